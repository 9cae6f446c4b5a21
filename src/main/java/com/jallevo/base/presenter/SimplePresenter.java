/*
 * Base presenter that stores the bound view and forwards each lifecycle call to an empty protected
 * hook for subclasses.
 */
package com.jallevo.base.presenter;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

@Deprecated
public class SimplePresenter<View> implements Presenter<View> {

    @Nullable private View view;

    @Override
    @Nullable
    public View getView() {
        return view;
    }

    @Override
    @CallSuper
    public void create() {
        onCreate();
    }

    @Override
    @CallSuper
    public void destroy() {
        onDestroy();
    }

    @Override
    @CallSuper
    public void bindView(View view) {
        // Stored first so onBindView can read it through getView.
        this.view = view;
        onBindView(view);
    }

    @Override
    @CallSuper
    public void dropView() {
        // The hook runs before the view is cleared, so getView still returns it inside
        // onUnbindView.
        onUnbindView();
        this.view = null;
    }

    protected void onCreate(){}

    protected void onDestroy() {}

    protected void onBindView(@Nullable View view){}

    protected void onUnbindView() {}
}
