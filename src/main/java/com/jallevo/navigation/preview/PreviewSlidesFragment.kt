/*
 * Shows a horizontally swiping pager of file previews for the data set described by a rule passed
 * in the arguments. It keeps the toolbar title and the action menu bound to whichever entry is on
 * screen. In `onCreate`, each data set state from the shared `FileDataSetViewModel` is handed to
 * `previewViewModel.submit`, and the pager adapter subscribes to `previewViewModel.asyncDiffer`.
 * `onViewCreated` then wires the adapter, the pager, the loading and error views, and the animated
 * show and hide of the top and bottom bars. The id of the last shown file is the state shared
 * across these paths: it comes from the saved state or the arguments, is changed on each bind, and
 * is saved again with the adapter state.
 */
package com.jallevo.navigation.preview

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.jallevo.R
import com.jallevo.subscribe
import com.jallevo.base.views.LoadingStateViewDelegate
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileSortOptions
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.externaluse.ExternalUseAction
import com.jallevo.graph.Injectable
import com.jallevo.graph.viewModelFactory
import com.jallevo.navigation.ControlsVisibilityViewModel
import com.jallevo.navigation.actions.AddOfflineAccessMenuAction
import com.jallevo.navigation.actions.AddToHomeMenuAction
import com.jallevo.navigation.actions.AddToPlaylistMenuAction
import com.jallevo.navigation.actions.AddToQueueMenuAction
import com.jallevo.navigation.actions.CopyMenuAction
import com.jallevo.navigation.actions.DeleteMenuAction
import com.jallevo.navigation.actions.DetailsMenuAction
import com.jallevo.navigation.actions.DownloadMenuAction
import com.jallevo.navigation.actions.EditMenuAction
import com.jallevo.navigation.actions.ExportMenuAction
import com.jallevo.navigation.actions.InviteToFolderMenuAction
import com.jallevo.navigation.actions.MoveMenuAction
import com.jallevo.navigation.actions.OpenWithMenuAction
import com.jallevo.navigation.actions.PlayMenuAction
import com.jallevo.navigation.actions.PrintMenuAction
import com.jallevo.navigation.actions.RemoveOfflineAccessMenuAction
import com.jallevo.navigation.actions.RenameMenuAction
import com.jallevo.navigation.actions.ShareLinkMenuAction
import com.jallevo.navigation.actions.UploadLinkMenuAction
import com.jallevo.navigation.actions.externalUse
import com.jallevo.navigation.actions.menuactions.SingleMenuAction
import com.jallevo.navigation.files.FileDataSetViewModel
import com.jallevo.tracking.Screen
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.FragmentViewScopedProperty
import com.jallevo.utils.State
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.attachTo
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.MenuView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlin.math.abs

/**
 * Every action target and menu action refers to the single entry currently bound through
 * `bindCurrentEntry`.
 */
@Screen("Files - Preview")
class PreviewSlidesFragment : Fragment(R.layout.fragment_preview_slides), ActionTargetProvider<String>, Injectable {

    /**
     * The adapter built in `onViewCreated` reads this, so it has to be assigned before the view is
     * created.
     */
    @PreviewSlides
    internal lateinit var viewHoldersFactory: ViewHolderFactory<out PreviewViewHolder>

    /**
     * Seeded in `onCreate`, replaced on each new bound entry, saved in `onSaveInstanceState`, and
     * used both as the target when a loaded list is positioned and as the only action target.
     */
    private var lastDisplayedFileId: String? = null
    /**
     * Null until the first entry is bound; the menu actions read it lazily through the lambda
     * built in `menuActions`.
     */
    private var lastDisplayedFile: DetailedCloudEntry? = null

    /**
     * Cancelled when the collector started in `onCreate` completes, which ties its end to the
     * fragment's own lifecycle scope rather than to the view.
     */
    @PreviewSlides
    internal lateinit var previewScope: CoroutineScope

    /**
     * Scoped to the parent fragment, or to the activity when there is none, so the data set and
     * its rule are shared with that owner and outlive this fragment's view. `NONE` lazy mode
     * assumes first access on the main thread.
     */
    private val fileDataSetViewModel: FileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner, viewModelFactory).get(FileDataSetViewModel::class.java)
    }


    /**
     * Scoped to this fragment, so it holds the previewed position and the differ across view
     * recreation.
     */
    private val previewViewModel: PreviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(PreviewViewModel::class.java)
    }

    /**
     * Created once and reused for every view. Each action gets the lambda rather than a value, so
     * it always sees the entry bound at the moment it runs; `AddToHomeMenuAction` takes no entry
     * at all.
     */
    val menuActions: List<SingleMenuAction> by lazy {
        val entry = { lastDisplayedFile }
        listOf(
                //#Collaboration
                InviteToFolderMenuAction(entry),
                ShareLinkMenuAction(entry),
                UploadLinkMenuAction(entry),
                //#Offline
                AddOfflineAccessMenuAction(entry),
                RemoveOfflineAccessMenuAction(entry),
                //#Play
                PlayMenuAction(entry),
                AddToPlaylistMenuAction(entry),
                AddToQueueMenuAction(entry),
                //#ExternalUse
                OpenWithMenuAction(entry),
                EditMenuAction(entry),
                ExportMenuAction(entry),
                //#ActionFiles
                RenameMenuAction(entry),
                CopyMenuAction(entry),
                MoveMenuAction(entry),
                DownloadMenuAction(entry),
                PrintMenuAction(entry),
                //#Misc
                DetailsMenuAction(entry),
                AddToHomeMenuAction(),
                DeleteMenuAction(entry)
        )
    }
    /**
     * Resolved from the fragment's current root view, which is why the `onCreate` collector checks
     * `view` before touching it.
     */
    private val errorLayout: ErrorLayout by object : FragmentViewScopedProperty<ErrorLayout>(this) {
        override fun findView(host: Fragment, rootView: View): ErrorLayout =
                rootView.findViewById(R.id.errorLayout)
    }

    /**
     * Fragment-scoped state for bar visibility and auto-hide, fed by adapter requests and menu
     * touches.
     */
    private val controlsVisibilityViewModel: ControlsVisibilityViewModel by viewModels()

    /**
     * Throws if no file id came from the arguments or the saved state, since `!!` is applied to
     * the current id.
     */
    override fun getActionTargets(): List<String> = listOf(lastDisplayedFileId!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments, so after recreation the file last swiped
        // to is targeted instead of the one first opened.
        lastDisplayedFileId = savedInstanceState?.getString(EXTRA_KEY_LAST_PHOTO_FILE_ID)
                ?: requireArguments().getString(EXTRA_KEY_LAST_PHOTO_FILE_ID)
        // Runs on the fragment's lifecycle scope, so it survives view recreation. Errors are only
        // shown while a view exists and are otherwise dropped; every other state's value goes to
        // the preview model.
        lifecycleScope.launch {
            fileDataSetViewModel.dataSetState.collect { state ->
                if (state is State.Error) {
                    if (view != null) {
                        displayError(errorLayout, state.error)
                    }
                } else {
                    previewViewModel.submit(state.value)
                }
            }
        }.invokeOnCompletion { previewScope.cancel() }
    }

    /**
     * If there is no view or no adapter, null is stored for the adapter state and restoration is
     * simply skipped later.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val slideContainer = view?.findViewById<ViewPager2>(R.id.slideContainer)
        val adapter = slideContainer?.adapter as StatefulComponent?
        outState.putParcelable(EXTRA_KEY_ADAPTER_STATE, adapter?.saveState())
        outState.putString(EXTRA_KEY_LAST_PHOTO_FILE_ID, lastDisplayedFileId)
    }

    /**
     * Order matters here. The adapter state is restored before the differ subscription starts, and
     * scroll restoration stays blocked until the differ holds a list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val slideContainer = view.findViewById<ViewPager2>(R.id.slideContainer)
        val actionsMenu = view.findViewById<MenuView>(R.id.actionsMenu)
        val loadingIndicator = view.findViewById<View>(R.id.loading_indicator)
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBar)
        val bottomAppBar = view.findViewById<BottomAppBar>(R.id.bottomAppBar)

        val adapter = FileNavigationPreviewSlidesAdapter(
                viewHoldersFactory, viewLifecycleOwner, previewViewModel.asyncDiffer)

        // Opening in another app only works for entries available offline; for any other entry the
        // click does nothing.
        adapter.setOnOpenWithItemClickListener { position ->
            val file = adapter.get(position)
            if (file is OfflineAccessible && file.availableOffline) {
                externalUse(ExternalUseAction.VIEW_WITH, file.asFile())
            }
        }

        // When the view is recreated, pager restoration is blocked so it cannot apply a saved page
        // before any items exist.
        if (savedInstanceState != null) {
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        }

        setupControlsVisibility(adapter, appBarLayout, bottomAppBar, toolbar, actionsMenu)
        if (savedInstanceState != null) {
            // API 33 and later use the typed `getParcelable`; older versions fall back to the
            // deprecated untyped call.
            val adapterState: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(EXTRA_KEY_ADAPTER_STATE, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable(EXTRA_KEY_ADAPTER_STATE)
            }
            adapterState?.also { adapter.restoreState(it) }
        }

        // Restoration is allowed again once the differ holds a non-null list, and blocked whenever
        // it goes back to null.
        viewLifecycleOwner.lifecycleScope.launch {
            previewViewModel.asyncDiffer.currentValue.collect {
                adapter.stateRestorationPolicy = if (it != null)
                    RecyclerView.Adapter.StateRestorationPolicy.ALLOW
                else
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            }
        }
        // The subscription is cancelled together with the view's lifecycle scope.
        previewViewModel.asyncDiffer.subscribe(adapter)
                .attachTo(viewLifecycleOwner.lifecycleScope)

        // The page change callback is registered before the data flows start, so a pager move
        // caused by a position emission reaches `onPageSelected`.
        setupViewPager(toolbar, slideContainer, actionsMenu, adapter)
        setupDataObservation(toolbar, slideContainer, actionsMenu, loadingIndicator, errorLayout)

        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Each action reads the bound entry through its lambda, so the same list can be set on
        // every new view.
        actionsMenu.setActions(menuActions)
    }

    /**
     * Adapter requests update the view model. Changes from either view model flow then re-run the
     * animation block; the auto-hide value itself is ignored, but a change to it still replays the
     * current show or hide.
     */
    private fun setupControlsVisibility(adapter: PreviewSlidesAdapter<*>,
                                        appBarLayout: View,
                                        bottomAppBar: View,
                                        toolbar: View,
                                        actionsMenu: View) {
        adapter.setOnControlsVisibilityChangeRequestListener { visible ->
            controlsVisibilityViewModel.setControlsVisibility(visible)
        }

        adapter.setOnControlsAutoHideChangeRequestListener { controlsVisibilityViewModel.setControlsAutoHide(it) }

        combine(controlsVisibilityViewModel.controlsVisibility,
                controlsVisibilityViewModel.controlsAutoHide) { visible: Boolean, _: Boolean ->

            if (visible) {
                // Show system UI
                ViewUtils.showSystemUI(this@PreviewSlidesFragment)
                // The top bar slides to its resting place, or up by its own height when hiding. It
                // uses the same duration and interpolator as the bottom bar so the two move in
                // step.
                appBarLayout.animate()
                        .translationY(0f)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(TOOLBAR_ANIMATION_DURATION_MS)
                        .start()

                // Only the bottom bar's animation has an update listener, so it alone drives the
                // adapter's fraction and the content offsets.
                bottomAppBar.animate()
                        .translationY(0f)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(TOOLBAR_ANIMATION_DURATION_MS)
                        .setUpdateListener {
                            // When showing, the fraction goes from 0 to 1.
                            adapter.setControlsVisibility(it.animatedFraction)
                            // The app bar and the bottom app bar are passed in the `toolbar` and
                            // `actionsMenu` parameter slots.
                            updateOffsets(adapter, appBarLayout, bottomAppBar)
                        }.start()
            } else {
                // Hide system UI
                ViewUtils.hideSystemUI(this@PreviewSlidesFragment)
                appBarLayout.animate()
                        .translationY(-appBarLayout.height.toFloat())
                        .setInterpolator(LinearInterpolator())
                        .setDuration(TOOLBAR_ANIMATION_DURATION_MS)
                        .start()

                bottomAppBar.animate()
                        .translationY(bottomAppBar.height.toFloat())
                        .setInterpolator(LinearInterpolator())
                        .setDuration(TOOLBAR_ANIMATION_DURATION_MS)
                        .setUpdateListener {
                            // When hiding, the value is inverted: halfway through, 1 - 0.5 gives
                            // 0.5, and at the end it reaches 0.
                            adapter.setControlsVisibility(1 - it.animatedFraction)
                            updateOffsets(adapter, appBarLayout, bottomAppBar)
                        }.start()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Sets the shared rule if needed, then reacts to the entry list, the previewed position, and
     * to touches and overflow events on the menu.
     */
    private fun setupDataObservation(toolbar: Toolbar,
                                     slideContainer: ViewPager2,
                                     actionsMenu: MenuView,
                                     loadingIndicator: View,
                                     errorLayout: ErrorLayout) {
        val loadingIndicatorDelegate = LoadingStateViewDelegate(loadingIndicator)
        with(DataSetSource) {
            // The rule is set only once per shared view model, so another fragment reusing it
            // keeps its existing rule. The argument rule gets a files-only filter added, and `!!`
            // throws if the arguments lack a rule.
            if (fileDataSetViewModel.rule == null) {
                val arguments = requireArguments()
                // API 33 and later use the typed `getSerializable`; older versions cast the
                // untyped result.
                val rule: FileDataSetRule? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable(EXTRA_KEY_RULE, FileDataSetRule::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getSerializable(EXTRA_KEY_RULE) as FileDataSetRule?
                }
                fileDataSetViewModel.rule = rule!!.newBuilder().addFilter(FilesOnly).build()
            }
        }

        // The loading indicator follows whether the current list state is `Loading`.
        previewViewModel.entriesDataSetState.onEach { state ->
            loadingIndicatorDelegate.setLoadingState(state is State.Loading)
            when (state) {
                is State.Loaded -> {
                    // An empty list finishes the hosting activity; the rest of this branch still
                    // runs for this emission.
                    if (state.value.isEmpty()) {
                        requireActivity().finish()
                    }
                    errorLayout.visibility = View.GONE
                    // Locates the target in the new list using the last shown id and the pager's
                    // current page.
                    previewViewModel.findTargetPositionInDataSet(state.value, lastDisplayedFileId!!, slideContainer.currentItem)
                }
                is State.Error -> {
                    displayError(errorLayout, state.error)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Auto-hide is paused while a finger is down on the menu and resumed on release or cancel.
        // Returning false leaves the touch for the menu to handle.
        actionsMenu.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    controlsVisibilityViewModel.stopHidingControls()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    controlsVisibilityViewModel.startHidingControls()
                }
            }
            false
        }

        // Only the opening of the overflow is handled. The dialog is titled with the previewed
        // entry when a position is known (-1 means none) and auto-hide is stopped; nothing is
        // restarted on close.
        actionsMenu.setMenuOverflowStateListener { _, dialog, opened ->
            if (opened) {
                val previewedEntryPosition = previewViewModel.previewedEntryPosition
                if (previewedEntryPosition != -1) {
                    dialog.setTitle(previewViewModel.dataSet?.get(previewedEntryPosition)?.name)
                }
                controlsVisibilityViewModel.stopHidingControls()
            }
        }

        // This also drives the loading indicator, so it tracks whichever of the two flows emitted
        // last.
        previewViewModel.previewedEntryPositionFlow.onEach {
            loadingIndicatorDelegate.setLoadingState(it is State.Loading)
            when (it) {
                is State.Loaded -> {
                    val selectedPosition = it.value
                    // With no data set the count is 0, which rejects every position. With 3 items,
                    // positions 0 to 2 pass and position 3 is ignored.
                    val itemCount = with(DataSetSource) { fileDataSetViewModel.dataSet }?.totalItemCount ?: 0
                    val validPosition = selectedPosition >= 0 && selectedPosition < itemCount
                    if (validPosition) {
                        // If the pager is already on this page, `onPageSelected` will not fire, so
                        // the entry is bound here directly. Otherwise the jump without smooth
                        // scrolling triggers the callback, which does the binding.
                        if (slideContainer.currentItem == selectedPosition) {
                            val dataSet = with(DataSetSource) { fileDataSetViewModel.dataSet }
                            val selectedItem = dataSet!!.get(selectedPosition)
                            bindCurrentEntry(toolbar, actionsMenu, selectedItem)
                        } else {
                            slideContainer.setCurrentItem(selectedPosition, false)
                        }
                    }
                }
                is State.Error -> {
                    displayError(errorLayout, it.error)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Configures the pager, and rebinds the toolbar and menu whenever the selected page changes or
     * the item on it is updated.
     */
    private fun setupViewPager(toolbar: Toolbar,
                               slideContainer: ViewPager2,
                               actionsMenu: MenuView,
                               adapter: PreviewSlidesAdapter<out DetailedCloudEntry>) {
        // The pager is padded by the system bar insets, so page content stays clear of them.
        ViewUtils.applyContentInsetsAsPadding(slideContainer,
                WindowInsetsCompat.Type.systemBars())
        // A 1 dp gap between pages, truncated to whole pixels: a density of 2.625 gives 2 px.
        val pageMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                resources.displayMetrics).toInt()
        slideContainer.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.adapter = adapter
            setPageTransformer(MarginPageTransformer(pageMargin))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Binding is skipped until a previewed position is known, because -1 means
                    // none has been set yet.
                    if (previewViewModel.previewedEntryPosition != -1) {
                        bindCurrentEntry(toolbar, actionsMenu, adapter.get(position)!!)
                    }
                }
            })
        }
        // Registered against the view lifecycle. A change event starting at 2 with a count of 3
        // covers pages 2 through 4, so rebinding happens if the current page is among them.
        ViewUtils.registerAdapterDataObserver(adapter, viewLifecycleOwner, object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                val currentItem = slideContainer.currentItem
                if (currentItem != RecyclerView.NO_POSITION &&
                        currentItem >= positionStart && currentItem < positionStart + itemCount) {
                    bindCurrentEntry(toolbar, actionsMenu, adapter.get(currentItem)!!)
                }
            }
        })
    }

    /**
     * The titles update on every call. The remaining work runs only when the item differs from the
     * bound one by `equals`; `invalidateMenu` then re-evaluates the actions against the new entry.
     */
    private fun bindCurrentEntry(toolbar: Toolbar, actionsMenu: MenuView, item: DetailedCloudEntry) {
        toolbar.title = item.name
        actionsMenu.overflowDialog?.setTitle(item.name)
        if (lastDisplayedFile != item) {
            lastDisplayedFile = item
            lastDisplayedFileId = item.id
            actionsMenu.invalidateMenu()
            // For any category other than 1, binding a new entry forces the controls visible.
            if (item.asFile().category != 1) {
                controlsVisibilityViewModel.setControlsVisibility(true)
            }
        }

    }

    /**
     * Both branches end by showing the error layout; only the text and the action button differ.
     */
    private fun displayError(errorLayout: ErrorLayout, throwable: Throwable) {
        when (throwable) {
            is CloudEntryNotFoundException -> {
                // For a missing entry the action button is disabled and no retry is offered.
                errorLayout.setActionButtonEnabled(false)
                errorLayout.setErrorText(R.string.error_file_removed_or_deleted)
            }
            else -> {
                // Retry assigns null and then the same rule again, which makes the data set reload
                // with unchanged settings.
                errorLayout.setActionButtonClickListener {
                    with(DataSetSource) {
                        val rule = fileDataSetViewModel.rule
                        if (rule != null) {
                            // Resetting the rule forces the data set to reload
                            fileDataSetViewModel.rule = null
                            fileDataSetViewModel.rule = rule
                        }
                    }
                }
                errorLayout.setErrorText(R.string.error_unknown)
                errorLayout.setActionButtonText(R.string.action_retry)
            }
        }
        errorLayout.visibility = View.VISIBLE
    }

    /**
     * Each offset is a bar's height minus how far it is translated. An app bar 56 px tall moved up
     * by 28 px gives a top offset of 28; when fully hidden, the offset is 0.
     */
    private fun updateOffsets(adapter: PreviewSlidesAdapter<*>, toolbar: View, actionsMenu: View) {
        val offsets = adapter.contentOffsets
        offsets.top = toolbar.height - abs(toolbar.translationY.toInt())
        offsets.bottom = actionsMenu.height - abs(actionsMenu.translationY.toInt())
        // The offsets are assigned back so the adapter's setter receives the updated values.
        adapter.contentOffsets = offsets
    }

    companion object {
        /**
         * Shared by all four bar animations, in milliseconds.
         */
        private const val TOOLBAR_ANIMATION_DURATION_MS = 200L
        private const val EXTRA_KEY_RULE = "PreviewSlidesFragment.EXTRA_KEY_RULE"
        private const val EXTRA_KEY_LAST_PHOTO_FILE_ID = "PreviewSlidesFragment.EXTRA_KEY_LAST_PHOTO_FILE_ID"
        private const val EXTRA_KEY_ADAPTER_STATE = "PreviewSlidesFragment.EXTRA_KEY_ADAPTER_STATE"

        /**
         * A rule without sort options gets `FileSortOptions.DEFAULT`. The target id is stored
         * under the same key the saved state uses, so `onCreate` reads it from either source.
         */
        fun newInstance(rule: FileDataSetRule, targetFileId: String): PreviewSlidesFragment {
            val finalRule: FileDataSetRule =
                    if (rule.sortOptions == null) {
                        rule.newBuilder()
                                .apply { sortOptions = FileSortOptions.DEFAULT }
                                .build()
                    } else {
                        rule
                    }

            val fragment = PreviewSlidesFragment()
            val arguments = FragmentUtils.ensureArguments(fragment)
            arguments.putSerializable(EXTRA_KEY_RULE, finalRule)
            arguments.putString(EXTRA_KEY_LAST_PHOTO_FILE_ID, targetFileId)
            return fragment
        }
    }
}
