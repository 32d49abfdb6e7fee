// Stand-in for AndroidX lifecycle's default ViewModel.
package unnamed;

public class DefaultInstance extends ManagedInstance {
}
