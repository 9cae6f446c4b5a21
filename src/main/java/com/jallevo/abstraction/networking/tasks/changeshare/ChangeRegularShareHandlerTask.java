/*
 * Changes permissions on a regular share by sending changeshare with the share id and mode through
 * the setup's two-argument form, which also asks for the timestamp time format. It returns false
 * on a caught argument error, a null reply or a reply the parser rejects, and true otherwise.
 */
package com.jallevo.abstraction.networking.tasks.changeshare;

import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

public class ChangeRegularShareHandlerTask extends ChangeShareResponseHandlerTask {


    public ChangeRegularShareHandlerTask(ResultCallback callback, ShareUsersHolder share, int mode) {
        super(callback, share, mode);
    }

    @Override
    protected boolean changeSharePermissions() {
        Object response;

        try {
            response = setup.doChangeShareQuery(share.getId(), permissions);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
            return false;
        }

        if (response == null) {
            return false;
        }

        boolean result = setup.parseResponse(response);

        if (!result) {
            return false;
        }
        return true;
    }

}
