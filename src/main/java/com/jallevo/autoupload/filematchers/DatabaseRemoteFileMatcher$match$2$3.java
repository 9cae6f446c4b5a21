/*
 * Filter step of the match stream: keeps a remote candidate only when FileMatchersKt.filesMatch
 * returns true for it against the local target.
 */
package com.jallevo.autoupload.filematchers;

import android.os.CancellationSignal;

import com.jallevo.autoupload.FileTarget;
import com.jallevo.file.RemoteFile;

import javax.inject.Provider;

import rx.functions.Func1;

public final class DatabaseRemoteFileMatcher$match$2$3<T, R> implements Func1<RemoteFile, Boolean> {
	public final DatabaseRemoteFileMatcher$match$2 match;
	public final CancellationSignal $signal;

	public DatabaseRemoteFileMatcher$match$2$3(DatabaseRemoteFileMatcher$match$2 match, CancellationSignal signal) {
		this.match = match;
		this.$signal = signal;
	}

	@Override
	public final Boolean call(RemoteFile remoteFile) {
		FileTarget localTarget = this.match.$localTarget;
		// The calculator Provider itself is handed over, not a resolved calculator, together with
		// the subscription's signal, so disposal can reach whatever work the comparison starts.
		Provider<ChecksumCalculator> checksumCalculator = this.match.this$0.checksumCalculator;
		return FileMatchersKt.filesMatch(localTarget, remoteFile, checksumCalculator, this.$signal);
	}
}
