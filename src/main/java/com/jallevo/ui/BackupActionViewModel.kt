/*
 * Runs a backup action for a service provider on viewModelScope and publishes its progress as one
 * State flow: Loading with the action, then Loaded or Error carrying the same action. Each
 * executeAction call, and each reset, first cancels the job of the previous call. The action picks
 * the repository call, and logResolution then records the outcome. Cancellation is rethrown rather
 * than caught, so a cancelled job neither logs a result nor writes Error.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.backups.BackupsRepository
import com.jallevo.backups.ServiceProviderId
import com.jallevo.backups.ThirdPartyBackupsLogging
import com.jallevo.ui.loggingName
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class BackupActionViewModel(private val repository: BackupsRepository): ViewModel() {

    /**
     * Job of the latest executeAction call, kept only so the next call or reset can cancel it.
     */
    private var lastOperationJob: Job? = null
    private val _operationState: MutableStateFlow<State<BackupAction>> = MutableStateFlow(State.None())

    public val operationState: StateFlow<State<BackupAction>> = _operationState.asStateFlow()

    public fun executeAction(serviceProviderId: ServiceProviderId, action: BackupAction, sessionId: String? = null) {
        lastOperationJob?.cancel()
        // Set before launching, so canExecute and isLoading see this action as loading at once.
        _operationState.value = State.Loading(value = action)
        lastOperationJob = viewModelScope.launch {

            try {
                when (action) {
                    BackupAction.Disconnect -> repository.disconnect(serviceProviderId)

                    is BackupAction.Connect -> {
                        repository.connect(serviceProviderId, action.authCode, action.pkcsParameters)

                        if (action.runAfterConnect) {
                            // A failed start does not fail the connect action.
                            try {
                                // Uses the same sessionId as a plain Start; cancellation still
                                // propagates, while any other exception is dropped.
                                repository.start(serviceProviderId, sessionId)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                            }
                        }
                    }

                    BackupAction.Disable, BackupAction.Stop -> repository.stop(serviceProviderId)

                    BackupAction.Run, BackupAction.Start -> repository.start(serviceProviderId, sessionId)

                    // No repository call exists for these, so they reach the catch below and end
                    // as State.Error with this exception.
                    BackupAction.Enable, BackupAction.Info, BackupAction.Reconnect ->
                        throw IllegalArgumentException("Cannot handle action $action.")
                }

                // Reached only after the whole branch succeeds, including the optional start after
                // a connect.
                logResolution(action, serviceProviderId, "success")
                _operationState.value = State.Loaded(action)

            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled job from logging a failure or overwriting the state
                // set by a newer action.
                throw e

            } catch (e: Exception) {
                logResolution(action, serviceProviderId, "failure")

                // Only API failures get the extra log with provider id and loggingName, but every
                // failure still becomes Error.
                if (e is ApiException) {
                    val errorMessage = "Failed to execute action '${action.loggingName}' for provider '${serviceProviderId.id}'."
                    ThirdPartyBackupsLogging.logApiException(e, errorMessage, BackupActionViewModel::class.simpleName.toString())
                }

                _operationState.value = State.Error(e, action)
            }
        }
    }

    /**
     * Clearing the job reference leaves the next executeAction nothing to cancel.
     */
    public fun reset() {
        lastOperationJob?.cancel()
        lastOperationJob = null
        _operationState.value = State.None()
    }

}
