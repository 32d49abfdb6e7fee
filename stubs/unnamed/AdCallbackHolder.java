// Stand-in for the ads SDK's mediation listener holder.
package unnamed;

public interface AdCallbackHolder {
}
