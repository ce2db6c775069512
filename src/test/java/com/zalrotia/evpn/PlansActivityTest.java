/*
 * Tests the plans screen's billing flow under Robolectric. It swaps in a c_2 billing processor
 * whose error callback also records each error as text. It covers the buy dialog for the three
 * plans with no store present, a purchase result signed by the key the processor holds, and
 * results with a bad signature or a cancel.
 */
package com.zalrotia.evpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.RadioButton;

import com.zalrotia.evpn.ui.plan.PlansActivity;

import app.utils.Prefs;
import e.c.a.a.a.c_2;
import e.c.a.a.a.g_2;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlansActivityTest {
    /**
     * Purchase data for "1month"; verifiedPurchase signs exactly these bytes.
     */
    static final String DATA = "{\"productId\":\"1month\",\"autoRenewing\":true,\"purchaseToken\":\"t\"}";

    final List<String> errors = new ArrayList<>();

    // The activity with its billing processor's handler wrapped to record errors; key null keeps the app's key.
    PlansActivity plans(String key) {
        PlansActivity a = Robolectric.setupActivity(PlansActivity.class);
        // Forwards each of the four callback methods to the activity, so the activity's own
        // handling still runs.
        a.billingProcessor = new c_2(a, key != null ? key : a.billingProcessor.d, new c_2.c_3() {
            public void e() { a.e(); }
            public void d() { a.d(); }
            public void a(String id, g_2 details) { a.a(id, details); }
            public void a(int code, Throwable t) {
                // Stored as the code alone, or as the code, a space and the message, for example
                // "102" or "3 Billing service unavailable: 1month".
                errors.add(code + (t == null ? "" : " " + t.getMessage()));
                a.a(code, t);
            }
        });
        return a;
    }

    static void result(PlansActivity a, int resultCode, int response, String data, String sig) {
        // Feeds a reply straight into onActivityResult with response code, purchase data and
        // signature extras, then drains the looper.
        a.onActivityResult(32459, resultCode, new Intent().putExtra("RESPONSE_CODE", response)
                .putExtra("INAPP_PURCHASE_DATA", data).putExtra("INAPP_DATA_SIGNATURE", sig));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void nothingBought(PlansActivity a) {
        // Both of the processor's maps are empty and the premium flag is still false.
        assertTrue(a.billingProcessor.f.b.isEmpty());
        assertTrue(a.billingProcessor.e_4.b.isEmpty());
        assertFalse(Prefs.isPremium(a));
    }

    // The plans image opens the three plans; Buy subscribes to the checked one (no store: a billing error)
    @Test
    public void buyPlans() {
        PlansActivity a = plans(null);
        String[] products = {"1month", "3month", "1year"};
        int[] radios = {R.id.plan_1_month, R.id.plan_3_month, R.id.plan_1_year};
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.buttonBuy).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            for (int r : radios) assertTrue(d.findViewById(r) instanceof RadioButton);
            ((RadioButton) d.findViewById(radios[i])).setChecked(true);
            // Buy inside the dialog subscribes to radio i, so products[i] is the id expected in
            // errors.get(i). The dialog closes even though the purchase fails.
            d.findViewById(R.id.buttonBuy).performClick();
            assertFalse(d.isShowing());
            assertEquals("3 Billing service unavailable: " + products[i], errors.get(i));
        }
        nothingBought(a);
    }

    // A returned purchase signed with the key the processor holds is stored, premium, toast, closes after 5 s
    @Test
    public void verifiedPurchase() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(keys.getPrivate());
        s.update(DATA.getBytes());
        // NO_WRAP keeps the key and the signature on a single line of base64.
        PlansActivity a = plans(Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        result(a, Activity.RESULT_OK, 0, DATA, Base64.encodeToString(s.sign(), Base64.NO_WRAP));
        assertTrue(errors.isEmpty());
        assertEquals(DATA, a.billingProcessor.f.b.get("1month").purchaseData);
        assertTrue(Prefs.isPremium(a));
        assertEquals("Purchased: 1month", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Moves the looper clock 5 seconds ahead so the delayed close runs; just before this, the
        // activity was still open.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(a.isFinishing());
    }

    @Test
    public void badSignatureAndCancelledBuyNothing() {
        PlansActivity a = plans(null);
        // 256 zero bytes are not a signature made by the app's key, so the result is reported as
        // 102 with no message and nothing is stored.
        result(a, Activity.RESULT_OK, 0, DATA, Base64.encodeToString(new byte[256], Base64.NO_WRAP));
        assertEquals("102", errors.get(0));
        nothingBought(a);
        // A cancelled result with response 1 is recorded as "1", and this also leaves the activity
        // open.
        result(a, Activity.RESULT_CANCELED, 1, null, null);
        assertEquals("1", errors.get(1));
        nothingBought(a);
        assertFalse(a.isFinishing());
    }
}
