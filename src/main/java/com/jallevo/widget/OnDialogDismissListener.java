package com.jallevo.widget;

import android.content.DialogInterface;

/**
 * Told when a dialog fragment is dismissed; the tag names the dialog fragment.
 */
public interface OnDialogDismissListener {
    void onDismiss(DialogInterface dialog, String tag);
}
