// Stand-in for the store's billing client as the app calls it (mvv.usecase.billing.BillingHelper,
// a wrapper over Google Play in-app billing). The store is not rebuilt: it answers unpaid, so a
// purchase fails and no subscription is found. Only a test's own call to setSubscribed makes the
// store know a subscription; nothing in the app calls it.
package editor.free.ephoto.vn.mvv.usecase.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import editor.free.ephoto.vn.mvv.usecase.billing_v4.PurchaseData;
import editor.free.ephoto.vn.mvv.usecase.billing_v4.PurchaseInfo;
import editor.free.ephoto.vn.mvv.usecase.billing_v4.PurchaseState;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class BillingHelper {
    /** The error reported when the store is not reachable (Play billing's BILLING_UNAVAILABLE). */
    public static final int BILLING_UNAVAILABLE = 3;

    private static final Set<String> subscriptions = new HashSet<>();

    private final Context context;
    private BillingListener listener;

    private BillingHelper(Context context, BillingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static BillingHelper create(Context context, String licenseKey, BillingListener listener) {
        return new BillingHelper(context, listener);
    }

    /** For tests only: the store then knows (or forgets) a subscription to this product. */
    public static void setSubscribed(String productId, boolean subscribed) {
        if (subscribed) {
            subscriptions.add(productId);
        } else {
            subscriptions.remove(productId);
        }
    }

    public void initialize() {
        post(() -> listener.onBillingReady());
    }

    public void subscribe(Activity activity, String productId) {
        post(() -> {
            PurchaseInfo info = getSubscriptionPurchaseInfo(productId);
            if (info != null) {
                listener.onPurchaseSuccess(productId, info);
            } else {
                listener.onPurchaseError(BILLING_UNAVAILABLE, null);
            }
        });
    }

    /** The store's record of a subscription to this product, or null when there is none. */
    public PurchaseInfo getSubscriptionPurchaseInfo(String productId) {
        if (!subscriptions.contains(productId)) {
            return null;
        }
        PurchaseData data = new PurchaseData();
        data.packageName = context.getPackageName();
        data.productId = productId;
        data.purchaseTime = new Date();
        data.purchaseState = PurchaseState.PurchasedSuccessfully;
        data.autoRenewing = true;
        return new PurchaseInfo(data);
    }

    public void release() {
        listener = null;
    }

    private void post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                call.run();
            }
        });
    }

    public interface BillingListener {
        void onPurchaseSuccess(String productId, PurchaseInfo details);

        void onPurchaseError(int errorCode, Throwable error);

        void onBillingReady();

        void onPurchaseInfo();
    }
}
