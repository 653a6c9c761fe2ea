/*
 * Shows the in-app purchase screen. After the view is created, it builds an anonymous Billing
 * subclass. Its callbacks fill in the pro and coffee prices, and they switch the screen to its
 * unlocked state when a purchase carries a SKU from productsUnlockingPro. The two buttons open
 * Billing's purchase popup for "pro" or "coffee". The client is restarted in onResume when it is
 * not ready and ended in onDestroy. Unlocking stores the premium flag through
 * ProHelper.savePremium, the same flag ProHelper.loadPremium reads in YearFragment and
 * SearchRvAdapter.
 */
package com.galberio.daylightclock.moreui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.databinding.FragmentProBinding;
import com.galberio.daylightclock.utilities.Logger;
import com.galberio.daylightclock.utilities.ProHelper;

import java.util.List;

public class ProFragment extends Fragment {

    private FragmentProBinding binding;
    /**
     * Both start empty and are replaced by the formatted price string of the matching SkuDetails;
     * they are used only in the button labels.
     */
    private String pricePro = "";
    private String priceCoffee = "";
    private Billing billing;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FragmentProBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Its callbacks write to binding, so it is built only once the view exists; the null
        // checks in onResume and onDestroy cover a fragment whose view was never created.
        billing = new Billing(requireActivity()) {

            @Override
            protected void pricesAreReady(List<SkuDetails> skuDetailsList) {
                Logger.d("pricesAreReady " + skuDetailsList);
                for (SkuDetails skuDetails : skuDetailsList) {
                    Logger.d("skuDetails.getSku() " + skuDetails.getSku());
                    // Only the SKUs "pro" and "coffee" are handled; any other entry is logged and
                    // ignored. Example: a "pro" entry priced "€2.99" sets the button text to
                    // "upgrade now (€2.99)".
                    if (skuDetails.getSku().equals("pro")) {
                        pricePro = skuDetails.getPrice();
                        binding.buttonUpgrade.setText("upgrade now (" + pricePro + ")");
                    } else if (skuDetails.getSku().equals("coffee")) {
                        priceCoffee = skuDetails.getPrice();
                        Logger.d("priceCoffee " + priceCoffee);
                        binding.buttonCoffee.setText("buy me a coffee (" + priceCoffee + ")");
                    }
                }
            }

            @Override
            protected void purchaseHistoryIsReady(List<Purchase> list) {
                Logger.d("purchaseHistoryIsReady");
                for (Purchase purchase : list) {
                    for (String sku : purchase.getSkus()) {
                        // A purchase may carry several SKUs, and every match posts its own update;
                        // repeating it is harmless because saving true and setUiToPro give the
                        // same result each time.
                        if (productsUnlockingPro.contains(sku)) {
                            // update the app/UI "pro" stuff
                            getActivity().runOnUiThread(() -> {
                                ProHelper.savePremium(getActivity(), true);
                                setUiToPro();
                            });
                        }
                    }
                }
            }

            @Override
            protected void somethingWasPurchased(Purchase purchase) {
                Logger.d("somethingWasPurchased");
                for (String sku : purchase.getSkus()) {
                    if (productsUnlockingPro.contains(sku)) {
                        // update the app/UI "pro" stuff
                        getActivity().runOnUiThread(() -> {
                            ProHelper.savePremium(getActivity(), true);
                            setUiToPro();
                        });
                    }
                    // Coffee is consumed only when it is the purchase's single SKU; a purchase
                    // holding coffee together with other SKUs is not consumed here.
                    if (sku.equals("coffee") && purchase.getSkus().size() == 1) {
                        billing.consumeCoffee(purchase);
                    }
                }
                // The thank-you toast is shown after every purchase, pro or coffee.
                BlueToast.show(getActivity(),"Thanks :)");
            }
        };


        binding.buttonUpgrade.setOnClickListener(v -> billing.showPurchasePopup("pro"));
        binding.buttonCoffee.setOnClickListener(v -> {
            // Coffee purchases are consumed before the coffee popup opens; the pro button skips
            // this step.
            billing.consumeAllCoffees();
            billing.showPurchasePopup("coffee");

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnects only when a Billing object exists and its client is not ready, so coming back
        // to the fragment does not start a new connection over a ready one.
        if (billing != null && !billing.billingClient.isReady()) {
            billing.startBillingApi();
        }
    }

    @Override
    public void onDestroy() {
        Logger.d("onDestroy");
        if (billing != null) {
            if (billing.billingClient.isReady()) {
                billing.billingClient.endConnection();
                Logger.d("billingClient.endConnection()");
            }
        }
        super.onDestroy();
    }

    void setUiToPro() {
        binding.imageViewLock.setImageResource(R.drawable.ic_baseline_lock_open_24);
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.buttonUpgrade.setVisibility(Button.INVISIBLE);
        binding.textViewUnlocked.setVisibility(TextView.VISIBLE);
    }
}
