// Stand-in for AndroidX lifecycle's ViewModelInitializer.
package unnamed;

public class InstanceInitializer {
    public Class type;
}
