package d0;

/** Stand-in (billing service): hears the answer of a consume. */
public interface h_2 {
    void onConsumeResponse(g_2 result, String purchaseToken);
}
