/*
 * Shows the albums list through a child fragment, lets the user change the sort order, and routes
 * album clicks to parent listeners or a menu controller. In onCreate the content child is
 * attached, and once the host activity is created the view model gets a rule built from the
 * arguments plus the saved sort options. The view wires a sort menu that mirrors the loaded data
 * set's rule and writes user choices back to the settings and, as a rebuilt rule, to the same view
 * model. Clicks are resolved by position against that view model's current data set.
 */
package com.jallevo.audio.albums

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import com.jallevo.R
import com.jallevo.audio.search.AudioSearchRequestListener
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.AlbumOrderBy
import com.jallevo.dataset.cloudentry.AlbumRule
import com.jallevo.file.Album
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.SortOptionsView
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

@Screen("Albums")
class AllAlbumsFragment : ToolbarFragment(R.layout.layout_all_albums, R.id.toolbar),
    AlbumsDataSetFragment.Listener {

    /**
     * Holds the saved album sort options, read when the initial rule is built and written when the
     * user picks a new order.
     */
    private val navigationSettings by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get<NavigationSettingsViewModel>()
    }

    private val albumsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get<AlbumsDataSetViewModel>()
    }

    private val showToolbar by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_BOOLEAN_SHOW_TOOLBAR)
    }

    /**
     * API 33+ uses the typed getSerializable; older releases fall back to the untyped call and a
     * cast. A null argument, the newInstance default, starts from AlbumRule.create(). The saved
     * sort options always replace the sort options of the passed rule, and the result is computed
     * once, on first access.
     */
    private val dataRule by lazy(LazyThreadSafetyMode.NONE) {
        val builder = requireArguments().takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU }
            ?.getSerializable(ARG_SERIALIZABLE_DATA_RULE, AlbumRule::class.java)
            ?: requireArguments().getSerializable(ARG_SERIALIZABLE_DATA_RULE) as AlbumRule?
        val rule = builder?.newBuilder() ?: AlbumRule.create()
        rule.setSortOptions(navigationSettings.albumSortOptions)
        rule.build()
    }

    /**
     * Reuses a child already in the container under this tag, as after recreation, instead of
     * stacking a second one. commitNow attaches it synchronously, so the returned fragment is
     * already added.
     */
    private val dataSetFragment: AlbumsDataSetFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        val fragmentManager = childFragmentManager
        val fragment = fragmentManager.fragments.firstOrNull {
            it.id == R.id.container && it.tag == TAG_CONTENT_FRAGMENT
        } ?: AlbumsDataSetFragment.newInstance().also {
            fragmentManager.beginTransaction()
                .replace(R.id.container, it, TAG_CONTENT_FRAGMENT)
                .commitNow()
        }
        fragment as AlbumsDataSetFragment
    }

    /**
     * Headless child with no container, found only by tag and created on first use.
     */
    private val albumMenuActionsControllerFragment: AlbumItemMenuControllerFragment by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        val fragmentManager = childFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
            ?: AlbumItemMenuControllerFragment().also {
                fragmentManager.beginTransaction()
                    .add(it, TAG_MENU_ACTION_CONTROLLER_FRAGMENT)
                    .commitNow()
            }
        fragment as AlbumItemMenuControllerFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure the content fragment is attached.
        dataSetFragment
        // whenCreated suspends until the activity reaches CREATED. If there is no activity, the
        // block never runs and no rule is set.
        lifecycleScope.launch {
            activity?.lifecycle?.whenCreated {
                DataSetSource.setRule(albumsDataSetViewModel, dataRule)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBar: View = view.findViewById(R.id.appBar)
        val searchContainer = view.findViewById<View?>(R.id.searchContainer)

        val sortOptionsView: SortOptionsView<SortOptions<AlbumOrderBy>> = view.findViewById(R.id.sortOptionsView)
        val menuAdapter = AlbumSortMenuOptionsAdapter()

        // Only changes flagged byUser update the settings and the rule; see the listener below.
        menuAdapter.addOnSortOptionsChangedListener(sortOptionsSelectionListener)
        sortOptionsView.setMenuAdapter(menuAdapter)

        // Runs for the view's lifetime. Each Loaded state pushes its rule's sort options into the
        // menu, so the menu follows the active rule; other states leave it unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            albumsDataSetViewModel.dataSetState.collect { state ->
                if (state is State.Loaded) {
                    menuAdapter.setSortOptions(state.value.rule.sortOptions)
                }
            }
        }

        appBar.isVisible = showToolbar

        // Repeated taps within 500 ms are debounced. tryAnyParentAs can return null, and then the
        // tap does nothing.
        searchContainer?.setOnClickListener(DebounceOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AttachHelper.tryAnyParentAs(
                    this@AllAlbumsFragment,
                    AudioSearchRequestListener::class.java
                )?.onAudioSearchRequest()
            }
        }, 500))

        // Detaches the adapter from the view when the view's scope completes, so the view no
        // longer refers to it.
        FlowUtils.invokeOnCompletion(viewLifecycleOwner.lifecycleScope) {
            sortOptionsView.setMenuAdapter(null)
        }
    }

    private val sortOptionsSelectionListener =
        object : SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<AlbumOrderBy>> {
            override fun onSortOptionsChanged(
                options: SortOptions<AlbumOrderBy>?,
                byUser: Boolean
            ) {
                // Null options and changes not made by the user are ignored.
                if (options != null && byUser) {
                    navigationSettings.albumSortOptions = options
                    // The new rule copies the current one and changes only the sort options. If
                    // the view model has no rule yet, nothing is set, but the options are still
                    // saved in the settings.
                    val newRule = DataSetSource.getRule(albumsDataSetViewModel)?.newBuilder()
                        ?.apply { setSortOptions(options) }
                        ?.build()
                    if (newRule != null) {
                        DataSetSource.setRule(albumsDataSetViewModel, newRule)
                    }
                    EventsLogger.default.logEvent("albums_order_by", properties = mapOf("type" to options))
                }
            }
        }

    /**
     * The position indexes the view model's current data set. checkNotNull throws
     * IllegalStateException if no data set is present, and the cast fails if the entry is not an
     * Album.
     */
    override fun onEntryClick(position: Int) {
        val dataSet = DataSetSource.getDataSet(albumsDataSetViewModel)
        checkNotNull(dataSet)
        val clickedAlbum = dataSet[position] as Album
        AttachHelper.anyParentAs(
            this@AllAlbumsFragment,
            AlbumDetailsRequestListener::class.java
        ).onAlbumDetailsRequest(clickedAlbum)
    }

    /**
     * The first access creates and adds the controller child. It then receives the clicked album
     * as its target.
     */
    override fun onEntryOptionsClick(position: Int) {
        val dataSet = DataSetSource.getDataSet(albumsDataSetViewModel)
        checkNotNull(dataSet)
        val clickedAlbum = dataSet[position] as Album
        albumMenuActionsControllerFragment.setTarget(clickedAlbum)
    }

    companion object {
        private const val ARG_BOOLEAN_SHOW_TOOLBAR = "AllAlbumsFragment.show_toolbar"
        private const val ARG_SERIALIZABLE_DATA_RULE = "AllAlbumsFragment.dataspec"
        private const val TAG_CONTENT_FRAGMENT = "AlbumsFilterFragment.TAG_CONTENT_FRAGMENT"
        private const val TAG_MENU_ACTION_CONTROLLER_FRAGMENT =
            "AlbumsFilterFragment.TAG_MENU_ACTION_CONTROLLER_FRAGMENT"

        /**
         * The defaults show the toolbar and pass a null rule, which dataRule then replaces with
         * AlbumRule.create() sorted by the saved options.
         */
        @JvmStatic
        fun newInstance(
            showToolbar: Boolean = true,
            dataRule: AlbumRule? = null
        ): AllAlbumsFragment {
            return AllAlbumsFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    putBoolean(ARG_BOOLEAN_SHOW_TOOLBAR, showToolbar)
                    putSerializable(ARG_SERIALIZABLE_DATA_RULE, dataRule)
                }
            }
        }
    }
}
