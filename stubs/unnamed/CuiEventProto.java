// Stand-in for the ads SDK's client-side event message.
package unnamed;

import java.util.AbstractCollection;

/**
 * Every setter here drops its value, while a protobuf-lite generated message stores it.
 */
public class CuiEventProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new CuiEventProto());
    }

    public void setEventType(int value) {}
    public void setSuccess(boolean value) {}
    public void setTimestamp(long value) {}
    public void setDefaultPlatform() {}
    public void setSdkVersion(String value) {}
    public void setAppId(String value) {}
    public void setOsVersion(String value) {}
    public void setApiLevel(int value) {}
    public void setSource(int value) {}
    public void setErrorCode(int value) {}
    public void setPackageTimestamp(long value) {}
    public void setConnectionType(int value) {}
    public void setRequestId(String value) {}
    public void setAdUnitId(String value) {}
    public void setAdapterName(String value) {}
    public void setAdapterVersion(String value) {}
    public void setAdFormat(String value) {}
    public void setStatus(int value) {}
    public void setErrorMessage(String value) {}
    public void setMediationGroup(String value) {}
    public void setPlacementId(String value) {}
    public void setLatencyMillis(long value) {}
    public void addAllRecentEvents(AbstractCollection values) {}
    public void setSignals(SignalBytes value) {}
    public void setToken(String value) {}
}
