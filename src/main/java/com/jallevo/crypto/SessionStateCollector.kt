/*
 * Collects a session's state flow and logs each emitted state at verbose level, tagged with that
 * session's id.
 */
package com.jallevo.crypto

import com.jallevo.Session
import com.jallevo.utils.SLog
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStateCollector(private val session: Session) : FlowCollector<Session.State> {
    override suspend fun emit(value: Session.State) {
        SLog.v("CryptoManager", "Session ${session.id} state changed to $value")
    }
}
