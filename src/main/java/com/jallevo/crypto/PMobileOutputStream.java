/*
 * Streams bytes into a native upload session reached through a JNI pointer and tracks three
 * counters: bytes accepted by native write, bytes the native side reports as sent, and bytes it
 * reports as acknowledged. The constructor creates the native session, registers its pointer with
 * a deallocation guard and seeds all counters from what the session already reports as uploaded.
 * Progress comes in through onProgress, which updates the counters and wakes threads blocked in
 * acknowledge_HG0u8IE on a shared lock and condition. close cancels the native session and wakes
 * those waiters, while commit hands the content to saveStreamContent with folder, name, times and
 * conflict settings.
 */
package com.jallevo.crypto;

import androidx.annotation.Keep;

import com.jallevo.jni.JNIDeallocationGuard;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.time.Duration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PMobileOutputStream extends CryptoOutputStream {

	public static final Companion Companion = new Companion(null);
	/**
	 * Static guard whose callback is the native destroy, applied to the pointer registered for
	 * each instance.
	 */
	private static final JNIDeallocationGuard<PMobileOutputStream> DEALLOCATOR
			= new JNIDeallocationGuard<PMobileOutputStream>(PMobileOutputStream::destroy);
	private final Crypto crypto;
	/**
	 * Handle returned by init; passed to every native call and never reassigned.
	 */
	private final long nativePointer;
	/**
	 * Set once by close; write, commit and acknowledge_HG0u8IE check it through checkNotClosed,
	 * the getters do not.
	 */
	private final AtomicBoolean isClosed;
	/**
	 * Guards the condition that onProgress and close signal and that acknowledge_HG0u8IE waits on.
	 */
	private final ReentrantLock acknowledgeLock;
	private final Condition acknowledgeCondition;
	/**
	 * Latest sent count from onProgress; volatile so getters see updates made on other threads
	 * without taking the lock.
	 */
	private volatile long _bytesSent;
	/**
	 * Running total of bytes accepted by the native write calls, starting from the amount already
	 * uploaded when the stream was opened.
	 */
	private volatile long _bytesWritten;
	/**
	 * Latest acknowledged count from onProgress; acknowledge_HG0u8IE compares it with the
	 * requested total.
	 */
	private volatile long _bytesAcknowledged;

	public PMobileOutputStream(Crypto crypto, String token, boolean isEncrypted, String endpoint) {
		super(endpoint);
		Intrinsics.checkNotNullParameter(crypto, "crypto");
		Intrinsics.checkNotNullParameter(token, "token");
		Intrinsics.checkNotNullParameter(endpoint, "endpoint");
		try {
			this.crypto = crypto;
			this.isClosed = new AtomicBoolean(false);
			this.acknowledgeLock = new ReentrantLock();
			this.acknowledgeCondition = acknowledgeLock.newCondition();
			this.nativePointer = init(crypto, token, isEncrypted, endpoint);
			// Registered right after init so the pointer is tracked before bytesUploaded runs.
			DEALLOCATOR.register(this, nativePointer);
			// A session that already holds data, say 4096 bytes, starts all three counters at 4096
			// rather than at zero.
			this._bytesAcknowledged = bytesUploaded(nativePointer);
			this._bytesSent = this._bytesAcknowledged;
			this._bytesWritten = this._bytesSent;
		} catch (Throwable e) {
			// Rethrown unchanged, so a checked exception from init leaves the constructor even
			// though none is declared.
			throw sneakyThrow(e);
		}
	}

	private final native long init(Crypto crypto, String token, boolean isEncrypted, String endpoint) throws CryptoException;

	private final native int write(long pointer, byte[] buffer, int offset, int byteCount) throws CryptoIOException;

	private final native long bytesUploaded(long pointer);

	private final native void cancel(long pointer);

	private final native UploadMetadata saveStreamContent(
			long pointer,
			long folderId,
			String name, long modified,
			long created,
			boolean overwrite,
			long overwriteIfHash,
			boolean failIfExists
	) throws CryptoIOException;

	private final void checkNotClosed() throws IOException {
		if (isClosed.get()) {
			throw new CryptoIOException("The stream has been closed.", null, 16, 2, null);
		}
	}

	private static final native void destroy(long pointer);

	@Keep
	private final void onProgress(long sent, long acknowledged) {
		_bytesSent = sent;
		_bytesAcknowledged = acknowledged;
		acknowledgeLock.lock();
		try {
			acknowledgeCondition.signalAll();
			Unit unit = Unit.INSTANCE;
		} finally {
			acknowledgeLock.unlock();
		}
	}

	@Override
	public void write(byte[] buffer, int offset, int byteCount) throws CryptoIOException {
		try {
			Intrinsics.checkNotNullParameter(buffer, "buffer");
			checkNotClosed();
			// An offset equal to buffer.length is rejected, so an empty buffer always fails here.
			if (offset < 0 || offset >= buffer.length) {
				throw new IllegalStateException(("Invalid offset=" + offset + ", buffer size=" + buffer.length + ".").toString());
			}
			// Zero or negative counts are rejected, and offset + byteCount must stay within the
			// buffer.
			if (byteCount <= 0 || offset + byteCount > buffer.length) {
				throw new IllegalStateException(("Invalid byte count=" + byteCount + ", buffer size=" + buffer.length + ".").toString());
			}
			int remainingBytes = byteCount;
			while (remainingBytes > 0) {
				// The native write may take fewer bytes than asked; the next call resumes after
				// them, e.g. byteCount 10 with 4 written continues at offset + 4 with 6 remaining.
				int writtenBytes = write(nativePointer, buffer, offset + (byteCount - remainingBytes), remainingBytes);
				remainingBytes -= writtenBytes;
				_bytesWritten += writtenBytes;
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void close() {
		// compareAndSet lets only the first close cancel and signal; later calls do nothing. The
		// pointer is not freed here but through the deallocation guard.
		if (isClosed.compareAndSet(false, true)) {
			if (nativePointer != 0) {
				cancel(nativePointer);
			}
			acknowledgeLock.lock();
			try {
				// Wakes threads in acknowledge_HG0u8IE so they rerun checkNotClosed and throw
				// instead of waiting on.
				acknowledgeCondition.signalAll();
				Unit unit = Unit.INSTANCE;
			} finally {
				acknowledgeLock.unlock();
			}
		}
	}

	@Override
	public UploadMetadata commit(long folderId, String remoteName, Long modified, Long created, UploadConflictResolution conflictResolution) throws CryptoIOException {
		try {
			Intrinsics.checkNotNullParameter(remoteName, "remoteName");
			Intrinsics.checkNotNullParameter(conflictResolution, "conflictResolution");
			checkNotClosed();
			// Null modified or created becomes -1. overwrite is true for Overwrite and any
			// subtype, the hash is sent only for OnRevisionMatch and is 0 otherwise, and
			// failIfExists is true for Fail or OnRevisionMatch.OrFail.
			return saveStreamContent(nativePointer,
					folderId,
					remoteName,
					modified != null ? modified.longValue() : -1L,
					created != null ? created.longValue() : -1L,
					conflictResolution instanceof UploadConflictResolution.Overwrite,
					conflictResolution instanceof UploadConflictResolution.Overwrite.OnRevisionMatch
							? ((UploadConflictResolution.Overwrite.OnRevisionMatch) conflictResolution).getFileHash() : 0L, conflictResolution instanceof UploadConflictResolution.Fail || conflictResolution instanceof UploadConflictResolution.Overwrite.OnRevisionMatch.OrFail
					);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public long getBytesWritten() {
		return _bytesWritten;
	}

	@Override
	public long getBytesAcknowledged() {
		return _bytesAcknowledged;
	}

	@Override
	public long getBytesSent() {
		return _bytesSent;
	}

	@Override
	public long acknowledge_HG0u8IE(long bytesUploaded, long timeout) {
		try {
			long remainingTime;
			checkNotClosed();
			// Fast path without the lock when the target is already met.
			if (_bytesAcknowledged >= bytesUploaded) {
				return _bytesAcknowledged;
			}
			acknowledgeLock.lock();
			try {
				checkNotClosed();
				// A finite timeout becomes a nanosecond budget, e.g. 2 seconds gives
				// 2,000,000,000; -1 marks the unlimited case.
				remainingTime = !Duration.equals(timeout, Duration.Companion.getInfinite())
						? Duration.toNanos(timeout) : -1L;
				// The loop covers spurious and unrelated wakeups, and each pass rechecks closure.
				while (_bytesAcknowledged < bytesUploaded) {
					checkNotClosed();
					if (!Duration.equals(timeout, Duration.Companion.getInfinite())) {
						// awaitNanos returns the budget left, so repeated wakeups share one
						// deadline; a negative result means time ran out and raises
						// InterruptedIOException.
						remainingTime = acknowledgeCondition.awaitNanos(remainingTime);
						if (remainingTime < 0) throw new InterruptedIOException();
					} else {
						acknowledgeCondition.await();
					}
				}
				return _bytesAcknowledged;
			} finally {
				acknowledgeLock.unlock();
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without declaring checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}

		/**
		 * Forwards to the static native destroy of the outer class.
		 */
		private final void destroy(long pointer) {
			PMobileOutputStream.destroy(pointer);
		}
	}
}
