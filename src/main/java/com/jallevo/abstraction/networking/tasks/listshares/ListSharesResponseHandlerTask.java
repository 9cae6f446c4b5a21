/*
 * Produces a SharesFetchedEvent holding incoming and outgoing shares, each split into pending and
 * accepted. run first tries the database: getOfflineFromDB succeeds only when both merged share
 * lists exist and, for a business user, business shares exist in both directions. Otherwise
 * doOnlineQuery fetches "listshares" through PCListSharesSetup and rewrites the regular shares in
 * the database. For business users it also fetches "account_listshares" and stores business
 * shares. Both paths finish by building the event from the database in constructEvent, which loads
 * teams and users once when a share can't be resolved. Failures are reported as fail(null).
 */
package com.jallevo.abstraction.networking.tasks.listshares;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.User;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.subscriptions.model.PCBAShare;
import com.jallevo.subscriptions.model.PCShareRequest;
import com.jallevo.user.UserManager;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListSharesResponseHandlerTask extends ResponseHandlerTask<SharesClient.SharesFetchedEvent, Void> {
    private DBHelper DB_link;
    /**
     * The setup is created here in the constructor and is not supplied by callers.
     */
    private PCListSharesSetup setup;
    private BusinessUsersManager usersManager;
    private UserManager userManager;
    private ErrorHandler errorHandler;
    private EventDriver eventDriver;
    private NetworkStateObserver networkStateObserver;

    public ListSharesResponseHandlerTask(ResultCallback<SharesClient.SharesFetchedEvent, Void> callback,
                                         DBHelper DB_link, BusinessUsersManager usersManager, EventDriver eventDriver, ErrorHandler handler, UserManager userManager,
                                         NetworkStateObserver networkStateObserver) {
        super(callback);
        this.DB_link = DB_link;
        this.errorHandler = handler;
        this.userManager = userManager;
        this.usersManager = usersManager;
        this.eventDriver = eventDriver;
        this.setup = new PCListSharesSetup();
        this.networkStateObserver = networkStateObserver;
    }

    @Override
    public void run() {
        // A successful offline read has already called success, so the network is queried only
        // when the cache is incomplete.
        if (!getOfflineFromDB())
            doOnlineQuery();
    }

    /**
     * These lifecycle overrides do nothing in this task.
     */
    @Override
    public void cancelTask() {

    }

    @Override
    public void pauseTask() {

    }

    @Override
    public void restartTask() {

    }

    @Override
    public void resumeTask() {

    }

    /**
     * Returns true only after it has posted success itself; every false return leaves the result
     * to doOnlineQuery.
     */
    protected boolean getOfflineFromDB() {
        if (DB_link.getMergedOutgoingListShares() != null) {
            //we have personal
            if (DB_link.getMergedIncomingListShares() != null) {
                //we have personal
                User user = userManager.getUser();
                // With no user, the cache counts as incomplete and the online path runs instead.
                if (user == null) {
                    return false;
                }
                if (user.businessUser()) {

                    List<PCBAShare> bshares;
                    // The argument selects the direction: true reads incoming business shares,
                    // false outgoing, as getShares also uses it. A business user needs at least
                    // one share in each direction for the cache to count.
                    bshares = DB_link.getAllBusinessShares(true);
                    if (bshares != null && bshares.size() > 0) {
                        //we have business
                        //so lets do another check
                        bshares = DB_link.getAllBusinessShares(false);
                        if (bshares != null && bshares.size() > 0) {
                            //we have business
                            //so go
                        } else {
                            return false;
                        }

                    } else {
                        return false;
                    }
                }
//            seems everything is fine
                success(constructEvent());
                return true;
            }
        }
        return false;
    }

    protected void doOnlineQuery() {
        Object res;
        try {
            // Besides this catch, the setup also returns null for network errors, which the check
            // below turns into fail.
            res = setup.doListShareQuery();
        } catch (IllegalArgumentException e) {
            SLog.e("List Folder Error", e.getMessage());
            fail(null);
            return;
        }
        if (res == null) {
            fail(null);
            return;
        }

        // Outgoing and incoming are each parsed by a fresh parser over the same response. Null
        // means the response carried an error that the parser's ErrorHandler already received.
        ArrayList<PCShareRequest> s = setup.parseOutgoing(res, DB_link, userManager.getAccount(), errorHandler);
        if (s == null) {
            fail(null);
            return;
        }
        ArrayList<PCShareRequest> incoming = setup.parseIncoming(res, DB_link, userManager.getAccount(), errorHandler);
        if (incoming == null) {
            fail(null);
            return;
        }

        // The dropShares call and the re-insertion of both lists are committed in one transaction.
        DB_link.getInstanceWritableDB().beginTransactionNonExclusive();
        DB_link.dropShares();
        updateShares(s);
        updateShares(incoming);
        DB_link.getInstanceWritableDB().setTransactionSuccessful();
        DB_link.getInstanceWritableDB().endTransaction();

        // The user is checked only after the regular shares are rewritten, so those rows stay
        // stored even when this fails.
        User user = userManager.getUser();
        if (user == null) {
            fail(null);
            return;
        }

        if (user.businessUser()) {
            Object BAres;
            try {
                BAres = setup.doListBAShareQuery();
            } catch (IllegalArgumentException e) {
                SLog.e("List Folder Error", e.getMessage());
                fail(null);
                return;
            }
            if (BAres == null) {
                fail(null);
                return;
            }

            // Parsing already calls insertBusinessShare for each share it builds, before this loop
            // runs.
            ArrayList<PCBAShare> baIncoming = setup.parseBAIngoing(BAres, DB_link,
                     userManager.getAccount(), errorHandler);

            if (baIncoming == null) {
                fail(null);
                return;
            }
            for (PCBAShare share : baIncoming) {
                DB_link.insertBusinessShare(share);
            }

            ArrayList<PCBAShare> outgoing = setup.parseBAOutgoing(BAres, DB_link,
                    userManager.getAccount(), errorHandler);

            if (outgoing == null) {
                fail(null);
                return;
            }

            DB_link.getInstanceWritableDB().beginTransactionNonExclusive();
            for (PCBAShare share : outgoing) {
                DB_link.insertBusinessShare(share);
            }
            DB_link.getInstanceWritableDB().setTransactionSuccessful();
            DB_link.getInstanceWritableDB().endTransaction();
        }
        success(constructEvent());
    }

    /**
     * Starts from an empty event, which is what gets returned when there is no network or the
     * second attempt still misses a share.
     */
    private SharesClient.SharesFetchedEvent constructEvent() {
        SharesClient.SharesFetchedEvent event = new SharesClient.SharesFetchedEvent();
        try {
            event = constructEventFromDb();
        } catch (SharesClient.MissingShareException e) {
            //we need to fetch the teams and users
            if (!networkStateObserver.currentState().isConnected()) {
                // Offline, the user only sees a toast, and the empty event is still passed to
                // success.
                BaseApplication.toast(R.string.error_no_inet);
            } else {
                // The teams and users task runs inline on this thread, so the retry below sees
                // whatever it stored.
                loadTeamsAndUsers();
                try {
                    event = constructEventFromDb();
                } catch (SharesClient.MissingShareException ignore) {
                    // A second miss is only printed; the empty event is returned.
                    ignore.printStackTrace();
                }
            }
        }
        return event;
    }

    /**
     * Note the constructor's argument order: incomingPending, outgoingPending, incomingAccepted,
     * outgoingAccepted.
     */
    private SharesClient.SharesFetchedEvent constructEventFromDb() throws SharesClient.MissingShareException {
        List<ShareUsersHolder> incomingPending = getPendingShares(true);
        List<ShareUsersHolder> incomingAccepted = getShares(true);

        List<ShareUsersHolder> outgoingPending = getPendingShares(false);
        List<ShareUsersHolder> outgoingAccepted = getShares(false);
        return new SharesClient.SharesFetchedEvent(incomingPending, outgoingPending, incomingAccepted, outgoingAccepted);
    }

    private void updateShares(ArrayList<PCShareRequest> shares) {
        for (PCShareRequest s : shares) {
            DB_link.insertOrUpdateRegularShare(s);
        }
    }

    /**
     * Accepted lists mix business shares, for business users only, with accepted regular shares. A
     * null user calls fail(null) but still returns an empty list, so event building continues.
     */
    private List<ShareUsersHolder> getShares(boolean incoming) throws SharesClient.MissingShareException {
        List<ShareUsersHolder> incomingAccepted = new ArrayList<>();
        User user = userManager.getUser();
        if (user == null) {
            fail(null);
            return Collections.emptyList();
        }
        //business shares
        if (user.businessUser()) {
            incomingAccepted.addAll(aggregateShares(DB_link.getAllBusinessShares(incoming),
                    DB_link.getAcceptedShares(incoming)));
        } else {
            incomingAccepted.addAll(aggregateShares(Collections.<PCBAShare>emptyList(),
                    DB_link.getAcceptedShares(incoming)));
        }
        return incomingAccepted;
    }

    /**
     * Pending lists never contain business shares; only pending regular requests are transformed.
     */
    private List<ShareUsersHolder> getPendingShares(boolean incoming) throws SharesClient.MissingShareException {
        List<ShareUsersHolder> incomingPending = new ArrayList<>();
        incomingPending.addAll(aggregateShares(Collections.<PCBAShare>emptyList(),
                DB_link.getPendingRequests(incoming)));
        return incomingPending;
    }

    private void loadTeamsAndUsers() {
        // The task is run directly rather than scheduled, and its LoadUsersAndTeamsEvent is then
        // passed to consumeEvent.
        usersManager.createLoadTeamsAndUsersTask().run();
        eventDriver.consumeEvent(BusinessUsersManager.LoadUsersAndTeamsEvent.class);
    }


    private List<ShareUsersHolder> aggregateShares(List<PCBAShare> bshares, List<PCShareRequest> pshares)
            throws SharesClient.MissingShareException {
        // transformShares resolves shares against the current user, and MissingShareException
        // thrown from here is what makes constructEvent load teams and users.
        return SharesClient.aggregateShares(
                SharesClient.transformShares(DB_link, userManager.getUser(), bshares, pshares));
    }

}
