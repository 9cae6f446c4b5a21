/*
 * Builds the grid page in code, stacking a RecyclerView, an ErrorLayout and a centered spinner in
 * one FrameLayout, and wires a MediaGridAdapter to the subclass's view model. Item and header
 * clicks go to whichever of the parent fragment or activity implements Listener. Two LiveData
 * observers drive the page: the loading flag toggles the spinner, and each state either shows the
 * error message or hands the data set to the adapter and, when it holds no files, lets the
 * subclass fill the ErrorLayout as the empty view. The adapter exists only from onViewCreated to
 * onDestroyView.
 */
package com.jallevo.media.ui.gallery.typed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.graph.Injectable
import com.jallevo.media.model.MediaFile
import com.jallevo.media.model.typed.MediaDataSetRule
import com.jallevo.media.ui.gallery.MediaGridAdapter
import com.jallevo.media.ui.gallery.MediaViewModel
import com.jallevo.images.ImageLoader
import com.jallevo.widget.ErrorLayout
import javax.inject.Inject
import javax.inject.Provider

/**
 * Generic grid page of the Photos/Videos gallery screens (PhotosGridFragment, VideosGridFragment): shows the
 * data set of the view model the subclass gives (shared with the parent gallery fragment) with day/month/year
 * headers, and reports item and header clicks to the parent that implements [Listener].
 * The non-generic com.jallevo.media.ui.gallery.MediaGridFragment is the newer media screen's grid.
 */
abstract class MediaGridFragment<T : MediaFile, R : MediaDataSetRule> : Fragment(), Injectable {

    /** Clicks of the grid, handled by the parent gallery fragment. */
    interface Listener {
        /** [index] is the position in the data set. */
        fun onItemClick(index: Int)

        fun onGroupClick(groupIndex: Int)
    }

    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Kept only so onDestroyView can cancel the adapter's image loading; null while there is no
     * view.
     */
    private var gridAdapter: MediaGridAdapter? = null

    abstract fun getViewModel(): MediaViewModel<T, R>

    /** Sets up [emptyView] for a loaded data set of [rule] that holds no files. */
    abstract fun configureEmptyViewForNoResults(rule: R, emptyView: ErrorLayout)

    /**
     * Looked up on every click, so the parent fragment is preferred over the activity, and a click
     * with neither as a Listener is dropped.
     */
    private val listener: Listener?
        get() = (parentFragment as? Listener) ?: (activity as? Listener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return FrameLayout(context).apply {
            // The grid goes in first so the ErrorLayout and spinner, added after it, draw on top;
            // the ids are how onViewCreated finds the three views.
            addView(RecyclerView(context).apply { id = R.id.grid },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(ErrorLayout(context).apply {
                id = R.id.errorLayout
                visibility = View.GONE
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(ProgressBar(context).apply {
                id = R.id.loading_indicator
                isIndeterminate = true
                visibility = View.GONE
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        val grid = view.findViewById<RecyclerView>(R.id.grid)
        val errorLayout = view.findViewById<ErrorLayout>(R.id.errorLayout)
        val loadingIndicator = view.findViewById<View>(R.id.loading_indicator)

        val adapter = MediaGridAdapter(requireContext(), imageLoader, viewLifecycleOwner)
        gridAdapter = adapter
        // Selections live in the view model, so a new adapter after view recreation starts with
        // the same selected items and groups.
        adapter.setSelection(viewModel.itemSelection, viewModel.groupSelection)
        adapter.setOnItemClickListener { position -> listener?.onItemClick(position) }
        adapter.setOnHeaderItemClickListener { groupIndex -> listener?.onGroupClick(groupIndex) }

        // Roughly 110dp per column, at least three; group headers take a whole row.
        val widthDp = resources.configuration.screenWidthDp
        // Column count from width: 411dp gives 411 / 110 = 3, 800dp gives 7, and 300dp gives 2,
        // which maxOf raises to 3.
        val layoutManager = GridLayoutManager(requireContext(), maxOf(3, widthDp / 110))
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A header takes every column of its row and so starts a new row; items take one
            // column, and without groups every position is an item.
            override fun getSpanSize(position: Int): Int =
                if (adapter.groupOffsetHelper.hasGroups && adapter.groupOffsetHelper.isHeader(position)) layoutManager.spanCount else 1
        }
        grid.layoutManager = layoutManager
        grid.adapter = adapter

        viewModel.loadingState().observe(viewLifecycleOwner) { loading ->
            loadingIndicator.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        // A state with neither an error nor a data set changes no view, so the last shown content
        // stays.
        viewModel.state().observe(viewLifecycleOwner) { state ->
            val dataSet = state.state()
            if (state.hasError()) {
                // The ErrorLayout also serves as the empty view, so the error case resets its
                // action text and message each time.
                errorLayout.setActionButtonText(null)
                errorLayout.setErrorText(com.jallevo.R.string.error_unknown)
                errorLayout.visibility = View.VISIBLE
            } else if (dataSet != null) {
                // Set before the empty check, so an empty data set also clears the grid.
                adapter.setData(dataSet)
                if (dataSet.totalItemCount == 0) {
                    // The subclass gets the rule of the loaded data set, so the empty message
                    // matches what was actually queried.
                    configureEmptyViewForNoResults(dataSet.rule, errorLayout)
                    errorLayout.visibility = View.VISIBLE
                } else {
                    errorLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        // Image loading is cancelled before the reference is dropped, since the next view gets a
        // new adapter.
        gridAdapter?.cancelImageLoading()
        gridAdapter = null
        super.onDestroyView()
    }
}
