package K0;

import d0.c_2;
import d0.m_2;

import java.util.concurrent.Callable;

/** Stand-in (billing library): the purchases query of a product type, run on the client's executor. */
public class d implements Callable<Object> {
    private final c_2 client;
    private final m_2 listener;

    public d(c_2 client, m_2 listener, String productType) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.queryPurchases(listener);
        return null;
    }
}
