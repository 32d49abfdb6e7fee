// Stand-in for the ads SDK's signal source.
package unnamed;

public class SignalSource {

    public SignalLoader provider;
}
