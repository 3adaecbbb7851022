/*
 * Exposes the settings layout's views as final fields, each set once by the constructor. The
 * binding holds no variables, so other code reads and changes these views directly. Each inflate
 * and bind overload resolves to the one settings layout id.
 */
package com.ixlevex.mybudgetbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.mybudgetbook.R;

/**
 * Binding for activity_settings. It exposes the three switches, the notification time row and its
 * text, and the banner frames; the rows' clicks reach SettingActivity.onClick from the layout.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Each view field is non-null and final, so it refers to the same view for the life of this
     * binding.
     */
    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final SwitchCompat enableDailyNotificationSwitch;

    @NonNull
    public final FrameLayout frmMainBannerView;

    @NonNull
    public final FrameLayout frmShimmer;

    @NonNull
    public final SwitchCompat lockAppSwitch;

    @NonNull
    public final LinearLayout notificationTime;

    @NonNull
    public final TextView notificationTimeText;

    @NonNull
    public final SwitchCompat transferBalanceSwitch;

    /**
     * The eight views arrive in alphabetical order of field name, which is the order the subclass
     * must pass them in.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerView
        , SwitchCompat enableDailyNotificationSwitch
        , FrameLayout frmMainBannerView
        , FrameLayout frmShimmer
        , SwitchCompat lockAppSwitch
        , LinearLayout notificationTime
        , TextView notificationTimeText
        , SwitchCompat transferBalanceSwitch) {
        // Only the root and the observed field count go to the base class; the views are stored
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.enableDailyNotificationSwitch = enableDailyNotificationSwitch;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.lockAppSwitch = lockAppSwitch;
        this.notificationTime = notificationTime;
        this.notificationTimeText = notificationTimeText;
        this.transferBalanceSwitch = transferBalanceSwitch;
    }

    /**
     * Inflates under root with the default component, and the layout is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component in place of the default.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and unattached, leaving the caller to add the root to a view tree.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one, using the default component.
     */
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_settings, whose root tag picks this binding class.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
