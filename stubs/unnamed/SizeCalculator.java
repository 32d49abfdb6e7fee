// Stand-in for the ads SDK's listener set (protobuf's size helper shares the name).
package unnamed;

import java.util.Set;

public class SizeCalculator {
    public Set listeners;

    public SizeCalculator(Set listeners) {
        this.listeners = listeners;
    }

    public void enqueue(Object event) {
    }

    public void dispatchEvent(Object action) {
    }

    public static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public MessageWriter writer;

    public void writeTag(int fieldNumber, int wireType) {
    }

    public void writeLength(int length) {
    }
}
