/*
 * Rx 1.x helpers that turn a ContentResolver query into an Observable emitting one mapped item per
 * cursor row. queryStream ties a CancellationSignal to the subscription through Observable.using
 * and hands the query to stream. stream uses SyncOnSubscribe, so each requested item advances the
 * cursor one row, and the cursor is closed when the stream ends or is unsubscribed.
 */
package com.jallevo.dataset.cloudentry

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal
import rx.Observable
import rx.Subscription
import rx.observables.SyncOnSubscribe
import rx.subscriptions.CompositeSubscription

fun Subscription.addTo(collection: CompositeSubscription) {
    collection.add(this)
}

@SuppressLint("Recycle")
fun <T> ContentResolver.queryStream(targetUri: Uri,
                                    projection: Array<String>? = null,
                                    selection: String? = null,
                                    selectionArgs: Array<String>? = null,
                                    sortOrder: String? = null,
                                    mapFunction: ((Cursor) -> T)): Observable<T> {
    // The query is cancelled through the signal when the subscription is disposed.
    return Observable.using<T, CancellationSignal>({ CancellationSignal() }, { signal ->
        stream({
            // A null cursor becomes an IllegalStateException instead of being passed on to stream.
            query(targetUri, projection, selection, selectionArgs, sortOrder, signal)
                    ?: throw IllegalStateException("Null cursor received.")

        }, mapFunction)
    }, { it.cancel() })
}

fun <T> stream(cursorFactory: (() -> Cursor), mapFunction: ((Cursor) -> T)): Observable<T> {
    // The state factory runs per subscription, so each subscriber runs its own query and gets its
    // own cursor.
    return Observable.create<T>(SyncOnSubscribe.createSingleState<Cursor, T>({
        cursorFactory()
    }, { cursor, observer ->
        if (cursor.moveToNext()) {
            // At most one row is emitted per call; for example, request(2) on a three-row cursor
            // emits rows one and two and then waits.
            observer.onNext(mapFunction(cursor))
        } else {
            // Once moveToNext fails the stream completes, so an empty cursor completes with no
            // items.
            observer.onCompleted()
        }
    }, { cursor ->
        cursor.close()
    }))
}
