/*
 * Loads business account info on demand and keeps the outcome in Compose state, so readers of
 * businessAccountInfoState recompose when it changes. loadInfo first sets Loading, then calls the
 * API on the IO dispatcher and stores Loaded, Error or None.
 */
package com.jallevo.ui.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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

    private val _businessAccountInfoState: MutableState<State<BusinessAccountInfo?>> =
        mutableStateOf(State.None())

    val businessAccountInfoState: State<BusinessAccountInfo?>
        get() = _businessAccountInfoState.value


    private fun setBusinessAccountInfoState(value: State<BusinessAccountInfo?>) {
        _businessAccountInfoState.value = value
    }


    fun loadInfo() {
        viewModelScope.launch {
            // Loading carries the last known value, so a reload can keep showing earlier info.
            setBusinessAccountInfoState(State.Loading(value = businessAccountInfoState.value))
            withContext(Dispatchers.IO) {
                val newState = try {
                    // A response that is not successful becomes Loaded with a null value, not
                    // Error.
                    State.Loaded(
                        value = (apiProvider.get().loadAccountInfo()).await()
                            .takeIf { it.isSuccessful }?.accountInfo
                    )
                } catch (exception: Exception) {
                    // Cancellation, for example when the view model is cleared mid-request, resets
                    // to None instead of reporting an error.
                    if (exception is CancellationException) {
                        State.None()
                    } else {
                        State.Error(exception)
                    }
                }
                setBusinessAccountInfoState(newState)
            }
        }
    }
}
