/*
 * A bottom sheet that lets the user pick one of the available search filters from a grouped grid.
 * Its SearchFiltersViewModel is shared with the parent fragment, or the activity when there is
 * none. onCreate builds the adapter and observes availableFilters for the fragment's whole
 * lifetime. Each non-empty list regroups the grid, and an empty list dismisses the sheet. A click
 * reports the chosen filter to the view model and dismisses the sheet when it is shown as a
 * dialog. onViewCreated connects the long-lived adapter to each new view and detaches it when the
 * view's lifecycle scope completes.
 */
package com.jallevo.ui.files.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jallevo.ui.files.R;
import com.jallevo.utils.FlowUtils;
import com.jallevo.utils.ViewUtils;

import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SearchFilterPickerFragment extends BottomSheetDialogFragment {

    /**
     * The first read creates the view model, or fetches it from the shared owner's store.
     */
    private final Lazy searchFiltersViewModel$delegate;
    /**
     * Created in onCreate, not with the view, so it outlives view recreation and keeps the last
     * filter list.
     */
    private SearchFilterPickerAdapter adapter;

    public static final int $stable = 8;

    public SearchFilterPickerFragment() {
        super(R.layout.fragment_search_filters);
        SearchFilterPickerFragment fragment = this;

        // The view model is shared with the parent fragment, or the activity if there is none
        Function0 ownerProducer = () -> {
            Fragment parentFragment = fragment.getParentFragment();
            return parentFragment != null ? parentFragment : fragment.requireActivity();
        };

        // NONE skips synchronization, which suits single-threaded use. The owner is resolved on
        // first read, not here. requireActivity throws when the fragment is not attached, so the
        // view model must not be read before attach.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchFilterPickerFragment$special$$inlined$viewModels$default$1(ownerProducer));

        SearchFilterPickerFragment$special$$inlined$viewModels$default$2 viewModelLazy = new SearchFilterPickerFragment$special$$inlined$viewModels$default$2(
                ownerLazy);
        // Store, extras and factory lambdas all share ownerLazy, so they resolve the same owner.
        this.searchFiltersViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchFiltersViewModel.class), viewModelLazy,
                new SearchFilterPickerFragment$special$$inlined$viewModels$default$3(null, ownerLazy),
                new SearchFilterPickerFragment$special$$inlined$viewModels$default$4(fragment, ownerLazy));
    }

    private final SearchFiltersViewModel getSearchFiltersViewModel() {
        return (SearchFiltersViewModel) searchFiltersViewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        SearchFilterPickerFragment thisFragment = this;
        // The condensed column count is used when the fragment is shown as a dialog.
        int columnCount =
                requireContext().getResources().getInteger(getShowsDialog() ? R.integer.search_filter_columns_condensed
                        : R.integer.search_filter_columns);

        adapter = new SearchFilterPickerAdapter(columnCount);
        // The click position maps back to a filter through the adapter's group offsets. The sheet
        // is dismissed only when a dialog exists; when the fragment is embedded, getDialog is null
        // and the fragment stays in place.
        adapter.setOnItemClickListener(position -> {
            SearchFilter filter = adapter.getSearchFilter(position);
            thisFragment.getSearchFiltersViewModel().onFilterSelection(filter, true);
            if (thisFragment.getDialog() != null) {
                thisFragment.dismiss();
            }

        });
        MutableLiveData availableFilters = getSearchFiltersViewModel().getAvailableFilters();
        // A null value is ignored. An empty list dismisses the sheet, because there is nothing to
        // pick.
        Function1<List, Unit> observer = list -> {
            if (list != null) {
                if (!list.isEmpty()) {
                    adapter.setSearchFilters(list);
                } else {
                    thisFragment.dismiss();

                }
            }
            return Unit.INSTANCE;
        };
        // The observer is bound to the fragment's lifecycle, not the view's, so updates can arrive
        // while no view exists. They still reach the adapter, which was created above before
        // observing began.
        availableFilters.observe(this, new SearchFilterPickerFragment$sam$androidx_lifecycle_Observer$0(observer));
        // no-title dialog style
        setStyle(1, 0);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.searchFiltersList);
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), adapter.getGridColumnCount());
        // The adapter's forwarding lookup is set once; later setSearchFilters calls swap only its
        // delegate, so this layout manager follows regrouping without being reset.
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);


        ViewUtils.applyContentInsets(recyclerView, WindowInsetsCompat.Type.systemBars(), new int[0]);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Runs when the view's lifecycle scope completes. Detaching makes the destroyed
        // RecyclerView unregister from the adapter, which lives as long as the fragment.
        FlowUtils.invokeOnCompletion(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), (error) -> {
            recyclerView.setAdapter(null);
            return Unit.INSTANCE;
        });
    }


}
