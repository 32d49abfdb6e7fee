// Stand-in for the ads SDK's signal data parcel.
package unnamed;

public class SignalData {
}
