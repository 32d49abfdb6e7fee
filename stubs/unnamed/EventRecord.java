// Stand-in for the ads SDK's event record.
package unnamed;

public class EventRecord {
}
