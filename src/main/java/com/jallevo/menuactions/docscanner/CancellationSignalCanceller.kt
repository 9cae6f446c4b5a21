/*
 * Completion callback that cancels the wrapped CancellationSignal only when given a non-null
 * error; a null error leaves it alone.
 */
package com.jallevo.menuactions.docscanner

import android.os.CancellationSignal

private class CancellationSignalCanceller(
    private val signal: CancellationSignal
) : (Throwable?) -> Unit
{
    override fun invoke(error: Throwable?) {
        error?.let { signal.cancel() }
    }

}
