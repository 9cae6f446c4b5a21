/*
 * Common base for share permission changes. The constructor stores the share holder and requested
 * mode and creates a setup object. run calls the subclass's changeSharePermissions once and maps
 * its boolean to the base class's success or fail, each given a null payload, so subclasses only
 * choose which command to send.
 */
package com.jallevo.abstraction.networking.tasks.changeshare;

import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

public abstract class ChangeShareResponseHandlerTask extends ResponseHandlerTask {

    protected ShareUsersHolder share;
    protected String token;
    protected PCChangeShareSetup setup;
    protected int permissions;

    public ChangeShareResponseHandlerTask(ResultCallback callback, ShareUsersHolder share, int mode) {
        super(callback);
        this.share = share;
        setup = new PCChangeShareSetup();
        this.permissions = mode;
    }

    @Override
    public void run() {
        boolean result = changeSharePermissions();

        if (!result) {
            //failed result
            fail(null);
        }
        else {
            //success result
            success(null);
        }
    }

    protected abstract boolean changeSharePermissions();
}
