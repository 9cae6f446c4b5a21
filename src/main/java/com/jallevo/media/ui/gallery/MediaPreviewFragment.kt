/*
 * Shows a full-screen, swipeable preview of media files in a horizontal pager, fed by a gallery
 * view model shared through the parent navigation back stack entry. View-scoped properties build
 * the pager, page counter and loading indicator once a view exists and tear them down with it; on
 * teardown the current page goes into a shared scroll-position view model. onViewCreated wires the
 * adapter, its saved state, the toolbar, the action menu and the controls-visibility animations,
 * and the first data set to arrive scrolls back to the saved page. The fragment removes itself
 * when the gallery state reports an error or zero items.
 */
package com.jallevo.media.ui.gallery

import android.animation.ValueAnimator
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.media.model.MediaDataSet
import com.jallevo.media.model.MediaFile
import com.jallevo.navigation.getParentBackStackEntry
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.tracking.Screen
import com.jallevo.ui.ControlsVisibilityViewModel
import com.jallevo.ui.StatefulComponent
import com.jallevo.ui.ViewHolderFactory
import com.jallevo.ui.files.preview.PreviewSlides
import com.jallevo.ui.files.preview.PreviewSlidesAdapter
import com.jallevo.ui.files.preview.PreviewViewHolder
import com.jallevo.ui.media.R
import com.jallevo.ui.menuactions.ActionMenuViewActionsDelegate
import com.jallevo.file.ActionTargetProvider
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.applyContentInsets
import com.jallevo.utils.applyContentInsetsAsMargin
import com.jallevo.utils.applyContentInsetsAsPadding
import com.jallevo.utils.applyDarkStatusBars
import com.jallevo.utils.applyEdgeToEdgeBehavior
import com.jallevo.utils.hasView
import com.jallevo.utils.hideSystemUI
import com.jallevo.utils.invokeOnCompletion
import com.jallevo.utils.registerAdapterChangeObserver
import com.jallevo.utils.removeSelf
import com.jallevo.utils.setBlendModeColorFilter
import com.jallevo.utils.showSystemUI
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.LoadingStateViewDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlin.collections.emptySet
import androidx.core.view.WindowInsetsCompat
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.math.abs

@Screen("Media - Preview")
class MediaPreviewFragment : Fragment(R.layout.fragment_preview_slides),
    ActionTargetProvider<String>, SnackbarHost, Injectable {

    /**
     * Cancelled in onCreate's completion hook, so it lives only as long as the fragment's
     * lifecycleScope.
     */
    @PreviewSlides
    internal lateinit var previewScope: CoroutineScope

    /**
     * Read by createAdapter in onViewCreated, so it must be set before the view is created or the
     * lateinit access throws.
     */
    @PreviewSlides
    internal lateinit var viewHoldersFactory: ViewHolderFactory<out PreviewViewHolder>

    /**
     * The indicator is pushed below the status bar through a margin; the teardown block does
     * nothing.
     */
    private val loadingIndicator: LoadingStateView by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            // Makes sure the view lifecycle scope exists before the view is set up.
            lifecycleOwner.lifecycleScope
            // The layout must contain this view, or the non-null assertion throws when the
            // property is first read.
            val indicatorView = view.findViewById<View>(R.id.loading_indicator)!!
            indicatorView.applyContentInsetsAsMargin(WindowInsetsCompat.Type.statusBars())
            LoadingStateViewDelegate(indicatorView)
        },
        { }
    )

    private val slideContainer: ViewPager2 by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            // Makes sure the view lifecycle scope exists before the view is set up.
            lifecycleOwner.lifecycleScope
            val pager = requireNotNull(view.findViewById<ViewPager2>(R.id.slideContainer)) {
                "No view with id ${view.resources.getResourceName(R.id.slideContainer)}"
            }
            pager.apply {
                // One dip converted to whole pixels; at a density of 2.75 this gives 2.75,
                // truncated to 2 px of gap between pages.
                val pageMarginPx =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
                        .toInt()
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                setPageTransformer(MarginPageTransformer(pageMarginPx))
                // Keeps one page on each side of the current one laid out ahead of time.
                offscreenPageLimit = 1
            }
        },
        { pager ->
            if ((pager.adapter?.itemCount ?: 0) > 0) {
                scrollPositionViewModel.scrollPosition.value = pager.currentItem
            }
            pager.adapter = null
        }
    )

    /**
     * Reading slideContainer here also creates the pager property if it does not exist yet; the
     * counter is kept above the navigation bar by a margin.
     */
    private val pageCounter: TextView by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            // Makes sure the view lifecycle scope exists before the view is set up.
            lifecycleOwner.lifecycleScope
            val counterView = requireNotNull(view.findViewById<TextView>(R.id.page_counter)) {
                "No view with id ${view.resources.getResourceName(R.id.page_counter)}"
            }
            counterView.applyContentInsetsAsMargin(WindowInsetsCompat.Type.navigationBars())
            slideContainer.addOnPageSelectedListener {
                bindPagePosition(counterView, it)
            }
            counterView
        },
        { }
    )

    /**
     * Scoped to the parent back stack entry, so this instance is shared with the other
     * destinations under that entry; lazy NONE means initialization is not synchronized.
     */
    private val viewModel: MediaGalleryViewModel by lazy(NONE){
         ViewModelProvider(getParentBackStackEntry(findNavController()),
                getViewModelFactory(this)).get(MediaGalleryViewModel::class.java)
    }

    /**
     * Kept outside this fragment's view, so the saved page survives the view being destroyed and
     * recreated.
     */
    private val scrollPositionViewModel: ScrollPositionViewModel by lazy (NONE) {
        ViewModelProvider(getParentBackStackEntry(findNavController()),
                getViewModelFactory(this)).get(ScrollPositionViewModel::class.java)
    }

    private val controlsVisibilityViewModel: ControlsVisibilityViewModel by viewModels()

    private val snackbarHost: SnackbarHost by lazy {
        SnackbarHost(this, R.id.actionsMenu)
    }

    /**
     * The counter is one-based: position 0 of 5 items reads "1 / 5". With position -1 or no items
     * it is hidden, although the text is still set.
     */
    private fun bindPagePosition(view: TextView, position: Int) {
        val pageCount = slideContainer.adapter?.itemCount ?: 0
        view.visibility = if (position == -1 || pageCount <= 0) View.GONE else View.VISIBLE
        view.text = "${position + 1} / $pageCount"
    }

    private fun createAdapter(
        viewHoldersFactory: ViewHolderFactory<out PreviewViewHolder>,
        lifecycleOwner: LifecycleOwner,
    ): MediaPreviewSlidesAdapter {
        return MediaPreviewSlidesAdapter(
            viewHoldersFactory,
            lifecycleOwner
        )
    }

    /**
     * Registered here so the preview scope is cancelled when the fragment's lifecycleScope
     * completes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.invokeOnCompletion {
            previewScope.cancel()
        }
    }

    /**
     * The pager is view-scoped, so the adapter's state is saved only while a view exists;
     * onViewCreated reads it back from the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (hasView) {
            val adapterState = (slideContainer.adapter as StatefulComponent).saveState()
            outState.putParcelable(EXTRA_KEY_ADAPTER_STATE, adapterState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An error, or a loaded state with totalItemCount of 0, leaves nothing to preview, so the
        // fragment removes itself.
        viewModel.state().observe(viewLifecycleOwner){
            if(it.hasError()){
                removeSelf()
            }else{
                it.state()?.let {
                    if(it.totalItemCount == 0){
                        removeSelf()
                    }
                }
            }
        }

        applyDarkStatusBars()
        applyEdgeToEdgeBehavior()

        val adapter = createAdapter(viewHoldersFactory, viewLifecycleOwner)
        // Saved adapter state is restored before the adapter is attached to the pager.
        if (savedInstanceState != null) {
            // API 33 and later take the typed getParcelable overload; older versions use the
            // deprecated untyped one.
            val adapterState = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable(EXTRA_KEY_ADAPTER_STATE, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable(EXTRA_KEY_ADAPTER_STATE)
            }
            if (adapterState != null) {
                adapter.restoreState(adapterState)
            }
        }
        slideContainer.adapter = adapter

        // Any adapter change can alter the total item count, so the counter is rebound against the
        // current page.
        adapter.registerAdapterChangeObserver(viewLifecycleOwner){
                _, _, _, _, _ -> bindPagePosition(pageCounter, slideContainer.currentItem)
        }

        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBar)!!
        val bottomAppBar = view.findViewById<View>(R.id.bottomAppBar)!!.apply {
            applyContentInsetsAsPadding(WindowInsetsCompat.Type.navigationBars())
            // Holding a finger on the bottom bar stops auto-hide and lifting it restarts it;
            // returning false leaves the event unconsumed.
            setOnTouchListener{ _, event ->
                when(event.action) {
                    MotionEvent.ACTION_DOWN -> controlsVisibilityViewModel.stopHidingControls()
                    MotionEvent.ACTION_UP -> controlsVisibilityViewModel.startHidingControls()
                }
                false
            }
        }
        val actionsMenuView = view.findViewById<ActionMenuView>(com.jallevo.ui.files.R.id.actionsMenu)
        setupControlsVisibility(adapter, slideContainer, appBarLayout, bottomAppBar, pageCounter)

        setupDataObservation(adapter)

        viewModel.loadingState().observe(viewLifecycleOwner){
            loadingIndicator.setLoadingState(it)
        }


        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        toolbar.navigationIcon?.apply {
            setBlendModeColorFilter(R.color.preview_toolbar_content_color, toolbar.resources)
        }

        // The toolbar title follows the file on the selected page, or becomes null when
        // displayedFile has none.
        slideContainer.addOnPageSelectedListener {
            toolbar.title = displayedFile?.name
        }

        // The lambda reads displayedFile each time an action runs, so actions always target the
        // page shown at that moment.
        val actionsDelegate = ActionMenuViewActionsDelegate(actionsMenuView).apply {
            setActions(this@MediaPreviewFragment.createMediaFileActions { displayedFile })
        }

        // The same position can hold a different file after a data change, so the menu and the
        // overflow dialog title are refreshed.
        adapter.registerAdapterChangeObserver(viewLifecycleOwner){
            _, _, _, _, _ ->
            actionsDelegate.invalidateMenu()
            actionsDelegate.overflowDialog?.setTitle(displayedFile?.name)
        }

        slideContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                actionsDelegate.invalidateMenu()
                actionsDelegate.overflowDialog?.setTitle(displayedFile?.name)
            }
        })

        // When the overflow menu's state changes, its title is set to the current file and
        // controls auto-hide is stopped.
        actionsDelegate.setMenuOverflowStateListener { menuDialog, stateChanged ->
            if(stateChanged){
                menuDialog.setTitle(displayedFile?.name)
                controlsVisibilityViewModel.stopHidingControls()
            }
        }


    }

    /**
     * Null when there is no view, when the pager reports -1, or when the position is past the end;
     * with 3 items, position 3 gives null.
     */
    private val displayedFile: MediaFile?
        get() {
            if (!hasView) return null
            val position = slideContainer.currentItem
            val itemCount = slideContainer.adapter?.itemCount ?: 0
            return if (position == -1 || position >= itemCount) null
            else {
                (slideContainer.adapter as? MediaPreviewSlidesAdapter)
                        ?.get(position)
            }
        }

    private fun setupControlsVisibility(
        adapter: PreviewSlidesAdapter<*>,
        pager: ViewPager2,
        appBar: View,
        bottomAppBar: View,
        pageCounter: View,
    ) {
        adapter.setOnControlsVisibilityChangeRequestListener { visible ->
            controlsVisibilityViewModel.setControlsVisibility(visible)
        }

        adapter.setOnControlsAutoHideChangeRequestListener { autoHide ->
            controlsVisibilityViewModel.setControlsAutoHide(autoHide)
        }

        // Holds the latest navigation-bar insets so that later animation frames can recompute
        // offsets without a new insets pass.
        var contentInsets: Insets = Insets.NONE
        pager.applyContentInsets(WindowInsetsCompat.Type.navigationBars()) { _, insets ->
            contentInsets = insets
            updateOffsets(adapter, insets, appBar, bottomAppBar)
            insets
        }

        // combine emits whenever either flow changes; autoHide only triggers a new pass, since the
        // branch depends on visible alone.
        controlsVisibilityViewModel.controlsVisibility
                .combine(controlsVisibilityViewModel.controlsAutoHide) { visible, autoHide ->
                    if (visible) {
                        showSystemUI()
                        appBar.startTranslateYAnimation(0f)
                        // The bottom bar's animation drives the adapter: its fraction rises from 0
                        // to 1 when showing and, through 1 minus the fraction, falls from 1 to 0
                        // when hiding.
                        bottomAppBar.startTranslateYAnimation(0f) {
                            adapter.setControlsVisibility(it.animatedFraction)
                            updateOffsets(adapter, contentInsets, appBar, bottomAppBar)
                        }
                        pageCounter.startAlphaAnimation(1f)
                    } else {
                        hideSystemUI()
                        // Hiding moves each bar off screen by its own height, up for the app bar
                        // and down for the bottom bar.
                        appBar.startTranslateYAnimation(-appBar.height.toFloat())
                        bottomAppBar.startTranslateYAnimation(bottomAppBar.height.toFloat()) {
                            adapter.setControlsVisibility(1 - it.animatedFraction)
                            updateOffsets(adapter, contentInsets, appBar, bottomAppBar)
                        }
                        pageCounter.startAlphaAnimation(0f)
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A second observer on the same state; a null previous data set marks the first delivery for
     * this adapter, which jumps to the saved page without smooth scrolling.
     */
    private fun setupDataObservation(adapter: MediaPreviewSlidesAdapter) {
        viewModel.state().observe(viewLifecycleOwner){
            val previousState = adapter.dataSet
            adapter.dataSet = it.state()
            if(previousState == null){
                slideContainer.setCurrentItem(scrollPositionViewModel.scrollPosition.value as Int, false)
            }
        }
    }

    /**
     * Both animation helpers share the same linear 200 ms timing, so fades and slides stay in
     * step.
     */
    private fun View.startAlphaAnimation(alpha: Float) {
        animate()
                .alpha(alpha)
                .setInterpolator(LINEAR_INTERPOLATOR)
                .setDuration(TOOLBAR_ANIMATION_DURATION_MS)
                .start()
    }

    /**
     * The optional update listener runs on each frame, which lets offsets follow the bar while it
     * moves.
     */
    private fun View.startTranslateYAnimation(
        translationY: Float,
        updateListener: ValueAnimator.AnimatorUpdateListener? = null,
    ) {
        animate()
                .translationY(translationY)
                .setInterpolator(LINEAR_INTERPOLATOR)
                .setUpdateListener(updateListener)
                .setDuration(TOOLBAR_ANIMATION_DURATION_MS)
                .start()
    }

    /**
     * Each offset is the visible part of a bar: an app bar 150 px tall translated by -60 leaves a
     * top offset of 90, and a fully hidden bar gives 0.
     */
    private fun updateOffsets(
        adapter: PreviewSlidesAdapter<*>,
        insets: Insets,
        appBar: View,
        controlsBar: View,
    ) {
        adapter.contentOffsets = adapter.contentOffsets.apply {
            top = appBar.height - abs(appBar.translationY.toInt())
            left = insets.left
            right = insets.right
            bottom = controlsBar.height - abs(controlsBar.translationY.toInt())
        }
    }

    override fun displaySnackbar(spec: SnackbarSpec): Boolean {
        return snackbarHost.displaySnackbar(spec)
    }

    /**
     * This fragment reports no action targets.
     */
    override fun getActionTargets(): Collection<String> {
        return emptySet()
    }

    companion object {
        /**
         * Bundle key under which the adapter's state is saved and restored.
         */
        private const val EXTRA_KEY_ADAPTER_STATE =
                "MediaPreviewFragment.EXTRA_KEY_ADAPTER_STATE"
        private const val TOOLBAR_ANIMATION_DURATION_MS = 200L
        private val LINEAR_INTERPOLATOR = LinearInterpolator()

        fun newInstance(): MediaPreviewFragment = MediaPreviewFragment()
    }
}
