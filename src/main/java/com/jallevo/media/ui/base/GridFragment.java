package com.jallevo.media.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalix.mvp.Presenter;
import com.elsalix.mvp.support.ViewFragment;

/**
 * Simple fragment that hosts a grid view, as well as additional view for when the data set is empty.
 */

public abstract class GridFragment<P extends Presenter> extends ViewFragment<P> {

    //region Fragment
    private static final String KEY_EMPTY_STATE = "GridFragment.KEY_EMPTY_STATE";
    /**
     * Protected so subclasses can restore the layout manager from the saved state they receive.
     */
    protected static final String KEY_LAYOUT_MANAGER_STATE = "GridFragment.KEY_LAYOUT_MANAGER_STATE";

    private boolean emptyState;
    private View emptyStateView;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag survives recreation. Views don't exist yet, so visibility is applied in
        // onViewCreated.
        emptyState = savedInstanceState != null && savedInstanceState.getBoolean(KEY_EMPTY_STATE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The subclass must return a view, otherwise this throws.
        recyclerView = onConfigureItemView(view, savedInstanceState);
        if (recyclerView == null) {
            throw new IllegalStateException("Null view returned from onConfigureItemView().");
        }

        emptyStateView = onConfigureEmptyStateView(view, savedInstanceState);

        // Applies the restored or current flag to the newly created empty state view.
        updateEmptyStateView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Views are cleared in onDestroyView and state may still be saved afterwards, so the list
        // may be missing.
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        if (layoutManager != null) {
            outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, getRecyclerView().getLayoutManager().onSaveInstanceState());
        }

        outState.putBoolean(KEY_EMPTY_STATE, emptyState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops view references so the fragment holds no destroyed views while its view is gone.
        recyclerView = null;
        emptyStateView = null;
    }
    //endregion

    //region GridFragment

    /**
     * Gets the configured {@link RecyclerView}.
     *
     * @return The configured {@link RecyclerView}.
     */
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Changes the state of the fragment to display/hide the empty state view.
     *
     * @param emptyState If true the empty state view will be displayed.
     */
    protected void setEmptyState(boolean emptyState) {
        // Only a change of state updates visibility.
        if (this.emptyState != emptyState) {
            this.emptyState = emptyState;
            updateEmptyStateView();
        }
    }

    private void updateEmptyStateView() {
        // The empty state view is optional. The flag is still kept and applied when a view exists.
        if (emptyStateView != null) {
            emptyStateView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called once when the {@code onViewCreated} method of the fragment is called.
     *
     * @param view                 The newly created view
     * @param savedInstanceState   The saved instance state.
     * @return The view that will be used to display the dataset's items.
     */
    @NonNull
    protected abstract RecyclerView onConfigureItemView(@NonNull View view, @Nullable Bundle savedInstanceState);

    /**
     * Called once after {@see onConfigureItemView} with the created view.
     * This method can be used to configure additional view that might be displayed when the<br>
     * empty state is set.
     *
     * @param view                 The newly created view.
     * @param savedInstanceState   The saved instance state.
     * @return                     An additional view that will be displayed when the empty state is set.
     */
    @Nullable
    protected View onConfigureEmptyStateView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        return null;
    }
    //endregion
}
