package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.play_billing.u_2;

import d0.c_2;
import d0.g_2;
import d0.m_2;

/**
 * Stand-in (billing library): kind 19, run when a purchases query timed out: tells the listener
 * SERVICE_TIMEOUT (-3) with no purchases.
 */
public class Sk implements Runnable {
    private final m_2 listener;

    public Sk(int kind, c_2 client, m_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onQueryPurchasesResponse(new g_2(-3), u_2.o);
    }
}
