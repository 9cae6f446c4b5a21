package com.jallevo;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.jallevo.abstraction.networking.subscribe.SubscriptionManager;
import com.jallevo.holders.PCShareRequest;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.messaging.EventDriver;
import com.jallevo.notifications.PCNotificationManager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * The application class of the first version (before BaseApplication and its object graph): one
 * process-wide instance that hands out the event bus, the subscription, notification, favourites
 * and crypto managers, tracks whether the app is in the background, switches the UI language and
 * keeps the AppsFlyer attribution of the install. The flavour subclass supplies the favourites and
 * crypto managers, which need its services; the rest are made here on first use.
 */
public abstract class MyApplication extends Application {

	private static MyApplication instance;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ApplicationIdleWatcher idleWatcher = new ApplicationIdleWatcher();
	private final PendingShareRequests pendingShareRequests = new PendingShareRequests();

	private EventDriver defaultEventDriver;
	private SubscriptionManager subscriptionManager;
	private FavouritesManager favouritesManager;
	private CryptoManager cryptoManager;
	private com.jallevo.crypto.CryptoSetupPresenter cryptoSetupPresenter;

	/** The device's language when the process started, before setLocale changed it. */
	private String systemDefaultLocale;
	private volatile String afCampaignName;
	private volatile String afCampaignMediaSource;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		systemDefaultLocale = Locale.getDefault().getLanguage();
		registerActivityLifecycleCallbacks(idleWatcher);
		AppsFlyerLib.getInstance().registerConversionListener(this, new AppsFlyerConversionListener() {
			@Override
			public void onConversionDataSuccess(Map<String, Object> conversionData) {
				Object campaign = conversionData.get("campaign");
				Object mediaSource = conversionData.get("media_source");
				afCampaignName = campaign != null ? campaign.toString() : null;
				afCampaignMediaSource = mediaSource != null ? mediaSource.toString() : null;
			}

			@Override
			public void onConversionDataFail(String error) {
			}

			@Override
			public void onAppOpenAttribution(Map<String, String> attributionData) {
			}

			@Override
			public void onAttributionFailure(String error) {
			}
		});
	}

	/** Subclasses build the favourites manager from their services. */
	protected abstract FavouritesManager createFavouritesManager();

	/** Subclasses build the crypto manager from their services; called again after destroyCryptoManager(). */
	protected abstract CryptoManager createCryptoManager();

	public synchronized EventDriver getDefaultEventDriver() {
		if (defaultEventDriver == null) {
			defaultEventDriver = EventDriver.withDefaultBus();
		}
		return defaultEventDriver;
	}

	public synchronized SubscriptionManager getSubscriptionManager() {
		if (subscriptionManager == null) {
			subscriptionManager = new SubscriptionManager(getDefaultEventDriver());
		}
		return subscriptionManager;
	}

	public PCNotificationManager getNotificationManager() {
		return PCNotificationManager.getInstance();
	}

	public synchronized FavouritesManager getFavouritesManager() {
		if (favouritesManager == null) {
			favouritesManager = createFavouritesManager();
		}
		return favouritesManager;
	}

	public synchronized CryptoManager getCryptoManager() {
		if (cryptoManager == null) {
			cryptoManager = createCryptoManager();
		}
		return cryptoManager;
	}

	/** The first-generation crypto setup flow's presenter, made on first use and kept for the process. */
	public synchronized com.jallevo.crypto.CryptoSetupPresenter getCryptoSetupInstance() {
		if (cryptoSetupPresenter == null) {
			cryptoSetupPresenter = new com.jallevo.crypto.CryptoSetupPresenter();
		}
		return cryptoSetupPresenter;
	}

	/**
	 * Drops the crypto session (the user's crypto folder was removed): locks the manager and forgets
	 * it; the next getCryptoManager() builds a new one.
	 */
	public synchronized void destroyCryptoManager() {
		if (cryptoManager != null) {
			cryptoManager.destroyCrypto();
			cryptoManager = null;
		}
	}

	public PendingShareRequests getPendingShareRequests() {
		return pendingShareRequests;
	}

	public boolean isInBackground() {
		return idleWatcher.isInBackground();
	}

	public String getSystemDefaultLocale() {
		return systemDefaultLocale;
	}

	public String getAFCampaignName() {
		return afCampaignName;
	}

	public String getAFCampaignMediaSource() {
		return afCampaignMediaSource;
	}

	/**
	 * Switches the app's resources to the given language.
	 *
	 * @return true when the language changed, so that open screens must be recreated
	 */
	public boolean setLocale(String lang) {
		if (lang == null || lang.length() == 0) {
			return false;
		}
		Resources resources = getResources();
		Configuration current = resources.getConfiguration();
		if (current.locale != null && lang.equals(current.locale.getLanguage())) {
			return false;
		}
		Locale locale = new Locale(lang);
		Locale.setDefault(locale);
		Configuration configuration = new Configuration(current);
		configuration.setLocale(locale);
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		return true;
	}

	/**
	 * Ends the signed-in session (the server no longer accepts the token): stops the
	 * subscription, drops crypto and pending requests, clears notifications and the app's
	 * preferences. Runs on the main thread whatever thread calls it.
	 */
	public void unlink() {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (MyApplication.this) {
					if (subscriptionManager != null) {
						subscriptionManager.stopSubscription();
					}
				}
				destroyCryptoManager();
				pendingShareRequests.clear();
				((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
				getSharedPreferences("PCloudSPref", Context.MODE_PRIVATE).edit().clear().apply();
			}
		});
	}

	/** Share requests the user has opened and not yet decided on, each at most once. */
	public static class PendingShareRequests extends ArrayList<PCShareRequest> {

		public synchronized boolean addIfMissing(PCShareRequest request) {
			for (PCShareRequest pending : this) {
				if (pending.sharerequestid == request.sharerequestid) {
					return false;
				}
			}
			return add(request);
		}
	}
}
