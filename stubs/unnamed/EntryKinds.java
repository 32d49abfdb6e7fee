// Stand-in for the ads SDK's entry kinds.
package unnamed;

public enum EntryKinds {
    DEFAULT
}
