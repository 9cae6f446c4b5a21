package com.jallevo.abstraction.views;

import android.app.Activity;
import android.content.Intent;

import com.jallevo.abstraction.menu.MenuActivity;

/**
 * Launch form of the first-generation folder picker screens: the picker class, the layout it shows
 * and the folder the user is in when picking (the picker itself starts at the root).
 */
public final class FolderPicker {

    public static final String EXTRA_FOLDER_ID = "com.jallevo.folder_picker.folder_id";

    private FolderPicker() {
    }

    public static Intent getLaunchIntent(Activity startingActivity, long folderId,
                                         Class<? extends Activity> pickerClass, int layoutId) {
        Intent intent = new Intent(startingActivity, pickerClass);
        intent.putExtra(MenuActivity.EXTRA_LAYOUT, layoutId);
        intent.putExtra(EXTRA_FOLDER_ID, folderId);
        return intent;
    }

    /** The folder the picker was started from, 0 (the root) when not given. */
    public static long getFolderId(Intent intent) {
        return intent.getLongExtra(EXTRA_FOLDER_ID, 0);
    }
}
