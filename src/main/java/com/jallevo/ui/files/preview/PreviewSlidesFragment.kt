/*
 * Shows files from a data set as horizontally swiped preview pages, with a toolbar, bottom bar,
 * page counter and edit button that slide in and out together. Data set states from
 * fileDataSetViewModel are submitted to previewViewModel, whose entries state drives the loading
 * indicator, error display and the lookup of the page to open. The resulting position moves the
 * pager and binds the entry to the toolbar title and the contextual action menu.
 * ControlsVisibilityViewModel holds whether controls show, and its flows animate the bars while
 * updateOffsets keeps the adapter's content offsets matched to bar heights, translations and
 * insets. The arguments written by newInstance supply the rule, target file id, title type and
 * position hint, and the shown file id and adapter state are carried across recreation in saved
 * state.
 */
package com.jallevo.ui.files.preview

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.graph.Injectable
import com.jallevo.graph.inject
import com.jallevo.localDate
import com.jallevo.menuactions.cloudEntryMenuConfigurator
import com.jallevo.menuactions.externaluse.ExternalUseAction
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startEditAction
import com.jallevo.menuactions.startExternalUseAction
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.tracking.Screen
import com.jallevo.ui.ControlsVisibilityViewModel
import com.jallevo.ui.StatefulComponent
import com.jallevo.ui.ViewHolderFactory
import com.jallevo.ui.files.FileDataSetViewModel
import com.jallevo.ui.files.R
import com.jallevo.ui.menuactions.ActionMenuSheetFragmentHost
import com.jallevo.ui.menuactions.ActionMenuViewActionMenuHost
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.ContextualActionMenuState
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.setOnOverflowClickListener
import com.jallevo.utils.applyContentInsets
import com.jallevo.utils.applyContentInsetsAsMargin
import com.jallevo.utils.applyContentInsetsAsPadding
import com.jallevo.utils.applyInsetsAsMargins
import com.jallevo.utils.attachTo
import com.jallevo.utils.ensureArguments
import com.jallevo.utils.hasSpokenFeedback
import com.jallevo.utils.hideSystemUI
import com.jallevo.utils.invokeOnCompletion
import com.jallevo.utils.onChange
import com.jallevo.utils.view
import com.jallevo.utils.registerAdapterDataObserver
import com.jallevo.utils.setBlendModeColorFilter
import com.jallevo.utils.showSystemUI
import com.jallevo.base.views.LoadingStateViewDelegate
import com.jallevo.view.subscribe
import com.jallevo.widget.ErrorLayout
import com.jallevo.utils.State
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

/**
 * Acts as the action target holder by exposing the shown file's id, and as a snackbar host by
 * delegating to a host anchored on the actions menu view.
 */
@Screen("Files - Preview")
class PreviewSlidesFragment : Fragment(R.layout.fragment_preview_slides), ActionTargetHolder<String>,
    SnackbarHost,
    Injectable {

    /**
     * Id of the file on screen. It is seeded in onCreate from saved state or the target id
     * argument, updated in bindCurrentEntry and saved in onSaveInstanceState. It is read with a
     * non-null assertion each time a load finishes, so it must be set by then.
     */
    private var lastDisplayedFileId: String? = null

    /**
     * Builds the contextual menu items; actionMenuState's builder lambda invokes it with this
     * fragment as the argument.
     */
    @Inject
    internal lateinit var menuActionsListProvider: GroupableContextualMenuBuilderScope<DetailedCloudEntry>.(Fragment) -> Unit

    /**
     * Cancelled once the job collecting the data set state in onViewCreated completes, so work
     * started in it does not outlive that collection.
     */
    @Inject
    @PreviewSlides
    internal lateinit var previewScope: CoroutineScope

    /**
     * Handed to the slides adapter to create a view holder for each page.
     */
    @Inject
    @PreviewSlides
    internal lateinit var viewHoldersFactory: ViewHolderFactory<out PreviewViewHolder>

    private val fileDataSetViewModel: FileDataSetViewModel by inject()
    private val previewViewModel: PreviewViewModel by inject()
    /**
     * Scoped to this fragment, so the visibility and auto-hide state are shared by the adapter
     * callbacks, touch listeners and the menu sheet host.
     */
    private val controlsVisibilityViewModel: ControlsVisibilityViewModel by viewModels()
    /**
     * Starts with no action context. The lastDisplayedFile delegate later sets the context, and
     * the same instance is shared by the sheet host (linked in onCreate) and the action menu view
     * host.
     */
    private val actionMenuState: ContextualActionMenuState<DetailedCloudEntry> by lazy {
        ContextualActionMenuState<DetailedCloudEntry>(noActionContext()) {
            menuActionsListProvider.invoke(this, this@PreviewSlidesFragment)
        }
    }
    /**
     * Lazy because requireContext needs an attached fragment. When the sheet becomes visible,
     * auto-hiding stops so the bars stay up behind it; hiding the sheet changes nothing here.
     */
    private val actionMenuSheetHost by lazy {
        ActionMenuSheetFragmentHost<ContextualActionMenuState<DetailedCloudEntry>>(this, menuConfigurator = cloudEntryMenuConfigurator(requireContext()))
            .apply {
                menuSheetStateListener = { _, isVisible ->
                    if (isVisible) {
                        controlsVisibilityViewModel.stopHidingControls()
                    }
                }
            }
    }

    /**
     * Bound to the created view. A click on the menu's overflow opens the bottom sheet, and the
     * view host shares actionMenuState with that sheet.
     */
    private val actionMenuDelegate: ActionMenuViewActionMenuHost by view { _, root ->
        val actionsMenu = root.findViewById<ActionMenuView>(R.id.actionsMenu)
        actionsMenu.setOnOverflowClickListener { actionMenuSheetHost.showActionsMenu() }
        ActionMenuViewActionMenuHost(actionsMenu).apply {
            actionMenuState = this@PreviewSlidesFragment.actionMenuState
        }
    }

    private val errorLayout: ErrorLayout by view { _, root -> root.findViewById<ErrorLayout>(R.id.layout_error) }

    /**
     * Extra space kept above the edit button when the bottom content offset is computed in
     * updateOffsets.
     */
    private val fabMargin: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.rhythm_space_double)
    }

    /**
     * Does nothing until setupControlsVisibility installs the real refresh. It is reset to a no-op
     * when the view's lifecycle scope completes, so later calls no longer touch views of a
     * destroyed layout.
     */
    private var invalidateEditFab: () -> Unit = {}

    /**
     * Each new value is pushed into actionMenuState's actionContext, so menu actions act on the
     * file currently shown.
     */
    private var lastDisplayedFile: DetailedCloudEntry? by onChange(null) { entry ->
        actionMenuState.actionContext = entry
    }

    /**
     * Falls back to Name when the argument is missing or was stored as null by newInstance.
     */
    private val titleType by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getSerializable(EXTRA_KEY_TITLE_TYPE) as TitleType? ?: TitleType.Name
    }

    /**
     * -1 when newInstance was given no hint.
     */
    private val positionHint by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt(EXTRA_KEY_POSITION_HINT, -1)
    }

    /**
     * Computed once on first use. If there is no context then, null is cached, and the auto-hide
     * check treats null as spoken feedback being off.
     */
    private val hasSpokenFeedback: Boolean? by lazy { context?.hasSpokenFeedback() }

    private val snackbarHost: SnackbarHost by lazy { SnackbarHost(this, R.id.actionsMenu) }

    /**
     * Returns a one-item list with the shown file id, or an empty list before any id is known.
     */
    override fun getActionTargets(): List<String> {
        return lastDisplayedFileId?.let { id -> listOf(id) } ?: emptyList()
    }

    override fun displaySnackbar(spec: SnackbarSpec): Boolean {
        return snackbarHost.displaySnackbar(spec)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Linked before any view exists, so the sheet already has the state the first time it is
        // opened.
        actionMenuSheetHost.actionMenuState = actionMenuState
        // The saved id takes precedence over the argument, so after recreation the file the user
        // had swiped to is reopened, not the one first requested.
        lastDisplayedFileId =
            savedInstanceState?.getString(EXTRA_KEY_PREVIEWED_FILE_ID) ?: requireArguments().getString(
                EXTRA_KEY_PREVIEWED_FILE_ID)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view can be null here; the adapter state stored is then null, and onViewCreated
        // skips restoring it.
        val viewPager = view?.findViewById<ViewPager2>(R.id.slideContainer)
        outState.putParcelable(
            EXTRA_KEY_ADAPTER_STATE,
            (viewPager?.adapter as StatefulComponent?)?.saveState()
        )
        outState.putString(EXTRA_KEY_PREVIEWED_FILE_ID, lastDisplayedFileId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val viewPager = view.findViewById<ViewPager2>(R.id.slideContainer)
        val progressIndicator: View = view.findViewById(R.id.loading_indicator)
        val appBar = view.findViewById<AppBarLayout>(R.id.appBar)
        val bottomAppBar = view.findViewById<View>(R.id.bottomAppBar)
        // The bottom bar takes system bar insets as padding, so its height includes them and
        // updateOffsets needs no separate bottom inset.
        bottomAppBar.applyContentInsetsAsPadding(WindowInsetsCompat.Type.systemBars())
        val pageCounterText = view.findViewById<TextView>(R.id.page_counter)
        pageCounterText.applyContentInsetsAsMargin(WindowInsetsCompat.Type.systemBars())

        val editFab: FloatingActionButton = view.findViewById(R.id.editFab)
        val editFabContainer: View = view.findViewById(R.id.editFabContainer)

        toolbar.navigationIcon?.let {
            it.setBlendModeColorFilter(R.color.preview_toolbar_content_color, resources)
        }

        // Status bar icons are drawn for a dark background over the preview.
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
            .isAppearanceLightStatusBars = false

        val previewSlidesAdapter =
            FileNavigationPreviewSlidesAdapter(viewHoldersFactory, viewLifecycleOwner, previewViewModel.asyncDiffer)
        // When the view's scope ends, the pager drops its adapter and the edit button refresh
        // becomes a no-op.
        viewLifecycleOwner.lifecycleScope.invokeOnCompletion {
            viewPager.adapter = null
            invalidateEditFab = {}
        }
        // Logs the action on every tap, but starts external viewing only when the item is
        // available offline; otherwise nothing else happens.
        previewSlidesAdapter.setOnOpenWithItemClickListener { position ->
            val item = previewSlidesAdapter.get(position)
            logFileAction("open_with", fileEntry = item, host = this)
            if (item?.availableOffline == true) {
                startExternalUseAction(ExternalUseAction.VIEW_WITH, item.asFile())
            }
        }

        // With PREVENT, RecyclerView keeps the pager's saved layout state pending, and the page is
        // set from previewedEntryPositionFlow instead.
        if (savedInstanceState != null) {
            previewSlidesAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        }

        // Must run before data observation starts, because bindCurrentEntry and displayError call
        // invalidateEditFab, which is installed here.
        setupControlsVisibility(
            previewSlidesAdapter,
            viewPager,
            appBar,
            bottomAppBar,
            pageCounterText,
            editFabContainer)
        setupEditFab(editFab)

        if (savedInstanceState != null) {
            // API 33 offers the typed getParcelable; older releases use the untyped call.
            val adapterState = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable(EXTRA_KEY_ADAPTER_STATE, Parcelable::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>(EXTRA_KEY_ADAPTER_STATE)
            }
            if (adapterState != null) {
                previewSlidesAdapter.restoreState(adapterState)
            }
        }

        // Differ results are fed into the adapter for as long as the view's lifecycle scope lives.
        previewViewModel.asyncDiffer.subscribe(previewSlidesAdapter).attachTo(viewLifecycleOwner.lifecycleScope)

        // The adapter is attached to the pager before the position flow can call setCurrentItem on
        // it.
        setupViewPager(toolbar, viewPager, previewSlidesAdapter, pageCounterText)
        setupDataObservation(
            toolbar,
            viewPager,
            bottomAppBar,
            progressIndicator,
            pageCounterText)

        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Each data set state is submitted to the preview view model. When this collection job
        // completes, including through view destruction, previewScope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            fileDataSetViewModel.dataSetState.collect { state ->
                previewViewModel.submit(state.value)
                // The preview view model's entries state is built from its differ and carries no
                // error, so a failed data set is shown from here.
                (state as? State.Error)?.error?.let { displayError(errorLayout, it) }
            }
        }.invokeOnCompletion {
            previewScope.cancel()
        }
    }

    /**
     * Called on page selection, on full adapter changes and on each looked-up position. Title and
     * navigation description are refreshed every time. Only a different entry updates the shown
     * file, its id and, depending on the file's category, forces controls visible. So an adapter
     * change that keeps the same entry on screen refreshes the title and edit button without
     * showing the bars again.
     */
    private fun bindCurrentEntry(toolbar: Toolbar, entry: DetailedCloudEntry) {
        // Until the opened file's position is looked up, the pager's first page is not the one to show.
        if (previewViewModel.previewedEntryPositionFlow.value is State.None) return
        toolbar.title = titleType.title(entry)
        toolbar.setNavigationContentDescription(getString(R.string.content_description_navigate_back))
        if (lastDisplayedFile != entry) {
            lastDisplayedFile = entry
            lastDisplayedFileId = entry.id
            if (entry.asFile().category != 1) {
                controlsVisibilityViewModel.setControlsVisibility(true)
            }
        }
        invalidateEditFab()
    }

    /**
     * A missing file disables the action button. Any other error gets a retry that re-applies the
     * current rule by clearing it and setting it back, and the retry does nothing if no rule is
     * set. The layout is made visible here and is not hidden again in this code, so the edit
     * button refresh then keeps the button invisible.
     */
    private fun displayError(errorLayout: ErrorLayout, error: Throwable) {
        if (error is CloudEntryNotFoundException) {
            errorLayout.setActionButtonEnabled(false)
            errorLayout.setErrorText(R.string.error_file_removed_or_deleted)
        } else {
            errorLayout.setActionButtonClickListener {
                DataSetSource.getRule(fileDataSetViewModel)?.let {
                    DataSetSource.setRule(fileDataSetViewModel, null)
                    DataSetSource.setRule(fileDataSetViewModel, it)
                }
            }
            errorLayout.setErrorText(R.string.error_unknown)
            errorLayout.setActionButtonText(R.string.action_retry)
        }
        errorLayout.isVisible = true
        invalidateEditFab()
    }

    private fun setupControlsVisibility(
        adapter: PreviewSlidesAdapter<*>,
        viewPager: View,
        appBar: View,
        bottomAppBar: View,
        pageCounter: View,
        editFabContainer: View
    ) {
        // Visibility requests from pages are forwarded unchanged to the shared view model.
        adapter.setOnControlsVisibilityChangeRequestListener { visible ->
            controlsVisibilityViewModel.setControlsVisibility(visible)
        }
        adapter.setOnControlsAutoHideChangeRequestListener { autoHide ->
            // Controls are never hidden automatically while spoken feedback is on.
            controlsVisibilityViewModel.setControlsAutoHide(hasSpokenFeedback != true && autoHide)
        }
        // Latest system bar insets, shared by the insets callback, invalidateEditFab and the
        // animation listeners so all offset updates use the same values.
        var contentInsets: Insets = Insets.NONE
        // Each insets change recomputes the content offsets, and the insets are returned so
        // callers can keep using them.
        viewPager.applyContentInsets(WindowInsetsCompat.Type.systemBars()) { _, insets ->
            contentInsets = insets
            updateOffsets(adapter, insets, appBar, bottomAppBar, editFabContainer)
            insets
        }
        // The button is made INVISIBLE rather than GONE when an error is shown or the shown file's
        // view holder type is not 1. Offsets are recomputed afterwards because the bottom offset
        // only counts the button while it is visible.
        invalidateEditFab = {
            editFabContainer.visibility =
                if (errorLayout.visibility == View.VISIBLE ||
                    FileNavigationPreviewSlidesAdapter.viewHolderTypeFor(lastDisplayedFile) != 1
                ) View.INVISIBLE else View.VISIBLE
            updateOffsets(adapter, contentInsets, appBar, bottomAppBar, editFabContainer)
        }
        // Reruns whenever either flow emits. The auto-hide value is ignored inside, but a change
        // to it still replays the show or hide animations.
        combine(
            controlsVisibilityViewModel.controlsVisibility,
            controlsVisibilityViewModel.controlsAutoHide
        ) { controlsVisible, _ ->
            if (controlsVisible) {
                showSystemUI()
                appBar.animate().translationY(0f).setInterpolator(LinearInterpolator())
                    .setDuration(TOOLBAR_ANIMATION_DURATION_MS).start()
                // Each animation frame passes the fraction shown (0 to 1) to the adapter and
                // recomputes offsets from the bars' current translations.
                bottomAppBar.animate().translationY(0f).setInterpolator(LinearInterpolator())
                    .setDuration(TOOLBAR_ANIMATION_DURATION_MS)
                    .setUpdateListener { animator ->
                        adapter.setControlsVisibility(animator.animatedFraction)
                        updateOffsets(adapter, contentInsets, appBar, bottomAppBar, editFabContainer)
                    }.start()
                pageCounter.animate().alpha(1f).setInterpolator(LinearInterpolator())
                    .setDuration(TOOLBAR_ANIMATION_DURATION_MS).start()
                editFabContainer.animate().translationY(0f).setInterpolator(LinearInterpolator())
                    .setDuration(TOOLBAR_ANIMATION_DURATION_MS).start()
            } else {
                hideSystemUI()
                // Moves the app bar up by exactly its height so it leaves the screen.
                appBar.animate().translationY(-appBar.height.toFloat()).setInterpolator(LinearInterpolator())
                    .setDuration(TOOLBAR_ANIMATION_DURATION_MS).start()
                // While hiding, the adapter receives 1 minus the fraction, going from 1 to 0 as
                // the bar slides out.
                bottomAppBar.animate().translationY(bottomAppBar.height.toFloat())
                    .setInterpolator(LinearInterpolator())
                    .setDuration(TOOLBAR_ANIMATION_DURATION_MS)
                    .setUpdateListener { animator ->
                        adapter.setControlsVisibility(1 - animator.animatedFraction)
                        updateOffsets(adapter, contentInsets, appBar, bottomAppBar, editFabContainer)
                    }.start()
                pageCounter.animate().alpha(0f).setInterpolator(LinearInterpolator())
                    .setDuration(TOOLBAR_ANIMATION_DURATION_MS).start()
                // Drops the button by the bottom bar height plus its own height. For example, with
                // a 56 px bar and a 64 px button it moves 120 px, fully off screen below the bar.
                editFabContainer.animate()
                    .translationY((bottomAppBar.height + editFabContainer.height).toFloat())
                    .setInterpolator(LinearInterpolator())
                    .setDuration(TOOLBAR_ANIMATION_DURATION_MS).start()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupDataObservation(
        toolbar: Toolbar,
        viewPager: ViewPager2,
        bottomAppBar: View,
        progressIndicator: View,
        pageCounter: TextView
    ) {
        val loadingStateDelegate = LoadingStateViewDelegate(progressIndicator)
        // A rule is set only if none exists yet, so a view model that survives recreation keeps
        // its current rule. The argument rule is narrowed with the FilesOnly filter and must be
        // present in that case, or the non-null assertion throws.
        if (DataSetSource.getRule(fileDataSetViewModel) == null) {
            val arguments = requireArguments()
            val rule = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable(EXTRA_KEY_RULE, FileDataSetRule::class.java)
            } else {
                arguments.getSerializable(EXTRA_KEY_RULE) as FileDataSetRule?
            }
            DataSetSource.setRule(
                fileDataSetViewModel,
                rule!!.newBuilder().addFilter(FilesOnly).build()
            )
        }
        // Toggles the loading indicator and shows errors. An empty loaded list finishes the
        // activity. A non-empty list triggers the position lookup from the shown file id, current
        // page and hint.
        previewViewModel.entriesDataSetState
            .onEach { state ->
                loadingStateDelegate.setLoadingState(state is State.Loading)
                (state as? State.Error)?.error?.let { displayError(errorLayout, it) }
                if (state is State.Loaded) {
                    if (state.value.isEmpty()) {
                        requireActivity().finish()
                    }
                    invalidateEditFab()
                    // The target position is looked up from the last displayed file id, the current page and the hint.
                    previewViewModel.findTargetPositionInDataSet(state.value, lastDisplayedFileId!!, viewPager.currentItem, positionHint)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Holding the bottom bar pauses auto-hiding until release or cancel. The listener returns
        // false, so the touch still reaches the bar's normal handling.
        bottomAppBar.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> controlsVisibilityViewModel.stopHidingControls()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> controlsVisibilityViewModel.startHidingControls()
            }
            false
        }
        // States without a value are skipped. The pager jumps to the position without animation,
        // and the entry there is bound; the position state now holds a value, so bindCurrentEntry
        // no longer returns early.
        previewViewModel.previewedEntryPositionFlow
            .mapNotNull { it.value }
            .onEach { position ->
                viewPager.setCurrentItem(position, false)
                (viewPager.adapter as? FileNavigationPreviewSlidesAdapter)?.get(position)?.let {
                    bindCurrentEntry(toolbar, it)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupEditFab(editFab: FloatingActionButton) {
        // Side insets are applied as margins; top and bottom are left alone because the
        // container's translation and the bottom offset handle vertical placement.
        editFab.applyContentInsets(
            WindowInsetsCompat.Type.systemBars(),
            editFab.applyInsetsAsMargins(top = false, bottom = false)
        )
        // Opens editing for the file currently shown; nothing happens if no file has been bound
        // yet.
        editFab.setOnClickListener {
            lastDisplayedFile?.let { file ->
                logFileAction("edit", fileEntry = file, host = "Preview - Edit Button")
                startEditAction(file.id, true)
            }
        }
        // Same pause and resume of auto-hiding as on the bottom bar, and the touch is not
        // consumed, so clicks still fire.
        editFab.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> controlsVisibilityViewModel.stopHidingControls()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> controlsVisibilityViewModel.startHidingControls()
            }
            false
        }
    }

    private fun setupViewPager(
        toolbar: Toolbar,
        viewPager: ViewPager2,
        adapter: PreviewSlidesAdapter<out DetailedCloudEntry>,
        pageCounter: TextView
    ) {
        // Converts 1 dp of page gap to pixels, truncated: density 2.0 gives 2 px, and 1.5 gives 1
        // px.
        val pageMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = adapter
        // Keeps one neighbouring page on each side built, so a swipe shows a ready page.
        viewPager.offscreenPageLimit = 1
        viewPager.setPageTransformer(MarginPageTransformer(pageMargin))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Uses 1-based numbering, e.g. "1/10" for position 0 of 10 items. It updates only
                // on page selection, not when the item count changes.
                pageCounter.text = "${position + 1}/${adapter.itemCount}"
                adapter.get(position)?.let { bindCurrentEntry(toolbar, it) }
            }
        })
        // Only full data changes rebind the current page. The observer is tied to the view's
        // lifecycle.
        adapter.registerAdapterDataObserver(viewLifecycleOwner, object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                adapter.get(viewPager.currentItem)?.let { bindCurrentEntry(toolbar, it) }
            }
        })
    }

    /**
     * Computes the adapter's content area from the bars' visible parts. Example: an 80 px bottom
     * bar at rest, with a visible 64 px button and a 32 px fabMargin, gives a bottom offset of 80
     * + 96 = 176. Once hidden, the button's translation of 144 makes 64 + 32 - 144 negative, so it
     * is coerced to 0.
     */
    private fun updateOffsets(
        adapter: PreviewSlidesAdapter<*>,
        insets: Insets,
        appBar: View,
        bottomAppBar: View,
        editFabContainer: View
    ) {
        val fabOffset = if (editFabContainer.visibility == View.VISIBLE) {
            (editFabContainer.height + fabMargin - abs(editFabContainer.translationY.toInt())).coerceAtLeast(0)
        } else {
            0
        }
        val contentOffsets = adapter.contentOffsets
        // A 56 px app bar halfway out (translation -28) leaves a top offset of 28.
        contentOffsets.top = appBar.height - abs(appBar.translationY.toInt())
        contentOffsets.left = insets.left
        contentOffsets.right = insets.right
        contentOffsets.bottom = bottomAppBar.height - abs(bottomAppBar.translationY.toInt()) + fabOffset
        // The mutated object is assigned back, so the adapter's setter runs and applies the new
        // offsets.
        adapter.contentOffsets = contentOffsets
    }

    fun TitleType.title(entry: DetailedCloudEntry): String =
        when (this) {
            TitleType.Name -> entry.name
            TitleType.Date -> entry.localDate.format(toolbarTitleDateFormatter)
        }

    companion object {
        private const val EXTRA_KEY_PREVIEWED_FILE_ID = "PreviewSlidesFragment.EXTRA_KEY_LAST_PHOTO_FILE_ID"
        private const val EXTRA_KEY_RULE = "PreviewSlidesFragment.EXTRA_KEY_RULE"
        private const val EXTRA_KEY_TITLE_TYPE = "PreviewSlidesFragment.EXTRA_KEY_TITLE_TYPE"
        private const val EXTRA_KEY_POSITION_HINT = "PreviewSlidesFragment.EXTRA_KEY_POSITION_HINT"
        private const val EXTRA_KEY_ADAPTER_STATE = "PreviewSlidesFragment.EXTRA_KEY_ADAPTER_STATE"
        /**
         * Shared by every control show and hide animation, so bars, counter and button move in
         * step.
         */
        private const val TOOLBAR_ANIMATION_DURATION_MS = 200L

        /**
         * Built once on first use and shared by all instances.
         */
        private val toolbarTitleDateFormatter: DateTimeFormat<LocalDate> by lazy {
            LocalDate.Format {
                monthName(MonthNames.ENGLISH_ABBREVIATED)
                char(' ')
                dayOfMonth(Padding.ZERO)
                chars(", ")
                year(Padding.NONE)
            }
        }

        /**
         * A null title type is stored as null and later read as Name. The position hint is stored
         * only when given, otherwise the fragment reads -1.
         */
        fun newInstance(
            rule: FileDataSetRule,
            targetFileId: String,
            titleType: TitleType? = null,
            positionHint: Int? = null): PreviewSlidesFragment {
            return PreviewSlidesFragment().apply {
                ensureArguments().apply {
                    putSerializable(EXTRA_KEY_RULE, rule)
                    putString(EXTRA_KEY_PREVIEWED_FILE_ID, targetFileId)
                    putSerializable(EXTRA_KEY_TITLE_TYPE, titleType)
                    if (positionHint != null) {
                        putInt(EXTRA_KEY_POSITION_HINT, positionHint)
                    }
                }
            }
        }
    }

    /** No entry yet: the menu state starts without an action context until one is displayed. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> noActionContext(): T = null as T

    /**
     * Selects what the toolbar shows for the current entry: its name or its formatted date.
     */
    enum class TitleType {
        Name,
        Date;

        companion object
    }
}
