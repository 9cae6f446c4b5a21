/*
 * Fragment that shows one media category as a fixed uniform grid using ImageFolderAdapter. The
 * category number in its arguments picks the analytics screen name and the placeholder drawable.
 * Options menu handling goes to a composite of a search controller and a sort controller built in
 * onCreateView. The search controller is bound to this fragment only between onResume and onPause,
 * and its queries are forwarded to the parent navigation fragment. Adapter selection state is
 * saved with the instance state and restored when the adapter is created.
 */
package com.jallevo.navigation.categories;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jallevo.R;
import com.jallevo.appnavigation.menus.CompositeMenuController;
import com.jallevo.appnavigation.menus.MenuController;
import com.jallevo.navigation.adapter.ImageAdapterOnScrollListener;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.Injectable;
import com.jallevo.navigation.FolderFragment;
import com.jallevo.ui.ListFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.navigation.actions.MenuActionCallback;
import com.jallevo.navigation.menus.PCMenuActionCallback;
import com.jallevo.navigation.menus.SearchMenuController;
import com.jallevo.navigation.menus.SortMenuController;
import com.jallevo.utils.TrackingUtils;
import com.jallevo.library.utils.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImageFolderFragment extends FolderFragment<ImageFolderAdapter> implements Injectable,
        SearchMenuController.SearchableView {

    public static final String TAG = "ImageFolderFragment";

    /**
     * Argument and saved-state keys are prefixed with TAG so they stay distinct from other keys in
     * the same bundle.
     */
    private static final String ARG_CATEGORY = TAG + ".key_category";
    private static final String KEY_ADAPTER_STATE = TAG + ".KEY_ADAPTER_STATE";

    @Inject
    DBHelper dbHelper;
    @Inject
    ImageLoader imageLoader;

    // View references
    private ProgressBar progressBar;

    // Controllers
    private CompositeMenuController compositeMenuController;
    private SearchMenuController searchMenu;

    private RecyclerView.OnScrollListener scrollListener;


    /**
     * The category travels in the arguments bundle, which Android restores when it recreates the
     * fragment, unlike a constructor parameter.
     */
    public static ImageFolderFragment newInstance(int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CATEGORY, categoryId);
        ImageFolderFragment imageFolderFragment = new ImageFolderFragment();
        imageFolderFragment.setArguments(bundle);
        return imageFolderFragment;
    }

    @Override
    public void setDisplayMode(ListFragment.DisplayMode mode) {
        // Override the display mode and keep the uniform grid display mode at all times.
        super.setDisplayMode(ListFragment.DisplayMode.UNIFORM_GRID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The column count comes from a resource, so it can differ by device configuration.
        setSpanCount(getResources().getInteger(R.integer.image_list_grid_column_count));

        int category = getArguments().getInt(ARG_CATEGORY);
        // Category 1 reports the "Image Filter" screen; any other value, such as 2 or 0, reports
        // "Video Filter".
        if (category == 1) {
            // Analytics tracker
            TrackingUtils.sendScreen("Image Filter", savedInstanceState);
        } else {
            // Analytics tracker
            TrackingUtils.sendScreen("Video Filter", savedInstanceState);
        }

        // Without this call, the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_folder_layout, container, false);
        progressBar = view.findViewById(R.id.pbFolder);
        // The menu controllers are built here, before onCreateOptionsMenu and onResume use
        // compositeMenuController and searchMenu.
        setupMenuController();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is kept in a field so onDestroyView can remove this exact instance.
        scrollListener = new ImageAdapterOnScrollListener(getAdapter());
        getRecyclerView().addOnScrollListener(scrollListener);
    }

    @Override
    public void onDestroyView() {
        // The listener is detached and every request made with the adapter's tag is cancelled, so
        // no load finishes into a destroyed view.
        getRecyclerView().removeOnScrollListener(scrollListener);
        scrollListener = null;
        getAdapter().cancelImageLoading();
        // With the bar cleared, later setLoadingState calls do nothing until a new view is
        // created.
        progressBar = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        compositeMenuController.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        compositeMenuController.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return compositeMenuController.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search controller points at this fragment only while it is resumed, and onPause sets
        // it back to null.
        searchMenu.setSearchableView(this);
    }

    @Override
    public void onPause() {
        searchMenu.setSearchableView(null);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under KEY_ADAPTER_STATE and read back in onCreateAdapter when the fragment is
        // recreated.
        outState.putParcelable(KEY_ADAPTER_STATE, getAdapter().saveInstanceState());
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        // Loading updates can arrive when no view exists, before onCreateView or after
        // onDestroyView, so a null bar is skipped.
        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected MenuActionCallback getMenuActionCallback() {
        // A new callback is built on every call, using the folder contextual action menu and the
        // presenter from the navigation callback.
        return new PCMenuActionCallback(R.menu.folder_cab_to_actions, this, getNavigationCallback()
                .providePresenter());
    }

    /**
     * Queries go to the parent fragment, which must be a PCNavigationControllerFragment or the
     * cast throws ClassCastException.
     */
    @Override
    public void search(String query) {
        ((PCNavigationControllerFragment)getParentFragment()).search(query);
    }

    @Nullable
    @Override
    protected View onConfigureEmptyStateView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        return view.findViewById(R.id.imgNoMedia);
    }

    @NonNull
    @Override
    protected ImageFolderAdapter onCreateAdapter(@Nullable Bundle savedInstanceState) {
        // Create the adapter instance
        @DrawableRes int placeholderResId = getArguments().getInt(ARG_CATEGORY)==1
                ? R.drawable.image_color : R.drawable.video_color;
        // Category 1 gets the image placeholder and any other value the video one, matching the
        // screen-name choice in onCreate.
        ImageFolderAdapter adapter = new ImageFolderAdapter(placeholderResId, imageLoader);

        // Restore the saved state if any
        if (savedInstanceState != null) {
            Parcelable recyclerState = savedInstanceState.getParcelable(KEY_ADAPTER_STATE);
            // The bundle may lack the key, and in that case the adapter keeps its default, empty
            // selection state.
            if (recyclerState != null) {
                adapter.restoreInstanceState(recyclerState);
            }
        }
        return adapter;
    }

    @NonNull
    @Override
    protected RecyclerView onConfigureItemView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView imageRecyclerView = view.findViewById(R.id.gridGallery);

        // Set the image list scroll listener to manage image loading while scrolling
        imageRecyclerView.addOnScrollListener(new ImageAdapterOnScrollListener(getAdapter()));
        return imageRecyclerView;
    }

    private void setupMenuController() {
        List<MenuController> menuControllerList = new ArrayList<>();
        // Created with a null searchable view; onResume supplies this fragment later.
        searchMenu = new SearchMenuController(null);
        menuControllerList.add(searchMenu);
        // The sort controller receives the navigation presenter and dbHelper, so injection must
        // have run before onCreateView.
        SortMenuController sortMenu = new SortMenuController(getNavigationCallback().providePresenter(), dbHelper, false);
        menuControllerList.add(sortMenu);
        compositeMenuController = new CompositeMenuController(menuControllerList);
    }
}
