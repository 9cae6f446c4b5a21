/*
 * Runs as a foreground service that copies a public link into a chosen folder and reports the
 * outcome in notifications. Each ACTION_SAVE_LINK start becomes a LinkCopyRequest, updates the
 * shared progress notification and subscribes to copyPublicLink on the io scheduler. On success it
 * waits until the new folder loads or is announced as created, then posts a tappable notification.
 * On failure it posts a notification with a retry action that restarts the service with the same
 * request. runningOperations counts copies, and the service stops when it reaches zero; results
 * are handled on the main thread.
 */
package com.jallevo.links;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.jallevo.R;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.RemoteFolder;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.links.model.LinksManager;
import com.jallevo.navigation.FileNavigationActivity;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.subscriptions.model.EventType;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.ThemeUtils;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SaveDownloadLinkService extends Service {

	public static final String ACTION_SAVE_LINK = "SaveDownloadLinkService.ACTION_SAVE_LINK";

	private static final String NOTIFICATION_GROUP_ID = "SaveDownloadLinkService.NOTIFICATION_GROUP_ID";
	public static final String EXTRA_DESTINATION_FOLDER_NAME = "SaveDownloadLinkService.EXTRA_DESTINATION_FOLDER_NAME";
	public static final String EXTRA_DESTINATION_FOLDER_ID = "SaveDownloadLinkService.EXTRA_DESTINATION_FOLDER_ID";
	public static final String EXTRA_PUBLINK_CODE = "SaveDownloadLinkService.EXTRA_PUBLINK_CODE";
	private static final String EXTRA_OPERATION_ID = "SaveDownloadLinkService.EXTRA_OPERATION_ID";
	/** One progress notification for all copies, apart from the per-operation result notifications. */
	private static final int NOTIFICATION_ID_PROGRESS = R.id.notification_id_save_shared_link;

	/**
	 * Holds the Intent extras for one copy; operationId also serves as the notification id and
	 * PendingIntent request code for that copy's results.
	 */
	private static class LinkCopyRequest {
		private final String linkCode;
		private final int operationId;
		private final long folderId;
		private final String folderName;

		LinkCopyRequest(String linkCode, int operationId, long folderId, String folderName) {
			this.linkCode = linkCode;
			this.operationId = operationId;
			this.folderId = folderId;
			this.folderName = folderName;
		}
	}

	@Inject
	CloudEntryLoader<CloudEntry> accountFilesLoader;
	@Inject
	Lazy<LinksManager> managerProvider;
	@Inject
	SubscriptionManager subscriptionManager;

	@Inject
	StatusBarNotifier statusBarNotifier;

	/**
	 * Counts copies started and not yet finished; it is only touched on the main thread, where
	 * results are observed.
	 */
	private int runningOperations;
	private final CompositeSubscription compositeSubscription = new CompositeSubscription();

	@Override
	public void onCreate() {
		// Injection happens before super.onCreate(), so every @Inject field is set before the
		// first start command.
		final MainUserSessionComponent mainComponent = new ComponentDelegate<>(this, MainUserSessionComponent.class).component();
                mainComponent.linksComponent()
                .inject(this);
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		compositeSubscription.unsubscribe();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!ACTION_SAVE_LINK.equals(intent.getAction())) {
			throw new IllegalStateException("Started with an unknown action '" + intent.getAction() + ".");
		}
        startCopyingLink(intent);
        return 3;
	}

    private void startCopyingLink(Intent intent) {
        LinkCopyRequest request = extractRequest(intent);
        showProgressNotification(request);
        compositeSubscription.add(managerProvider.get().copyPublicLink(request.linkCode, request.folderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(folder -> handleCopySuccess(request, folder), e -> handleCopyFailure(request)));
        // The count rises after subscribing, but results are posted to the main thread, so no
        // callback can run before this increment.
        runningOperations++;
    }

    private LinkCopyRequest extractRequest(Intent intent) {
        String linkCode = Preconditions.checkNotNull(intent.getStringExtra(EXTRA_PUBLINK_CODE));
        long destinationFolderId = intent.getLongExtra(EXTRA_DESTINATION_FOLDER_ID, -1);
        // -1 marks a missing extra; 0 passes, so only negative ids are rejected.
        Preconditions.checkArgument(destinationFolderId >= 0, "Missing destinationFolderId");
        String destinationFolderName = Preconditions.checkNotNull(intent.getStringExtra(EXTRA_DESTINATION_FOLDER_NAME));
        // Without an id, the current time in seconds is used, e.g. 5,000 ms gives 5. A retry
        // Intent carries the first id, so the retried copy keeps the same notification id.
        int operationId = intent.getIntExtra(EXTRA_OPERATION_ID, (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        return new LinkCopyRequest(linkCode, operationId, destinationFolderId, destinationFolderName);
    }

    private void handleCopySuccess(LinkCopyRequest request, RemoteFolder folder) {
        // With one or no copies left, the progress notification is removed; while other copies
        // run, it stays.
        if (runningOperations <= 1) {
            stopForeground(true);
        }
        // Races a direct load of the new folder against the first FOLDER_CREATE diff for the same
        // id. take(1) keeps whichever emits first, so the success notification waits until the
        // folder is known.
        Observable folderLoader = Observable.merge(
                accountFilesLoader.loadEntry(folder.id()),
                subscriptionManager.monitor(DiffChannel.class)
                        .filter(entry -> entry.getEventType() == EventType.FOLDER_CREATE)
                        .cast(FileOperationDiffEntry.class)
                        .takeFirst(entry -> entry.getMetadata().id().equals(folder.id()))
                        .map(FileOperationDiffEntry::getMetadata)).take(1);

        compositeSubscription.add(folderLoader.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entry -> showSuccessNotification(request, folder), e -> stopIfNotRunning()));
    }

    private void showSuccessNotification(LinkCopyRequest request, RemoteFolder folder) {
        // operationId is the request code, so each copy gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT only refreshes the extras of one with a matching id.
        PendingIntent intent = PendingIntent.getActivity(this, request.operationId,
                FileNavigationActivity.createIntent(this, folder.folderId()),
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = createNotificationBuilder()
                .setContentTitle(getString(R.string.label_save_to_pcloud))
                .setContentText(getString(R.string.label_link_saved))
                .setTicker(getString(R.string.label_link_saved))
                .setContentIntent(intent)
                .setShowWhen(true)
                .setAutoCancel(true)
                .build();
        statusBarNotifier.addNotification(request.operationId, notification);
        stopIfNotRunning();
    }

    private void stopIfNotRunning() {
        // The count drops before the test: one running copy goes from 1 to 0 and the service
        // stops; with 2 it goes to 1 and the service keeps running.
        if (--runningOperations <= 0) {
            stopSelf();
        }
    }

    private void handleCopyFailure(LinkCopyRequest request) {
        if (runningOperations <= 1) {
            stopForeground(true);
        }
        // The retry Intent repeats all four extras, including operationId, so the retried copy
        // reuses the id for its notifications and PendingIntents.
        Intent retyIntent = new Intent(this, SaveDownloadLinkService.class)
                .setAction(SaveDownloadLinkService.ACTION_SAVE_LINK)
                .putExtra(SaveDownloadLinkService.EXTRA_PUBLINK_CODE, request.linkCode)
                .putExtra(SaveDownloadLinkService.EXTRA_OPERATION_ID, request.operationId)
                .putExtra(SaveDownloadLinkService.EXTRA_DESTINATION_FOLDER_ID, request.folderId)
                .putExtra(SaveDownloadLinkService.EXTRA_DESTINATION_FOLDER_NAME, request.folderName);
        PendingIntent retryAction = PendingIntent.getService(this, request.operationId, retyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = createNotificationBuilder()
                .setContentTitle(getString(R.string.error_saving_link_header))
                .setContentText(getString(R.string.error_saving_link))
                .setShowWhen(true)
                .setTicker(getString(R.string.error_saving_link))
                .addAction(new NotificationCompat.Action(0, getString(R.string.action_retry), retryAction))
                .build();
        statusBarNotifier.addNotification(request.operationId, notification);
        stopIfNotRunning();
    }

    private void showProgressNotification(LinkCopyRequest request) {
        Notification notification = createNotificationBuilder()
                .setContentTitle(getString(R.string.label_save_to_pcloud))
                .setContentText(getString(R.string.label_saving_link_summary, request.folderName))
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setProgress(0, 0, true)
                .setShowWhen(false)
                .setTicker(getString(R.string.label_saving_link_summary, request.folderName))
                .build();
        // All copies share NOTIFICATION_ID_PROGRESS, so a second start updates the same foreground
        // notification with the newest folder name.
        startForeground(NOTIFICATION_ID_PROGRESS, notification);
    }

    private NotificationCompat.Builder createNotificationBuilder() {
        // Gives every notification here the same createBuilder argument, icon, group and the
        // theme's primary color.
        return statusBarNotifier.createBuilder("Background Operations")
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                .setGroup(NOTIFICATION_GROUP_ID)
                .setColor(ThemeUtils.resolveColorAttribute(this, android.R.attr.colorPrimary));
    }

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is used only through start commands.
		return null;
	}
}
