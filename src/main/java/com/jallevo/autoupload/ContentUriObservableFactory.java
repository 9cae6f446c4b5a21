/*
 * Turns ContentResolver change notifications for a URI into an Rx Observable. Each subscription to
 * DEFAULT registers its own ContentObserver, emits the URI once per change, and unregisters that
 * observer when the subscriber unsubscribes.
 */
package com.jallevo.autoupload;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public interface ContentUriObservableFactory {

    Observable<Uri> create(Context context, Uri uri, boolean notifyForDescendants);


    /**
     * onBackpressureBuffer queues change events for a slow consumer instead of signalling a
     * backpressure error.
     */
    ContentUriObservableFactory DEFAULT = (context, uri, notifyForDescendants) -> Observable.<Uri>create(subscriber -> {
        // The observer's callbacks are posted to the main looper, so onNext is emitted on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        ContentObserver observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                // A notification may already be queued on the handler when the subscriber leaves,
                // so emission is skipped after unsubscription.
                if(!subscriber.isUnsubscribed()) {
                    subscriber.onNext(uri);
                }
            }
        };

        context.getContentResolver()
                .registerContentObserver(uri, notifyForDescendants, observer);

        // Unregistering on unsubscribe keeps observers from piling up on the resolver across
        // repeated subscriptions.
        subscriber.add(Subscriptions.create(() -> {
            context.getContentResolver()
                    .unregisterContentObserver(observer);
        }));
    }).onBackpressureBuffer();
}
