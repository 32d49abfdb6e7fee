// Stand-in for the ads SDK's ad metadata parcel.
package unnamed;

public class AdMetadataParcel {
}
