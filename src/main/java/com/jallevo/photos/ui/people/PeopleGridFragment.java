/*
 * Shows the people list as a grid with a loading indicator and an empty state, and turns a cell
 * tap into a person-photos request to the parent listener. onCreate injects dependencies, builds
 * the adapter and asks the presenter to start loading before any view exists, so the adapter and
 * its data outlive view recreation. When the grid view is configured, it gets that adapter, a
 * column count from resources and matching spacing. The presenter pushes results in through
 * displayPeople and setLoadingState.
 */
package com.jallevo.photos.ui.people;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallevo.R;
import com.jallevo.base.adapter.ImageAdapterOnScrollListener;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.photos.model.Person;
import com.jallevo.photos.ui.base.GridFragment;
import com.jallevo.photos.ui.base.SearchBarProvider;
import com.jallevo.photos.ui.widgets.UniformGridSpaceDecoration;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class PeopleGridFragment extends GridFragment<PeopleGridPresenter> implements PeopleGridView {

    @Inject
    ImageLoader imageLoader;

    @Inject
    Provider<PeopleGridPresenter> presenterProvider;

    private PeopleGridAdapter adapter;

    private LoadingStateView loadingView;
    private SearchBarProvider searchBarProvider;
    private Listener listener;

    public static PeopleGridFragment newInstance(){
        return new PeopleGridFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = AttachHelper.parentAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MainUserSessionComponent sessionComponent = new ComponentDelegate<>(getContext(),
                MainUserSessionComponent.class).component();
        // Injection fills imageLoader and presenterProvider, which the adapter below and
        // createPresenter need, so it has to come first.
        sessionComponent.photosComponent().inject(this);

        adapter = new PeopleGridAdapter(imageLoader);
        //TODO localize
        adapter.setUnnamedPersonLabel("<Unknown Species>");
        // The lambda reads listener at tap time, not now, so it uses whatever onAttach has set.
        adapter.setOnItemClickListener(position ->
                listener.onPersonPhotosRequest(adapter.getItem(position)));

        // The presenter ignores this call while its earlier subscription is still active.
        getPresenter().starLoadingPeople();
    }

    @Override
    @Nullable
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
        // Drops references tied to the destroyed layout; both are set again when a new view is
        // configured.
        loadingView = null;
        searchBarProvider = null;
        super.onDestroyView();
    }

    @Override
    public PeopleGridPresenter createPresenter() {
        // Each call asks the provider for a presenter built with the injected
        // PhotosSearchProvider.
        return presenterProvider.get();
    }

    @Override
    public void setLoadingState(boolean loading) {
        // loadingView exists only between onViewCreated and onDestroyView, so the presenter must
        // call this while the view is alive.
        loadingView.setLoadingState(loading);
    }

    @Override
    @Nullable
    protected View onConfigureEmptyStateView(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        return parent.findViewById(R.id.errorLayout);
    }

    @Override
    @NonNull
    protected RecyclerView onConfigureItemView(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        // Looked up again each time the grid view is configured, matching the reset in
        // onDestroyView.
        searchBarProvider = AttachHelper.parentAsListener(this, SearchBarProvider.class);

        final RecyclerView recyclerView = parent.findViewById(R.id.grid);
        recyclerView.setHasFixedSize(true);
        recyclerView.setPreserveFocusAfterLayout(true);

        final int columns = getContext().getResources().getInteger(R.integer.photos_grid_column_count_people);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns, RecyclerView.VERTICAL, false);
        if(savedInstanceState != null) {
            // Restores the saved scroll position into the layout manager before it is attached to
            // the RecyclerView.
            Parcelable layoutManagerState = savedInstanceState.getParcelable("GridFragment.KEY_LAYOUT_MANAGER_STATE");
            if(layoutManagerState != null) {
                layoutManager.onRestoreInstanceState(layoutManagerState);
            }
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // A null animator makes item changes apply without animation.
        recyclerView.setItemAnimator(null);

        // Spacing uses the same span count as the layout manager so that gaps stay equal across
        // columns; with 3 columns, for example, both use 3.
        recyclerView.addItemDecoration(UniformGridSpaceDecoration.create()
                .setHorizontalSpace(getContext(), R.dimen.photos_grid_inner_spacing)
                .setVerticalSpace(getContext(), R.dimen.photos_grid_inner_spacing)
                .setSpanCount(columns)
                .create());

        recyclerView.addOnScrollListener(new ImageAdapterOnScrollListener(adapter));
        // Hiding the search bar on scroll is turned on only if the adapter already has items when
        // the view is built, for instance when a loaded grid's view is recreated.
        searchBarProvider.setHideOnNestedScroll(adapter.getItemCount() > 0);
        return recyclerView;
    }

    @Override
    public void displayPeople(@NonNull List<Person> people) {
        adapter.setItems(people);
        // An empty list switches the fragment to its empty-state view, R.id.errorLayout.
        setEmptyState(adapter.isEmpty());
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, Object> errorParams) {
        return false;
    }

    public interface Listener {
        void onPersonPhotosRequest(@NonNull Person person);
    }
}
