/*
 * Locks an unlocked crypto session after it stays inactive for the configured timeout. observe
 * collects the crypto state. While that state is Unlocked, it follows the current session's state
 * flow, logs each change, drops DESTROYED and waits for a state to hold for one second. On
 * INACTIVE it reads the folder settings and, after their timeout, calls onSessionTimeout. The
 * three nested collectLatest calls mean a newer crypto state, session state or settings value
 * cancels the pending countdown and starts over.
 */
package com.jallevo.crypto

import com.jallevo.Session
import com.jallevo.utils.LogTopic
import com.jallevo.utils.SLog
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

internal class CryptoSessionTimeoutWatcher(
    private val logTopic: LogTopic? = com.jallevo.crypto.LogTopic,
    private val cryptoSessionProvider: () -> Session,
    private val cryptoFolderSettingsProvider: StateFlow<CryptoFolderSettings>,
    private val onSessionTimeout: suspend () -> Unit
) {

    @OptIn(FlowPreview::class)
    suspend fun observe(stateFlow: StateFlow<CryptoState>) {
        // collectLatest cancels a pending lock whenever a newer state arrives.
        stateFlow.collectLatest { state ->
            if (state is CryptoState.Unlocked) {
                // The session is fetched anew on each Unlocked state. Debounce passes a state only
                // after it has held for 1000 ms, so INACTIVE followed by ACTIVE 500 ms later never
                // starts a countdown. DESTROYED is filtered out before debounce, so it does not
                // reset that wait.
                cryptoSessionProvider().state
                    .onEach {
                        // Logging runs only with a non-null topic that is enabled and allows
                        // VERBOSE, and whose logger accepts its name; the same check guards every
                        // message here.
                        logTopic?.let { topic ->
                            val priority = SLog.LogPriority.VERBOSE
                            if (topic.enabled && topic.allowedLogPriorities.contains(priority)) {
                                val logger = topic.logger
                                val name = topic.name
                                if (logger.isLoggable(name, priority)) {
                                    logger.println(priority, name, "Session state changed: $it", SLog.emptyArgs, null)
                                }
                            }
                        }
                    }
                    .filter { it != Session.State.DESTROYED }
                    .debounce(1000L)
                    .collectLatest { sessionState: Session.State ->
                        if (sessionState == Session.State.INACTIVE) {
                            // A settings change restarts the wait from zero: if a five-minute
                            // timeout is changed to one minute after three minutes, the lock fires
                            // at four minutes.
                            cryptoFolderSettingsProvider.collectLatest { settings ->
                                val sessionTimeout = settings.inactiveSessionTimeout
                                // A zero timeout turns locking off for as long as that settings
                                // value holds.
                                if (sessionTimeout != Duration.ZERO) {
                                    logTopic?.let { topic ->
                                        val priority = SLog.LogPriority.VERBOSE
                                        if (topic.enabled && topic.allowedLogPriorities.contains(priority)) {
                                            val logger = topic.logger
                                            val name = topic.name
                                            if (logger.isLoggable(name, priority)) {
                                                logger.println(
                                                    priority,
                                                    name,
                                                    "Session inactive, locking in ${sessionTimeout.inWholeSeconds} seconds.",
                                                    SLog.emptyArgs,
                                                    null
                                                )
                                            }
                                        }
                                    }
                                    try {
                                        delay(sessionTimeout.inWholeMilliseconds)
                                        // After the callback returns, another countdown starts
                                        // only when the settings, session or crypto state emit
                                        // again.
                                        onSessionTimeout()
                                    } catch (ex: CancellationException) {
                                        logTopic?.let { topic ->
                                            val priority = SLog.LogPriority.VERBOSE
                                            if (topic.enabled && topic.allowedLogPriorities.contains(priority)) {
                                                val logger = topic.logger
                                                val name = topic.name
                                                if (logger.isLoggable(name, priority)) {
                                                    logger.println(priority, name, "Session locking cancelled.", SLog.emptyArgs, null)
                                                }
                                            }
                                        }
                                        // Rethrowing keeps cancellation going, so collectLatest
                                        // can move on to the newer value.
                                        throw ex
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }
}
