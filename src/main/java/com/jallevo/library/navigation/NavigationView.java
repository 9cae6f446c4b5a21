package com.jallevo.library.navigation;

import com.jallevo.library.model.PCFile;
import com.jallevo.library.navigation.actions.menu.CreateFolderAction;

import java.util.List;

/**
 * Implemented by the screen bound to a NavigationPresenter. The presenter holds at most one view,
 * set by registerView and cleared by unregisterView. It calls resetNavigation when the loaded
 * folder is deleted while the view is bound. showFolderPicker receives RESOLVE_MOVE, RESOLVE_COPY
 * or RESOLVE_RENAME.
 */
public interface NavigationView {

    /**
     * Update the selected folder and all its actions.
     *
     * @param folder - the folder to be selected in the navigation.
     */
    void updateFolder(PCFile folder);

    /**
     * Apply that a new folder has been opened and update everything accordingly.
     *
     * @param newFolderId - The id of the newly opened folder.
     */
    void openFolder(long newFolderId);

    /**
     * Open the trash folder of the currently logged in user.
     */
    void openTrashFolder();

    /**
     * Show a hint to the user.
     */
    void showHint();

    /**
     * Dismiss the current view.
     */
    void close();

    /**
     * Show a files picker in order to complete move/copy/rename operation.
     *
     * @param pickerMode constant, defined in the NavigationPresenter, that helps to identify the operation.
     */
    void showFolderPicker(int pickerMode);

    /**
     * Show the folder panel in order to define new folder.
     *
     * @param callback reference that defines further actions on folder creation.
     */
    void showNewFolderDialog(CreateFolderAction.CreateFolderDialogCallback callback);

    void showUploadDialog();

    /**
     * Reset the navigation data to default values, e.g. when the currently loaded folder is no longer available.
     */
    void resetNavigation();

    void toggleFavorite();

    void toggleLock();

    void showFileInfo(PCFile folder);

    void rename(PCFile file);

    void deleteFiles(List<PCFile> files);

    void exportFile(List<PCFile> files);

    void prepareUploadLink(PCFile folder);

    void prepareDownloadLink(List<PCFile> files);

    void inviteToFolder(PCFile folder);

    void openWithThirdParty(PCFile file);

    void toggleSelectAll();

    void openFolderSettings(PCFile pcFile);


    void saveFile();
}
