package N0;

/** Stand-in (ad service): told when the user has earned the reward of a rewarded ad. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
