// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory.
package unnamed;

public interface InstanceFactory {
    ManagedInstance create(Class cls, CreationArgs args);
}
