/*
 * Exercises sign-in and the games features through the engine's commands, using an in-process
 * sign-in storage and games server that are reset before each test. Restarting the game with
 * Host.start acts as a new launch, and saving an account to storage beforehand lets that launch's
 * silent sign-in find it. signIn plays the interactive screen's result. Commands issued while
 * signed out are checked to fail and to open that screen.
 */
package com.dalrotor.km2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalrotor.engine.Engine;
import com.dalrotor.engine.Host;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import T0.l_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

import t1.GamesServer;

@RunWith(RobolectricTestRunner.class)
public class SignInGamesTest {
    @Before
    public void reset() {
        // a new process: empty sign-in storage and games server
        ReflectionHelpers.setStaticField(l_2.class, "instance", null);
        // Both keep their state in a static field that would otherwise carry over into the next
        // test.
        ReflectionHelpers.setStaticField(GamesServer.class, "server", null);
    }

    /** Player p1's account, expiring secondsLeft from now on the clock the game sees. */
    private static GoogleSignInAccount account(long secondsLeft) {
        // Expiry is in epoch seconds on the shadow clock, so account(3600) stays valid for an hour
        // after the game's current time.
        return new GoogleSignInAccount("p1", ShadowSystem.currentTimeMillis() / 1000L + secondsLeft);
    }

    /** The next activity the game started for result, checked to be the sign-in screen. */
    private static Intent signInScreen(TiredBirds game) {
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        // The game starts the sign-in screen under 9001, and the intent must carry the sign-in
        // action.
        assertEquals(9001, started.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", started.intent.getAction());
        return started.intent;
    }

    private static void answer(TiredBirds game, Intent screen, int resultCode, Intent data) {
        // Delivers the result as the system would, then idles the main looper so any work the
        // result posts to the main thread runs before the test continues.
        shadowOf(game).receiveResult(screen, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the sign-in screen the game started, as the start does: player p1 signs in. */
    private static void signIn(TiredBirds game) {
        Intent screen = signInScreen(game);
        GoogleSignInAccount account = account(3600);
        // Stores the account under the options the game put on the screen's Intent, so a later
        // silent sign-in can find it too.
        l_2.j(game).save((GoogleSignInOptions) screen.getParcelableExtra("googleSignInOptions"), account);
        answer(game, screen, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    private static boolean logged(String message) {
        // Only log lines tagged GoogleSignIn count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleSignIn")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void silentSignInAtStart() {
        TiredBirds game = Host.start().get();
        // A first launch has no stored account, so no client is built.
        assertNull(game.achievementsClient);
        assertNull(game.leaderboardsClient);
        assertNull(game.snapshotsClient);

        // The next launch's silent sign-in finds this account, so all three clients are built.
        l_2.j(game).save(game.signInClient.n, account(3600));
        game = Host.start().get();
        assertNotNull(game.achievementsClient);
        assertNotNull(game.leaderboardsClient);
        assertNotNull(game.snapshotsClient);
    }

    @Test
    public void storedSignInWithoutGamesScopeIsNotReused() {
        TiredBirds game = Host.start().get();
        // The account is stored but not reused, so snapshotsClient stays null after the relaunch.
        l_2.j(game).save(GoogleSignInOptions.v, account(3600));
        game = Host.start().get();
        assertNull(game.snapshotsClient);
    }

    @Test
    public void savedAccountIsReusedOnlyFiveMinutesBeforeExpiry() {
        TiredBirds game = Host.start().get();
        // 200 s left is under the five-minute margin, so the saved result is not eligible and a
        // silent sign-in runs instead, still ending signed in.
        l_2.j(game).save(game.signInClient.n, account(200));
        // Clears earlier logs, so only this launch's messages are checked.
        ShadowLog.reset();
        game = Host.start().get();
        assertFalse(logged("Eligible saved sign in result found"));
        assertTrue(logged("trySilentSignIn()"));
        assertNotNull(game.snapshotsClient);

        // 400 s is over the 300 s margin, so the saved result is used directly and no silent
        // sign-in is tried.
        l_2.j(game).save(game.signInClient.n, account(400));
        ShadowLog.reset();
        Host.start();
        assertTrue(logged("Eligible saved sign in result found"));
        assertFalse(logged("trySilentSignIn()"));
    }

    @Test
    public void signInScreenErrorOrNoDataLeavesClientsNull() {
        TiredBirds game = Host.start().get();
        game.startSignIn();
        // A cancelled result carrying a status and a cancelled result with no data at all must
        // both leave the clients null.
        Intent status = new Intent().putExtra("googleSignInStatus", new Status(12501, "canceled", null, null));
        answer(game, signInScreen(game), Activity.RESULT_CANCELED, status);
        assertNull(game.snapshotsClient);

        game.startSignIn();
        answer(game, signInScreen(game), Activity.RESULT_CANCELED, null);
        assertNull(game.achievementsClient);
    }

    @Test
    public void viewScreensSignInFirst() {
        TiredBirds game = Host.start().get();
        // While signed out, viewachieve opens the sign-in screen instead of the achievements
        // screen.
        Host.command("viewachieve");
        signInScreen(game);
        // viewranking also asks for sign-in, and signIn answers that second screen.
        Host.command("viewranking");
        signIn(game);
        assertNotNull(game.leaderboardsClient);

        // Once signed in, each command opens its own screen directly.
        Host.command("viewranking");
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", started.intent.getAction());
        Host.command("viewachieve");
        started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started.intent.getAction());
    }

    @Test
    public void saveAndLoadSignedOutFailAndStartSignIn() {
        TiredBirds game = Host.start().get();
        // While signed out, savegame fails at once and starts sign-in; loadgame does the same, and
        // nothing reaches the server.
        Host.command("savegame", "level=3");
        assertTrue(Engine.calls.contains("nativeAddCommand1(onSaveGameFailed, )"));
        signInScreen(game);
        Host.command("loadgame");
        assertTrue(Engine.calls.contains("nativeAddCommand1(onLoadGameFailed, )"));
        signInScreen(game);
        assertTrue(GamesServer.get().saves.isEmpty());
    }

    @Test
    public void saveThenLoad() {
        TiredBirds game = Host.start().get();
        game.startSignIn();
        signIn(game);
        Host.command("loadgame");
        // A player without a save still loads successfully, with empty data.
        assertTrue(Engine.calls.contains("nativeAddCommand1(onLoadGameSuccess, )"));

        Host.command("savegame", "level=3");
        // The save is stored under the player id p1.
        assertEquals("level=3", GamesServer.get().saves.get("p1"));
        Host.command("loadgame");
        assertTrue(Engine.calls.contains("nativeAddCommand1(onLoadGameSuccess, level=3)"));
    }

    @Test
    public void highscoreKeepsBestPerBoardWhenSignedIn() {
        TiredBirds game = Host.start().get();
        // A score sent while signed out is dropped.
        Host.command("highscore", "b", "50");
        assertTrue(GamesServer.get().scores.isEmpty());

        game.startSignIn();
        signIn(game);
        // Submitting 10, 30 and then 20 leaves 30 on board b, because a lower later score does not
        // replace the best; board c is kept separately at 5.
        Host.command("highscore", "b", "10");
        Host.command("highscore", "b", "30");
        Host.command("highscore", "b", "20");
        Host.command("highscore", "c", "5");
        assertEquals(Long.valueOf(30), GamesServer.get().scores.get("p1").get("b"));
        assertEquals(Long.valueOf(5), GamesServer.get().scores.get("p1").get("c"));
    }

    @Test
    public void achieveUnlocksWhenSignedIn() {
        TiredBirds game = Host.start().get();
        // a0, sent while signed out, is not recorded.
        Host.command("achieve", "a0");
        assertTrue(GamesServer.get().achievements.isEmpty());

        game.startSignIn();
        signIn(game);
        Host.command("achieve", "a1");
        assertTrue(GamesServer.get().achievements.get("p1").contains("a1"));
    }
}
