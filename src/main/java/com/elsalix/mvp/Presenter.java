package com.elsalix.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Base presenter: created once, then bound to a view and unbound from it any number of times,
 * and finally destroyed. The on* methods are the hooks subclasses override.
 */
public class Presenter<View> {

    @Nullable
    private View view;

    protected void onCreate(@Nullable Bundle savedState) {
    }

    protected void onDestroy() {
    }

    protected void onSave(Bundle state) {
    }

    protected void onTakeView(View view) {
    }

    protected void onDropView() {
    }

    /**
     * The bound view, or null while no view is bound.
     */
    @Nullable
    public View getView() {
        return view;
    }

    public void create(@Nullable Bundle savedState) {
        onCreate(savedState);
    }

    public void destroy() {
        onDestroy();
    }

    public void save(Bundle state) {
        onSave(state);
    }

    public void takeView(View view) {
        this.view = view;
        onTakeView(view);
    }

    public void dropView() {
        onDropView();
        this.view = null;
    }
}
