/*
 * Sells one in-app product and switches the app to ad-free once it is owned. init first shows the
 * stored ad-free state, then connects a BillingClient that has this activity as its purchase
 * listener. After a successful connection, getPrice caches the product details and shows the
 * price, and restorePurchase checks for purchases the user already owns. A tap on the card starts
 * the billing flow with those cached details, and its outcome comes back through
 * onPurchasesUpdated. Both ways lead to handlePurchases, which acknowledges the purchase where
 * needed and then calls onAdFree; showMessage only decides whether toasts appear. onDestroy closes
 * the connection.
 */
package com.ixlevex.mybudgetbook.activity;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityProVersionBinding;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.AppPref;

import java.util.Collections;
import java.util.List;

/**
 * Offers the one-time ad-free purchase. The price comes from the billing client; the ad-free flag
 * is set only once a purchase of PRODUCT_ID is acknowledged, either after buying or when an owned
 * purchase is found on opening.
 */
public class ProVersionActivity extends BaseActivity implements PurchasesUpdatedListener {
    /**
     * The same id is used both to query the price and to pick matching purchases, and both queries
     * use the INAPP type.
     */
    public static final String PRODUCT_ID = "remove_ads";
    ActivityProVersionBinding binding;
    Context context;
    BillingClient billingClient;
    /**
     * Stays null until the price query returns this product; onClick will not start a purchase
     * while it is null.
     */
    SkuDetails skuDetails;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.pro_version));
    }

    @Override
    public void init() {
        context = this;
        binding.cardBuyPlan.setOnClickListener(this);
        // Uses the stored flag first, so a buyer sees the purchased state without waiting for
        // billing; passing false changes nothing on screen.
        setPurchased(AppPref.getIsAdfree(context));

        // Because this activity is the listener, results of launchBillingFlow come to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On any other response code neither query runs, so skuDetails stays null and a
                // tap on the card only shows the not-completed toast.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    getPrice();
                    restorePurchase();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void getPrice() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(PRODUCT_ID))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                // If the list does not contain PRODUCT_ID, skuDetails and the price text stay as
                // they were.
                for (SkuDetails details : skuDetailsList) {
                    if (PRODUCT_ID.equals(details.getSku())) {
                        skuDetails = details;
                        binding.textPrice.setText(details.getPrice());
                    }
                }
            }
        });
    }

    /**
     * A purchase owned from before (e.g. after reinstalling) switches the ads off again.
     */
    private void restorePurchase() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // showMessage is false here, so an owned purchase found on opening updates the
                // screen without a toast.
                handlePurchases(purchases, false);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Every non-OK code, including the user cancelling, takes the else branch and shows the
        // not-completed toast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases, true);
        } else {
            AppConstant.toastShort(context, getString(R.string.purchase_not_completed));
        }
    }

    /**
     * Only a PURCHASED purchase of PRODUCT_ID counts; one not yet acknowledged is acknowledged
     * first and counts when that succeeds.
     */
    private void handlePurchases(List<Purchase> purchases, boolean showMessage) {
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped, so ads stay on until the payment reaches PURCHASED.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                    || !purchase.getSkus().contains(PRODUCT_ID)) {
                continue;
            }
            if (purchase.isAcknowledged()) {
                onAdFree(showMessage);
            } else {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                // Acknowledgement runs asynchronously, so the ad-free state is set in this
                // callback. A failure found on opening stays silent.
                billingClient.acknowledgePurchase(params, billingResult -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        onAdFree(showMessage);
                    } else if (showMessage) {
                        AppConstant.toastShort(context, getString(R.string.purchase_not_completed));
                    }
                });
            }
        }
    }

    private void onAdFree(boolean showMessage) {
        // The flag is stored before the screen changes, so the next init shows the purchased state
        // right away.
        AppPref.setIsAdfree(context, true);
        setPurchased(true);
        if (showMessage) {
            AppConstant.toastShort(context, getString(R.string.pro_version_purchased));
        }
    }

    private void setPurchased(boolean isPurchased) {
        // Only ever switches to the purchased view; nothing on this screen brings the buy card
        // back.
        if (isPurchased) {
            binding.textDesc.setText(R.string.pro_version_purchased);
            binding.cardBuyPlan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardBuyPlan) {
            // The product must have been priced first; the flow's outcome comes to onPurchasesUpdated.
            if (skuDetails == null) {
                AppConstant.toastShort(context, getString(R.string.purchase_not_completed));
                return;
            }
            billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before init has built the client.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
