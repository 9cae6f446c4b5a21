/*
 * Disposal step of the match stream: cancelling the subscription's signal interrupts a running
 * query and fires whatever cancel listener is registered on it.
 */
package com.jallevo.autoupload.filematchers;

import android.os.CancellationSignal;

import rx.functions.Action1;

public final class DatabaseRemoteFileMatcher$match$3<T> implements Action1<CancellationSignal> {
	public static final DatabaseRemoteFileMatcher$match$3 INSTANCE = new DatabaseRemoteFileMatcher$match$3<>();

	@Override
	public final void call(CancellationSignal signal) {
		signal.cancel();
	}
}
