/*
 * Base fragment for screens built around a RecyclerView, with an optional empty-state view whose
 * visibility follows a boolean flag. Subclasses supply both views once the fragment's view is
 * created. The flag survives recreation through the saved instance state. The layout manager's
 * state is saved under a protected key, so subclasses can restore it.
 */
package com.jallevo.photos.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elsalix.mvp.Presenter;
import com.elsalix.mvp.support.ViewFragment;

public abstract class GridFragment<P extends Presenter> extends ViewFragment<P> {

    protected static final String KEY_LAYOUT_MANAGER_STATE = "GridFragment.KEY_LAYOUT_MANAGER_STATE";
    private static final String KEY_EMPTY_STATE = "GridFragment.KEY_EMPTY_STATE";

    private RecyclerView recyclerView;
    private View emptyStateView;

    private boolean emptyState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts as not empty on first creation. No view exists yet, so the visibility is applied
        // later in onViewCreated.
        emptyState = savedInstanceState != null && savedInstanceState.getBoolean(KEY_EMPTY_STATE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = onConfigureItemView(view, savedInstanceState);
        // A null return throws here at once, even though the method is annotated NonNull.
        if(this.recyclerView == null) {
            throw new IllegalStateException("Null view returned from onConfigureItemView().");
        }
        this.emptyStateView = onConfigureEmptyStateView(view, savedInstanceState);
        updateEmptyStateView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped when the view was destroyed or no layout manager is set, since then there is no
        // scroll state to save.
        if(recyclerView != null
                && getRecyclerView().getLayoutManager() != null) {
            outState.putParcelable(KEY_LAYOUT_MANAGER_STATE,
                    getRecyclerView().getLayoutManager().onSaveInstanceState());
        }
        outState.putBoolean(KEY_EMPTY_STATE, emptyState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.recyclerView = null;
        this.emptyStateView = null;
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Only a real change of value touches the view, so repeated calls with the same value do
     * nothing.
     */
    protected void setEmptyState(boolean isEmpty) {
        if(emptyState != isEmpty) {
            emptyState = isEmpty;
            updateEmptyStateView();
        }
    }

    private void updateEmptyStateView() {
        if(emptyStateView != null) {
            emptyStateView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    protected View onConfigureEmptyStateView(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        return null;
    }
    @NonNull
    protected abstract RecyclerView onConfigureItemView(@NonNull View parent, @Nullable Bundle savedInstanceState);
}
