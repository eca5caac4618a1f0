/*
 * Drives TiredBirds under Robolectric from standard input, one bridge command per non-empty line,
 * answering or printing started activities and newly shown dialogs after each. End of input or a
 * finishing activity stops the loop; it then polls until the HTTP client's dispatcher has both
 * collections empty and destroys the activity.
 */
package com.dalrotor.engine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalrotor.km2.TiredBirds;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (the host's part, and no more): runs TiredBirds under Robolectric and hands it the
 * engine's bridge commands read from standard input, one a line, fields split at '|' ("\n" in a
 * field stands for a newline). The sign-in screen is answered with a local player; any other
 * started activity or shown dialog is printed as "host: ...".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println("host: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private int dialogsSeen;

    @Test
    public void run() throws Exception {
        ActivityController<TiredBirds> controller = Host.start();
        TiredBirds activity = controller.get();
        System.out.println("host: started " + activity.getClass().getName() + " " + TiredBirds.getVersionName());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isEmpty()) {
                continue;
            }
            // The limit -1 keeps trailing empty fields, so "a||" gives three fields.
            String[] fields = line.split("\\|", -1);
            for (int i = 0; i < fields.length; i++) {
                fields[i] = fields[i].replace("\\n", "\n");
            }
            try {
                Host.command(fields);
            } catch (RuntimeException e) {
                System.out.println("host: " + fields[0] + " threw " + e);
            }
            playScreens(activity);
            if (activity.isFinishing()) {
                System.out.println("host: the activity finished");
                break;
            }
        }
        waitForHttpCalls();
        playScreens(activity);
        controller.pause().stop().destroy();
    }

    private void playScreens(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult forResult;
        ArrayDeque<Intent> answered = new ArrayDeque<>();
        while ((forResult = shadow.getNextStartedActivityForResult()) != null) {
            Intent intent = forResult.intent;
            answered.add(intent);
            if ("com.google.android.gms.auth.GOOGLE_SIGN_IN".equals(intent.getAction())) {
                signIn(activity, intent);
            } else {
                System.out.println("host: started " + (forResult.requestCode < 0 ? "" : "for result " + forResult.requestCode + " ") + intent);
            }
        }
        Intent started;
        while ((started = shadow.getNextStartedActivity()) != null) {
            if (!answered.contains(started)) {
                System.out.println("host: started " + started);
            }
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
            Dialog dialog = dialogs.get(dialogsSeen);
            WebView web = findWebView(dialog.getWindow().getDecorView());
            System.out.println("host: dialog " + dialog.getClass().getSimpleName()
                    + (web == null ? "" : " web " + shadowOf(web).getLastLoadedUrl()));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sign-in screen, played plainly: a local player signs in. */
    private static void signIn(Activity activity, Intent intent) {
        // No real account is checked: a fixed local player expiring an hour from now is saved with
        // the requested options and returned as RESULT_OK.
        GoogleSignInAccount account = new GoogleSignInAccount("local-player", System.currentTimeMillis() / 1000L + 3600L);
        GoogleSignInOptions options = intent.getParcelableExtra("googleSignInOptions");
        T0.l_2.j(activity).save(options, account);
        Intent answer = new Intent().putExtra("googleSignInAccount", account);
        System.out.println("host: sign-in screen answered RESULT_OK for local-player");
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitForHttpCalls() throws InterruptedException {
        Y.i_2 dispatcher = e1.HttpHelper.client.k;
        while (true) {
            synchronized (dispatcher) {
                if (dispatcher.m.isEmpty() && dispatcher.n.isEmpty()) {
                    return;
                }
            }
            Thread.sleep(20);
        }
    }
}
