/*
 * Cancel listener used while hashing a local file: on cancellation it closes the file descriptor
 * being read, ignoring any error from the close.
 */
package com.jallevo.autoupload.filematchers;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import com.jallevo.utils.IOUtils;

public final class NativeChecksumCalculator$getFileChecksum$1$1 implements CancellationSignal.OnCancelListener {
	public final ParcelFileDescriptor $descriptor;

	public NativeChecksumCalculator$getFileChecksum$1$1(ParcelFileDescriptor descriptor) {
		this.$descriptor = descriptor;
	}

	@Override
	public final void onCancel() {
		IOUtils.closeQuietly(this.$descriptor);
	}
}
