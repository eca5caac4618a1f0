/*
 * Checks the engine's billing commands against a fake billing client whose approved purchases and
 * owned items each test sets up. setUp resets the fake, starts the game and clears the recorded
 * engine calls, so only each command's own effects are compared.
 */
package com.dalrotor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalrotor.engine.Engine;
import com.dalrotor.engine.Host;
import com.dalrotor.km2.TiredBirds;

import d0.c_2;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private ActivityController<TiredBirds> app;

    @Before
    public void setUp() {
        c_2.reset();
        app = Host.start();
        Engine.calls.clear();
    }

    @Test
    public void startConnectsTheBillingClient() {
        // Read by field name through reflection.
        c_2 client = ReflectionHelpers.getField(app.get(), "mBillingClient");
        assertTrue(client.isReady());
    }

    @Test
    public void buyUnpaidIsCanceled() {
        // With no purchase approved, buy ends in a single nativeBuyItemCancel and nothing becomes
        // owned.
        Host.command("buy", "p1");
        assertEquals(Collections.singletonList("nativeBuyItemCancel()"), Engine.calls);
        assertTrue(c_2.owned().isEmpty());
    }

    @Test
    public void buyApprovedGivesTheItem() {
        // The second argument sets the purchase state: with 1 the item is granted with its token
        // and order id, while with 4, as the next test shows, nothing reaches the engine.
        c_2.approveNextPurchase("p1", 1);
        Host.command("buy", "p1");
        assertEquals(Collections.singletonList("nativeBuyItem(p1, token-1, GPA.0000-1)"), Engine.calls);
        assertEquals(1, c_2.owned().size());
    }

    @Test
    public void buyPendingGivesNothing() {
        c_2.approveNextPurchase("p1", 4);
        Host.command("buy", "p1");
        assertTrue(Engine.calls.isEmpty());
    }

    @Test
    public void buyAlreadyOwnedRestores() {
        // Buying something already owned sends the owned purchase instead of a cancel.
        c_2.addOwned("p1");
        Host.command("buy", "p1");
        assertEquals(Collections.singletonList("nativeBuyItem(p1, token-1, GPA.0000-1)"), Engine.calls);
    }

    @Test
    public void restoreGivesEachOwnedItem() {
        // An empty restore sends nothing; after two items are added, each owned item is sent in
        // order with its own token.
        Host.command("restore");
        assertTrue(Engine.calls.isEmpty());
        c_2.addOwned("p1");
        c_2.addOwned("p2");
        Host.command("restore");
        assertEquals(Arrays.asList("nativeBuyItem(p1, token-1, GPA.0000-1)", "nativeBuyItem(p2, token-2, GPA.0000-2)"),
                Engine.calls);
    }

    @Test
    public void restoreOnHpeDisablesAds() {
        // With this system feature present, restore sends only onAdDisabled with hpe and no
        // purchases.
        shadowOf(app.get().getPackageManager()).setSystemFeature("com.google.android.play.feature.HPE_EXPERIENCE", true);
        Host.command("restore");
        assertEquals(Collections.singletonList("nativeAddCommand1(onAdDisabled, hpe)"), Engine.calls);
    }

    @Test
    public void consumeRemovesOnlyTheOwnedProduct() {
        c_2.addOwned("p1");
        c_2.addOwned("p2");
        // Consuming a product that is not owned changes nothing; consuming p1 leaves only p2,
        // identified by token-2.
        Host.command("consume", "p3");
        assertEquals(2, c_2.owned().size());
        Host.command("consume", "p1");
        assertEquals(1, c_2.owned().size());
        assertEquals("token-2", c_2.owned().get(0).b);
    }
}
