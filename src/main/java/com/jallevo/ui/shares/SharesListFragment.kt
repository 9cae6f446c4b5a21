/*
 * Shows a list of share entries, outgoing or incoming depending on an integer argument, backed by
 * SharesDataSetViewModel. onCreate checks the argument and, on first creation only, sets a
 * ShareDataSetRule with the matching filter. The view model's data set, error and loading LiveData
 * are then collected as flows in onViewCreated, within the view lifecycle scope. The data set and
 * the error share one ErrorLayout, and each path hides it only when the other does not need it
 * shown. Retry works by clearing the rule and setting it again, and item clicks go to whichever
 * parent implements Listener.
 */
package com.jallevo.ui.shares

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.contacts.ui.ContactLoaderViewModel
import com.jallevo.dataset.IncomingShareFilter
import com.jallevo.dataset.OutgoingShareFilter
import com.jallevo.dataset.ShareDataSet
import com.jallevo.dataset.ShareDataSetRule
import com.jallevo.graph.getViewModelFactory
import com.jallevo.shares.ShareEntry
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FlowUtils
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.setErrorDrawableTintList
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat

/**
 * Must be created through newInstance, because onCreate throws if the type argument is missing.
 */
class SharesListFragment : Fragment(R.layout.fragment_shares_list) {

    /**
     * Scoped to this fragment and handed to the adapter, so loaded contacts last as long as the
     * fragment.
     */
    private val contactLoader by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ContactLoaderViewModel::class.java)
    }

    /**
     * Shows a generic error text whatever the Throwable is, and the error itself is not displayed.
     */
    private val errorStateConfigurator: (ErrorLayout, Throwable) -> Unit = { errorLayout, error ->
        errorLayout.apply {
            setErrorDrawable(R.drawable.photos_general_error_graphic)
            setErrorTitle(null)
            setErrorText(R.string.error_unknown)
            // Clears the tint that emptyStateConfigurator applies, since both configurators reuse
            // the same layout.
            errorDrawableTintMode = null
            errorDrawableTintList = null

            // The rule is captured when the error is shown, so retry re-applies that rule even if
            // the current one changes later.
            val rule = dataSetViewModel.rule
            val retryAction: (() -> Unit)? =
                    if (rule != null) {
                        {
                            // Setting null before the same rule means the second assignment is a
                            // change from null, the same refresh trick used by the empty-state
                            // button in onViewCreated.
                            dataSetViewModel.rule = null
                            dataSetViewModel.rule = rule
                        }
                    } else {
                        null
                    }
            isActionButtonEnabled = retryAction != null
            retryAction?.let { action ->
                setActionButtonText(R.string.action_retry)
                // Taps within 500 ms of the last one are dropped, so rapid taps do not trigger
                // several reloads.
                actionButtonClickListener = DebounceOnClickListener(View.OnClickListener { action() }, 500L)
            }
        }
    }

    private val emptyStateConfigurator: (ErrorLayout) -> Unit = { errorLayout ->
        errorLayout.apply {
            val errorTitle: Int
            val errorDescription: Int
            val errorDrawable: Int
            // Type 0 picks the outgoing texts and any other value picks the incoming ones;
            // onCreate has already rejected UNKNOWN_SHARES_TYPE.
            val type = requireArguments().getInt(KEY_TYPE_SHARES_LIST, UNKNOWN_SHARES_TYPE)
            if (type == 0) {
                errorTitle = R.string.empty_screen_outgoing_share_title
                errorDescription = R.string.empty_screen_outgoing_share_subtitle
                errorDrawable = R.drawable.ic_outgoing_shared_folder
            } else {
                errorTitle = R.string.empty_screen_incoming_share_title
                errorDescription = R.string.empty_screen_incoming_share_subtitle
                errorDrawable = R.drawable.ic_incoming_shared_folder
            }

            setErrorTitle(errorTitle)
            setErrorText(errorDescription)
            setErrorDrawable(errorDrawable)
            setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            errorDrawableTintMode = PorterDuff.Mode.SRC_IN
            isActionButtonEnabled = false
        }
    }

    private val dataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(SharesDataSetViewModel::class.java)
    }

    private val sharesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SharesListAdapter(contactLoader)
    }

    /**
     * The position indexes the adapter's submitted data set, and the non-null assertion relies on
     * clicks only coming from bound rows.
     */
    private val onItemClickListener = ItemClickListener { position ->
        val shareEntry = sharesAdapter.currentDataSet!![position]
        attachedListener?.onItemClick(shareEntry)
    }

    private val onItemMenuClickListener = ItemClickListener { position ->
        val shareEntry = sharesAdapter.currentDataSet!![position]
        attachedListener?.onMenuItemClick(shareEntry)
    }

    /**
     * Looked up on every access rather than cached; when no parent implements Listener, clicks are
     * ignored.
     */
    private val attachedListener: Listener?
        get() = AttachHelper.tryAnyParentAs(this, Listener::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type: Int = requireArguments().getInt(KEY_TYPE_SHARES_LIST, UNKNOWN_SHARES_TYPE)
        if (type == UNKNOWN_SHARES_TYPE) {
            throw IllegalStateException("SharesListFragment started with UNKNOWN_SHARES_TYPE!")
        }

        // The adapter is created lazily and lives as long as the fragment, so the listeners are
        // attached here and removed in onDestroy.
        sharesAdapter.setOnItemClickListener(onItemClickListener)
        sharesAdapter.setOnMenuItemClickListener(onItemMenuClickListener)
        // On recreation the rule is not set again, so the existing view model keeps its current
        // rule and data.
        if (savedInstanceState == null) {
            val dataSetRule = ShareDataSetRule.create()
                    .addFilter(if (type == 0) OutgoingShareFilter else IncomingShareFilter)
                    .build()
            dataSetViewModel.rule = dataSetRule
        }
    }

    override fun onDestroy() {
        sharesAdapter.setOnItemClickListener(null)
        sharesAdapter.setOnMenuItemClickListener(null)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves state only while a view exists; onViewCreated reads it back under the same key.
        view?.findViewById<RecyclerView>(R.id.sharesList)?.let {
            it.layoutManager?.let { layoutManager ->
                outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, layoutManager.onSaveInstanceState())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView: RecyclerView = view.findViewById(R.id.sharesList)
        val loadingBar: View = view.findViewById(R.id.loadingIndicator)
        val emptyStateIndicator: ErrorLayout = view.findViewById(R.id.emptyState)
        listView.adapter = sharesAdapter

        // A new layout manager is made for each view, so any saved scroll state must be restored
        // into it straight after.
        listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        ViewUtils.applyContentInsetsAsPadding(listView, WindowInsetsCompat.Type.navigationBars())
        if (savedInstanceState != null) {
            // From API 33 the typed getParcelable overload is used, and older releases fall back
            // to the untyped one.
            val layoutManagerState: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(KEY_LAYOUT_MANAGER_STATE, Parcelable::class.java)
            } else {
                savedInstanceState.getParcelable(KEY_LAYOUT_MANAGER_STATE)
            }
            layoutManagerState?.let {
                listView.layoutManager!!.onRestoreInstanceState(it)
            }
        }

        // Re-applies the current rule to reload the data, and does nothing when no rule is set.
        emptyStateIndicator.setActionButtonClickListener {
            val dataSetRule = dataSetViewModel.rule
            if (dataSetRule != null) { // force data source refresh
                dataSetViewModel.rule = null
                dataSetViewModel.rule = dataSetRule
            }
        }

        // Each collector runs until the view lifecycle scope ends, so the collectors stop when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.let {
            it.launch {
                dataSetViewModel.dataSetHolder.asFlow().collect {
                    displayDataSet(emptyStateIndicator, it)
                }
            }

            it.launch {
                dataSetViewModel.errorState.asFlow().collect {
                    displayDataError(emptyStateIndicator, it)
                }
            }

            it.launch {
                dataSetViewModel.loadingState.asFlow().collect {
                    loadingBar.visibility = if (it) View.VISIBLE else View.GONE
                }
            }

            // Detaches the adapter and layout manager from this RecyclerView so the fragment-lived
            // adapter does not hold on to the old view.
            FlowUtils.invokeOnCompletion(it) {
                listView.adapter = null
                listView.layoutManager = null
            }
        }
    }

    /**
     * With no error, the layout is hidden unless the current data set is empty. For example, when
     * an error clears while the list is empty, the empty state stays visible, but a null data set
     * hides it.
     */
    private fun displayDataError(emptyStateIndicator: ErrorLayout, error: Throwable?) {
        if (error != null) {
            emptyStateIndicator.visibility = View.VISIBLE
            errorStateConfigurator(emptyStateIndicator, error)
        } else if (!(dataSetViewModel.dataSetHolder.value?.isEmpty() ?: false)) {
            emptyStateIndicator.visibility = View.GONE
        }
    }

    /**
     * An empty data set shows the empty state. A non-empty or null one hides the layout only if no
     * error is pending. The data set, even null, is always passed on to the adapter.
     */
    private fun displayDataSet(emptyStateIndicator: ErrorLayout, dataSet: ShareDataSet?) {
        if (dataSet?.isEmpty() == true) {
            emptyStateIndicator.visibility = View.VISIBLE
            emptyStateConfigurator(emptyStateIndicator)
        } else if (dataSetViewModel.errorState.value == null) {
            emptyStateIndicator.visibility = View.GONE
        }
        sharesAdapter.submit(dataSet)
    }

    /**
     * Implemented by a parent found through AttachHelper and receives the entry at the clicked
     * position.
     */
    interface Listener {

        fun onItemClick(shareEntry: ShareEntry)

        fun onMenuItemClick(shareEntry: ShareEntry)
    }

    companion object {
        private const val KEY_TYPE_SHARES_LIST = "SharesListFragment.KEY_TYPE_SHARES_LIST"
        private const val KEY_LAYOUT_MANAGER_STATE =
                "SharesListFragment.KEY_LAYOUT_MANAGER_STATE"
        /**
         * Default returned when the argument is absent, and rejected in onCreate.
         */
        private const val UNKNOWN_SHARES_TYPE = -1

        /**
         * An argument of 0 selects outgoing shares and any other value selects incoming ones,
         * except -1, which makes onCreate throw.
         */
        @JvmStatic
        fun newInstance(args: Int): SharesListFragment {
            return SharesListFragment().apply {
                FragmentUtils.ensureArguments(this).putInt(KEY_TYPE_SHARES_LIST, args)
            }
        }
    }
}
