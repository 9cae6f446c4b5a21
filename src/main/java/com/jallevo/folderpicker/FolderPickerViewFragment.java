/*
 * Lists the items of a folder so the user can pick one. Arguments set by newInstance carry a pick
 * file mode flag and an optional toolbar title, which later calls read back through
 * getArguments(). Whenever an adapter is needed, a new CopyMoveAdapter is taken from the injected
 * provider with selection turned off. Its state is saved to, and restored from, the instance state
 * bundle under one key. Clicks on folders, and on files when pick file mode is on, go to the
 * navigation callback.
 */
package com.jallevo.folderpicker;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.FolderFragment;
import com.jallevo.ui.ListFragment;

import javax.inject.Inject;
import javax.inject.Provider;

public class FolderPickerViewFragment extends FolderFragment<CopyMoveAdapter> implements Injectable {

    /**
     * Read in onItemClick, where a missing entry counts as false.
     */
    public static final String ARG_PICK_FILE_MODE = "FolderPickerViewFragment.key_pick_file_mode";
    private static final String KEY_ADAPTER_STATE = "FolderPickerViewFragment.KEY_ADAPTER_STATE";
    /**
     * The stored title may be null, and getTitle then falls back to the superclass title.
     */
    private static final String ARGUMENT_TOOLBAR_TITLE = "FolderPickerViewFragment.argToolbarTitle";

    @Inject
    Provider<CopyMoveAdapter> adapterProvider;

    private View progressBarView;

    /**
     * Equivalent to passing a null title.
     */
    public static FolderPickerViewFragment newInstance(boolean pickFileMode) {
        return newInstance(pickFileMode, null);
    }

    public static FolderPickerViewFragment newInstance(boolean pickFileMode, String toolbarTitle) {
        Bundle bundle = new Bundle();

        bundle.putBoolean(ARG_PICK_FILE_MODE, pickFileMode);
        bundle.putString(ARGUMENT_TOOLBAR_TITLE, toolbarTitle);
        FolderPickerViewFragment folderPickerViewFragment = new FolderPickerViewFragment();
        folderPickerViewFragment.setArguments(bundle);

        return folderPickerViewFragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // onCreateAdapter reads this key back, so a recreated fragment keeps the adapter state it
        // had before.
        outState.putParcelable(KEY_ADAPTER_STATE, getAdapter().saveInstanceState());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_folder, container, false);
        progressBarView = rootView.findViewById(R.id.pbFolder);
        return rootView;
    }

    @Override
    public void setLoadingState(boolean loadingState) {
        // progressBarView exists only between onCreateView and onDestroyView, so calls outside
        // that window have no effect.
        if (progressBarView != null) {
            progressBarView.setVisibility(loadingState ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(int position) {
        // For example, a folder item opens its folderId. A file opens only when the fragment was
        // created with pickFileMode set to true; otherwise the click does nothing. The fragment
        // needs arguments, as newInstance sets them.
        PCFile file = getAdapter().getItem(position);
        if (file.isFolder) {
            getNavigationCallback().openFolder(file.folderId);
        }
        else if (getArguments().getBoolean(ARG_PICK_FILE_MODE)) {
            getNavigationCallback().openFile(file);
        }
    }

    @Override
    public void setDisplayMode(ListFragment.DisplayMode displayMode) {
        // The requested mode is ignored, so the list layout is always used.
        super.setDisplayMode(ListFragment.DisplayMode.LIST);
    }

    @Override
    public String getTitle() {
        String toolbarTitle = getArguments().getString(ARGUMENT_TOOLBAR_TITLE);
        // A null title and an empty title both fall back to the superclass title.
        if (!TextUtils.isEmpty(toolbarTitle)) {
            return toolbarTitle;
        }

        return super.getTitle();
    }

    @NonNull
    @Override
    protected CopyMoveAdapter onCreateAdapter(@Nullable Bundle savedInstanceState) {
        // Each call takes a new adapter from the provider, and selection is disabled before any
        // saved state is applied.
        CopyMoveAdapter adapter = adapterProvider.get();
        adapter.setSelectionEnabled(false);

        // State is restored only when the bundle and its adapter entry both exist. On first
        // creation savedInstanceState is null, so the adapter keeps its defaults.
        if (savedInstanceState != null) {
            Parcelable adapterState = savedInstanceState.getParcelable(KEY_ADAPTER_STATE);
            if (adapterState != null) {
                adapter.restoreInstanceState(adapterState);
            }
        }

        return adapter;
    }

    @Override
    @NonNull
    protected RecyclerView onConfigureItemView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // The contentList view must exist in the home_folder layout that onCreateView inflates.
        return rootView.findViewById(R.id.contentList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so that setLoadingState no longer touches a view that has been destroyed while
        // the fragment instance lives on.
        this.progressBarView = null;
    }
}
