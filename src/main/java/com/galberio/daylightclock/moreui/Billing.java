/*
 * Wraps a Play Billing client for a fixed set of in-app products and reports results to subclasses
 * through three abstract callbacks. startBillingApi connects. Once setup succeeds, product details
 * and owned purchases are queried, stored in _skuDetailsList and allPurchases, and handed to
 * pricesAreReady and purchaseHistoryIsReady. New purchases arrive through
 * purchasesUpdatedListener, are acknowledged and passed to somethingWasPurchased.
 * showPurchasePopup needs the stored details and the consume methods use allPurchases, so neither
 * has effect until the matching query has answered.
 */
package com.galberio.daylightclock.moreui;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.galberio.daylightclock.utilities.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Billing {
    /**
     * Kept so the purchase flow can be launched from it.
     */
    private final Activity _activity;
    /**
     * Product IDs queried as in-app products after each successful setup.
     */
    public static final String[] productNames = {
            "hour_blocks_design", "gradient_design", "gradient_small_design", "blocks_twilight_design", "pro", "coffee"
    };

    /**
     * The five products from productNames other than "coffee".
     */
    public static final List<String> productsUnlockingPro = Arrays.asList(
            "hour_blocks_design", "gradient_design", "gradient_small_design", "blocks_twilight_design", "pro");

    /**
     * Null until a non-empty product details response arrives; showPurchasePopup returns false
     * until then.
     */
    private List<SkuDetails> _skuDetailsList;
    /**
     * Holds only PURCHASED-state purchases from the latest query; it is refilled on each query
     * response and passed as the same list object to purchaseHistoryIsReady.
     */
    private final List<Purchase> allPurchases = new ArrayList<>();
    public BillingClient billingClient;

    protected abstract void pricesAreReady(List<SkuDetails> skuDetailsList);

    protected abstract void purchaseHistoryIsReady(List<Purchase> purchases);

    protected abstract void somethingWasPurchased(Purchase purchase);

    /**
     * The listener fields are instance initializers, which Java runs before this constructor body,
     * so purchasesUpdatedListener is already set when the builder receives it. The client is built
     * here but not connected until startBillingApi.
     */
    protected Billing(Activity activity) {
        this._activity = activity;
        billingClient = BillingClient
                .newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    public void startBillingApi() {
        // Connects only when the client is not ready, so repeated calls while connected do
        // nothing.
        if (billingClient == null || !billingClient.isReady()) {
            billingClient.startConnection(billingClientStateListener);
            Logger.d("billingClient started");
        }
    }

    /**
     * Returns true once the purchase flow is launched, whatever response code it reports. Returns
     * false if the client is not ready, no product details are stored, or productName matches none
     * of them. If several details share the ID, the last match is used.
     */
    public boolean showPurchasePopup(String productName) {
        if (billingClient.isReady()) {
            if (_skuDetailsList != null) {
                SkuDetails skuDetails = null;
                for (SkuDetails m_skuDetails : _skuDetailsList) {
                    if (m_skuDetails.getSku().equals(productName)) {
                        skuDetails = m_skuDetails;
                    }
                }
                if (skuDetails != null) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build();
                    BillingResult responseCode = billingClient.launchBillingFlow(_activity, flowParams);
                    Logger.d("showPurchasePopup responseCode: " + responseCode.getResponseCode());
                    return true;
                }
            }
            Logger.d("showPurchasePopup no _skuDetails");
        }
        return false;
    }


    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // A null list or any non-OK result, such as a cancelled flow, is only logged.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                Logger.d("onPurchasesUpdated billingResult: " + billingResult.getDebugMessage() + " purchases: " + purchases.toString());
                for (Purchase purchase : purchases) {
                    // Pending purchases are skipped here; they are neither acknowledged nor
                    // reported.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        acknowledgePurchase(purchase);
                    }
                }
            } else {
                Logger.d("billingResult: " + billingResult.getDebugMessage());
            }
        }
    };


    private void acknowledgePurchase(Purchase purchase) {
        // Already acknowledged purchases are not reported to somethingWasPurchased.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            Logger.d("sent acknowledgement");

            // Reported right after the acknowledgement is sent, without waiting for its response,
            // which is only logged.
            somethingWasPurchased(purchase);
        }
    }


    private final AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            Logger.d("acknowledgement was received");
        }
    };


    public void consumeAllPurchases() {
        Logger.d("consumeAllPurchases");
        // Each consume runs asynchronously and its result arrives in listener; allPurchases itself
        // is not changed here.
        for (Purchase purchase : allPurchases) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.consumeAsync(consumeParams, listener);
            Logger.d(consumeParams.toString() + " consumed");
        }
    }


    public void consumeCoffee(Purchase purchase) {
        Logger.d("consumeCoffee");
        // Consumes only if every SKU on the purchase is "coffee": skus [coffee, pro] return at
        // pro, while [coffee] passes and is consumed.
        for (String sku : purchase.getSkus()) {
            if (!sku.equals("coffee")) {
                Logger.d("not just coffee");
                return;
            }
        }
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        billingClient.consumeAsync(consumeParams, listener);
        Logger.d("coffee consumed");
    }

    public void consumeAllCoffees() {
        Logger.d("consumeAllCoffees");
        if (allPurchases.isEmpty()) return;
        for (Purchase purchase : allPurchases) {
            // Purchases that hold coffee alongside other SKUs are passed on, but consumeCoffee's
            // check then rejects them.
            if (purchase.getSkus().contains("coffee")) {
                consumeCoffee(purchase);
            }
        }
    }


    private final BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            Logger.d("onBillingSetupFinished");
            // Both queries start only after a successful setup; a failed setup is logged and not
            // retried here.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
                skuDetailsParamsBuilder.setSkusList(Arrays.asList(productNames)).setType(BillingClient.SkuType.INAPP);
                billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), skuDetailsResponseListener);
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, purchasesResponseListener);
            } else {
                Logger.d("error BillingClient.BillingResponseCode " + billingResult.getResponseCode());
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            // Reconnects with this same listener, so a successful reconnection queries product
            // details and purchases again.
            billingClient.startConnection(billingClientStateListener);
            Logger.d("onBillingServiceDisconnected");
        }
    };

    private final SkuDetailsResponseListener skuDetailsResponseListener = new SkuDetailsResponseListener() {
        @Override
        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
            Logger.d("onSkuDetailsResponse");
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // A null or empty list leaves earlier stored details unchanged and skips
                // pricesAreReady.
                if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    _skuDetailsList = skuDetailsList;
                    pricesAreReady(skuDetailsList);
                    return;
                }
            }
            Logger.d("no available products DebugMessage:" + billingResult.getDebugMessage());
        }
    };

    private final PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
        @Override
        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Logger.d("onQueryPurchasesResponse billingResult: " + billingResult.getDebugMessage() + " purchases: " + purchases.toString());
                // Clearing first means a purchase the query no longer returns, such as one that
                // was consumed, drops out of the list.
                allPurchases.clear();
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        allPurchases.add(purchase);
                    }
                }
                // Not called on a non-OK result, so subclasses keep whatever they had before.
                purchaseHistoryIsReady(allPurchases);
            }
        }
    };

    private final ConsumeResponseListener listener = new ConsumeResponseListener() {
        @Override
        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Logger.d("purchase consumed: " + purchaseToken);
            } else {
                Logger.d("error purchase not consumed, purchaseToken: " + purchaseToken + " billingResult: " + billingResult.getDebugMessage());
            }
        }
    };
}
