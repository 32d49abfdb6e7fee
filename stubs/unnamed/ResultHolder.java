// Stand-in for the ads SDK's shared result holder.
package unnamed;

public class ResultHolder {
}
