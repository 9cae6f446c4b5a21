/*
 * Base fragment for presenter-backed screens that have a toolbar. Each relevant lifecycle callback
 * is forwarded to a ToolbarFragmentDelegate, which does the toolbar work. Subclasses supply the
 * presenter and may customise the toolbar.
 */
package com.jallevo.base.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.elsalix.mvp.Presenter;
import com.elsalix.mvp.support.ViewFragment;

public abstract class ToolbarViewFragment<P extends Presenter<?>> extends ViewFragment<P>
        implements ViewWithToolbar {

    private final ToolbarFragmentDelegate toolbarFragmentDelegate;

    public ToolbarViewFragment() {
        // Passes itself twice: once as the fragment whose lifecycle drives the delegate, and once
        // as the ViewWithToolbar it serves.
        toolbarFragmentDelegate = new ToolbarFragmentDelegate(this, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        toolbarFragmentDelegate.onAttach();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        toolbarFragmentDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        // Here the delegate runs before the superclass callback. This is the reverse of the
        // attach, start and stop callbacks, which call super first.
        toolbarFragmentDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        toolbarFragmentDelegate.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delegate's answer is returned as is; the superclass handler is not consulted.
        return toolbarFragmentDelegate.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        toolbarFragmentDelegate.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarFragmentDelegate.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the delegate is called here; the superclass onViewCreated is not.
        toolbarFragmentDelegate.onViewCreated(view);
    }

    @Override
    public final void setHomeAsUpEnabled(boolean enable) {
        toolbarFragmentDelegate.setHomeAsUpEnabled(enable);
    }

    /**
     * The default hook does nothing; subclasses override it to adjust the toolbar.
     */
    @Override
    public void onConfigureToolbar(Toolbar toolbar) {

    }

    @Override
    public abstract P createPresenter();

}
