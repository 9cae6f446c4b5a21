/*
 * Holds the message, indeterminate flag, maximum and current progress for a progress dialog, with
 * defaults of indeterminate, 100 and 0. The setters declared here return this, so settings can be
 * chained.
 */
package com.jallevo.utils;

/**
 * A holder for the parameters of a progress dialog.
 */
public class ProgressDialogDataHolder extends DialogDataHolder {

    private static final long serialVersionUID = 3467106013493546614L;

    private String message;
    private boolean indeterminate = true;
    private int maxProgress = 100;
    private int progress = 0;


    public String getMessage() {
        return message;
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * These overrides only narrow the return type by casting what the parent setter returns, so a
     * chain that starts with setTitle can still reach setMessage and the progress setters.
     */
    @Override
    public ProgressDialogDataHolder setTitle(String title){
        return (ProgressDialogDataHolder)super.setTitle(title);
    }

    @Override
    public ProgressDialogDataHolder setCancelable(boolean cancelable){
        return (ProgressDialogDataHolder)super.setCancelable(cancelable);
    }

    public ProgressDialogDataHolder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ProgressDialogDataHolder setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        return this;
    }

    public ProgressDialogDataHolder setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        return this;
    }

    public ProgressDialogDataHolder setProgress(int progress) {
        this.progress = progress;
        return this;
    }
}
