// Stand-in for the ads SDK's update payload.
package unnamed;

public class UpdatePayload {
}
