package com.jallevo.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalix.mvp.Presenter;
import com.elsalix.mvp.support.ViewFragment;

/**
 * A presenter-backed fragment (ViewFragment) that shows its items in a RecyclerView, as the older
 * links screens use it: the adapter comes from onCreateAdapter() when the fragment is created and
 * lives until onDestroy; the list from onConfigureItemView() and the optional empty-state view
 * from onConfigureEmptyStateView() are bound between onViewCreated and onDestroyView.
 */
public abstract class ListViewFragment<P extends Presenter, A extends RecyclerView.Adapter<?>> extends ViewFragment<P> {

    private A adapter;
    private RecyclerView recyclerView;
    private View emptyStateView;

    public ListViewFragment() {
        super();
    }

    public ListViewFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The default returns null: no adapter is attached until a subclass creates one.
     */
    protected A onCreateAdapter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Must return the RecyclerView of the given fragment view.
     */
    protected abstract RecyclerView onConfigureItemView(@NonNull View rootView, @Nullable Bundle savedInstanceState);

    /**
     * Optional view shown instead of the list while it is empty.
     */
    protected View onConfigureEmptyStateView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public final A getAdapter() {
        return adapter;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Shows the empty-state view (when there is one) and hides the list while empty.
     */
    protected void setEmptyState(boolean empty) {
        if (emptyStateView != null) {
            emptyStateView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = onCreateAdapter(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = onConfigureItemView(view, savedInstanceState);
        if (recyclerView == null) {
            throw new IllegalStateException("Null view returned from onConfigureItemView().");
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        emptyStateView = onConfigureEmptyStateView(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        emptyStateView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
    }
}
