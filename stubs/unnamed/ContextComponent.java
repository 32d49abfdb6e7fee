// Stand-in for the ads SDK's component holding a context store.
package unnamed;

public class ContextComponent {
    public ContextStore holder;
}
