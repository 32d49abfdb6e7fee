// Stand-in for the ads SDK's session info.
package unnamed;

public class SessionInfo {
}
