/*
 * Shows the products of one billing type as a list and rebuilds the adapter each time the view
 * model emits a new product state. The billing type is read from the arguments that newInstance
 * stores. A click on a row looks up that product in the current adapter and hands it to the parent
 * that implements GooglePlayProductsListener.
 */
package com.jallevo.payments.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.LinearLayoutInsetsItemDecoration
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.ListFragment
import com.jallevo.payments.model.BillingType
import com.jallevo.pcloud.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.lifecycleBoundLazy
import kotlinx.coroutines.launch

class ProductListFragment : ListFragment<ProductListAdapter>(R.layout.fragment_payments_product_list) {

    /**
     * Scoped to the activity, so every fragment in that activity asking for this class gets the
     * same instance and the same product state.
     */
    private val viewModel: ProductListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[ProductListViewModel::class.java]
    }

    private val listener: GooglePlayProductsListener by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.parentAs(this@ProductListFragment, GooglePlayProductsListener::class.java)
    }

    /**
     * Throws if the fragment has no arguments, which happens when it was not created through
     * newInstance.
     */
    private val targetType: BillingType by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // The typed overload of getSerializable is only available from API 33.
        (if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_BILLING_TYPE, BillingType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_BILLING_TYPE) as BillingType
        }) as BillingType
    }


    override fun onConfigureItemView(rootView: View, savedInstanceState: Bundle?): RecyclerView {
        return rootView.findViewById<RecyclerView>(R.id.list).apply {
            addItemDecoration(
                LinearLayoutInsetsItemDecoration(this.resources, bottom = R.dimen.rhythm_space_double)
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activeProducts.collect { state ->
                val products = state.value?.productsPerBillingType?.get(targetType) ?: emptyList()
                val adapter = ProductListAdapter(products)
                adapter.setListener(itemClickListener)
                // Clearing the old adapter's listener keeps a replaced adapter from forwarding
                // clicks.
                getAdapter()?.setListener(null)
                setAdapter(adapter)
            }
        }
    }

    private val itemClickListener = ItemClickListener {
        // The click position is resolved against the adapter that is current at click time.
        listener.onPurchaseRequest(getAdapter()!!.getItem(it))
    }


    companion object {
        private const val ARG_BILLING_TYPE = "ProductListFragment.ARG_BILLING_TYPE"

        @JvmStatic
        fun newInstance(type: BillingType): ProductListFragment {
            return ProductListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_BILLING_TYPE, type)
                }
            }
        }
    }
}
