/*
 * Changes permissions on a business-account share. It sends account_modifyshare for the share's
 * id, as a user or team share depending on isUser(). It returns true only when a reply came back
 * and the parser accepted it, and any argument error caught here or inside the setup gives false.
 */
package com.jallevo.abstraction.networking.tasks.changeshare;

import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

public class ChangeBusinessShareHandlerTask extends ChangeShareResponseHandlerTask {


    public ChangeBusinessShareHandlerTask(ResultCallback callback, ShareUsersHolder share, int mode) {
        super(callback, share, mode);
    }

    @Override
    protected boolean changeSharePermissions() {
        Object response;

        try {
            response = setup.doChangeBAShareQuery(share.getId(), permissions, share.isUser());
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
