/*
 * Runs a songs screen that hosts three child fragments: an AudioFilesDataSetFragment, a selection
 * menu and a menu-actions controller with no view. All of them are driven by one shared
 * AudioFileDataSetViewModel. The rule passed in the arguments is extended with file-type filters
 * and the stored song sort order, then pushed into the view model once the activity has started.
 * Choosing a sort option stores it in navigation settings and rebuilds the view model's current
 * rule. Each loaded state feeds the rule's sort options back into the menu. Tapping an entry
 * either starts playback with a rule narrowed to that file or hands the file to the menu-actions
 * controller.
 */
package com.jallevo.audio.songs

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.R
import com.jallevo.audio.search.AudioSearchRequestListener
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.dataset.DataSetSource.Companion.getDataSet
import com.jallevo.dataset.DataSetSource.Companion.getRule
import com.jallevo.dataset.DataSetSource.Companion.setRule
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileSortOptions
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.AudioRemoteFile
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.files.FileSortOptionsMenuAdapter
import com.jallevo.navigation.SortOptionsView
import com.jallevo.navigation.actions.playAudioFiles
import com.jallevo.settings.NavigationSettingsViewModel
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FlowUtils
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.DebounceOnClickListener
import kotlinx.coroutines.launch

@Screen("Songs")
class AllAudioFilesFragment :
    ToolbarFragment(R.layout.layout_all_songs, toolbarId = R.id.toolbar),
    AudioFilesDataSetFragment.Listener {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these lazies rely on being touched from a single
     * thread.
     */
    private val navigationSettings by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[NavigationSettingsViewModel::class.java]
    }

    private val audioFileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            getViewModelFactory()
        )[AudioFileDataSetViewModel::class.java]
    }

    /**
     * Bundle.getBoolean returns false when the key is absent, so the app bar is hidden unless the
     * argument says otherwise.
     */
    private val showAppbar: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_SHOW_TOOLBAR)
    }

    /**
     * Built once, on first access. A passed rule is copied through newBuilder and the filters are
     * added on top of it. A null argument starts from FileDataSetRule.create() instead. Because
     * the sort order is read from settings at that moment, this rule keeps that order even after
     * the user picks another one.
     */
    private val baseRule: FileDataSetRule by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        val baseRule: FileDataSetRule? = when {
            // On API 33 and above the typed overload is used; older versions fall back to the
            // untyped call and a nullable cast.
            SDK_INT >= TIRAMISU -> arguments.getSerializable(
                ARG_DATA_SPEC,
                FileDataSetRule::class.java
            )

            else -> arguments.getSerializable(ARG_DATA_SPEC) as FileDataSetRule?
        }
        (baseRule?.newBuilder() ?: FileDataSetRule.create())
            .apply {
                filters.add(FilesOnly)
                filters.add(NonEncryptedFilesOnly)
                filters.add(FileCategoryFilter(3))
                setSortOptions(navigationSettings.getSongSortOptions())
            }
            .build()
    }

    private val sortOptionsSelectionListener =
        object : SortOptionsView.MenuAdapter.OnSortOptionChangedListener<FileSortOptions> {
            // Deselection events and null items are ignored. If the view model has no rule yet,
            // only the setting and the log event change.
            override fun onSortOptionsChanged(item: FileSortOptions?, selected: Boolean) {
                if (item != null && selected) {
                    // Storing the choice first means any rule built later from getSongSortOptions
                    // starts with it.
                    navigationSettings.setSongSortOptions(item)
                    audioFileDataSetViewModel.getRule()?.let {
                        audioFileDataSetViewModel.setRule(
                            it.newBuilder().apply {
                                setSortOptions(item)
                            }.build()
                        )
                    }
                    EventsLogger.default
                        .logEvent("songs_order_by", properties = mapOf("type" to item))
                }
            }
        }

    /**
     * The child is looked up by both container id and tag, so a fragment restored after recreation
     * is reused rather than a second one being added. commit() is asynchronous, so a new instance
     * is not attached when this returns.
     */
    private val audioDataSetFragment: AudioFilesDataSetFragment by lifecycleBoundLazy(
        range = DEFAULT_LIFECYCLE_RANGE
    ) {
        val fragmentId = R.id.container
        (childFragmentManager.fragments.firstOrNull {
            it.id == fragmentId && it.tag == TAG_AUDIO_DATA_SET_FRAGMENT
        } ?: AudioFilesDataSetFragment.newInstance().also {
            childFragmentManager.beginTransaction()
                .replace(fragmentId, it, TAG_AUDIO_DATA_SET_FRAGMENT).commit()
        }) as AudioFilesDataSetFragment
    }

    /**
     * This controller has no container and is found by tag alone.
     */
    private val audioFileMenuActionsControllerFragment: AudioFileMenuActionsControllerFragment
            by lifecycleBoundLazy(range = DEFAULT_LIFECYCLE_RANGE) {
                (childFragmentManager.findFragmentByTag(TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                    ?: AudioFileMenuActionsControllerFragment()
                        .also {
                            childFragmentManager.beginTransaction()
                                .add(it, TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                                .commit()
                        }) as AudioFileMenuActionsControllerFragment
            }

    /**
     * The selection menu is added without a tag, so it is matched by its container id and a null
     * tag.
     */
    private val selectionMenuFragment: AudioFileSelectionMenuFragment
            by lifecycleBoundLazy(range = DEFAULT_LIFECYCLE_RANGE) {
                val fragmentId = R.id.selectionMenuContainer
                ((childFragmentManager.fragments.firstOrNull {
                    it.id == fragmentId && it.tag == null
                } ?: AudioFileSelectionMenuFragment()
                    .also {
                        childFragmentManager.beginTransaction().add(fragmentId, it).commit()
                    }) as AudioFileSelectionMenuFragment).apply {
                    // The provider is attached whether the fragment was restored or newly created.
                    setMenuActionsProvider(AudioFileSelectionActionsProvider(this))
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching both lazies here creates or reuses the children during onCreate. It also ties
        // the menu to the list's selection before any view exists.
        selectionMenuFragment.setSelection(audioDataSetFragment.selection)
        // whenStarted suspends until the activity is at least STARTED. Because this runs in the
        // fragment's lifecycleScope, the rule is never set if the fragment is destroyed first.
        lifecycleScope.launch {
            activity?.lifecycle?.whenStarted {
                audioFileDataSetViewModel.setRule(baseRule)
            }
        }
    }

    override fun onEntryClick(position: Int) {
        // Taps are ignored while selection mode is on, so they only change the selection.
        if (!audioDataSetFragment.selection.isEnabled) {
            // The !! assumes the data set has loaded; position indexes straight into it.
            val file =
                audioFileDataSetViewModel.getDataSet()!![position] as AudioRemoteFile
            // Adding WithId narrows the base rule to the tapped file. The id is also passed as the
            // starting item.
            val filterChain = baseRule.newBuilder().run {
                filters.add(WithId(file.id))
                build()
            }
            playAudioFiles(this, filterChain, file.id)
        }
    }

    /**
     * Hands the tapped file to the controller, which shows its actions.
     */
    override fun onEntryOptionsClick(position: Int) {
        audioFileMenuActionsControllerFragment.setTarget(
            audioFileDataSetViewModel.getDataSet()!![position] as AudioRemoteFile
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBar: AppBarLayout = view.findViewById(R.id.appBar)
        val sortMenuView: SortOptionsView? = view.findViewById(R.id.sortOptionsView)
        val searchContainer: View? = view.findViewById(R.id.searchContainer)
        // Only title and artist ordering are offered.
        val menuAdapter =
            FileSortOptionsMenuAdapter(listOf(FilesOrderBy.SONG_TITLE, FilesOrderBy.SONG_ARTIST), false)
        menuAdapter.addOnSortOptionsChangedListener(sortOptionsSelectionListener)
        sortMenuView?.setMenuAdapter(menuAdapter)

        // Collection stops when the view is destroyed. Only Loaded states sync the menu, so
        // loading and error states leave the shown order as it was.
        viewLifecycleOwner.lifecycleScope.launch {
            audioFileDataSetViewModel.dataSetState.collect {
                if (it is State.Loaded) {
                    // Shows the order of the rule actually loaded, which may differ from the
                    // stored setting after a restore.
                    menuAdapter.setSortOptions(it.value.rule.sortOptions)
                    selectionMenuFragment.invalidateMenu()
                }
            }
        }

        appBar.visibility = if (showAppbar) View.VISIBLE else View.GONE

        // Clicks are debounced by 500 ms. If no parent implements AudioSearchRequestListener, the
        // click does nothing.
        searchContainer?.setOnClickListener(
            DebounceOnClickListener(
                View.OnClickListener {
                    AttachHelper.tryAnyParentAs(
                        this@AllAudioFilesFragment,
                        AudioSearchRequestListener::class.java
                    )?.onAudioSearchRequest()
                }, 500L
            )
        )

        // Detaches the adapter from the sort view when the view's lifecycle scope finishes, so the
        // view no longer holds the adapter or its listener.
        FlowUtils.invokeOnCompletion(viewLifecycleOwner.lifecycleScope) {
            sortMenuView?.setMenuAdapter(null)
        }

    }

    companion object {

        /**
         * These keys must match between newInstance and the lazies that read them.
         */
        private const val ARG_SHOW_TOOLBAR = "AllSongsFragment.show_toolbar"

        private const val ARG_DATA_SPEC = "AllSongsFragment.dataspec"

        private const val TAG_AUDIO_DATA_SET_FRAGMENT =
            "AllSongsFragment.TAG_AUDIO_DATA_SET_FRAGMENT"
        private const val TAG_MENU_ACTION_CONTROLLER_FRAGMENT =
            "AllSongsFragment.TAG_MENU_ACTION_FRAGMENT"

        /**
         * A null baseRule is stored as a null serializable, and the baseRule lazy then falls back
         * to FileDataSetRule.create().
         */
        @JvmStatic
        fun newInstance(
            showToolbar: Boolean = true,
            baseRule: FileDataSetRule? = null,
        ): AllAudioFilesFragment {
            return AllAudioFilesFragment()
                .apply {
                    // ensureArguments supplies the bundle, so requireArguments in the lazies does
                    // not fail for instances made here.
                    FragmentUtils.ensureArguments(this).apply {
                        putBoolean(ARG_SHOW_TOOLBAR, showToolbar)
                        putSerializable(ARG_DATA_SPEC, baseRule)
                    }
                }
        }
    }
}
