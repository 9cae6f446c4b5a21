/*
 * Persists Google picker sessions in a DataStore map keyed by session id, exposing reads as flows
 * and applying writes asynchronously in the injected scope.
 */
package com.jallevo.backups

import androidx.datastore.core.DataStore
import com.jallevo.graph.qualifier.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class GooglePickerSessionStoreImpl(
    private val sessionDataStore: DataStore<Map<String, GooglePickerSession>>,
    @User val coroutineScope: CoroutineScope,
) : GooglePickerSessionStore {

    override fun get(sessionId: String): Flow<GooglePickerSession?> {
        return sessionDataStore.data.map { it[sessionId] }
    }

    override fun store(session: GooglePickerSession) {
        // store returns before the write commits, so get flows emit the session only once
        // updateData finishes; an existing id is replaced.
        coroutineScope.launch {
            sessionDataStore.updateData { map ->
                map + mapOf(session.data.sessionId to session)
            }
        }
    }
}
