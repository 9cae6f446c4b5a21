package com.jallevo.media.ui.gallery

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.indices
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.media.model.MediaDataSetRule
import com.jallevo.media.model.MediaDataSetRule.GroupBy
import com.jallevo.media.ui.SearchBarContainerFragment
import com.jallevo.menuactions.GalleryCreateFileMenuActionsControllerFragment
import com.jallevo.navigation.getParentBackStackEntry
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.files.FileDataSetViewModel
import com.jallevo.ui.media.R
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.setupWithNavController
import com.jallevo.ui.selection.MainThreadSelectionStateListener
import com.jallevo.ui.selection.Selection
import com.jallevo.ui.selection.addOnSelectionStateChangedListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.utils.plusAssign
import androidx.core.view.WindowInsetsCompat

/**
 * A screen that hosts a MediaGridFragment child and keeps the current MediaDataSetRule in a view
 * model scoped to the parent back stack entry. Grid callbacks either reload that rule or record a
 * scroll position and navigate.
 */
class MediaGalleryFragment : SearchBarContainerFragment, MediaGridFragment.Listener,
    MediaGridFragment.Host, Injectable {

    /**
     * Must be set before onViewCreated, because createDefaultDataSetRule reads the stored group
     * label and setGroupMode writes it back.
     */
    internal lateinit var sharedPreferences: SharedPreferences

    /**
     * Belongs to the current view's toolbar menu and is cleared in onDestroyView. While it is
     * null, the safe call in setDataRule skips the visibility update.
     */
    private var groupModeMenuItem: MenuItem? = null

    /**
     * Assigned in onCreate, either to the child found by tag after recreation or to a newly added
     * one.
     */
    private lateinit var mediaGridFragment: MediaGridFragment

    /**
     * After recreation, the controller already added under the tag is reused. Otherwise a new one
     * is added with commitNow, so it is attached before showActionsMenu runs on it in the same
     * click.
     */
    private val createFileActionsControllerFragment by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        childFragmentManager.findFragmentByTag(TAG_CREATE_FILE_CONTROLLER)?.let {
            it as GalleryCreateFileMenuActionsControllerFragment
        } ?: GalleryCreateFileMenuActionsControllerFragment.newInstance(
            "Gallery"
        ).also {
            childFragmentManager.beginTransaction()
                .add(it, TAG_CREATE_FILE_CONTROLLER)
                .commitNow()
        }
    }

    private val fileDataSetViewModel: FileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(FileDataSetViewModel::class.java)
    }

    /**
     * Built once per view. With a targetRule the button stays gone. Otherwise it gets
     * navigation-bar margins and the add action. In both cases it hides while a selection is
     * active.
     */
    private val mainActionFab: ExtendedFloatingActionButton by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { _, view ->
            val button = requireNotNull(view.findViewById<ExtendedFloatingActionButton>(R.id.mainActionFab)) {
                "No view with id ${view.resources.getResourceName(R.id.mainActionFab)}"
            }
            if (targetRule != null) {
                button.visibility = View.GONE
            } else {
                ViewUtils.applyContentInsetsAsMargin(button, WindowInsetsCompat.Type.navigationBars())
                onConfigureMainActionButton(button)
            }
            // The listener is bound to viewLifecycleOwner, so it stops with the view. When a
            // selection ends, the button only returns if there is no targetRule.
            this@MediaGalleryFragment.viewModel.itemSelection.addOnSelectionStateChangedListener(
                this@MediaGalleryFragment.viewLifecycleOwner,
                MainThreadSelectionStateListener(Selection.OnSelectionStateChangedListener { selected ->
                    if (selected) button.hide() else if (targetRule == null) button.show()
                })
            )
            // Sets the starting visibility from the selection state at creation time, so a
            // selection that is still enabled after recreation keeps the button hidden.
            if (this@MediaGalleryFragment.viewModel.itemSelection.isEnabled) {
                button.hide()
            } else if (targetRule == null) {
                button.show()
            }
            button
        },
        { }
    )

    /**
     * When set, the screen shows one chosen rule: the add button stays gone and the toolbar gets
     * an Up button.
     */
    internal val targetRule: MediaDataSetRule? by mediaGalleryNavArg(MediaScreens.mediaRule)

    private val suggestAutoUpload: Boolean by mediaGalleryNavArg(MediaScreens.suggestAutoUpload)

    private val suggestMemories: Boolean by mediaGalleryNavArg(MediaScreens.suggestMemories)

    /**
     * Scoped to the parent back stack entry rather than this fragment, so the loaded rule and data
     * set live as long as that entry. The unsynchronized lazy assumes main-thread access only.
     */
    override val viewModel: MediaGalleryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(findNavController().getParentBackStackEntry(), getViewModelFactory())
            .get(MediaGalleryViewModel::class.java)
    }

    /**
     * Shares the parent entry's scope. onGroupClick and openPreviewScreen write the position into
     * it before navigating.
     */
    private val scrollPositionViewModel: ScrollPositionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(findNavController().getParentBackStackEntry(), getViewModelFactory())
            .get(ScrollPositionViewModel::class.java)
    }

    constructor() : super(R.layout.fragment_photos_gallery_container)

    private fun getCurrentDataSetRule(): MediaDataSetRule? = viewModel.rule

    /**
     * Falls back to GroupBy.DAY when nothing is stored, or when fromLabel returns null for the
     * stored label.
     */
    private fun createDefaultDataSetRule(): MediaDataSetRule {
        val groupBy = GroupBy.fromLabel(sharedPreferences.getString(KEY_LAST_GROUP_BY, null))
            ?: GroupBy.DAY
        return MediaDataSetRule.Builder()
            .groupBy(groupBy)
            .create()
    }

    /**
     * A date label is used only when both periods are set. Otherwise the title is the gallery
     * label, or "" when the fragment has no context.
     */
    private fun getTitle(rule: MediaDataSetRule): CharSequence {
        return if (rule.endPeriod() != null && rule.startPeriod() != null) {
            GroupLabelUtil.getGroupDateLabel(requireContext(), rule.startPeriod()!!, rule.endPeriod()!!)
        } else {
            context?.getString(R.string.label_gallery) ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finding the child by container id and tag avoids adding a second grid after recreation.
        // A new grid is added with an asynchronous replace.
        mediaGridFragment = (childFragmentManager.fragments.firstOrNull {
            it.id == R.id.container && it.tag == TAG_GRID_FRAGMENT
        } ?: MediaGridFragment.newInstance(suggestAutoUpload, suggestMemories)
            .apply {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, this, TAG_GRID_FRAGMENT)
                    .commit()
            }) as MediaGridFragment
    }

    override fun onDestroyView() {
        groupModeMenuItem = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the grid is dragged the button hides. When dragging ends, it shows again only
        // under the same conditions as the selection listener: no selection and no targetRule.
        viewLifecycleOwner.lifecycleScope += mediaGridFragment.addOnDragStateChangeListener { drag ->
            if (drag) {
                mainActionFab.hide()
            } else if (!viewModel.itemSelection.isEnabled && targetRule == null) {
                mainActionFab.show()
            }
        }
        // A rule already held by the shared view model is kept. Otherwise the rule is taken in
        // this order: the saved state, then targetRule, then the default built from preferences.
        if (viewModel.rule == null) {
            var initialDataSetRule: MediaDataSetRule? = null
            if (savedInstanceState != null) {
                // From API 33 the typed getSerializable overload is used. Older versions use the
                // deprecated untyped call and a cast.
                initialDataSetRule = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(KEY_SAVED_RULE, MediaDataSetRule::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.getSerializable(KEY_SAVED_RULE) as MediaDataSetRule?
                }
            }
            if (initialDataSetRule == null) {
                initialDataSetRule = targetRule ?: createDefaultDataSetRule()
            }
            // Never null here, since createDefaultDataSetRule always returns a rule.
            setDataRule(initialDataSetRule!!)
        }

        val toolbar = this.toolbar!!
        toolbar.setupWithNavController(
            findNavController(),
            viewLifecycleOwner,
            AttachHelper.anyParentAs(this, AppBarConfigurationProvider::class.java)
        )
        toolbar.inflateMenu(R.menu.photos_grid_menu)
        // Tint the menu icons with the theme's primary color.
        val iconTint = ContextCompat.getColor(
            toolbar.context,
            ThemeUtils.resolveAttribute(toolbar.context, android.R.attr.colorPrimary)
        )
        // Each icon is wrapped and mutated before tinting, so the tint does not spread to other
        // users of the same drawable.
        for (index in 0 until toolbar.menu.size()) {
            val menuItem = toolbar.menu.getItem(index)
            val icon = menuItem.icon
            if (icon != null) {
                val drawable = DrawableCompat.wrap(icon)
                drawable.mutate()
                DrawableCompat.setTint(drawable, iconTint)
                menuItem.icon = drawable
            }
        }
        groupModeMenuItem = toolbar.menu.findItem(R.id.photos_action_select_layout)
        // The item is hidden only for GroupBy.NONE. A null rule gives null != NONE, so the item
        // stays visible.
        groupModeMenuItem!!.isVisible = getCurrentDataSetRule()?.groupBy() != GroupBy.NONE
        // An AppBarConfiguration with no top-level destinations makes every destination show Up
        // navigation.
        if (targetRule != null) {
            NavigationUI.setupWithNavController(
                toolbar,
                findNavController(),
                AppBarConfiguration(emptySet())
            )
        }
        // The three layout items map to a GroupBy and consume the click. Any other item returns
        // false.
        toolbar.setOnMenuItemClickListener { item ->
            when (val itemId = item.itemId) {
                R.id.photos_layout_day, R.id.photos_layout_month, R.id.photos_layout_year -> {
                    setGroupMode(
                        when (itemId) {
                            R.id.photos_layout_day -> GroupBy.DAY
                            R.id.photos_layout_month -> GroupBy.MONTH
                            R.id.photos_layout_year -> GroupBy.YEAR
                            else -> error("Should not get there.")
                        }
                    )
                    true
                }
                else -> false
            }

        }
    }

    /**
     * A click uses the current data set target only if it is a folder. When there is no target, or
     * it is not a folder, actionContext becomes null and no menu is shown.
     */
    internal fun onConfigureMainActionButton(button: ExtendedFloatingActionButton) {
        button.setText(R.string.label_add)
        button.setOnClickListener {
            createFileActionsControllerFragment.apply {
                actionContext = fileDataSetViewModel.dataSetState.value.value?.target?.takeIf { it.isFolder }
                actionContext?.let { showActionsMenu(it) }
            }
        }
        button.extend()
    }

    /**
     * The rule may be null here; in that case onViewCreated falls back to targetRule or the
     * default rule.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_SAVED_RULE, getCurrentDataSetRule())
    }

    /**
     * Does nothing while no data set is loaded. The group's start position is stored before
     * navigating to the group's date range.
     */
    override fun onGroupClick(groupIndex: Int) {
        viewModel.dataSet()?.let {
            scrollPositionViewModel.scrollPosition.value = it.getGroupStartPosition(groupIndex)
            MediaScreens.navigateToMediaGroup(
                findNavController(),
                it.getGroupStartDate(groupIndex),
                it.getGroupEndDate(groupIndex)
            )
        }

    }

    override fun onItemClick(index: Int) {
        openPreviewScreen(index)
    }

    /**
     * An index outside the data set is ignored. For example, with 10 items an index of 10 returns
     * without storing a position or navigating.
     */
    private fun openPreviewScreen(index: Int) {
        val dataSet = viewModel.dataSet()
        dataSet?.let {
            if (index !in it.indices()) {
                return
            }
            scrollPositionViewModel.scrollPosition.value = index
            MediaScreens.navigateToPreview(
                findNavController()
            )
        }
    }

    /**
     * Reloads with whatever rule the view model holds, which may be null.
     */
    override fun onReloadRequest() {
        viewModel.startLoading(getCurrentDataSetRule())
    }

    /**
     * The order matters: loading starts first, then the title and the group-mode item are updated
     * from the same rule.
     */
    private fun setDataRule(dataRule: MediaDataSetRule) {
        viewModel.startLoading(dataRule)
        screenTitle = getTitle(dataRule)
        groupModeMenuItem?.isVisible = dataRule.groupBy() != GroupBy.NONE
    }

    /**
     * Edits the current rule so its other settings are kept, or starts from an empty builder when
     * there is none. The label is then saved so createDefaultDataSetRule uses it next time.
     */
    private fun setGroupMode(groupBy: GroupBy) {
        event(
            "media_group_mode",
            emptySet(),
            mapOf("type" to groupBy),
            MediaGalleryFragment::class.simpleName,
            EventsLogger.default
        )
        val builder = getCurrentDataSetRule()?.edit() ?: MediaDataSetRule.Builder()
        setDataRule(builder.groupBy(groupBy).create())
        sharedPreferences.edit { putString(KEY_LAST_GROUP_BY, groupBy.label()) }
    }

    companion object {
        /**
         * These preference, bundle and fragment-tag keys are private to this class, so changing
         * one only loses previously saved values.
         */
        private const val KEY_LAST_GROUP_BY = "MediaGalleryFragment.KEY_LAST_GROUP_BY"
        private const val KEY_SAVED_RULE = "MediaGalleryFragment.KEY_SAVED_RULE"
        private const val TAG_GRID_FRAGMENT = "MediaGalleryFragment.TAG_GRID_FRAGMENT"
        private const val TAG_CREATE_FILE_CONTROLLER = "create_file_controller"

        /**
         * The gallery outside a navigation graph (MediaFilesActivity): the rule and suggestion arguments go
         * into the fragment's own arguments, where mediaGalleryNavArg reads them first. A group shows no
         * suggestions.
         */
        fun newInstance(rule: MediaDataSetRule? = null, displayingGroup: Boolean = false): MediaGalleryFragment =
            MediaGalleryFragment().apply {
                // The argument names match those that mediaGalleryNavArg looks up for targetRule,
                // suggestAutoUpload and suggestMemories.
                arguments = android.os.Bundle().apply {
                    putSerializable(MediaScreens.MediaRule.name, rule)
                    putBoolean(MediaScreens.SuggestAutoUpload.name, !displayingGroup)
                    putBoolean(MediaScreens.SuggestMemories.name, !displayingGroup)
                }
            }
    }

    /** A host that shows groups and previews of the gallery itself (MediaFilesActivity). */
    interface Listener {
        /**
         * Receives the clicked group index together with the paged, grouped data set that index
         * refers to.
         */
        fun onGroupDisplayRequest(index: Int, dataSet: com.jallevo.dataset.PagedGroupedDataSet<com.jallevo.media.model.MediaFile, MediaDataSetRule>)

        /**
         * Receives the item position within the media data set that it indexes.
         */
        fun onMediaPreviewRequest(position: Int, dataSet: com.jallevo.media.model.MediaDataSet)
    }
}
