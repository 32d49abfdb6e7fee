// Stand-in for Media3's MediaSourceEventListener.
package unnamed;

import java.io.IOException;

public interface SourceEventListener {
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, int dataType);
    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);
    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);
    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);
    void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData);
}
