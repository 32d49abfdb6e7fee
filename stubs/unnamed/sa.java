// Stand-in for Kotlin's ClassReference.
package unnamed;

public class sa implements ta {
    public Class jClass;

    public Class a() {
        return jClass;
    }
}
