/*
 * Hosts the photo gallery screen. A grid child fragment is the base layer, and a full-screen
 * preview child fragment is stacked over it in the same container when a photo is clicked. Both
 * children read one PhotosViewModel scoped to this fragment. The data set rule comes from the
 * arguments or saved state; it is handed to the view model in onViewCreated and again on each
 * reload request. Grid and preview requests for delete, share, download and favorite become
 * headless child action fragments, and their results clear the selections unless the preview is
 * showing. While the preview is on screen the drawer is locked and the search bar stays hidden,
 * and a back-stack listener restores both when the preview is popped.
 */
package com.jallevo.photos.ui.gallery;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.jallevo.R;
import com.jallevo.appnavigation.OnBackPressedListener;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.base.selection.OfflineAccessSelectionProvider;
import com.jallevo.file.ActionTargetProvider;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.FileActionListener;
import com.jallevo.file.delete.DeleteActionFragment;
import com.jallevo.file.delete.DeleteActionView;
import com.jallevo.file.download.DownloadActionFragment;
import com.jallevo.file.favorite.FavoriteActionFragment;
import com.jallevo.file.share.ShareActionFragment;
import com.jallevo.graph.Injectable;
import com.jallevo.photos.model.PhotoFile;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;
import com.jallevo.photos.ui.base.SearchBarContainerFragment;
import com.jallevo.photos.ui.base.SearchRequestListener;
import com.jallevo.photos.ui.gallery.grid.PhotosGridFragment;
import com.jallevo.photos.ui.search.SearchUtils;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.Collections;

import java.util.Collection;

import javax.inject.Inject;

public class PhotosGalleryFragment extends SearchBarContainerFragment implements PhotosGridFragment.Listener,
        PhotosPreviewFragment.Listener, DeleteActionView.Listener, OnBackPressedListener, FileActionListener, ActionTargetProvider, OfflineAccessSelectionProvider, Injectable {
    /**
     * The same key is used in the arguments and in saved instance state, so onCreate can read the
     * rule from either bundle.
     */
    protected static final String ARG_DATASET_RULE = "PhotosGalleryFragment.ARG_DATASET_RULE";
    /**
     * Read only from the arguments, which are kept across recreation, so it is not written to
     * saved state.
     */
    private static final String ARG_HOME_AS_UP_ENABLED_STATE = "PhotosGalleryFragment.ARG_HOME_AS_UP_ENABLED_STATE";
    /**
     * Child tags let recreated instances find the children the fragment manager restored, instead
     * of adding duplicates.
     */
    private static final String TAG_GRID_FRAGMENT_1 = "PhotosGalleryFragment.Grid1";
    private static final String TAG_SLIDES_FRAGMENT = "PhotosGalleryFragment.Slides";


    /**
     * Must be injected before onCreate, which passes it to ViewModelProviders.
     */
    @Inject ViewModelProvider.Factory viewModelFactory;
    private PhotosGridFragment photosGridFragment;
    /**
     * Non-null only while a preview is on the back stack and not being removed; the selection
     * clearing, loading state and search bar code all branch on it.
     */
    private PhotosPreviewFragment previewFragment;
    private PhotosViewModel viewModel;
    /**
     * The host activity; null between onDetach and the next onAttach.
     */
    private Listener listener;
    private PhotosDataSetRule dataSetRule;

    public static PhotosGalleryFragment newInstance(@NonNull PhotosDataSetRule rule) {
        return newInstance(rule, false);
    }

    /**
     * The setupAsUp flag is stored in the arguments and applied in onCreate through
     * setHomeAsUpEnabled.
     */
    public static PhotosGalleryFragment newInstance(@NonNull PhotosDataSetRule rule, boolean setupAsUp) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATASET_RULE, rule);
        args.putBoolean(ARG_HOME_AS_UP_ENABLED_STATE, setupAsUp);
        PhotosGalleryFragment instance = new PhotosGalleryFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onActionCompleted() {
        // While the preview is showing, the selection holds the photo it displays, so clearing
        // here would drop it from the screen still in use.
        if (viewModel != null && previewFragment == null) {
            viewModel.getPhotoSelection().clear();
            viewModel.getGroupSelection().clear();
        }
    }

    @Override
    public void onActionFailed() {
        if (viewModel != null && previewFragment == null) {
            viewModel.getPhotoSelection().clear();
            viewModel.getGroupSelection().clear();
        }
    }

    @Override
    public void onDeleteActionCompleted(Result result) {
        // Any result other than FAILED, including null, is treated as a completion.
        if (result == Result.FAILED) {
            onActionFailed();
        } else {
            onActionCompleted();
        }
    }

    @Override
    public OfflineAccessSelection<?> provideSelection() {
        // Valid only after onCreate has created the view model.
        return viewModel.getPhotoSelection();
    }

    /**
     * Targets are the ids of all selected photos when any are selected, otherwise the single photo
     * at the preview's current page; for example, with nothing selected and the preview on page 4,
     * the result is the id of dataSet.get(4), or an empty list when there is no data set or no
     * photo there.
     */
    @Override
    public Collection<String> getActionTargets() {
        OfflineAccessSelection bookkeeper = viewModel.getPhotoSelection();
        if (bookkeeper.selectionCount() > 0) {
            return Collections.transform(bookkeeper.getSelection(), CloudEntry::id);
        } else {
            int position = previewFragment.getDisplayPosition();
            PhotosDataSet dataSet = viewModel.dataSet();
            PhotoFile photo = dataSet != null ? dataSet.get(position) : null;
            if (photo != null) {
                return java.util.Collections.singletonList(photo.id());
            }
        }

        return java.util.Collections.emptyList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent activity is expected to implement Listener; it is released again in onDetach.
        listener = AttachHelper.parentActivityAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PhotosViewModel.class);
        // When the fragment is restored, the saved bundle takes precedence over the arguments;
        // both store the rule under ARG_DATASET_RULE.
        Bundle dataSource = savedInstanceState != null ? savedInstanceState : getArguments();
        dataSetRule = (PhotosDataSetRule) dataSource.getSerializable(ARG_DATASET_RULE);

        setHomeAsUpEnabled(getArguments().getBoolean(ARG_HOME_AS_UP_ENABLED_STATE));

        // After recreation the child fragment manager has already restored the children, so both
        // lookups by tag find them; the grid is created only on a first start.
        initializeGridFragments();
        initializePreviewFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts each time the view is created, using the rule kept in the field.
        viewModel.startLoading(dataSetRule);

        // The observers are bound to the fragment, not its view, so they would stack up each time
        // the view is recreated; removing them first keeps one of each.
        viewModel.state().removeObservers(this);
        viewModel.loadingState().removeObservers(this);
        viewModel.state().observe(this, state -> {
            // Error states are ignored here; the preview shows them through its own observer.
            if (!state.hasError()) {
                onStateReceived(state.state());
            }
        });
        viewModel.loadingState().observe(this, this::setLoadingState);

        getToolbar().inflateMenu(R.menu.photos_grid_menu);
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // For any other item id, mode stays null and false is returned, so the click is
                // not consumed.
                PhotosDataSetRule.GroupBy mode = null;
                switch (item.getItemId()) {
                    case R.id.photos_layout_day:
                        mode = PhotosDataSetRule.GroupBy.DAY;
                        break;
                    case R.id.photos_layout_month:
                        mode = PhotosDataSetRule.GroupBy.MONTH;
                        break;
                }
                if (mode != null) {
                    setPhotosGroupMode(mode);
                    return true;
                }
                return false;
            }
        });

        setSearchScreenTitle(SearchUtils.buildKeywordSequenceFromRule(dataSetRule));
    }

    private void setPhotosGroupMode(PhotosDataSetRule.GroupBy mode) {
        // Switching the grouping mode currently has no effect.
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the argument key so the restore path in onCreate reads it unchanged.
        outState.putSerializable(ARG_DATASET_RULE, dataSetRule);
    }

    @Override
    public void onPhotoDetailsRequest(@NonNull PhotoFile photoFile) {
        listener.onPhotoDetailsRequest(photoFile);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when a child back-stack entry, such as the preview, was popped, and false
        // when the stack is empty so the host handles back itself.
        return getChildFragmentManager().popBackStackImmediate();
    }

    private void onStateReceived(PhotosDataSet state) {
        // An empty data set leaves the preview nothing to show, so the preview is popped back to
        // the grid.
        if(previewFragment != null && state.getTotalItemCount() == 0) {
            getChildFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onPhotosReloadRequest() {
        viewModel.startLoading(dataSetRule);
    }

    public void setLoadingState(boolean loadingState) {
        // The grid exists from onCreate onward, while the preview is updated only when it is on
        // screen.
        photosGridFragment.setLoadingState(loadingState);
        if(previewFragment != null) {
            previewFragment.setLoadingState(loadingState);
        }
    }

    @Override
    public void onPhotosDeleteRequest() {
        // Action fragments are added without a container or tag and never to the back stack, so
        // onBackPressed does not pop them.
        getChildFragmentManager().beginTransaction()
                .add(DeleteActionFragment.newInstance(), null)
                .commit();
    }

    @Override
    public void onPhotoShareRequest() {
        getChildFragmentManager().beginTransaction()
                .add(new ShareActionFragment(), null)
                .commit();
    }

    @Override
    public void onPhotosDownloadRequest() {
        getChildFragmentManager().beginTransaction()
                .add(DownloadActionFragment.newInstance(), null)
                .commit();
    }

    @Override
    public void onPhotoFavoriteRequest(boolean favorite) {
        // true requests favoriting and false unfavoriting; the flag comes straight from the
        // preview's menu actions.
        getChildFragmentManager().beginTransaction()
                .add(FavoriteActionFragment.newInstance(favorite, false), null)
                .commit();
    }

    @Override
    public void onPhotoClick(int groupPosition) {
        // The clicked position is used directly as the preview's page index.
        openPreviewScreen(groupPosition);
    }

    @Override
    public void onPhotoGroupClick(PhotosViewModel viewModel, int position) {
        // Uses the view model passed in by the grid rather than the field.
        PhotosDataSet photosDataSet = viewModel.dataSet();
        // Copies the current rule and narrows it to the clicked group's start and end dates, with
        // Integer.MAX_VALUE as the count limit so no photo of the group is cut off.
        PhotosDataSetRule rule = photosDataSet.getRule().edit()
                .setStartPeriod(photosDataSet.getGroupStartDate(position))
                .setEndPeriod(photosDataSet.getGroupEndDate(position))
                .setCountLimit(Integer.MAX_VALUE)
                .create();

        // The activity decides how to show the group's narrowed rule.
        listener.onGroupDisplayRequest(rule);
    }

    @Override
    protected void onSearchBarTitleClick(Toolbar toolbar) {
        // The activity receives the current rule so it can seed the search.
        listener.onSearchRequest(dataSetRule);
    }

    private void openPreviewScreen(int selectedPosition) {
        // Runs while previewFragment is still null, so toggleSearchBar is not blocked and the bar
        // is hidden.
        toggleSearchBar(false, true);
        PhotosPreviewFragment slidesFragment = new PhotosPreviewFragment();
        getChildFragmentManager().beginTransaction()
                .add(R.id.container, slidesFragment, TAG_SLIDES_FRAGMENT)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack(null)
                .commit();
        // Executing the commit now creates the preview's view and fires the back-stack listener
        // that assigns previewFragment; without it, setDisplayPosition would find no pager and
        // skip the position.
        getChildFragmentManager().executePendingTransactions();
        slidesFragment.setLoadingState(false);
        slidesFragment.setDisplayPosition(selectedPosition);

        // Unlocked again by the back-stack listener when the preview is popped.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void initializePreviewFragment() {
        // Picks up a preview restored after recreation; null on a first start.
        previewFragment = (PhotosPreviewFragment) getChildFragmentManager().findFragmentByTag(TAG_SLIDES_FRAGMENT);
        // Runs on every back-stack change. On a push it picks up the new preview. On a pop the tag
        // lookup can still return the departing fragment, so isRemoving is checked. The field is
        // cleared before toggleSearchBar because that method does nothing while a preview is set.
        FragmentManager.OnBackStackChangedListener onBackStackChangedListener = () -> {
            previewFragment = (PhotosPreviewFragment) getChildFragmentManager().findFragmentByTag(TAG_SLIDES_FRAGMENT);
            if (previewFragment != null && previewFragment.isRemoving()) {
                previewFragment = null;
                getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                toggleSearchBar(true, true);
            }
        };
        getChildFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);
    }

    private void initializeGridFragments() {
        photosGridFragment = (PhotosGridFragment) getChildFragmentManager().findFragmentByTag(TAG_GRID_FRAGMENT_1);

        // Create Fragment
        if (photosGridFragment == null) {
            photosGridFragment = PhotosGridFragment.newInstance();
            // replace and disallowAddToBackStack make the grid the base layer that back presses
            // cannot pop; executing at once lets setLoadingState rely on photosGridFragment
            // existing.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, photosGridFragment, TAG_GRID_FRAGMENT_1)
                    .disallowAddToBackStack()
                    .commit();
            getChildFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void toggleSearchBar(boolean show, boolean isTopLevelFragment) {
        if (previewFragment == null) { // do not display search bar while preview is on screen
            super.toggleSearchBar(show, isTopLevelFragment);
        }
    }

    /**
     * Implemented by the host activity, which receives detail, search and narrowed-group requests.
     */
    public interface Listener extends SearchRequestListener, OnPhotoDetailsRequestListener {

        void onGroupDisplayRequest(PhotosDataSetRule rule);
    }
}
