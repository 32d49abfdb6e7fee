// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory.
package unnamed;

public interface InstanceFactory {
    ManagedInstance createInitializer(Class cls, CreationArgs args);
}
