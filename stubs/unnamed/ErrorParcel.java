// Stand-in for the ads SDK's error parcel.
package unnamed;

public class ErrorParcel extends ParcelableItem {
    public final String message;
    public final int code;

    public ErrorParcel(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
