package unnamed;

import java.util.List;

import com.lorvero.app.MainActivity;

/**
 * The main screen's billing and consent listeners, one instance per role: owned purchases, consent update (done
 * or failed) and the consent form's end, product details, and the activity-result callback.
 */
public final class ActivityCallbacks implements Runnable {
    public final MainActivity activity;

    public ActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    /** Owned purchases, queried on start and resume: each is handled; a failed query shows nothing. */
    public final void onPurchasesResult(BillingOutcome result, List<PurchaseRecord> purchases) {
        // Response code 0 is success. Any other code, or a null list, handles nothing.
        if (result.responseCode == 0 && purchases != null) {
            for (PurchaseRecord p : purchases) activity.handlePurchase(p);
        }
    }

    /** Consent information updated, or its update failed: shows the consent form if required, then starts the ads. */
    public final void onConsentUpdate() {
        // Status 2 shows the form, and run() follows when it closes. Any other status goes
        // straight to run().
        if (activity.consentInfo.getStatus() == 2) {
            activity.consentInfo.showForm(activity, this);
        } else {
            run();
        }
    }

    /** The consent form closed: the ads start once they may be requested. */
    @Override
    public final void run() {
        // When ads may not be requested, nothing starts.
        if (activity.consentInfo.canRequestAds()) activity.initializeMobileAds();
    }

    /** Product details: launches the billing flow for lorvero_pro. */
    public final void onProductDetails(BillingOutcome result, FixedList details) {
        // A failed lookup or missing details launches nothing.
        if (result.responseCode != 0 || details == null) return;
        for (int i = 0; i < details.length; i++) {
            ProductEntry product = (ProductEntry) details.get(i);
            // Every entry with this product id launches a flow.
            if ("lorvero_pro".equals(product.productId)) activity.billingClient.launchBillingFlow(activity, product);
        }
    }
}
