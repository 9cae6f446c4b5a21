/*
 * Runs in the background and watches a set of content URIs passed in its start intent. Any change
 * under them starts a file scan through the injected AutoUploadClient on the IO scheduler.
 * onCreate injects dependencies and creates the observer on its own HandlerThread, and it must run
 * before onStartCommand. Each start command replaces the earlier registrations and adds stopSelf
 * as an action in the injected CompositeDisposable. onDestroy unregisters the observer, removes
 * that action and quits the thread.
 */
package com.jallevo.autoupload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import com.jallevo.graph.DependencyInjection;
import com.jallevo.graph.UserScope;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import rx.schedulers.Schedulers;

import static com.jallevo.utils.Preconditions.checkArgument;
import static com.jallevo.utils.Preconditions.checkNotNull;

public class MediaStoreObserverService extends Service {

    /**
     * The extra key under which the start intent carries the observed URIs as a parcelable
     * ArrayList.
     */
    private static final String KEY_TARGET_URIS = "MediaStoreObserverService.TargetUris";

    /**
     * Records whether the observer is registered, so that unregistering happens only once.
     */
    private boolean contentObserverRegistered;
    private ContentObserver contentObserver;
    private HandlerThread loopThread;

    public static Intent createStartIntent(Context context, Set<Uri> observedContentUris) {
        // Rejects a null or empty set. The set is then copied into an ArrayList because the
        // parcelable list extra requires one.
        checkArgument(!checkNotNull(observedContentUris).isEmpty());

        return new Intent(checkNotNull(context), MediaStoreObserverService.class)
                .putParcelableArrayListExtra(KEY_TARGET_URIS, new ArrayList<>(observedContentUris));
    }

    private void registerContentObserver(Collection<Uri> contentUris) {
        for (Uri contentUri : contentUris) {
            // Passing true also reports changes to URIs below each given one. The same observer
            // instance is registered for every URI.
            getContentResolver().registerContentObserver(contentUri, true, contentObserver);
        }
        contentObserverRegistered = true;
    }

    public static void start(Context context, Set<Uri> observerContentUris) {
        // Goes through createStartIntent, so the same null and empty checks apply.
        context.startService(createStartIntent(context, observerContentUris));
    }

    public static void stop(Context context) {
        checkNotNull(context).stopService(new Intent(context, MediaStoreObserverService.class));
    }

    private void unregisterContentObserver() {
        // The flag skips the resolver call when nothing is registered, for example when onDestroy
        // follows a failed start.
        if (contentObserverRegistered) {
            getContentResolver().unregisterContentObserver(contentObserver);
            contentObserverRegistered = false;
        }
    }

    public AutoUploadClient autoUploadClient;

    @UserScope
    public CompositeDisposable disposable;

    /**
     * Kept in one field so that onDestroy removes the same reference that onStartCommand adds.
     */
    private final Disposable.Action stopAction = this::stopSelf;

    public MediaStoreObserverService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before anything reads autoUploadClient or disposable.
        DependencyInjection.inject(this);

        // onChange callbacks are delivered on this thread's looper rather than the main thread.
        loopThread = new HandlerThread("MediaStoreObserverThread", Process.THREAD_PRIORITY_BACKGROUND);
        loopThread.start();

        contentObserver = new ContentObserver(new Handler(loopThread.getLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                // Neither selfChange nor the changed URI is used. Each notification starts a full
                // scan, the result is discarded and a failure is only logged.
                autoUploadClient.dispatchFileScan().toObservable()
                        .subscribeOn(Schedulers.io())
                        .subscribe(ignored -> {
                        }, error -> Log.w("MediaStoreObserver", "File scan failed", error));
            }
        };
    }

    @Override
    public void onDestroy() {
        // The observer is unregistered first so no callback reaches the looper after it quits.
        unregisterContentObserver();

        disposable.remove(stopAction);
        loopThread.quit();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Dropping the old registrations first means a second start with a different URI set
        // replaces the first instead of adding to it.
        unregisterContentObserver();
        // checkNotNull fails if the intent lacks the URI extra, which happens when it was not
        // built by createStartIntent.
        registerContentObserver(checkNotNull(intent.getParcelableArrayListExtra(KEY_TARGET_URIS)));

        disposable.add(stopAction);

        // If the process is killed, the system restarts the service with the last intent, which
        // restores the observed URI list.
        return START_REDELIVER_INTENT;
    }
}
