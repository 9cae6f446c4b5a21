/*
 * Drives a Google Picker session through a state machine published as a StateFlow.
 * initializeSession reuses a stored session or creates one, monitorSession waits for the picker to
 * resolve, completeSession starts the backup in the repository, and reset returns to None. Each
 * public method cancels the previous job and checks the current state with a require helper, which
 * throws on a wrong state. It then moves the state with compareAndSet before launching work on its
 * own scope. On success, launched jobs write their result only while the state still holds the
 * step they set. On failure they write the matching error state.
 */
package com.jallevo.backups

import com.jallevo.backups.GooglePickerSessionState.Complete
import com.jallevo.backups.GooglePickerSessionState.CompletionError
import com.jallevo.backups.GooglePickerSessionState.Completing
import com.jallevo.backups.GooglePickerSessionState.InitializationError
import com.jallevo.backups.GooglePickerSessionState.Initialized
import com.jallevo.backups.GooglePickerSessionState.Initializing
import com.jallevo.backups.GooglePickerSessionState.Monitoring
import com.jallevo.backups.GooglePickerSessionState.MonitoringError
import com.jallevo.backups.GooglePickerSessionState.None
import com.jallevo.backups.GooglePickerSessionState.Submitted
import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.compareAndSet
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock

internal class GooglePickerSessionControllerImpl(
    private val monitor: GooglePickerSessionMonitor,
    private val operator: GooglePickerSessionOperator,
    private val store: GooglePickerSessionStore,
    private val repository: BackupsRepository,
): GooglePickerSessionController {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later calls can still
     * launch work on it.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Holds the latest launched job. Every public method cancels it first, so at most one step
     * runs at a time.
     */
    private var currentJob: Job? = null

    private val _state = MutableStateFlow<GooglePickerSessionState>(value = None)
    override val state = _state.asStateFlow()

    private val eventsLogger by lazy {
        EventsLogger.default
    }

    private fun GooglePickerSession.isExpired(): Boolean {
        // A session whose expiry equals the current instant still counts as unexpired.
        return Clock.System.now() > data.expireTime
    }

    private suspend fun GooglePickerSession.isValid(): Boolean {
        // The check short-circuits, so an expired session never reaches the operator's network
        // validity check.
        return !isExpired() && operator.isSessionValid(
            data.sessionId,
            token
        )
    }

    /**
     * Initialized or MonitoringError are the states monitoring may start from. Any other state
     * throws rather than returning false, so a wrong state inside a compareAndSet predicate
     * surfaces as an exception.
     */
    private fun GooglePickerSessionState.requireInitializedTerminal(): Boolean = when (this) {
        is Initialized, is MonitoringError ->
            true
        None, Initializing, is Monitoring, is Completing, is InitializationError, is Submitted, is CompletionError, is Complete ->
            throw IllegalStateException("State is not initialized terminal.")
    }

    /**
     * None or InitializationError are the states a fresh initialization may start from. Every
     * other state throws.
     */
    private fun GooglePickerSessionState.requireNonInitializedTerminal(): Boolean = when (this) {
        None, is InitializationError ->
            true
        is Complete, is CompletionError, is Initialized, is MonitoringError, Initializing, is Monitoring, is Completing, is Submitted ->
            throw IllegalStateException("State is not non-initialized terminal.")
    }

    /**
     * Submitted or CompletionError are accepted, so completion can be retried after it failed.
     */
    private fun GooglePickerSessionState.requireSubmittedTerminal(): Boolean = when (this) {
        is CompletionError, is Submitted ->
            true

        Initializing, None, is Initialized, is InitializationError, is Monitoring, is MonitoringError, is Completing, is Complete ->
            throw IllegalStateException("State is nor submitted terminal.")
    }

    /**
     * Picks the state to resume in. Polling data with mediaItemsSet true gives Submitted. A false
     * flag, a null result or a failed fetch gives Initialized.
     */
    private suspend fun GooglePickerSession.toRestorableState(): GooglePickerSessionState {
        // Failing to fetch the polling data falls back to the initialized state.
        val pollingData = try {
            operator.getPollingData(data.sessionId, token)
        } catch (cancelled: CancellationException) {
            // Rethrown so cancelling the job is not swallowed as a fetch failure.
            throw cancelled
        } catch (e: Exception) {
            null
        }
        return when {
            pollingData != null && pollingData.mediaItemsSet ->
                Submitted(this)
            else -> Initialized(this)
        }
    }

    override fun completeSession() {
        currentJob?.cancel()
        // The state passed the check but getSession may still be null, in which case
        // requireNotNull throws.
        val session = requireNotNull(state.value.let {
            it.requireSubmittedTerminal()
            it.getSession()
        })
        // The predicate re-checks both the state kind and the same session, so a change between
        // the read above and this write is not overwritten.
        if (!_state.compareAndSet(
                expected = {
                    it.requireSubmittedTerminal() &&
                            it.getSession() == session
                },
                update = Completing(session)
            )
        ) {
            error("Couldn't transition to state Completing.")
        }

        currentJob = scope.launch {
            try {
                ThirdPartyBackupsLogging.logAction("third_party_backups_action", ServiceProviderId.GooglePhotos.INSTANCE.id, "run")
                repository.start(ServiceProviderId.GooglePhotos.INSTANCE, _state.value.getSession()!!.data.sessionId)
                // Retries until the write lands. The job ends if another call has replaced this
                // Completing session meanwhile.
                do {
                    val localState = _state.value
                    if (!(localState is Completing && localState.session == session)) return@launch
                } while (!_state.compareAndSet(localState, Complete(session)))
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (e: Exception) {
                // Only ApiException and IOException are logged. Every other exception still ends
                // in CompletionError below.
                if (e is ApiException || e is IOException) {
                    eventsLogger.logException(
                        error = e,
                        message = "Error during Google Picker Session completion.",
                        target = GooglePickerSessionController::class.simpleName.toString()
                    )
                }
                // Retries until CompletionError is written, whatever the state has become
                // meanwhile.
                do {
                    val localState = _state.value
                } while (!_state.compareAndSet(localState, CompletionError(e, session)))
            }
        }
    }

    override fun initializeSession(sessionId: String?) {
        currentJob?.cancel()
        // Throws instead of returning false from the predicate when the state is not None or
        // InitializationError.
        if (!_state.compareAndSet(
                expected = { it.requireNonInitializedTerminal() },
                update = Initializing
            )
        ) {
            error("Couldn't transition to state Initializing.")
        }
        currentJob = scope.launch {
            try {
                // A null sessionId skips the store. Otherwise the store's first emission is used,
                // and it is dropped if expired or no longer valid. For example, a stored session
                // past its expireTime leads to a new one from the operator.
                val existing = sessionId?.let { store.get(it).first() }
                    ?.takeIf { it.isValid() }

                val actual =  existing ?: operator.getSession().also {
                    // The new session is stored before its polling state is fetched, so it can be
                    // found again even if the rest fails.
                    store.store(it)
                }

                val restorableState = actual.toRestorableState()
                do{
                    val localState = _state.value
                    // Anything other than Initializing means another call took over, and the job
                    // ends here rather than overwriting it.
                    if (localState != Initializing) return@launch
                } while (!_state.compareAndSet(localState, restorableState))
            }
            catch (cancelled: CancellationException) {
                throw cancelled
            }
            catch (e: Exception) {
                if (e is ApiException || e is IOException) {
                    eventsLogger.logException(
                        error = e,
                        message = "Error during Google Picker Session initialization.",
                        target = GooglePickerSessionController::class.simpleName.toString()
                    )
                }
                // Any failure, including one from store or operator, ends in InitializationError
                // regardless of the current state.
                do {
                    val localState = _state.value
                } while (!_state.compareAndSet(localState, InitializationError(e)))
            }
        }
    }

    override fun monitorSession() {
        currentJob?.cancel()
        // Reads the session from an Initialized or MonitoringError state. The predicate below
        // requires it to be unchanged at the moment of the write.
        val session = requireNotNull(state.value.let {
            it.requireInitializedTerminal()
            it.getSession()
        })
        if (!_state.compareAndSet(
                expected = {
                    it.requireInitializedTerminal() &&
                            it.getSession() == session
                },
                update = Monitoring(session)
            )
        ) {
            error("Couldn't transition to state Monitoring.")
        }

        currentJob = scope.launch {
            try {
                // Child collector on the same scope. A null repository state or one without a
                // linked account calls reset. Reset cancels currentJob, which is this job, so the
                // picker wait stops and the state becomes None.
                launch {
                    repository.load(ServiceProviderId.GooglePhotos.INSTANCE)
                        .collectLatest { state ->
                            if (state == null || !state.hasLinkedAccount) {
                                reset()
                            }
                        }
                }

                // Suspends until the picker resolves. True maps to Submitted and false to
                // MonitoringError carrying a GooglePickerSessionException.
                val success = monitor.awaitPickerResolution(session.token, session.data.sessionId)

                val mappedState = if (success) {
                    Submitted(session)
                } else {
                    MonitoringError(GooglePickerSessionException("Monitoring was unsuccessful."), session)
                }
                // The result is written only if the state is still Monitoring for this same
                // session.
                if (!_state.compareAndSet(
                        expected = { it is Monitoring && it.session == session },
                        update = mappedState
                    )
                ) {
                    // `this` is the launched scope. Cancelling it stops the account collector
                    // child, and the job ends without writing over the newer state.
                    this.cancel()
                    return@launch
                }

            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (e: Exception) {
                // Other exception types are not logged but still produce MonitoringError.
                if (e is ApiException || e is IOException) {
                    eventsLogger.logException(
                        error = e,
                        message = "Error during Google Picker Session monitoring.",
                        target = GooglePickerSessionController::class.simpleName.toString()
                    )
                }
                // Unlike the success path, this loop writes MonitoringError whatever the state
                // currently is.
                do {
                    val localState = _state.value
                } while (
                    !_state.compareAndSet(
                        localState,
                        MonitoringError(e, session)
                    )
                )
            }
        }
    }

    override fun reset() {
        // Cancelling the job also stops a monitoring collector and the picker wait. Clearing the
        // field makes the next call's cancel a no-op.
        currentJob?.cancel()
        currentJob = null
        // Retries until None is written, from any state.
        do {
            val localState = _state.value
        } while (!_state.compareAndSet(localState, None))
    }
}
