// Stand-in for AndroidX lifecycle's CreationExtras.
package unnamed;

public class CreationArgs {
}
