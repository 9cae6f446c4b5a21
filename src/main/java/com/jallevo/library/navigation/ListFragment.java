/*
 * Hosts a RecyclerView that a subclass supplies, and owns its layout settings: a display mode
 * (list or uniform grid), a direction and a span count, from which createLayoutManagerForMode
 * builds a LinearLayoutManager or GridLayoutManager. The adapter is created in onCreate and
 * attached in onViewCreated. It is detached when the view goes but kept until onDestroy, so it
 * outlives view recreation. Changing mode swaps in a new layout manager carrying the old one's
 * scroll state, while direction and span changes adjust the current manager in place.
 */
package com.jallevo.library.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;

public abstract class ListFragment<A extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> extends Fragment {

    /**
     * Bundle keys carry the class name as a prefix, keeping them apart from keys a subclass may
     * put in the same bundle.
     */
    private static final String KEY_DISPLAY_MODE = "ListFragment.KEY_DISPLAY_MODE";
    private static final String KEY_DIRECTION = "ListFragment.KEY_DIRECTION";
    private static final String KEY_SPAN_COUNT = "ListFragment.KEY_SPAN_COUNT";
    private static final String KEY_LAYOUT_MANAGER_STATE = "ListFragment.KEY_LAYOUT_MANAGER_STATE";
    private static final String KEY_SCROLL_POSITIONS = "ListFragment.KEY_SCROLL_POSITIONS";

    private RecyclerView recyclerView;
    private View emptyStateView;
    private Direction direction = Direction.VERTICAL;
    private DisplayMode displayMode = DisplayMode.LIST;
    private A adapter;
    private int spanCount = 1;

    /**
     * Layout manager snapshots keyed by a caller-chosen id, held in a HashMap, which is
     * Serializable, so onSaveInstanceState can put the whole map into the bundle.
     */
    private HashMap<Long, Parcelable> scrollPositions = new HashMap<>();

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved settings are restored before onCreateAdapter runs, so the adapter factory sees the
        // restored mode, direction and span count.
        if (savedInstanceState != null) {
            displayMode = (DisplayMode) savedInstanceState.getSerializable(KEY_DISPLAY_MODE);
            spanCount = savedInstanceState.getInt(KEY_SPAN_COUNT);
            direction = (Direction) savedInstanceState.getSerializable(KEY_DIRECTION);
            scrollPositions = (HashMap<Long, Parcelable>) savedInstanceState.getSerializable(KEY_SCROLL_POSITIONS);
        }

        adapter = onCreateAdapter(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The subclass must return the RecyclerView from its layout; a null result stops here with
        // an exception.
        recyclerView = onConfigureItemView(view, savedInstanceState);
        if (recyclerView == null) {
            throw new IllegalStateException("Null view returned from onConfigureItemView().");
        }

        RecyclerView.Adapter existingAdapter = recyclerView.getAdapter();
        // An adapter already on the view is accepted only if it is this fragment's adapter, so the
        // view and the field always refer to the same object.
        if (existingAdapter != null && existingAdapter != adapter) {
            throw new IllegalStateException("RecyclerView adapters must be set via setAdapter().");
        }

        // The layout manager is built from the restored display mode and, when present, the saved
        // layout state, which brings back the scroll position after recreation.
        RecyclerView.LayoutManager layoutManager = onCreateLayoutManager(getContext(), savedInstanceState);
        recyclerView.setLayoutManager(layoutManager);
        if (existingAdapter == null && adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        emptyStateView = onConfigureEmptyStateView(view, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Detaching the adapter drops the view's link to it, since the adapter lives on until
        // onDestroy and is attached again to the next view in onViewCreated.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        emptyStateView = null;
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_DISPLAY_MODE, displayMode);
        outState.putSerializable(KEY_DIRECTION, direction);
        outState.putSerializable(KEY_SCROLL_POSITIONS, scrollPositions);
        outState.putInt(KEY_SPAN_COUNT, spanCount);

        // Layout state is written only while the view exists; after onDestroyView the key is left
        // out and onCreateLayoutManager builds a manager without it.
        RecyclerView.LayoutManager layoutManager = getRecyclerView() != null ? getRecyclerView().getLayoutManager() : null;
        if (layoutManager != null) {
            Parcelable layoutState = layoutManager.onSaveInstanceState();
            outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, layoutState);
        }
    }

    /**
     * Stores the current layout manager state under id, replacing any earlier snapshot for that
     * id; nothing is stored while no view exists.
     */
    protected void saveScrollPosition(long id) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Parcelable state = layoutManager.onSaveInstanceState();
            scrollPositions.put(id, state);
        }
    }

    /**
     * Restores the snapshot for id, or scrolls to the first item when none was saved, so an id
     * seen for the first time starts at the top.
     */
    protected void setScrollPosition(long id) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Parcelable state = scrollPositions.get(id);
            if (state != null) {
                layoutManager.onRestoreInstanceState(state);
            } else {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    protected void removeScrollPosition(long id) {
        scrollPositions.remove(id);
    }

    public final DisplayMode getDisplayMode() {
        return displayMode;
    }

    @CallSuper
    public void setDisplayMode(DisplayMode displayMode) {
        // The snapshots are cleared only after the new manager is installed, since they were taken
        // from a manager of the previous type.
        if (this.displayMode != displayMode) {
            this.displayMode = displayMode;
            onDisplayModeChanged(displayMode);
            scrollPositions.clear();
        }
    }

    public final Direction getOrientation() {
        return direction;
    }

    public final void setDirection(Direction direction) {
        if (this.direction != direction) {
            this.direction = direction;
            onDirectionChanged(direction);
        }
    }

    public final int getSpanCount() {
        return spanCount;
    }

    public final void setSpanCount(@IntRange(from = 1) int spanCount) {
        // Zero or negative counts are rejected before any state changes.
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count must be grater or equal to 1, called with " + spanCount);
        }
        if (this.spanCount != spanCount) {
            int previous = this.spanCount;
            // The new count is stored before setDisplayMode, so a grid built there already gets it
            // through getSpanCount.
            this.spanCount = spanCount;

            // Only crossing to or from 1 changes the mode: 1 to 3 switches to UNIFORM_GRID, 3 to 4
            // keeps the grid and just resizes it, and 4 to 1 returns to LIST.
            if (previous == 1 || spanCount == 1) {
                setDisplayMode(spanCount == 1 ? DisplayMode.LIST : DisplayMode.UNIFORM_GRID);
            }

            onSpanCountChanged(spanCount);
        }
    }

    protected void onSpanCountChanged(int newSpanCount) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // Only a GridLayoutManager has a span count; in LIST mode the new value just stays in
            // the field for the next grid.
            if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanCount(newSpanCount);
            }
        }
    }

    protected void onDirectionChanged(Direction direction) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // GridLayoutManager extends LinearLayoutManager, so this check covers both list and
            // grid mode.
            if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).setOrientation(direction == Direction.VERTICAL ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
            }
        }
    }

    /**
     * Called when the display mode has been changed.
     *
     * @param mode the new mode
     */
    @CallSuper
    protected void onDisplayModeChanged(@NonNull DisplayMode mode) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager existingLayoutManager = recyclerView.getLayoutManager();
            // The new manager takes the current direction and span count from the fields.
            RecyclerView.LayoutManager layoutManager = createLayoutManagerForMode(mode);

            // State is read from the old manager before it is replaced and then handed to the new
            // one, so the scroll position carries across the switch.
            Parcelable layoutState = existingLayoutManager != null ? existingLayoutManager.onSaveInstanceState() : null;
            recyclerView.setLayoutManager(layoutManager);
            if (existingLayoutManager != null) {
                layoutManager.onRestoreInstanceState(layoutState);
            }
        }
    }

    /**
     * Called to create the adapter for the object.
     *
     * @param savedInstanceState the state of the fragment.
     * @return the new adapter.
     */
    @Nullable
    protected A onCreateAdapter(@Nullable Bundle savedInstanceState) {
        // A null adapter is allowed; the view then gets none until setAdapter is called.
        return null;
    }

    @Nullable
    protected View onConfigureEmptyStateView(@NonNull View rootView, @Nullable Bundle savedState) {
        return null;
    }

    @NonNull
    protected abstract RecyclerView onConfigureItemView(@NonNull View rootView, @Nullable Bundle savedState);

    @NonNull
    protected RecyclerView.LayoutManager onCreateLayoutManager(@NonNull Context context, @Nullable Bundle savedState) {
        // The mode comes from the field, which onCreate has already restored, so a recreated
        // fragment gets the same kind of manager as before.
        RecyclerView.LayoutManager layoutManager = createLayoutManagerForMode(this.displayMode);

        if (savedState != null) {
            Parcelable layoutState = savedState.getParcelable(KEY_LAYOUT_MANAGER_STATE);
            if (layoutState != null) {
                layoutManager.onRestoreInstanceState(layoutState);
            }
        }

        return layoutManager;
    }

    protected final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected final void setAdapter(@Nullable A adapter) {
        // Before the view exists the adapter is only stored; onViewCreated attaches it later.
        this.adapter = adapter;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @CallSuper
    protected void setEmptyState(boolean emptyState) {
        if (emptyStateView != null) {
            emptyStateView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    protected final A getAdapter() {
        return adapter;
    }

    @NonNull
    protected RecyclerView.LayoutManager createLayoutManagerForMode(DisplayMode displayMode) {
        LinearLayoutManager mgr = null;
        // Direction maps to the LinearLayoutManager orientation constant, which the
        // GridLayoutManager constructor also accepts.
        int orientation = direction == Direction.VERTICAL ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL;
        switch (displayMode) {
            case LIST:
                mgr = new LinearLayoutManager(getContext(), orientation, false);
                break;
            case UNIFORM_GRID:
                mgr = new GridLayoutManager(getContext(), getSpanCount(), orientation, false);
                break;
            default:
                throw new IllegalStateException("Unknown display mode.");
        }

        return mgr;
    }

    public enum DisplayMode {
        LIST, UNIFORM_GRID
    }

    public enum Direction {
        VERTICAL, HORIZONTAL
    }

}
