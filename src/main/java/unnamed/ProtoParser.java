package unnamed;

public final class ProtoParser implements gg3
{
    public final gf3 delegate;

    // Forces initialization of the classes this parser depends on
    static {
        ze3 registry = ze3.a;
        int flag = le3.a;
    }

    public ProtoParser(gf3 msg) {
        this.delegate = msg;
    }
}
