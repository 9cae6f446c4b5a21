package com.jallevo.ui.payments

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.payments.GooglePlayBillingProduct
import com.jallevo.payments.GooglePlayProductsManager
import com.jallevo.payments.IABResult
import com.jallevo.payments.InAppBillingException
import com.jallevo.payments.model.PurchaseRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class PurchaseViewModel(
    private val productsManager: GooglePlayProductsManager
) : ViewModel() {


    private var pendingPurchaseJob : Job? = null

    private val _purchaseState = MutableStateFlow<PurchaseState>(PurchaseState.None)
    val purchaseState: StateFlow<PurchaseState> = _purchaseState.asStateFlow()

    fun reset() {
        pendingPurchaseJob?.cancel()
        _purchaseState.value = PurchaseState.None
    }

    fun startPurchase(context: Activity, product: GooglePlayBillingProduct) {
        // Cancel any earlier purchase first, so an older job can never overwrite the state of this
        // one.
        reset()
        pendingPurchaseJob = viewModelScope.launch {
            // Set inside the coroutine, so observers see InProgress only once the job has actually
            // started.
            _purchaseState.value = PurchaseState.InProgress(product)
            _purchaseState.value = try {
                val purchase = productsManager.purchaseProduct(context, product)
                // Server state: 1 = purchased, 0 = pending, -1 = unspecified
                when (purchase.serverState) {
                    1 -> PurchaseState.Success(product, purchase)
                    0 -> PurchaseState.Pending(product)
                    -1 -> PurchaseState.Unspecified(product)
                    else -> error("Unhandled purchase state: ${purchase.serverState}")
                }
            } catch (e: InAppBillingException) {
                when (e.errorResultCode) {
                    // A user cancel and an already-owned item get their own states rather than
                    // being reported as errors.
                    IABResult.USER_CANCELED -> PurchaseState.Cancelled(product)
                    IABResult.ITEM_ALREADY_OWNED -> PurchaseState.AlreadyOwned(product)
                    else -> PurchaseState.Error(product, e)
                }
            } catch (cancellationException: CancellationException) {
                // Rethrow so the catch-all below cannot turn a cancelled job into an Error state.
                // Kotlin's coroutine CancellationException is this same class on the JVM.
                throw cancellationException
            } catch (t: Exception) {
                PurchaseState.Error(product, t)
            }
        }
    }

    /**
     * The purchase request of the older IAB-v3 screen (payments.ui.GooglePlayPurchaseActivity): a
     * buy-intent PendingIntent for the product. Play Billing (ModernInAppBillingInteractor) starts
     * purchases through launchBillingFlow and hands out no buy-intent PendingIntent, so the request
     * is null and that screen takes its failure path; nothing is bought or marked as bought here.
     */
    fun purchaseIntent(productId: String): LiveData<PurchaseRequest?> =
        MutableLiveData<PurchaseRequest?>(null)

    /**
     * Asks the server to sync the purchases Google Play holds for this account (as after a
     * purchase); failures are left to the next sync.
     */
    fun requestPaymentsSync() {
        viewModelScope.launch {
            try {
                productsManager.syncPurchasedProducts()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // the next sync retries
            }
        }
    }
}
