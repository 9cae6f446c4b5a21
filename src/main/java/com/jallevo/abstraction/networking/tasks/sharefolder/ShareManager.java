/*
 * Starts folder shares to mails and teams, and posts one SendSharesEvent once all of them have
 * answered. doShareFolder adds the number of targets to sharesCount and hands the work to
 * background tasks. Each target's task calls onSuccess or onFailure, which lowers the count; a
 * success also records the mail or team name. When the count reaches zero, the collected names are
 * posted through the event driver to subscribed UpdateUIListeners.
 */
package com.jallevo.abstraction.networking.tasks.sharefolder;

import com.jallevo.abstraction.networking.tasks.sharetoteams.ShareToTeamTask;
import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.ui.links.share.AutoCompleteData;
import com.jallevo.networking.api.PCApiConnector;

import java.util.ArrayList;
import java.util.List;

public class ShareManager extends EventDrivenClient implements ShareResponseListener {
    /**
     * Shares still waiting for a callback. It is read and written only inside synchronized methods
     * of this manager.
     */
    private int sharesCount = 0;
    /**
     * Names of targets that succeeded, in callback order. A posted event holds this same list, not
     * a copy.
     */
    private List<String> successShares = new ArrayList<>();

    public ShareManager(EventDriver eventDriver, PCApiConnector apiConnector) {
        super(eventDriver, apiConnector);
    }

    /**
     * Each mail and each team counts as one share. Callbacks wait on the same lock until this
     * method returns, so an early callback cannot drop it to zero before all shares are counted.
     */
    public synchronized void doShareFolder(String[] shareWithMail, ArrayList<AutoCompleteData> teamIds, long folderid,
                              int permissions, String shareName, String message) {
        if (shareWithMail != null && shareWithMail.length > 0) {
            sharesCount += shareWithMail.length;

            // One task covers all the mails and sends them one after another.
            ShareFolderResponseHandlerTask shareRunnable = new ShareFolderResponseHandlerTask(folderid,
                    shareWithMail, permissions, shareName, message, this);

            APIConnector.execute(shareRunnable);
        }

        if (teamIds != null && teamIds.size() > 0) {
            sharesCount += teamIds.size();

            // Each team gets its own task, unlike the mails, which share one.
            for (AutoCompleteData team :
                    teamIds) {
                ShareToTeamTask task = new ShareToTeamTask(folderid,
                        team, permissions, shareName, message, this);
                APIConnector.execute(task);
            }
        }
    }

    public void subscribe(UpdateUIListener listener) {
        eventDriver.registerSticky(listener, 0);
    }

    public void unsubscribe(UpdateUIListener listener) {
        eventDriver.unregister(listener);
    }

    public void consumeEvent(ShareManager.SendSharesEvent event) {
        eventDriver.consumeEvent(event);
    }


    public interface UpdateUIListener extends EventDriver.EventMainThreadListener<SendSharesEvent> {
        public void onEventMainThread(SendSharesEvent event);
    }

    public static class SendSharesEvent {
        public List<String> successShares;

        public SendSharesEvent(List<String> successShares) {
            setSuccessShares(successShares);
        }

        public List<String> getSuccessShares() {
            return successShares;
        }

        public void setSuccessShares(List<String> successShares) {
            this.successShares = successShares;
        }
    }

    @Override
    public synchronized void onSuccess(String email) {
        sharesCount--;
        // Example: two mails and one team set the count to 3, and the third callback takes it to 0
        // and posts. The name is added before posting, so the last success is included.
        if (sharesCount <= 0) {
            successShares.add(email);
            eventDriver.post(new SendSharesEvent(successShares));
        } else {
            successShares.add(email);
        }
    }

    @Override
    public synchronized void onFailure(String email) {
        sharesCount--;
        if (sharesCount <= 0) {
            eventDriver.post(new SendSharesEvent(successShares));
        }
    }
}
