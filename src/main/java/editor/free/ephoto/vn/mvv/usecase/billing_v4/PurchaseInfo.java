package editor.free.ephoto.vn.mvv.usecase.billing_v4;

/**
 * The store's record of one purchase, as the billing client hands it over.
 */
public class PurchaseInfo {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final PurchaseData purchaseData;

    public PurchaseInfo(PurchaseData purchaseData) {
        this.purchaseData = purchaseData;
    }
}
