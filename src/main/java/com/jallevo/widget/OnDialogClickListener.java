package com.jallevo.widget;

import android.content.DialogInterface;

/**
 * Told by a dialog fragment which of its buttons was clicked; the tag names the dialog fragment.
 */
public interface OnDialogClickListener {
    void onClick(DialogInterface dialog, String tag, int which);
}
