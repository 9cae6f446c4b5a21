/*
 * Builds the stream for one subscription: a cursor-backed source of candidate remote files, pulled
 * row by row, then filtered down to the candidates that match the local target.
 */
package com.jallevo.autoupload.filematchers;

import android.os.CancellationSignal;

import com.jallevo.autoupload.FileTarget;
import com.jallevo.database.MutableArgsQuery;
import com.jallevo.file.RemoteFile;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.SyncOnSubscribe;

public final class DatabaseRemoteFileMatcher$match$2<T, R> implements Func1<CancellationSignal, Observable<? extends RemoteFile>> {
	public final DatabaseRemoteFileMatcher this$0;
	public final MutableArgsQuery $query;
	public final FileTarget $localTarget;

	public DatabaseRemoteFileMatcher$match$2(DatabaseRemoteFileMatcher matcher, MutableArgsQuery query, FileTarget localTarget) {
		this.this$0 = matcher;
		this.$query = query;
		this.$localTarget = localTarget;
	}

	@Override
	public final Observable<? extends RemoteFile> call(final CancellationSignal signal) {
		// createSingleState ties three steps together: open the cursor with the signal, emit one
		// row per request, close the cursor on unsubscribe; rows are read only as fast as
		// downstream asks for them.
		Observable stream = Observable.create(
				SyncOnSubscribe.createSingleState(
				new DatabaseRemoteFileMatcher$match$2$$special$$inlined$stream$1(this, signal),
				new DatabaseRemoteFileMatcher$match$2$$special$$inlined$stream$2(this),
				DatabaseRemoteFileMatcher$match$2$$special$$inlined$stream$3.INSTANCE)
		);
		// The filter gets the same signal as the query, so one cancellation reaches both the
		// cursor and the comparison work.
		return stream.filter(new DatabaseRemoteFileMatcher$match$2$3<>(this, signal));
	}

}
