package d0;

/** Stand-in (billing service): hears the answer of a product details query. */
public interface k_2 {
    void onProductDetailsResponse(g_2 result, p_2 queryResult);
}
