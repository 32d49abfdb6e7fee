// Stand-in for Play Core's overlay service stub.
package unnamed;

public final class LmdOverlayServiceStub {
    public static int version;
}
