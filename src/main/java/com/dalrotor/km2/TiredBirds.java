/*
 * Hosts a native game, loaded from the "game" library in the static block, inside a GL surface
 * view, and serves string commands from the native side through handlerBlaCommand. onCreate builds
 * a shared HTTP client in e1.HttpHelper.client, creates the Google sign-in client, builds the view
 * tree, starts Unity Ads and a background ad loader, and asks for app update info. onStart tries a
 * silent sign-in. onActivityResult passes a sign-in result to initClients, which creates the three
 * game-service clients. While those clients are null, the save, load, ranking and achievement
 * commands start interactive sign-in instead of calling them. The HTTPS command depends on the
 * client that onCreate stores, so onCreate must have run first.
 */
package com.dalrotor.km2;

import A0.G0_2;
import A0.L0_2;
import A0.O0;
import A0.i0_2;
import A0.o_2;

import B1.h_2;
import B1.n_2;
import B1.p_2;

import C0.u_2;

import C1.e;
import C1.j_2;

import N0.c_2;

import S0.a_2;

import T0.k_2;

import W0.l_2;

import Y.i_2;
import Y.SaveGameWriter;

import Y0.t_2;
import Y0.z_2;

import android.accounts.Account;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalrotor.lib.Cocos2dxActivity;
import com.dalrotor.lib.Cocos2dxGLSurfaceView;
import com.dalrotor.lib.Cocos2dxRenderer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.ads.pw;
import com.google.android.gms.internal.ads.v1;
import com.google.android.gms.internal.ads.xH;
import com.google.android.gms.internal.ads.z6;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import e0.RewardedAdLoadListener;
import e0.UnityAdsListener;
import e0.g_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o2.q_2;

import t1.b_2;

/**
 * The activity passes itself to UnityAds.initialize, so the Unity initialization callbacks below
 * receive the outcome.
 */
public class TiredBirds extends Cocos2dxActivity implements IUnityAdsInitializationListener {

    public static final int defaultState = 0;
    /**
     * Read by the adstart command: when it is non-null, its callbacks are set and it is shown;
     * when it is null, the command falls back to Unity Ads.
     */
    public c_2 rewardedAd;
    /**
     * These three clients stay null until initClients runs, and a failed sign-in result sets them
     * back to null. Each command handler checks its own client before using it.
     */
    public b_2 achievementsClient,leaderboardsClient,snapshotsClient;
    /**
     * Built once in onCreate. onStart and startSignIn read its context (k), its options (n) and
     * its e() value.
     */
    public a_2 signInClient;
    public Cocos2dxGLSurfaceView glSurfaceView;
    /**
     * Passed to UnityAds.load when the adstart command finds no loaded rewarded ad.
     */
    public final UnityAdsListener adLoadListener = new UnityAdsListener(this);
    public final g_2 sharedHelper = new g_2();
    public e appUpdateManager;

    //================== LIFE ================
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        hasStatusBar = false;
        enableMultiTouch = true;
        versionName = "1.4.31";

        super.onCreate(savedInstanceState);
        // A failure here is only printed, so the rest of onCreate still runs.
        try {
            y1.a_2.a(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        o2.o_2 okHttpClient = new o2.o_2();
        TimeUnit unit = TimeUnit.SECONDS;
        Z1.g_2.e("unit", unit);
        okHttpClient.r = p2.b_2.b(unit);
        okHttpClient.s = p2.b_2.b(unit);
        okHttpClient.t = p2.b_2.b(unit);
        okHttpClient.f = true;
        q_2 http11 = q_2.HTTP_1_1;
        // The list HTTP/2 then HTTP/1.1 passes every check below: it contains http/1.1, does not
        // contain h2_prior_knowledge or http/1.0, and has no null entry, so none of the exceptions
        // is thrown.
        List protocols = Arrays.asList(new q_2[]{q_2.HTTP_2, http11});
        Z1.g_2.e("protocols", protocols);
        ArrayList protocolsCopy = new ArrayList<>(protocols);
        q_2 priorKnowledge = q_2.H2_PRIOR_KNOWLEDGE;
        if (!protocolsCopy.contains(priorKnowledge) && !protocolsCopy.contains(http11)) {
            String message = Z1.g_2.h("protocols must contain h2_prior_knowledge or http/1.1: ", protocolsCopy);
            throw new IllegalArgumentException(message);
        }
        if (protocolsCopy.contains(priorKnowledge) && protocolsCopy.size() > 1) {
            String message = Z1.g_2.h("protocols containing h2_prior_knowledge cannot use other protocols: ", protocolsCopy);
            throw new IllegalArgumentException(message);
        }
        if (protocolsCopy.contains(q_2.HTTP_1_0)) {
            String message = Z1.g_2.h("protocols must not contain http/1.0: ", protocolsCopy);
            throw new IllegalArgumentException(message);
        }
        if (protocolsCopy.contains(null)) {
            String message = "protocols must not contain null";
            throw new IllegalArgumentException(message);
        }
        // SPDY_3 is removed from the copy, not rejected; with the fixed list above nothing is
        // removed.
        protocolsCopy.remove(q_2.SPDY_3);
        // When the new protocol list differs from the one the builder already holds, the builder's
        // u field is cleared. The connection-spec step below does the same.
        if (!protocolsCopy.equals(okHttpClient.o)) {
            okHttpClient.u = null;
        }
        // Storing a read-only wrapper stops later edits to the stored list through that reference.
        List unmodifiableProtocols = Collections.unmodifiableList(protocolsCopy);
        Z1.g_2.d("unmodifiableList(protocolsCopy)", unmodifiableProtocols);
        okHttpClient.o = unmodifiableProtocols;
        List connectionSpecs = Arrays.asList(new o2.h_2[]{o2.h_2.e});
        Z1.g_2.e("connectionSpecs", connectionSpecs);
        if (!connectionSpecs.equals(okHttpClient.n)) {
            okHttpClient.u = null;
        }
        okHttpClient.n = p2.b_2.x(connectionSpecs);
        // The finished client is published in a static field. The HTTPS command throws
        // IllegalStateException while this field is null, so this line must run before any HTTPS
        // request.
        e1.HttpHelper.client = new o2.p_2(okHttpClient);

        // Every field of the default sign-in options is copied so that a new options object can be
        // built with one more scope added to the set.
        GoogleSignInOptions baseOptions = GoogleSignInOptions.v;
        z_2.f(baseOptions);
        ArrayList baseScopes = baseOptions.l;
        HashSet scopeSet = new HashSet<>(baseScopes);
        boolean serverAuthCodeRequested = baseOptions.o;
        boolean forceCodeForRefreshToken = baseOptions.p;
        boolean idTokenRequested = baseOptions.n;
        String serverClientId = baseOptions.q;
        Account account = baseOptions.m;
        String hostedDomain = baseOptions.r;
        HashMap extensions = GoogleSignInOptions.z0(baseOptions.s);
        String logSessionId = baseOptions.t;
        Scope gamesScope = f1.b_2.a;
        scopeSet.add(gamesScope);
        // When the set contains scope y, scope x is removed from it.
        if (scopeSet.contains(GoogleSignInOptions.y)) {
            Scope replacedScope = GoogleSignInOptions.x;
            if (scopeSet.contains(replacedScope)) {
                scopeSet.remove(replacedScope);
            }
        }
        // An id-token request adds scope w when there is no preset account or when the scope set
        // is non-empty.
        if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
            scopeSet.add(GoogleSignInOptions.w);
        }
        ArrayList requestedScopes = new ArrayList<>(scopeSet);
        GoogleSignInOptions gso = new GoogleSignInOptions(3, requestedScopes, account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        p1.e signInApi = R0.a_2.a;
        G0_2 exceptionMapper = new G0_2(17);
        Looper mainLooper = getMainLooper();
        // Fails fast when no main looper is available; the API settings are then built from the
        // exception mapper and that looper.
        z_2.g("Looper must not be null.", mainLooper);
        V0.f_2 apiSettings = new V0.f_2(exceptionMapper, mainLooper);
        signInClient = new a_2(this, this, signInApi, gso, apiSettings);

        //Check Graphic Card
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x00020000 and above
        // means OpenGL ES 2.0 or newer. glver 20 later turns on EGL context version 2.
        if (info.reqGlEsVersion >= 0x00020000) {
            glver = 20;
        } else {
            glver = 11;
        }
        super.setPackageName(this.getApplication().getPackageName());
        //FrameLayout
        FrameLayout framelayout = new FrameLayout(this);
        screenY = 0;
        //Cocos2dxGLSurfaceView
        this.glSurfaceView = new Cocos2dxGLSurfaceView(this);
        framelayout.addView(glSurfaceView);

        // This overlay is added after the GL view, so the FrameLayout draws it on top of the game
        // surface. It starts with one empty child view.
        view = new FrameLayout(this);
        view.addView(new View(this));
        framelayout.addView(view);
        if (glver >= 20) {
            glSurfaceView.setEGLContextClientVersion(2);
        }
        glSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer());
        setContentView(framelayout);

        // The result is delivered to onInitializationComplete or onInitializationFailed on this
        // activity; both are empty.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", this);

        // The ad loader runs on its own thread so onCreate does not wait for it.
        new Thread(new e0.RewardedAdLoader(this, 0)).start();

        //Check Update
        C1.d updateComponent;
        // The update component is created lazily under the class lock, so concurrent callers share
        // one instance. When there is no application context, the activity itself is used as the
        // context.
        synchronized (C1.b_2.class) {
            if (C1.b_2.a == null) {
                Context applicationContext = getApplicationContext();
                Context context = applicationContext == null ? this : applicationContext;
                C1.f_2 componentBuilder = new C1.f_2();
                componentBuilder.a = context;
                C1.b_2.a = new C1.d(componentBuilder);
            }
            updateComponent = C1.b_2.a;
        }
        e updateManager = (e) updateComponent.l.a_4();
        appUpdateManager = updateManager;
        String packageName = updateManager.b.getPackageName();
        i0_2 logger = j_2.e;
        j_2 updateService = updateManager.a;
        D1.o_2 serviceConnection = updateService.a;
        p_2 appUpdateInfoTask;
        // With no service connection, the task fails at once with an E1.a_2 error of code -9,
        // which is logged only when the PlayCore tag allows ERROR. Otherwise the request is posted
        // to the connection's handler and the task completes later. In both cases the listener
        // attached below gets the result.
        if (serviceConnection == null) {
            Object[] args = {-9};
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                i0_2.f(logger.l, "onError(%d)", args);
            }
            E1.a_2 error = new E1.a_2(-9);
            appUpdateInfoTask = new p_2();
            appUpdateInfoTask.j(error);
        } else {
            logger.e("requestUpdateInfo(%s)", packageName);
            B1.g_2 taskSource = new B1.g_2();
            C1.h_2 updateRequest = new C1.h_2(updateService, taskSource, packageName, taskSource);
            C1.h_2 boundRequest = new C1.h_2(serviceConnection, taskSource, taskSource, updateRequest);
            serviceConnection.a().post(boundRequest);
            appUpdateInfoTask = taskSource.a;
        }
        Q.UpdateInfoListener onUpdateInfo = new Q.UpdateInfoListener(1, this);
        // The update-info listener runs on executor h_2.a whichever branch produced the task.
        appUpdateInfoTask.c(h_2.a, onUpdateInfo);
    }
    @Override
    public final void onStart() {
        super.onStart();
        final a_2 gsc = signInClient;
        W0.s_2 apiClient = gsc.r;
        Context context = gsc.k;
        GoogleSignInOptions currentOptions = gsc.n;
        // signInOption is 1 only when the client's e() returns 3; it decides below whether a
        // silent attempt is allowed.
        int signInOption = gsc.e() == 3 ? 1 : 0;
        b1.a_2 signInLogger = k_2.a;
        signInLogger.a("silentSignIn()");
        signInLogger.a("getEligibleSavedSignInResult()");

        z_2.f(currentOptions);
        T0.l_2 storage = T0.l_2.j(context);
        GoogleSignInOptions savedOptions;
        synchronized(storage){
            savedOptions = storage.m;
        }
        S0.c_2 savedResult;
        if (savedOptions != null) {
            Account savedAccount = savedOptions.m;
            Account requestedAccount = currentOptions.m;
            // Saved options are reused only under four conditions. The accounts must be equal,
            // with two nulls counting as equal. The current options must not request a server auth
            // code. If the current options request an id token, the saved ones must too, with the
            // same server client id. Finally, the saved scopes must cover every current scope.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !currentOptions.o
                    && ((!currentOptions.n || savedOptions.n && z_2.j(currentOptions.q, savedOptions.q))
                    && new HashSet<>(new ArrayList(savedOptions.l)).containsAll(new HashSet<>(new ArrayList(currentOptions.l))))) {
                GoogleSignInAccount oldAccount = T0.l_2.j(context).i();
                // the saved account is used only while it is at least five minutes from expiry
                if (oldAccount != null && System.currentTimeMillis() / 1000L < oldAccount.r + -300L) {
                    // For an account whose r field is 10000 seconds, a clock of 9699 seconds gives
                    // a saved result and 9700 gives none.
                    savedResult = new S0.c_2(oldAccount, Status.o);
                } else {
                    savedResult = null;
                }
            } else {
                savedResult = null;
            }
        } else {
            savedResult = null;
        }

        W0.j_2 pendingResult;
        // There are three outcomes. A reusable saved result completes at once. Otherwise, when
        // signInOption is non-zero, the result completes at once with status code 4 and no
        // account. Only the remaining case queues a real silent sign-in through apiClient.b.
        if (savedResult != null) {
            signInLogger.a("Eligible saved sign in result found");
            BasePendingResult result = new V0.o_2(apiClient, 0);
            result.o(savedResult);
            pendingResult = new W0.j_2(result);
        } else if (signInOption != 0) {
            S0.c_2 noAccountResult = new S0.c_2(null, new Status(4, null, null, null));
            BasePendingResult result = new V0.o_2(apiClient, 0);
            result.o(noAccountResult);
            pendingResult = new W0.j_2(result);
        } else {
            signInLogger.a("trySilentSignIn()");
            T0.h_2 silentSignIn = new T0.h_2(apiClient, context, currentOptions);
            apiClient.b.c(0, silentSignIn);
            pendingResult = new W0.j_2(silentSignIn);
        }

        // The pending result is converted into a task with converter a_2.u. Its listener, e0.c_2,
        // is registered against this activity.
        S0.f_2 resultConverter = a_2.u;
        B1.g_2 taskSource = new B1.g_2();
        pendingResult.k(new t_2(pendingResult, taskSource, resultConverter));
        taskSource.a.a(this,new e0.c_2(this));
    }
    @Override
    public final void onStop() {
        super.onStop();
    }
    @Override
    public final void onPause(){
        // Pausing runs in the reverse order of resuming: the GL view pauses before the activity,
        // and in onResume it resumes after the activity.
        glSurfaceView.onPause();
        super.onPause();
    }
    @Override
    public final void onResume(){
        super.onResume();
        glSurfaceView.onResume();
    }
    //================== Ads ================
    public final void loadRewardedAd() {
        AdRequest.Builder builder = new AdRequest.Builder(2);
        AdRequest adRequest = new AdRequest(builder);

        // The rewarded ad is requested with the unit id from resources; RewardedAdLoadListener
        // receives the load result.
        c_2.b(this, getString(R.string.rewarded_ad_unit_id),adRequest, new RewardedAdLoadListener(this));
    }
    @Override
    public final void onInitializationComplete() {}
    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
    //================== Google Login ================
    private static final int RC_SIGN_IN = 9001;
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            b1.a_2 signInLogger = k_2.a;
            Status fallbackStatus = Status.q;
            S0.c_2 signInResultFromIntent;
            // An account extra gives a success with Status.o. A missing account uses the status
            // extra if there is one, otherwise Status.q. A missing intent also uses Status.q.
            if (data != null ) {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleAccount = data.getParcelableExtra("googleSignInAccount");
                if (googleAccount == null) {
                    if (status == null) {
                        signInResultFromIntent = new S0.c_2(null, fallbackStatus);
                    } else {
                        signInResultFromIntent = new S0.c_2(null, status);
                    }
                } else {
                    signInResultFromIntent = new S0.c_2(googleAccount, Status.o);
                }
            }else {
                signInResultFromIntent = new S0.c_2(null, fallbackStatus);
            }
            Status signInStatus = signInResultFromIntent.k;
            GoogleSignInAccount signInAccount = signInResultFromIntent.l;
            B1.p_2 signInTask;
            // The task succeeds only when the status code is 0 or below and an account is present.
            // Any other result fails the task with the exception that z_2.k builds from the
            // status.
            if (signInStatus.k <= 0 && signInAccount != null) {
                signInTask = new B1.p_2();
                signInTask.k(signInAccount);
            } else {
                V0.d apiException = z_2.k(signInStatus);
                signInTask = new B1.p_2();
                signInTask.j(apiException);
            }
            try {
                if (false) {
                    throw (V0.d) null;
                }

                // g() returns the account or throws V0.d. Clearing all three clients on a throw
                // means the next game-service command starts sign-in again.
                initClients((GoogleSignInAccount)signInTask.g());
            } catch (V0.d apiException) {
                achievementsClient=null;
                leaderboardsClient= null;
                snapshotsClient=null;
                return;
            }
        }
    }
    /**
     * All three clients are built from the same account; z_2.g rejects a null account with the
     * given message.
     */
    public final void initClients(GoogleSignInAccount googleAccount) {
        z_2.g("GoogleSignInAccount must not be null", googleAccount);
        this.achievementsClient = new b_2(this, i1.f_2.a(googleAccount));
        this.leaderboardsClient = new b_2(this, i1.f_2.a(googleAccount));
        this.snapshotsClient = new b_2(this, i1.f_2.a(googleAccount));
    }
    public final void startSignIn() {
        // The intent depends on e(). For e() of 3, v is 2 and the intent gets the APPAUTH_SIGN_IN
        // action. For e() of 4, v is 3 and the intent keeps its default action. Any other non-zero
        // value gets the NO_IMPL action.
        int apiOption = signInClient.e();
        int v = apiOption - 1;
        Intent intent;
        if (apiOption == 0) {
            throw null;
        } else if (v == 2) {
            k_2.a.a("getFallbackSignInIntent()");
            intent = k_2.a(signInClient.k,signInClient.n);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        } else if (v != 3) {
            k_2.a.a("getNoImplementationSignInIntent()");
            intent = k_2.a(signInClient.k,signInClient.n);
            intent.setAction("com.google.android.gms.auth.NO_IMPL");
        } else {
            intent = k_2.a(signInClient.k,signInClient.n);
        }
        startActivityForResult(intent, RC_SIGN_IN);
    }
    static {
        // The native library loads when the class is initialized, before any native call such as
        // nativeAddCommand1 can be made.
        System.loadLibrary("game");
    }

    //================== handlerBlaCommand ================
    @Override
    public final void handlerBlaCommand(String[] bridgeParams) {
        if(bridgeParams[0].equals("exit")){
            this.runOnUiThread(new O0(20,this));
        } else if(bridgeParams[0].equals("savegame")){
            String data = bridgeParams[1];
            // Without a snapshots client, the native side is told at once that the save failed and
            // interactive sign-in starts. The save is not retried after sign-in.
            if (snapshotsClient == null){
                nativeAddCommand1("onSaveGameFailed","");
                startSignIn();
                return;
            }
            // The data string goes only to SaveGameWriter, the success listener. The failure
            // listener G0_2(27) and the success listener both run on executor h_2.a.
            l_2 apiCall = l_2.b();
            apiCall.d = new xH();
            apiCall.c = 6671;
            p_2 task = snapshotsClient.d(1, apiCall.a());
            n_2 executor = h_2.a;
            task.b(executor, new G0_2(27));
            task.d(executor, new SaveGameWriter(this, data, 24, false));
        }else if(bridgeParams[0].equals("loadgame")){
            // Load mirrors save: with no client it reports onLoadGameFailed and starts sign-in;
            // otherwise the G0_2 listeners handle failure and success.
            if (snapshotsClient == null) {
                nativeAddCommand1("onLoadGameFailed","");
                startSignIn();
                return;
            }
            l_2 apiCall = l_2.b();
            apiCall.d = new xH();
            apiCall.c = 6671;
            p_2 task = snapshotsClient.d(1, apiCall.a());
            n_2 executor = h_2.a;
            task.b(executor, new G0_2(29));
            task.d(executor, new G0_2(28));
        }else if(bridgeParams[0].equals("viewranking")){
            // Unlike save and load, ranking and achievement views send no failure callback to the
            // native side when the client is missing; they only start sign-in.
            if(leaderboardsClient==null){
                startSignIn();
                return;
            }
            l_2 apiCall = l_2.b();
            apiCall.d = t1.a_2.l;
            apiCall.c = 6630;
            p_2 task = leaderboardsClient.d(0, apiCall.a());
            n_2 executor = h_2.a;
            task.c(executor, new u_2(21,this));
            task.b(executor, new e0.e(1));

        }else if (bridgeParams[0].equals("viewachieve")) {
            if (achievementsClient == null) {
                startSignIn();
                return;
            }
            l_2 apiCall = l_2.b();
            apiCall.d = t1.a_2.m;
            apiCall.c = 6601;
            p_2 task = achievementsClient.d(0, apiCall.a());
            n_2 executor = h_2.a;
            task.c(executor, new e0.c_2(this));
            task.b(executor, new G0_2(26));

        }else if(bridgeParams[0].equals("highscore")){
            String id = bridgeParams[1];
            // The score is parsed before the client check, so a non-numeric score throws
            // NumberFormatException even when no client exists. A valid score is dropped silently
            // when there is no client.
            int score = Integer.parseInt(bridgeParams[2]);
            if (leaderboardsClient != null){
                l_2 apiCall = l_2.b();
                apiCall.d = new pw(id, score);
                apiCall.c = 6637;
                leaderboardsClient.d(1, apiCall.a());
            }

        }else if(bridgeParams[0].equals("achieve")){
            String achieve = bridgeParams[1];
            if (achievementsClient != null){
                l_2 apiCall = l_2.b();
                // With no achievements client, the achievement id is dropped without any callback.
                apiCall.d = new L0_2(achieve, 5);
                apiCall.c = 6605;
                achievementsClient.d(1, apiCall.a());
            }
        }else if(bridgeParams[0].equals("toastpurchase")){
        }
        else if(bridgeParams[0].equals("HTTPS")) {
            // Slots 1 to 5 hold the callback tag, URL, method, body and newline-separated headers.
            // The callback wraps the tag.
            String head = bridgeParams[1];
            String url = bridgeParams[2];
            String method = bridgeParams[3];
            String content = bridgeParams[4];
            String header = bridgeParams[5];
            L0_2 callback = new L0_2(head,3);


            if (e1.HttpHelper.client==  null) throw new IllegalStateException( "HttpHelper must be initialized first. Call HttpHelper.initialize(context).");

            o_2 requestBuilder = new o_2();
            Z1.g_2.e("url", url);
            if(f2.l_2.u(url,"ws:",true)){
                url = url.substring(3);
                Z1.g_2.d("this as java.lang.String).substring(startIndex)",url);
                url = Z1.g_2.h("http:", url);
            }
            else if(f2.l_2.u(url,"wss:",true)){
                url = url.substring(4);
                Z1.g_2.d("this as java.lang.String).substring(startIndex)",url);
                url = Z1.g_2.h("https:", url);
            }
            Z1.g_2.e("<this>", url);

            z6 urlBuilder = new z6();
            urlBuilder.e(null, url);
            requestBuilder.l = urlBuilder.a();
            String contentType=null;
            // Lines are split at their first colon, so "X-Time: 10:30" gives key X-Time and value
            // 10:30. Lines with no colon, or with the colon first, are skipped. Content-Type is
            // kept for the body, and Content-Length is dropped.
            if(!(header==null || header.isEmpty())){
                String[] headerLines = header.split("\n");
                int index = 0;

                for(int count = headerLines.length; index < count; ++index) {
                    String line = headerLines[index];
                    int colonIndex = line.indexOf(":");
                    if (colonIndex > 0) {
                        String key = line.substring(0, colonIndex).trim();
                        String value = line.substring(colonIndex + 1).trim();
                        if (key.equalsIgnoreCase("Content-Type")) {
                            contentType= value;
                        } else if (!key.equalsIgnoreCase("Content-Length")) {
                            /* userAddHeaders */{
                                Z1.g_2.e("value", value);
                                C0.g_2 headers = requestBuilder.n;
                                C1.b_2.b(key);
                                C1.b_2.c(value, key);
                                headers.h(key, value);
                            }
                        }
                    }
                }
            }
            // Only POST gets a body, defaulting to JSON in UTF-8 when no Content-Type header was
            // given. Every other method, including PUT, is sent as GET with no body.
            if ("POST".equalsIgnoreCase(method)){
                o2.n_2 mediaType = D2.b_2.j(contentType != null ? contentType : "application/json; charset=utf-8");
                if (content == null) content="";
                Charset charset = f2.a_2.a;
                Charset declaredCharset = mediaType.a(null);
                // A media type with a declared charset encodes the body in that charset. Without
                // one, the body is encoded with f2.a_2.a, and "; charset=utf-8" is appended to the
                // type and parsed again.
                if (declaredCharset == null) {
                    String mediaTypeWithCharset = mediaType + "; charset=utf-8";
                    Z1.g_2.e("<this>", mediaTypeWithCharset);
                    mediaType = null;
                    try {
                        mediaType = D2.b_2.j(mediaTypeWithCharset);
                    } catch (IllegalArgumentException ignored) {
                        // an unparsable media type leaves the body without one
                    }
                } else {
                    charset = declaredCharset;
                }
                byte[] contentBytes = content.getBytes(charset);
                Z1.g_2.d("this as java.lang.String).getBytes(charset)", contentBytes);
                int length = contentBytes.length;
                p2.b_2.c(contentBytes.length, 0, length);

                // The body object holds the media type, the byte count, the encoded bytes and a
                // start offset of 0.
                v1 requestBody = new v1(0);
                requestBody.c = mediaType;
                requestBody.a = length;
                requestBody.d = contentBytes;
                requestBody.b = 0;
                requestBuilder.g("POST",requestBody);
            }else
                requestBuilder.g("GET", null);

            i0.h_2 request = requestBuilder.c();
            o2.p_2 httpClient = e1.HttpHelper.client;
            //Http
            s2.g_2 call = new s2.g_2(httpClient, request);

            // The flag can be set only once, so a second attempt to run the same call throws.
            if (!call.q.compareAndSet(false, true)) {
                throw new IllegalStateException("Already Executed");
            }
            call.r = w2.o_2.a.g();
            i_2 dispatcher = httpClient.k;
            s2.e asyncCall = new s2.e(call,callback);

            // The new call joins the ready queue (m) before the same-host search. If no other call
            // matches, the search of m can find the new call itself, which leaves its l field as
            // it was.
            synchronized(dispatcher) {
                dispatcher.m.add(asyncCall);
                String host = request.d.d_2;
                s2.e existingCall = null;
                // Look for a call to the same host, first among running calls, then among ready ones
                Iterator<s2.e> i = dispatcher.n.iterator();
                while(i.hasNext()) {
                    s2.e otherCall = i.next();
                    if (Z1.g_2.a(otherCall.m.l.d.d_2, host)) {// Check the same site
                        existingCall = otherCall;
                        break;
                    }
                }
                if (existingCall == null) {
                    i = dispatcher.m.iterator();
                    while(i.hasNext()) {
                        s2.e otherCall = i.next();
                        if (Z1.g_2.a(otherCall.m.l.d.d_2, host)) {// Check the same site
                            existingCall = otherCall;
                            break;
                        }
                    }
                }
                if (existingCall != null) {
                    // Sharing field l links this call with an earlier call to the same host.
                    asyncCall.l = existingCall.l;
                }
            }
            // Called after the lock is released, so the dispatcher re-enters its own lock to move
            // ready calls forward.
            dispatcher.j();
        }

        else if(bridgeParams[0].equals("buy")){
            // The product id in slot 1 is passed straight to the billing handler; consume works
            // the same way.
            this.onBilling(bridgeParams[1]);
        }
        else if(bridgeParams[0].equals("consume")){
            this.onConsume(bridgeParams[1]);
        }else if(bridgeParams[0].equals("restore")){
            this.onRestore();
            // After a restore, devices that report the HPE_EXPERIENCE system feature also send
            // onAdDisabled with "hpe" to the native side.
            if (getPackageManager().hasSystemFeature("com.google.android.play.feature.HPE_EXPERIENCE")) {
                nativeAddCommand1("onAdDisabled", "hpe");
            }
        }else if(bridgeParams[0].equals("showweb")){
            String link = bridgeParams[1];
            // The page opens in a full-screen dialog with JavaScript on, zoom off and a
            // transparent background, so the dialog theme shows behind it.
            WebView webView = new WebView(this);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.loadUrl(link);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.addContentView(webView, params);
            dialog.show();
        }else if(bridgeParams[0].equals("openurl")){
            String link = bridgeParams[1];
            Intent openURL = new Intent(Intent.ACTION_VIEW);
            openURL.setData(Uri.parse(link));
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // link.
            startActivity(openURL);
        }else if(bridgeParams[0].equals("reqPushId")){
        }
        else if(bridgeParams[0].equals("adstart")){
            // Ad sources are tried in order. A loaded rewarded ad is shown first. If there is none
            // and Unity Ads is initialized, the rewardedVideo placement is loaded. Otherwise the
            // native side receives onAdSkipped.
            if (rewardedAd != null) {
                rewardedAd.c(new com.google.ads.mediation.RewardedAdClosedListener(this));
                rewardedAd.d(this, new e0.e(0));
            } else if (UnityAds.isInitialized()) {
                UnityAds.load("rewardedVideo", adLoadListener);
            }else nativeAddCommand1("onAdSkipped", "");

            String type = bridgeParams[1];
        }
    }

}
