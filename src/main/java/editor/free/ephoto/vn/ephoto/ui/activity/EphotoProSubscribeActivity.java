/*
 * Offers the monthly pro subscription. onCreate creates and initializes the billing helper with
 * this activity as listener, and hides the try and not-try buttons when MainApplication reports
 * premium. Tapping try starts the subscribe flow for monthly_pro_1, and its outcome comes back
 * through onPurchaseSuccess or onPurchaseError. The helper is released in onDestroy. A third
 * button opens the store's subscription management page.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.mvp.view.activity.MVPSplashScreenActivity;
import editor.free.ephoto.vn.mvv.usecase.billing_v4.PurchaseInfo;

import app.common.util.AnalyticsLogger;
import app.common.util.Logger2;
import editor.free.ephoto.vn.mvv.usecase.billing.BillingHelper;

public class EphotoProSubscribeActivity extends BaseActivity implements BillingHelper.BillingListener {
    BillingHelper billingClient;
    View btnConsume;
    View btnTry;
    View btnNotTry;


    /**
     * The context is cast to Activity after starting, so callers must pass an Activity; any other
     * Context throws ClassCastException.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EphotoProSubscribeActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.activity_enter_from_left, R.anim.activity_hide);
    }

    @Override
    public int getPagerType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.promote_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingClient = BillingHelper.create(this, "YOUR_LICENSE_PUBLIC_KEY", this);
        // initialize runs straight after create; tryInNextVersion relies on the helper built here.
        billingClient.initialize();
        AnalyticsLogger.logCatPremium(this, "shown");

        if (MainApplication.isPremium()) {
            // INVISIBLE hides the buttons but keeps their space, so the layout does not shift for
            // premium users.
            btnTry.setVisibility(View.INVISIBLE);
            btnNotTry.setVisibility(View.INVISIBLE);

        } else {
            btnTry.setVisibility(View.VISIBLE);
            btnNotTry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release runs only if the helper was created.
        if (billingClient != null)
            billingClient.release();
    }

    @Override
    public void onPurchaseSuccess(String productId, PurchaseInfo details) {
        Logger2.logDebug("Thang", "productId");
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.finish_purchase_monthly), Toast.LENGTH_SHORT).show();
        // On success the splash screen opens; this activity is not finished here.
        MVPSplashScreenActivity.start(this);
    }

    @Override
    public void onPurchaseError(int errorCode, Throwable error) {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.purchase_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBillingReady() {

    }

    @Override
    public void onPurchaseInfo() {
        // Uses the same product id as subscribe; the result is only logged.
        PurchaseInfo purchaseInfo = billingClient.getSubscriptionPurchaseInfo("monthly_pro_1");
        if (purchaseInfo == null)
            Logger2.logDebug("Thang", "purchaseInfo null");
        else
            Logger2.logDebug("Thang", "purchaseInfo " + purchaseInfo.purchaseData.productId + " autorenew: " + purchaseInfo.purchaseData.autoRenewing);
    }

    public void tryInNextVersion() {
        AnalyticsLogger.logCatPremium(this, "try");
        // The product id must match the one queried in onPurchaseInfo.
        billingClient.subscribe(this, "monthly_pro_1");
    }

    public void notTryInNextVersion() {
        AnalyticsLogger.logCatPremium(this, "not_try");
        finish();
    }

    public void consumeMonthlyPro() {
        // ACTION_VIEW with this address lets whichever app handles it open the subscription
        // management page.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
        startActivity(browserIntent);
    }
}
