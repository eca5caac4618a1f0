package d0;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in (billing service): hears the answer of a purchases query. */
public interface m_2 {
    void onQueryPurchasesResponse(g_2 result, List<Purchase> purchases);
}
