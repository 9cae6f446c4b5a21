/*
 * Background task that shares a folder with one team and reports the outcome to a
 * ShareResponseListener. The request uses the team's id, but the callbacks name the team by its
 * value, and ShareManager collects that value as a success. The control hooks are empty, so once
 * started the request runs to completion.
 */
package com.jallevo.abstraction.networking.tasks.sharetoteams;

import com.jallevo.abstraction.networking.tasks.ControlledRunnable;
import com.jallevo.abstraction.networking.tasks.sharefolder.ShareResponseListener;
import com.jallevo.ui.links.share.AutoCompleteData;
import com.jallevo.utils.SLog;

public class ShareToTeamTask extends ControlledRunnable {
    private long folderId;
    private ShareToTeamSetup setup;
    private AutoCompleteData team;
    private int permissions;
    private String ShareName, message;
    private ShareResponseListener listener;

    public ShareToTeamTask(long folderId, AutoCompleteData team, int permissions, String name,
                           String message, ShareResponseListener listener) {
        this.folderId = folderId;
        setup = new ShareToTeamSetup();
        this.team = team;
        this.permissions = permissions;
        ShareName = name;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void run() {
            Object response;
            try {
                response = setup.doShareToTeamQuery(folderId, team.getId(), this.permissions, ShareName, message);
            } catch (IllegalArgumentException ex) {
                // A thrown IllegalArgumentException still produces a failure callback, so the
                // listener's pending count still drops. The return skips the reply check.
                SLog.e("ShareFolder Error", ex.getMessage());
                listener.onFailure(team.getValue());
                return;
            }
            // A null reply comes from an error that was caught and logged, so it is reported as a
            // failure without parsing.
            if (response != null && setup.parseResponse(response)) {
                listener.onSuccess(team.getValue());

            } else {
                listener.onFailure(team.getValue());
            }
        }

    @Override
    public void cancelTask() {}

    @Override
    public void pauseTask() {}

    @Override
    public void resumeTask() {}

    @Override
    public void restartTask() {}
}
