package com.jallevo.holders;

import com.jallevo.utils.ProgressDialogDataHolder;

/**
 * Progress-dialog description of the first-generation screens, built in one call:
 * title, message, whether the progress is indeterminate, and whether the dialog can be cancelled.
 * It is a {@link ProgressDialogDataHolder}, so it travels in fragment arguments the same way.
 */
public class PCDialogDataHolder extends ProgressDialogDataHolder {

    public PCDialogDataHolder(String title, String message, boolean indeterminate, boolean cancelable) {
        setTitle(title);
        setMessage(message);
        setIndeterminate(indeterminate);
        setCancelable(cancelable);
    }
}
