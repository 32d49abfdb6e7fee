// Stand-in for the ads SDK's params collector (here Media3's section payload reader).
package unnamed;

public interface ParamsCollector {
    void consume(ByteReader reader);
}
