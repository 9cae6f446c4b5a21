/*
 * Reports which named action finished and whether it succeeded, was cancelled or failed.
 */
package com.jallevo.file;

public interface ActionCompleteListener {

    void onActionCompleted(String actionName, Result result);


    public static enum Result {
        SUCCESS, CANCELLED, FAILED
    }

}
