/*
 * Base list fragment that shows one folder's files, handles taps and multi-select, and drives a
 * contextual action mode from the selection count. A parent fragment that implements
 * NavigationCallback receives folder and file opens and supplies the presenter used for titles and
 * action lists. setData is the entry point for new folder contents. It saves and restores scroll
 * positions by folder id and shows the loading state while the adapter applies the update. The
 * update callback then clears loading, sets the empty state and resyncs the action mode. Click and
 * selection listeners are attached only between onResume and onPause.
 */
package com.jallevo.navigation;

import com.jallevo.ui.ListFragment;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.MutableRecyclerAdapter;
import com.jallevo.base.adapter.selection.SelectableViewHolderAdapter;
import com.jallevo.ui.selection.Selection;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.actions.FileAction;
import com.jallevo.navigation.actions.MenuActionCallback;
import com.jallevo.utils.Preconditions;

import java.util.List;

public abstract class FolderFragment<A extends SelectableViewHolderAdapter<PCFile, String, ? extends
        RecyclerView.ViewHolder> & ClickableItemHolder>
        extends ListFragment<A>
        implements FileAction.DataProvider, TitleProvider, ItemClickListener, LoadingStateView,
        Selection.OnSelectionChangedListener {

    private static final String TAG = "FolderFragment";

    /**
     * Non-null only while a contextual action mode is shown. It is set in updateActionMode and
     * cleared in onActionModeDestroyed.
     */
    protected ActionMode actionMode;
    /**
     * The folder last passed to setData, or null before the first call. Its id keys the saved
     * scroll position.
     */
    private PCFile targetFolder;

    /**
     * Runs after the adapter has applied a dispatchUpdate. It ends the loading state and shows the
     * empty state only if no items remain. The selection count may have changed with the new
     * items, so the action mode is resynced here.
     */
    private final MutableRecyclerAdapter.OnUpdateCallback adapterUpdatecallback = (adapter -> {
        setLoadingState(false);
        setEmptyState(adapter.isEmpty());
        updateActionMode(((SelectableViewHolderAdapter) adapter).getSelectionCount());
    });

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the action mode for a selection the adapter still holds when the view is
        // recreated.
        updateActionMode(getAdapter().getSelectionCount());
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        getAdapter().setOnItemClickListener(this);
        getAdapter().setOnSelectionChangedListener(this);
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        // Listeners are detached while paused so that no clicks or selection changes reach the
        // fragment until onResume.
        getAdapter().setOnItemClickListener(null);
        getAdapter().setOnSelectionChangedListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The action mode belongs to the destroyed view, so it is ended here.
        finishActionMode();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (targetFolder != null) {
            // Stores the scroll position of the visible folder. Before the first setData there is
            // no folder id, so nothing is saved.
            saveScrollPosition(targetFolder.folderId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean isPrepared() {
        // Ready only once the parent's presenter exists, since the title and action lists come
        // from it.
        return getNavigationCallback().providePresenter() != null;
    }

    @Override
    public List<PCFile> getSelectedItems() {
        return getAdapter().getSelection();
    }

    @Override
    public void toggleSelectAll() {
        getAdapter().toggleSelectAll();
    }

    @Override
    public void onActionModeDestroyed(ActionMode mode) {
        clearSelectionUi();
        // Dropping the reference lets the next non-zero selection start a new action mode.
        actionMode = null;
    }

    @Override
    public String getTitle() {
        return getNavigationCallback().providePresenter().getTitle();
    }

    @Override
    public void onSelectionChanged() {
        updateActionMode(getSelectedItems().size());
    }

    @Override
    public void onItemClick(int position) {
        PCFile clickedFile = getAdapter().getItem(position);
        // Folders are opened by folderId, while files go to the parent as the whole PCFile.
        if (clickedFile.isFolder) {
            getNavigationCallback().openFolder(clickedFile.folderId);
        } else {
            getNavigationCallback().openFile(clickedFile);
        }
    }

    public void setData(@NonNull PCFile folder) {
        A adapter = Preconditions.checkNotNull(getAdapter());
        // New contents for the same folder id skip this block, so scroll position and items are
        // left alone and only the update is dispatched.
        if (isFolderChanged(folder)) {
            if (this.targetFolder != null) {
                // The outgoing folder's position is saved first. If the new folder's
                // parentfolder_id equals the old id, for example opening folder 9 from folder 5,
                // any position stored for 9 is removed before setScrollPosition runs with 9. Going
                // back from 9 to 5 fails that test, so 5 keeps its saved position.
                saveScrollPosition(targetFolder.folderId);
                if (folder.parentfolder_id == targetFolder.folderId) {
                    removeScrollPosition(folder.folderId);
                }
            }
            this.targetFolder = folder;
            setScrollPosition(folder.folderId);
            //Drop old items just in case we have set loading state for this folder
            adapter.clearItems();
            // Until the update callback runs, the loading view is shown and the empty view is
            // hidden.
            setEmptyState(false);
            setLoadingState(true);
        }
        // Reassigned even when the id is unchanged, so getCurrentFolder returns the newest PCFile
        // object for that folder.
        this.targetFolder = folder;
        adapter.dispatchUpdate(folder.files, adapterUpdatecallback);
        setActionBarTitle();
        // Rebuilds the options menu so menu controllers can reflect the new folder.
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void setLoadingState(boolean loadingState) {
        //No-op by default; subclasses may override
    }

    private boolean isFolderChanged(@NonNull PCFile folder) {
        // Compares by folder id only, so a different PCFile object for the same folder counts as
        // unchanged.
        return this.targetFolder == null || targetFolder.folderId() != folder.folderId();
    }

    public static String buildTag(long folderId) {
        // Appends the id to a fixed prefix, for example id 42 gives "FolderFragment42".
        return TAG + folderId;
    }

    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    protected ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    protected void setActionBarTitle() {
        getActionBar().setTitle(getTitle());

    }

    protected NavigationCallback getNavigationCallback() {
        // The parent fragment must implement NavigationCallback, or this cast throws.
        return ((NavigationCallback) getParentFragment());
    }

    protected PCFile getCurrentFolder() {
        return targetFolder;
    }

    private void updateActionMode(int selectionCount) {
        // An empty selection ends any action mode rather than showing a count of zero.
        if (selectionCount == 0) {
            finishActionMode();
        } else if (getRecyclerView() != null) {
            if (actionMode == null) {
                // The presenter builds its action list before the mode starts, so the menu
                // callback can use that list when the mode is created.
                getNavigationCallback().providePresenter().generateActionModeActionsList(this);
                actionMode = getActivity().startActionMode(getMenuActionCallback());
            }
            // The title is the selection count, for example "3". invalidate re-runs menu
            // preparation so actions can follow the new count.
            actionMode.setTitle(String.valueOf(selectionCount));
            actionMode.invalidate();
        }
    }

    private void clearSelectionUi() {
        getAdapter().setSelectionEnabled(false);
        getAdapter().clearSelections();
    }

    @Nullable
    protected MenuActionCallback getMenuActionCallback() {
        // Subclasses return the callback that builds and handles the action-mode menu.
        return null;
    }

    public interface NavigationCallback {
        void openFolder(long folderId);

        void openFile(PCFile pcFile);

        NavigationPresenter providePresenter();
    }
}
