/*
 * Stores the resume point of an initial sync in the app settings: the diff id reached so far and
 * the target diff id. Both read back as -1 when absent. Writes use commit, so they are stored
 * before the call returns. A sync counts as resumable only while both ids are stored and current
 * is below target.
 */
package com.jallevo.abstraction.networking.subscribe;

import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

public class InitialSyncPrefs {

    private static final String TAG = InitialSyncPrefs.class.getSimpleName();
    private static final String KEY_SYNC_CURRENT = "initial_sync_current";
    private static final String KEY_SYNC_TARGET = "initial_sync_target";

    private InitialSyncPrefs() { }

    static boolean shouldResumeInitialSync() {
        long current = getSavedCurrentDiffId();
        long target = getSavedTargetDiffId();
        boolean hasSaved = current != -1 && target != -1;
        // Example: current 5000 with target 20000 resumes, and so does current 0 with target
        // 20000, which is what SubscriptionManager saves before the first chunk. A current id
        // equal to the target does not resume.
        boolean isInProgress = current < target;
        SLog.i(TAG + " state", "current diffId " + current + " target diffId " + target);
        SLog.i(TAG + " state", "should resume " + (hasSaved && isInProgress));
        return hasSaved && isInProgress;
    }

    static void saveSyncState(long currentDiffId, long targetDiffId) {
        SLog.w(TAG + " state", "saving current diffId " + currentDiffId
                + " target diffId " + targetDiffId);
        SettingsUtils.getSettings().edit()
                .putLong(KEY_SYNC_CURRENT, currentDiffId)
                .putLong(KEY_SYNC_TARGET, targetDiffId)
                .commit();
    }

    static void deleteSyncState() {
        SLog.e(TAG + " state", "deleting");
        SettingsUtils.getSettings().edit()
                .remove(KEY_SYNC_CURRENT)
                .remove(KEY_SYNC_TARGET)
                .commit();
    }

    static long getSavedCurrentDiffId() {
        return SettingsUtils.getSettings().getLong(KEY_SYNC_CURRENT, -1);
    }

    static long getSavedTargetDiffId() {
        return SettingsUtils.getSettings().getLong(KEY_SYNC_TARGET, -1);
    }

}
