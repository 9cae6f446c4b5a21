/*
 * Shows the people grid. onCreate builds the adapter and asks the presenter to load people once.
 * The base class then asks for the item view, which lays the adapter out in a vertical grid. The
 * presenter answers through setLoadingState and displayPeople, which update the loading indicator,
 * the items, the empty state and whether the parent's search bar hides on scroll. A tapped cell's
 * person is handed to the Listener obtained on attach, a role PeopleGalleryFragment fills.
 */
package com.jallevo.media.ui.people;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.ImageAdapterOnScrollListener;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.graph.Injectable;
import com.jallevo.media.model.Person;
import com.jallevo.media.ui.base.GridFragment;
import com.jallevo.media.ui.base.SearchBarProvider;
import com.jallevo.media.ui.widgets.UniformGridSpaceDecoration;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Represents PCloud user's Galery people list inside of the App.
 */
public class PeopleGridFragment extends GridFragment<PeopleGridPresenter> implements PeopleGridView, Injectable {

    /**
     * A Provider rather than an instance, so createPresenter builds a presenter only when it is
     * asked for one.
     */
    @Inject
    Provider<PeopleGridPresenter> presenterProvider;

    @Inject
    ImageLoader imageLoader;

    private Listener listener;

    private LoadingStateView loadingView;

    private SearchBarProvider searchBarProvider;

    private PeopleGridAdapter adapter;

    public static PeopleGridFragment newInstance() {
        return new PeopleGridFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = AttachHelper.parentAsListener(this, PeopleGridFragment.Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate rather than with the view, so the adapter and its items outlive view
        // recreation and are reattached in onConfigureItemView.
        adapter = new PeopleGridAdapter(imageLoader);
        adapter.setUnnamedPersonLabel("<Unknown Species>");
        // The adapter's click handler drops NO_POSITION clicks, so getItem receives a valid index
        // here.
        adapter.setOnItemClickListener(position -> listener.onPersonPhotosRequest(adapter.getItem(position)));

        // Starting in onCreate gives one load per fragment instance; the presenter also ignores
        // repeat calls while its subscription is active.
        getPresenter().starLoadingPeople();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photos_people_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = new LoadingStateViewDelegate(view.findViewById(R.id.loading_indicator));
    }

    @Override
    public void onDestroyView() {
        // Both refer to the destroyed view, so the references are dropped; displayPeople checks
        // searchBarProvider for null to cover the time with no configured view.
        loadingView = null;
        searchBarProvider = null;
        super.onDestroyView();
    }

    @Override
    public PeopleGridPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void setLoadingState(boolean loading) {
        loadingView.setLoadingState(loading);
    }

    @Nullable
    @Override
    protected View onConfigureEmptyStateView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        return rootView.findViewById(R.id.errorLayout);
    }

    @NonNull
    @Override
    protected RecyclerView onConfigureItemView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // Resolved each time the view is built, because onDestroyView clears it.
        searchBarProvider = AttachHelper.parentAsListener(this, SearchBarProvider.class);
        RecyclerView recyclerView = rootView.findViewById(R.id.grid);
        recyclerView.setHasFixedSize(true);
        recyclerView.setPreserveFocusAfterLayout(true);

        // The column count comes from resources, so it can vary by configuration; the same value
        // is the span count of the spacing decoration so the gaps line up.
        int columnCount = getContext().getResources().getInteger(R.integer.photos_grid_column_count_people);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount, RecyclerView.VERTICAL, false);

        // The saved scroll state is restored into the new layout manager before it is attached, so
        // the first layout starts from it; with no bundle or no entry the grid starts at the top.
        if (savedInstanceState != null) {
            Parcelable layoutManagerState = savedInstanceState.getParcelable("GridFragment.KEY_LAYOUT_MANAGER_STATE");
            if (layoutManagerState != null) {
                layoutManager.onRestoreInstanceState(layoutManagerState);
            }
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Without an item animator, updates on each delivery apply without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(
                UniformGridSpaceDecoration.create()
                        .setHorizontalSpace(getContext(), R.dimen.photos_grid_inner_spacing)
                        .setVerticalSpace(getContext(), R.dimen.photos_grid_inner_spacing)
                        .setSpanCount(columnCount)
                        .create());
        recyclerView.addOnScrollListener(new ImageAdapterOnScrollListener(adapter));
        // Set from the item count when the view is created, and updated whenever people are
        // delivered.
        searchBarProvider.setHideOnNestedScroll(adapter.getItemCount() > 0);
        return recyclerView;
    }

    @Override
    public void displayPeople(@NonNull List<Person> people) {
        adapter.setItems(people, null);
        // With no people the view from onConfigureEmptyStateView is shown, and the search bar
        // hides on scroll only when there is something to scroll.
        setEmptyState(adapter.isEmpty());
        if (searchBarProvider != null) {
            searchBarProvider.setHideOnNestedScroll(!adapter.isEmpty());
        }
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, ?> extraInfo) {
        // Presenter does not trigger any non generic errors.
        return false;
    }

    public interface Listener {

        /**
         * Requests the photos of the given person.
         * @see Person
         */
        void onPersonPhotosRequest(@NonNull Person person);
    }


}
