/*
 * Applies one batch of server diff events to the local cache database as a single SQLite
 * transaction. updateDiffsDb walks the entries in order and hands each one to a handler that fits
 * its kind: file and folder operations, account changes, regular shares, business shares, or a
 * cache reset. One DBStatementCompiler is shared by the helpers, so compiled statements are reused
 * across the batch and closed once at the end. The parent folder of each file operation is
 * recorded, and those folders get their modification times after the loop. The last diff id is
 * stored only when every entry was handled, and the transaction then commits; any exception or
 * interrupt rolls the batch back.
 */
package com.jallevo.networking.subscribe.handlers;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserRepository;
import com.jallevo.database.DBHelper;
import com.jallevo.database.DBStatementCompiler;
import com.jallevo.graph.UserScope;
import com.jallevo.model.AccountDiffEntry;
import com.jallevo.model.BusinessShareDiffEntry;
import com.jallevo.model.FileOperationDiffEntry;
import com.jallevo.model.PCBAShare;
import com.jallevo.model.PCDiffEntry;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCShareRequest;
import com.jallevo.model.ShareDiffEntry;
import com.jallevo.networking.subscribe.responses.DiffSubscribeResponse;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;
import com.jallevo.utils.FileSystemInteractor;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.Permission;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds one instance per user scope. It is the shared write path for diff batches, so callers must
 * not run two batches on it at the same time.
 */
@UserScope
class DiffDbUpdater {

    private static final String TAG = DiffDbUpdater.class.getSimpleName();

    private DBHelper dbHelper;
    private AccountEntry accountEntry;
    private UserRepository userRepository;
    private FileSystemInteractor fileSystemInteractor;
    private SubscriptionIdStore subscriptionIdStore;

    @Inject
    DiffDbUpdater(AccountEntry accountEntry, DBHelper dbHelper,
            UserRepository userRepository, FileSystemInteractor fileSystemInteractor,
            SubscriptionIdStore subscriptionIdStore) {
        this.accountEntry = accountEntry;
        this.dbHelper = dbHelper;
        this.userRepository = userRepository;
        this.fileSystemInteractor = fileSystemInteractor;
        this.subscriptionIdStore = subscriptionIdStore;
    }

    /**
     * The last diff id is saved only on full success, so after a failure the same batch can be
     * fetched and applied again. Any exception, including InterruptedException, reaches the
     * finally block before setTransactionSuccessful runs, which rolls back every write in the
     * batch.
     */
    void updateDiffsDb(DiffSubscribeResponse diffsResponse) throws InterruptedException, Exception {
        List<PCDiffEntry> diffs = diffsResponse.entries();
        // Stores one entry per file operation, with no de-duplication, so a folder touched three
        // times gets three updates. The 50 is only the starting capacity.
        List<UpdatedFolderData> modifiedFolderIds = new ArrayList<>(50);
        long lastDiffId = diffsResponse.lastDiffId();

        SQLiteDatabase db = dbHelper.getInstanceWritableDB();
        DBStatementCompiler statementCompiler = new DBStatementCompiler(db);

        long startTime = System.currentTimeMillis();

        // Turning synchronous off stops SQLite from waiting on disk syncs during the bulk write.
        // The finally block sets it back to NORMAL on every path.
        db.execSQL("PRAGMA synchronous = OFF");
        db.beginTransactionNonExclusive();

        try {
            for (PCDiffEntry diff : diffs) {
                // Thread.interrupted clears the flag while it tests it. The interrupt therefore
                // turns into this exception, and the finally block rolls the batch back.
                if(Thread.interrupted()) {
                    throw new InterruptedException();
                }
                if (diff.isFileOperation()) {
                    FileOperationDiffEntry fileDiff = (FileOperationDiffEntry) diff;
                    // The folder key is built with a "d" prefix, so parentfolder_id 42 becomes
                    // "d42". The event's own time becomes that folder's new modification time. The
                    // folder is recorded before the operation is applied, even if the event type
                    // matches no case.
                    UpdatedFolderData data = new UpdatedFolderData("d" + fileDiff.metadata().parentfolder_id, diff.time());
                    modifiedFolderIds.add(data);
                    handleFileOperation(statementCompiler, fileDiff);
                } else if(diff.isAccountStateChange()) {
                    modifyUserInfo((AccountDiffEntry) diff);
                } else if(diff.isRegularShareOperation()) {
                    handleRegularShareOperation(statementCompiler, (ShareDiffEntry) diff);
                } else if(diff.isBusinessShareOperation()) {
                    handleBusinessShareOperation((BusinessShareDiffEntry) diff);
                } else if("reset".equals(diff.eventType())) {
                    dbHelper.resetCachedStructure(diff.time());
                }
            }

            // Runs after every entry is applied, inside the same transaction, so the folder times
            // roll back along with the entries if this step fails.
            updateParentModificationTime(statementCompiler, modifiedFolderIds);

            // Kept inside the try block before the success mark, so a failure here also rolls the
            // batch back.
            subscriptionIdStore.setLastDiffEventId(lastDiffId);

            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached; otherwise it
            // rolls back.
            db.endTransaction();
            db.execSQL("PRAGMA synchronous = NORMAL");

            // Closes the statements compiled during the batch. Doing it quietly keeps a close
            // error from hiding the exception that may already be in flight.
            IOUtils.closeQuietly(statementCompiler);
        }
        long endTime = System.currentTimeMillis();
        SLog.i(TAG, "db full update took " + (endTime - startTime));
    }

    /**
     * Chooses the action by event type. An incoming share ("in") also changes the permissions of
     * the local folder, while an outgoing share ("out") only changes the share row. An event type
     * not listed is ignored.
     */
    private void handleBusinessShareOperation(BusinessShareDiffEntry diff) throws Exception {
        PCBAShare businessShare = diff.share();

        switch (diff.eventType()) {
            case "establishbsharein":
                dbHelper.insertBusinessShare(businessShare);
                List<PCBAShare> children = dbHelper.getBusinessSharesForFolder(true,
                        businessShare.getFolderId());
                // With no shares found for the folder, the new share's own flags are written
                // directly as the folder's permissions.
                if(children.isEmpty()) {
                    dbHelper.updateFilePermissions(businessShare.getFolderId(), businessShare.isCanRead(),
                            businessShare.isCanModify(), businessShare.isCanCreate(),
                            businessShare.isCanDelete(), businessShare.isCanManage());
                } else {
                    updateBusinessSharePermissions(businessShare, children);
                }
                break;
            case "establishbshareout":
                // The outgoing share is inserted only if no row with that share id exists yet, so
                // a repeated establish event does not add a duplicate.
                if(dbHelper.getBusinessShareById(true, businessShare.getShareId()) == null) {
                    dbHelper.insertBusinessShare(businessShare);
                }
                break;
            case "modifybsharein":
                dbHelper.updateBusinessShare(businessShare);
                List<PCBAShare> bShares = dbHelper.getBusinessSharesForFolder(true, businessShare.getFolderId());
                updateBusinessSharePermissions(businessShare, bShares);
                break;
            case "modifybshareout":
                dbHelper.updateBusinessShare(businessShare);
                break;
            case "removebsharein":
                removeIncomingBusinessShare(businessShare);
                break;
            case "removebshareout":
                dbHelper.removeBusinessShare(businessShare);
                break;

        }
    }

    /**
     * Chooses the row action by event type. The removed events delete by shareid, while the
     * declined and cancelled events delete by sharerequestid. An event type not listed is ignored.
     */
    private void handleRegularShareOperation(DBStatementCompiler statementCompiler,
            ShareDiffEntry diff) {
        PCShareRequest shareRequest = diff.share();
        String diffEvent = diff.eventType();

        switch (diffEvent) {
            case "requestsharein":
            case "requestshareout":
            case "acceptedshareout":
                dbHelper.insertOrUpdateRegularShare(
                        statementCompiler.insertRegularShareStatement(),
                        statementCompiler.updateRegularShareStatement(), shareRequest);
                break;
            case "modifiedsharein":
            case "modifiedshareout":
                dbHelper.updateRegularSharePermissions(
                        statementCompiler.updateRegularSharePermissionsStatement(), shareRequest);
                break;
            case "acceptedsharein":
                // The pending request row is deleted by its request id before the accepted share
                // is written, so the same share is not stored as both a request and an accepted
                // share.
                dbHelper.removeRegularShare(statementCompiler.deleteRegularShareStatement(),
                        shareRequest.sharerequestid);
                dbHelper.insertOrUpdateRegularShare(
                        statementCompiler.insertRegularShareStatement(),
                        statementCompiler.updateRegularShareStatement(), shareRequest);
                break;

            case "removedsharein":
            case "removedshareout":
                dbHelper.removeRegularShare(statementCompiler.deleteRegularShareStatement(),
                        shareRequest.shareid);
                break;
            case "declinedsharein":
            case "cancelledsharein":
            case "declinedshareout":
            case "cancelledshareout":
                dbHelper.removeRegularShare(statementCompiler.deleteRegularShareStatement(),
                        shareRequest.sharerequestid);
                break;
        }

    }

    /*
        Populates the PCFile object before the modification of the file. This is needed in order to remove the old file
        if the file is moved or renamed and insert it with new name or path.
    */
    private void populateTargetBeforeModification(FileOperationDiffEntry diff) {
        // A deletedfileid other than -1 names the cached entry that is being replaced, for example
        // 7 gives the key "f7". Otherwise the entry's own id is used. The lookup may return null
        // when nothing is cached under that key.
        long deletedfileid = diff.metadata().deletedfileid;
        String fo;
        if (deletedfileid != -1) {
            fo = "f" + deletedfileid;
        } else {
            fo = diff.metadata().id;
        }

        diff.setMetadataBefore(dbHelper.getPCFileById(fo, true, true));
    }

    private void modifyUserInfo(AccountDiffEntry diff) throws Exception {
        userRepository.updateUserAccount(diff.userInfo());
    }

    /**
     * Deletes the share row. For a user share it then resets the folder's permissions to the
     * highest permission among the shares that remain, starting from CanView and stopping early at
     * CanManage. For example, remaining shares with CanView and CanManage give CanManage. When no
     * shares remain, the folder's permissions are left as they were.
     */
    private void removeIncomingBusinessShare(PCBAShare removedShare) {
        dbHelper.removeBusinessShare(removedShare);
        if (removedShare.isUser()) {
            List<PCBAShare> children = dbHelper
                    .getBusinessSharesForFolder(true, removedShare.getFolderId());
            if (children.size() > 0) {
                Permission max = Permission.CanView;
                for (PCBAShare p : children) {
                    Permission perm = Permission.getForBaShare(p);
                    if (perm == Permission.CanManage) {
                        max = Permission.CanManage;
                        break;
                    } else if(Permission.compare(perm, max) > 0) {
                        max = perm;
                    }
                }
                dbHelper.updateFilePermissions(removedShare.getFolderId(), max.canRead,
                        max.canModify, max.canCreate, max.canDelete, max.canManage);
            }
        }
    }

    /**
     * Looks at the folder's shares in order. A user share addressed to the current account sets
     * its folder's permissions from its own flags and ends the loop. Any other share writes the
     * union of its flags and the given share's flags to the given share's folder.
     */
    private void updateBusinessSharePermissions(PCBAShare share, List<PCBAShare> children)
            throws Exception {
        long userId = accountEntry.id();
        for (PCBAShare p : children) {
            if (p.isUser() && p.getToUserId() == userId) {
                dbHelper.updateFilePermissions(p.getFolderId(), p.isCanRead(), p.isCanModify(),
                        p.isCanCreate(), p.isCanDelete(), p.isCanManage());
                break;
            } else {
                dbHelper.updateFilePermissions(share.getFolderId(),
                        p.isCanRead() || share.isCanRead(),
                        p.isCanModify() || share.isCanModify(),
                        p.isCanCreate() || share.isCanCreate(),
                        p.isCanDelete() || share.isCanDelete(),
                        p.isCanManage() || share.isCanManage());
            }
        }
    }

    /**
     * Reuses one compiled statement for every folder. Bindings are cleared before each run, the
     * event time is bound at positions 1 and 3, and the prefixed folder id at position 2. The
     * interrupt is checked before each folder.
     */
    private void updateParentModificationTime(DBStatementCompiler statementCompiler, Iterable<UpdatedFolderData> data)
            throws InterruptedException {
        SQLiteStatement updateFolderModifiedStatement = statementCompiler.updateFolderModifiedStatement();
        for (UpdatedFolderData updatedFolderData : data) {
            if(Thread.interrupted()) {
                throw new InterruptedException();
            }
            String id = updatedFolderData.id;
            long updateTime = updatedFolderData.updateTimestamp;
            updateFolderModifiedStatement.clearBindings();
            updateFolderModifiedStatement.bindLong(1, updateTime);
            updateFolderModifiedStatement.bindString(2, id);
            updateFolderModifiedStatement.bindLong(3, updateTime);
            updateFolderModifiedStatement.execute();
        }
    }

    /**
     * A create simply replaces the row. A delete looks up the cached entry first, because the row
     * and the local copies are removed by that entry's ids. A modify also looks up the old entry:
     * if the entry was never cached, it only cleans up after the new metadata; if the event
     * replaces another file, it deletes that file before writing the new metadata. An operation
     * not listed is ignored.
     */
    private void handleFileOperation(DBStatementCompiler statementCompiler,
            FileOperationDiffEntry diff) {
        String operation = diff.eventType();
        switch (operation) {
            case "createfile":
                // don't need to check for existence since we used 'insert or replace'
                createFile(statementCompiler, diff);
                break;

            case "createfolder":
                // don't need to check for folder existence since we used 'insert or replace'
                createFile(statementCompiler, diff);
                break;

            case "deletefolder":
            case "deletefile":
                populateTargetBeforeModification(diff);
                // don't need to check for null metadata since the delete won't do anything
                deleteFile(statementCompiler, diff.metadataBefore());
                break;

            case "modifyfolder":
            case "modifyfile":
                populateTargetBeforeModification(diff);
                if (diff.metadataBefore() == null) {
                    // the entry was not present in the db, so only clean up after the new metadata
                    deleteFile(statementCompiler, diff.metadata());
                    // Returning here means a modified entry that was not already cached is not
                    // inserted.
                    return;
                }

                if (diff.metadata().deletedfileid != -1) {
                    deleteFile(statementCompiler, diff.metadataBefore());
                }

                modifyFile(statementCompiler, diff);
                break;
        }
    }

    private void modifyFile(DBStatementCompiler statementCompiler, FileOperationDiffEntry diff) {
        // no need to check metadata existence/actual changes, since we used 'insert or replace'
        dbHelper.IOReplaceCacheEntryBindExecute(statementCompiler.insertFileEntryStatement(),
                diff.metadata());
    }

    /**
     * A null file does nothing. Otherwise it removes the row by its string id and all local
     * copies, and for category 3 it also removes the numeric fileId from the playlist tables and
     * the play-count table.
     */
    private void deleteFile(DBStatementCompiler statementCompiler, PCFile file) {
        if(file == null) {
            return;
        }

        String foId = file.id;
        long fileId = file.fileId;

        dbHelper.DeleteFileFolderPSBindExecute(statementCompiler.deleteFileEntryStatement(),
                foId);

        fileSystemInteractor.deleteAllLocalCopies(file);

        // audio files also live in playlists and play counts
        if (file.category == 3) {
            dbHelper.deleteFileFromPlaylists(fileId);
            dbHelper.deleteFileFromLastPlayedPlaylist(fileId);
            dbHelper.deleteFileFromSongsPlaysCount(fileId);
        }
    }

    private void createFile(DBStatementCompiler statementCompiler, FileOperationDiffEntry diff) {
        dbHelper.IOReplaceCacheEntryBindExecute(statementCompiler.insertFileEntryStatement(),
                diff.metadata());
    }

    /**
     * Pairs a "d"-prefixed folder id with the time of the event that touched it. It is built in
     * updateDiffsDb and used up in updateParentModificationTime.
     */
    private static class UpdatedFolderData {

        private final String id;
        private final long updateTimestamp;

        UpdatedFolderData(String id, long updateTimestamp) {
            this.id = id;
            this.updateTimestamp = updateTimestamp;
        }
    }
}
