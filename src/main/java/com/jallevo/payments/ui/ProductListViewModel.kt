/*
 * Loads billing products on demand, keeps only the active and available ones, sorts them and
 * publishes the result as a state flow. refresh sets a loading state, fetches off the main thread
 * under a time limit, then sets a loaded or error state. Products indexes the sorted list by
 * billing type and by plan id.
 */
package com.jallevo.payments.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.payments.model.BillingType
import com.jallevo.payments.model.GooglePlayBillingProduct
import com.jallevo.payments.model.GooglePlayProductsManager
import com.jallevo.payments.model.ProductType
import com.jallevo.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

class ProductListViewModel(
    private val googlePlayProductsManager: GooglePlayProductsManager,
) : ViewModel() {
    /**
     * Starts as None, so observers see no products until refresh is called.
     */
    private val _activeProducts = MutableStateFlow<State<Products>>(State.None())
    val activeProducts: StateFlow<State<Products>> = _activeProducts.asStateFlow()

    fun refresh() {
        viewModelScope.launch {
            // Keep the last known products while loading.
            _activeProducts.update { State.Loading(value = it.value) }
            try {
                val products = withContext(Dispatchers.Default) {
                    withTimeout(15_000) {
                        State.Loaded(
                            Products(
                                googlePlayProductsManager.getAllProducts()
                                    .filter { it.active && it.available }
                                    .sortedWith(PRODUCT_COMPARATOR)
                            )
                        )
                    }
                }
                _activeProducts.value = products
            } catch (e: TimeoutCancellationException) {
                _activeProducts.value = State.Error(e)
            } catch (e: CancellationException) {
                // Any other cancellation, such as the view model scope being cleared, is rethrown
                // so the coroutine ends without writing an error.
                throw e
            } catch (e: Exception) {
                _activeProducts.value = State.Error(e)
            }
        }
    }

    data class Products(val allProducts: List<GooglePlayBillingProduct>) {
        /**
         * groupBy keeps first-seen order, so both maps and their key sets follow the sorted order
         * of allProducts.
         */
        val productsPerBillingType: Map<BillingType, List<GooglePlayBillingProduct>> =
            allProducts.groupBy { it.billingType }

        val productsPerPlanId: Map<Int, List<GooglePlayBillingProduct>> =
            allProducts.groupBy { it.product.planId }

        val billingTypes: Set<BillingType>
            get() = productsPerBillingType.keys

        val planIds: Set<Int>
            get() = productsPerPlanId.keys

        companion object {
            val EMPTY = Products(emptyList())
        }

    }

    companion object {
        private val ORDERED_TYPES = listOf(
            ProductType.STORAGE_PLAN,
            ProductType.CRYPTO,
            ProductType.UNKNOWN
        )
        private val ORDERED_STORAGE_PLANS = listOf(1, 3)

        /**
         * indexOf returns -1 for a value absent from its list, so such types or plan ids sort
         * before the listed ones; for example, plan 1 sorts before plan 3, and an unlisted plan
         * sorts before both.
         */
        private val PRODUCT_COMPARATOR = compareBy<GooglePlayBillingProduct>(
            { ORDERED_TYPES.indexOf(it.type) }, // First by product type
            { ORDERED_STORAGE_PLANS.indexOf(it.planId) }, // Then by position in ORDERED_STORAGE_PLANS
            { it.planId }, // Then by planId
            { it.price } // Then by price
        )
    }
}
