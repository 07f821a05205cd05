package editor.free.ephoto.vn.mvv.usecase.billing_v4;

/**
 * PurchaseData parcels these by ordinal, so new values go at the end and existing ones keep their
 * order.
 */
public enum PurchaseState {
    /** Purchased successfully */
    PurchasedSuccessfully,

    /** User has canceled */
    Canceled,

    /** User's purchase has refunded */
    Refunded,

    /** Subscription has expired */
    SubscriptionExpired
}
