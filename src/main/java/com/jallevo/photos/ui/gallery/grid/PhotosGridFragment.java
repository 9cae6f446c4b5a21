/*
 * Shows the user's photos in a sectioned grid and redraws it each time the parent-scoped view
 * model's state emits a data set or an error. onCreate injects dependencies, builds the adapter
 * and the action-mode menu, and restores the display mode and empty flag; onViewCreated then wires
 * the RecyclerView, fast scroller, loading and error views and starts observing. Selection lives
 * in the shared view model, and two selection listeners keep the contextual action mode's title
 * and menu in step with it. Taps, group taps and menu actions are passed to the parent through
 * Listener.
 */
package com.jallevo.photos.ui.gallery.grid;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.jallevo.R;
import com.jallevo.base.adapter.ImageAdapterOnScrollListener;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.ui.selection.MainThreadSelectionListener;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.graph.Injectable;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.navigation.actions.menuactions.ActionModeMenuDelegate;
import com.jallevo.navigation.actions.menuactions.DeleteMenuAction;
import com.jallevo.navigation.actions.menuactions.DownloadMenuAction;
import com.jallevo.navigation.actions.menuactions.FavoriteMenuAction;
import com.jallevo.navigation.actions.menuactions.SelectAllMenuAction;
import com.jallevo.navigation.actions.menuactions.ShareMenuAction;
import com.jallevo.navigation.actions.menuactions.UnfavoriteMenuAction;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;
import com.jallevo.photos.ui.base.GeneralErrorLayoutView;
import com.jallevo.photos.ui.base.SearchBarProvider;
import com.jallevo.photos.ui.base.SnackbarNoNetworkDisplayView;
import com.jallevo.photos.ui.gallery.OnPhotoDetailsRequestListener;
import com.jallevo.photos.ui.gallery.OnPhotoFavoriteRequestListener;
import com.jallevo.photos.ui.gallery.OnPhotoShareRequestListener;
import com.jallevo.photos.ui.gallery.OnPhotosDeleteRequestListener;
import com.jallevo.photos.ui.gallery.OnPhotosDownloadRequestListener;
import com.jallevo.photos.ui.gallery.OnPhotosReloadRequestListener;
import com.jallevo.photos.ui.gallery.PhotosViewModel;
import com.jallevo.photos.ui.widgets.FastScrollView;
import com.jallevo.photos.ui.widgets.SectionedGridSpaceDecoration;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.widget.ErrorLayout;

import javax.inject.Inject;

public class PhotosGridFragment extends Fragment implements Injectable {

    /**
     * Bundle keys for the display mode, the layout manager's scroll state and the empty flag, read
     * back in onCreate and onConfigureItemView.
     */
    private static final String KEY_DISPLAY_MODE = "PhotosGridFragment.KEY_DISPLAY_MODE";
    private static final String KEY_LAYOUT_MANAGER_STATE = "PhotosGridFragment.KEY_LAYOUT_MANAGER_STATE";
    private static final String KEY_EMPTY_STATE = "PhotosGridFragment.KEY_EMPTY_STATE";

    @Inject
    ImageLoader imageLoader;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Receives the error half of each emitted state and reports it on errorDisplayView.
     */
    private final ErrorAdapter<ErrorDisplayView> errorAdapter = new DefaultErrorAdapter<>();
    private PhotosGridAdapter adapter;

    private LoadingStateView loadingStateView;
    private LoadingStateView indexerLoadingStateView;
    private ErrorDisplayView errorDisplayView;
    private ErrorLayout emptyView;
    private RecyclerView recyclerView;
    private FastScrollView fastScrollView;

    private View emptyStateView;
    /**
     * Survives recreation through KEY_EMPTY_STATE; it is applied to emptyStateView in
     * updateEmptyStateView.
     */
    private boolean emptyState;

    private Listener listener;
    private PhotosViewModel viewModel;
    private SearchBarProvider searchBarProvider;

    private ActionMode actionMode;
    private ActionModeMenuDelegate actionModeMenuDelegate;
    /**
     * Registered in onCreate and removed in onDestroy, so it lasts as long as the fragment rather
     * than its view, and refreshes the action-mode menu whenever the photo selection changes.
     */
    private Selection.OnSelectionChangedListener bookkeepingSelectionListener = () -> {
        actionModeMenuDelegate.invalidate();
    };

    /**
     * In selection mode a tap only toggles the item. Otherwise the adapter position is mapped to a
     * data set position, and the parent is asked to open the photo only when
     * shouldOpenPhotoPreview accepts it.
     */
    private final ItemClickListener photoClickListener = (position) -> {
        if (adapter.isSelectionEnabled()) {
            adapter.toggleSelected(position);
        } else {
            int dataSetPosition = adapter.getDataSetPosition(position);
            if (shouldOpenPhotoPreview(dataSetPosition)) {
                listener.onPhotoClick(dataSetPosition);
            }
        }
    };

    /**
     * Header taps toggle the whole group when group selection is on; otherwise a mapped position
     * of -1 is ignored and any other opens the group.
     */
    private final ItemClickListener headerClickListener = (position) -> {
        if (adapter.isGroupSelectionEnabled()) {
            adapter.toggleSelected(position);
        } else {
            int dataSetPosition = adapter.getDataSetPosition(position);
            if (dataSetPosition != -1) {
                listener.onPhotoGroupClick(viewModel, dataSetPosition);
            }
        }
    };

    /**
     * Flips selection mode, but only for positions the view model allows. Entering the mode also
     * selects the pressed item: with selection off, setSelectionMode(true) starts the action mode,
     * then toggleSelected makes the count 1. Leaving the mode toggles nothing.
     */
    private final ItemLongClickListener longClickListener = (position) -> {
        if (!viewModel.isLongPressActive(position)) {
            return;
        }
        boolean selectionEnabled = adapter.isSelectionEnabled();
        setSelectionMode(!selectionEnabled);
        if (!selectionEnabled) {
            adapter.toggleSelected(position);
        }
    };

    /**
     * LARGE on first creation, otherwise restored from the bundle in onCreate.
     */
    private DisplayMode displayMode;

    /**
     * Retry action handed to GeneralErrorLayoutView; it asks the parent to reload.
     */
    private final Runnable reloadActionRunnable = () -> listener.onPhotosReloadRequest();

    @NonNull
    public static PhotosGridFragment newInstance() {
        return new PhotosGridFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Listener is resolved from the parent through AttachHelper and cleared in onDetach.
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
        // Read before any view exists; onViewCreated applies it through updateEmptyStateView.
        emptyState = savedInstanceState != null && savedInstanceState.getBoolean(KEY_EMPTY_STATE);

        // Injection must happen here, before viewModelFactory and imageLoader are used on the next
        // lines.
        MainUserSessionComponent userSessionComponent = new ComponentDelegate<>(getContext(), MainUserSessionComponent.class).component();
        userSessionComponent.photosComponent().inject(this);
        // Scoped to the parent fragment, so photo and group selections are shared with the parent
        // and outlast this fragment's view. This fragment must therefore be hosted as a child
        // fragment.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(PhotosViewModel.class);
        adapter = new PhotosGridAdapter(imageLoader);
        if (savedInstanceState != null) {
            displayMode = (DisplayMode) savedInstanceState.getSerializable(KEY_DISPLAY_MODE);
        } else {
            displayMode = DisplayMode.LARGE;
        }

        // Same selection object that bookkeepingSelectionListener is removed from in onDestroy.
        OfflineAccessSelection photoSelection = viewModel.getPhotoSelection();
        photoSelection.addOnSelectionChangedListener(bookkeepingSelectionListener);

        // Every menu action forwards to the parent listener except select-all, which acts on the
        // adapter. Share, favorite and unfavorite also receive the photo selection.
        actionModeMenuDelegate = new ActionModeMenuDelegate(
                new SelectAllMenuAction(v -> adapter.toggleSelectAll()),
                new ShareMenuAction(v -> listener.onPhotoShareRequest(), photoSelection),
                new DownloadMenuAction(v -> listener.onPhotosDownloadRequest()),
                new DeleteMenuAction(v -> listener.onPhotosDeleteRequest()),
                new FavoriteMenuAction((v) -> listener.onPhotoFavoriteRequest(true), photoSelection),
                new UnfavoriteMenuAction((v) -> listener.onPhotoFavoriteRequest(false), photoSelection)
        );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photos_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: onConfigureItemView sets recyclerView and searchBarProvider, and
        // onConfigureEmptyStateView sets emptyView, which the error display below wraps. All of
        // them must exist before the state observer can call displayPhotos.
        onConfigureItemView(view, savedInstanceState);
        emptyStateView = onConfigureEmptyStateView(view, savedInstanceState);
        loadingStateView = new LoadingStateViewDelegate(view.findViewById(R.id.loading_indicator));
        indexerLoadingStateView = new LoadingStateViewDelegate(view.findViewById(R.id.indexer_loading_indicator));
        errorDisplayView = new CompositeErrorDisplayView(
                new SnackbarNoNetworkDisplayView(view),
                new GeneralErrorLayoutView(emptyView, reloadActionRunnable)
        );

        adapter.setOnItemClickListener(photoClickListener);
        adapter.setOnItemLongClickListener(longClickListener);
        adapter.setOnHeaderItemClickListener(headerClickListener);

        // Tied to the view's lifetime and removed in onDestroyView, unlike
        // bookkeepingSelectionListener.
        viewModel.getPhotoSelection().addOnSelectionChangedListener(selectionChangedListener);

        // Each emission holds either an error or a data set, never both handled at once; errors go
        // to errorAdapter and data to displayPhotos.
        viewModel.state().observe(this, state -> {
            if (state.hasError()) {
                errorAdapter.onError(errorDisplayView, state.error());
            } else {
                displayPhotos(state.state());
            }
        });
        viewModel.indexerLoadingState().observe(this, this::setIndexerLoadingState);

        updateEmptyStateView();
    }

    @Override
    public void onDestroyView() {
        // Finishing the action mode below runs onDestroyActionMode, which clears selections unless
        // the activity is changing configuration.
        adapter.cancelImageLoading();
        adapter.setOnItemClickListener(null);
        adapter.setOnItemLongClickListener(null);

        if (actionMode != null) {
            actionMode.finish();
        }

        loadingStateView = null;
        indexerLoadingStateView = null;
        errorDisplayView = null;
        searchBarProvider = null;
        emptyView = null;
        // The adapter outlives the view, so it is detached here before the view references are
        // dropped.
        recyclerView.setAdapter(null);
        recyclerView = null;
        fastScrollView = null;

        // Observers are removed explicitly here, while the view references they use are already
        // null.
        viewModel.state().removeObservers(this);
        viewModel.indexerLoadingState().removeObservers(this);
        viewModel.getPhotoSelection().removeOnSelectionChangedListener(selectionChangedListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        viewModel.getPhotoSelection().removeOnSelectionChangedListener(bookkeepingSelectionListener);
        actionModeMenuDelegate = null;
        adapter = null;
    }

    /**
     * Rebinds the adapter and a fresh section indexer, swaps in a new layout manager that keeps
     * the old scroll position, hides the search bar on scroll only when there are photos, then
     * syncs the empty text, the action mode and the empty flag.
     */
    private void displayPhotos(@NonNull PhotosDataSet state) {
        adapter.bind(state, viewModel.getPhotoSelection(), viewModel.getGroupSelection());
        fastScrollView.setIndexer(adapter.createSectionIndexer());
        // The old manager's state is saved before the swap and restored into the new one, so the
        // grid does not jump back to the top.
        RecyclerView.LayoutManager oldManager = recyclerView.getLayoutManager();
        Parcelable managerState = oldManager != null ? oldManager.onSaveInstanceState() : null;
        RecyclerView.LayoutManager newManager = createManagerForMode();
        if (managerState != null) {
            newManager.onRestoreInstanceState(managerState);
        }
        recyclerView.setLayoutManager(newManager);
        boolean isEmpty = state.isEmpty();
        searchBarProvider.setHideOnNestedScroll(!isEmpty);
        configureEmptyViewForNoResults(state.getRule());
        updateSelectionModeViews(adapter.isSelectionEnabled());
        setEmptyState(isEmpty);
    }

    /**
     * While loading, the empty view is hidden; finishing loading does not bring it back, which is
     * left to displayPhotos.
     */
    public void setLoadingState(boolean loadingState) {
        loadingStateView.setLoadingState(loadingState);
        if (loadingState) {
            setEmptyState(false);
        }
    }

    private void setIndexerLoadingState(boolean loadingState) {
        indexerLoadingStateView.setLoadingState(loadingState);
        // Group selection state is refreshed each time the indexer loading state changes.
        adapter.notifyGroupSelectionState();
    }

    /**
     * Only a real change touches the view.
     */
    protected void setEmptyState(boolean emptyState) {
        if (this.emptyState != emptyState) {
            this.emptyState = emptyState;
            updateEmptyStateView();
        }
    }

    private void updateEmptyStateView() {
        // Null before onViewCreated, and onConfigureEmptyStateView may return null.
        if (emptyStateView != null) {
            emptyStateView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * All three modes build the same vertical grid. The column count comes from a resource, so it
     * can differ by configuration, and the span size lookup is created by the adapter for this
     * manager.
     */
    private RecyclerView.LayoutManager createManagerForMode() {
        // Every display mode currently uses the same grid layout.
        switch (displayMode) {
            case LARGE:
            case MEDIUM:
            case SMALL:
                int spanCount = getContext().getResources().getInteger(R.integer.image_list_grid_column_count);
                GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
                manager.setSpanSizeLookup(adapter.createSpanSizeLookup(manager));
                return manager;
        }
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_DISPLAY_MODE, displayMode);
        // recyclerView is null after onDestroyView, so saving can happen without a view.
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        if (layoutManager != null) {
            outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, layoutManager.onSaveInstanceState());
        }
        outState.putBoolean(KEY_EMPTY_STATE, emptyState);
    }

    /**
     * Hook that subclasses may override; by default the error layout serves both as the empty view
     * and as the target for general errors.
     */
    @Nullable
    protected View onConfigureEmptyStateView(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        emptyView = parent.findViewById(R.id.errorLayout);
        return emptyView;
    }

    /**
     * Hook that sets up the grid: it restores the saved scroll state, attaches the adapter and
     * scroll listener, adds spacing that uses the same span count and lookup as the manager, and
     * wires the fast scroller.
     */
    @NonNull
    protected RecyclerView onConfigureItemView(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        searchBarProvider = AttachHelper.parentAsListener(this, SearchBarProvider.class);
        recyclerView = parent.findViewById(R.id.grid);
        RecyclerView.LayoutManager layoutManager = createManagerForMode();
        if (savedInstanceState != null) {
            Parcelable layoutManagerState = savedInstanceState.getParcelable(KEY_LAYOUT_MANAGER_STATE);
            if (layoutManagerState != null) {
                layoutManager.onRestoreInstanceState(layoutManagerState);
            }
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        RecyclerView.ItemDecoration decoration = null;
        if (layoutManager instanceof GridLayoutManager) {
            decoration = SectionedGridSpaceDecoration.create()
                    .setInnerSpace(getContext(), R.dimen.photos_grid_inner_spacing)
                    .setSpanCount(((GridLayoutManager) layoutManager).getSpanCount())
                    .setSpanSizeLookup(((GridLayoutManager) layoutManager).getSpanSizeLookup())
                    .create();
        }

        // decoration stays null only if the manager is not a GridLayoutManager.
        recyclerView.addItemDecoration(decoration);
        recyclerView.addOnScrollListener(new ImageAdapterOnScrollListener(adapter));

        fastScrollView = parent.findViewById(R.id.fastScroller);
        fastScrollView.attachToRecyclerView(recyclerView);
        fastScrollView.setIndexer(adapter.createSectionIndexer());
        // While the fast scroller is dragged, image loading and fetching stop, and the search bar
        // is shown unless an action mode is open. On release, fetching resumes from the first
        // visible grid position.
        fastScrollView.setOnDragStateChangeListener((isDragging) -> {
            if (isDragging) {
                adapter.pauseImageLoading();
                adapter.stopImageFetching();
                if (actionMode == null) {
                    searchBarProvider.toggleSearchBar(true, true);
                }
            } else {
                adapter.resumeImageLoading();
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    int firstVisiblePosition = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
                    adapter.resumeImageFetching(firstVisiblePosition);
                }
            }
        });

        // Until data arrives the adapter may be empty, so the bar is not hidden on scroll;
        // displayPhotos updates this later.
        searchBarProvider.setHideOnNestedScroll(adapter.getItemCount() > 0);
        return recyclerView;
    }

    public PhotosGridAdapter getAdapter() {
        return adapter;
    }

    /**
     * A position opens a preview only if it is not -1, a data set exists, and its item at that
     * position is not null.
     */
    private boolean shouldOpenPhotoPreview(int position) {
        return position != -1 && viewModel.dataSet() != null && viewModel.dataSet().get(position) != null;
    }

    private void setSelectionMode(boolean selectionMode) {
        adapter.setSelectionEnabled(selectionMode);
        updateSelectionModeViews(selectionMode);
    }

    /**
     * startActionMode calls actionModeCallback, which sets actionMode; the null check keeps a
     * second mode from starting.
     */
    private void updateSelectionModeViews(boolean selectionModeEnabled) {
        if (selectionModeEnabled) {
            if (actionMode == null) {
                recyclerView.startActionMode(actionModeCallback);
            }
        } else {
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }

    private void configureEmptyViewForNoResults(PhotosDataSetRule rule) {
        // Any keyword, target location or target person makes this a search. For example, empty
        // keywords, no location and one person still show the search graphic and text.
        boolean isSearchResult = !rule.keywords().isEmpty() || rule.targetLocation() != null || rule.targetPerson() != null;
        emptyView.setActionButtonText(null);
        if (isSearchResult) {
            emptyView.setErrorDrawable(R.drawable.photos_empty_search_graphic);
            emptyView.setErrorText(R.string.label_photos_empty_search_results);
        } else {
            emptyView.setErrorText(R.string.label_photos_empty);
            emptyView.setErrorDrawable(null);
        }
    }


    /**
     * actionMode is set only when the delegate builds the menu, and its title is the selection
     * count. Ending the mode clears selections unless the activity is changing configuration, so a
     * selection survives rotation in the shared view model.
     */
    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            boolean menuCreated = actionModeMenuDelegate.onCreateActionMode(mode, menu);
            if (menuCreated) {
                actionMode = mode;
                actionMode.setTitle(String.valueOf(viewModel.getPhotoSelection().selectionCount()));
            }
            return menuCreated;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return actionModeMenuDelegate.onPrepareActionMode(mode, menu);
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return actionModeMenuDelegate.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionModeMenuDelegate.onDestroyActionMode(mode);
            actionMode = null;
            if (!getActivity().isChangingConfigurations()) {
                adapter.clearSelections();
            }
        }
    };

    /**
     * Updates the action mode title and menu on each change. When the count drops to 0, for
     * example after deselecting the only selected photo, it leaves selection mode, finishes the
     * action mode and shows the search bar.
     */
    private final Selection.OnSelectionChangedListener selectionChangedListener = new MainThreadSelectionListener(() -> {
        int selectionCount = getAdapter().getSelectionCount();
        if (actionMode != null) {
            actionMode.setTitle(String.valueOf(selectionCount));
            actionMode.invalidate();
        }

        if (selectionCount == 0) {
            adapter.setSelectionEnabled(false);
            updateSelectionModeViews(false);
            searchBarProvider.toggleSearchBar(true, true);
        }
    });

    /**
     * Must be implemented by the parent found in onAttach; it receives both photo and group taps
     * plus every menu request.
     */
    public interface Listener extends OnPhotoDetailsRequestListener, OnPhotosReloadRequestListener, OnPhotosDeleteRequestListener,
            OnPhotosDownloadRequestListener, OnPhotoShareRequestListener, OnPhotoFavoriteRequestListener {
        void onPhotoClick(int position);

        void onPhotoGroupClick(PhotosViewModel viewModel, int position);
    }

    /**
     * Saved as a Serializable under KEY_DISPLAY_MODE; every value currently gives the same grid
     * layout.
     */
    public enum DisplayMode {
        LARGE,
        MEDIUM,
        SMALL
    }
}
