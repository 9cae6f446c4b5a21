/*
 * Shows the selected search filters as a horizontal strip with an add-filter item at its start,
 * and lets the user reorder filters by dragging or remove them with their close buttons. Every
 * change goes to a view model shared through the parent fragment or the activity. The strip never
 * edits its own list; it redraws whenever the selected-filters LiveData changes. The
 * available-filters LiveData decides whether the add item is enabled, and a click on it is
 * forwarded to a parent Listener. The add item's presence and the list's scroll state are kept
 * across recreation in the saved-state bundle.
 */
package com.jallevo.ui.files.search;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.jallevo.LinearLayoutInsetsItemDecoration;
import com.jallevo.ui.files.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FlowUtils;
import com.jallevo.widget.SimpleSpaceDecoration;

import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SearchFiltersStripFragment extends Fragment {

    public static final Companion Companion = new Companion(null);

    private static final String KEY_ADD_BUTTON_ENABLED = "add_button_enabled";
    private static final String KEY_STRIP_LAYOUT_STATE = "strip_layout_state";

    public static final int $stable = 8;

    /**
     * Implemented by a parent that AttachHelper finds; called when the add item is clicked.
     */
    public interface Listener {
        void onAddFilter();
    }

    /**
     * The adapters and the touch helper are created once per fragment and outlive each view.
     * onViewCreated attaches them to the new list, and the view-lifecycle hook detaches them
     * again.
     */
    private final SearchFiltersAdapter searchFiltersAdapter;
    private final AddFilterAdapter addFilterAdapter;
    private final ItemTouchHelper itemTouchHelper;

    /**
     * Resolved on first access rather than in the constructor, because finding the owner calls
     * getParentFragment or requireActivity, and both need the fragment to be attached.
     */
    private final Lazy searchFiltersViewModelLazy;

    public SearchFiltersStripFragment() {
        super();

        // The view model is scoped to the parent fragment, or to the activity when there is none.
        Function0 ownerProducer = () -> {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                return parentFragment;
            }
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            return activity;
        };
        // NONE skips synchronisation, so this lazy must not be read for the first time from
        // several threads at once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(ownerProducer));
        // The store, extras and factory producers all read the same owner lazy, so all three come
        // from one owner.
        this.searchFiltersViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchFiltersViewModel.class), new ViewModelStoreProducer(ownerLazy), new ViewModelExtrasProducer(null, ownerLazy), new ViewModelFactoryProducer(this, ownerLazy));

        this.searchFiltersAdapter = new SearchFiltersAdapter();
        this.addFilterAdapter = new AddFilterAdapter();

        // Horizontal drag to reorder, swiping disabled.
        this.itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(12, 0) {
            @Override
            public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // A holder without a binding position (-1) gets no drag directions, so it cannot
                // be picked up.
                // The add item is not a filter, so it cannot be dragged either.
                return viewHolder.getBindingAdapterPosition() != -1 && viewHolder.getBindingAdapter() == searchFiltersAdapter ? super.getDragDirs(recyclerView, viewHolder) : 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                Intrinsics.checkNotNullParameter(target, "target");
                // Binding-adapter positions count within the filters adapter, not the concatenated
                // list, so they index the view model's selected list directly. Returning true
                // reports the move, and the adapter is refreshed when the observer receives the
                // new list.
                return moveSearchFilter(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Nothing to do here because swiping is disabled.
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(current, "current");
                Intrinsics.checkNotNullParameter(target, "target");
                // Rejecting the add item as a drop target keeps the target inside the filters
                // adapter, so both positions passed to onMove use the same index space.
                return target.getBindingAdapterPosition() != -1 && target.getBindingAdapter() == searchFiltersAdapter;
            }
        });
    }

    private final SearchFiltersViewModel getSearchFiltersViewModel() {
        return (SearchFiltersViewModel) this.searchFiltersViewModelLazy.getValue();
    }

    /**
     * Always reports success; the reordered list reaches the strip through the selected-filters
     * observer.
     */
    private final boolean moveSearchFilter(int fromPosition, int toPosition) {
        getSearchFiltersViewModel().onFilterMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Deselecting through the view model also recomputes the available filters, which can enable
     * the add item again.
     */
    private final void removeSearchFilter(int position) {
        SearchFilter filter = this.searchFiltersAdapter.getFilter(position);
        getSearchFiltersViewModel().onFilterSelection(filter, false);
    }

    /**
     * Reports whether the add item is present, and this is the value that gets saved. Whether the
     * item is enabled is a separate flag driven by the available filters.
     */
    public final boolean getAddFilterEnabled() {
        return this.addFilterAdapter.getAddButtonPresent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the add item's presence before the observers are registered. With no saved
        // state, the adapter keeps its own initial setting.
        if (savedInstanceState != null) {
            setAddFilterEnabled(savedInstanceState.getBoolean(KEY_ADD_BUTTON_ENABLED, false));
        }
        this.searchFiltersAdapter.setOnItemCloseClickListener(position -> removeSearchFilter(position));
        this.addFilterAdapter.setOnItemAddClickListener(position -> {
            // If no parent implements Listener, the click is ignored.
            Listener listener = AttachHelper.tryParentAs(this, Listener.class);
            if (listener != null) {
                listener.onAddFilter();
            }
        });
        MutableLiveData selectedFilters = getSearchFiltersViewModel().getSelectedFilters();
        // Both observers are tied to the fragment's lifecycle rather than the view's, because the
        // adapters they update live as long as the fragment.
        selectedFilters.observe(this, new FunctionObserver((Function1<List, Unit>) list -> {
            Intrinsics.checkNotNull(list);
            this.searchFiltersAdapter.setFilters(list);
            return Unit.INSTANCE;
        }));
        MutableLiveData availableFilters = getSearchFiltersViewModel().getAvailableFilters();
        availableFilters.observe(this, new FunctionObserver((Function1<List, Unit>) list -> {
            Intrinsics.checkNotNull(list);
            AddFilterAdapter addFilterAdapter = this.addFilterAdapter;
            // The add item is enabled only while at least one filter can still be added; an empty
            // available list disables it.
            addFilterAdapter.setAddButtonEnabled(!list.isEmpty());
            return Unit.INSTANCE;
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_search_strip, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The scroll state is saved only while the view exists, but the add-button flag is saved
        // in every case.
        View mView = getView();
        if (mView != null) {
            RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.searchFiltersStrip);
            if (recyclerView != null) {
                RecyclerView.LayoutManager adapter = recyclerView.getLayoutManager();
                if (adapter != null) {
                    outState.putParcelable(KEY_STRIP_LAYOUT_STATE, adapter.onSaveInstanceState());
                }
            }
        }
        outState.putBoolean(KEY_ADD_BUTTON_ENABLED, getAddFilterEnabled());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvSearchFiltersStripList = (RecyclerView) view.findViewById(R.id.searchFiltersStrip);
        // The add item comes first in the ConcatAdapter, so it sits at the start of the strip
        // ahead of the filters.
        RecyclerView.Adapter[] adapters = {this.addFilterAdapter, this.searchFiltersAdapter};
        ConcatAdapter adapter = new ConcatAdapter(adapters);
        rvSearchFiltersStripList.setAdapter(adapter);
        Context mContext = rvSearchFiltersStripList.getContext();
        // 0 is the horizontal orientation, and false keeps the layout unreversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, 0, false);
        layoutManager.setMeasurementCacheEnabled(false);
        // The scroll state is restored into the layout manager before it is attached, so the first
        // layout uses the saved position.
        if (savedInstanceState != null) {
            Parcelable layoutState;
            // The typed getParcelable overload exists from API 33; older releases use the untyped
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                layoutState = savedInstanceState.getParcelable(KEY_STRIP_LAYOUT_STATE, Parcelable.class);
            } else {
                layoutState = savedInstanceState.getParcelable(KEY_STRIP_LAYOUT_STATE);
            }
            if (layoutState != null) {
                layoutManager.onRestoreInstanceState(layoutState);
            }
        }
        rvSearchFiltersStripList.setLayoutManager(layoutManager);
        rvSearchFiltersStripList.setItemAnimator(new DefaultItemAnimator());
        Resources resources = rvSearchFiltersStripList.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        rvSearchFiltersStripList.addItemDecoration(new LinearLayoutInsetsItemDecoration(resources, 0, R.dimen.rhythm_space_double, R.dimen.rhythm_space_double, 0, R.dimen.rhythm_space_single, 18, null));
        int separationSize = rvSearchFiltersStripList.getResources().getDimensionPixelSize(R.dimen.rhythm_space_single);
        rvSearchFiltersStripList.addItemDecoration(new SimpleSpaceDecoration(0, separationSize, 0, 0));
        // Enables dragging on this list. The completion hook below detaches the helper again.
        this.itemTouchHelper.attachToRecyclerView(rvSearchFiltersStripList);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Detach the adapter and the touch helper when the view lifecycle ends.
        FlowUtils.invokeOnCompletion(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), throwable -> {
            RecyclerView recyclerView = rvSearchFiltersStripList;
            // Clearing the adapter releases the fragment-held adapters from the old list.
            // Detaching the touch helper lets the next view attach it from scratch.
            recyclerView.setAdapter(null);
            ItemTouchHelper touchHelper = this.itemTouchHelper;
            touchHelper.attachToRecyclerView(null);
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shows or hides the add item; onCreate calls this with the saved value.
     */
    public final void setAddFilterEnabled(boolean present) {
        this.addFilterAdapter.setAddButtonPresent(present);
    }
}
