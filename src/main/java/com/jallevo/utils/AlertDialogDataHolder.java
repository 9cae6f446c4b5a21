/*
 * Serializable, chainable holder for the texts of an alert dialog: title, message, confirm, cancel
 * and neutral button labels, plus whether the dialog can be cancelled. Each setter returns this,
 * so DialogFragmentFactory fills one in a single chain before handing it to a dialog's
 * newInstance; getters return null for any text never set.
 */
package com.jallevo.utils;

import java.io.Serializable;

public class AlertDialogDataHolder implements Serializable {

    private String confirmButtonText;
    private String cancelButtonText;
    private String neutralButtonText;
    private String title;
    private String message;
    /**
     * Defaults to true, so a dialog stays cancelable unless setCancelable(false) is called.
     */
    private boolean cancelable = true;

    public AlertDialogDataHolder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertDialogDataHolder setMessage(String message) {
        this.message = message;
        return this;
    }

    public AlertDialogDataHolder setConfirmButtonText(String confirmButtonText) {
        this.confirmButtonText = confirmButtonText;
        return this;
    }

    public AlertDialogDataHolder setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
        return this;
    }

    public AlertDialogDataHolder setNeutralButtonText(String neutralButtonText) {
        this.neutralButtonText = neutralButtonText;
        return this;
    }

    public AlertDialogDataHolder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public String getConfirmButtonText() {
        return confirmButtonText;
    }

    public String getCancelButtonText() {
        return cancelButtonText;
    }

    public String getNeutralButtonText() {
        return neutralButtonText;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
