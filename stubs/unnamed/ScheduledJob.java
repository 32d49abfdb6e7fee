// Stand-in for Play services' scheduled job.
package unnamed;

public class ScheduledJob implements Runnable {
    public final int kind;
    public final DailyScheduler scheduler;

    public ScheduledJob(int kind, DailyScheduler scheduler) {
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
    }
}
