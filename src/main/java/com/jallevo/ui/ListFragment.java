/*
 * Abstract fragment base that hosts a RecyclerView and rebuilds its layout manager, span count,
 * scroll direction and item spacing from its own fields. Subclasses supply the RecyclerView
 * through onConfigureItemView and may also supply an adapter and an empty-state view.
 * onViewCreated wires these together, installs a layout manager for the current display mode and
 * adds spacing. Each setter first updates its field and then, if a view exists, applies the change
 * to the live RecyclerView, so it works before or after the view is built. Display mode,
 * direction, span count, spacing and per-id scroll states are written to the saved-state Bundle
 * and read back on recreation.
 */
package com.jallevo.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.jallevo.LinearLayoutInsetsItemDecoration;
import com.jallevo.utils.ViewUtils;

import java.util.HashMap;

import androidx.core.view.WindowInsetsCompat;

public abstract class ListFragment<A extends Adapter<? extends ViewHolder>> extends Fragment {

  /**
   * Bundle keys used by onSaveInstanceState and read back in onCreate, onCreateLayoutManager and
   * onViewStateRestored.
   */
  private static final String KEY_DISPLAY_MODE = "ListFragment.KEY_DISPLAY_MODE";
  private static final String KEY_SPAN_COUNT = "ListFragment.KEY_SPAN_COUNT";
  private static final String KEY_SCROLL_POSITIONS = "ListFragment.KEY_SCROLL_POSITIONS";
  private static final String KEY_DIRECTION = "ListFragment.KEY_DIRECTION";
  private static final String KEY_BOTTOM_SPACING = "ListFragment.KEY_BOTTOM_SPACING";
  private static final String KEY_TOP_SPACING = "ListFragment.KEY_TOP_SPACING";
  private static final String KEY_LAYOUT_MANAGER_STATE = "ListFragment.KEY_LAYOUT_MANAGER_STATE";

  private DisplayMode displayMode = DisplayMode.LIST;
  private RecyclerView recyclerView;
  private int spanCount = 1;
  private Direction direction = Direction.VERTICAL;
  private A adapter;
  /**
   * Layout-manager snapshots keyed by a caller-chosen id. The map is emptied whenever the display
   * mode changes, so a state saved under one manager type is never replayed into the other.
   */
  private HashMap<Long, Parcelable> scrollPositions = new HashMap<>();
  private View emptyStateView;

  /**
   * The default supplies no adapter. onCreate calls this, so the adapter exists before the view
   * does and is attached in onViewCreated.
   */
  protected A onCreateAdapter(@Nullable Bundle savedInstanceState) {
    return null;
  }

  /**
   * Builds the manager for the current display mode and, on recreation, restores the scroll state
   * saved under KEY_LAYOUT_MANAGER_STATE. It depends on onCreate having already restored
   * displayMode, direction and spanCount, because the new manager reads them.
   */
  protected LayoutManager onCreateLayoutManager(@NonNull Context context,
                                                   @Nullable Bundle savedInstanceState) {
    LayoutManager layoutManager = createLayoutManagerForMode(displayMode);
    if(savedInstanceState != null) {
      Parcelable state;
      // From API 33 the typed getParcelable overload is used; older releases only offer the
      // untyped one.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        state =  savedInstanceState.getParcelable(KEY_LAYOUT_MANAGER_STATE, Parcelable.class);
      } else {
        state =  savedInstanceState.getParcelable(KEY_LAYOUT_MANAGER_STATE);
      }
      if(state != null) {
        layoutManager.onRestoreInstanceState(state);
      }
    }
    return layoutManager;
  }

  /**
   * Must return the list's RecyclerView from the given view. A null return makes onViewCreated
   * throw.
   */
  protected abstract RecyclerView onConfigureItemView(@NonNull View view, @Nullable Bundle savedInstanceState);

  protected View onConfigureEmptyStateView(@NonNull View activity, @Nullable Bundle savedInstanceState) {
    return null;
  }

  /**
   * Swaps in a manager for the new mode and carries the old scroll state across, so a switch from
   * list to grid stays near the same position. Before onViewCreated or after onDestroyView there
   * is no view, and the call does nothing.
   */
  protected void onDisplayModeChanged(DisplayMode displayMode) {
    RecyclerView recyclerView = getRecyclerView();
    if(recyclerView != null) {
      LayoutManager currentLayoutManager = recyclerView.getLayoutManager();
      LayoutManager newLayoutManager = createLayoutManagerForMode(displayMode);
      // Taken before the swap: a detached manager has no children and saves no anchor.
      Parcelable currentState = currentLayoutManager != null ? currentLayoutManager.onSaveInstanceState() : null;
      recyclerView.setLayoutManager(newLayoutManager);

      // With no previous manager there is no saved state to carry over, so the restore is skipped.
      if(currentLayoutManager != null) {
        newLayoutManager.onRestoreInstanceState(currentState);
      }
    }
  }

  /**
   * The spacing decoration currently installed. It is kept so that it can be removed before a
   * replacement is added; without that, each reconfigure would stack another set of insets.
   */
  private ItemDecoration itemSpaceDecoration;
  private @DimenRes int bottomSpacingRes = 0;
  private @DimenRes int topSpacingRes = 0;

  /**
   * Rebuilds spacing from the two resource ids and the current direction. When both ids are 0, no
   * decoration is added. The same two ids go into different constructor positions for vertical and
   * horizontal lists.
   */
  private void configureItemSpacing(RecyclerView recyclerView) {
    if(itemSpaceDecoration != null) {
      recyclerView.removeItemDecoration(itemSpaceDecoration);
      itemSpaceDecoration = null;
    }
    if(bottomSpacingRes != 0 || topSpacingRes != 0) {
      switch (direction) {
        case HORIZONTAL:
          itemSpaceDecoration = new LinearLayoutInsetsItemDecoration(recyclerView.getResources(), 0, topSpacingRes, bottomSpacingRes,  0, 0);
          break;
        case VERTICAL:
          itemSpaceDecoration = new LinearLayoutInsetsItemDecoration(recyclerView.getResources(), topSpacingRes, 0, 0, bottomSpacingRes, 0);
          break;
      }
      this.recyclerView.addItemDecoration(itemSpaceDecoration);
    }
  }

  /**
   * The id is stored even when no view exists yet, and onViewCreated applies it later. Passing 0
   * turns bottom spacing off.
   */
  public final void setBottomItemSpacing(@DimenRes int spacingRes) {
    this.bottomSpacingRes = spacingRes;
    RecyclerView recyclerView = this.recyclerView;
    if(recyclerView != null) {
      configureItemSpacing(recyclerView);
    }
  }


  /**
   * Works like setBottomItemSpacing, but for the top inset.
   */
  public final void setTopItemSpacing(@DimenRes int spacingRes) {
    this.topSpacingRes = spacingRes;
    RecyclerView recyclerView = this.recyclerView;
    if(recyclerView != null) {
      configureItemSpacing(recyclerView);
    }
  }

  /**
   * Only a GridLayoutManager has a span count. In LIST mode nothing changes here, and the count is
   * read when a grid manager is next created.
   */
  public void onSpanCountChanged(int spanCount) {
    RecyclerView recyclerView = getRecyclerView();
    if(recyclerView != null) {
      LayoutManager layoutManager = recyclerView.getLayoutManager();
      if(layoutManager instanceof GridLayoutManager) {
        ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
      }
    }
  }

  /**
   * GridLayoutManager extends LinearLayoutManager, so this check covers both display modes.
   */
  public void onDirectionChanged(Direction direction) {
    RecyclerView recyclerView = getRecyclerView();
    if(recyclerView != null) {
      LayoutManager layoutManager = recyclerView.getLayoutManager();

      if(layoutManager instanceof LinearLayoutManager) {
        int orientation = direction == Direction.VERTICAL ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL;
        ((LinearLayoutManager) layoutManager).setOrientation(orientation);
      }
    }
  }

  /**
   * Example: HORIZONTAL direction, UNIFORM_GRID mode and spanCount 3 give a horizontal grid with 3
   * spans. Reverse layout is always off.
   */
  public LayoutManager createLayoutManagerForMode(DisplayMode displayMode) {
    int orientation = direction == Direction.VERTICAL ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL;
    switch (displayMode) {
      case LIST: return new LinearLayoutManager(getContext(), orientation, false);
      case UNIFORM_GRID: return new GridLayoutManager(getContext(), getSpanCount(), orientation, false);
      default: throw new IllegalStateException("Unknown display mode.");
    }
  }

  public ListFragment() {
    super();
  }

  public ListFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Before onViewCreated the adapter is only stored, and it is attached there. A value set before
   * onCreate is replaced by the result of onCreateAdapter.
   */
  public final void setAdapter(A adapter) {
    this.adapter = adapter;
    if(recyclerView != null) {
      recyclerView.setAdapter(adapter);
    }
  }

  /**
   * Equal values are ignored. Otherwise the live manager is reoriented and spacing is rebuilt,
   * because the inset layout depends on direction.
   */
  public final void setDirection(Direction direction) {
    if(this.direction != direction) {
      this.direction = direction;
      onDirectionChanged(direction);
      if(recyclerView != null) {
        configureItemSpacing(recyclerView);
      }
    }
  }

  /**
   * Clearing scrollPositions drops snapshots taken with the previous manager type.
   */
  public void setDisplayMode(DisplayMode displayMode) {
    if(this.displayMode != displayMode) {
      this.displayMode = displayMode;
      onDisplayModeChanged(displayMode);
      scrollPositions.clear();
    }
  }

  /**
   * The list is made INVISIBLE rather than GONE, so it keeps its layout space while the
   * empty-state view is shown.
   */
  public void setEmptyState(boolean enabled) {
    if(emptyStateView != null) {
      emptyStateView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
    if(recyclerView != null) {
      recyclerView.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
    }
  }

  /**
   * Crossing between 1 and more than 1 also switches the display mode. spanCount is assigned first
   * because the new grid manager reads it. Example: 1 → 3 selects UNIFORM_GRID and builds a 3-span
   * grid, and onSpanCountChanged then sets 3 again. 3 → 4 only resizes the existing grid, and 3 →
   * 1 returns to LIST.
   */
  public final void setSpanCount(int spanCount) {
    if(spanCount < 1) {
      throw new IllegalArgumentException("Span count must be grater or equal to 1, called with " + spanCount);
    } else if(this.spanCount != spanCount) {
      int previousSpanCount = this.spanCount;
      this.spanCount = spanCount;
      if(previousSpanCount == 1 || spanCount == 1) {
        setDisplayMode(spanCount == 1 ? DisplayMode.LIST : DisplayMode.UNIFORM_GRID);
      }
      onSpanCountChanged(spanCount);
    }
  }

  public final A getAdapter() {
    return adapter;
  }

  public final RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public final DisplayMode getDisplayMode() {
    return displayMode;
  }

  public final Direction getOrientation() {
    return direction;
  }

  public final int getSpanCount() {
    return spanCount;
  }

  /**
   * Configuration is restored before any view exists, so onCreateLayoutManager sees it. The scroll
   * map is restored later, in onViewStateRestored.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(savedInstanceState != null) {
      displayMode = (DisplayMode) savedInstanceState.getSerializable(KEY_DISPLAY_MODE);
      spanCount = savedInstanceState.getInt(KEY_SPAN_COUNT);
      direction = (Direction) savedInstanceState.getSerializable(KEY_DIRECTION);
      bottomSpacingRes = savedInstanceState.getInt(KEY_BOTTOM_SPACING, 0);
      topSpacingRes = savedInstanceState.getInt(KEY_TOP_SPACING, 0);
    }
    adapter = onCreateAdapter(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(KEY_DISPLAY_MODE, displayMode);
    outState.putSerializable(KEY_DIRECTION, direction);
    outState.putSerializable(KEY_SCROLL_POSITIONS, scrollPositions);
    outState.putInt(KEY_SPAN_COUNT, spanCount);
    outState.putInt(KEY_BOTTOM_SPACING, bottomSpacingRes);
    outState.putInt(KEY_TOP_SPACING, topSpacingRes);
    // The manager state is written only while a view exists. Without it, onCreateLayoutManager
    // finds no key and the manager starts from its own initial position.
    LayoutManager lm = getRecyclerView() != null? getRecyclerView().getLayoutManager() : null;
    if(lm != null) {
      outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, lm.onSaveInstanceState());
    }
  }

  /**
   * A RecyclerView that already carries a different adapter is rejected, so setAdapter remains the
   * one way to change it.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView = onConfigureItemView(view, savedInstanceState);
    if(recyclerView == null) {
      throw new IllegalStateException("Null view returned from onConfigureItemView().");
    }
    Adapter<?> recyclerViewAdapter = recyclerView.getAdapter();
    if(recyclerViewAdapter != null && recyclerViewAdapter != adapter) {
      throw new IllegalStateException("RecyclerView adapters must be set via setAdapter().");
    }
    // The manager is installed before the adapter is attached and before spacing is configured.
    LayoutManager layoutManager = onCreateLayoutManager(requireContext(), savedInstanceState);
    recyclerView.setLayoutManager(layoutManager);
    ViewUtils.applyContentInsets(recyclerView, WindowInsetsCompat.Type.systemBars());
    // The adapter is attached only if the view had none. If the view already holds this same
    // adapter, it is left unchanged.
    if(recyclerViewAdapter == null && adapter != null) {
      recyclerView.setAdapter(adapter);
    }
    emptyStateView = onConfigureEmptyStateView(view, savedInstanceState);
    configureItemSpacing(recyclerView);
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    if(savedInstanceState != null) {
      // Replaces the map with the one written by onSaveInstanceState, so ids saved before
      // recreation stay usable.
      scrollPositions = (HashMap<Long, Parcelable>) savedInstanceState.getSerializable(KEY_SCROLL_POSITIONS);
    }
  }

  /**
   * Drops every reference to the view so none outlives it. The adapter is detached from the view
   * but kept until onDestroy, so a recreated view gets the same adapter.
   */
  @Override
  public void onDestroyView() {
    if(this.recyclerView != null) {
      this.recyclerView.setAdapter(null);
      this.recyclerView = null;
    }
    this.emptyStateView = null;
    this.itemSpaceDecoration = null;
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    adapter = null;
  }

  /**
   * Restores a snapshot taken by saveScrollPosition for the same id. An unknown id, or the lack of
   * a view, leaves the position unchanged.
   */
  public void setScrollPosition(long folderId) {
    RecyclerView recyclerView = this.recyclerView;
    if(recyclerView != null) {
      LayoutManager layoutManager = recyclerView.getLayoutManager();
      Parcelable restoredState = scrollPositions.get(folderId);
      if(restoredState != null) {
        layoutManager.onRestoreInstanceState(restoredState);
      }
    }
  }

  public void removeScrollPosition(long folderId) {
    scrollPositions.remove(folderId);
  }

  /**
   * Stores the current manager state for the id and replaces any earlier snapshot. Nothing is
   * saved while there is no view.
   */
  public void saveScrollPosition(long folderId) {
    RecyclerView recyclerView = this.recyclerView;
    if(recyclerView != null) {
      LayoutManager layoutManager = recyclerView.getLayoutManager();
      scrollPositions.put(folderId, layoutManager.onSaveInstanceState());
    }
  }

  public enum DisplayMode {
    LIST, UNIFORM_GRID
  }

  public enum Direction {
    VERTICAL, HORIZONTAL
  }
}
