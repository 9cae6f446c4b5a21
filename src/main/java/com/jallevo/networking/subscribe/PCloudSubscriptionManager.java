/*
 * Extends the base subscription manager with listeners on the user's diff streams. Removed
 * incoming shares are reported to the shares client, and client data updates the auto-upload
 * folder store. Account changes post a sticky user info event, and finished diff syncs refresh
 * business team data. Deleting the auto-upload root or this device's folder turns auto-upload off.
 * All listeners live in one CompositeSubscription built in the constructor and cleared in
 * dispose(), and forceResync() resets base state, clears favourites and restarts the subscription.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.FavouritesManager;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.User;
import com.jallevo.user.UserProvider;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.folderidentification.AutoUploadClientDataConverter;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.clients.user.events.ChangeUserInfoEvent;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.DeviceId;
import com.jallevo.model.ClientData;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.subscribe.handlers.SubscriptionResponseHandler;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

@UserScope
public class PCloudSubscriptionManager extends SubscriptionManager{
    /**
     * Holds every listener added in the constructor, so dispose() can unsubscribe them all
     * together.
     */
    private final CompositeSubscription compositeSubscription;
    /**
     * Lazy, so the favourites manager is only built when forceResync() first needs it.
     */
    private Lazy<FavouritesManager> favouritesManager;

    @Inject
    PCloudSubscriptionManager(EventDriver eventDriver,
                              ApplicationStateProvider applicationStateProvider,
                              NetworkStateObserver networkStateObserver,
                              ChunkSizeStrategy chunkSizeStrategy,
                              SubscriptionIdStore subscriptionIdStore,
                              RealSubscriptionStreamProvider streamProvider,
                              SubscriptionCallsFactory subscriptionCallsFactory,
                              Provider<SubscriptionResponseHandler> responseHandler,
                              UserProvider userProvider,
                              SharesClient sharesClient,
                              AutoUploadFolderStore autoUploadFolderStore,
                              Lazy<BusinessUsersManager> businessUsersManager,
                              Lazy<FavouritesManager> favouritesManager,
                              Lazy<AutoUploadClient> autoUploadClient,
                              @DeviceId String deviceId){
        super(applicationStateProvider,
                networkStateObserver,
                chunkSizeStrategy,
                subscriptionIdStore,
                streamProvider,
                subscriptionCallsFactory,
                responseHandler);
        compositeSubscription = new CompositeSubscription();
        this.favouritesManager = favouritesManager;

        //listener for deleted shares
        compositeSubscription.add(streamProvider.shareOperations()
                .filter(shareDiffEntry -> "removedsharein".equals(shareDiffEntry.eventType()))
                .subscribe(shareDiffEntry -> sharesClient.shareDeleted(shareDiffEntry.share().folderId)));

        //listener for auto-upload folder and auto-upload device folder updates
        compositeSubscription.add(streamProvider.clientData()
                .map(ClientData::asMap)
                .subscribe(clientData  -> {
                    // A missing field in the client data map makes the converter throw
                    // NoSuchFieldException. The exception is only printed, setData is skipped so
                    // the store keeps its previous data, and the listener stays subscribed.
                    try {
                        AutoUploadClientDataConverter converter = new AutoUploadClientDataConverter();
                        long rootFolder = converter.convertAutoUploadRoot(clientData);
                        Map<String, Long> devicesFolders = converter.convertDeviceFolders(clientData);
                        autoUploadFolderStore.setData(rootFolder, devicesFolders);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                }));

        //Listener for changes in user info
        compositeSubscription.add(streamProvider.accountOperations()
                .subscribe(accountDiffEntry -> eventDriver.postSticky(new ChangeUserInfoEvent())));

        //after a finished diff sync, refresh the business users if the account is business
        compositeSubscription.add(diffSyncState()
                .filter(diffSyncState -> diffSyncState.currentState() == DiffSyncState.State.FINISHED)
                .subscribe(diffSyncState -> {
                    // The user is read each time a sync finishes, so a missing user or a
                    // non-business account skips the refresh. The load is synchronous on the
                    // thread that emits the state.
                    User user = userProvider.getUser();
                    if (user != null && user.businessUser()){
                        businessUsersManager.get().getAccountInfoAndLoadTeamsSync();
                    }
                }));

        //if auto-upload folder has been deleted, then we turn off the auto-upload

        compositeSubscription.add(streamProvider.fileOperations()
                .filter(entry -> "deletefolder".equals(entry.eventType()))
                .takeFirst(pcDiffEntry -> {
                    // takeFirst lets only the first deletion that matches either auto-upload
                    // folder through and then completes, so auto-upload is switched off at most
                    // once per manager.
                    Boolean deletedAutoUploadRoot;
                    try {
                        long deletedFolderId = pcDiffEntry.metadata().folderId;
                        boolean autoUploadRootDeleted = autoUploadFolderStore.getRootFolder() == deletedFolderId;
                        boolean autoUploadDeviceFolderDeleted = autoUploadFolderStore.getDeviceFolder(deviceId)  == deletedFolderId;
                        deletedAutoUploadRoot  = autoUploadRootDeleted || autoUploadDeviceFolderDeleted;
                    }catch (Throwable e){
                        // Any exception while reading the folder store counts as no match, so the
                        // stream keeps waiting instead of failing.
                        deletedAutoUploadRoot = false;
                    }
                    return deletedAutoUploadRoot;
                })
                .subscribe(pcDiffEntry -> {
                    // Both calls go through the lazy client, so it is only created when such a
                    // deletion arrives. The empty error handler drops stream errors instead of
                    // throwing them.
                    autoUploadClient.get().toggleAutoUpload(false);

                    //we also clear all the auto-upload tasks.
                    autoUploadClient.get().clearAutoUploadTasks();

                }, throwable -> {}));

    }

    @Override
    public void dispose() {
        // Unsubscribes this class's listeners first, then lets the base class release its own
        // resources.
        compositeSubscription.clear();
        super.dispose();
    }

    /**
     * Base state is reset and cached favourites are dropped before the new subscription starts, so
     * the resync begins from an empty favourites list.
     */
    public void forceResync() {
        resetState();
        favouritesManager.get().clearFavourites();
        startSubscription();
    }
}
