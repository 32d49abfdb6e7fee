// Stand-in for emoji2's EmojiCompat.InitCallback and the ads SDK's adapter-initialization listener.
package unnamed;

public class InitCallback {
    public final int kind;
    public final Object target;

    public InitCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
