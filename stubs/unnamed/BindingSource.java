// Stand-in for a bundled library's value source for bindings.
package unnamed;

public class BindingSource {
    public Object current;
}
