/*
 * Applies a batch of server diff entries to the local database inside one transaction. Each entry
 * is dispatched by its event string to code that rewrites cached file and folder rows, share
 * records, business-share permissions or the cached user. File and folder helpers record the diff
 * time of each touched parent folder in a map. After the loop, that map and the highest diff id
 * are written, and only then is the transaction marked successful. When initialAuth is false, new
 * items under favourite folders are favourited, and new audio in the folder being played is added
 * to the player.
 */
package com.jallevo.abstraction.networking.subscribe;

import android.content.Intent;
import androidx.sqlite.db.SupportSQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;

import com.jallevo.FavouritesManager;
import com.jallevo.MyApplication;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCBAShare;
import com.jallevo.holders.PCDiffEntry;
import com.jallevo.holders.PCFile;
import com.jallevo.musicplayer.PCloudMusicPlayer;
import com.jallevo.shares.Permission;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DiffDbUpdater {

    /**
     * Taken from the application singleton when the updater is constructed, so the application
     * must already be initialised.
     */
    private FavouritesManager favouritesManager = MyApplication.getInstance().getFavouritesManager();
    private static final String TAG = DiffDbUpdater.class.getSimpleName();
    private DBStatementCompiler statementCompiler = new DBStatementCompiler();
    private DBHelper DB_link;
    /**
     * When true, the favourites and music-player side effects in the create and modify helpers are
     * skipped, and only database rows are written.
     */
    private boolean initialAuth;

    public DiffDbUpdater(DBHelper DB_link, boolean initialAuth) {
        this.DB_link = DB_link;
        this.initialAuth = initialAuth;
    }

    public void updateDiffsDb(SubscribeResponse response) {

        List<PCDiffEntry> diffs = response.getDiffs();

        // Maps each parent folder id to the diff time of the last entry that touched it. A later
        // put overwrites an earlier one, so list order wins rather than the largest time: entries
        // at times 100 and then 90 for folder 5 leave 90.
        HashMap<Long, Long> modificationTimes = new HashMap<Long, Long>();
        // Read once and then extended in place as folders get favourited. For example, if folder
        // 10 is a favourite and folder 11 is created inside it, then a file created in 11 later in
        // the same batch is favourited too.
        ArrayList<Long> favFolderIds = DB_link.getFavFolderIdsArrayList();
        SLog.d(TAG, "initial create: " + initialAuth);

        PCloudMusicPlayer musicPlayer;
        musicPlayer = PCloudMusicPlayer.getInstance();
        // Starts from the response's value and only rises, ending at the largest diff id seen in
        // the batch.
        long lastDiffId = response.getLastDiffId();

        SupportSQLiteDatabase db = DB_link.getInstanceWritableDB();
        long time = System.currentTimeMillis();
        db.execSQL("PRAGMA synchronous = OFF");
        // The listener only logs begin, commit and rollback. Changes are committed only if
        // setTransactionSuccessful runs before endTransaction.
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
                // An interrupt leaves without marking the transaction successful, so it rolls
                // back and neither the applied diffs nor the last diff id are stored.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                // Entries with event names not matched below still raise lastDiffId, so they are
                // skipped without being re-requested.
                if (diff.diffId > lastDiffId) {
                    lastDiffId = diff.diffId;
                }

                if (diff.event.equals("createfile")) {
                    createFile(modificationTimes, favFolderIds, musicPlayer, db, diff);

                } else if (diff.event.equals("createfolder")) {
                    createFolder(modificationTimes, favFolderIds, db, diff);
                } else if (diff.event.equals("deletefile")) {
                    deleteFile(modificationTimes, db, diff);
                } else if (diff.event.equals("modifyfile")) {
                    // A modification whose target is flagged deleted takes the same path as a
                    // delete, so its row is removed instead of replaced.
                    if (diff.target.isDeleted) {
                        deleteFile(modificationTimes, db, diff);
                    } else {
                        modifyFile(favFolderIds, db, diff, modificationTimes);
                    }
                } else if (diff.event.equals("modifyfolder")) {
                    modifyFolder(modificationTimes, favFolderIds, db, diff);
                } else if (diff.event.equals("reset")) {
                    DB_link.resetCachedStructure(diff.time);
                } else if (diff.event.equals("deletefolder")) {
                    deleteFile(modificationTimes, db, diff);
                } else if (diff.event.equals("requestsharein")) {
                    // Each insert is bound to a statement compiled from the same db handle that
                    // owns the open transaction.
                    DB_link.addIncomingPendingRequest(statementCompiler.getAddIncomingPendingRequestSTMT(db), diff.shareRequest);

                } else if (diff.event.equals("declinedsharein")) {
                    DB_link.removeIncomingPendingRequest(diff.shareRequest.sharerequestid);
                } else if (diff.event.equals("acceptedsharein")) {
                    // An accepted incoming request has its pending entry replaced by a share. The
                    // folder permissions then come from the request flags, with the final flag
                    // passed as false.
                    DB_link.removeIncomingPendingRequest(diff.shareRequest.sharerequestid);
                    DB_link.addIncomingShare(statementCompiler.getAddIncomingShareSTMT(db), diff.shareRequest);

                    DB_link.updateFilePermissions(diff.shareRequest.folderId, diff.shareRequest.canRead, diff.shareRequest.canModify, diff.shareRequest.canCreate,
                            diff.shareRequest.canDelete, false);
                } else if (diff.event.equals("cancelledsharein")) {
                    DB_link.removeIncomingPendingRequest(diff.shareRequest.sharerequestid);
                } else if (diff.event.equals("removedsharein")) {
                    DB_link.removeShareRequest(diff.shareRequest.shareid);
                } else if (diff.event.equals("removedshareout")) {
                    DB_link.removeShareRequest(diff.shareRequest.shareid);
                } else if (diff.event.equals("requestshareout")) {
                    DB_link.addOutgoingPendingRequest(statementCompiler.getAddOutgoingPendingRequestSTMT(db), diff.shareRequest);
                } else if (diff.event.equals("acceptedshareout")) {
                    SLog.e(TAG, "acceptedshareout : " + diff.shareRequest.mail + "  ," + "  " + diff.shareRequest.name + " , " + diff.shareRequest.shareid);
                    DB_link.removeOutgoingPendingRequest(diff.shareRequest.sharerequestid);
                    DB_link.addOutgoingShare(statementCompiler.getAddOutgoingShareSTMT(db), diff.shareRequest);

                } else if (diff.event.equals("declinedshareout")) {
                    DB_link.removeOutgoingPendingRequest(diff.shareRequest.sharerequestid);
                } else if (diff.event.equals("cancelledshareout")) {
                    SLog.e(TAG, "cancelledshareout : " + diff.shareRequest.mail + " ,  " + diff.shareRequest.name + " , " + diff.shareRequest.shareid);
                    // A sharerequestid of -1 means the entry is matched by shareid; any other
                    // value removes the pending outgoing request instead.
                    if (diff.shareRequest.sharerequestid == -1) {
                        DB_link.removeShareRequest(diff.shareRequest.shareid);
                    } else {
                        DB_link.removeOutgoingPendingRequest(diff.shareRequest.sharerequestid);
                    }
                } else if (diff.event.equals("modifiedshareout")) {
                    DB_link.updateOutgoingShare(diff.shareRequest);
                } else if (diff.event.equals("modifiedsharein")) {
                    DB_link.updateIncomingShare((diff.shareRequest));
                } else if (diff.event.equals("modifyuserinfo")) {
                    // Crypto data is dropped only when the cached user had crypto set up and the
                    // new user info does not. This check must run before the cached user is
                    // replaced below.
                    if (DB_link.getCachedUser().isCryptoSetup && !diff.user.isCryptoSetup) {
                        DB_link.dropCrypto();
                        MyApplication.getInstance().destroyCryptoManager();
                    }
                    DB_link.IOReplaceCachedUser(diff.user);
                    SLog.d(TAG, "putdata isBusiness: " + diff.user.isBusiness);
                    SettingsUtils.setIsBusiness(diff.user.isBusiness);
                    // The event is posted sticky, so a subscriber that registers later still
                    // receives the latest user-info change.
                    MyApplication.getInstance().getDefaultEventDriver().postSticky(new com.jallevo.clients.user.events.ChangeUserInfoEvent());
                    notifyModifyUserInfo();
                } else if (diff.event.equals("establishbsharein")) {
                    DB_link.insertBusinessShare(diff.businessShare);
                    // The folder's business shares are read after the new share is inserted. The
                    // flags are then either taken straight from the diff or merged by
                    // updateBusinessSharePermissions.
                    List<PCBAShare> shares = PCBAShare.fromModels(DB_link.getBusinessSharesForFolder(true, diff.businessShare.getFolderId()));
                    if (shares.size() == 0) {
                        DB_link.updateFilePermissions(diff.businessShare.getFolderId(), diff.businessShare.isCanRead(),
                                diff.businessShare.isCanModify(), diff.businessShare.isCanCreate(), diff.businessShare.isCanDelete(),
                                diff.businessShare.isCanManage());
                    } else {
                        updateBusinessSharePermissions(diff, shares);
                    }
                } else if (diff.event.equals("establishbshareout")) {
                    // Inserts the outgoing business share only if no share with that id is stored,
                    // so a repeated establish entry does not add a duplicate.
                    PCBAShare share = DB_link.getBusinessShareById(true, diff.businessShare.getShareId());
                    if (share == null) {
                        DB_link.insertBusinessShare(diff.businessShare);
                    }
                } else if (diff.event.equals("modifybsharein")) {

                    DB_link.updateBusinessShare(diff.businessShare);
                    List<PCBAShare> shares = PCBAShare.fromModels(DB_link.getBusinessSharesForFolder(true, diff.businessShare.getFolderId()));
                    updateBusinessSharePermissions(diff, shares);

                } else if (diff.event.equals("modifybshareout")) {
                    DB_link.updateBusinessShare(diff.businessShare);
                } else if (diff.event.equals("removebsharein")) {
                    removeIncomingBusinessShare(diff);
                } else if (diff.event.equals("removebshareout")) {
                    DB_link.removeBusinessShare(diff.businessShare);
                }
            }
            // Parent times and the new diff id are written only after every entry is applied,
            // inside the same transaction, so they commit or roll back together with the entries.
            updateParentModificationTime(modificationTimes, db);
            DB_link.IOReplaceDiffId(lastDiffId);

            db.setTransactionSuccessful();
        } finally {
            // Runs on success, interrupt and exception alike. Without the success mark, ending the
            // transaction rolls everything back; the timing log below runs only when no return or
            // exception leaves the method first.
            db.endTransaction();
        }
        SLog.i(TAG, "db full update took " + (System.currentTimeMillis() - time));
    }

    /**
     * Removes an incoming business share. If it was a user share and the folder still has other
     * shares, the folder's permission is recomputed from those remaining shares.
     */
    private void removeIncomingBusinessShare(PCDiffEntry diff) {
        PCBAShare removedShare = diff.businessShare;
        DB_link.removeBusinessShare(removedShare);
        if (removedShare.isUser()) {
            List<PCBAShare> shares = PCBAShare.fromModels(DB_link.getBusinessSharesForFolder(
                    true,
                    removedShare.getFolderId()));
            // Starting from CanView, the loop keeps the highest permission by Permission.compare
            // and stops at the first CanManage. If no shares remain, the folder's stored
            // permissions are left unchanged.
            if (shares.size() > 0) {
                Permission permission = Permission.CanView;
                for (PCBAShare share : shares) {
                    Permission perm1 = Permission.getForBaShare(share);
                    if (perm1 == Permission.CanManage) {
                        permission = Permission.CanManage;
                        break;
                    }
                    if (Permission.compare(perm1, permission) > 0) {
                        permission = perm1;
                    }
                }
                DB_link.updateFilePermissions(removedShare.getFolderId(),
                        permission.canRead, permission.canModify,
                        permission.canCreate, permission.canDelete, permission.canManage);
            }
        }
    }

    /**
     * Writes folder permissions from the folder's business shares. A share addressed to the cached
     * user sets the flags exactly as they are and ends the loop. Each other share is ORed with the
     * diff's share and written, and each write replaces the one before. For example, shares [team
     * A, user me] first write A OR diff, then write my flags.
     */
    private void updateBusinessSharePermissions(PCDiffEntry diff, List<PCBAShare> shares) {
        for (PCBAShare share : shares) {
            if (share.isUser() && share.getToUserId() == DB_link.getCachedUser().userid) {
                DB_link.updateFilePermissions(share.getFolderId(), share.isCanRead(),
                        share.isCanModify(), share.isCanCreate(), share.isCanDelete(),
                        share.isCanManage());
                break;
            } else {
                DB_link.updateFilePermissions(diff.businessShare.getFolderId(),
                        share.isCanRead() || diff.businessShare.isCanRead(),
                        share.isCanModify() || diff.businessShare.isCanModify(),
                        share.isCanCreate() || diff.businessShare.isCanCreate(),
                        share.isCanDelete() || diff.businessShare.isCanDelete(),
                        share.isCanManage() || diff.businessShare.isCanManage());
            }
        }
    }

    /**
     * Writes one modification time per parent folder, scaling the stored diff time by 1000 (for
     * example 1700 becomes 1,700,000).
     */
    private void updateParentModificationTime(HashMap<Long, Long> modificationTimes, SupportSQLiteDatabase db) {
        Set<Long> foldids = modificationTimes.keySet();
        for (Long parentFolderId : foldids) {
            DB_link.UpdateParentModificationTimePSQuery(parentFolderId,
                    modificationTimes.get(parentFolderId) * 1000L);
        }
    }

    /**
     * The folder row is replaced first. The folder is favourited only when its parent is a
     * favourite and it is not already listed. Adding it to the list lets its children later in the
     * batch follow.
     */
    private void modifyFolder(HashMap<Long, Long> modificationTimes, ArrayList<Long> favFolderIds, SupportSQLiteDatabase db, PCDiffEntry diff) {
        modificationTimes.put(diff.target.parentfolder_id, diff.time);
        DB_link.IOReplaceCacheEntryBindExecute(statementCompiler.getIoReplaceCacheEntrySTMT(db), diff.target);

        if (!initialAuth && favFolderIds.contains(diff.target.parentfolder_id) &&
                !favFolderIds.contains(diff.target.folderId)) {
            favoriteFolder(diff.target);
            favFolderIds.add(diff.target.folderId);
        }
    }

    /**
     * Non-.part files are checked before the row is replaced, because the current version must be
     * read before IOReplaceCacheEntry overwrites it. The file is downloaded again when its parent
     * is a favourite folder and it was not already a favourite. It is also downloaded again when
     * it has a favourite path and is either new to the cache or has a different hash.
     */
    private void modifyFile(ArrayList<Long> favFolderIds, SupportSQLiteDatabase db, PCDiffEntry diff, HashMap<Long, Long> modificationTimes) {
        modificationTimes.put(diff.target.parentfolder_id, diff.time);

        if (!initialAuth) {
            PCFile newVersion = diff.target;
            if (!newVersion.name.endsWith(".part")) {
                PCFile curVersion = PCFile.fromModel(DB_link.getPCFileById(newVersion.id));
                String path = DB_link.getFavPath(newVersion.id);
                // Clears any temp cache directory named after this file id before deciding whether
                // to download it again.
                removeOldCache(newVersion.id);
                if (favFolderIds.contains(diff.target.parentfolder_id) && (curVersion == null || !curVersion.isFavourite)) {

                    reDownloadFile(newVersion, null);
                } else if (path != null && (curVersion == null || curVersion.hash != diff.target.hash)) {
                    reDownloadFile(newVersion, null);
                }
            }
        }
        DB_link.IOReplaceCacheEntryBindExecute(statementCompiler.getIoReplaceCacheEntrySTMT(db), diff.target);
    }

    private void deleteFile(HashMap<Long, Long> modificationTimes, SupportSQLiteDatabase db, PCDiffEntry diff) {
        modificationTimes.put(diff.target.parentfolder_id, diff.time);

        // Also used for deletefolder and for modifyfile entries flagged deleted, and in each case
        // the row is removed by target id.
        DB_link.DeleteFileFolderPSBindExecute(statementCompiler.getDeleteFileFolderSTMT(db), diff.target.id);

        // category 3: audio files, also removed from playlists and play counts
        if (diff.target.category == 3) {
            DB_link.deleteFileFromPlaylists(diff.target.fileId);
            DB_link.deleteFileFromLastPlayedPlaylist(diff.target.fileId);
            DB_link.deleteFileFromSongsPlaysCount(diff.target.fileId);
        }
    }

    /**
     * The folder is favourited when its parent is a favourite. Its id is then added so that files
     * and folders created inside it later in the batch are favourited as well.
     */
    private void createFolder(HashMap<Long, Long> modificationTimes, ArrayList<Long> favFolderIds, SupportSQLiteDatabase db, PCDiffEntry diff) {
        modificationTimes.put(diff.target.parentfolder_id, diff.time);
        DB_link.IOReplaceCacheEntryBindExecute(statementCompiler.getIoReplaceCacheEntrySTMT(db), diff.target);

        if (!initialAuth && favFolderIds.contains(diff.target.parentfolder_id)) {
            favoriteFolder(diff.target);
            favFolderIds.add(diff.target.folderId);
        }
    }

    /**
     * Writes the row first; the side effects below need initialAuth to be false. A .part name
     * keeps the file out of favourites, and audio (category 3) is appended to the player only when
     * the player's folder is the file's parent.
     */
    private void createFile(HashMap<Long, Long> modificationTimes, ArrayList<Long> favFolderIds, PCloudMusicPlayer musicPlayer, SupportSQLiteDatabase db, PCDiffEntry diff) {
        modificationTimes.put(diff.target.parentfolder_id, diff.time);
        DB_link.IOReplaceCacheEntryBindExecute(statementCompiler.getIoReplaceCacheEntrySTMT(db), diff.target);

        if(!initialAuth) {
            if (favFolderIds.contains(diff.target.parentfolder_id) && !diff.target.name.endsWith(".part")) {
                favouriteFile(diff.target);
            }
            if (diff.target.category == 3 && musicPlayer.getPlayedFolderId() == diff.target.parentfolder_id) {
                musicPlayer.addSongToList(diff.target.toModel());
            }
        }
    }

    private void updateBusinessSharesAndPermissions(PCDiffEntry diff) {
        DB_link.updateFilePermissions(diff.businessShare.getFolderId(), diff.businessShare.isCanRead(),
                diff.businessShare.isCanModify(), diff.businessShare.isCanCreate(), diff.businessShare.isCanDelete(),
                diff.businessShare.isCanManage());
        DB_link.updateBusinessShare(diff.businessShare);
    }

    private void favouriteFile(PCFile newVersion) {
        favouritesManager.favouriteFile(newVersion.toModel(), true);
    }

    /**
     * Delegates to favouriteFile with the new version.
     */
    private void reDownloadFile(PCFile newVersion, File oldFile) {
        favouriteFile(newVersion);
    }

    /**
     * Deletes only a directory named by the file id under the temp path; a missing path or a plain
     * file is left alone.
     */
    private void removeOldCache(String id) {
        File oldFile = new File(PCConstants.PCFilesTempPath, id);
        if (oldFile.exists() && oldFile.isDirectory()) {
            SLog.d(TAG, "Old cache deleted: " + oldFile.getAbsolutePath());
            FileUtils.deleteFolder(oldFile.getAbsolutePath());
        }
    }

    private void favoriteFolder(PCFile folder) {
        favouritesManager.favouriteFolder(folder.toModel());
    }

    /**
     * Sends the application-wide menuChange broadcast carrying the menu_action_type extra that
     * receivers read.
     */
    private void notifyModifyUserInfo() {
        Intent broadcast = new Intent("menuChange");
        broadcast.putExtra("menu_action_type", 2L);
        MyApplication.getInstance().sendBroadcast(broadcast);
    }
}
