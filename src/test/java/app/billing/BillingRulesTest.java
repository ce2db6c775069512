/*
 * Covers two billing pieces under Robolectric. First, a BinderCallback survives being written to
 * and read back from a Parcel with its result channel intact. Second, verifyPurchase accepts only
 * data signed by the matching RSA key.
 */
package app.billing;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import app.billing.callback.BillingHelper;
import app.billing.receiver.BinderCallback;

@RunWith(RobolectricTestRunner.class)
public class BillingRulesTest {
    static class Recorder extends BinderCallback {
        /**
         * -1 shows that onResult has not run yet.
         */
        int code = -1;
        Bundle data;

        Recorder() {
            super(Parcel.obtain());
        }

        @Override
        public void onResult(int apiResponseCode, Bundle data) {
            code = apiResponseCode;
            this.data = data;
        }
    }

    // A BinderCallback written to a Parcel and read back delivers send(code, data) to onResult
    @Test
    public void resultReceiver_parcelRoundTrip() {
        Recorder recorder = new Recorder();
        Parcel parcel = Parcel.obtain();
        recorder.writeToParcel(parcel, 0);
        // Writing leaves the Parcel position at the end, so it is rewound to 0 for CREATOR to read
        // back what was just written.
        parcel.setDataPosition(0);
        BinderCallback back = BinderCallback.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        Bundle data = new Bundle();
        data.putString("RESPONSE", "ok");
        // Sends through the copy's callback, and the asserts check that code 7 and the bundle
        // arrive at the original recorder.
        back.callback.send(7, data);
        assertEquals(7, recorder.code);
        assertEquals("ok", recorder.data.getString("RESPONSE"));
    }

    @Test
    public void verifyPurchase_goodSignatureOnly() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String key = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT);
        String data = "{\"productId\":\"1month\",\"purchaseToken\":\"t\"}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(data.getBytes());
        String sig = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
        String otherKey = Base64.encodeToString(
                KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded(), Base64.DEFAULT);

        assertTrue(BillingHelper.verifyPurchase("1month", key, data, sig));
        // The same signature over altered data ("1month" replaced by "1year") must fail.
        assertFalse(BillingHelper.verifyPurchase("1month", key, data.replace("1month", "1year"), sig));
        // A valid signature checked against a different key must fail.
        assertFalse(BillingHelper.verifyPurchase("1month", otherKey, data, sig));
        // Well-formed base64 that is not a signature made by this key must fail.
        assertFalse(BillingHelper.verifyPurchase("1month", key, data, "bm90IGEgc2lnbmF0dXJl"));
        assertFalse(BillingHelper.verifyPurchase("1month", key, data, ""));
        // Text that does not decode to a public key must give false, not throw.
        assertFalse(BillingHelper.verifyPurchase("1month", "not a key", data, sig));
    }
}
