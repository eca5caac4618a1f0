package d0;

/** Stand-in (billing service): hears the end of the client's setup. */
public interface d {
    void onBillingSetupFinished(g_2 result);

    void onBillingServiceDisconnected();
}
