/*
 * Checks a purchase signature against a base64 public key with SHA1withRSA. It also turns the end
 * of a bolts Task into one of two calls on a c_2 callback: a(n) when the task faulted, a()
 * otherwise. handleClose uses exactly the same handling as handleOpen.
 */
package app.billing.callback;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import bolts.Task;
import e.a.l.i.c_2;
import e.a.l.k.n;

/**
 * Purchase signature check, and the ends of the VPN open/close tasks handed to their callbacks.
 */
public class BillingHelper {
    public static boolean verifyPurchase(String productId, String base64PublicKey, String signedData, String signature) {
        // A null or empty data, key or signature returns false before any crypto work, so an empty
        // signature never reaches verify.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT))));
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            // Bad base64, a key that cannot be parsed or a malformed signature all end here and
            // give false instead of throwing.
            return false;
        }
    }

    public static void handleOpen(c_2 callback, Task task) {
        if (task.isFaulted()) {
            Exception error = task.getError();
            callback.a(error instanceof n ? (n) error : new n(error.getMessage()));
        } else {
            callback.a();
        }
    }

    public static void handleClose(c_2 callback, Task task) {
        handleOpen(callback, task);
    }
}
