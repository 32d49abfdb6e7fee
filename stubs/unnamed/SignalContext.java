// Stand-in for the ads SDK's signal context.
package unnamed;

public class SignalContext {
    public final SessionInfo sessionInfo;
    public final Schedule schedule;

    public SignalContext(SessionInfo sessionInfo, Schedule schedule) {
        this.sessionInfo = sessionInfo;
        this.schedule = schedule;
    }
}
