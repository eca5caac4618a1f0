/*
 * Tests which report the game sends back to the engine after the "adstart" bridge command, under
 * Robolectric. Each test sets the static flags c_2.loads and UnityAds.completes, starts TiredBirds
 * through Host.start, sends the command through Host.command and looks for the expected line in
 * Engine.calls. Host.start clears Engine.calls, so a test only sees calls made after its own
 * start.
 */
package e0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import N0.c_2;

import com.dalrotor.engine.Engine;
import com.dalrotor.engine.Host;
import com.dalrotor.km2.R;
import com.dalrotor.km2.TiredBirds;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Engine.call records "name(args)" with the arguments joined by ", ", so the arguments
     * ("onAdFinished", "") give exactly this string.
     */
    private static final String FINISHED = "nativeAddCommand1(onAdFinished, )";
    private static final String SKIPPED = "nativeAddCommand1(onAdSkipped, )";

    /**
     * The flags are static, so this resets them before every test; a test that wants other values
     * sets them after this runs and before Host.start.
     */
    @Before
    public void reset() {
        c_2.loads = true;
        UnityAds.completes = true;
        ReflectionHelpers.setStaticField(UnityAds.class, "initialized", false);
    }

    @Test
    public void rewardedAdLoadedAtStartIsShownAndReplaced() throws Exception {
        TiredBirds game = Host.start().get();
        // the load is asked for from a thread started in onCreate
        for (int i = 0; i < 500 && game.rewardedAd == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        c_2 first = game.rewardedAd;
        assertEquals(game.getString(R.string.rewarded_ad_unit_id), first.adUnitId);

        Host.command("adstart", "1");
        assertTrue(Engine.calls.contains(FINISHED));
        assertNotNull(game.rewardedAd);
        assertNotSame(first, game.rewardedAd);
    }

    @Test
    public void unityAdShownWhenNoRewardedAd() {
        c_2.loads = false;
        Host.start();
        assertTrue(UnityAds.isInitialized());

        Host.command("adstart", "1");
        assertTrue(Engine.calls.contains(FINISHED));

        UnityAds.completes = false;
        // Clears the calls so the FINISHED line from the first show cannot pass the checks on the
        // second.
        Engine.calls.clear();
        Host.command("adstart", "1");
        assertTrue(Engine.calls.contains(SKIPPED));
        assertFalse(Engine.calls.contains(FINISHED));
    }

    @Test
    public void skippedWithNoAdAtAll() {
        c_2.loads = false;
        Host.start();
        // The flag is cleared after start here, so by the test's expectation adstart finds neither
        // ad and must report onAdSkipped.
        ReflectionHelpers.setStaticField(UnityAds.class, "initialized", false);

        Host.command("adstart", "1");
        assertTrue(Engine.calls.contains(SKIPPED));
    }
}
