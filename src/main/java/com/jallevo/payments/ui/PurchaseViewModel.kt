/*
 * Runs at most one purchase at a time and publishes its progress through purchaseState.
 * startPurchase first calls reset, which cancels the previous job. It then launches a coroutine in
 * viewModelScope that sets InProgress, suspends on productsManager.purchaseProduct, and turns the
 * result or the thrown exception into one Completed state.
 */
package com.jallevo.payments.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.payments.inappbilling.IABResult
import com.jallevo.payments.inappbilling.InAppBillingException
import com.jallevo.payments.model.GooglePlayBillingProduct
import com.jallevo.payments.model.GooglePlayProductsManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PurchaseViewModel(
    private val productsManager: GooglePlayProductsManager,
) : ViewModel() {
    private val _purchaseState = MutableStateFlow<PurchaseState>(PurchaseState.None)
    private var pendingPurchaseJob: Job? = null

    val purchaseState: StateFlow<PurchaseState> = _purchaseState.asStateFlow()

    fun reset() {
        // Cancelling stops an older attempt from overwriting the state later. Once cancelled, that
        // job never reaches the final assignment.
        pendingPurchaseJob?.cancel()
        _purchaseState.value = PurchaseState.None
    }
    fun startPurchase(context: Activity, product: GooglePlayBillingProduct) {
        reset()
        pendingPurchaseJob = viewModelScope.launch {
            _purchaseState.value = PurchaseState.InProgress(product)
            val purchase = try {
                val purchase = productsManager.purchaseProduct(context, product)
                PurchaseState.Success(product, purchase)
            } catch (e: InAppBillingException) {
                // Billing result codes choose the state: USER_CANCELED gives Cancelled,
                // ITEM_ALREADY_OWNED gives AlreadyOwned, and any other code gives Error.
                when (e.errorResultCode) {
                    IABResult.USER_CANCELED -> PurchaseState.Cancelled(product)
                    IABResult.ITEM_ALREADY_OWNED -> PurchaseState.AlreadyOwned(product)
                    else -> PurchaseState.Error(product, e)
                }
            } catch (e: CancellationException) {
                // Rethrown before the generic Exception catch, so cancelling the job through reset
                // or clearing the scope ends the coroutine instead of being published as Error.
                throw e
            } catch (e: Exception) {
                PurchaseState.Error(product, e)
            }
            _purchaseState.value = purchase
        }
    }
}
