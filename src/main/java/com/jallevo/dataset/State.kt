/*
 * Pairs a share data-set factory with a cancellation signal, created fresh by default.
 */
package com.jallevo.dataset

import android.os.CancellationSignal

private data class State(
    val dataSetFactory: (ShareDataSetRule) -> ShareDataSet,
    val signal: CancellationSignal = CancellationSignal()
)
