/*
 * Binds the fragment_media_grid layout. inflate builds the view tree, and bind finds seven
 * required children by ID inside a ConstraintLayout root, then passes them to the private
 * constructor in a fixed order. The resulting fields give callers direct access to the grid, its
 * fast scroller, the bottom menu, the error layout, the out-of-sync banner and two separate
 * progress bars.
 */
package com.jallevo.ui.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.media.R;
import com.jallevo.widget.BannerLayout;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.FastScrollView;
import com.jallevo.widget.MediaBottomMenuView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMediaGridBinding implements ViewBinding {
    public final MediaBottomMenuView bottomMenu;
    public final ErrorLayout errorLayout;
    public final FastScrollView fastScroller;
    public final RecyclerView grid;
    /**
     * Bound to indexer_loading_indicator, while loadingIndicator below is bound to
     * loading_indicator, so the two are separate views.
     */
    public final ProgressBar indexerLoadingIndicator;
    public final ProgressBar loadingIndicator;
    public final BannerLayout outOfSyncBanner;
    private final ConstraintLayout rootView;

    public static FragmentMediaGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentMediaGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null, because the view is added to it directly.
        View inflate = layoutInflater.inflate(R.layout.fragment_media_grid, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The two ProgressBar parameters share a type, so their order is the only thing tying each one
     * to its ID. The first becomes indexerLoadingIndicator and the second loadingIndicator, and
     * swapping them at the call in bind would still compile.
     */
    private FragmentMediaGridBinding(ConstraintLayout constraintLayout, MediaBottomMenuView mediaBottomMenuView, ErrorLayout errorLayout2, FastScrollView fastScrollView, RecyclerView recyclerView, ProgressBar progressBar, ProgressBar progressBar2, BannerLayout bannerLayout) {
        this.rootView = constraintLayout;
        this.bottomMenu = mediaBottomMenuView;
        this.errorLayout = errorLayout2;
        this.fastScroller = fastScrollView;
        this.grid = recyclerView;
        this.indexerLoadingIndicator = progressBar;
        this.loadingIndicator = progressBar2;
        this.outOfSyncBanner = bannerLayout;
    }

    /**
     * Each lookup is nested inside the previous one's null check, and i is updated before each
     * lookup, so when one fails the throw below names that view's ID. For example, if grid is
     * missing, i equals R.id.grid and the later views are never searched.
     */
    public static FragmentMediaGridBinding bind(View view) {
        // This layout uses bottom_menu as the ID, unlike the bottomMenu ID used in the explore
        // layout.
        int i = R.id.bottom_menu;
        MediaBottomMenuView mediaBottomMenuView = (MediaBottomMenuView) ViewBindings.findChildViewById(view, i);
        if (mediaBottomMenuView != null) {
            i = R.id.errorLayout;
            ErrorLayout errorLayout2 = (ErrorLayout) ViewBindings.findChildViewById(view, i);
            if (errorLayout2 != null) {
                i = R.id.fastScroller;
                FastScrollView fastScrollView = (FastScrollView) ViewBindings.findChildViewById(view, i);
                if (fastScrollView != null) {
                    i = R.id.grid;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = R.id.indexer_loading_indicator;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            i = R.id.loading_indicator;
                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, i);
                            if (progressBar2 != null) {
                                i = R.id.outOfSyncBanner;
                                BannerLayout bannerLayout = (BannerLayout) ViewBindings.findChildViewById(view, i);
                                if (bannerLayout != null) {
                                    // Casting the root to ConstraintLayout throws
                                    // ClassCastException if the layout's root has another type.
                                    return new FragmentMediaGridBinding((ConstraintLayout) view, mediaBottomMenuView, errorLayout2, fastScrollView, recyclerView, progressBar, progressBar2, bannerLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
