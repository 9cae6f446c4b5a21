/*
 * Lists the products of one billing type and forwards a tapped product to the parent as a purchase
 * request. The billing type comes from the arguments set by newInstance and is read lazily on
 * first use. While the view exists, each activeProducts emission from the shared view model builds
 * a new adapter for that type and wires the click listener before swapping it in.
 */
package com.jallevo.ui.payments

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.LinearLayoutInsetsItemDecoration
import com.jallevo.graph.getViewModelFactory
import com.jallevo.payments.BillingType
import com.jallevo.ui.ListFragment
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.adapter.ItemClickListener
import kotlinx.coroutines.launch

class ProductListFragment : ListFragment<ProductListAdapter>(com.jallevo.pcloud.R.layout.fragment_payments_product_list) {

    /**
     * Scoped to the activity, so any fragment in that activity that asks for ProductListViewModel
     * gets this same instance.
     */
    private val viewModel: ProductListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())
                .get(ProductListViewModel::class.java)
    }

    private val listener: GooglePlayProductsListener by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.parentAs(this, GooglePlayProductsListener::class.java)
    }

    val targetType: BillingType by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        (if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_BILLING_TYPE, BillingType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_BILLING_TYPE)
        }) as BillingType
    }

    override fun onConfigureItemView(rootView: View, savedInstanceState: Bundle?): RecyclerView? {
        return rootView.findViewById<RecyclerView>(com.jallevo.pcloud.R.id.list).also {
            it.addItemDecoration(LinearLayoutInsetsItemDecoration(
                    it.resources,
                    bottomRes = R.dimen.rhythm_space_double))
        }
    }

    val itemClickListener = ItemClickListener {
        listener.onPurchaseRequest(adapter!!.getItem(it))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activeProducts.collect {
                // A null value or no entry for targetType gives an empty list, so the list is
                // cleared rather than keeping old items.
                val products = it.value?.productsPerBillingType?.get(targetType)
                        ?: emptyList()
                val newAdapter = ProductListAdapter(products)
                newAdapter.setListener(itemClickListener)

                // Clearing the old adapter's listener first stops it from sending purchase
                // requests after it has been replaced.
                adapter?.setListener(null)
                adapter = newAdapter
            }
        }
    }

    companion object {

        private const val ARG_BILLING_TYPE = "ProductListFragment.ARG_BILLING_TYPE"

        @JvmStatic
        fun newInstance(targetType: BillingType): ProductListFragment {
            return ProductListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_BILLING_TYPE, targetType)
                }
            }
        }
    }
}
