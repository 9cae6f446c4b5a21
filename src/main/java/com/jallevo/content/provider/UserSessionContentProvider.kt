package com.jallevo.content.provider

import com.jallevo.account.AccountState
import com.jallevo.account.AccountStateProvider
import com.jallevo.graph.DependencyInjection
import com.jallevo.utils.state.RxStateHolder
import com.jallevo.utils.state.RxStateHolder.Companion.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * A wrapper for a [ContentProvider] whose implementation depends on a logged in user.
 * Delegates calls to those methods to the underlying [ContentProviderClient] session instance which
 * is recreated on different user sessions.
 * WARN! This implementation will return null/empty/default values to messages until the user is logged in.
 */
abstract class UserSessionContentProvider : ForwardingContentProvider() {

    private var currentClient: ContentProviderClient = ContentProviderClient.NO_OP

    lateinit var accountStateProvider: AccountStateProvider

    private var coroutineScope: CoroutineScope? = null

    /**
     * Runs on every delegate access but acts only while coroutineScope is null. That is at first
     * use, or after a logout or shutdown cleared the scope.
     */
    @Synchronized
    private fun initialize(){
        if (coroutineScope == null) {
            // accountStateProvider is lateinit and must be injected before the flow is built.
            DependencyInjection.inject(this)
            // A signed-in user's first call gets the session's client, not NO_OP while the state flow starts.
            if (accountStateProvider.state.second === AccountState.AUTHORIZED) currentClient = createClient()
            coroutineScope = CoroutineScope(Dispatchers.IO)
            coroutineScope!!.launch(Dispatchers.Default) {
                accountStateProvider.asStateFlow()
                    .map { it.second!! }
                    .collect { state ->
                        synchronized(this@UserSessionContentProvider) {
                            if (state === AccountState.AUTHORIZED) {
                                // A fresh client is created on each AUTHORIZED emission.
                                currentClient = createClient()
                            } else {
                                // Cancels its own collector; the next delegate access
                                // re-subscribes.
                                coroutineScope?.cancel()
                                coroutineScope = null
                                currentClient = ContentProviderClient.NO_OP
                            }
                        }
                    }
            }
        }
    }

    abstract fun createClient(): ContentProviderClient

    @get:Synchronized
    final override val delegate: ContentProviderClient
        get() {
            initialize()
            return currentClient
        }

    override fun shutdown() {
        super.shutdown()
        synchronized(this) {
            coroutineScope?.cancel()
            coroutineScope = null
        }
    }
}
