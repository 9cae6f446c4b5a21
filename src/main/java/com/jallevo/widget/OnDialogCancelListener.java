package com.jallevo.widget;

import android.content.DialogInterface;

/**
 * Told when a dialog fragment is canceled; the tag names the dialog fragment.
 */
public interface OnDialogCancelListener {
    void onCancel(DialogInterface dialog, String tag);
}
