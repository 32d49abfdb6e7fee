// Stand-in for kotlinx.coroutines' DispatchedContinuation (bundled copy).
package unnamed;

public class tg implements hd {
}
