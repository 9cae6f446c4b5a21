/*
 * Binds the fragment_media_explore layout, whose root must be a FrameLayout containing a
 * MediaBottomMenuView and a ComposeView. inflate builds the view tree and hands it to bind, which
 * looks up both children by ID and stores them in public fields.
 */
package com.jallevo.ui.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.jallevo.ui.media.R;
import com.jallevo.widget.MediaBottomMenuView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMediaExploreBinding implements ViewBinding {
    public final MediaBottomMenuView bottomMenu;
    public final ComposeView composeContent;
    private final FrameLayout rootView;

    /**
     * Inflates with no parent, so the root gets no layout params from a parent.
     */
    public static FragmentMediaExploreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentMediaExploreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand when attachToParent is true. viewGroup must
        // be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.fragment_media_explore, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FragmentMediaExploreBinding(FrameLayout frameLayout, MediaBottomMenuView mediaBottomMenuView, ComposeView composeView) {
        this.rootView = frameLayout;
        this.bottomMenu = mediaBottomMenuView;
        this.composeContent = composeView;
    }

    /**
     * The lookups run in order with i holding the ID being searched, so the exception names the
     * first missing view. For example, if bottomMenu is found but compose_content is not, the
     * message names compose_content. A root that is not a FrameLayout throws ClassCastException.
     */
    public static FragmentMediaExploreBinding bind(View view) {
        int i = R.id.bottomMenu;
        MediaBottomMenuView mediaBottomMenuView = (MediaBottomMenuView) ViewBindings.findChildViewById(view, i);
        if (mediaBottomMenuView != null) {
            i = R.id.compose_content;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
            if (composeView != null) {
                return new FragmentMediaExploreBinding((FrameLayout) view, mediaBottomMenuView, composeView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
