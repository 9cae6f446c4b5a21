/*
 * Manages the folder shares of the signed-in user's scope and reports results as events on the
 * EventDriver. Fetching, stopping and permission changes each build a response-handler task with a
 * callback and pass it to the inherited APIConnector. Regular and business shares go to different
 * tasks, and a successful stop triggers a fresh fetch. The constructor subscribes to the
 * subscription manager's DiffChannel and turns each SHARE_STOP_INCOMING entry into a
 * ShareStoppedEvent; that subscription is ended through the CompositeDisposable it was given. The
 * static helpers turn stored PCShareRequest and PCBAShare records into ShareUsersHolder rows, and
 * SharesFetchedEvent turns those back into the holders-package PCShareRequest.
 */
package com.jallevo.abstraction.networking.clients;

import androidx.annotation.Nullable;

import com.jallevo.abstraction.networking.tasks.changeshare.ChangeBusinessShareHandlerTask;
import com.jallevo.abstraction.networking.tasks.changeshare.ChangeRegularShareHandlerTask;
import com.jallevo.abstraction.networking.tasks.changeshare.ChangeShareResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.listshares.ListSharesResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.stopsharerequests.StopShareResponseFactory;
import com.jallevo.abstraction.networking.tasks.stopsharerequests.removeshare.RemoveBusinessShareResponseHandler;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.User;
import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.UserScope;
import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.holders.PCBAUser;
import com.jallevo.model.PCFile;
import com.jallevo.holders.PCTeam;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.subscriptions.model.PCBAShare;
import com.jallevo.subscriptions.model.DiffEntry;
import com.jallevo.subscriptions.model.EventType;
import com.jallevo.subscriptions.model.PCShareRequest;
import com.jallevo.subscriptions.model.ShareDiffEntry;
import com.jallevo.user.UserManager;
import com.jallevo.utils.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@UserScope
public class SharesClient extends EventDrivenClient {

    /**
     * Read for the folder, user, team and share lookups below, and handed to the list task.
     */
    private DBHelper DB_link;
    /**
     * The DiffChannel subscription made in the constructor; it is ended only by the action
     * registered with the disposables.
     */
    private Subscription subscription;
    private UserManager userProvider;
    private ErrorHandler errorHandler;
    private NetworkStateObserver networkStateObserver;
    private BusinessUsersManager usersManager;

    /**
     * The client of the signed-in user's scope, for the older parsers that reach it statically
     * (PCAllDiffBinaryParser posts stopped shares through it); null before the scope built one.
     */
    private static volatile SharesClient instance;

    public static SharesClient getInstance() {
        return instance;
    }

    @Inject
    public SharesClient(EventDriver eventDriver, DBHelper DB_link, PCApiConnector aPIConnector, UserManager userProvider,
                        ErrorHandler errorHandler, BusinessUsersManager usersManager,
                        SubscriptionManager subscriptionManager, NetworkStateObserver networkStateObserver, CompositeDisposable disposables) {
        super(eventDriver, aPIConnector);
        this.DB_link = DB_link;
        this.userProvider = userProvider;
        this.errorHandler = errorHandler;
        this.usersManager =  usersManager;
        this.networkStateObserver = networkStateObserver;
        instance = this;

        // Only SHARE_STOP_INCOMING entries pass. Such entries must be ShareDiffEntry instances,
        // since the cast that follows fails the stream with a ClassCastException otherwise.
        subscription = subscriptionManager.monitor(DiffChannel.class).filter(new Func1<DiffEntry, Boolean>() {
            @Override
            public Boolean call(DiffEntry pcDiffEntry) {
                return pcDiffEntry.getEventType() == EventType.SHARE_STOP_INCOMING;
            }
        })
        .cast(ShareDiffEntry.class).observeOn(Schedulers.computation())
        .subscribe(new Action1<ShareDiffEntry>() {
            @Override
            public void call(ShareDiffEntry shareDiffEntry) {
                // Because of observeOn this runs on an Rx computation thread, so the
                // ShareStoppedEvent for the share's target folder is posted from there.
                shareDeleted(shareDiffEntry.getShareEntry().getTargetFolderId());
            }
        });

        // The lambda reads the field when the disposables are disposed, ending the diff
        // subscription together with whatever else that container holds.
        disposables.add(() -> subscription.unsubscribe());
    }

    public void fetchSharesFromDb()
	{
		// Success posts the task's event sticky. Failure posts an empty event whose isSuccessful
		// is false, so a listener gets an event either way and still receives it after registering
		// late.
		ResultCallback<SharesFetchedEvent, Void> resultHandler=new ResultCallback<SharesFetchedEvent, Void>() {
			@Override
			public void onSuccess(SharesFetchedEvent result) {
				eventDriver.postSticky(result);
			}
			
			@Override
			public void onFailure(Void error) {
				eventDriver.postSticky(new SharesFetchedEvent());
			}
		};
        ListSharesResponseHandlerTask listSharesResponseHandlerTask = new ListSharesResponseHandlerTask(resultHandler, DB_link,
                usersManager, eventDriver, errorHandler, userProvider, networkStateObserver);
        APIConnector.execute(listSharesResponseHandlerTask);
	}

    /**
     * An empty list does nothing, and holders refused by canStopShare are skipped silently. Each
     * allowed regular share gets its own task from StopShareResponseFactory, while all allowed
     * business shares go out together in one RemoveBusinessShareResponseHandler. Every successful
     * task reruns fetchSharesFromDb, so three regular and two business shares can cause up to four
     * fetches; failures are ignored.
     */
    public void stopShares(List<ShareUsersHolder> sharesToStop){

        ResultCallback<Object, Object> resultCallback = new ResultCallback<Object, Object>() {
            @Override
            public void onSuccess(Object result) {
               fetchSharesFromDb();
            }

            @Override
            public void onFailure(Object error) {
            }
        };

        if(sharesToStop.size() > 0){
            List<ShareUsersHolder> businessShares = new ArrayList<>();
            for(ShareUsersHolder holder : sharesToStop){
                if(canStopShare(holder)){
                    if(!holder.isBusiness()) {
                        ResponseHandlerTask responseHandlerTask = StopShareResponseFactory.getResponseHandler(resultCallback, holder);
                        APIConnector.execute(responseHandlerTask);
                    }
                    else businessShares.add(holder);
                }
            }
            if(businessShares.size()>0){
                RemoveBusinessShareResponseHandler removeShareResponseHandlerTask = new RemoveBusinessShareResponseHandler(resultCallback,
                        businessShares);
                APIConnector.execute(removeShareResponseHandlerTask);
            }
        }
    }

    /**
     * Non-business users, and a missing signed-in user, may always stop a share. For a business
     * user the folder must exist locally; the user may stop shares of a folder that isMine or
     * shares they sent, and never an outgoing share of someone else's folder. An incoming share is
     * refused when its sender is an active business user and it was sent to this user or is not a
     * user share; otherwise it falls through to true. Example: user 7 with an incoming share from
     * active user 12 to user 7 gives false; if 12 is not among the active users, the result is
     * true.
     */
    public boolean canStopShare(ShareUsersHolder shareUsersHolder){
        User userData = this.userProvider.getUser();
        if(userData != null) {
            if (!userData.businessUser()) {
                return true;
            } else {
                List<PCBAUser> allActiveUsers = DB_link.getAllActiveUsers();
                PCFile item = DB_link.getFolderById(shareUsersHolder.getFolderId(), true, false, true);

                if (item == null) {
                    return false;
                } else if (item.isMine || shareUsersHolder.getFromUserId() == userData.id()) {
                    return true;
                } else if (shareUsersHolder.isIncoming()) {
                    for (PCBAUser user : allActiveUsers) {
                        if (user.getId() == shareUsersHolder.getFromUserId() && shareUsersHolder.getToUserId() == userData.id()) {
                            return false;
                        }else if (user.getId() == shareUsersHolder.getFromUserId() && !shareUsersHolder.isUser()){
                            return false;
                        }
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

	public void changePermissions(final ShareUsersHolder shareItem,int newPermissions)
	{
		// Success posts a plain, non-sticky SharePermissionsChangedEvent with the holder as
		// passed; this method doesn't set the new permissions on it. Failures post nothing.
		ResultCallback<Object, Object> resultCallback=new ResultCallback<Object, Object>() {
			@Override
            public void onSuccess(Object responseObject) {
                eventDriver.post(new SharePermissionsChangedEvent(shareItem));
            }

            @Override
            public void onFailure(Object error) {
            }
        };
		
		ChangeShareResponseHandlerTask changeShareResponseHandlerTask;
		
		// isBusiness selects the task, and newPermissions is passed through unchanged to either.
		if(shareItem.isBusiness())
			changeShareResponseHandlerTask=new ChangeBusinessShareHandlerTask(resultCallback, shareItem, newPermissions);
		else
			changeShareResponseHandlerTask=new ChangeRegularShareHandlerTask(resultCallback, shareItem, newPermissions);
		APIConnector.execute(changeShareResponseHandlerTask);
	}

    public List<ShareUsersHolder> getOutgoingSharesForFolder(long folderId) throws MissingShareException {

        // With no signed-in user the result is an immutable empty list, so callers must not add to
        // it in that case.
        User userData =  userProvider.getUser();
        if(userData == null){
            return Collections.emptyList();
        }
        List<PCBAShare> baShares;
        // Business shares are read only for business users, while regular outgoing shares are read
        // for everyone.
        if(userData.businessUser()) {
            baShares = DB_link.getBusinessSharesForFolder(false, folderId);
        }else{
            baShares = Collections.emptyList();
        }

        List<PCShareRequest> shares = DB_link.getAllOutgoingSharesForFolder(folderId);

        // Any business share whose owner, user or team is missing throws MissingShareException out
        // of here.
        return transformShares(DB_link, userProvider.getUser(), baShares, shares);
    }

    /**
     * Regular shares come first in the result, then business shares, each in input order.
     */
    public static List<ShareUsersHolder> transformShares(DBHelper DB_link, @Nullable AccountEntry accountEntry, List<PCBAShare> baShares,
                                                         List<PCShareRequest> shareRequests) throws MissingShareException {

        List<ShareUsersHolder> shares = new ArrayList<>();
        shares.addAll(transformRegularShares(accountEntry, shareRequests));
        shares.addAll(transformBusinessShares(DB_link, baShares));
        return shares;
    }

    /**
     * Stops at the first share whose folder owner, target user or target team isn't in DB_link and
     * throws MissingShareException, so no partial list is returned. Owner and user names are
     * joined as first name, a space and last name.
     */
    public static List<ShareUsersHolder> transformBusinessShares(DBHelper DB_link, List<PCBAShare> baShares)
            throws MissingShareException {

        List<ShareUsersHolder> shareItems = new ArrayList<>();
        for(PCBAShare businessShare : baShares){
            ShareUsersHolder holder = new ShareUsersHolder();
            holder.setId(businessShare.getShareId());
            holder.setFolderId(businessShare.getFolderId());
            holder.setBusiness(true);
            holder.setName(businessShare.getShareName());

            holder.setFromUserId(businessShare.getFromUserId());
            PCBAUser owner = DB_link.getBAUserById(businessShare.getFolderownerid());
            if(owner == null){
                throw new MissingShareException("There is no user with id " + businessShare.getFolderownerid());
            }
            holder.setOwner(owner.getFirstName() + " " + owner.getLastName());
            // isUser decides the target. A user share sets toUserId and the user's name, a team
            // share sets toTeamId and the team's name, and the other id is left unset.
            if(businessShare.isUser()) {
                PCBAUser user = DB_link.getBAUserById(businessShare.getToUserId());
                if(user == null){
                    throw new MissingShareException("There is no user with id " + businessShare.getToUserId());
                }
                holder.setUser(true);
                holder.setDisplayName(user.getFirstName() + " " + user.getLastName());
                holder.setToUserId(businessShare.getToUserId());
            }
            else {
                PCTeam team = DB_link.getTeamById(businessShare.getToTeamId());
                if(team == null){
                    throw new MissingShareException("There is no team with id " + businessShare.getToTeamId());
                }
                holder.setUser(false);
                holder.setDisplayName(team.getName());
                holder.setToTeamId(businessShare.getToTeamId());
            }
            holder.setCanRead(businessShare.isCanRead());
            holder.setCanDelete(businessShare.isCanDelete());
            holder.setCanModify(businessShare.isCanModify());
            holder.setCanCreate(businessShare.isCanCreate());
            holder.setCanManage(businessShare.isCanManage());
            holder.setIsIncoming(businessShare.isIncomming());
            shareItems.add(holder);
        }
        return shareItems;
    }

    /**
     * Pending requests take sharerequestid as their id, the others take shareid. The account name
     * and the request's mail swap places by direction: incoming shares show the account name and
     * list the mail as owner, outgoing ones do the reverse. fromUserId is userid for incoming
     * requests and ownerId for outgoing ones.
     */
    public static List<ShareUsersHolder> transformRegularShares(@Nullable AccountEntry accountEntry,
                                                                List<PCShareRequest> shareRequests) {
        List<ShareUsersHolder> shareItems = new ArrayList<>();
        for(PCShareRequest request : shareRequests){
            ShareUsersHolder item = new ShareUsersHolder();
            item.setIsPending(request.isPending);
            if(request.isPending)
                item.setId(request.sharerequestid);
            else
                item.setId(request.shareid);

            item.setIsIncoming(request.isIncoming);
            String username = accountEntry.name();

            if(request.isIncoming){
                item.setDisplayName(username);
                item.setOwner(request.mail);
            }
            else{
                item.setDisplayName(request.mail);
                item.setOwner(username);
            }
            item.setBusiness(false);
            if(request.isIncoming)
                item.setFromUserId(request.userid);
            else
                item.setFromUserId(request.ownerId);

            item.setName(request.name);
            item.setCanRead(request.canRead);
            item.setCanDelete(request.canDelete);
            item.setCanModify(request.canModify);
            item.setCanCreate(request.canCreate);
            item.setFolderId(request.folderId);
            shareItems.add(item);
        }
        return shareItems;
    }

    /**
     * Keeps the first holder of each folder id, in first-seen order thanks to LinkedHashMap, and
     * raises its count by one for each later holder of that folder. The kept holders are the
     * caller's objects, changed in place. Example: holders for folders 5, 9, 5, 5 give two rows,
     * folder 5 with its count raised by 2, then folder 9.
     */
    public static List<ShareUsersHolder> aggregateShares(List<ShareUsersHolder> baShareUsersHolders) {

        List<ShareUsersHolder> singleShares = new ArrayList<>();
        Map<Long, ShareUsersHolder> sharesMap= new LinkedHashMap<>();
        for (ShareUsersHolder share : baShareUsersHolders){
            if(sharesMap.containsKey(share.getFolderId())){
                ShareUsersHolder inyItem = sharesMap.get(share.getFolderId());
                inyItem.setCount(inyItem.getCount()+1);
                // Putting the same key again leaves its LinkedHashMap position unchanged.
                sharesMap.put(share.getFolderId(), inyItem);
            }
            else sharesMap.put(share.getFolderId(), share);
        }
        singleShares.addAll(sharesMap.values());
        return singleShares;
    }

    /**
     * Called from the diff subscription and, through getInstance, from outside; the event is
     * posted plainly, not sticky.
     */
    public void shareDeleted(long folderId){
        eventDriver.post(new ShareStoppedEvent(folderId));
    }

    /**
     * The older screens' name for the share fetch (PCSharesActivity on a fresh start): the shares
     * come from the listshares call, as fetchSharesFromDb gets them.
     */
    public void fetchSharesFromNetwork() {
        fetchSharesFromDb();
    }

    public static class SharesFetchedEvent
	{
        private List<ShareUsersHolder> incomingPending;
        private List<ShareUsersHolder> outgoingPending;
        private List<ShareUsersHolder> incoming;
        private List<ShareUsersHolder> outgoing;

        public SharesFetchedEvent(List<ShareUsersHolder> incomingPending, List<ShareUsersHolder> outgoingPending, List<ShareUsersHolder> incoming, List<ShareUsersHolder> outgoing) {
            this.incomingPending = incomingPending;
            this.outgoingPending = outgoingPending;
            this.incoming = incoming;
            this.outgoing = outgoing;
        }

        /**
         * The failure event has empty lists rather than null ones, so the getters and
         * toShareRequests work on it too.
         */
        public SharesFetchedEvent() {
            this.incomingPending = new ArrayList<>();
            this.outgoingPending = new ArrayList<>();
            this.incoming = new ArrayList<>();
            this.outgoing = new ArrayList<>();
            this.successful = false;
        }

        /**
         * Field initializers run before constructor bodies, so the four-list constructor leaves
         * this true and the empty constructor's assignment to false wins.
         */
        private boolean successful = true;

        /**
         * False for the empty result posted when fetching failed.
         */
        public boolean isSuccessful() {
            return successful;
        }

        /**
         * Incoming shares (pending requests first) in the older screens' form (PCSharesActivity).
         */
        public ArrayList<com.jallevo.holders.PCShareRequest> getInItems() {
            return toShareRequests(incomingPending, incoming);
        }

        /**
         * Outgoing shares (pending requests first) in the older screens' form (PCSharesActivity).
         */
        public ArrayList<com.jallevo.holders.PCShareRequest> getOutItems() {
            return toShareRequests(outgoingPending, outgoing);
        }

        /**
         * The reverse of transformRegularShares: the other side's mail is the owner of an incoming
         * share and the display name of an outgoing one.
         */
        private static ArrayList<com.jallevo.holders.PCShareRequest> toShareRequests(List<ShareUsersHolder> pending,
                                                                                     List<ShareUsersHolder> shares) {
            // Example: a non-pending incoming holder with id 42 becomes a request with shareid 42,
            // its mail taken from the owner and its userid from fromUserId. Within each list the
            // order is kept, and canManage and count are not carried over.
            ArrayList<com.jallevo.holders.PCShareRequest> requests = new ArrayList<>(pending.size() + shares.size());
            List<ShareUsersHolder> all = new ArrayList<>(pending);
            all.addAll(shares);
            for (ShareUsersHolder item : all) {
                com.jallevo.holders.PCShareRequest request = new com.jallevo.holders.PCShareRequest();
                request.isPending = item.isPending();
                request.isIncoming = item.isIncoming();
                if (item.isPending())
                    request.sharerequestid = item.getId();
                else
                    request.shareid = item.getId();
                request.mail = item.isIncoming() ? item.getOwner() : item.getDisplayName();
                if (item.isIncoming())
                    request.userid = item.getFromUserId();
                else
                    request.ownerId = item.getFromUserId();
                request.name = item.getName();
                request.folderId = item.getFolderId();
                request.canRead = item.canRead();
                request.canCreate = item.canCreate();
                request.canModify = item.canModify();
                request.canDelete = item.canDelete();
                requests.add(request);
            }
            return requests;
        }

        public List<ShareUsersHolder> getIncomingPending() {
            return incomingPending;
        }

        public List<ShareUsersHolder> getOutgoingPending() {
            return outgoingPending;
        }

        public List<ShareUsersHolder> getIncoming() {
            return incoming;
        }

        public List<ShareUsersHolder> getOutgoing() {
            return outgoing;
        }

        public interface Listener extends EventDriver.EventListener<SharesFetchedEvent>{
			void onEvent(SharesFetchedEvent event);
		}
	}
	
	public static class SharePermissionsChangedEvent
	{
		private ShareUsersHolder shareItem;

        /**
         * The holder given to changePermissions, without the new permission value applied by this
         * client.
         */
        public ShareUsersHolder getShareItem() {
            return shareItem;
        }

        public SharePermissionsChangedEvent(ShareUsersHolder shareItem) {
            this.shareItem = shareItem;
        }

        public interface Listener extends EventDriver.EventListener<SharePermissionsChangedEvent>{
			void onEvent(SharePermissionsChangedEvent event);
		}
	}

    public static class ShareStoppedEvent{

        /**
         * The target folder of the stopped share, taken from the diff entry or from the
         * shareDeleted caller.
         */
        private long folderId;

        public long getFolderId() {
            return folderId;
        }

        public ShareStoppedEvent(long folderId) {
            this.folderId = folderId;
        }

        public static interface Listener extends EventDriver.EventListener<ShareStoppedEvent> {
            void onEvent(ShareStoppedEvent event);
        }
    }

    /**
     * Thrown by transformBusinessShares when a share names a user or team absent from DB_link; the
     * message holds the missing id.
     */
    public static class MissingShareException extends Exception{
        public MissingShareException(String message){
            super(message);
        }
    }

}
