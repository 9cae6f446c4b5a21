/*
 * Shows a list of audio files driven by a data set state flow from a view model shared with the
 * parent fragment or activity. Each emitted state switches between the loading overlay, the list
 * and the empty or error layout. Item clicks go first to the nearest parent implementing Listener,
 * then toggle selection through a controller wrapping the adapter's selectable items holder.
 * Selection lives in a fragment-scoped view model that receives each loaded data set as its
 * target, while a banner controller reflects sync state.
 */
package com.jallevo.audio.songs

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.ui.selection.OfflineAccessSelection
import com.jallevo.ui.selection.SelectableItemsHolderController
import com.jallevo.file.AudioRemoteFile
import com.jallevo.graph.Injectable
import com.jallevo.graph.viewModelFactory
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.navigation.BannerLayoutStateBinder
import com.jallevo.navigation.ContentSyncBannerController
import com.jallevo.ui.selection.OfflineFilesSelectionViewModel
import com.jallevo.navigation.RecoverOnDatasetLoadNetworkError
import com.jallevo.widget.BannerLayout
import com.jallevo.navigation.files.ContentSyncViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.State
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.lifecycleBound
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class AudioFilesDataSetFragment : Fragment(R.layout.fragment_list_audio_file), Injectable {

    // Shared with the parent fragment, or with the activity when there is no parent.
    private val audioFileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val viewModelOwner = parentFragment ?: requireActivity()
        ViewModelProvider(viewModelOwner, viewModelFactory).get(AudioFileDataSetViewModel::class.java)
    }

    /**
     * Scoped to this fragment, unlike the data set view model. The cast is unchecked because
     * fetching by class cannot carry the type argument.
     */
    private val selectionViewModel: OfflineFilesSelectionViewModel<AudioRemoteFile> by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this, viewModelFactory)
            .get(OfflineFilesSelectionViewModel::class.java) as OfflineFilesSelectionViewModel<AudioRemoteFile>
    }

    private val contentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(ContentSyncViewModel::class.java)
    }


    /**
     * The listener fields declared below are read only when this lazy first runs in onViewCreated,
     * by which time they are already initialised.
     */
    private val audioFileListAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AudioFilesDataSetAdapter(selection, imageLoader).apply {
            setOnItemClickListener(onItemClickListener)
            setOnItemLongClickListener(onItemLongClickListener)
            setOnMenuItemClickListener(onItemMenuClickListener)
        }
    }

    /**
     * Public, and backed by the selection view model's own object, so selection state survives
     * with that view model rather than with the view.
     */
    val selection: OfflineAccessSelection<AudioRemoteFile> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        @Suppress("UNCHECKED_CAST")
        selectionViewModel.selection as OfflineAccessSelection<AudioRemoteFile>
    }

    /**
     * Reading the adapter's holder here forces the adapter to be created if it does not exist yet.
     */
    private val selectionController by lifecycleBound(DEFAULT_LIFECYCLE_RANGE) {
        SelectableItemsHolderController(this, audioFileListAdapter.selectableItemsHolder)
    }

    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    /**
     * Every method defaults to a no-op, so a parent overrides only the callbacks it needs.
     */
    interface Listener {
        fun onEntryClick(position: Int) = Unit
        fun onEntryLongClick(position: Int) = Unit
        fun onEntryOptionsClick(position: Int) = Unit
    }

    /**
     * The parent is told about the click before the selection is toggled, and a missing parent
     * simply skips that call.
     */
    private val onItemClickListener = ItemClickListener { position: Int ->
        AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryClick(position)
        selectionController.toggleItemSelection(position)
    }

    /**
     * Selection mode is switched on before toggling, so the long-pressed item is toggled while
     * selection is enabled.
     */
    private val onItemLongClickListener = ItemLongClickListener { position ->
        AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryLongClick(position)
        selectionController.isSelectionEnabled = true
        selectionController.toggleItemSelection(position)
    }

    private val onItemMenuClickListener = ItemClickListener { position: Int ->
        AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryOptionsClick(position)
    }

    /**
     * With entries the layout is only hidden; otherwise it is configured as the audio empty screen
     * with no action button.
     */
    private fun setEmptyState(errorLayout: ErrorLayout, hasEntries: Boolean) {
        if (hasEntries) errorLayout.setVisibility(GONE)
        else {
            // The context resolves the theme's secondary text colour used to tint the icon.
            val resources = requireContext()

            errorLayout.setVisibility(VISIBLE)
            errorLayout.setErrorDrawable(R.drawable.ic_baseline_audiotrack_24)
            errorLayout.setErrorDrawableSize(R.dimen.big_thumb_dimen)
            errorLayout.setErrorTitle(R.string.empty_screen_audio_files_title)
            errorLayout.setErrorText(R.string.empty_screen_audio_files_subtitle)
            errorLayout.setErrorDrawableTintList(
                ThemeUtils.resolveColorStateListAttribute(
                    resources,
                    android.R.attr.textColorSecondary
                )
            )
            errorLayout.setActionButtonEnabled(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val loadingOverlay = view.findViewById<View>(R.id.loadingIndicator)
        val banner = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)


        recyclerView.adapter = audioFileListAdapter



        // Errors are drawn into the same layout as the empty state, and the no-internet variant
        // retries by reloading the data set.
        val binder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(emptyState) {
                    audioFileDataSetViewModel.reload()
                },
                GeneralErrorLayoutView(emptyState)
            )
        )

        // Fed the data set state as LiveData and the sync state; the recovery object gets the data
        // set view model so it can act on network load errors.
        ContentSyncBannerController(
            viewLifecycleOwner,
            audioFileDataSetViewModel.dataSetState.asLiveData(),
            contentSyncViewModel.state, BannerLayoutStateBinder(banner),
            RecoverOnDatasetLoadNetworkError(audioFileDataSetViewModel)
        )


        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            audioFileDataSetViewModel.dataSetState.collect { state ->
                loadingOverlay.setVisibility(if (state is State.Loading) VISIBLE else GONE)
                // A Loaded state with zero entries shows both this layout and the list. An Error
                // shows only this layout.
                emptyState.setVisibility(
                    if (state is State.Error || (state.value?.isEmpty() == true)) VISIBLE else GONE)
                recyclerView.setVisibility(if (state is State.Loaded) VISIBLE else GONE)

                // For an empty Loaded set, setEmptyState then fills the layout with the empty
                // screen. For an Error, the binder replaces it with the error view.
                if (state is State.Loaded) {
                    val dataSet = state.value
                    setEmptyState(emptyState, dataSet.entries().isNotEmpty())
                    selectionViewModel.setTargetDataSet(dataSet)
                } else if (state is State.Error) {
                    binder.bindError(state.error)
                }

                // Submitted for every state, so in Loading or Error the adapter receives whatever
                // value that state carries, possibly null.
                audioFileListAdapter.submit(state.value)
            }
        }
    }

    companion object {
        /**
         * Lets Java callers invoke newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance() = AudioFilesDataSetFragment()
    }
}
