/*
 * Keeps favourite copies in step with remote changes carried by "diff" subscription responses.
 * handleResponse loads the favourite folder id array once for each non-empty batch, then passes
 * every file-operation entry to handleFileOperation. handleFileOperation picks an action by event
 * type and asks FavouritesManager to favourite the new version. Folder membership is tested by
 * contains, a binary search over that id array. Other response types and other entry kinds are
 * ignored.
 */
package com.jallevo.networking.subscribe.handlers;

import com.jallevo.FavouritesManager;
import com.jallevo.database.DBHelper;
import com.jallevo.model.FileOperationDiffEntry;
import com.jallevo.model.PCDiffEntry;
import com.jallevo.model.PCFile;
import com.jallevo.networking.subscribe.responses.DiffSubscribeResponse;
import com.jallevo.networking.subscribe.responses.SubscribeResponse;
import com.jallevo.utils.FileUtils;

import java.util.Arrays;

import javax.inject.Inject;

class FavoriteFilesResponseHandler implements SubscriptionResponseHandler{

    private DBHelper dbHelper;
    private FavouritesManager favouritesManager;

    @Inject
    public FavoriteFilesResponseHandler(DBHelper dbHelper, FavouritesManager favouritesManager) {
        this.dbHelper = dbHelper;
        this.favouritesManager = favouritesManager;
    }

    @Override
    public void handleResponse(SubscribeResponse response) throws Exception {
        // Responses of any other type return without work, so the cast below only ever sees diff
        // responses.
        if ("diff".equals(response.type())) { // TODO replace with string constant
            DiffSubscribeResponse typedResponse = (DiffSubscribeResponse) response;
            if (!typedResponse.entries().isEmpty()){
                // Loaded once per batch rather than per entry, so every entry in the batch is
                // checked against the same snapshot of favourite folder ids.
                long[] favFolderIds = dbHelper.generateFavFolderIds();

                for (PCDiffEntry entry : typedResponse.entries()){
                    // Thread.interrupted() also clears the flag; checking between entries lets a
                    // long batch stop early, with entries already handled left applied.
                    if (Thread.interrupted()){
                        throw new InterruptedException();
                    }
                    if (entry.isFileOperation()){
                        handleFileOperation((FileOperationDiffEntry) entry, favFolderIds);
                    }
                }
            }
        }
    }

    private void handleFileOperation(FileOperationDiffEntry entry, long[] favFolderIds) {
        PCFile newVersion = entry.metadata();
        PCFile oldVersion = entry.metadataBefore();

        // Event types not listed below fall through the switch with no action.
        switch (entry.eventType()){
            case "createfolder":
                if (contains(favFolderIds, newVersion.parentfolder_id)){
                    favouritesManager.favouriteFolder(newVersion);
                }
                break;
            case "modifyfolder":
                if (oldVersion != null) {
                    boolean folderIsAlreadyFavorite = contains(favFolderIds, newVersion.parentfolder_id);
                    // Example: a folder moved from parent 5 to favourite parent 9 is favourited. A
                    // folder that was favourite and now sits under a parent not in the list is
                    // favourited again. A rename under parent 9 with the parent unchanged does
                    // nothing.
                    if ((folderIsAlreadyFavorite && oldVersion.parentfolder_id != newVersion.parentfolder_id)
                            || (oldVersion.isFavourite && !folderIsAlreadyFavorite)) {
                        favouritesManager.favouriteFolder(newVersion);
                    }
                }
                break;
            case "createfile":
                if (contains(favFolderIds, newVersion.parentfolder_id)
                        && !newVersion.name.endsWith(".part")) {
                    favouritesManager.favouriteFile(newVersion, true);
                }
                break;
            case "modifyfile":
                if(oldVersion != null && !newVersion.name.endsWith(".part")) {
                    boolean hashEqual = (oldVersion.hash == newVersion.hash);
                    // When the hash changed, the old version's temp copy is removed whether or not
                    // the file is a favourite.
                    if (!hashEqual){
                        FileUtils.deleteFolder(FileUtils.getFileTempPath(oldVersion));
                    }
                    boolean isMovedToAnotherFolder = oldVersion.parentfolder_id != newVersion.parentfolder_id;
                    boolean isInFavoriteFolder = contains(favFolderIds, newVersion.parentfolder_id);

                    // Runs when the file moved into a favourite folder, or when a favourite file's
                    // content changed. The old favourite copy is deleted before the new version is
                    // favourited.
                    if ((isMovedToAnotherFolder && isInFavoriteFolder)
                            || (oldVersion.isFavourite && !hashEqual)) {
                        //try to replace local file
                        FileUtils.deleteFolder(FileUtils.getFileFavPath(oldVersion));//remove the old fav folder
                        favouritesManager.favouriteFile(newVersion, true);
                    }
                }
                break;
        }
    }

    /**
     * Arrays.binarySearch is only defined on an ascending sorted array, so favFolderIds must
     * arrive sorted. A non-negative index means the id was found.
     */
    private static boolean contains(long[] arr, long val){
        return Arrays.binarySearch(arr, val) >=0;
    }
}
