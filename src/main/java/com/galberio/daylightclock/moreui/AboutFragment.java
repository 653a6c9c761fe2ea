/*
 * Builds the About screen, where each button opens a store page, an email prompt, more apps, a
 * privacy policy web view in a dialog, or the licenses screen, and the version label doubles as a
 * hidden tap counter. Each tap on the label advances count. The second tap creates a Billing
 * connection held in _billing. Every later tap opens a dialog that either sets the premium flag
 * for free or consumes the loaded purchases through that connection. onDestroy closes the billing
 * connection if one was made.
 */
package com.galberio.daylightclock.moreui;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.galberio.daylightclock.R;
import com.galberio.daylightclock.databinding.FragmentAboutBinding;
import com.galberio.daylightclock.utilities.IntentHelper;
import com.galberio.daylightclock.utilities.Logger;
import com.galberio.daylightclock.utilities.ProHelper;

import java.util.List;

public class AboutFragment extends Fragment {
    /**
     * Set in onCreateView and used by setAppVersion and the click listeners built there.
     */
    private FragmentAboutBinding binding;
    /**
     * Taps on the version label so far; it is read before being incremented, so the first tap sees
     * 0.
     */
    private int count = 0;
    /**
     * Created on the second tap only and reused by the reset dialog; it stays null if the label is
     * tapped fewer than twice, which onDestroy checks.
     */
    private Billing _billing;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentAboutBinding.inflate(inflater, container, false);
        // Lets data-bound expressions in the layout observe LiveData for this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);
        View view = binding.getRoot();

        binding.btnRate.setOnClickListener((View v) -> IntentHelper.openAppOnStore(requireActivity()));

        // Email
        binding.btnEmail.setOnClickListener((View v) ->
                new MaterialAlertDialogBuilder(getActivity())
                        .setTitle("Send me an email with your default email app?")
                        .setMessage("I like to hear your feedback and suggestions. Often they make it into the app.")
                        .setPositiveButton("Open", (dialog, which) -> {
                            IntentHelper.sendEmail(requireActivity());
                        })
                        .setNegativeButton("Cancel", (dialog, which) -> {
                        })
                        .show());

        // More Apps
        binding.btnMore.setOnClickListener((View v) -> IntentHelper.moreApps(requireActivity()));

        //Privacy Policy
        binding.btnPrivacy.setOnClickListener(view1 -> {
            // A new WebView is made on each tap, and its page starts loading before the dialog is
            // shown.
            WebView wv = new WebView(getActivity());
            wv.loadUrl("https://app-privacy.example/");
            // Loading the URL in the same view and returning true keeps followed links inside the
            // dialog instead of handing them to another app.
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setView(wv);
            alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alert.show();
        });

        // Licenses
        binding.btnLibraries.setOnClickListener((View v) -> Navigation.findNavController(binding.getRoot()).navigate(R.id.action_aboutFragment_to_licensesFragment));

        // Version
        setAppVersion();
        binding.tvVersion.setOnClickListener(v -> versionClicked());

        return view;
    }


    private void setAppVersion() {
        try {
            // Flag 0 requests no extra package details because only versionName is needed; if the
            // lookup fails, the label keeps its layout text.
            PackageInfo packageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
            binding.tvVersion.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void versionClicked() {
        // Trace: the first tap (count 0) only increments; the second tap (count 1) shows the toast
        // and opens the billing connection; the third and later taps (count 2 or more) show the
        // secret dialog.
        if (count == 1) {
            Toast.makeText(requireActivity(), "On more time.", Toast.LENGTH_SHORT).show();
            _billing = new Billing(requireActivity()) {
                @Override
                protected void pricesAreReady(List<SkuDetails> skuDetailsList) {

                }

                @Override
                protected void purchaseHistoryIsReady(List<Purchase> purchases) {

                }

                @Override
                protected void somethingWasPurchased(Purchase purchase) {

                }
            };
            // Connecting here lets the purchases query answer before the reset dialog can be
            // reached on a later tap, since that dialog relies on Billing's loaded purchase list.
            _billing.startBillingApi();
        }
        if (count > 1) {
            new MaterialAlertDialogBuilder(requireActivity())
                    .setTitle("Congratulations!")
                    .setMessage("You\uD83E\uDD5Ahave\uD83E\uDD5Ajust\uD83E\uDD5Afound\uD83E\uDD5Aa\uD83E\uDD5Asecret\uD83E\uDD5Afunction.")
                    .setPositiveButton("Unlock all designs for free", (dialog, which) -> {
                        // Stores the premium flag locally without any purchase.
                        ProHelper.savePremium(getActivity(), true);
                        if (requireActivity() instanceof MainActivity) {
                        }
                    })
                    .setNegativeButton("Reset all purchases", (dialogInterface, i1) ->
                            new MaterialAlertDialogBuilder(requireActivity())
                                    .setTitle("Bad idea!")
                                    .setMessage("This function was added for testing only. You will lose all in-app purchases. This cannot be undone.")
                                    .setPositiveButton("Reset purchases", (dialog, which) -> {
                                        // Consumes only purchases the query response has already
                                        // loaded; if it has not arrived, nothing is consumed, but
                                        // the next line still clears the premium flag.
                                        _billing.consumeAllPurchases();
                                        ProHelper.savePremium(getActivity(), false);
                                    })
                                    .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                                    .show())
                    .show();
        }
        count += 1;
    }


    @Override
    public void onDestroy() {
        // Only a fragment whose version label was tapped at least twice holds a billing client to
        // close.
        if (_billing != null) {
            _billing.billingClient.endConnection();
            Logger.d("billingClient.endConnection()");
        }
        super.onDestroy();
    }
}
