/*
 * Subscription screen. Tapping the image opens a dialog of plan radio buttons, and the buy button
 * maps the checked label to product id 1month, 3month or 1year and passes it to
 * billingProcessor.a. The result comes back in onActivityResult under request code 32459. There
 * the purchase JSON is parsed, checked with BillingHelper.verifyPurchase, stored in f or e_4 and
 * reported to billingProcessor.g. a(String, g_2) then sets premium and closes the screen after
 * five seconds. onDestroy unbinds billingProcessor's service connection.
 */
package com.zalrotia.evpn.ui.plan;

import android.app.Dialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.billing.callback.BillingHelper;
import app.utils.Prefs;

import app.databinding.layout.AbstractImageBinding;

import com.zalrotia.evpn.R;

import androidx.appcompat.app.AppCompatActivity;
import d.k.d_2;

import e.c.a.a.a.c_2;
import e.c.a.a.a.e_2;
import e.c.a.a.a.g_2;

import org.json.JSONObject;

public class PlansActivity extends AppCompatActivity implements c_2.c_3{
    public c_2 billingProcessor;
    /**
     * This is the default label until the buy button is pressed; each press overwrites it with the
     * checked radio button's text.
     */
    public String selectedPlan = "1-Month ₹99";
    public AbstractImageBinding binding;

    @Override
    public void d() {
        Log.d("PlanActivity", "Onw Purchased Restore Called");
    }

    @Override
    public void e() {
        Log.i("PlanActivity", "Billing Init");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Stays false unless the request code is 32459 and the intent is non-null. Every other
        // case is passed on to the superclass.
        boolean handled = false;
        if (requestCode == 32459) {
            if (intent == null) {
                Log.e("iabv3", "handleActivityResult: data is null!");
            } else {
                // A missing RESPONSE_CODE defaults to 0, which the check below counts as success
                // whenever resultCode is RESULT_OK.
                int responseCode = intent.getIntExtra("RESPONSE_CODE", 0);
                Log.d("iabv3",
                        String.format("resultCode = %d, responseCode = %d", Integer.valueOf(resultCode),
                        Integer.valueOf(responseCode)));
                if (resultCode == RESULT_OK && responseCode == 0) {
                    String purchaseData = intent.getStringExtra("INAPP_PURCHASE_DATA");
                    String dataSignature = intent.getStringExtra("INAPP_DATA_SIGNATURE");
                    try {
                        JSONObject purchase = new JSONObject(purchaseData);
                        String productId = purchase.getString("productId");
                        boolean verified = false;
                        try {
                            // verified becomes true when billingProcessor.d is empty or
                            // verifyPurchase returns true. If verifyPurchase throws, verified
                            // stays false, which leads to code 102 below.
                            if (TextUtils.isEmpty(billingProcessor.d)
                                    || BillingHelper.verifyPurchase(productId, billingProcessor.d, purchaseData, dataSignature)) {
                                verified = true;
                            }
                        } catch (Exception ignored) {}
                        if (verified) {
                            // The lookup key is billingProcessor.b() followed by
                            // ".purchase.last.v2_6". If the stored value starts with "subs", or
                            // the JSON has an autoRenewing field, the record goes to f; otherwise
                            // it goes to e_4. For example, with no stored value and JSON
                            // {"productId":"1month","autoRenewing":true}, the record goes to f.
                            String lastPurchase = billingProcessor.a(billingProcessor.b() + ".purchase.last.v2_6", (String) null);
                            // Store the purchase in the subscription or in-app cache
                            ((!TextUtils.isEmpty(lastPurchase) && lastPurchase.startsWith("subs") || purchase.has("autoRenewing") ? "subs"
                                    : "inapp").equals("subs") ? billingProcessor.f : billingProcessor.e_4).a(productId, purchaseData, dataSignature);
                            // Notification happens only when g is non-null. The details object
                            // wraps the raw purchase data and signature.
                            if (billingProcessor.g != null) {
                                billingProcessor.g.a(productId, new g_2(new e_2(purchaseData, dataSignature)));
                            }
                        } else {
                            Log.e("iabv3", "Public key signature doesn't match!");
                            // Failed verification is reported as 102. The catch below reports 110
                            // for any other exception in this block, for example purchase data
                            // that has no productId field.
                            billingProcessor.a(102, null);
                        }
                    } catch (Exception exception) {
                        Log.e("iabv3", "Error in handleActivityResult", exception);
                        billingProcessor.a(110, exception);
                    }
                    // Runs after both the success path and the error paths above, whenever the
                    // result and response were both OK.
                    billingProcessor.a((String) null);
                } else {
                    // Any other combination passes responseCode to a(int, Throwable) with no
                    // throwable. For example, resultCode canceled with responseCode 0 reports 0.
                    billingProcessor.a(responseCode, null);
                }
                handled = true;
            }
        }
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d_2 dataBindingComponent = d.k.e_2.b;
        setContentView(R.layout.activity_plans);
        // The binding is built over the content root after setContentView, so binding.imageView
        // refers to a view inside the layout just set.
        binding = (AbstractImageBinding) d.k.e_2.a(dataBindingComponent, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, R.layout.activity_plans);

        this.billingProcessor = new c_2(this,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArqBiwvJsAgMGX7aigPuDAA9PV1NiW+V1ciZjxfEBmufUrgg5aAJxKgC5TLNl7IVlnz8Atm0aFId+otOg3qH+lICTDoFfzj/LTa8HjYvxKPv6+lhkW0VYrXy9gquGJY8IX0LxKiVhaQB+Q9ZwXzkD24/pt2nuAEiiQJaXIsjQFKbM/AViTxTPS3wNNAUPd2Ugk/V9XwnhPrj5emgws0CRqOlE2zNElKiXnjmd4FrF6GtI9Wz+UamgE1ATnRo3PIGli/KH29NLynk9ZnV6M6PSsfa2DY7YH/y4j97zXEsHOqW3IAuiF+p9mWNwtUyfaY78J+vU3w+s27acjRuC/JzBRQIDAQAB",
                this);
        this.billingProcessor.c();

        this.binding.imageView.setOnClickListener(view -> {
            Dialog dialog = new Dialog(PlansActivity.this);
            View inflate = LayoutInflater.from(PlansActivity.this).inflate(R.layout.subscription_dialog, (ViewGroup) null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(inflate);
            final RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.subscriptionGroup);
            ((ImageView) inflate.findViewById(R.id.buttonBuy)).setOnClickListener(buyView -> {
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) inflate.findViewById(checkedRadioButtonId);
                Log.i("PlanActivity", radioButton.getText().toString());
                selectedPlan = radioButton.getText().toString();
                // The match is on the displayed label text from string resources. Any label other
                // than the one-month and three-month strings buys 1year.
                if (selectedPlan.equals(getString(R.string._1_month_99))) {
                    billingProcessor.a(PlansActivity.this, "1month");
                } else if (selectedPlan.equals(getString(R.string._3_month_259))) {
                    billingProcessor.a(PlansActivity.this, "3month");
                } else {
                    billingProcessor.a(PlansActivity.this, "1year");
                }
                dialog.dismiss();
            });
            dialog.show();
        });

    }

    @Override
    public void onDestroy() {
        // Unbinds only when billingProcessor.d() is true and a connection exists. b is cleared
        // even if unbindService threw, because the catch only logs.
        if (billingProcessor != null && billingProcessor.d()) {
            ServiceConnection serviceConnection = billingProcessor.i;
            if (serviceConnection != null) {
                try {
                    billingProcessor.a_4.unbindService(serviceConnection);
                } catch (Exception exception) {
                    Log.e("iabv3", "Error in release", exception);
                }
                billingProcessor.b = null;
            }
        }
        super.onDestroy();
    }



    /**
     * Each product id sets premium true. A Handler on the calling thread's looper then finishes
     * the activity 5000 ms after the toast is shown.
     */
    @Override
    public void a(String productId, g_2 details) {
        if (productId.equals("1month")) {
            Prefs.setPremium(this, true);
        } else if (productId.equals("3month")) {
            Prefs.setPremium(this, true);
        } else {
            Prefs.setPremium(this, true);
        }
        Toast.makeText(this, "Purchased: " + productId, Toast.LENGTH_LONG).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PlansActivity.this.finish();
            }
        }, 5000L);
    }

    /**
     * Errors are dropped here, so no message is shown to the user.
     */
    @Override
    public void a(int errorCode, Throwable error) {
    }
}
