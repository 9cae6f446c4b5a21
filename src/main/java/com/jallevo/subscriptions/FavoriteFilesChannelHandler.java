/*
 * Keeps the favourites table in step with file changes arriving on the diff channel.
 * handleResponse compiles two count queries against favourites, one for folder ids and one for
 * file ids. It passes each file-operation entry to handleFileOperation, which checks favourite
 * state with those queries and asks the favourites manager to favourite or unfavourite the item.
 * Empty batches and first runs are skipped. The handler registers itself with the
 * CompositeDisposable given at construction and forwards registry calls to its own disposable,
 * whose state stops the per-entry loop.
 */
package com.jallevo.subscriptions;

import androidx.annotation.NonNull;

import com.jallevo.FavouritesManager;
import com.jallevo.database.QueryWrapper;
import com.jallevo.model.PCFile;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.DiffEntry;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.OperationScope;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteOpenHelper;
import io.requery.android.database.sqlite.SQLiteStatement;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

class FavoriteFilesChannelHandler extends SubscriptionChannelHandler<DiffEntry> implements Disposable {

    /**
     * Counts favourites rows whose fav_id is 'd' joined to the bound id. idIsFavorite treats any
     * count above zero as a match.
     */
    private static final String SQL_FOLDERID_IS_FAVORITE = new QueryWrapper()
            .selectCount().from("favourites")
            .rawString(" WHERE fav_id=('d'||?)")
            .limit(1).toString();

    /**
     * The same count for file ids, using the 'f' prefix.
     */
    private static final String SQL_FILEID_IS_FAVORITE = new QueryWrapper()
            .selectCount().from("favourites")
            .rawString(" WHERE fav_id=('f'||?)")
            .limit(1).toString();

    /**
     * Resolved once per file-operation entry, not at construction.
     */
    private Provider<FavouritesManager> favouritesManager;

    private SQLiteOpenHelper openHelper;

    private Disposable disposable = Disposable.create();

    @Inject
    FavoriteFilesChannelHandler(@NonNull SQLiteOpenHelper openHelper,
                                @NonNull Provider<FavouritesManager> favouritesManager,
                                @NonNull CompositeDisposable disposable) {
        super(DiffChannel.class);
        this.openHelper = openHelper;
        this.favouritesManager = favouritesManager;
        // The parameter shadows the field. This line registers the handler with the passed
        // composite, while the field keeps a separate disposable.
        disposable.add(this);
    }

    @Override
    public void handleResponse(@NonNull EventBatch<? extends DiffEntry> batch,
                               @NonNull ChannelEventDataStore eventDataStore, @NonNull OperationScope operationScope) throws Exception {
        Collection<? extends DiffEntry> entries = batch.entries();
        // On the first run no favourite changes are derived from the batch.
        if (entries.isEmpty() || eventDataStore.firstRun()) {
            return;
        }

        SQLiteDatabase db = openHelper.getReadableDatabase();
        // Both statements live only for this batch and are closed by try-with-resources, even if a
        // handler throws.
        try (SQLiteStatement fileIdFavoriteStatement = db.compileStatement(SQL_FILEID_IS_FAVORITE);
             SQLiteStatement folderIdIsFavoriteStatement = db.compileStatement(SQL_FOLDERID_IS_FAVORITE)) {
            for (DiffEntry e : entries) {
                // The disposed check runs per entry, so disposal skips the remaining entries but
                // does not stop the one in progress. Other entry types are ignored.
                if (e instanceof FileOperationDiffEntry && !disposable.isDisposed()) {
                    handleFileOperation((FileOperationDiffEntry) e, fileIdFavoriteStatement, folderIdIsFavoriteStatement);
                }
            }
        }
    }

    private void handleFileOperation(FileOperationDiffEntry e, SQLiteStatement fileIdFavoriteStatement,
                                     SQLiteStatement parentFolderIdIsFavorite) {
        // Make sure to upstream changes to favourites table
        PCFile fileToFavourite = PCFile.createFileFromMetadata(e.getMetadata());
        PCFile previousFile = e.getMetadataBefore() != null ? PCFile.createFileFromMetadata(e.getMetadataBefore()) : null;

        FavouritesManager favouritesManager = this.favouritesManager.get();
        boolean parentFolderIsFavourite;
        // Unlisted event ids are ignored. Creates and folder modifications favourite the item only
        // when its parent folder is a favourite.
        switch (e.getEventType().getEventId$diff()) {
            case "createfolder":
                parentFolderIsFavourite = idIsFavorite(fileToFavourite.getParentFolderId(), parentFolderIdIsFavorite);
                if (parentFolderIsFavourite) {
                    favouritesManager.favouriteFolder(fileToFavourite);
                }
                break;
            case "modifyfolder":
                parentFolderIsFavourite = idIsFavorite(fileToFavourite.getParentFolderId(), parentFolderIdIsFavorite);
                if (parentFolderIsFavourite) {
                    favouritesManager.favouriteFolder(fileToFavourite);
                }
                break;

            case "createfile":
                parentFolderIsFavourite = idIsFavorite(fileToFavourite.getParentFolderId(), parentFolderIdIsFavorite);
                // Names ending in .part are never favourited here.
                if (parentFolderIsFavourite && !fileToFavourite.getName().endsWith(".part")) {
                    favouritesManager.favouriteFile(fileToFavourite, true);
                }
                break;

            case "modifyfile":
                // Without a cached previous version nothing happens, because moves and content
                // changes cannot be detected. A file moved from folder 5 into favourite folder 9
                // is favourited. A favourite whose hash changed is favourited again as its new
                // version.
                if (previousFile != null && !fileToFavourite.getName().endsWith(".part")) {
                    boolean contentModified = previousFile.hash != fileToFavourite.hash;
                    boolean fileMoved = previousFile.parentfolder_id != fileToFavourite.parentfolder_id;
                    parentFolderIsFavourite = idIsFavorite(fileToFavourite.parentfolder_id, parentFolderIdIsFavorite);
                    if ((fileMoved && parentFolderIsFavourite) || (previousFile.isFavourite && contentModified)) {
                        // File was moved into a favourite folder - favourite it
                        // Or File was modified and it's a favourite - make the new version a favourite.
                        favouritesManager.favouriteFile(fileToFavourite, true);
                    }
                }
                break;

            case "deletefile":
                // Files are looked up by file id with the 'f' query, and folders by folder id with
                // the 'd' query.
                if (idIsFavorite(fileToFavourite.getFileId(), fileIdFavoriteStatement)) {
                    favouritesManager.unfavouriteFile(fileToFavourite);
                }
                break;

            case "deletefolder":
                if (idIsFavorite(fileToFavourite.getFolderId(), parentFolderIdIsFavorite)) {
                    favouritesManager.unfavouriteFolder(fileToFavourite, true);
                }
                break;
        }
    }

    /**
     * Rebinds parameter 1 on the shared statement on each call, replacing the previous id, and
     * reads the single count value.
     */
    private static boolean idIsFavorite(long id, SQLiteStatement statement) {
        statement.bindLong(1, id);
        return statement.simpleQueryForLong() > 0;
    }

    @Override
    public void dispose() {
        // Marks this handler disposed, which stops handleResponse before its next entry.
        this.disposable.dispose();
    }

    // Disposable's registry members: what is registered with this handler is disposed with it.
    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }

    @Override
    public void plusAssign(@NonNull Function0<Unit> action) {
        disposable.plusAssign(action);
    }

    @Override
    public void plusAssign(@NonNull DisposableHandle handle) {
        disposable.plusAssign(handle);
    }

    @Override
    public void minusAssign(@NonNull Function0<Unit> action) {
        disposable.minusAssign(action);
    }

    @Override
    public void minusAssign(@NonNull DisposableHandle handle) {
        disposable.minusAssign(handle);
    }
}
