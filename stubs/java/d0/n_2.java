package d0;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in (billing service): hears the end of a purchase flow. */
public interface n_2 {
    void onPurchasesUpdated(g_2 result, List<Purchase> purchases);
}
