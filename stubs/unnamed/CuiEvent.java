// Stand-in for the ads SDK's client-side event.
package unnamed;

public class CuiEvent {
    public int eventType;
    public boolean success;
    public long timestamp;
    public int source;
    public int errorCode;
    public int connectionType;
    public String requestId;
    public String adUnitId;
    public String adapterName;
    public String adFormat;
    public int status;
    public String errorMessage;
    public String mediationGroup;
    public String placementId;
    public long latencyMillis;
}
