/*
 * Shows photos full screen in a swipeable pager. It shares the parent gallery fragment's
 * PhotosViewModel, so it sees the same data set, loading state and selections. The photo on screen
 * is tracked in lastPhotoFile and mirrored into the photo selection: a page change unselects the
 * old photo and selects the new one. When a new data set arrives, the pager moves to the position
 * closest to the last shown photo. Bottom menu actions are forwarded to the parent through
 * Listener, and the menu is refreshed on every selection change.
 */
package com.jallevo.photos.ui.gallery;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallevo.R;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.graph.Injectable;
import com.jallevo.navigation.actions.menuactions.ActionMenuDelegate;
import com.jallevo.navigation.actions.menuactions.DeleteMenuAction;
import com.jallevo.navigation.actions.menuactions.DownloadMenuAction;
import com.jallevo.navigation.actions.menuactions.FavoriteMenuAction;
import com.jallevo.navigation.actions.menuactions.PhotoDetailsAction;
import com.jallevo.navigation.actions.menuactions.ShareMenuAction;
import com.jallevo.navigation.actions.menuactions.UnfavoriteMenuAction;
import com.jallevo.photos.model.DefaultPhotoFile;
import com.jallevo.photos.model.PhotoFile;
import com.jallevo.photos.model.PhotoFilePositionFinder;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.Map;

import javax.inject.Inject;

public class PhotosPreviewFragment extends Fragment implements PhotosPreviewView, Injectable {
    private static final String KEY_CURRENT_POSITION = "PhotosPreviewFragment.KEY_CURRENT_POSITION";
    private static final String KEY_LAST_PHOTO_FILE = "PhotosPreviewFragment.KEY_LAST_PHOTO_FILE";
    /**
     * Receives error states from the view model and reports them back through this fragment's
     * displayError, which clears the pager's data.
     */
    private final ErrorAdapter<ErrorDisplayView> errorAdapter = new DefaultErrorAdapter<>();

    @Inject ImageLoader imageLoader;
    @Inject ViewModelProvider.Factory viewModelFactory;
    private LoadingStateView loadingIndicator;
    private ViewPager slideViewPager;
    private PreviewViewPagerAdapter adapter;
    /**
     * Null until a photo is first shown; kept across recreation through saved state.
     */
    private PhotoFile lastPhotoFile;
    private Listener listener;
    private PhotosViewModel viewModel;

    private ActionMenuDelegate actionMenuDelegate;
    private OfflineAccessSelection<?> bookkeeper;
    /**
     * actionMenuDelegate is read only when a change fires, and the listener is registered only
     * after setupBottomMenu has created the delegate.
     */
    private Selection.OnSelectionChangedListener bookkeepingChangeListener = () ->  actionMenuDelegate.invalidate();

    public static PhotosPreviewFragment newInstance() {
        return new PhotosPreviewFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment, the gallery, implements Listener.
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
        lastPhotoFile = savedInstanceState != null ? (PhotoFile) savedInstanceState.getSerializable(KEY_LAST_PHOTO_FILE) : null;
        // Scoping to the parent fragment yields the gallery's own view model instance; scoping to
        // this fragment would create a separate, empty one.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(PhotosViewModel.class);
        adapter = new PreviewViewPagerAdapter(imageLoader);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_CURRENT_POSITION, adapter.saveState());
        if(lastPhotoFile != null) {
            // Stored as a DefaultPhotoFile copy, which onCreate reads back as a PhotoFile.
            outState.putSerializable(KEY_LAST_PHOTO_FILE, new DefaultPhotoFile(lastPhotoFile));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photos_preview, container, false);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingIndicator = new LoadingStateViewDelegate(view.findViewById(R.id.loading_indicator));

        // The pager must exist before observation starts, because displayPhotos moves it; the
        // bottom menu comes last so its selection listener finds the delegate ready.
        setupViewPager(view);
        setupDataObservation();
        loadInitialPhoto();
        setupToolbar(view);
        setupBottomMenu(view);

    }

    private void setupBottomMenu(View view) {
        ActionMenuView bottomMenu = (ActionMenuView) view.findViewById(R.id.actions);

        // The same selection object the gallery clears and reads targets from.
        bookkeeper = viewModel.getPhotoSelection();
        actionMenuDelegate = new ActionMenuDelegate(bottomMenu);
        bookkeeper.addOnSelectionChangedListener(bookkeepingChangeListener);

        // Each lambda reads listener at click time. Share, favorite and unfavorite also get the
        // selection, whose changes invalidate the menu through bookkeepingChangeListener.
        actionMenuDelegate.createMenu(new PhotoDetailsAction(action -> listener.onPhotoDetailsRequest(lastPhotoFile)),
                new ShareMenuAction(action -> listener.onPhotoShareRequest(), bookkeeper),
                new DownloadMenuAction(action -> listener.onPhotoDetailsRequest(lastPhotoFile)),
                new DeleteMenuAction(action -> listener.onPhotosDeleteRequest()),
                new FavoriteMenuAction(action -> listener.onPhotoFavoriteRequest(true), bookkeeper),
                new UnfavoriteMenuAction(action -> listener.onPhotoFavoriteRequest(false), bookkeeper));
    }

    private void setupToolbar(View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // The navigation icon acts like the system back button.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void setupViewPager(View view) {
        slideViewPager = (ViewPager) view.findViewById(R.id.slideContainer);
        slideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page changes before any data or any first photo are ignored; the first photo is
                // set by loadInitialPhoto, displayPhotos or setDisplayPosition instead.
                if (adapter.getData() != null && lastPhotoFile != null) {
                    updateLastPhotoFile(position);
                }
            }
        });
        slideViewPager.setAdapter(adapter);
    }

    private void loadInitialPhoto() {
        PhotosDataSet dataSet = adapter.getData();
        if(dataSet != null && lastPhotoFile == null) {
            updateLastPhotoFile(dataSet);
        }
    }

    private void setupDataObservation() {
        // The observers are owned by the fragment rather than its view, so they are removed first
        // to avoid duplicates when the view is recreated.
        viewModel.state().removeObservers(this);
        viewModel.loadingState().removeObservers(this);
        viewModel.state().observe(this, state -> {
            if (state.hasError()) {
                // The error adapter reports back through this fragment's displayError.
                errorAdapter.onError(this, state.error());
            } else {
                displayPhotos(state.state());
            }
        });
        viewModel.loadingState().observe(this, this::setLoadingState);
    }

    /**
     * Swaps the selection from the previous photo to the one at position, so what this fragment
     * has selected follows the page on screen.
     */
    private void updateLastPhotoFile(int position) {
        if (lastPhotoFile != null) {
            viewModel.getPhotoSelection().setSelected(lastPhotoFile, false);
        }
        PhotosDataSet dataSet = viewModel.dataSet();
        lastPhotoFile = new DefaultPhotoFile(dataSet == null ? null : dataSet.get(position));

        viewModel.getPhotoSelection().setSelected(lastPhotoFile, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadingIndicator = null;
        slideViewPager = null;
        // The adapter is created in onCreate and outlives the view, so its data is dropped here.
        adapter.setData(null);

        // The menu view is gone, so the selection listener must not invalidate it any longer.
        bookkeeper.removeOnSelectionChangedListener(bookkeepingChangeListener);
        bookkeeper = null;

        // Clearing means the grid does not keep the preview's photo selected after the preview
        // closes.
        viewModel.getPhotoSelection().clear();
        viewModel.getGroupSelection().clear();
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, Object> data) {
        adapter.setData(null);
        return false;
    }

    @Override
    public void setLoadingState(boolean loadingState) {
        // Valid only while the view exists; loadingIndicator is nulled in onDestroyView.
        loadingIndicator.setLoadingState(loadingState);
    }

    @Override
    public void displayPhotos(@NonNull PhotosDataSet newData) {
        // The adapter gets the new set first, so the pager can reach the positions that
        // updateLastPhotoFile moves to.
        adapter.setData(newData);
        updateLastPhotoFile(newData);
    }

    /**
     * With a known last photo, the pager moves to the position the finder returns, for example 4
     * while showing 5, and onPageSelected then updates the selection. When the pager is already on
     * that position no page event fires, so the update is called directly. With no last photo,
     * whatever page is current is adopted.
     */
    private void updateLastPhotoFile(@NonNull PhotosDataSet newData) {
        if (lastPhotoFile != null) {
            // Re-position the slider
            int positionById = PhotoFilePositionFinder.findClosestPosition(lastPhotoFile, newData);

            int before = slideViewPager.getCurrentItem();
            slideViewPager.setCurrentItem(positionById, true);
            if (before == positionById) {
                // The slider was already on the same position. need to force update of value.
                updateLastPhotoFile(positionById);
            }
        } else {
            updateLastPhotoFile(slideViewPager.getCurrentItem());
        }
    }

    /**
     * Called by the gallery right after the preview's transaction has executed; ignored if the
     * view is not created yet. The jump is not animated.
     */
    public void setDisplayPosition(int selectedPosition) {
        if(slideViewPager != null && adapter != null) {
            slideViewPager.setCurrentItem(selectedPosition, false);

            PhotosDataSet dataSet = viewModel.dataSet();
            lastPhotoFile = new DefaultPhotoFile(dataSet == null ? null : dataSet.get(selectedPosition));

            viewModel.getPhotoSelection().setSelected(lastPhotoFile, true);
        }
    }

    public int getDisplayPosition() {
        // Requires the view to exist, since slideViewPager is nulled in onDestroyView.
        return slideViewPager.getCurrentItem();
    }

    /**
     * Gathers every callback the preview sends to its parent fragment.
     */
    public interface Listener  extends OnPhotoDetailsRequestListener,
            OnPhotosDeleteRequestListener,
            OnPhotoShareRequestListener,
            OnPhotoFavoriteRequestListener{

    }
}
