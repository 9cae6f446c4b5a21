/*
 * Applies batches of server diff events to the account's local database. updateDiffsDb walks the
 * entries in order inside one non-exclusive transaction. It sends file operations, account
 * changes, regular and business share events and resets to private handlers, which write through
 * DBHelper and through statements prepared by a shared DBStatementCompiler. Parent folder modified
 * times are collected during the loop and written once at the end. dispose() sets a flag that the
 * loop checks, so a disposed updater stops early and its transaction is rolled back instead of
 * committed.
 */
package com.jallevo.subscriptions.handlers;

import androidx.annotation.NonNull;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserRepository;
import com.jallevo.database.DBHelper;
import com.jallevo.database.DBStatementCompiler;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.graph.UserScope;
import com.jallevo.model.PCBAShare;
import com.jallevo.model.PCFile;
import com.jallevo.subscriptions.ChannelEventDataStore;
import com.jallevo.subscriptions.EventBatch;
import com.jallevo.subscriptions.model.AccountDiffEntry;
import com.jallevo.subscriptions.model.BusinessShareDiffEntry;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.PCDiffEntry;
import com.jallevo.subscriptions.model.PCShareRequest;
import com.jallevo.subscriptions.model.ShareDiffEntry;
import com.jallevo.utils.BooleanDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.Permission;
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

    /**
     * Only its id is read, to find the incoming business share addressed to this account.
     */
    private AccountEntry accountEntry;
    private DBHelper dbHelper;
    private UserRepository userRepository;

    /**
     * Set by dispose() and never reset, so once it is set every later non-empty batch opens a
     * transaction, returns at the first entry check and rolls back.
     */
    private BooleanDisposable disposable = BooleanDisposable.create();

    @Inject
    DiffDbUpdater(AccountEntry account, DBHelper dbHelper, UserRepository userRepository) {
        this.accountEntry = account;
        this.dbHelper = dbHelper;
        this.userRepository = userRepository;
    }

    /**
     * Applies the given batch of diff entries to the database of this account, sequentially
     * and inside a single transaction.
     *
     * <p>If this updater gets disposed while the batch is handled, the transaction is not committed.</p>
     *
     * @param events A batch of events to be handled
     */
    void updateDiffsDb(@NonNull EventBatch<? extends PCDiffEntry> events,
                       ChannelEventDataStore channelState) throws Exception {
        Collection<? extends PCDiffEntry> entries = events.entries();
        if (entries.isEmpty()) {
            return;
        }

        SLog.d(TAG, "Starting update for %d entries", entries.size());
        long startTime = System.currentTimeMillis();
        // keep track of folders which will need update of their modified time and the new modified time
        // so we can update them in the end of the transaction, instead on each created/removed/modified file
        LongLongMap updatedFolders = new LongLongHashMap(entries.size() / 2);

        SQLiteDatabase sqLiteDatabase = dbHelper.getInstanceWritableDB();

        // Read once per batch and passed down. On a first run, deletes skip temp-directory and
        // play-history cleanup, and modifyfile lookups use only deletedfileid.
        boolean firstRun = channelState.firstRun();

        try (DBStatementCompiler statementCompiler = new DBStatementCompiler(sqLiteDatabase)) {
            // Turning off synchronous writes speeds the bulk update. The finally block sets it
            // back to NORMAL even when an entry throws or the loop returns.
            sqLiteDatabase.execSQL("PRAGMA synchronous = OFF");
            sqLiteDatabase.beginTransactionNonExclusive();
            try {
                for (PCDiffEntry entry : entries) {
                    // Returning here skips setTransactionSuccessful, so the endTransaction in the
                    // finally block rolls back every change already made in this batch.
                    if (disposable.isDisposed()) {
                        return;
                    }

                    if (entry.isFileOperation()) {
                        FileOperationDiffEntry fileEntry = (FileOperationDiffEntry) entry;
                        // Only file operations record a folder. A later entry for the same parent
                        // overwrites the time: two files created in folder 7 at times 100 and 150
                        // leave one update for folder 7 with time 150.
                        updatedFolders.put(fileEntry.metadata().parentFolderId(), entry.time());
                        handleFileOperation(statementCompiler, fileEntry, firstRun);
                    } else if (entry.isAccountStateChange()){
                        modifyUserInfo((AccountDiffEntry) entry);
                    } else if (entry.isRegularShareOperation()){
                        handleRegularShareOperation(statementCompiler, (ShareDiffEntry) entry);
                    } else if (entry.isBusinessShareOperation()){
                        handleBusinessShareOperation(((BusinessShareDiffEntry) entry));
                    } else if ("reset".equals(entry.eventType())){
                        dbHelper.resetCachedStructure(entry.time());
                    }
                    // Lets other connections run between entries during long batches, after which
                    // the same transaction continues.
                    sqLiteDatabase.yieldIfContendedSafely();
                }

                // Runs after all entries so each parent folder is written once. An interruption
                // here throws and leaves the transaction uncommitted.
                updateParentModificationTime(statementCompiler, updatedFolders);

                // A dispose that arrives during the folder updates still prevents the commit.
                if(!disposable.isDisposed()) {
                    sqLiteDatabase.setTransactionSuccessful();
                }
            } finally {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.execSQL("PRAGMA synchronous = NORMAL");
            }
        }
        SLog.d(TAG, "Update for %d entries took %d ms", entries.size(), System.currentTimeMillis() - startTime);
    }

    /**
     * Dispatches a business share event by its type string; unknown types do nothing. Incoming
     * establish and modify events also recompute folder permissions, while outgoing ones only
     * touch share rows.
     */
    private void handleBusinessShareOperation(BusinessShareDiffEntry shareEntry) throws Exception {
        PCBAShare share = shareEntry.share();
        switch (shareEntry.eventType()) {
            case "establishbsharein":
                dbHelper.insertBusinessShare(share);
                // Read after the insert. The else branch applies the event's own flags when the
                // lookup returns nothing.
                List<PCBAShare> folderShares = dbHelper.getBusinessSharesForFolder(true, share.getFolderId());
                if (!folderShares.isEmpty()) {
                    // recalculate the folder permissions from the stored business shares for this folder
                    updateBusinessSharePermissions(share, folderShares);
                } else {
                    dbHelper.updateFilePermissions(share.getFolderId(), share.isCanRead(), share.isCanModify(),
                            share.isCanCreate(), share.isCanDelete(), share.isCanManage());
                }
                break;
            case "establishbshareout":
                // the share is stored only if it is already known
                PCBAShare currentShare = dbHelper.getBusinessShareById(true, share.getShareId());
                if (currentShare != null) {
                    dbHelper.insertBusinessShare(share);
                }
                break;
            case "removebsharein":
                removeIncomingBusinessShare(share);
                break;
            case "removebshareout":
                dbHelper.removeBusinessShare(share);
                break;
            case "modifybsharein":
                dbHelper.updateBusinessShare(share);
                // update the item permissions for this shared folder
                folderShares = dbHelper.getBusinessSharesForFolder(true, share.getFolderId());
                updateBusinessSharePermissions(share, folderShares);
                break;
            case "modifybshareout":
                dbHelper.updateBusinessShare(share);
                break;
        }
    }

    /**
     * Request, accept-out and accept-in events upsert the share request. Declines and cancels
     * delete it by sharerequestid, removals delete by shareid, and modifications update only the
     * permissions.
     */
    private void handleRegularShareOperation(@NonNull DBStatementCompiler compiler, @NonNull ShareDiffEntry entry) {
        PCShareRequest shareRequest = entry.share();
        switch (entry.eventType()) {
            case "requestsharein":
            case "requestshareout":
            case "acceptedshareout":
                dbHelper.insertOrUpdateRegularShare(compiler.insertRegularShareStatement(),
                        compiler.updateRegularShareStatement(), shareRequest);
                break;
            case "acceptedsharein":
                // The row is deleted by sharerequestid before the upsert, so the accepted share is
                // written anew instead of updating the pending request row.
                dbHelper.removeRegularShare(compiler.deleteRegularShareStatement(), shareRequest.sharerequestid);
                dbHelper.insertOrUpdateRegularShare(compiler.insertRegularShareStatement(),
                        compiler.updateRegularShareStatement(), shareRequest);
                break;
            case "declinedsharein":
            case "cancelledsharein":
            case "declinedshareout":
            case "cancelledshareout":
                dbHelper.removeRegularShare(compiler.deleteRegularShareStatement(), shareRequest.sharerequestid);
                break;
            case "removedshareout":
            case "removedsharein":
                // Removal events key on shareid instead of sharerequestid.
                dbHelper.removeRegularShare(compiler.deleteRegularShareStatement(), shareRequest.shareid);
                break;
            case "modifiedsharein":
            case "modifiedshareout":
                dbHelper.updateRegularSharePermissions(compiler.updateRegularSharePermissionsStatement(), shareRequest);
                break;
        }
    }

    /**
     * Loads the locally cached record that this modify event replaces and stores it on the entry
     * as metadataBefore, which may be null when nothing is cached. A deletedfileid of -1 means no
     * file is replaced. Outside the first run the entry's own fileId is used in that case, while
     * on a first run no lookup happens and metadataBefore stays unset.
     */
    private void populateTargetBeforeModification(FileOperationDiffEntry entry, boolean firstRun) {
        long targetFileId = entry.metadata().deletedfileid;
        if (!firstRun && targetFileId == -1) {
            //this is possibly a modification on an existing file/folder
            targetFileId = entry.metadata().fileId();
        }

        if (targetFileId != -1) {
            entry.setMetadataBefore(dbHelper.getPCFileById(CloudEntryUtils.getFileAsId(targetFileId), true, true));
        }
    }

    private void modifyUserInfo(AccountDiffEntry entry) throws Exception {
        userRepository.updateUserAccount(entry.userInfo());
    }

    /**
     * Deletes the share row, then for user shares works out the folder access again from the
     * shares that remain. If none remain, the folder permissions are left unchanged.
     */
    private void removeIncomingBusinessShare(PCBAShare share) {
        dbHelper.removeBusinessShare(share);

        if (share.isUser()){
            // re-calculate the current access level based on the remaining incoming shares for the folder
            List<PCBAShare> folderShares = dbHelper.getBusinessSharesForFolder(true, share.getFolderId());
            if (folderShares.size() > 0) {
                // Starts at CanView and keeps the highest level found; CanManage ends the scan at
                // once.
                Permission folderPermission = Permission.CanView;
                for (PCBAShare folderShare : folderShares) {
                    Permission sharePermission = Permission.getForBaShare(folderShare);
                    if (sharePermission == Permission.CanManage){
                        folderPermission = Permission.CanManage;
                        break;
                    }
                    if (Permission.compare(sharePermission, folderPermission) > 0){
                        folderPermission = sharePermission;
                    }
                }
                dbHelper.updateFilePermissions(share.getFolderId(), folderPermission.canRead, folderPermission.canModify,
                        folderPermission.canCreate, folderPermission.canDelete, folderPermission.canManage);
            }
        }
    }

    /**
     * Writes permissions once per stored share, so each write replaces the one before. A user
     * share addressed to this account wins: its own flags are written to its folder and the loop
     * stops. Any other share writes the OR of its flags with the event share's flags. For example,
     * a stored share with read only and an event share with modify gives read and modify.
     */
    private void updateBusinessSharePermissions(PCBAShare share, List<PCBAShare> folderShares) throws Exception {
        long accountId = accountEntry.id();
        for (PCBAShare folderShare : folderShares) {
            if (folderShare.isUser() && folderShare.getToUserId() == accountId) {
                dbHelper.updateFilePermissions(folderShare.getFolderId(), folderShare.isCanRead(),
                        folderShare.isCanModify(), folderShare.isCanCreate(), folderShare.isCanDelete(),
                        folderShare.isCanManage());
                break;
            }
            dbHelper.updateFilePermissions(share.getFolderId(), folderShare.isCanRead() || share.isCanRead(),
                    folderShare.isCanModify() || share.isCanModify(), folderShare.isCanCreate() || share.isCanCreate(),
                    folderShare.isCanDelete() || share.isCanDelete(), folderShare.isCanManage() || share.isCanManage());
        }
    }

    // region file operations

    private void updateParentModificationTime(DBStatementCompiler statementCompiler, LongLongMap map) throws InterruptedException {
        // One reused statement writes each collected folder. The same time is bound to parameters
        // 1 and 3 and the folder id to parameter 2, so this bind order must match the statement
        // the compiler builds.
        SQLiteStatement updateFolderStatement = statementCompiler.updateFolderModifiedStatement();
        for (long folderId : map.keySet()) {
            // Thread.interrupted clears the flag. The exception leaves updateDiffsDb before
            // setTransactionSuccessful, so every change in the batch rolls back.
            if(Thread.interrupted()){
                throw new InterruptedException();
            }
            long updateTime = map.get(folderId);
            // Clearing keeps values from the previous folder from carrying over.
            updateFolderStatement.clearBindings();
            updateFolderStatement.bindLong(1, updateTime);
            updateFolderStatement.bindObject(2, folderId);
            updateFolderStatement.bindLong(3, updateTime);
            updateFolderStatement.execute();
        }
    }

    /**
     * Creates and modifications both write the entry's metadata through the insert statement;
     * deletes remove the row by the metadata's id.
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    private void handleFileOperation(@NonNull DBStatementCompiler compiler, @NonNull FileOperationDiffEntry entry, boolean firstRun) {
        switch (entry.eventType()) {
            case "createfolder":
            case "createfile":
                createFile(compiler, entry);
                break;

            case "deletefile":
            case "deletefolder":
                deleteFile(compiler, entry.metadata(), firstRun);
                break;

            case "modifyfile":
                populateTargetBeforeModification(entry, firstRun);
                // When the event replaces a file (deletedfileid is not -1) that is cached, the old
                // row is deleted before the new one is written. When that file is not cached, or
                // no file is replaced, only the new row is written.
                if (entry.metadata().deletedfileid != -1 && entry.metadataBefore() == null){
                    // the replaced file is not cached locally, only store the new entry
                    modifyFile(compiler, entry);
                } else {
                    if (entry.metadata().deletedfileid != -1){
                        deleteFile(compiler, entry.metadataBefore(), firstRun);
                    }
                    modifyFile(compiler, entry);
                }
                break;

            case "modifyfolder":
                // metadataBefore is loaded but not read in this class; the new metadata is simply
                // written.
                populateTargetBeforeModification(entry, firstRun);
                modifyFile(compiler, entry);
                break;
        }

    }

    private void modifyFile(@NonNull DBStatementCompiler statementCompiler, FileOperationDiffEntry entry) {
        dbHelper.IOReplaceCacheEntryBindExecute(statementCompiler.insertFileEntryStatement(), entry.metadata());
    }

    /**
     * Removes the row by file.id(), and folders stop there. For files, the temp directory is
     * cleared on non-first runs. Category 3 files lose their playlist membership even on a first
     * run, but last-played and play-count rows only on later runs.
     */
    private void deleteFile(@NonNull DBStatementCompiler statementCompiler, PCFile file, boolean firstRun) {
        dbHelper.DeleteFileFolderPSBindExecute(statementCompiler.deleteFileEntryStatement(), file.id());
        if (file.isFile()){
            if (!firstRun) {
                FileUtils.deleteDirectory(FileUtils.getFileTempDir(file));
            }

            // audio files may be referenced by playlists
            if (file.category == 3){
                // Playlist cleanup keys on fileId, not on the id() used for the row delete.
                long fileId = file.fileId;
                dbHelper.deleteFileFromPlaylists(fileId);
                if (!firstRun) {
                    dbHelper.deleteFileFromLastPlayedPlaylist(fileId);
                    dbHelper.deleteFileFromSongsPlaysCount(fileId);
                }
            }
        }
    }

    /**
     * Identical to modifyFile: both bind the metadata to the compiler's insert statement.
     */
    private void createFile(@NonNull DBStatementCompiler statementCompiler, FileOperationDiffEntry addFileEntry) {
        dbHelper.IOReplaceCacheEntryBindExecute(statementCompiler.insertFileEntryStatement(), addFileEntry.metadata());
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }
}
