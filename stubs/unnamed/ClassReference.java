// Stand-in for Kotlin's ClassReference.
package unnamed;

public class ClassReference implements KClass {
    public Class jClass;

    public Class getJClass() {
        return jClass;
    }
}
