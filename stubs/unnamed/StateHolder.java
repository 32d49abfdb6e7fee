// Stand-in for the ads SDK's state holder.
package unnamed;

public interface StateHolder {
}
