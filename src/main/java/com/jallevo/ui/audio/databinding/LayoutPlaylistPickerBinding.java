/*
 * Binds the playlist picker layout, whose root is a ConstraintLayout holding a create-playlist
 * button, a divider, an empty-state error layout, a loading indicator and a recycler view. inflate
 * builds the layout from its resource, optionally adds it to a parent, and passes the new root to
 * bind, which checks the required children by id.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.audio.R;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlaylistPickerBinding
implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button createPlaylistButton;
    public final View divider;
    public final ErrorLayout emptyState;
    public final ProgressBar loadingIndicator;
    public final RecyclerView recyclerView;

    public static LayoutPlaylistPickerBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return LayoutPlaylistPickerBinding.inflate(layoutInflater, null, false);
    }

    public static LayoutPlaylistPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // attachToRoot is always false here, so the parent, when given, only supplies layout
        // parameters and bind receives the inflated root rather than the parent. When bl is true
        // the parent must not be null, as addView is called on it.
        View view = layoutInflater.inflate(R.layout.layout_playlist_picker, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return LayoutPlaylistPickerBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LayoutPlaylistPickerBinding(ConstraintLayout constraintLayout, Button button, View view, ErrorLayout errorLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.createPlaylistButton = button;
        this.divider = view;
        this.emptyState = errorLayout;
        this.loadingIndicator = progressBar;
        this.recyclerView = recyclerView;
    }

    public static LayoutPlaylistPickerBinding bind(View view) {
        // createPlaylistButton and divider are looked up without checks and may be null; only
        // emptyState, loadingIndicator and recyclerView, tracked through n, can raise the
        // missing-view error.
        Button button = (Button)ViewBindings.findChildViewById(view, R.id.createPlaylistButton);
        View view2 = ViewBindings.findChildViewById(view, R.id.divider);
        int n = R.id.emptyState;
        ErrorLayout errorLayout = (ErrorLayout)ViewBindings.findChildViewById(view, n);
        if (errorLayout != null) {
            n = R.id.loadingIndicator;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, n);
            if (progressBar != null) {
                n = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so binding a root of any other type
                    // throws ClassCastException.
                    return new LayoutPlaylistPickerBinding((ConstraintLayout)view, button, view2, errorLayout, progressBar, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
