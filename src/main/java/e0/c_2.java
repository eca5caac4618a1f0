/*
 * Completes silent sign-in and opens the achievements screen. On completion the account is read
 * with g(); if that throws, the method returns and initClients never runs, so the games clients
 * keep their earlier value. A success result is taken as the achievements Intent and started under
 * request code 9003.
 */
package e0;

import android.content.Intent;

import com.dalrotor.km2.TiredBirds;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import B1.OnCompleteListener;
import B1.OnSuccessListener;
import B1.p_2;

/**
 * Two callers: the silent sign-in task's completion (makes the games clients from the account, or
 * leaves them null), and the achievements screen's Intent (started for result).
 */
public final class c_2 implements OnCompleteListener, OnSuccessListener {
    private static final int RC_ACHIEVEMENTS = 9003;

    private final TiredBirds activity;

    public c_2(TiredBirds activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(p_2 task) {
        GoogleSignInAccount account;
        try {
            account = (GoogleSignInAccount) task.g();
        } catch (Exception notSignedIn) {
            return;
        }
        activity.initClients(account);
    }

    @Override
    public void onSuccess(Object intent) {
        activity.startActivityForResult((Intent) intent, RC_ACHIEVEMENTS);
    }
}
