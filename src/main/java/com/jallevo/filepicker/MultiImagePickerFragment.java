/*
 * Shows device images in a selectable uniform grid and starts loading them when the view is built.
 * It fills the adapter when a GalleryPhotosLoadedEvent arrives while the fragment is resumed. Each
 * selection change updates the toolbar count and rebuilds the menu, so the OK action shows only
 * when at least one image is picked. OK and the home arrow report to the host through
 * MultiImagePickerListener, resolved on attach. The adapter's selection survives recreation
 * through the instance-state bundle.
 */
package com.jallevo.filepicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.ui.selection.SelectionHolder;
import com.jallevo.graph.Injectable;
import com.jallevo.ui.ListFragment;
import com.jallevo.utils.AttachHelper;
import com.jallevo.library.utils.imageloading.ImageLoader;

import java.util.List;

import javax.inject.Inject;

public class MultiImagePickerFragment extends ListFragment<LocalImageAdapter> implements SelectionHolder<Uri>, Injectable {
    private static final String KEY_ADAPTER_STATE = "MultiImagePickerFragment.KEY_ADAPTER_STATE";
    @Inject
    ImageLoader imageLoader;
    @Inject
    DeviceImagesClient deviceImagesClient;
    private MultiImagePickerListener listener;

    private ImageView emptyDataView;
    private ProgressBar loadingStateView;

    /**
     * Receives the loaded URIs, hands the event back to the client through consumeEvent, and
     * pushes the list into the adapter. It then calls onSelectionChanged so the title count and OK
     * action match the selection after the new list.
     */
    private GalleryPhotosLoadedEvent.GalleryPhotosListener galleryPhotosListener = new GalleryPhotosLoadedEvent.GalleryPhotosListener() {
        @Override
        public void onEventMainThread(GalleryPhotosLoadedEvent event) {
            deviceImagesClient.consumeEvent(event);
            loadingStateView.setVisibility(View.VISIBLE);
            List<Uri> uriList=event.getImageUris();
            getAdapter().dispatchUpdate(uriList);
            onSelectionChanged();

            // Both branches hide the progress bar; only the empty-state image differs, so a result
            // of zero URIs shows imgNoMedia instead of an empty grid.
            if (uriList.isEmpty()) {
                emptyDataView.setVisibility(View.VISIBLE);
                loadingStateView.setVisibility(View.GONE);
            } else {
                emptyDataView.setVisibility(View.GONE);
                loadingStateView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is looked up as the listener here and cleared in onDetach, so menu actions rely
        // on the fragment being attached.
        listener = AttachHelper.parentAsListener(this, MultiImagePickerListener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The column count comes from a resource, so it can differ per device configuration.
        setSpanCount(getResources().getInteger(R.integer.image_list_grid_column_count));
        setDisplayMode(DisplayMode.UNIFORM_GRID);
        setHasOptionsMenu(true);
    }

    @NonNull
    @Override
    protected LocalImageAdapter onCreateAdapter(@Nullable Bundle savedInstanceState) {
        LocalImageAdapter adapter = new LocalImageAdapter(imageLoader);
        adapter.setSelectionEnabled(true);
        // Restores the selection saved under KEY_ADAPTER_STATE in onSaveInstanceState, so picks
        // survive rotation.
        if (savedInstanceState != null) {
            adapter.restoreInstanceState(savedInstanceState.getParcelable(KEY_ADAPTER_STATE));
        }
        // Each tap that changes the selection refreshes the title count and the OK action.
        adapter.setOnSelectionChangedListener(this::onSelectionChanged);
        return adapter;
    }

    @NonNull
    @Override
    protected RecyclerView onConfigureItemView(@NonNull View containerView, @Nullable Bundle savedInstanceState) {
        return containerView.findViewById(R.id.gridGallery);
    }

    List<Uri> getSelectedFiles() {
        return getAdapter().getSelection();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(view);
    }

    private void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The cast requires an AppCompatActivity host; the title starts at zero selected until the
        // first selection change.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorSecondary)));
        activity.getSupportActionBar().setTitle(this.getString(R.string.number_selected, 0));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.multi_image_picker, container, false);
        emptyDataView = view.findViewById(R.id.imgNoMedia);
        loadingStateView = view.findViewById(R.id.pbFolder);

        // A load is requested each time the view is created; its result reaches
        // galleryPhotosListener only after onResume registers it.
        deviceImagesClient.loadDeviceImages();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts from onResume to onPause, so the grid is only updated while the
        // fragment is in the foreground.
        deviceImagesClient.register(galleryPhotosListener,0);
    }

    @Override
    public void onPause() {
        deviceImagesClient.unregister(galleryPhotosListener);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are dropped with the view hierarchy; the event listener was already removed in
        // onPause, which runs before onDestroyView.
        emptyDataView = null;
        loadingStateView = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.pick_files, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Called again after each supportInvalidateOptionsMenu; for example, a count of 0 hides OK
        // and a count of 1 shows it.
        boolean isEnabled = getAdapter().getSelectionCount() > 0;
        menu.findItem(R.id.act_ok).setVisible(isEnabled);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.act_ok) {
            List<Uri> selectedFiles = getSelectedFiles();
            listener.finishAction(selectedFiles);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            listener.actionCanceled();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreateAdapter under the same key.
        outState.putParcelable(KEY_ADAPTER_STATE, getAdapter().saveInstanceState());
    }

    @NonNull
    @Override
    public List<Uri> getSelection() {
        return getAdapter().getSelection();
    }

    /**
     * Sets the title from the current count, for example 3 picks gives number_selected formatted
     * with 3, then invalidates the menu so onPrepareOptionsMenu re-checks the OK action.
     */
    public void onSelectionChanged(){
        int selectionSize = getSelection().size();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.number_selected, selectionSize));
        ((AppCompatActivity)getActivity()).supportInvalidateOptionsMenu();
    }

    /**
     * The host must implement this; onAttach looks the host up as this listener.
     */
    public interface MultiImagePickerListener {
        void finishAction(List<Uri> uriList);

        void actionCanceled();
    }
}
