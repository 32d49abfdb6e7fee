// Stand-in for Media3's MediaPeriodId.
package unnamed;

public class PeriodId {
    public Object uid;
    public int adGroupIndex;
    public int adIndexInGroup;

    /**
     * Always false in this stub; Media3's MediaPeriodId.isAd is true whenever adGroupIndex is set.
     */
    public boolean isAd() {
        return false;
    }
}
