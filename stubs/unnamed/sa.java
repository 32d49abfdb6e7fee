// Stand-in for Kotlin's ClassReference.
package unnamed;

public class sa implements ta {
    public final Class jClass;

    public sa(Class jClass) {
        this.jClass = jClass;
    }

    public Class a() {
        return jClass;
    }
}
