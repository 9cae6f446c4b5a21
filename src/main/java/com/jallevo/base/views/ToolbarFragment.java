/*
 * Base fragment that hands toolbar handling to a ToolbarFragmentDelegate built from the toolbar
 * view id passed to the constructor. The fragment forwards its attach, view, start, stop and
 * detach callbacks to the delegate. Start-up callbacks reach the delegate after super, and
 * teardown callbacks reach it before super. The delegate is created on first use and then kept, so
 * every call shares one instance. getToolbar works only once the fragment has a view.
 */
package com.jallevo.base.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class ToolbarFragment extends Fragment implements ViewWithToolbar {
    // Compose stability flag of the Kotlin original; subclasses' $stable fields read it.
    public static final int $stable = 0;
    /**
     * Lazy holder for the delegate, created by whichever method first reads it; with
     * LazyThreadSafetyMode.NONE there is no locking, so it must only be touched from one thread.
     */
    private final Lazy toolbarFragmentDelegate;
    /**
     * 0 means no title; onConfigureToolbar then leaves the toolbar title as it is.
     */
    private final int toolbarTitleRes;
    /**
     * Null leaves the delegate's home-as-up setting untouched; TRUE or FALSE is applied once, when
     * the delegate is built.
     */
    private final Boolean homeAsUpEnabled;

    public ToolbarFragment() {
        this(0, 0, 0, null);
    }

    public ToolbarFragment(int contentLayoutId) {
        this(contentLayoutId, 0, 0, null);
    }

    public ToolbarFragment(int contentLayoutId, int toolbarViewId) {
        this(contentLayoutId, toolbarViewId, 0, null);
    }

    public ToolbarFragment(int contentLayoutId, int toolbarViewId, int toolbarTitleRes) {
        this(contentLayoutId, toolbarViewId, toolbarTitleRes, null);
    }

    public ToolbarFragment(int contentLayoutId, int toolbarViewId,
                           int toolbarTitleRes, Boolean homeAsUpEnabled) {
        // Passing 0 here gives the Fragment no content layout of its own.
        super(contentLayoutId);
        this.toolbarTitleRes = toolbarTitleRes;
        this.homeAsUpEnabled = homeAsUpEnabled;
        // The lambda runs later, on first access, so it reads the fields after the constructor has
        // assigned them.
        this.toolbarFragmentDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            ToolbarFragmentDelegate delegate = ToolbarFragmentDelegate.Companion.invoke(this, toolbarViewId);
            Boolean homeAsUp = this.homeAsUpEnabled;
            if(homeAsUp != null) {
                delegate.setHomeAsUpEnabled(homeAsUp);
            }
            return delegate;
        });
    }

    private ToolbarFragmentDelegate getToolbarFragmentDelegate() {
        return (ToolbarFragmentDelegate) toolbarFragmentDelegate.getValue();
    }

    public final Toolbar getToolbar() {
        // Throws until the fragment has a view, for example before onViewCreated or after
        // onDestroyView.
        if(getView() == null) throw new IllegalStateException("Check failed.");
        Toolbar toolbar = getToolbarFragmentDelegate().getToolbar();
        if (toolbar == null) {
            // The delegate may have no toolbar; that case surfaces as an IllegalArgumentException,
            // not a null return.
            throw new IllegalArgumentException("Required value was null.");
        }
        return toolbar;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unless an earlier call already forced it, the lazy delegate is built here, after
        // super.onAttach has run.
        getToolbarFragmentDelegate().onAttach();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getToolbarFragmentDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        if (toolbarTitleRes != 0) {
            toolbar.setTitle(toolbarTitleRes);
        }
    }

    @Override
    public Toolbar onCreateToolbar(View view) {
        // The message states that subclasses must override this when no toolbar view id is passed
        // to the constructor.
        throw new IllegalStateException("Overwrite this method to provide a Toolbar instance if" +
                " a toolbar view id is not provided in the constructor..");
    }

    @Override
    public void onDestroyView() {
        // Delegate teardown runs before super, the reverse of onStart and onAttach, where the
        // delegate is called after super.
        getToolbarFragmentDelegate().onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        getToolbarFragmentDelegate().onDetach();
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        getToolbarFragmentDelegate().onStart();
    }

    @Override
    public void onStop() {
        getToolbarFragmentDelegate().onStop();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getToolbarFragmentDelegate().onViewCreated(view);
    }

    @Override
    public void setHomeAsUpEnabled(boolean enable) {
        getToolbarFragmentDelegate().setHomeAsUpEnabled(enable);
    }

    public final void setNavigationClickListener(View.OnClickListener listener) {
        getToolbarFragmentDelegate().setNavigationClickListener(listener);
    }
}
