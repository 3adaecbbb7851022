/*
 * A base for fragments that build their view through a subclass binding and share one launcher for
 * activity results. Being abstract, it leaves onClick from View.OnClickListener to each subclass.
 */
package com.ixlevex.mybudgetbook.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixlevex.mybudgetbook.utility.BetterActivityResult;

/**
 * Fragment counterpart of BaseActivity: onCreateView sets the context, then calls the binding,
 * toolbar, click and setup steps in that fixed order.
 */
public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    protected Context context;

    /**
     * Created when the fragment object is constructed, so it exists before any lifecycle callback
     * runs and any hook can launch through it.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity, stored before the hooks run so each of them can use it.
        context = getActivity();
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        initMethods();
        return getViewBinding();
    }

    protected abstract void initMethods();

    protected abstract View getViewBinding();

    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void setOnClicks();

    protected abstract void setToolbar();
}
