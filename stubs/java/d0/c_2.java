package d0;

import A0.G0_2;
import A0.L0_2;
import D0.l_2;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in (billing service): the billing client and an in-memory billing service behind it, which
 * answers unpaid. A purchase flow answers USER_CANCELED (1), or ITEM_ALREADY_OWNED (7) for an
 * owned product; only a test's {@link #approveNextPurchase} makes the next flow of that product
 * answer OK with a purchase. Owned purchases start empty; only a test's {@link #addOwned} or an
 * approved flow adds one. Listeners, and the queries of {@link #f}, run on the main looper.
 */
public class c_2 extends b_2 {
    private static final List<Purchase> owned = new ArrayList<>();
    private static Purchase approved;
    private static int purchaseCount;

    private final n_2 listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = new MainLooperExecutor(handler);
    private boolean ready;

    /**
     * The pending-purchases option, context and builder are ignored, whereas the real client uses
     * them to bind to the Play billing service.
     */
    public c_2(G0_2 pendingPurchases, Context context, n_2 listener, a_2 builder) {
        this.listener = listener;
    }

    public c_2(G0_2 pendingPurchases, Context context, a_2 builder) {
        this(pendingPurchases, context, null, builder);
    }

    // The service's state, set only by tests.

    /** The next purchase flow of this product answers OK with the returned purchase (state 4 = pending). */
    public static Purchase approveNextPurchase(String productId, int purchaseState) {
        approved = newPurchase(productId, purchaseState);
        return approved;
    }

    /** Adds an owned (purchased, unconsumed) purchase of this product. */
    public static Purchase addOwned(String productId) {
        Purchase purchase = newPurchase(productId, 1);
        owned.add(purchase);
        return purchase;
    }

    public static List<Purchase> owned() {
        return new ArrayList<>(owned);
    }

    public static void reset() {
        owned.clear();
        approved = null;
        purchaseCount = 0;
    }

    private static Purchase newPurchase(String productId, int purchaseState) {
        purchaseCount++;
        return new Purchase(productId, "GPA.0000-" + purchaseCount, "token-" + purchaseCount, purchaseState);
    }

    // The client.

    /** Connects to the service and reports setup finished with OK. */
    public void d(final d setupListener) {
        // Setup always answers OK and nothing ever calls onBillingServiceDisconnected, whereas the
        // real client binds to the Play Store's billing service, and that binding can fail or
        // drop.
        ready = true;
        post(new Runnable() {
            @Override
            public void run() {
                setupListener.onBillingSetupFinished(new g_2(0));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public void c(C0.u_2 params, final k_2 detailsListener) {
        // Every asked product gets details with a made-up one-time offer, whether or not it
        // exists, whereas the real client answers only the app's configured products.
        final List<j_2> details = new ArrayList<>();
        for (Object product : params.products) {
            details.add(new j_2(((o_2) product).productId));
        }
        post(new Runnable() {
            @Override
            public void run() {
                detailsListener.onProductDetailsResponse(new g_2(0), new p_2(details));
            }
        });
    }

    /** Launches the purchase flow of the params' product; its end goes to the purchases-updated listener. */
    public g_2 b(Activity activity, l_2 params) {
        // No purchase screen is shown and the activity is ignored, so the outcome comes from the
        // in-memory state, not from the user.
        String productId = ((e) params.f.get(0)).a.c;
        final int code;
        final List<Purchase> purchases = new ArrayList<>();
        if (owns(productId)) {
            code = 7;
        } else if (approved != null && approved.a().contains(productId)) {
            code = 0;
            purchases.add(approved);
            owned.add(approved);
            approved = null;
        } else {
            code = 1;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(new g_2(code), code == 0 ? purchases : null);
            }
        });
        return new g_2(0);
    }

    private static boolean owns(String productId) {
        for (Purchase purchase : owned) {
            if (purchase.a().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /** Consumes the owned purchase with the params' token: OK, or ITEM_NOT_OWNED (8). */
    @Override
    public void a(L0_2 consumeParams, final h_2 consumeListener) {
        final String token = consumeParams.l;
        Purchase found = null;
        for (Purchase purchase : owned) {
            if (purchase.b.equals(token)) {
                found = purchase;
            }
        }
        final int code = owned.remove(found) ? 0 : 8;
        post(new Runnable() {
            @Override
            public void run() {
                consumeListener.onConsumeResponse(new g_2(code), token);
            }
        });
    }

    /** The purchases query (run by {@link K0.d}): answers the owned in-app purchases. */
    public void queryPurchases(final m_2 purchasesListener) {
        final List<Purchase> purchases = owned();
        post(new Runnable() {
            @Override
            public void run() {
                purchasesListener.onQueryPurchasesResponse(new g_2(0), purchases);
            }
        });
    }

    /**
     * Runs a query on the executor; when it has not finished after the timeout, cancels it and runs
     * {@code onTimeout}. Null when the query could not be scheduled.
     */
    public static Future<?> f(Callable<?> query, long timeoutMs, final Runnable onTimeout, Handler handler,
            ExecutorService executor) {
        final Future<?> future;
        try {
            future = executor.submit(query);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    public Handler r() {
        return handler;
    }

    public ExecutorService e() {
        return executor;
    }

    /** The answer when a call could not be made: SERVICE_DISCONNECTED (-1). */
    public g_2 u() {
        return new g_2(-1);
    }

    /** Logs a failed call. */
    public void y(int call, int reason, g_2 result) {
        Log.w("BillingClient", "call " + call + " failed (reason " + reason + "): response " + result.a);
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
