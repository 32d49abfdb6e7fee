// Stand-in for the ads SDK's status info.
package unnamed;

public class StatusInfo {
}
