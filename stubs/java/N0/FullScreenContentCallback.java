package N0;

/** Stand-in (ad service): told when a shown rewarded ad is closed or could not be shown. */
public interface FullScreenContentCallback {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(String message);
}
