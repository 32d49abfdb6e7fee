// Stand-in for the ads SDK's numbered task.
package unnamed;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object first;

    public IndexedTask(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public void run() {
    }

    public Object second;

    public IndexedTask(int kind, Object first, Object second) {
        this(kind, first);
        this.second = second;
    }
}
