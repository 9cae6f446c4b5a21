/*
 * Resource factory for the match stream: each subscription gets its own fresh CancellationSignal,
 * which the query and the matching filter share until disposal cancels it.
 */
package com.jallevo.autoupload.filematchers;

import android.os.CancellationSignal;

import rx.functions.Func0;

public final class DatabaseRemoteFileMatcher$match$1<R> implements Func0<CancellationSignal> {
	public static final DatabaseRemoteFileMatcher$match$1 INSTANCE = new DatabaseRemoteFileMatcher$match$1();

	@Override
	public final CancellationSignal call() {
		return new CancellationSignal();
	}
}
