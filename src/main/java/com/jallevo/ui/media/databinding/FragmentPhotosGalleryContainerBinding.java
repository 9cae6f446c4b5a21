/*
 * Binds the fragment_photos_gallery_container layout, a CoordinatorLayout root holding one
 * FragmentContainerView that is exposed as container.
 */
package com.jallevo.ui.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.ui.media.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhotosGalleryContainerBinding implements ViewBinding {
    public final FragmentContainerView container;
    private final CoordinatorLayout rootView;

    /**
     * Shorthand for inflating with no parent and no attachment, so the caller adds the returned
     * root to a hierarchy itself.
     */
    public static FragmentPhotosGalleryContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentPhotosGalleryContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the inflated view is added to viewGroup, which then must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_photos_gallery_container, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which checks for the child first.
     */
    private FragmentPhotosGalleryContainerBinding(CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = coordinatorLayout;
        this.container = fragmentContainerView;
    }

    /**
     * Only the container child is required. If findChildViewById returns null for it, a
     * NullPointerException names its resource ID, and a root that is not a CoordinatorLayout fails
     * the cast with ClassCastException.
     */
    public static FragmentPhotosGalleryContainerBinding bind(View view) {
        int i = R.id.container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
        if (fragmentContainerView != null) {
            return new FragmentPhotosGalleryContainerBinding((CoordinatorLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
