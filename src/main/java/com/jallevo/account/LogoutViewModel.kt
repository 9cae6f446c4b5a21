/*
 * Logs out one account entry through the account manager and reports progress as Compose state. A
 * new logout call cancels the previous job before starting its own. The mutex makes the new job
 * wait until any earlier job leaves its locked section before it writes status.
 */
package com.jallevo.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.utils.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LogoutViewModel(
    private val accountManager: AccountManager
) : ViewModel() {
    /**
     * Keeps the Loading and result writes of two jobs from interleaving.
     */
    private val operationsMutex: Mutex = Mutex()
    private var job: Job? = null

    var status: State<Unit> by mutableStateOf(State.None())
        private set

    fun logout(entry: AccountEntry) {
        job?.cancel()
        job = viewModelScope.launch {
            operationsMutex.withLock {
                // Loading carries over the last value.
                status = State.Loading(value = status.value)
                status = try {
                    withContext(Dispatchers.IO) {
                        accountManager.logout(entry).await()
                    }
                    State.Loaded(Unit)
                } catch (ex: Exception) {
                    // The rethrow ends the job without assigning a result, so status stays Loading
                    // unless a later job overwrites it.
                    if (ex is CancellationException) {
                        throw ex
                    }
                    State.Error(ex)
                }
            }
        }
    }
}
