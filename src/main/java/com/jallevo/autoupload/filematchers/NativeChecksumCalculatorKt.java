/*
 * Runs an API call synchronously after registering a cancel listener that cancels the call, which
 * replaces any listener already on the signal.
 */
package com.jallevo.autoupload.filematchers;

import android.os.CancellationSignal;

import com.jallevo.networking.api.Call;

import java.io.IOException;

public final class NativeChecksumCalculatorKt {
	static final <T> T execute(final Call<T> call, CancellationSignal signal) throws IOException {
		if (signal != null)
			signal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
				public final void onCancel() {
					call.cancel();
				}
			});

		return call.execute();
	}
}
