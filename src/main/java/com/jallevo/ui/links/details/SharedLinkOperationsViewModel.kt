package com.jallevo.ui.links.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallevo.links.model.LinksManager
import com.jallevo.links.model.SharedLink
import com.jallevo.ui.util.RxViewModel
import com.jallevo.utils.await
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedLinkOperationsViewModel(
    private val linksManager: LinksManager
) : RxViewModel() {

    /**
     * One LiveData per operation kind, shared by the enable and disable calls of that kind. The
     * map is touched only from the main thread.
     */
    private val operationStates = mutableMapOf<SharedLinkOperation, MutableLiveData<OperationState>>()

    fun getOperationState(operation: SharedLinkOperation): LiveData<OperationState> {
        // Creates the entry if needed, so an observer attached before any call gets the same
        // instance that later receives states. It emits nothing until the first call.
        return operationStates.getOrPut(operation) { MutableLiveData() }
    }

    /**
     * Sets download access for a shared link
     */
    fun setDownloadAccess(linkId: Long, access: SharedLink.Options.DownloadAccess) {
        executeOperation(SharedLinkOperation.DownloadAccess) {
            linksManager.modifyShareLink(linkId, listOf(access)).await()
        }
    }

    /**
     * Sets upload access for a shared link
     */
    fun setUploadAccess(linkId: Long, access: SharedLink.Options.UploadAccess) {
        executeOperation(SharedLinkOperation.UploadAccess) {
            linksManager.modifyShareLink(linkId, listOf(access)).await()
        }
    }

    /**
     * Enables expiration for a shared link
     */
    fun setExpiration(linkId: Long, date: Date) {
        executeOperation(SharedLinkOperation.Expiration) {
            linksManager.modifyShareLink(
                linkId, 
                listOf(SharedLink.Options.Expiration.ExpireAfter(date))
            ).await()
        }
    }

    /**
     * Disables expiration for a shared link
     */
    fun disableExpiration(linkId: Long) {
        executeOperation(SharedLinkOperation.Expiration) {
            linksManager.modifyShareLink(
                linkId, 
                listOf(SharedLink.Options.Expiration.Disabled)
            ).await()
        }
    }

    /**
     * Enables password protection for a shared link
     */
    fun enablePassword(linkId: Long, password: String) {
        executeOperation(SharedLinkOperation.Password) {
            linksManager.modifyShareLink(
                linkId, 
                listOf(SharedLink.Options.Password.Required(password))
            ).await()
        }
    }

    /**
     * Disables password protection for a shared link
     */
    fun disablePassword(linkId: Long) {
        executeOperation(SharedLinkOperation.Password) {
            linksManager.modifyShareLink(
                linkId, 
                listOf(SharedLink.Options.Password.Disabled)
            ).await()
        }
    }

    private fun executeOperation(operation: SharedLinkOperation, block: suspend () -> Unit) {
        // setValue needs the main thread, so callers must invoke this on the main thread.
        setOperationState(operation, OperationState.Loading)
        
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    block()
                }
                // viewModelScope resumes on the main thread, so setValue works here. Observers
                // active at this moment receive Completed. If none is active, Completed is kept
                // so the next observer that becomes active receives it.
                setOperationState(operation, OperationState.Completed)
                // Reset to None right after reporting completion to an active observer
                if (operationStates[operation]?.hasActiveObservers() == true) {
                    setOperationState(operation, OperationState.None)
                }
            } catch (error: Exception) {
                // Error stays until the same operation is started again.
                setOperationState(operation, OperationState.Error(error))
            }
        }
    }

    private fun setOperationState(operation: SharedLinkOperation, state: OperationState) {
        operationStates.getOrPut(operation) { MutableLiveData() }.value = state
    }

    enum class SharedLinkOperation {
        UploadAccess,
        DownloadAccess,
        Expiration,
        Password
    }

    sealed class OperationState {
        object None : OperationState()

        object Loading : OperationState()

        object Completed : OperationState()

        data class Error(val error: Throwable) : OperationState()
    }
}
