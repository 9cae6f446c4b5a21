/*
 * Loads the store's product list in the background and exposes it as observable state for the
 * payments UI. refresh() marks the state as loading and fetches every product from
 * googlePlayProductsManager on the IO dispatcher, with a 15-second limit. It keeps only active and
 * available products, sorts them with PRODUCT_COMPARATOR, and publishes them wrapped in Products,
 * or publishes an error state on failure. Products then indexes that sorted list by billing type
 * and by plan id, and picks a priority plan.
 */
package com.jallevo.ui.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.payments.BillingType
import com.jallevo.payments.GooglePlayBillingProduct
import com.jallevo.payments.GooglePlayProductsManager
import com.jallevo.payments.ProductType
import com.jallevo.payments.PaymentUtilsKt.getActive
import com.jallevo.payments.PaymentUtilsKt.getAvailable
import com.jallevo.payments.PaymentUtilsKt.getBillingType
import com.jallevo.payments.PaymentUtilsKt.getPlanId
import com.jallevo.payments.PaymentUtilsKt.getPrice
import com.jallevo.payments.PaymentUtilsKt.getPriority
import com.jallevo.payments.PaymentUtilsKt.getType
import com.jallevo.utils.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class ProductListViewModel(
    private val googlePlayProductsManager: GooglePlayProductsManager,
) : ViewModel() {

    /**
     * Starts as State.None until refresh() is first called; only this class writes it, and callers
     * observe it through activeProducts.
     */
    private val _activeProducts = MutableStateFlow<State<Products>>(State.None())

    val activeProducts: StateFlow<State<Products>> = _activeProducts.asStateFlow()

    /**
     * Fetches the list of products.
     */
    fun refresh() {
        // Each call launches a new coroutine in viewModelScope, so work still running is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            // Keeps the current state's value inside Loading so the last loaded list is still
            // available while the refresh runs.
            _activeProducts.update {
                State.Loading(value = it.value)
            }
            _activeProducts.value = try {
                withContext(Dispatchers.IO) {
                    // A fetch that takes longer than 15000 ms makes withTimeout throw
                    // TimeoutCancellationException.
                    withTimeout(15000L) {
                        val activeProducts =
                            googlePlayProductsManager.getAllProducts()
                                .asSequence()
                                .filter { getActive(it) && getAvailable(it) }
                                .sortedWith(PRODUCT_COMPARATOR)
                                .toList()
                        State.Loaded(Products(activeProducts))
                    }
                }
            } catch (e: TimeoutCancellationException) {
                State.Error(e)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
                // reported as a loading error.
                throw e
            } catch (e: Exception) {
                State.Error(e)
            }
        }
    }

    /**
     * Holds the filtered, sorted products together with lookups that are computed once, at
     * construction.
     */
    data class Products(val allProducts: List<GooglePlayBillingProduct>) {
        val priorityPlan: GooglePlayBillingProduct?
        val productsPerBillingType: Map<BillingType, List<GooglePlayBillingProduct>> =
            allProducts.groupBy {
                // groupBy keeps the sorted order inside each list and orders the keys by first
                // appearance, so billingTypes follows the product order.
                getBillingType(it)
            }
        val productsPerPlanId: Map<Int, List<GooglePlayBillingProduct>> =
            allProducts.groupBy {
                it.product.planId
            }

        init {
            // A value of zero or below counts as no configured priority plan.
            val priorityPlanId = PropertyProvider.get(RuntimeProperties, PriorityPlanId)
                .takeIf { it > 0 }

            priorityPlan = if (priorityPlanId != null) {
                // Falls back to the first (highest-sorted) product when no product matches the id;
                // the result is null only when the list is empty.
                allProducts.find { getPlanId(it) == priorityPlanId } ?: allProducts.firstOrNull()
            } else {
                allProducts.firstOrNull()
            }
        }

        val billingTypes: Set<BillingType>
            get() = productsPerBillingType.keys

        val planIds: Set<Int>
            get() = productsPerPlanId.keys

        companion object {
            /**
             * Has empty maps and a null priorityPlan.
             */
            val EMPTY = Products(emptyList())
        }
    }

    private companion object {
        val ORDERED_TYPES = listOf(
            ProductType.STORAGE_PLAN,
            ProductType.CRYPTO,
            ProductType.UNKNOWN
        )

        /**
         * Sorts ascending by position in ORDERED_TYPES, then by priority, plan id and price. For
         * example, a CRYPTO product (index 1) follows every STORAGE_PLAN product (index 0)
         * whatever its price, and a type missing from ORDERED_TYPES gets index -1 and sorts first.
         */
        val PRODUCT_COMPARATOR =
            compareBy<GooglePlayBillingProduct>(
                { ORDERED_TYPES.indexOf(getType(it)) },
                { getPriority(it) },
                { getPlanId(it) },
                { getPrice(it) })
    }
}
