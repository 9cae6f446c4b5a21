/*
 * Loads a promotion's campaign configuration from the provider and publishes each stage of the
 * load as a read-only state flow. A call moves the state to Loading, fetches on the IO dispatcher
 * with a time limit, then publishes Loaded or Error.
 */
package com.jallevo.payments.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.payments.model.PromoCampaignConfiguration
import com.jallevo.payments.model.PromoCampaignConfigurationProvider
import com.jallevo.utils.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class PromotionConfigurationViewModel(
    private val campaignConfigurationProvider: PromoCampaignConfigurationProvider,
) : ViewModel() {

    private val _promoInfo = MutableStateFlow<State<PromoCampaignConfiguration>>(State.None())
    val promoInfo = _promoInfo.asStateFlow()

    fun getPromoCampaignConfiguration(promotionId: String) {
        viewModelScope.launch {
            // Loading keeps the previously loaded value, so observers can still show it while the
            // new fetch runs.
            _promoInfo.update { oldState -> State.Loading(value = oldState.value) }
            try {
                val result = withContext(Dispatchers.IO) {
                    // The limit is 15_000 ms; going past it throws TimeoutCancellationException,
                    // which is caught below.
                    withTimeout(15_000) {
                        State.Loaded(campaignConfigurationProvider.getPromoCampaignConfiguration(promotionId))
                    }
                }
                _promoInfo.value = result
            } catch (e: Exception) {
                // A real cancellation, such as the ViewModel's scope being cleared, is rethrown so
                // the coroutine ends; a timeout is also a CancellationException, so it is excluded
                // here and reported as State.Error instead.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                _promoInfo.value = State.Error(e)
            }
        }
    }
}
