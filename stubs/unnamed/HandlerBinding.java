// Stand-in for the ads SDK's timer-and-handler binding.
package unnamed;

import android.os.Handler;

public final class HandlerBinding {
    public final TimerService timerService;
    public final Handler handler;
    public final Object component;

    public HandlerBinding(TimerService timerService, Handler handler, Object component) {
        this.timerService = timerService;
        this.handler = handler;
        this.component = component;
    }
}
