// Stand-in for the ads SDK's channel status.
package unnamed;

public class ChannelStatus {
}
