package com.jallevo.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver of the "menuChange" broadcast (library.constants.Constants.MENU_CHANGE_ACTION) that the
 * diff updaters send when something the side menu shows has changed. The long extra
 * "menu_action_type" says what: {@link #TYPE_USER_INFO} (2, the user's data, e.g. the language)
 * or {@link #TYPE_FILE_DIFF} (1, files changed; "menu_quota_change" then carries the change of the
 * used quota in bytes).
 */
public abstract class MenuRelevantChangesListener extends BroadcastReceiver {

    public static final String EXTRA_ACTION_TYPE = "menu_action_type";
    public static final String EXTRA_QUOTA_CHANGE = "menu_quota_change";
    public static final long TYPE_FILE_DIFF = 1L;
    public static final long TYPE_USER_INFO = 2L;

    @Override
    public void onReceive(Context context, Intent intent) {
        long type = intent.getLongExtra(EXTRA_ACTION_TYPE, -1L);
        if (type == TYPE_USER_INFO) {
            handleUserinfoChange();
        } else if (type == TYPE_FILE_DIFF) {
            handleFileDiffChanges(intent.getLongExtra(EXTRA_QUOTA_CHANGE, 0L));
        }
    }

    public abstract void handleFileDiffChanges(long quotaChange);

    public abstract void handleUserinfoChange();
}
