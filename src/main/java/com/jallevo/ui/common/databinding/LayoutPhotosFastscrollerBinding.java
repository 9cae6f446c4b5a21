/*
 * Gives typed access to the fast-scroller handle view and its label from the
 * layout_photos_fastscroller layout. inflate merges the layout's views into a required parent and
 * binds against that parent. bind can also be called on any view that already contains both ids.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ui.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPhotosFastscrollerBinding implements ViewBinding {
    /**
     * After inflate this is the parent that received the views, so getRoot returns the caller's
     * own container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View fastscrollerHandle;

    @NonNull
    public final TextView label;

    private LayoutPhotosFastscrollerBinding(@NonNull View rootView,
            @NonNull View fastscrollerHandle, @NonNull TextView label) {
        this.rootView = rootView;
        this.fastscrollerHandle = fastscrollerHandle;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPhotosFastscrollerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The views are added straight into parent, so a null parent is rejected with the message
        // "parent" before inflating.
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.layout_photos_fastscroller, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPhotosFastscrollerBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so that a break reports it; fastscroller_handle is checked
        // before label, and the handle is kept as a plain View.
        missingId: {
            id = R.id.fastscroller_handle;
            View fastscrollerHandle = ViewBindings.findChildViewById(rootView, id);
            if (fastscrollerHandle == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new LayoutPhotosFastscrollerBinding(rootView, fastscrollerHandle, label);
        }
        // getResourceName gives the package:type/name form, e.g. "...:id/label" when only the
        // label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
