// Stand-in for the ads SDK's channel message.
package unnamed;

public class ChannelMessage {
}
