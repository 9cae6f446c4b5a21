/*
 * Builds one stop-share request for a list of business shares, sorting each share's id into a user
 * list or a team list by isUser().
 */
package com.jallevo.abstraction.networking.tasks.stopsharerequests.removeshare;

import com.jallevo.abstraction.networking.tasks.stopsharerequests.PCStopShareSetup;
import com.jallevo.holders.ShareUsersHolder;

import java.util.List;

/**
 * Stops business shares in one "account_stopshare" request: user shares go under usershareids and
 * team shares under teamshareids (comma-separated ids), as account_modifyshare addresses them.
 */
public class PCRemoveBusinessShareSetup extends PCStopShareSetup {

    public PCRemoveBusinessShareSetup(List<ShareUsersHolder> shares) {
        StringBuilder userShareIds = new StringBuilder();
        StringBuilder teamShareIds = new StringBuilder();
        // For example, user 5, team 9 and user 7 give usershareids "5,7" and teamshareids "9".
        for (ShareUsersHolder share : shares) {
            StringBuilder ids = share.isUser() ? userShareIds : teamShareIds;
            // A comma goes only before the second and later ids of each list.
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(share.getId());
        }
        // A list with no shares adds no parameter, so an empty input sends neither one.
        if (userShareIds.length() > 0) {
            addParam("usershareids", userShareIds.toString());
        }
        if (teamShareIds.length() > 0) {
            addParam("teamshareids", teamShareIds.toString());
        }
    }

    @Override
    protected String getCommand() {
        return "account_stopshare";
    }
}
