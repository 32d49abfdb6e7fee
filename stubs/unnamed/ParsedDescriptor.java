// Stand-in for Media3's parsed descriptor.
package unnamed;

public final class ParsedDescriptor {
    public final DescriptorEntry entry;

    public ParsedDescriptor(DescriptorEntry entry) throws DescriptorParseException {
        this.entry = entry;
    }
}
