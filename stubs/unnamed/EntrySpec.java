// Stand-in for the ads SDK's loader entry.
package unnamed;

public class EntrySpec {
    public final EntryKinds kind;
    public final Object value;
    public final int flags;

    public EntrySpec(EntryKinds kind, Object value, int flags) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }
}
