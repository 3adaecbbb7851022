/*
 * Keeps the ad unit ids and counters as mutable statics and offers two helpers that bind Google
 * Mobile Ads views into the app's layout. loadBanner builds a banner AdView inside a container the
 * caller supplies and switches the caller's frames as the load succeeds or fails. populateMedium
 * links a NativeAdView's child views to a loaded NativeAd, hides the views whose asset is absent,
 * and registers the ad last.
 */
package com.ixlevex.mybudgetbook.utility;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.mybudgetbook.R;

/**
 * Ad unit ids, the interstitial counters, and the banner and native-ad helpers.
 */
public class AdConstant {

    public static String AD_Full = "ad-unit-interstitial";
    public static String AD_Native = "ad-unit-native";
    public static String AD_Banner = "ad-unit-banner";

    public static int adCount = 0;
    public static int adLimit = 4;
    public static int adShown = 0;

    /**
     * Ad-free users see no banner area. Otherwise a banner is loaded into bannerView: on load the
     * shimmer is hidden, on failure the whole banner area.
     */
    public static void loadBanner(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        // Checked before any AdView is built, so an ad-free user never sends an ad request; the
        // whole banner area collapses and the method returns.
        if (AppPref.getIsAdfree(activity)) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        // Unit id and size are set before loadAd, as the SDK needs both to make the request.
        adView.setAdUnitId(AD_Banner);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frmShimmer.setVisibility(View.GONE);
                bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failure hides the outer frame rather than only the shimmer, so no empty banner
                // space or placeholder stays on screen.
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        // Clears any AdView left by an earlier call, so calling this again on the same container
        // never stacks banners.
        bannerView.removeAllViews();
        bannerView.addView(adView);
        // The listener is attached before loading, so neither the loaded nor the failed callback
        // can be missed; bannerView keeps whatever visibility the caller gave it until onAdLoaded
        // shows it.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the views of ad_admob_native_medium_new with the loaded native ad.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        // The asset views are registered with the NativeAdView before setNativeAd, so the SDK
        // tracks impressions and clicks on them; the ids are looked up inside the inflated native
        // layout.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body or call to action becomes INVISIBLE, which keeps its space so the layout
        // does not shift; a missing icon is set GONE instead, so its space closes.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Runs after every asset view is found and filled, so the ad is registered with its final
        // views.
        adView.setNativeAd(nativeAd);
    }
}
