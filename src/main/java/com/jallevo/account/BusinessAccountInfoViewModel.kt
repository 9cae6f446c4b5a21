/*
 * Loads business account info from the API on request and exposes it as Compose state. Each
 * loadInfo call first marks the state as loading while keeping the previous value. It then calls
 * the API on the IO dispatcher and replaces the state with a loaded, error or empty result.
 */
package com.jallevo.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.contacts.model.BusinessAccountInfo
import com.jallevo.networking.await
import com.jallevo.subscriptions.AccountInfoApi
import com.jallevo.utils.State
import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusinessAccountInfoViewModel(
    private val apiProvider: Provider<AccountInfoApi>
) : ViewModel() {

    /**
     * Starts as None, and only this class can assign it.
     */
    var businessAccountInfoState: State<BusinessAccountInfo> by mutableStateOf(State.None())
        private set

    fun loadInfo() {
        viewModelScope.launch {
            businessAccountInfoState = State.Loading(inProgress = businessAccountInfoState.value)
            withContext(Dispatchers.IO) {
                businessAccountInfoState = try {
                    // An unsuccessful response yields a loaded state without account info.
                    val response = apiProvider.get().loadAccountInfo().await().takeIf { it.isSuccessful }
                    State.Loaded(response?.accountInfo)
                } catch (exception: Exception) {
                    // Cancellation resets the state to None instead of reporting it, so the UI
                    // sees no error; any other exception becomes an Error holding it.
                    if (exception is CancellationException) State.None() else State.Error(exception)
                }
            }
        }
    }

}
