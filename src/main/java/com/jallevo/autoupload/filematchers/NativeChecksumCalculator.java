/*
 * Computes SHA-1 checksums two ways: local content is opened read-only through the content
 * resolver and hashed by a native library, while remote files get their value from the checksum
 * API. A given CancellationSignal is wired to close the descriptor or cancel the API call. The API
 * client is created on the first remote request.
 */
package com.jallevo.autoupload.filematchers;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import com.jallevo.file.ChecksumApi;
import com.jallevo.file.ChecksumResponse;
import com.jallevo.file.CloudEntryNotFoundException;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.utils.references.NativeLinker;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class NativeChecksumCalculator implements ChecksumCalculator {
	public static final Companion Companion = new Companion();
	private final Context context;
	/**
	 * Kotlin lazy in its default mode is synchronized, so apiProvider.get() runs at most once,
	 * even with concurrent first calls.
	 */
	private final Lazy<ChecksumApi> checksumApi$delegate;
	private final Provider<ChecksumApi> apiProvider;

	private final ChecksumApi getChecksumApi() {
		return this.checksumApi$delegate.getValue();
	}

	public String getFileChecksum(Uri fileContentUri, CancellationSignal signal) throws IOException {
		ParcelFileDescriptor fd = this.openDescriptor(fileContentUri, signal);
		Throwable cause = null;
		String checksum;
		try {
			// A CancellationSignal keeps a single listener, so this replaces any listener set
			// earlier on the same signal; if the signal is already cancelled, Android runs the
			// listener immediately.
			if (signal != null)
				signal.setOnCancelListener(new NativeChecksumCalculator$getFileChecksum$1$1(fd));
			NativeChecksumCalculator.Companion companion = Companion;
			int fileDescriptor = fd.getFd();

			// The native code receives only the raw integer descriptor, so fd must stay open until
			// this call returns; the finally block closes it afterwards.
			checksum = companion.sha1FileDescriptor(fileDescriptor);
		} catch (Throwable e) {
			cause = e;
			throw e;
		} finally {
			// closeFinally closes the descriptor and, if hashing threw, attaches any close failure
			// to that exception as suppressed instead of masking it.
			CloseableKt.closeFinally(fd, cause);
		}
		return checksum;
	}

	public String getRemoteFileChecksum(long fileId, CancellationSignal signal) throws IOException, ApiException, CloudEntryNotFoundException {
		// The call is bound to the signal before it runs; its result passes through
		// NetworkingUtils.throwIfUnsuccessful and is then read as a ChecksumResponse for its SHA-1
		// value.
		ApiResponse response = NetworkingUtils.throwIfUnsuccessful((ApiResponse) NativeChecksumCalculatorKt.execute(this.getChecksumApi().checksumFileCall(fileId), signal));
		String sha1 = ((ChecksumResponse)response).getSha1();
		return sha1;
	}

	private final ParcelFileDescriptor openDescriptor(Uri uri, CancellationSignal signal) throws FileNotFoundException {
		// Mode "r" opens read-only, and the signal can also cancel the open itself; a null result
		// becomes a FileNotFoundException naming the URI.
		ParcelFileDescriptor descriptor = this.context.getContentResolver().openFileDescriptor(uri, "r", signal);
		if (descriptor == null) {
			String message = "Could not open file descriptor for ";
			StringBuilder builder = new StringBuilder();
			throw new FileNotFoundException(builder.append(message).append(uri).toString());
		} else {
			return descriptor;
		}
	}

	public NativeChecksumCalculator(@Global Context context, Provider<ChecksumApi> apiProvider) {
		this.context = context;
		this.apiProvider = apiProvider;
		this.checksumApi$delegate = LazyKt.lazy(new Function0<ChecksumApi>() {
			@Override
			public ChecksumApi invoke() {
				return NativeChecksumCalculator.this.apiProvider.get();
			}
		});
	}

	static {
		// The native library must be loaded before sha1FileDescriptor is first called; this static
		// initializer loads it when the class is initialized.
		NativeLinker.loadLibrary("AndroidCrypto");
	}

	private static final native String sha1FileDescriptor(int fd) throws IOException;

	public static final class Companion {
		private Companion() {
		}

		private final String sha1FileDescriptor(int fd) throws IOException {
			return NativeChecksumCalculator.sha1FileDescriptor(fd);
		}
	}
}
