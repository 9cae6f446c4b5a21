/*
 * Toggles the favourite state of a selection of cloud entries. When the selection should be
 * favourited, every entry is favourited at once and the rate-the-app prompt may appear. Otherwise
 * files are unfavourited on the API connector's executor, and folders go into a queue that is
 * worked through one at a time on the UI thread. A folder with no files is unfavourited directly;
 * a non-empty one shows a dialog whose buttons choose the deleteAll flag. When the queue is empty
 * the callback is told the action is confirmed, and the queue is kept across activity recreation
 * through the saved-state Bundle.
 */
package com.jallevo.actioncontrollers;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jallevo.FavouritesManager;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.SelectionUtils;
import com.jallevo.widget.AlertDialogFragment;
import com.jallevo.widget.UnfavouriteDialogFragment;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class FavoriteController extends ActivityBindableController {

    /**
     * Bundle key under which the pending folder queue is saved.
     */
    private static final String FILES_FOR_UNFAVOURITE = "FavoriteController.FILES_FOR_UNFAVOURITE";

    private FavouritesManager favouritesManager;

    private RateTheAppController rateTheAppController;

    private PCApiConnector apiConnector;

    private DBHelper dbHelper;

    /**
     * Both buttons finish the current folder and then move on to the next queued one, so the
     * dialog drives the queue forward; the only difference is the deleteAll flag.
     */
    private final AlertDialogFragment.ClickListener dialogClickListener = new AlertDialogFragment.ClickListener() {
        @Override
        public void onPositiveClick() {
            unfavouriteFolder(true);
        }

        @Override
        public void onNegativeClicked() {
            unfavouriteFolder(false);
        }

        private void unfavouriteFolder(boolean deleteAll) {
            favouritesManager.unfavouriteFolder(unfavouriteDialogFragment.getFile(), deleteAll);
            processNextFolderUnfavourite();
        }
    };

    /**
     * Folders still waiting to be handled. The queue is filled by the UI-thread post in
     * unfavouriteSelected and drained by processNextFolderUnfavourite.
     */
    private LinkedList<PCFile> foldersForUnfavourite;

    private UnfavouriteDialogFragment unfavouriteDialogFragment;

    @Inject
    FavoriteController(FavouritesManager favouritesManager, RateTheAppController rateTheAppController,
                       PCApiConnector apiConnector, DBHelper dbHelper) {
        this.favouritesManager = favouritesManager;
        this.rateTheAppController = rateTheAppController;
        this.apiConnector = apiConnector;
        this.dbHelper = dbHelper;
        this.foldersForUnfavourite = new LinkedList<>();
    }

    public void toggleFavorite(@NonNull List<PCFile> selectedFiles) {
        // shouldFavorite decides for the whole list, so a mixed selection is either favourited or
        // unfavourited as a single group.
        if (FavouritesManager.shouldFavorite(selectedFiles)) {
            favouritesManager.favouriteMultiple(selectedFiles);
            rateTheAppController.openRateTheAppIfNeeded(getActivity().getSupportFragmentManager());
            // In the favourite branch the callback is notified right away; in the unfavourite
            // branch it is notified only after the folder queue empties.
            notifyCallback();
        } else {
            unfavouriteSelected(selectedFiles);
        }
    }

    @NonNull
    public RateTheAppController getRateTheAppController() {
        return rateTheAppController;
    }

    /**
     * Any IllegalStateException thrown while reaching or calling the callback is caught and
     * ignored, so confirming with no usable callback does nothing.
     */
    private void notifyCallback() {
        try {
            getCallback().onActionConfirmed();
        } catch (IllegalStateException e) {
        }
    }

    private void unfavouriteSelected(final List<PCFile> selectedFiles) {
        // Files are unfavourited on the connector's executor. Queuing the folders and folder
        // processing are then posted to the UI thread, because it may show a dialog.
        Runnable task = () -> {
            favouritesManager.unfavouriteFiles(SelectionUtils.getFilesInList(selectedFiles));
            List<PCFile> folders = SelectionUtils.getFoldersInList(selectedFiles);
            getActivity().runOnUiThread(() -> {
                foldersForUnfavourite.addAll(folders);
                processNextFolderUnfavourite();
            });
        };
        apiConnector.execute(task);
    }

    private void processNextFolderUnfavourite() {
        // Each call polls one folder. The next call comes either directly, for an empty folder, or
        // from the dialog listener after a button press, so only one folder's dialog is in play at
        // a time.
        if (!foldersForUnfavourite.isEmpty()) {
            // Cleared before each folder, so showUnfavouriteDialog does not find the dialog that
            // belonged to the previous folder.
            unfavouriteDialogFragment = null;
            PCFile fileForUnfavourite = foldersForUnfavourite.poll();
            if (fileForUnfavourite != null && fileForUnfavourite.isFolder) {
                unfavouriteFolder(fileForUnfavourite.folderId);
            }
        } else {
            notifyCallback();
        }
    }

    private void unfavouriteFolder(long folderId) {
        // The folder is reloaded from the database so that its files list reflects the stored
        // contents rather than the selected item.
        PCFile folder = dbHelper.getFolderById(folderId);
        if (folder != null) {
            if (folder.files.isEmpty()) {
                favouritesManager.unfavouriteFolder(folder, false);
                processNextFolderUnfavourite();
            } else {
                showUnfavouriteDialog(folder);
            }
        }
    }

    private void showUnfavouriteDialog(PCFile folder) {
        // A dialog that is already showing is reused, and only its folder is replaced through
        // setFolderForUnfavourite.
        if (!DialogUtils.isShowing(unfavouriteDialogFragment)) {
            unfavouriteDialogFragment = DialogFragmentFactory.unfavouriteDialog(
                    getActivity().getSupportFragmentManager(), dialogClickListener, folder);
        }
        unfavouriteDialogFragment.setFolderForUnfavourite(folder);
    }

    @Override
    public void restoreInstanceState(Bundle savedState) {
        // Reconnects the dialog to this controller's listener after recreation, so a dialog still
        // on screen reports its button presses here.
        unfavouriteDialogFragment = DialogFragmentFactory.restoreUnfavouriteDialog(
                getActivity().getSupportFragmentManager(), dialogClickListener);
        if (savedState != null) {
            List<PCFile> folders = (List<PCFile>) savedState.getSerializable(
                    FILES_FOR_UNFAVOURITE);
            if (folders != null) {
                foldersForUnfavourite.clear();
                foldersForUnfavourite.addAll(folders);
            }
        }
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // The LinkedList is stored as a Serializable and read back as a List in
        // restoreInstanceState.
        outState.putSerializable(FILES_FOR_UNFAVOURITE, foldersForUnfavourite);
    }
}
