/*
 * Releases the cursor when a subscription of the match stream ends; one stateless shared instance
 * serves every subscription.
 */
package com.jallevo.autoupload.filematchers;

import android.database.Cursor;

import rx.functions.Action1;

public final class DatabaseRemoteFileMatcher$match$2$$special$$inlined$stream$3<T> implements Action1<Cursor> {
	public static final DatabaseRemoteFileMatcher$match$2$$special$$inlined$stream$3 INSTANCE = new DatabaseRemoteFileMatcher$match$2$$special$$inlined$stream$3();

	@Override
	public final void call(Cursor cursor) {
		cursor.close();
	}
}
