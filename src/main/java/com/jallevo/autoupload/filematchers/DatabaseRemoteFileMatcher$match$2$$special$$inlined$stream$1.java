/*
 * Opens the cursor for one subscription of the match stream by running the prepared query against
 * a readable database.
 */
package com.jallevo.autoupload.filematchers;

import android.database.Cursor;
import android.os.CancellationSignal;

import rx.functions.Func0;

public final class DatabaseRemoteFileMatcher$match$2$$special$$inlined$stream$1<R> implements Func0<Cursor> {
	public final DatabaseRemoteFileMatcher$match$2 match;
	public final CancellationSignal $signal$inlined;

	public DatabaseRemoteFileMatcher$match$2$$special$$inlined$stream$1(DatabaseRemoteFileMatcher$match$2 match, CancellationSignal signal) {
		this.match = match;
		this.$signal$inlined = signal;
	}

	@Override
	public final Cursor call() {
		// Passing the signal lets cancellation abort the query while it runs; the query executes
		// when the stream is subscribed, not when match is called.
		Cursor cursor = this.match.this$0.openHelper.getReadableDatabase().query(this.match.$query, this.$signal$inlined);
		return cursor;
	}
}
