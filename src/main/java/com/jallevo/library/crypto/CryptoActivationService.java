/*
 * Runs crypto activation as a started foreground service: getStartIntent packs the passphrase,
 * hint, two PendingIntents and an icon into the start intent, and onStartCommand keeps that
 * intent, registers the activation listener with CryptoManager, starts setup on a worker thread
 * and shows a progress notification. The worker sets up crypto, refreshes the account, unlocks and
 * creates the crypto root folder, reporting each outcome as a CryptoActivationEvent on the
 * EventDriver. The listener reacts to those events: it drives a ValueAnimator whose value encodes
 * both step and percentage, and on success or failure it posts a result notification, tells the
 * presenter and stops the service. The static isRunning flag keeps a second start from running
 * setup again.
 */
package com.jallevo.library.crypto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import com.jallevo.account.AccountManager;
import com.jallevo.clients.EventDriver;
import com.jallevo.constants.CryptoConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.library.graph.BaseApplicationComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.utils.SLog;

import javax.inject.Inject;

import rx.Subscription;

public class CryptoActivationService extends Service {

	@Inject
	CryptoSetupPresenter cryptoSetupPresenter;
	@Inject
	AccountManager accountManager;

	/**
	 * Assigned on the worker thread when the account refresh subscribes, and unsubscribed in
	 * onDestroy.
	 */
	private Subscription accountDetailsSubscription;
	/**
	 * Replaced at activation start and again by successAnimation; its int value runs from 0 to
	 * 280, where the hundreds give the step and the remainder gives the percentage.
	 */
	private ValueAnimator valueAnimator;
	/**
	 * Holds the progress notification's builder from prepareNotification, which postProgressEvent
	 * and onActivationNextStep reuse; buildResultNotification replaces it with the result builder.
	 */
	private Notification.Builder builder;
	@Inject
	CryptoManager cryptoManager;
	@Inject
	ErrorHandler errorHandler;
	@Inject
	EventDriver eventDriver;
	private NotificationManager notificationManager;
	private static final String TAG = "CryptoActivationService";
	private Notification notification;
	/**
	 * Static, so it is shared across instances; it is set when a start command begins setup and
	 * cleared when activation ends or the service is destroyed.
	 */
	public static boolean isRunning = false;
	/**
	 * The two ids differ so the result notification stays after stopForeground(true) removes the
	 * progress notification.
	 */
	public static final int NOTIFICATION_ID = 1;
	public static final int NOTIFICATION_RESULT_ID = 2;

	private static final String EXTRA_PASSPHRASE = "passphrase";
	private static final String EXTRA_HINT = "hint";
	private static final String EXTRA_INTRO_INTENT = "intro_intent";
	private static final String EXTRA_NAVIGATION_INTENT = "navigation_intent";
	private static final String EXTRA_SMALL_ICON_ID = "small_icon_id";

	@Inject
	DBHelper DB_link;


	// Binder given to clients
	private final IBinder cryptoBinder = new CryptoBinder();
	private ActivationListener activationListener;


	/**
	 * Decodes each animated value into a step and a percentage: 150 gives percentage 50 and step
	 * 1, and Math.round changes nothing because the division is already integer. A rising
	 * percentage posts progress. A drop, as from 199 to 201 (99 to 1), means the value crossed a
	 * hundred, so previous resets and the next step's text is posted.
	 */
	ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
		// Last percentage posted; it carries over between animators because the same listener is
		// added to each new one.
		private int previous;

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			int current = (int) animation.getAnimatedValue();
			int percentage = current % 100;
			int step = Math.round(current / 100);
			if (previous < percentage) {
				previous = percentage;
				postProgressEvent(percentage);
			}
			if (previous > percentage) {
				SLog.i(TAG, "previous" + previous + " , percentage " + percentage);
				previous = 0;
				postNextStep(step);
			}
		}
	};


	@NonNull
	private ActivationListener initActivationListener() {
		return new ActivationListener(eventDriver) {
			@Override
			public void onActivationStarted() {
				// Animates 0 to 280 over three minutes, about 643 ms per unit, so the bar passes
				// through steps 0 and 1 and ends 80% into step 2 unless success cuts it short.
				int duration = 180000;
				initValueAnimator(0, 280, duration);
				valueAnimator.start();
				CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.NEXT_STEP);
				eventDriver.post(event);
			}

			@Override
			public void onActivationFailed(CryptoActivationEvent event) {
				// Stops the animator and the service before notifying, so the progress
				// notification is already gone when the result notification appears.
				onActivationEnded();
				// Failures after setup (unlock or folder creation) carry isCryptoSetUp true, so
				// the user still gets the success text and the navigation intent; only a failed
				// setup shows the error and leads back to the intro intent.
				if (event.isCryptoSetUp()) {
					buildResultNotification(getString(com.jallevo.library.R.string.success_generic), startCryptoNavigationIntent());
				} else {
					buildResultNotification(event.getError(), startCryptoIntroIntent());
				}
				cryptoSetupPresenter.activationFailed();
			}

			@Override
			public void onActivationSuccess(CryptoActivationEvent event) {
				SLog.i(TAG, "onActivationSuccess");
				onActivationEnded();
				buildResultNotification(getString(com.jallevo.library.R.string.success_generic), startCryptoNavigationIntent());
				cryptoSetupPresenter.cryptoActivated();
			}

			@Override
			public void onActivationNextStep(String text) {
				// Each new step restarts the notification's bar at zero under that step's title.
				builder.setProgress(100, 0, false);
				builder.setContentTitle(text);
				notificationManager.notify(NOTIFICATION_ID, builder.getNotification());
			}

			@Override
			public void onActivationProgress(int progress) {

			}
		};
	}


	/**
	 * end() jumps the animator to its final value, which runs the update listener once more before
	 * the service stops and isRunning is cleared.
	 */
	private void onActivationEnded() {
		valueAnimator.end();
		stopForeground(true);
		stopSelf();
		isRunning = false;
	}

	/**
	 * These read the intent stored by onStartCommand, so they depend on a start command having
	 * run; a missing icon extra gives 0.
	 */
	private PendingIntent startCryptoIntroIntent() {
		return (PendingIntent) extrasIntent.getParcelableExtra(EXTRA_INTRO_INTENT);
	}

	private PendingIntent startCryptoNavigationIntent() {
		return (PendingIntent) extrasIntent.getParcelableExtra(EXTRA_NAVIGATION_INTENT);
	}

	private int getSmallIconResId() {
		return extrasIntent.getIntExtra(EXTRA_SMALL_ICON_ID, 0);
	}

	/**
	 * Posts under NOTIFICATION_RESULT_ID with auto-cancel, so the notification outlives the
	 * foreground one and disappears once tapped; the error argument becomes the content text, on
	 * success and on failure alike.
	 */
	private void buildResultNotification(String error, PendingIntent aIntent) {
		builder = new Notification.Builder(this);
		String title = getString(com.jallevo.library.R.string.title_crypto_setup_progress);
		notification = builder
				.setContentTitle(title)
				.setContentText(error)
				.setSmallIcon(getSmallIconResId())
				.setContentIntent(aIntent)
				.setAutoCancel(true).getNotification();
		notificationManager.notify(NOTIFICATION_RESULT_ID, notification);
	}


	public CryptoActivationService() {
	}


	@Override
	public IBinder onBind(Intent intent) {
		SLog.i(TAG, "onBind");
		return cryptoBinder;
	}


	@Override
	public void onCreate() {
		// Fields must be injected before the listener is built, because the listener is
		// constructed with eventDriver.
		BaseApplicationComponent baseApplicationComponent = new ComponentDelegate<>(this, BaseApplicationComponent.class).component();
		baseApplicationComponent.inject(this);
		activationListener = initActivationListener();
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		isRunning = false;
		// The listener is also unregistered when the success animation ends; this call covers
		// every other way the service stops.
		cryptoManager.unregister(activationListener);

		if (accountDetailsSubscription != null) {
			accountDetailsSubscription.unsubscribe();
			accountDetailsSubscription = null;
		}

		super.onDestroy();
	}

	private Intent extrasIntent;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SLog.i(TAG, "onStartCommand isRunning: " + isRunning);
		// The RuntimeException is only logged, to record the caller's stack trace on each start.
		Log.w(TAG, "Activation service onStartCommand : ",  new RuntimeException("Activation service trace"));
		// A start that arrives while activation is running does nothing, so setup never runs twice
		// at once.
		if (!isRunning) {
			extrasIntent = intent;
			isRunning = true;
			cryptoManager.register(activationListener, 1);
			String passphrase = intent.getStringExtra(EXTRA_PASSPHRASE);
			String hint = intent.getStringExtra(EXTRA_HINT);

			// prepareNotification creates builder and notificationManager, which postProgressEvent
			// and onActivationNextStep depend on.
			setupCrypto(DB_link.getAccessToken(), passphrase, hint);
			prepareNotification();
		}
		// START_REDELIVER_INTENT has the system restart the service with the same intent if it is
		// killed, so the passphrase and other extras are present again.
		return Service.START_REDELIVER_INTENT;
	}

	private void prepareNotification() {
		SLog.i(TAG, "prepareNotification");
		builder = new Notification.Builder(this);
		// Tapping the progress notification opens the intro intent.
		PendingIntent aIntent = startCryptoIntroIntent();
		notification = builder
				.setContentTitle(getString(com.jallevo.library.R.string.crypto_setup_progress1))
				.setSmallIcon(getSmallIconResId())
				.setContentIntent(aIntent)
				.setAutoCancel(false)
				.setProgress(100, 1, false)
				.getNotification();

		notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
		// Shows the progress notification under NOTIFICATION_ID and keeps the service in the
		// foreground during setup.
		startForeground(NOTIFICATION_ID, notification);
	}

	private void setupCrypto(final String accessToken, final String passphrase, final String hint) {
		// Runs on its own thread because setupCrypto and unlockSync return their results directly
		// and are checked inline.
		Thread setup = new Thread(() -> {
			eventDriver.post(new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.STARTED));
			postNextStep(0);

			final int setupResult = cryptoManager.setupCrypto(accessToken, passphrase, hint);

			// Both callbacks of the refresh subscription go on to goToUnlock, so a failed account
			// refresh does not stop activation.
			SLog.d(TAG, "setupResult " + setupResult);
			// 512: setup succeeded, 2110: crypto was already set up
			if (setupResult == 512
					|| setupResult == 2110) {
				//needs to refresh the account
				accountDetailsSubscription = accountManager.refreshAccountDetails()
						.subscribe(user -> goToUnlock(accessToken, passphrase),
								throwable -> goToUnlock(accessToken, passphrase));
			} else {
				// Any other code is a setup failure: errorHandler receives it, and the FAILED
				// event carries isCryptoSetUp false, so the result notification shows the error
				// and links to the intro.
				String errorMessage = CryptoConstants.getErrorMessage(setupResult);
				errorHandler.onError(setupResult, errorMessage);
				CryptoActivationEvent failed = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.FAILED);
				failed.setErrorMessage(errorMessage);
				failed.setIsCryptoSetUp(false);
				eventDriver.post(failed);
			}

		});
		setup.start();
	}

	private void goToUnlock(final String accessToken, final String passphrase) {
		// If crypto is already unlocked, unlockSync is skipped; any unlock result other than 512
		// posts FAILED with isCryptoSetUp true, because setup itself has already succeeded.
		if (cryptoManager.isCryptoUnlocked()) {
			goToCreateFolder();
		} else {
			int loginStatus = cryptoManager.unlockSync(accessToken, passphrase);
			if (loginStatus == 512) {
				goToCreateFolder();
			} else {
				CryptoActivationEvent failed = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.FAILED);
				failed.setErrorMessage(CryptoConstants.getErrorMessage(loginStatus));
				failed.setIsCryptoSetUp(true);
				eventDriver.post(failed);
			}
		}
	}

	private void goToCreateFolder() {
		// Creates the root folder, then speeds the animator to completion and posts SUCCESS; any
		// exception locks crypto again and posts FAILED with the exception message and
		// isCryptoSetUp true.
		try {
			cryptoManager.createCryptoRootFolder();
			successAnimation();
			CryptoActivationEvent success = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.SUCCESS);
			success.setIsCryptoSetUp(true);
			eventDriver.post(success);

		} catch (Exception e) {
			cryptoManager.lockCrypto();
			CryptoActivationEvent failed = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.FAILED);
			failed.setErrorMessage(e.getMessage());
			failed.setIsCryptoSetUp(true);
			eventDriver.post(failed);
			e.printStackTrace();
		}
	}

	/**
	 * Lets a bound client call methods on this running service instance directly.
	 */
	public class CryptoBinder extends Binder {
		public CryptoActivationService getService() {
			// Return this instance so clients can call public methods
			return CryptoActivationService.this;
		}
	}

	/**
	 * Steps 0 and 1 get their own text; every larger step, such as 2 from the animator's last
	 * hundred, uses the third text.
	 */
	private String determineText(int step) {
		String text;

		if (step == 0) {
			text = getString(com.jallevo.library.R.string.crypto_setup_progress1);
		} else if (1 == step) {
			text = getString(com.jallevo.library.R.string.crypto_setup_progress2);
		} else {
			text = getString(com.jallevo.library.R.string.crypto_setup_progress3);
		}
		return text;
	}


	private void postNextStep(int step) {
		CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.NEXT_STEP);
		String text = determineText(step);
		SLog.i(TAG, "Step" + step + " , text " + text);
		event.setStep(text);

		eventDriver.post(event);
	}


	/**
	 * Reports the percentage (0 to 99) both as an event and directly on the foreground
	 * notification's bar.
	 */
	private void postProgressEvent(int percentage) {
		CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.PROGRESS);
		event.setProgress(percentage);
		eventDriver.post(event);
		builder.setProgress(100, percentage, false);
		notificationManager.notify(NOTIFICATION_ID, builder.getNotification());
	}


	/**
	 * Posted to the main looper because goToCreateFolder calls this from the worker thread.
	 */
	private void successAnimation() {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				int current = (int) valueAnimator.getAnimatedValue();
				// The old animator stops driving progress; the replacement runs from the current
				// value to 100, or to the end of the current step when already past 100, in 200 ms.
				valueAnimator.removeUpdateListener(animatorUpdateListener);
				// For example, a current value of 150 gives an end of 199 (99% of step 1), and 40
				// gives an end of 100.
				int end = current > 100 ? current / 100 * 100 + 99 : 100;
				initValueAnimator(current, end, 200);
				// When the short animation ends, the service stops receiving activation events and
				// the animator stops reporting.
				valueAnimator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						cryptoManager.unregister(activationListener);
						valueAnimator.removeUpdateListener(animatorUpdateListener);
					}
				});
				valueAnimator.start();
			}
		});
	}

	/**
	 * Always adds the shared update listener, so each new animator reports through the same
	 * previous percentage.
	 */
	private void initValueAnimator(int start, int end, int duration) {
		valueAnimator = ValueAnimator.ofInt(start, end);
		valueAnimator.setDuration(duration);
		valueAnimator.addUpdateListener(animatorUpdateListener);
	}

	/**
	 * Builds the intent onStartCommand reads: introIntent is opened after a setup failure,
	 * navigationIntent after success, and smallIconResId is used by both notifications.
	 */
	public static Intent getStartIntent(Context context, String passphrase, String hint,
			PendingIntent introIntent, PendingIntent navigationIntent, int smallIconResId) {
		Intent startCryptoService = new Intent(context, CryptoActivationService.class);
		startCryptoService.putExtra(EXTRA_PASSPHRASE, passphrase);
		startCryptoService.putExtra(EXTRA_HINT, hint);
		startCryptoService.putExtra(EXTRA_INTRO_INTENT, introIntent);
		startCryptoService.putExtra(EXTRA_NAVIGATION_INTENT, navigationIntent);
		startCryptoService.putExtra(EXTRA_SMALL_ICON_ID, smallIconResId);
		return startCryptoService;
	}
}
