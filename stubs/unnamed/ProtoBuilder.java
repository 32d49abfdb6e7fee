// Stand-in for protobuf's message builder.
package unnamed;

public class ProtoBuilder {
    public Object instance;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    /**
     * Empty in this stub; protobuf-lite copies an immutable instance before the builder mutates
     * it.
     */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
