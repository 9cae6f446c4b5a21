/*
 * Watches batches of diff events and, when a file operation lands in a favourite folder, marks the
 * new or changed item as a favourite through the favourites manager. handleResponse compiles one
 * count query per batch and passes it, with each file-operation entry, to handleFileOperation,
 * which picks a rule by event type and asks folderIsFavorite about the parent folder. The dispose
 * flag is shared between dispose and the loop, so after disposal the rest of a batch is passed
 * over.
 */
package com.jallevo.subscriptions.handlers;

import androidx.annotation.NonNull;

import com.jallevo.FavouritesManager;
import com.jallevo.database.QueryWrapper;
import com.jallevo.model.PCFile;
import com.jallevo.subscriptions.ChannelEventDataStore;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.EventBatch;
import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.PCDiffEntry;
import com.jallevo.utils.BooleanDisposable;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.FileUtils;

import io.requery.android.database.sqlite.SQLiteOpenHelper;
import io.requery.android.database.sqlite.SQLiteStatement;

import javax.inject.Inject;

/**
 * Handles diff events and if a file operation belongs to a favorite folder it will mark it as a favorite.
 */
class FavoriteFilesChannelHandler extends SubscriptionChannelHandler<PCDiffEntry> implements Disposable {

    /**
     * Counts favourites rows whose fav_id equals the bound id with 'd' in front, so folder 42
     * matches a row with fav_id "d42"; folderIsFavorite binds the single parameter.
     */
    private static final String SQL_ID_IS_FAVORITE = new QueryWrapper()
            .selectCount()
            .from("favourites")
            .rawString(" WHERE fav_id=('d'||?)")
            .limit(1)
            .toString();

    private SQLiteOpenHelper openHelper;
    private FavouritesManager favouritesManager;
    private BooleanDisposable disposable = BooleanDisposable.create();

    @Inject
    FavoriteFilesChannelHandler(SQLiteOpenHelper openHelper, FavouritesManager favouritesManager, CompositeDisposable disposable) {
        super(DiffChannel.class);
        this.openHelper = openHelper;
        this.favouritesManager = favouritesManager;
        // Registering with the shared composite lets it dispose this handler along with the rest.
        disposable.add(this);
    }

    @Override
    public void handleResponse(@NonNull EventBatch<? extends PCDiffEntry> batch, ChannelEventDataStore store) throws Exception {
        // Nothing is done for an empty batch or while the store reports its first run.
        if (batch.entries().isEmpty() || store.firstRun()) {
            return;
        }

        // One compiled statement serves every entry of the batch and is closed by
        // try-with-resources even if a handler throws.
        try (SQLiteStatement checkFavoriteStatement = openHelper.getReadableDatabase().compileStatement(SQL_ID_IS_FAVORITE)) {
            for (PCDiffEntry entry : batch.entries()) {
                // Entries that are not file operations are skipped; after disposal the loop keeps
                // iterating but handles nothing.
                if (!entry.isFileOperation() || disposable.isDisposed()) {
                    continue;
                }

                handleFileOperation((FileOperationDiffEntry) entry, checkFavoriteStatement);
            }
        }
    }

    private void handleFileOperation(FileOperationDiffEntry entry, SQLiteStatement checkFavoriteStatement) {
        PCFile file = entry.metadata();
        PCFile fileBefore = entry.metadataBefore();
        // Event types other than these four leave the switch untouched.
        switch (entry.eventType()) {

            case "createfolder":
            case "modifyfolder": {
                boolean parentIsFavorite = folderIsFavorite(file.parentFolderId(), checkFavoriteStatement);
                if (parentIsFavorite) {
                    favouritesManager.favouriteFolder(file);
                }
            }
            break;

            case "createfile": {
                boolean parentIsFavorite = folderIsFavorite(file.parentFolderId(), checkFavoriteStatement);
                // Names ending in ".part" are skipped, so "movie.mkv.part" is not favourited even
                // inside a favourite folder.
                if (parentIsFavorite && !file.name().endsWith(".part")) {
                    favouritesManager.favouriteFile(file, true);
                }
            }
            break;

            case "modifyfile": {
                // Without the earlier metadata there is nothing to compare, so the event is
                // ignored.
                if (fileBefore != null && !file.name().endsWith(".part")) {
                    boolean contentsSame = fileBefore.hash() == file.hash();

                    if (!contentsSame) {
                        //refresh local copy
                        FileUtils.deleteDirectory(FileUtils.getFileTempDir(fileBefore));
                    }

                    boolean remote_move = fileBefore.parentfolder_id != file.parentfolder_id;
                    boolean prevUpdatedIsTarget = folderIsFavorite(file.parentfolder_id, checkFavoriteStatement);

                    // Re-favourites when the parent folder id changed and the new parent is a
                    // favourite, or when a file that was already a favourite got a new hash, even
                    // if it stayed put.
                    if ((remote_move && prevUpdatedIsTarget) || (fileBefore.isFavourite && !contentsSame)) {
                        FileUtils.deleteDirectory(FileUtils.getFileTempDir(fileBefore));
                        favouritesManager.favouriteFile(file, true);

                    }
                }
            }
            break;
        }
    }

    /**
     * Rebinding parameter 1 replaces the previous id, so the shared statement can be reused on
     * every call; a count above zero means the folder is a favourite.
     */
    private static boolean folderIsFavorite(long folderId, SQLiteStatement checkFavoriteStatement) {
        checkFavoriteStatement.bindLong(1, folderId);
        return checkFavoriteStatement.simpleQueryForLong() > 0;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }
}
