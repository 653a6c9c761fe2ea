/*
 * Keeps one process-wide billing connection, gathers the product details and purchases it reports,
 * and notifies registered receivers after each report. getInstance creates the instance on its
 * first call, and the underlying Billing keeps that call's Activity. Later calls return the same
 * object and ignore their Activity argument.
 */
package com.galberio.daylightclock.moreui;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.galberio.daylightclock.utilities.Logger;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper {
    private static BillingHelper billingHelper;
    private Billing billing;

    /**
     * Receivers are notified in registration order, and callers must remove their own, since
     * nothing in this class removes them.
     */
    public List<BillingUpdatesReceiver> receivers = new ArrayList<>();

    private List<SkuDetails> _skuDetailsList = new ArrayList<>();
    /**
     * Purchases are added only if not already present by equals, and this class never removes
     * them.
     */
    private List<Purchase> _purchases = new ArrayList<>();

    private BillingHelper(Activity activity) {
        if (billing == null) {
            billing = new Billing(activity) {
                @Override
                protected void pricesAreReady(List<SkuDetails> skuDetailsList) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        if (!_skuDetailsList.contains(skuDetails)) {
                            _skuDetailsList.add(skuDetails);
                        }
                    }
                    update();
                }

                @Override
                protected void purchaseHistoryIsReady(List<Purchase> purchases) {
                    for (Purchase purchase : purchases) {
                        if (!_purchases.contains(purchase)) {
                            _purchases.add(purchase);
                        }
                    }
                    update();
                }

                @Override
                protected void somethingWasPurchased(Purchase purchase) {
                    if (!_purchases.contains(purchase)) {
                        _purchases.add(purchase);
                    }
                    update();
                }
            };
            // The connection starts as soon as the singleton is created, before any receiver can
            // register.
            billing.startBillingApi();
        }
    }

    public static BillingHelper getInstance(Activity activity) {
        Logger.d("BillingHelper getInstance");
        if (billingHelper == null) {
            billingHelper = new BillingHelper(activity);
        }
        return billingHelper;
    }

    public void addReceiver(BillingUpdatesReceiver receiver) {
        Logger.d("BillingHelper addReceiver");
        receivers.add(receiver);
    }

    public void removeReceiver(BillingUpdatesReceiver receiver) {
        receivers.remove(receiver);
    }

    private void update() {
        for (BillingUpdatesReceiver receiver : receivers) {
            // Null entries are skipped so the rest of the receivers are still notified.
            if (receiver!=null) {
                receiver.onUpdate();
            }
        }
    }

    public interface BillingUpdatesReceiver {
        void onUpdate();
    }
}
