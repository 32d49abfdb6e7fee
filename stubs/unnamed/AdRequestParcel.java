// Stand-in for the ads SDK's ad request parcel.
package unnamed;

public final class AdRequestParcel {
    public final Object[] fields;

    public AdRequestParcel(Object... fields) {
        this.fields = fields;
    }
}
