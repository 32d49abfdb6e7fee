// Stand-in for Media3's SEI consumer.
package unnamed;

public interface SampleTimestampConsumer {
    void consume(long presentationTime, ParsableBuffer seiBuffer);
}
