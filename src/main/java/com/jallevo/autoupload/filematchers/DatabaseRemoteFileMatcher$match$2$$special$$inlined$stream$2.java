/*
 * Emits the cursor's rows one at a time as remote files, converting each row through the matcher's
 * entity converter and taking its file view.
 */
package com.jallevo.autoupload.filematchers;

import android.database.Cursor;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;

import rx.Observer;
import rx.functions.Action2;

public final class DatabaseRemoteFileMatcher$match$2$$special$$inlined$stream$2<T1, T2> implements Action2<Cursor, Observer<? super RemoteFile>> {
	public final DatabaseRemoteFileMatcher$match$2 match;

	public DatabaseRemoteFileMatcher$match$2$$special$$inlined$stream$2(DatabaseRemoteFileMatcher$match$2 match) {
		this.match = match;
	}

	@Override
	public final void call(Cursor cursor, Observer<? super RemoteFile> observer) {
		// Each call advances exactly one row and emits at most one item, as SyncOnSubscribe
		// requires; moving past the last row completes the stream instead.
		if (cursor.moveToNext()) {
			CloudEntry file = this.match.this$0.entityConverter.convert(cursor);
			observer.onNext(file.asFile());
		} else {
			observer.onCompleted();
		}

	}
}
