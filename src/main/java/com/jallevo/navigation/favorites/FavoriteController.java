/*
 * Adds or removes favourite marks on a selection of PCFile items. toggleFavorite asks
 * FavouritesManager.shouldFavorite for the direction, and each subclass carries out the change.
 * The navigation variant needs a connection to favourite, may offer the rate-the-app prompt and
 * then notifies its callback. To unfavourite, it hands file removal to PCApiConnector, queues the
 * folders and walks that queue on the UI thread one folder at a time, using a dialog for any
 * folder that still holds files. The gallery variant applies either change directly, with no
 * dialog or callback.
 */
package com.jallevo.navigation.favorites;

import android.os.Bundle;

import com.jallevo.FavouritesManager;
import com.jallevo.library.BaseApplication;
import com.jallevo.actioncontrollers.ActivityBindableController;
import com.jallevo.database.DBHelper;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.library.utils.MobileinnoNetworking;
import com.jallevo.library.utils.SelectionUtils;
import com.jallevo.library.widget.AlertDialogFragment;
import com.jallevo.widget.SupportInfoDialog;
import com.jallevo.widget.UnfavouriteDialogFragment;
import com.jallevo.rate.RateTheAppController;

import java.util.LinkedList;
import java.util.List;

public abstract class FavoriteController extends ActivityBindableController {

    protected final FavouritesManager favouritesManager;
    protected RateTheAppController rateTheAppController;

    public FavoriteController(FavouritesManager manager, RateTheAppController rateTheAppController) {
        this.favouritesManager = manager;
        this.rateTheAppController = rateTheAppController;
    }

    public void toggleFavorite(List<PCFile> selectedItems) {
        boolean shouldFavoriteItems = FavouritesManager.shouldFavorite(selectedItems);
        executeFavoriteAction(shouldFavoriteItems, selectedItems);
    }

    protected abstract void executeFavoriteAction(boolean shouldFavoriteItems, List<PCFile> selectedItems);

    public static class NavigationFavoriteController extends FavoriteController {

        private static final String FILES_FOR_UNFAVOURITE = "files_for_unfavourite";

        /**
         * Folders still waiting to be unfavourited, taken in order by
         * processNextFolderUnfavourite; saved and restored across recreation so an unfinished run
         * can continue.
         */
        private LinkedList<PCFile> foldersForUnfavourite = new LinkedList<PCFile>();
        private UnfavouriteDialogFragment unfavouriteDialogFragment;

        public NavigationFavoriteController(FavouritesManager favouritesManager, RateTheAppController rateTheAppController) {
            super(favouritesManager, rateTheAppController);
        }

        @Override
        protected void executeFavoriteAction(boolean shouldFavoriteItems, List<PCFile> selectedItems) {
            if (shouldFavoriteItems) {
                // With no connection the user only sees the no-internet dialog, and nothing is
                // favourited or reported.
                if (!MobileinnoNetworking.haveInternet()) {
                    SupportInfoDialog.makeNoInternetDialog(getActivity());
                } else {
                    favouritesManager.favouriteMultiple(selectedItems);
                    rateTheAppController.openRateTheAppIfNeeded(getActivity().getSupportFragmentManager());
                    notifyCallback();
                }
            } else {
                unfavouriteSelected(selectedItems);
            }
        }

        /**
         * An IllegalStateException from getCallback or from the callback is printed and swallowed,
         * so the favourite change already made stands.
         */
        private void notifyCallback() {
            try {
                getCallback().onActionConfirmed();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        private void unfavouriteSelected(final List<PCFile> selectedItems) {
            // Files are unfavourited in one call and folders are queued; the queue walk is posted
            // with runOnUiThread because it may show a dialog.
            Runnable runnable = () -> {
                favouritesManager.unfavouriteFiles(SelectionUtils.getFilesInList(selectedItems));
                foldersForUnfavourite.addAll(SelectionUtils.getFoldersInList(selectedItems));
                getActivity().runOnUiThread(NavigationFavoriteController.this::processNextFolderUnfavourite);
            };

            PCApiConnector.getInstance(BaseApplication.getInstance()).execute(runnable);

        }

        private void processNextFolderUnfavourite() {
            if (!foldersForUnfavourite.isEmpty()) {
                // Drops the previous folder's dialog reference before the next folder is taken
                // from the head of the queue.
                unfavouriteDialogFragment = null;
                PCFile folderForUnfavourite = foldersForUnfavourite.poll();
                if (folderForUnfavourite != null && folderForUnfavourite.isFolder) {
                    unfavouriteFolder(folderForUnfavourite.folderId);
                }
            } else {
                notifyCallback();
            }
        }

        private void unfavouriteFolder(long folderId) {
            // Reloads the folder by id through DBHelper to get its current files list.
            PCFile fileForUnfavourite = DBHelper.getInstance().getFolderById(folderId);

            // An empty folder needs no choice about its children, so it is unfavourited with
            // keepChildrenFavourite false and the walk continues; for example, the queue [A empty,
            // B with files] unfavourites A at once and then stops at a dialog for B.
            if (fileForUnfavourite.files.isEmpty()) {
                favouritesManager.unfavouriteFolder(fileForUnfavourite, false);
                if (!foldersForUnfavourite.isEmpty()) {
                    processNextFolderUnfavourite();
                } else {
                    notifyCallback();
                }
            } else {
                showUnfavouriteDialog(fileForUnfavourite);
            }
        }

        private void showUnfavouriteDialog(PCFile fileForUnfavourite) {

            // A dialog that is already showing is reused and only pointed at the new folder;
            // otherwise the factory creates one wired to a new listener.
            if (!DialogUtils.isShowing(unfavouriteDialogFragment)) {
                unfavouriteDialogFragment = DialogFragmentFactory.unfavouriteDialog(
                        getActivity().getSupportFragmentManager(),
                        initUnfavouriteClickedListener(),
                        fileForUnfavourite);
            }

            unfavouriteDialogFragment.setFolderForUnfavourite(fileForUnfavourite);

        }

        private AlertDialogFragment.ClickListener initUnfavouriteClickedListener() {
            return new AlertDialogFragment.ClickListener() {

                @Override
                public void onPositiveClick() {
                    unfavouriteFolder(true);
                }

                @Override
                public void onNegativeClicked() {
                    unfavouriteFolder(false);
                }

                // Positive keeps the children favourite and negative does not; the folder is read
                // back from the dialog with getFile, then the walk moves on and reaches
                // notifyCallback once the queue is empty.
                private void unfavouriteFolder(boolean keepChildrenFavourite) {
                    favouritesManager.unfavouriteFolder(unfavouriteDialogFragment.getFile(), keepChildrenFavourite);
                    processNextFolderUnfavourite();
                }
            };
        }

        @Override
        public void restoreInstanceState(Bundle savedInstanceState) {

            // Obtains the unfavourite dialog through restoreUnfavouriteDialog with a new listener
            // before the saved queue is re-added.
            unfavouriteDialogFragment = DialogFragmentFactory.restoreUnfavouriteDialog(
                    getActivity().getSupportFragmentManager(),
                    initUnfavouriteClickedListener());

            if (savedInstanceState != null) {
                List<PCFile> savedFiles = (List<PCFile>) savedInstanceState.getSerializable(FILES_FOR_UNFAVOURITE);
                if (savedFiles != null) {
                    foldersForUnfavourite.addAll(savedFiles);
                }
            }
        }

        @Override
        public void saveInstanceState(Bundle out) {
            out.putSerializable(FILES_FOR_UNFAVOURITE, foldersForUnfavourite);
        }


    }

    public static class GalleryFavoriteController extends FavoriteController {

        public GalleryFavoriteController(FavouritesManager favouritesManager, RateTheAppController rateTheAppController) {
            super(favouritesManager, rateTheAppController);
        }

        @Override
        protected void executeFavoriteAction(boolean shouldFavoriteItems, List<PCFile> selectedItems) {
            // Unlike the navigation variant, there is no connectivity check or callback, and
            // unfavouriting passes the whole selection to unfavouriteFiles without separating
            // folders, so no children dialog is shown.
            if (shouldFavoriteItems) {
                favouritesManager.favouriteMultiple(selectedItems);
                rateTheAppController.openRateTheAppIfNeeded(getActivity().getSupportFragmentManager());
            } else {
                favouritesManager.unfavouriteFiles(selectedItems);
            }
        }
    }

}
