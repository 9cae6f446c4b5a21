/*
 * Applies a subscribe response's list of diff entries to the local database inside one
 * non-exclusive transaction, then tells a listener about created and modified entries.
 * updateDiffsDb walks the diffs in list order and dispatches on each event string. The helpers
 * replace cache rows, delete files along with their local copies and related rows, or update share
 * records, business-share records and folder permissions. File and folder changes record their
 * parent folder's latest diff time in a map. That map is written out, together with the response's
 * last diff id, only after the loop. Listener callbacks run after the transaction ends, from
 * events collected along the way.
 */
package com.jallevo.library.networking.subscribe;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;

import com.jallevo.library.BaseApplication;
import com.jallevo.clients.user.events.ChangeUserInfoEvent;
import com.jallevo.database.DBHelper;
import com.jallevo.library.database.DBStatementCompiler;
import com.jallevo.model.PCBAShare;
import com.jallevo.model.PCDiffEntry;
import com.jallevo.library.model.PCFile;
import com.jallevo.model.PCUser;
import com.jallevo.library.utils.FileSystemInteractor;
import com.jallevo.utils.Permission;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DiffDbUpdater {

    private static final String TAG = DiffDbUpdater.class.getSimpleName();
    /**
     * Database helper used for every read and write; its writable database hosts the transaction.
     */
    private DBHelper DB_link;
    /**
     * May be null; each onX helper checks it before calling.
     */
    private DiffDbUpdater.Listener listener;
    /**
     * Supplies the prepared statements that the helper methods bind and execute against the
     * writable database.
     */
    private DBStatementCompiler statementCompiler;
    /**
     * Removes on-device copies of files that a diff deletes.
     */
    private FileSystemInteractor fileSystemInteractor;

    public DiffDbUpdater(DBHelper DB_link, Listener listener, DBStatementCompiler statementCompiler, FileSystemInteractor fileSystemInteractor) {
        this.DB_link = DB_link;
        this.listener = listener;
        this.statementCompiler = statementCompiler;
        this.fileSystemInteractor = fileSystemInteractor;
    }

    /**
     * An interrupt ends the diff loop early. The transaction then rolls back, so neither the
     * applied diffs nor the last diff id are stored.
     */
    public void updateDiffsDb(SubscribeResponse response) {

        List<PCDiffEntry> diffs = response.getDiffs();

        // Maps a parent folder id to the time of the latest diff that touched one of its children;
        // a later diff for the same folder overwrites the earlier value, so the last one in list
        // order wins.
        HashMap<Long, Long> modificationTimes = new HashMap<Long, Long>();

        // Read before any diff is applied, so listeners get the favourite folder ids as they were
        // before this update.
        ArrayList<Long> favFolderIds = DB_link.generateFavFolderIds();

        // Initial capacity guess for the collected events: 10 diffs give ceil(20 / 3f) =
        // ceil(6.67) = 7.
        int updateEventsSize = (int) Math.ceil(diffs.size() * 2 / 3f);
        ArrayList<DiffDbUpdateEvent> updateEvents = new ArrayList<DiffDbUpdateEvent>(updateEventsSize);

        long lastDiffId = response.getLastDiffId();

        SQLiteDatabase db = DB_link.getInstanceWritableDB();
        long time = System.currentTimeMillis();
        // Tells SQLite not to wait for disk syncs on this connection, which speeds up the bulk
        // writes that follow.
        db.execSQL("PRAGMA synchronous = OFF");
        // The listener only logs transaction begin, commit and rollback.
        db.beginTransactionWithListenerNonExclusive(new SQLiteTransactionListener() {

            @Override
            public void onBegin() {
                SLog.d(TAG, "Transaction begin");

            }

            @Override
            public void onCommit() {
                SLog.d(TAG, "Transaction commit");

            }

            @Override
            public void onRollback() {
                SLog.d(TAG, "Transaction rollback");

            }
        });

        try {

            for (PCDiffEntry diff : diffs) {

                // Returning here also skips informListeners, so no callbacks fire for the diffs
                // already handled.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                // Must run before the dispatch, because the delete and modify branches rely on
                // targetBeforeDiff holding the cached row as it was before this diff.
                populateTargetBeforeModification(diff);

                // Events are matched by exact string; an event matching no branch changes nothing,
                // yet the last diff id stored at the end still moves past it.
                if (diff.event.equals("createfile")) {
                    updateEvents.add(createFile(modificationTimes, db, diff));

                } else if (diff.event.equals("createfolder")) {
                    updateEvents.add(createFolder(modificationTimes, db, diff));

                } else if (diff.event.equals("deletefile")) {
                    // targetBeforeDiff is null when the entry was not cached, in which case
                    // deleteFile does nothing, but the parent time is still recorded.
                    deleteFile(db, diff.targetBeforeDiff);
                    modificationTimes.put(diff.target.parentfolder_id, diff.time);

                } else if (diff.event.equals("modifyfile") || diff.event.equals("modifyfolder")) {

                    // With no cached row before the diff, the target's row is deleted instead of
                    // replaced, and no update event is collected.
                    if (diff.targetBeforeDiff == null) {
                        deleteFile(db, diff.target);

                    } else {
                        updateEvents.add(diff.event.equals("modifyfile") ? modifyFile(db, diff, modificationTimes) : modifyFolder(modificationTimes, db, diff));

                    }

                } else if (diff.event.equals("reset")) {
                    DB_link.resetCachedStructure(diff.time);
                } else if (diff.event.equals("deletefolder")) {
                    deleteFile(db, diff.targetBeforeDiff);
                    modificationTimes.put(diff.target.parentfolder_id, diff.time);
                } else if (diff.event.equals("declinedshareout")) {
                    DB_link.removeOutgoingPendingRequest(diff.shareRequest.sharerequestid);

                } else if (diff.event.equals("requestshareout")) {
                    DB_link.addOutgoingPendingRequest(statementCompiler.getAddOutgoingPendingRequestSTMT(db), diff.shareRequest);

                } else if (diff.event.equals("acceptedshareout")) {
                    SLog.e(TAG, "acceptedshareout : " + diff.shareRequest.mail + "  ,  " + diff.shareRequest.name + " , " + diff.shareRequest.shareid);
                    DB_link.removeOutgoingPendingRequest(diff.shareRequest.sharerequestid);
                    // The pending request is removed before the share row is added, both inside
                    // the same transaction.
                    DB_link.addOutgoingShare(statementCompiler.getAddOutgoingShareSTMT(db), diff.shareRequest);
                } else if (diff.event.equals("removedshareout")) {
                    DB_link.removeShareRequest(diff.shareRequest.shareid);

                } else if (diff.event.equals("acceptedsharein")) {
                    DB_link.removeIncomingPendingRequest(diff.shareRequest.sharerequestid);
                    DB_link.addIncomingShare(statementCompiler.getAddIncomingShareSTMT(db), diff.shareRequest);
                    // Accepting an incoming share also writes its four flags onto the shared
                    // folder, with the manage flag passed as false.
                    DB_link.updateFilePermissions(diff.shareRequest.folderId, diff.shareRequest.canRead, diff.shareRequest.canModify, diff.shareRequest.canCreate, diff.shareRequest.canDelete, false);
                } else if (diff.event.equals("declinedsharein")) {
                    DB_link.removeIncomingPendingRequest(diff.shareRequest.sharerequestid);

                } else if (diff.event.equals("cancelledsharein")) {
                    DB_link.removeIncomingPendingRequest(diff.shareRequest.sharerequestid);

                } else if (diff.event.equals("removedsharein")) {
                    DB_link.removeShareRequest(diff.shareRequest.shareid);

                } else if (diff.event.equals("requestsharein")) {
                    DB_link.addIncomingPendingRequest(statementCompiler.getAddIncomingPendingRequestSTMT(db), diff.shareRequest);

                } else if (diff.event.equals("cancelledshareout")) {
                    SLog.e(TAG, "cancelledshareout : " + diff.shareRequest.mail + " ,  " + diff.shareRequest.name + " , " + diff.shareRequest.shareid);

                    // A request id of -1 removes the share by its share id; any other value
                    // removes only the pending outgoing request.
                    if (diff.shareRequest.sharerequestid == -1) {
                        DB_link.removeShareRequest(diff.shareRequest.shareid);
                    } else
                        DB_link.removeOutgoingPendingRequest(diff.shareRequest.sharerequestid);

                } else if (diff.event.equals("modifiedshareout")) {
                    DB_link.updateOutgoingShare(diff.shareRequest);

                } else if (diff.event.equals("modifiedsharein")) {
                    DB_link.updateIncomingShare(diff.shareRequest);
                } else if (diff.event.equals("modifyuserinfo")) {
                    updateEvents.add(modifyUserInfo(diff));
                } else if (diff.event.equals("establishbsharein")) {
                    DB_link.insertBusinessShare(diff.businessShare);
                    List<PCBAShare> shares = DB_link.getBusinessSharesForFolder(true, diff.businessShare.getFolderId());

                    // When the folder query returns no business shares, the diff's own flags
                    // become the folder's permissions; otherwise they are merged with the stored
                    // shares.
                    if (shares.size() == 0) {
                        DB_link.updateFilePermissions(diff.businessShare.getFolderId(), diff.businessShare.isCanRead(), diff.businessShare.isCanModify(), diff.businessShare.isCanCreate(), diff.businessShare.isCanDelete(), diff.businessShare.isCanManage());
                    } else {
                        updateBusinessSharePermissions(diff, shares);
                    }

                } else if (diff.event.equals("establishbshareout")) {

                    // Inserts only when no share with this id is stored yet, so a repeated
                    // establish diff adds no second row.
                    PCBAShare share = DB_link.getBusinessShareById(true, diff.businessShare.getShareId());
                    if (share == null) {
                        DB_link.insertBusinessShare(diff.businessShare);
                    }
                } else if (diff.event.equals("modifybsharein")) {
                    // Unlike the establish branch, the merge runs even when the folder query
                    // returns no shares, in which case no permissions change.
                    DB_link.updateBusinessShare(diff.businessShare);
                    List<PCBAShare> shares = DB_link.getBusinessSharesForFolder(true, diff.businessShare.getFolderId());
                    updateBusinessSharePermissions(diff, shares);

                } else if (diff.event.equals("modifybshareout")) {
                    DB_link.updateBusinessShare(diff.businessShare);

                } else if (diff.event.equals("removebsharein")) {
                    removeIncomingBusinessShare(diff);

                } else if (diff.event.equals("removebshareout")) {
                    DB_link.removeBusinessShare(diff.businessShare);

                }
            }

            // Writes each recorded parent time once, after the loop, instead of once per diff.
            updateParentModificationTime(modificationTimes, db);
            DB_link.IOReplaceDiffId(lastDiffId);
            // An exception from any helper also skips this call, so endTransaction rolls back
            // every change and the stored diff id stays as it was.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Runs after the transaction has ended, so callbacks see the committed data; an exception
        // above skips it.
        informListeners(favFolderIds, updateEvents);

        SLog.i(TAG, "db full update took " + (System.currentTimeMillis() - time));
    }

    private void populateTargetBeforeModification(PCDiffEntry diff) {

        // Only events that PCDiffEntry classes as file operations get a before-image; other events
        // leave targetBeforeDiff untouched.
        boolean couldHaveReplacedFile = PCDiffEntry.isFileOperation(diff.event);

        if (couldHaveReplacedFile) {
            // A deleteFileId other than -1 names the file this diff replaces, so the row under the
            // 'f'-prefixed id is loaded instead, e.g. deleteFileId 42 looks up 'f42'.
            String targetId = ((diff.deleteFileId != -1) ? "f" + diff.deleteFileId : diff.target.id);
            diff.targetBeforeDiff = DB_link.getPCFileById(targetId, true, true);
        }
    }

    /**
     * Dispatches the collected events in diff order by update type: 0 folder created, 1 file
     * created, 2 folder modified, 3 file modified, 4 user info modified.
     */
    private void informListeners(ArrayList<Long> favFolderIds, ArrayList<DiffDbUpdateEvent> updateEvents) {
        int updateEventsSize = updateEvents.size();

        for (int i = 0; i < updateEventsSize; i++) {
            DiffDbUpdateEvent updateEvent = updateEvents.get(i);

            boolean notifyUserUpdate = false;

            switch (updateEvent.updateType) {
                case 0:
                    onFolderCreated(favFolderIds, updateEvent.diffEntry);
                    break;
                case 1:
                    onFileCreated(favFolderIds, updateEvent.diffEntry);
                    break;
                case 2:
                    onFolderModified(favFolderIds, updateEvent.diffEntry);
                    break;
                case 3:
                    onFileModified(favFolderIds, updateEvent.diffEntry);
                    break;
                case 4:
                    // A user info change also posts a sticky ChangeUserInfoEvent and sends the
                    // menu broadcast, after the listener call.
                    notifyUserUpdate = true;
                    onModifyUserInfo(updateEvent.diffEntry);
                    break;
            }

            if (notifyUserUpdate) {
                BaseApplication.getInstance().getDefaultEventDriver().postSticky(new ChangeUserInfoEvent());
                notifyModifyUserInfo();
            }
        }
    }

    /**
     * Copies the cached user's msisdn (null when no user is cached) into the incoming user before
     * it replaces the cached user, so that value carries over; the business flag is also saved to
     * settings.
     */
    private DiffDbUpdateEvent modifyUserInfo(PCDiffEntry diff) {
        PCUser currenUser = DB_link.getCachedUser();
        String msisdn = (currenUser != null ? currenUser.msisdn : null);
        diff.user.msisdn = msisdn;
        DB_link.IOReplaceCachedUser(diff.user);

        SLog.d(TAG, "putdata isBusiness: " + diff.user.isBusiness);

        SettingsUtils.setIsBusiness(diff.user.isBusiness);

        return new DiffDbUpdateEvent(4, diff);
    }

    /**
     * After removing the share, a user share triggers a recompute of the folder's permissions as
     * the highest among the folder's remaining shares. When no shares remain, or the removed share
     * is not a user share, the folder's permissions are left as they are.
     */
    private void removeIncomingBusinessShare(PCDiffEntry diff) {

        PCBAShare removedShare = diff.businessShare;
        DB_link.removeBusinessShare(removedShare);

        if (removedShare.isUser()) {
            List<PCBAShare> shares = DB_link.getBusinessSharesForFolder(true, removedShare.getFolderId());

            if (shares.size() > 0) {

                // The search starts at CanView; CanManage stops the scan early, and a
                // Permission.compare result above zero marks a higher permission.
                Permission highestPermission = Permission.CanView;
                Permission sharePermission;

                for (PCBAShare share : shares) {
                    sharePermission = Permission.getForBaShare(share);

                    if (sharePermission == Permission.CanManage) {
                        highestPermission = Permission.CanManage;
                        break;
                    } else {
                        if (Permission.compare(sharePermission, highestPermission) > 0) {
                            highestPermission = sharePermission;
                        }
                    }
                }

                DB_link.updateFilePermissions(removedShare.getFolderId(), highestPermission.canRead, highestPermission.canModify, highestPermission.canCreate, highestPermission.canDelete, highestPermission.canManage);
            }
        }
    }

    /**
     * A user share addressed to the cached user sets the folder's permissions from that share
     * alone and ends the loop. Any other share writes the OR of its flags with the diff's flags: a
     * share with read only and a diff with modify gives read and modify. Each write replaces the
     * previous one, so the last write before the loop ends decides.
     */
    private void updateBusinessSharePermissions(PCDiffEntry diff, List<PCBAShare> shares) {
        for (PCBAShare share : shares) {

            if (share.isUser()) {

                if (share.getToUserId() == DB_link.getCachedUser().userid) {
                    DB_link.updateFilePermissions(share.getFolderId(), share.isCanRead(), share.isCanModify(), share.isCanCreate(), share.isCanDelete(), share.isCanManage());
                    break;
                }
            }

            DB_link.updateFilePermissions(diff.businessShare.getFolderId(), share.isCanRead() || diff.businessShare.isCanRead(), share.isCanModify() || diff.businessShare.isCanModify(), share.isCanCreate() || diff.businessShare.isCanCreate(), share.isCanDelete() || diff.businessShare.isCanDelete(), share.isCanManage() || diff.businessShare.isCanManage());
        }
    }

    private void updateParentModificationTime(HashMap<Long, Long> modificationTimes, SQLiteDatabase db) {

        Set<Long> foldids = modificationTimes.keySet();
        // Runs one parent-time update for each distinct folder in the map.
        for (Long parentFolderId : foldids)
            DB_link.UpdateParentModificationTimePSQuery(modificationTimes.get(parentFolderId), parentFolderId);
    }

    private DiffDbUpdateEvent modifyFolder(HashMap<Long, Long> modificationTimes, SQLiteDatabase db, PCDiffEntry diff) {
        modificationTimes.put(diff.target.parentfolder_id, diff.time);
        DB_link.IOReplaceCacheEntryBindExecute(statementCompiler.getIoReplaceCacheEntrySTMT(db), diff.target);
        return new DiffDbUpdateEvent(2, diff);
    }

    private DiffDbUpdateEvent modifyFile(SQLiteDatabase db, PCDiffEntry diff, HashMap<Long, Long> modificationTimes) {

        // A deleteFileId other than -1 means this file replaced another one; that file's cached
        // row, loaded into targetBeforeDiff, is deleted before the target is written.
        if (diff.deleteFileId != -1)
            deleteFile(db, diff.targetBeforeDiff);

        modificationTimes.put(diff.target.parentfolder_id, diff.time);
        DB_link.IOReplaceCacheEntryBindExecute(statementCompiler.getIoReplaceCacheEntrySTMT(db), diff.target);
        return new DiffDbUpdateEvent(3, diff);
    }

    /**
     * A null file is ignored. Otherwise this removes the row, its favourite mark, all local copies
     * and, for category 3 files, the playlist and play-count rows. Files with a thumb also lose
     * the links stored under their hash.
     */
    private void deleteFile(SQLiteDatabase db, PCFile file) {

        if (file != null) {
            String id = file.id;
            long fileId = file.fileId;
            DB_link.DeleteFileFolderPSBindExecute(statementCompiler.getDeleteFileFolderSTMT(db), id);
            if (file.isFavourite) {
                DB_link.unfavourite(id);
            }

            fileSystemInteractor.deleteAllLocalCopies(file);

            if (file.category == 3) {
                DB_link.deleteFileFromPlaylists(fileId);
                DB_link.deleteFileFromLastPlayedPlaylist(fileId);
                DB_link.deleteFileFromSongsPlaysCount(fileId);
            }

            if (file.thumb) {
                DB_link.removeLinksForFile(file.hash);
            }
        }
    }

    private DiffDbUpdateEvent createFolder(HashMap<Long, Long> modificationTimes, SQLiteDatabase db, PCDiffEntry diff) {
        modificationTimes.put(diff.target.parentfolder_id, diff.time);
        DB_link.IOReplaceCacheEntryBindExecute(statementCompiler.getIoReplaceCacheEntrySTMT(db), diff.target);
        return new DiffDbUpdateEvent(0, diff);
    }

    private DiffDbUpdateEvent createFile(HashMap<Long, Long> modificationTimes, SQLiteDatabase db, PCDiffEntry diff) {

        modificationTimes.put(diff.target.parentfolder_id, diff.time);
        DB_link.IOReplaceCacheEntryBindExecute(statementCompiler.getIoReplaceCacheEntrySTMT(db), diff.target);
        return new DiffDbUpdateEvent(1, diff);
    }

    private void notifyModifyUserInfo() {
        Intent menuIntent = new Intent("menuChange");
        menuIntent.putExtra("menu_action_type", 2L);

        BaseApplication.getInstance().sendBroadcast(menuIntent);
    }

    private void onModifyUserInfo(final PCDiffEntry diff) {
        if (listener != null)
            listener.onModifyUserInfo(diff);

    }

    private void onFileCreated(ArrayList<Long> favFolderIds, final PCDiffEntry diff) {
        if (listener != null)
            listener.onFileCreated(favFolderIds, diff);
    }

    private void onFileModified(ArrayList<Long> favFolderIds, final PCDiffEntry diff) {
        if (listener != null)
            listener.onFileModified(favFolderIds, diff);
    }

    private void onFolderCreated(ArrayList<Long> favFolderIds, final PCDiffEntry diff) {
        if (listener != null)
            listener.onFolderCreated(favFolderIds, diff);
    }

    private void onFolderModified(ArrayList<Long> favFolderIds, final PCDiffEntry diff) {
        if (listener != null)
            listener.onFolderModified(favFolderIds, diff);

    }

    /**
     * @interfaceDoc DiffDbUpdaterListener interface is used to notify the listener when target is created or modified
     */
    public interface Listener {

        /**
         * @methodDoc Invoked when folder is created
         */
        void onFolderCreated(ArrayList<Long> favFolderIds, PCDiffEntry entry);

        /**
         * @methodDoc Invoked when folder is modified
         */
        void onFolderModified(ArrayList<Long> favFolderIds, PCDiffEntry entry);

        /**
         * @methodDoc Invoked when file is created
         */
        void onFileCreated(ArrayList<Long> favFolderIds, PCDiffEntry entry);

        /**
         * @methodDoc Invoked when file is modified
         */
        void onFileModified(ArrayList<Long> favFolderIds, PCDiffEntry entry);

        /**
         * Called after the transaction for each modifyuserinfo diff, before the sticky event and
         * the menu broadcast are sent.
         */
        void onModifyUserInfo(PCDiffEntry pcDiffEntry);

    }

}
