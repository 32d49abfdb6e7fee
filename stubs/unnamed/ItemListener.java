// Stand-in for an ads SDK listener of parcelable items.
package unnamed;

public interface ItemListener {
    void onItem(ParcelableItem item);
}
