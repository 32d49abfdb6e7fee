// Stand-in for the ads SDK's component factory.
package unnamed;

public class ComponentFactory {
    public int variant;
    public ComponentConfig config;

    public Object create() {
        return null;
    }

    public ComponentFactory create(ComponentConfig config) {
        this.config = config;
        return this;
    }

    public Object build() {
        return create();
    }
}
