package com.jallevo.navigation;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.actions.menu.CreateFolderAction;

import java.util.List;

/**
 * Implemented by the screen that shows a folder. The presenter holds it only between registerView
 * and unregisterView, so presenter code null-checks it before calling.
 */
public interface NavigationView {
    void openFolderSettings(PCFile folderData);

    void openFolder(long folderId);

    void openTrashFolder();

    void showFolderPicker(int resolveAction);

    void exportFile(List<PCFile> files);

    void prepareDownloadLink(List<PCFile> files);

    void prepareUploadLink(PCFile folder);

    void showNewFolderDialog(CreateFolderAction.CreateFolderDialogCallback callback);

    void inviteToFolder(PCFile file);

    void showFileInfo(PCFile file);

    void rename(PCFile file);

    void deleteFiles(List<PCFile> files);

    void updateFolder(PCFile currentlyLoadedFolder);

    void resetNavigation();

    void showHint();

    void openWithThirdParty(PCFile fileToOpen);

    void saveFile();

    void toggleLock();

    void toggleFavorite();

    void toggleSelectAll();

    /**
     * Shows the folder of that id; the first-generation presenter (crypto/CryptoNavigationPresenter)
     * asks its view so after a change. Views that load by id themselves override it.
     */
    default void updateFolder(long folderId) {
        openFolder(folderId);
    }

    /** Opens the dialog that picks files to upload (the first-generation UploadFileAction); views without one ignore it. */
    default void showUploadDialog() {
    }
}
