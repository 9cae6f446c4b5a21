/*
 * Applies a batch of diff entries to the local database inside one write transaction.
 * updateDiffsDb walks the entries in order and hands each one to a handler by kind: file
 * operations, account changes, regular shares, business shares and resets. File operations also
 * record their parent folder with the entry time, and those folders get their modification time
 * written once after the loop. The DBStatementCompiler made for the batch is shared by the file
 * and regular-share handlers and closed when the batch ends. Disposing stops the loop between
 * entries and leaves the transaction unmarked as successful.
 */
package com.jallevo.subscriptions;

import androidx.annotation.NonNull;

import com.jallevo.account.AccountEntry;
import com.jallevo.database.DBHelper;
import com.jallevo.database.DBStatementCompiler;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.graph.UserScope;
import com.jallevo.model.PCFile;
import com.jallevo.subscriptions.model.AccountDiffEntry;
import com.jallevo.subscriptions.model.BusinessShareDiffEntry;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.PCBAShare;
import com.jallevo.subscriptions.model.PCDiffEntry;
import com.jallevo.subscriptions.model.PCShareRequest;
import com.jallevo.subscriptions.model.Permission;
import com.jallevo.subscriptions.model.ShareDiffEntry;
import com.jallevo.user.UserRepository;
import com.jallevo.utils.BooleanDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.SLog;
import com.jallevo.utils.optimizedmap.longs.LongLongHashMap;
import com.jallevo.utils.optimizedmap.longs.LongLongMap;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteStatement;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@UserScope
class DiffDbUpdater implements Disposable {

    private static final String TAG = "DiffDbUpdater";

    private final DBHelper dbHelper;
    private final UserRepository userRepository;
    private final AccountEntry accountEntry;
    /**
     * Checked before each entry and again after the parent-folder update. Once set, the running
     * batch stops and is not marked successful.
     */
    private final BooleanDisposable disposable = BooleanDisposable.create();

    @Inject
    DiffDbUpdater(@NonNull DBHelper dbHelper,
                  @NonNull UserRepository userRepository,
                  @NonNull AccountEntry accountEntry) {
        this.dbHelper = dbHelper;
        this.userRepository = userRepository;
        this.accountEntry = accountEntry;
    }

    /**
     * Does nothing for an empty batch. An exception from any handler propagates after the
     * transaction has been ended without being marked successful, so changes not yet committed are
     * rolled back.
     */
    void updateDiffsDb(@NonNull EventBatch<? extends PCDiffEntry> batch,
                       @NonNull ChannelEventDataStore eventDataStore) throws Exception {
        Collection<? extends PCDiffEntry> entries = batch.entries();
        if (entries.isEmpty()) {
            return;
        }
        SLog.d(TAG, "Starting update for %d eventDataEntries", entries.size());
        long start = System.currentTimeMillis();

        // Maps parent folder id to entry time. A folder touched by several entries keeps the time
        // of the last one in batch order: entries at 100 then 90 in folder 7 leave 7 -> 90.
        LongLongMap modifiedParentFoldersIds = new LongLongHashMap(entries.size() / 2);
        SQLiteDatabase db = dbHelper.getInstanceWritableDB();
        // Read once, so every entry in the batch sees the same first-run value.
        boolean firstRun = eventDataStore.firstRun();
        try (DBStatementCompiler compiler = new DBStatementCompiler(db)) {
            // Disk syncing is relaxed only for this batch. The finally block sets it back to
            // NORMAL even when a handler throws.
            db.execSQL("PRAGMA synchronous = OFF");
            db.beginTransactionNonExclusive();
            try {
                for (PCDiffEntry entry : entries) {
                    if (disposable.isDisposed()) {
                        // Returning here skips the parent-folder update and
                        // setTransactionSuccessful. endTransaction in the finally block then rolls
                        // back the work done since the last commit.
                        return;
                    }

                    // The checks run in this order and the first that matches wins. An entry that
                    // matches none of them and is not a reset is skipped.
                    if (entry.isFileOperation()) {
                        FileOperationDiffEntry fileOperationDiffEntry = (FileOperationDiffEntry) entry;
                        modifiedParentFoldersIds.put(fileOperationDiffEntry.metadata().parentFolderId(), entry.time());
                        handleFileOperation(compiler, fileOperationDiffEntry, firstRun);
                    } else if (entry.isAccountStateChange()) {
                        modifyUserInfo((AccountDiffEntry) entry);
                    } else if (entry.isRegularShareOperation()) {
                        handleRegularShareOperation(compiler, (ShareDiffEntry) entry);
                    } else if (entry.isBusinessShareOperation()) {
                        handleBusinessShareOperation((BusinessShareDiffEntry) entry);
                    } else if ("reset".equals(entry.eventType())) {
                        dbHelper.resetCachedStructure(entry.time());
                    }
                    // If another thread is waiting for the database, this commits the work so far
                    // and starts a new transaction. A later rollback therefore only undoes the
                    // entries after the last yield.
                    db.yieldIfContendedSafely();
                }

                // Runs once after all entries. It throws InterruptedException if the thread was
                // interrupted, which also leaves the transaction unmarked.
                updateParentModificationTime(compiler, modifiedParentFoldersIds);
                // Checked again because disposal can happen while the last entries or the parent
                // update are running.
                if (!disposable.isDisposed()) {
                    db.setTransactionSuccessful();
                }
            } finally {
                db.endTransaction();
                db.execSQL("PRAGMA synchronous = NORMAL");
            }
        }
        SLog.d(TAG, "Update for %d eventDataEntries took %d ms", entries.size(), System.currentTimeMillis() - start);
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    /**
     * Dispatches on the event type, and types not listed are ignored. Outgoing shares only change
     * the share rows. Incoming ones also recompute the folder's file permissions from the shares
     * stored for it.
     */
    private void handleBusinessShareOperation(BusinessShareDiffEntry entry) {
        PCBAShare baShare = entry.share();
        switch (entry.eventType()) {
            case "establishbshareout": {
                // An outgoing share already stored under the same id is left as it is, so a
                // repeated event inserts nothing.
                PCBAShare share = dbHelper.getBusinessShareById(true, baShare.getShareId());
                if (share == null) {
                    dbHelper.insertBusinessShare(baShare);
                }
            }
            break;
            case "modifybshareout": {
                dbHelper.updateBusinessShare(baShare);
            }
            break;
            case "removebshareout": {
                dbHelper.removeBusinessShare(baShare);
            }
            break;
            case "establishbsharein": {
                dbHelper.insertBusinessShare(baShare);
                List<PCBAShare> shares = dbHelper.getBusinessSharesForFolder(true, baShare.getFolderId());
                // With no stored shares for the folder, the new share's own flags become the
                // folder's permissions.
                if (!shares.isEmpty()) {
                    updateBusinessSharePermissions(baShare, shares);
                } else {
                    dbHelper.updateFilePermissions(baShare.getFolderId(), baShare.isCanRead(), baShare.isCanModify(),
                            baShare.isCanCreate(), baShare.isCanDelete(), baShare.isCanManage());
                }
            }
            break;
            case "modifybsharein": {
                dbHelper.updateBusinessShare(baShare);
                List<PCBAShare> shares = dbHelper.getBusinessSharesForFolder(true, baShare.getFolderId());
                updateBusinessSharePermissions(baShare, shares);
            }
            break;
            case "removebsharein": {
                removeIncomingBusinessShare(baShare);
            }
            break;
        }
    }

    /**
     * Unlisted event types are ignored. The declined, cancelled and accepted-incoming cases delete
     * by sharerequestid, while the removed cases delete by shareid.
     */
    private void handleRegularShareOperation(DBStatementCompiler compiler, ShareDiffEntry entry) {
        PCShareRequest share = entry.share();
        switch (entry.eventType()) {
            case "requestsharein":
            case "requestshareout":
            case "acceptedshareout": {

                dbHelper.insertOrUpdateRegularShare(compiler.insertRegularShareStatement(),
                        compiler.updateRegularShareStatement(),
                        share);
            }
            break;
            case "modifiedsharein":
            case "modifiedshareout": {
                dbHelper.updateRegularSharePermissions(compiler.updateRegularSharePermissionsStatement(), share);
            }
            break;
            case "acceptedsharein": {
                // The pending request row is dropped before the accepted share is written through
                // insert-or-update.
                dbHelper.removeRegularShare(compiler.deleteRegularShareStatement(), share.sharerequestid);
                dbHelper.insertOrUpdateRegularShare(compiler.insertRegularShareStatement(),
                        compiler.updateRegularShareStatement(),
                        share);
            }
            break;
            case "removedsharein":
            case "removedshareout": {
                dbHelper.removeRegularShare(compiler.deleteRegularShareStatement(), share.shareid);
            }
            break;
            case "declinedsharein":
            case "cancelledsharein":
            case "cancelledshareout":
            case "declinedshareout": {
                dbHelper.removeRegularShare(compiler.deleteRegularShareStatement(), share.sharerequestid);
            }
            break;
        }
    }

    /**
     * Stores on the entry the locally cached row that this modification replaces. A deletedfileid
     * of -1 means no file was replaced. Outside the first run the entry's own file id is used
     * instead: deletedfileid -1 with fileId 42 looks up file 42. On the first run nothing is
     * looked up in that case. When a lookup happens, the result can be null if the row is not
     * cached.
     */
    private void populateTargetBeforeModification(FileOperationDiffEntry entry, boolean firstRun) {
        long previousTargetId = entry.metadata().deletedfileid;
        if (!firstRun && previousTargetId == -1) {
            previousTargetId = entry.metadata().fileId();
        }
        if (previousTargetId != -1) {
            entry.setMetadataBefore(dbHelper.getPCFileById(CloudEntryUtils.getFileAsId(previousTargetId), true, true));
        }
    }

    private void modifyUserInfo(AccountDiffEntry e) {
        userRepository.setUser(e.userInfo());
    }

    /**
     * Only user shares trigger a recompute. If no shares remain for the folder, its file
     * permissions are left unchanged.
     */
    private void removeIncomingBusinessShare(PCBAShare baShare) {
        dbHelper.removeBusinessShare(baShare);
        if (baShare.isUser()) {
            List<PCBAShare> shares = dbHelper.getBusinessSharesForFolder(true, baShare.getFolderId());
            if (shares.size() > 0) {
                /* Update permission based on remaining shares */
                Permission newPermissions = Permission.CanView;
                for (PCBAShare ba : shares) {
                    Permission p = Permission.getForBaShare(ba);
                    if (p == Permission.CanManage) {
                        newPermissions = Permission.CanManage;
                        break;
                    }
                    if (Permission.compare(p, newPermissions) > 0) {
                        newPermissions = p;
                    }
                }
                dbHelper.updateFilePermissions(baShare.getFolderId(), newPermissions.canRead, newPermissions.canModify,
                        newPermissions.canCreate, newPermissions.canDelete, newPermissions.canManage);
            }
        }
    }

    /**
     * A user share addressed to the current account sets the folder permissions from that share
     * alone and ends the loop. Every other share writes the union of its flags and baShare's, and
     * each write replaces the previous one. Without a matching user share the result therefore
     * comes from the last share in the list, and an empty list writes nothing.
     */
    private void updateBusinessSharePermissions(PCBAShare baShare, List<PCBAShare> shares) {
        long accountId = accountEntry.id();
        for (PCBAShare share : shares) {
            /* User shares are always specific to an user account. Current user has priority over other shares */
            boolean userShare = share.isUser();
            if (userShare && share.getToUserId() == accountId) {
                dbHelper.updateFilePermissions(share.getFolderId(), share.isCanRead(), share.isCanModify(),
                        share.isCanCreate(), share.isCanDelete(), share.isCanManage());
                break;
            }
            dbHelper.updateFilePermissions(baShare.getFolderId(),
                    share.isCanRead() || baShare.isCanRead(), share.isCanModify() || baShare.isCanModify(),
                    share.isCanCreate() || baShare.isCanCreate(), share.isCanDelete() || baShare.isCanDelete(),
                    share.isCanManage() || baShare.isCanManage()
            );
        }
    }

    /**
     * Writes one update per recorded parent folder with the reused statement. Bindings are cleared
     * each time so no value carries over from the previous folder. Thread.interrupted clears the
     * interrupt flag before the exception is thrown.
     */
    private void updateParentModificationTime(DBStatementCompiler compiler, LongLongMap modifiedParentFoldersIds) throws InterruptedException {
        SQLiteStatement statement = compiler.updateFolderModifiedStatement();
        for (long parentFolderId : modifiedParentFoldersIds.keySet()) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            long modified = modifiedParentFoldersIds.get(parentFolderId);
            statement.clearBindings();
            statement.bindLong(1, modified);
            statement.bindObject(2, parentFolderId);
            statement.bindLong(3, modified);
            statement.execute();
        }
    }


    /**
     * Unlisted event types are ignored. Create and modify events both write the new metadata
     * through the insert-file statement.
     */
    private void handleFileOperation(DBStatementCompiler compiler, FileOperationDiffEntry fileOperationEntry, boolean firstRun) {
        switch (fileOperationEntry.eventType()) {
            case "createfile":
            case "createfolder": {
                createFile(compiler, fileOperationEntry);
            }
            break;

            case "modifyfile": {
                populateTargetBeforeModification(fileOperationEntry, firstRun);
                if (fileOperationEntry.metadata().deletedfileid != -1 && fileOperationEntry.metadataBefore() == null) {
                    /* The replaced file is not known locally. Just remove the tracking to the file and
                       clear up the playlist info if the file is audio. */
                    deleteFile(compiler, fileOperationEntry.metadata(), firstRun);
                } else {
                    // When the replaced file is cached, its row and audio extras are removed
                    // first, then the new metadata is written.
                    if (fileOperationEntry.metadata().deletedfileid != -1 && fileOperationEntry.metadataBefore() != null) {
                        PCFile deletedFile = fileOperationEntry.metadataBefore();
                        deleteFile(compiler, deletedFile, firstRun);
                    }
                    modifyFile(compiler, fileOperationEntry);
                }
            }
            break;
            case "modifyfolder": {
                // Fetches the previous row onto the entry before overwriting it.
                populateTargetBeforeModification(fileOperationEntry, firstRun);
                modifyFile(compiler, fileOperationEntry);
            }
            break;

            case "deletefile":
            case "deletefolder": {
                deleteFile(compiler, fileOperationEntry.metadata(), firstRun);
            }
            break;
        }
    }

    /**
     * Same call as createFile: both bind the entry's metadata to the compiler's insert-file
     * statement.
     */
    private void modifyFile(DBStatementCompiler compiler, FileOperationDiffEntry fileOperationEntry) {
        dbHelper.IOReplaceCacheEntryBindExecute(compiler.insertFileEntryStatement(), fileOperationEntry.metadata());
    }

    /**
     * Deletes the row by f.id(). For audio files it also clears playlist entries. Last-played and
     * play-count entries are cleared only outside the first run.
     */
    private void deleteFile(DBStatementCompiler compiler, PCFile f, boolean firstRun) {
        dbHelper.DeleteFileFolderPSBindExecute(compiler.deleteFileEntryStatement(), f.id());
        // Category 3 is audio; drop the file from the playlists as well
        if (f.isFile() && f.category == 3) {
            long fileId = f.fileId;
            dbHelper.deleteFileFromPlaylists(fileId);
            if (!firstRun) {
                dbHelper.deleteFileFromLastPlayedPlaylist(fileId);
                dbHelper.deleteFileFromSongsPlaysCount(fileId);
            }
        }
    }

    private void createFile(DBStatementCompiler compiler, FileOperationDiffEntry fileOperationEntry) {
        dbHelper.IOReplaceCacheEntryBindExecute(compiler.insertFileEntryStatement(), fileOperationEntry.metadata());
    }
}
