/*
 * Either starts the leaderboards screen from the Intent that a success result delivers, under
 * request code 9004, or carries the product list taken from a query's parameters.
 */
package C0;

import android.app.Activity;
import android.content.Intent;

import B1.OnSuccessListener;

import java.util.List;

/**
 * One class for two callers: kind 21, the leaderboards screen's Intent (started for result); and
 * the billing product details query's parameters (its {@code products}).
 */
public final class u_2 implements OnSuccessListener {
    /**
     * Differs from the 9003 that the achievements screen uses.
     */
    private static final int RC_LEADERBOARDS = 9004;

    private final int kind;
    private final Activity activity;
    public final List products;

    public u_2(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
        this.products = null;
    }

    /**
     * Leaves kind at 0, so onSuccess does nothing for instances built this way.
     */
    public u_2(g_2 queryParams) {
        this.kind = 0;
        this.activity = null;
        this.products = queryParams.k;
    }

    @Override
    public void onSuccess(Object intent) {
        if (kind == 21) {
            activity.startActivityForResult((Intent) intent, RC_LEADERBOARDS);
        }
    }
}
