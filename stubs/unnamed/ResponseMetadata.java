// Stand-in for the ads SDK's response metadata parcel.
package unnamed;

public class ResponseMetadata extends ParcelableItem {
}
