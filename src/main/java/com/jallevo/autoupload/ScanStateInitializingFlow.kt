/*
 * Narrows an untyped upstream flow to its ScanState.Initializing values, forwarding each in order
 * and dropping everything else.
 */
package com.jallevo.autoupload

import com.jallevo.autoupload.scan.ScanState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScanStateInitializingFlow(
    private val upstream: Flow<Any>
) : Flow<ScanState.Initializing> {

    /**
     * Completes when upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<ScanState.Initializing>) {
        upstream.collect {
            if (it is ScanState.Initializing) {
                collector.emit(it)
            }
        }
    }
}
