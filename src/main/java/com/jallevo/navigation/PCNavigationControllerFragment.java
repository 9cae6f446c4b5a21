/*
 * Navigation controller for the main folder tree. It wires the injected actions builder, the music
 * player Provider and an OpenImageStrategy into the open-file and file-action controllers. It
 * turns view requests such as folder settings, invitations, trash and links into activity launches
 * or action-controller calls. Most of these requests first close any action mode. Results come
 * back through onActivityResult under the same request codes and lead to a folder load, a reload
 * or a rate prompt. While resumed, it binds the image strategy and listens for favourite changes.
 */
package com.jallevo.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.jallevo.FavouritesManager;
import com.jallevo.FolderSettingsActivity;
import com.jallevo.R;
import com.jallevo.actioncontrollers.FileActionsController;
import com.jallevo.dataset.DataSetRule;
import com.jallevo.favourites.FavouriteChangedEvent;
import com.jallevo.file.CloudEntry;
import com.jallevo.filepreview.strategies.OpenImageStrategy;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.musicplayer.PCloudMusicPlayer;
import com.jallevo.navigation.search.PCSearchNavigationControllerFragment;
import com.jallevo.ui.files.trash.TrashFolderActivity;
import com.jallevo.ui.shares.InviteToFolderActivity;
import com.jallevo.utils.TrackingUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class PCNavigationControllerFragment extends NavigationControllerFragment implements NavigationContext, Injectable {
    private static final String TAG = "PCNavigationControllerFragment";

    public static PCNavigationControllerFragment newInstance(long folderId) {
        PCNavigationControllerFragment instance = new PCNavigationControllerFragment();
        initInstance(instance, folderId);
        return instance;
    }

    @Inject
    PCFileActionsController.Builder actionsBuilder;
    @Inject
    FavouritesManager favouritesManager;
    @Inject
    Provider<PCloudMusicPlayer> musicPlayerProvider;

    private OpenImageStrategy openImageStrategy;

    /**
     * Every event is consumed first. A reload follows only on success with a folder loaded, and
     * only when the changed entry's parent is that folder or the loaded folder id is negative.
     * Example: an entry with parent id 42 reloads a loaded folder 42 but not a loaded folder 7.
     */
    private final FavouritesManager.FavouriteChangedListener favouriteChangedListener = new FavouritesManager.FavouriteChangedListener() {
        @Override
        public void onEventMainThread(FavouriteChangedEvent event) {
            favouritesManager.consumeEvent(event);
            PCFile currentlyLoadedFolder = getNavigationPresenter().getCurrentlyLoadedFolder();
            if(event.isSuccess() && currentlyLoadedFolder != null){
                CloudEntry file = event.getFile();
                boolean fileAddedToCurrentLocation = file.getParentFolderId() == currentlyLoadedFolder.folderId;
                boolean isRootFolder = currentlyLoadedFolder.folderId < 0;
                if(fileAddedToCurrentLocation || isRootFolder){
                    getNavigationPresenter().reloadCurrentFolder();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // openImageStrategy is assigned in createOpenFileController, so that method must have run
        // before the first resume.
        openImageStrategy.bind(this);
        favouritesManager.subscribe(favouriteChangedListener);
    }

    @Override
    public void onPause() {
        // Unbinds and unsubscribes before super.onPause, undoing onResume, so favourite events no
        // longer reach a paused controller.
        openImageStrategy.unbind();
        favouritesManager.unsubscribe(favouriteChangedListener);
        super.onPause();
    }

    @Override
    public void openFolderSettings(PCFile file) {
        removeActionMode();
        Intent intent = new Intent(getActivity(), FolderSettingsActivity.class);
        intent.putExtra("folder_id", file.folderId);
        // Request code 224 makes onActivityResult reload the current folder whatever the result.
        getActivity().startActivityForResult(intent, 224);
    }

    @Override
    public void inviteToFolder(PCFile folder) {
        removeActionMode();
        Intent intent = new Intent(getActivity(), InviteToFolderActivity.class);
        // The intent carries a copy made with the PCFile copy constructor, with the copy's files
        // list cleared, rather than the folder object passed in.
        PCFile selectedFilesCopy = new PCFile(folder);
        selectedFilesCopy.files.clear();
        intent.putExtra("EXTRA_FOLDER", selectedFilesCopy);
        // On RESULT_OK for request code 1337, onActivityResult offers the rate-the-app prompt.
        getActivity().startActivityForResult(intent, 1337);
    }

    @Override
    public void prepareDownloadLink(List<PCFile> files){
        removeActionMode();
        getFileActionsController().shareDownloadLink(files);
    }

    @Override
    public void prepareUploadLink(PCFile folder){
        removeActionMode();
        getFileActionsController().shareUploadLink(folder);
    }

    @Override
    public void openTrashFolder() {
        Intent intent = new Intent(getActivity(), TrashFolderActivity.class);
        intent.putExtra("encrypted", false);
        // For 1332, RESULT_OK with data loads the folder in restore_destination. Any other outcome
        // reloads the current folder.
        getActivity().startActivityForResult(intent, 1332);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive while the fragment is being removed are dropped, so no presenter
        // call runs on a fragment that is leaving.
        if(isRemoving()){
            return;
        }

        switch (requestCode) {
            case 1332:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // If the extra is missing it defaults to 0, so loadFolder(0) is called.
                    long restoreDestination = data.getLongExtra("restore_destination", 0);
                    getNavigationPresenter().loadFolder(restoreDestination);
                } else {
                    getNavigationPresenter().reloadCurrentFolder();
                }
                break;
            case 1337:
                if(resultCode == Activity.RESULT_OK) {
                    getFileActionsController().getFavoriteController().getRateTheAppController().openRateTheAppIfNeeded(getActivity().getSupportFragmentManager());
                }
                break;
            case 224:
                getNavigationPresenter().reloadCurrentFolder();
                break;
        }
    }

    public void search(String keyword){
        // Replaces the whole content frame with a search controller and adds the transaction to
        // the back stack, so Back returns here.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, PCSearchNavigationControllerFragment.newInstance(keyword))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void exportFile(List<PCFile> files) {
        removeActionMode();
        getFileActionsController().exportFile(files);
    }

    @Override
    public void toggleFavorite(){
        // Casts the current fragment to FolderFragment and toggles whatever items that fragment
        // reports as selected.
        List<PCFile> selectedItems = ((FolderFragment) getCurrentFragment()).getSelectedItems();
        getFileActionsController().toggleFavorite(selectedItems);
    }

    @Override
    public DataSetRule buildDataSetRuleForContext() {
        // Needs a loaded folder, since its id scopes the data-set rule.
        String selectedFolderId = getNavigationPresenter().getCurrentlyLoadedFolder().id();
        return DataSetRule.create().forFile(selectedFolderId).build();
    }

    @Override
    public String getNavigationViewTag() {
        return TAG;
    }

    @Override
    protected FolderFragment createNavigationFragmentInstance() {
        TrackingUtils.sendScreen("PCloud Navigation", null);
        return new PCFolderFragment();
    }

    @Override
    protected @NonNull OpenFileController createOpenFileController() {
        // Kept in a field so onResume and onPause bind and unbind the same strategy instance that
        // PCOpenFileController uses.
        openImageStrategy = new OpenImageStrategy();
        return new PCOpenFileController(getFileActionsController().getLinksController(), getFileActionsController().getDownloadController(), getDataProvider(), openImageStrategy, musicPlayerProvider);
    }

    @Override
    protected @NonNull FileActionsController createFileActionsController() {
        return actionsBuilder.build();
    }

    @Override
    protected PCFileActionsController getFileActionsController(){
        // The cast holds because createFileActionsController returns what
        // PCFileActionsController.Builder builds.
        return (PCFileActionsController) super.getFileActionsController();
    }

    @Override
    protected int getNavigationPresenterType() {
        return 100;
    }
}
