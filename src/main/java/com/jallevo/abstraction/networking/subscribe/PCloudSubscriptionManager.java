/*
 * Subscription manager for the app, built by injection. It hands most dependencies to the base
 * SubscriptionManager and keeps the rest for its own hooks. The constructor installs the diff
 * listener, and onCreateSubscriptionListener supplies the result handler with the business users
 * manager and the auto-upload folder store. restartSubscription and forceResync both end by
 * starting the subscription again. forceResync first clears the stored diff id and history cache,
 * optionally removes favourites, and resets state.
 */
package com.jallevo.abstraction.networking.subscribe;

import android.content.Context;

import com.jallevo.FavouritesManager;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.library.ApplicationIdleWatcher;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.clients.user.BusinessUsersManager;
import com.jallevo.library.constants.Constants;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.library.networking.proxy.EndpointProvider;
import com.jallevo.networking.subscribe.PCNotificationManager;
import com.jallevo.library.networking.subscribe.SubscriptionListener;
import com.jallevo.library.networking.subscribe.SubscriptionManager;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.networking.serialization.UserInfoTypeAdapter;

import javax.inject.Inject;
import javax.inject.Provider;

public class PCloudSubscriptionManager extends SubscriptionManager {
	private BusinessUsersManager businessUsersManager;
	private AutoUploadFolderStore autoUploadFolderStore;
	private DBHelper DB_link;
	private BackgroundTasksManager2 backgroundTasksManager2;
	
	@Inject
	public PCloudSubscriptionManager(
			@Global Context context,
			EventDriver eventDriver,
			DBHelper DB_link,
			PCApiConnector apiConnector,
			NetworkStateObserver networkStateObserver,
			PCNotificationManager notificationManager,
			PCloudApiFactory apiFactory,
			ErrorHandler errorHandler,
			EndpointProvider endpointProvider,
			ApplicationIdleWatcher applicationIdleWatcher,
			FavouritesManager favouritesManager,
			BusinessUsersManager businessUsersManager,
			AutoUploadFolderStore autoUploadFolderStore,
			BackgroundTasksManager2 backgroundTasksManager2,
			UserInfoTypeAdapter userInfoTypeAdapter,
			@AccessToken Provider<String> tokenProvider) {
		super(context, eventDriver, DB_link, apiConnector, apiFactory, networkStateObserver,
				notificationManager, errorHandler, applicationIdleWatcher, endpointProvider, userInfoTypeAdapter, tokenProvider);
		this.DB_link = DB_link;
		this.businessUsersManager = businessUsersManager;
		this.autoUploadFolderStore = autoUploadFolderStore;
		this.backgroundTasksManager2 = backgroundTasksManager2;
		
		// The listener keeps a reference to this manager and calls isDoingInitialSync on it from
		// each callback. It uses the base class's getEventDriver() rather than the eventDriver
		// parameter.
		setDiffDbUpdaterListener(new PCloudDiffUpdateListener(this, favouritesManager, getEventDriver(), DB_link));
	}

	@Override
	protected SubscriptionListener onCreateSubscriptionListener() {
		// Builds a new handler on every call, sharing this manager's business users manager and
		// folder store.
		return new PCloudSubscribeResultHandler(this,
				this.businessUsersManager, this.autoUploadFolderStore);
	}

	/**
	 * Stops, then starts; unlike forceResync, it keeps the stored diff id, history cache and
	 * favourites.
	 */
	public void restartSubscription() {
		this.stopSubscriptionThread();
		this.startSubscription();
	}

	public void forceResync(boolean dropFavs) {
		// Sets the stored diff id to 0 and drops the history cache before the subscription
		// restarts at the end of this method.
		this.DB_link.IOReplaceDiffId(0L);
		this.DB_link.dropHistoryCache();

		if(dropFavs) {
			// With dropFavs true, pending favourite tasks are cancelled first, then the favourite
			// records and the image, temp and favourite folders are removed. With false, all of
			// these are kept.
			this.backgroundTasksManager2.cancelFavorites();
			this.DB_link.dropFavs();
			FileUtils.deleteFolder(Constants.ImagesPath);
			FileUtils.deleteFolder(Constants.TempPath);
			FileUtils.deleteFolder(Constants.FavPath);
		}

		// resetState runs after the database changes and before startSubscription.
		this.resetState();
		this.startSubscription();
	}
}
