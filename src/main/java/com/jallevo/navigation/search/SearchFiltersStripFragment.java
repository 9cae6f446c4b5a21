/*
 * Shows the search's chosen filters as a horizontal, scrollable strip, with an "add filter" item
 * in front of them. A SearchFiltersViewModel drives the strip. It is taken from the parent
 * fragment's store, or from the activity's when there is no parent. The fragment observes the view
 * model's selected and available lists and pushes them into two adapters. User actions flow back
 * the other way. A close click deselects a filter, a drag reorders the list, and an add click is
 * passed to a parent Listener. The adapters and the touch helper are fields, so they outlive each
 * view; every new view attaches them again, and they are detached when the view lifecycle ends.
 */
package com.jallevo.navigation.search;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.jallevo.LinearLayoutInsetsItemDecoration;
import com.jallevo.R;
import com.jallevo.media.ui.widgets.SimpleSpaceDecoration;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FlowUtils;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class SearchFiltersStripFragment extends Fragment {
    public static final int $stable = 8;

    private final Lazy searchFiltersViewModelDelegate;

    /**
     * Holds the selected filters; it is filled from the view model's selected list in onCreate.
     */
    private final SearchFiltersAdapter searchFiltersAdapter = new SearchFiltersAdapter();
    /**
     * Holds the single add item, whose presence and enabled state are set separately.
     */
    private final AddFilterAdapter addFilterAdapter = new AddFilterAdapter();

    // Lets the selected filters be reordered by dragging them left or right (12 = LEFT | RIGHT).
    final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(12, 0) {
        // The view model publishes a reordered list, which reaches the adapter through the
        // selected-filters observer; the adapter is not moved directly.
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Binding adapter positions are indices inside searchFiltersAdapter, not in the
            // concatenated list. This keeps the add item in front from shifting them.
            return moveSearchFilter(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // Swiping is disabled.
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            // Only a filter item with a valid position (not -1, NO_POSITION) can be a drop target,
            // so a dragged filter can never land on the add item.
            return target.getBindingAdapterPosition() != -1 && target.getBindingAdapter() == searchFiltersAdapter;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            // Also returned as 0 swipe directions in the constructor call; both keep swipes off.
            return false;
        }

        @Override
        public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // A holder without a position cannot be dragged at all.
            // The add item is not a filter, so it cannot be dragged either.
            return viewHolder.getBindingAdapterPosition() != -1 && viewHolder.getBindingAdapter() == searchFiltersAdapter ? super.getDragDirs(recyclerView, viewHolder) : 0;
        }
    });

    public SearchFiltersStripFragment() {
        // The view model is shared with the parent fragment, or with the activity when there is none.
        Function0<ViewModelStoreOwner> ownerProducer = new Function0<ViewModelStoreOwner>() {

            // Resolved lazily because getParentFragment and requireActivity only work once the
            // fragment is attached.
            @Override
            public ViewModelStoreOwner invoke() {
                ViewModelStoreOwner parentFragment = getParentFragment();
                return parentFragment == null ? requireActivity() : parentFragment;
            }
        };
        // The owner is computed once and shared by the store, extras and factory producers, so all
        // three use the same owner; NONE means no synchronisation, so the first access must not
        // race between threads.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(ownerProducer));
        // Nothing is created here; the view model is built or fetched on the first getValue of
        // this delegate.
        searchFiltersViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SearchFiltersViewModel.class),
                new ViewModelStoreProducer(owner),
                new ViewModelExtrasProducer(null, owner),
                new ViewModelFactoryProducer(this, owner)
        );
    }

    private SearchFiltersViewModel getSearchFiltersViewModel() {
        return (SearchFiltersViewModel) searchFiltersViewModelDelegate.getValue();
    }

    /**
     * Always returns true, so ItemTouchHelper treats each move step as accepted.
     */
    private boolean moveSearchFilter(int from, int to) {
        SearchFiltersViewModel viewModel = getSearchFiltersViewModel();
        viewModel.onFilterMoved(from, to);
        return true;
    }

    private void onFilterCloseClick(int position) {
        removeSearchFilter(position);
    }

    private void onFilterAddClick(int position) {
        // If no Listener is returned, the add click does nothing; the position argument is not
        // used.
        Listener listener = AttachHelper.tryParentAs(this, Listener.class);
        if(listener != null) {
            listener.onAddFilter();
        }
    }

    private void removeSearchFilter(int position) {
        // The position comes from the adapter's close callback and is looked up in the same
        // adapter, so it indexes the currently shown filter list.
        SearchFilter filter = searchFiltersAdapter.getFilter(position);
        // Deselecting also recomputes the available list in the view model, which can re-enable
        // the add item.
        getSearchFiltersViewModel().onFilterSelection(filter, false);
    }

    /**
     * "Present" is the flag saved across recreation; it is separate from the enabled state driven
     * by availableFilters.
     */
    public boolean getAddFilterEnabled() {
        return addFilterAdapter.getAddButtonPresent();
    }

    public void setAddFilterEnabled(boolean addFilterEnabled) {
        addFilterAdapter.setAddButtonPresent(addFilterEnabled);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the add item's presence before any view exists; it defaults to false when the
        // key is missing.
        if(savedInstanceState != null) {
            setAddFilterEnabled(savedInstanceState.getBoolean("add_button_enabled", false));
        }
        searchFiltersAdapter.setOnItemCloseClickListener((position) -> onFilterCloseClick(position));
        addFilterAdapter.setOnItemAddClickListener((position) -> onFilterAddClick(position));
        // Observed with the fragment itself as lifecycle owner rather than the view's, so the
        // adapters stay in sync even while no view exists.
        getSearchFiltersViewModel().getSelectedFilters().observe(this, new SearchFiltersStripFragmentObserver((filters) -> {
            Intrinsics.checkNotNull(filters);
            searchFiltersAdapter.setFilters((List<? extends SearchFilter>) filters);
            return Unit.INSTANCE;
        }));

        getSearchFiltersViewModel().getAvailableFilters().observe(this, new SearchFiltersStripFragmentObserver((filters) -> {
            Intrinsics.checkNotNull(filters);
            // The add item is enabled only while at least one filter can still be added; for
            // example, once every filter is selected or none can apply, the list is empty and the
            // item is disabled.
            addFilterAdapter.setAddButtonEnabled(!((List<? extends SearchFilter>) filters).isEmpty());
            return Unit.INSTANCE;
        }));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_strip, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // State can be saved after the view is destroyed, so the scroll position is saved only
        // when a view and its layout manager exist.
        View view = getView();
        if(view != null) {
            RecyclerView strip = view.findViewById(R.id.searchFiltersStrip);
            if(strip != null) {
                RecyclerView.LayoutManager layoutManager = strip.getLayoutManager();
                if(layoutManager != null) {
                    outState.putParcelable("strip_layout_state", layoutManager.onSaveInstanceState());
                }
            }
        }
        // Saved unconditionally so onCreate can restore it even without a view.
        outState.putBoolean("add_button_enabled", getAddFilterEnabled());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView strip = view.findViewById(R.id.searchFiltersStrip);
        // A new ConcatAdapter is made for each view. The add item comes first, so drag and click
        // handlers must use binding adapter positions.
        strip.setAdapter(new ConcatAdapter(new RecyclerView.Adapter[]{addFilterAdapter, searchFiltersAdapter}));

        Context context = strip.getContext();
        // Orientation 0 is horizontal.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
        // Measurement caching is turned off, so items are not reused from the layout manager's
        // measurement cache.
        layoutManager.setMeasurementCacheEnabled(false);
        // The saved scroll state is applied before the layout manager is attached, so the first
        // layout already uses the restored position.
        if(savedInstanceState != null) {
            Parcelable savedLayoutState = null;
            // On API 33 (TIRAMISU) and newer the typed getParcelable overload is used, because the
            // untyped one is deprecated there; both read the same key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedLayoutState = savedInstanceState.getParcelable("strip_layout_state", Parcelable.class);
            } else {
                savedLayoutState = savedInstanceState.getParcelable("strip_layout_state");
            }
            if(savedLayoutState != null) {
                layoutManager.onRestoreInstanceState(savedLayoutState);
            }
        }

        strip.setLayoutManager(layoutManager);
        strip.setItemAnimator(new DefaultItemAnimator());
        strip.addItemDecoration(new LinearLayoutInsetsItemDecoration(strip.getResources(), 0, R.dimen.rhythm_space_double, R.dimen.rhythm_space_double, 0, R.dimen.rhythm_space_single));
        strip.addItemDecoration(new SimpleSpaceDecoration(0, strip.getResources().getDimensionPixelSize(R.dimen.rhythm_space_single)));
        // The single helper is attached to each new strip; StripCleanupCallback detaches it again.
        itemTouchHelper.attachToRecyclerView(strip);
        // The callback receives the view-lifecycle scope's completion and then detaches the
        // adapter and touch helper. This stops the long-lived adapters and helper from keeping the
        // destroyed RecyclerView.
        FlowUtils.invokeOnCompletion(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), new StripCleanupCallback(strip, this));
    }

    /**
     * Implemented by an ancestor that should react to the add item; without one, add clicks are
     * ignored.
     */
    public interface Listener {
        void onAddFilter();
    }
}
