// Stand-in for Tink's OutputPrefixType.
package unnamed;

public final class OutputPrefixType {
    public static final OutputPrefixType TYPE_1 = new OutputPrefixType("TYPE_1");
    public static final OutputPrefixType TYPE_2 = new OutputPrefixType("TYPE_2");
    public static final OutputPrefixType TYPE_3 = new OutputPrefixType("TYPE_3");
    public static final OutputPrefixType TYPE_4 = new OutputPrefixType("TYPE_4");
    public static final OutputPrefixType TYPE_5 = new OutputPrefixType("TYPE_5");
    public static final OutputPrefixType TYPE_6 = new OutputPrefixType("TYPE_6");
    public final String label;

    public OutputPrefixType(String label) {
        this.label = label;
    }
}
