/*
 * Checks the startup update check against a fake store service whose offered version code each
 * test sets, and checks the tagged logger's formatting. Each test starts the game through Host,
 * then reads which activity, if any, it started for result.
 */
package Q;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import C1.StoreUpdateService;

import com.dalrotor.engine.Host;
import com.dalrotor.km2.TiredBirds;

import logging.TaggedLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Before
    public void reset() {
        // Static fields outlive a single test, so both are reset before each one.
        C1.b_2.a = null;
        StoreUpdateService.offeredVersionCode = 0;
    }

    @Test
    public void sameVersionInStoreStartsNothing() {
        StoreUpdateService.offeredVersionCode = 1; // the installed versionCode
        TiredBirds game = Host.start().get();
        // Proves the check did happen, so the null below means there was no update rather than no
        // check.
        assertNotNull(game.appUpdateManager.a.a.service); // asked through the connection
        assertNull(shadowOf(game).getNextStartedActivityForResult());
    }

    @Test
    public void newerVersionStartsImmediateUpdate() {
        StoreUpdateService.offeredVersionCode = 2;
        TiredBirds game = Host.start().get();
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(UpdateInfoListener.UPDATE_REQUEST_CODE, started.requestCode);
        assertEquals("market://details?id=com.dalrotor.km2", started.intent.getDataString());
    }

    @Test
    public void loggerWithoutTagLogsTheMessage() {
        // The %d is formatted before logging, and with no tag set the newest log entry holds the
        // formatted text.
        new TaggedLogger().debug("checked %d", 1);
        assertEquals("checked 1", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg);
    }
}
