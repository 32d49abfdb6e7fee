// Stand-in for the ads SDK's rewarded ad parcel.
package unnamed;

public class RewardedAdParcel {
}
