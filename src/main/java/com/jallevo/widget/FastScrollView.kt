/*
 * A vertical fast scroller for a RecyclerView. A handle slides in from the end edge while the list
 * scrolls or is touched, a bubble beside it shows the current section label, and a column of
 * section labels is painted along the track while the handle is held. The scroll listener turns
 * the list's scroll offset into a 0..1 relative position that places the handle. Dragging works
 * the other way: pixel movement becomes a relative position, and the list is scrolled to the
 * matching adapter index. Label positions are computed into StaticLabelsState, which is reset on
 * size, inset or indexer changes and rebuilt on layout, inset updates or indexer change callbacks.
 * onDraw only paints that state.
 */
package com.jallevo.widget

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.ui.common.R
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.FastScrollerUtilsKt.mergeOverlappingScrollLabels
import com.jallevo.utils.dpToPx
import com.jallevo.utils.intValue
import com.jallevo.utils.spToPx
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Inflates its layout so the label bubble and handle sit side by side at the top end. After that,
 * both are placed vertically by setting their y directly rather than through layout.
 */
public class FastScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    /**
     * The touch target that is dragged. Its y is the track position, and its translationX pushes
     * it off the end edge when hidden.
     */
    private lateinit var handle: View
    /**
     * Kept vertically centered on the handle by updateScrollHandlePosition. It is made visible
     * only by setLabelText and hidden again on touch up or cancel.
     */
    private lateinit var labelBubble: TextView

    /**
     * True from a touch down on the handle until up or cancel. While true, the list becoming idle
     * does not schedule hiding the handle.
     */
    private var handleBeingDragged: Boolean = false
    /**
     * Set by attachToRecyclerView and cleared by detach. While null, scrollRecyclerView does
     * nothing and setThumbEnabled returns without acting.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Supplies section counts, labels and per-section item counts. Its change callback is
     * registered and unregistered in setSectionIndexer.
     */
    private var indexer: SectionIndexer? = null

    // Only accepts actual changes and repositions the handle after each one.
    private var handleRelativePosition: Float by object : ObservableProperty<Float>(0F) {
        // Returning false for an equal value skips the assignment, so afterChange and the handle
        // repositioning run only on real changes.
        override fun beforeChange(property: KProperty<*>, oldValue: Float, newValue: Float): Boolean =
            oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            updateScrollHandlePosition(newValue)
        }
    }

    /**
     * Whether scrollListener is registered on the attached list. It is read on attach and detach.
     */
    private var isThumbEnabled: Boolean = true
    private var listener: OnDragStateChangeListener? = null

    /**
     * A single shared instance, so removeCallbacks in showHandle cancels exactly the runnable that
     * hideHandleDelayed posted.
     */
    private val handleHider by lazy {
        Runnable {
            hideHandle()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // Gives the fraction of the scrollable distance already covered. For example, offset 500,
        // extent 1000 and range 3000 give 500 / 2000 = 0.25. The value is 0 at the top and 1 at
        // the bottom.
        private fun calculateRelativeScrollPosition(view: RecyclerView): Float {
            val offset = view.computeVerticalScrollOffset()
            val extent = view.computeVerticalScrollExtent()
            val range = view.computeVerticalScrollRange()
            return offset.toFloat() / (range - extent)
        }

        // A finger drag on the list slides the handle in. Going idle schedules hiding unless the
        // handle itself is being held. Other states change nothing.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> showHandle()
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (!handleBeingDragged) {
                        hideHandleDelayed()
                    }
                }

            }
        }

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            // Only vertical movement updates the handle position. Purely horizontal scrolls leave
            // it where it is.
            if (dy!= 0) {
                handleRelativePosition = calculateRelativeScrollPosition(recyclerView!!)
            }
        }
    }

    /**
     * Follows one pointer by id and feeds y deltas to handleDrag. rawY (screen coordinates) is
     * used because the handle moves under the finger, so view-local y would shift between events.
     */
    private val handleTouchListener = object : OnTouchListener {

        private var mActivePointerId = MotionEvent.INVALID_POINTER_ID
        private var mLastTouchY = 0F
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val action = event.action
            val pointerIndex = event.actionIndex
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // A drag starts only when no pointer is already being tracked. It slides the
                    // handle in, shows the static labels and reports the drag to the listener.
                    if (mActivePointerId == MotionEvent.INVALID_POINTER_ID) {
                        mActivePointerId = event.getPointerId(0)
                        mLastTouchY = event.rawY
                        showHandle()
                        showStaticLabels()
                        changeDragState(true)
                    }
                }

                // Ends the drag. It hides the bubble, schedules the handle to slide out after a
                // second, starts the label fade and notifies the listener.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    mActivePointerId = MotionEvent.INVALID_POINTER_ID
                    mLastTouchY = 0F
                    labelBubble.visibility = INVISIBLE
                    hideHandleDelayed()
                    hideStaticLabels()
                    changeDragState(false)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves from untracked pointers are ignored. The delta since the last event is
                    // applied, so a last y of 300 and a new y of 320 move the handle down 20 px.
                    if (event.getPointerId(pointerIndex) == mActivePointerId) {
                        val newOffset = event.rawY
                        handleDrag(newOffset - mLastTouchY)
                        mLastTouchY = newOffset
                    }
                }

                // When the tracked pointer lifts, tracking stops and later moves are ignored. The
                // drag state is left unchanged.
                MotionEvent.ACTION_POINTER_UP -> {
                    if (event.getPointerId(pointerIndex) == mActivePointerId) {
                        mActivePointerId = MotionEvent.INVALID_POINTER_ID
                        mLastTouchY = 0F
                    }
                }

            }
            // Every event is consumed, so the handle keeps receiving the whole gesture.
            return true
        }
    }

    /**
     * Called by the indexer when its data changes. It rebuilds the label layout from the current
     * indexer and redraws.
     */
    private val indexerOnChangeListener: (SectionIndexer) -> Unit = { _: SectionIndexer ->
        updateStaticLabelsState()
        invalidate()
    }

    /**
     * Makes the handle visible as soon as the slide-in starts.
     */
    private val handleShowAnimationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            this@FastScrollView.handle.visibility = View.VISIBLE
        }
    }

    /**
     * Marks the handle invisible only once the slide-out has finished, so it stays visible while
     * moving.
     */
    private val handleHideAnimationListener =
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@FastScrollView.handle.visibility = View.INVISIBLE
            }
        }

    /**
     * Fades both label paints from full to zero alpha over 100 ms. hideStaticLabels starts it and
     * showStaticLabels cancels it. onDraw keeps painting while it runs, so the fade can be seen.
     */
    private val staticLabelsAnimator = ValueAnimator.ofFloat(1F, 0F).apply {
        setDuration(100)
        interpolator = LinearInterpolator()
        addUpdateListener {
            val animatedValue = it.animatedValue as Float
            staticLabelTextPaint.setAlpha(animatedValue)
            staticLabelContainerPaint.setAlpha(animatedValue)
            invalidate()
        }
    }


    /**
     * 12sp text in the theme's on-surface color. Its alpha is driven by the fade.
     */
    private val staticLabelTextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.md_theme_onSurface)
            textSize = 12F.spToPx(context)
        }
    }

    /**
     * Fill for each label pill in the theme's surface color, created without flags. Its alpha
     * fades together with the text paint.
     */
    private val staticLabelContainerPaint = Paint(0).apply {
        color = ContextCompat.getColor(context, R.color.md_theme_surface)
    }

    /**
     * Inner padding of each pill: 12dp left and right, 4dp top and bottom. It is passed to
     * StaticLabelsState as the content padding.
     */
    private val staticLabelPadding: RectF by lazy {
        12F.dpToPx(context).let { horizontalPadding ->
            val verticalPadding = 4F.dpToPx(context)
            RectF(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    /**
     * Only top (8dp) and right (48dp) are non-zero. The top margin is added to the text height for
     * the spacing passed when merging labels. The right margin is the gap between a pill and the
     * view's end edge.
     */
    private val staticLabelMargins: RectF by lazy {
        val topMargin = 8F.dpToPx(context)
        val outsideMargin = 48F.dpToPx(context)
        RectF(0F, topMargin, outsideMargin, 0F)
    }

    /**
     * True while the handle is held. It is written to and restored from SavedState.
     */
    private var displayStaticLabels: Boolean = false

    /**
     * Holds computed label centers, widths and texts. It stays uninitialized until
     * updateStaticLabelsState populates it.
     */
    private val staticLabelsState: StaticLabelsState by lazy {
        StaticLabelsState()
    }

    /**
     * Reused buffers, so text measurement and per-label drawing do not allocate on each pass.
     */
    private val staticLabelTextBoundsCache: Rect by lazy {
        Rect()
    }

    private val staticLabelContainerRectCache: RectF by lazy {
        RectF()
    }

    private val staticLabelTextPointCache: PointF by lazy {
        PointF()
    }

    /**
     * Top and bottom shorten the track and shift where it begins. Values change only through
     * updateContentInsets.
     */
    private val contentInsets: Rect = Rect()

    /**
     * Drawing is enabled because onDraw paints the labels. Children are not clipped to the
     * padding.
     */
    init {
        clipToPadding = false
        setWillNotDraw(false)
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.TOP

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_photos_fastscroller, this)
        labelBubble = findViewById(R.id.label)
        handle = findViewById<View>(R.id.fastscroller_handle).apply {
            outlineProvider = this@FastScrollView.outlineProvider
            clipToOutline = true
            setOnTouchListener(handleTouchListener)
        }
        // Starts with the handle pushed off the end edge by its own width, negated in RTL. If the
        // handle has no valid size yet, this waits for its first layout.
        handle.apply {
            outlineProvider = OutlineProvider
            if (handle.isLaidOut && !handle.isLayoutRequested) {
                var translation = width.toFloat()
                if (ViewUtils.isRtlDirection(this@FastScrollView)) {
                    translation = -translation
                }
                this@FastScrollView.handle.translationX = translation
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed before applying, so the offset is set only on the first layout
                        // pass.
                        v.removeOnLayoutChangeListener(this)
                        var translation = handle.width.toFloat()
                        if (ViewUtils.isRtlDirection(this@FastScrollView)) {
                            translation = -translation
                        }
                        handle.translationX = translation
                    }
                })
            }
        }
    }

    /**
     * The distance the handle's top can travel. For example, height 1000, handle 48, bubble 64,
     * padding 16 + 16 and insets 0 + 100 give 1000 − 64 − 32 − 100 = 804.
     */
    private fun calculateTotalTrackLength(): Int {
        val availableHeight = height - max(handle.height, labelBubble.height) - paddingTop - paddingBottom
        return availableHeight - contentInsets.top - contentInsets.bottom
    }


    /**
     * Notifies the listener only on an actual transition, so repeated ends do not report twice.
     */
    private fun changeDragState(newState: Boolean) {
        if (handleBeingDragged != newState) {
            handleBeingDragged = newState
            listener?.onStateChanged(handleBeingDragged)
        }
    }

    /**
     * Skips drawing when either paint is fully transparent, as it is once the fade has finished.
     */
    private fun drawStaticLabels(canvas: Canvas) {
        if (staticLabelTextPaint.alpha <= 0F
            || staticLabelContainerPaint.alpha <= 0F
        ) {
            return
        }

        // For each label, it fills the pill rectangle, computes the text point inside it, draws a
        // rounded rect with 50 px radii and then draws the text.
        repeat(staticLabelsState.labelCount) { i ->
            staticLabelsState.getLabelBoundsEnd(i, canvas.width, staticLabelContainerRectCache)
            staticLabelsState.getLabelTextPoint(i, staticLabelContainerRectCache, staticLabelTextPointCache)

            canvas.drawRoundRect(staticLabelContainerRectCache,
                50F, 50F,
                staticLabelContainerPaint)
            canvas.drawText(staticLabelsState.getLabelText(i),
                staticLabelTextPointCache.x, staticLabelTextPointCache.y,
                staticLabelTextPaint)
        }
    }

    /**
     * Turns a pixel delta into a relative position. A handle 200 px into an 880 px track moved by
     * 20 gives 220 / 880 = 0.25. The sum is clamped to the track before dividing, keeping the
     * result in 0..1.
     */
    private fun handleDrag(offsetY: Float) {
        // Offset the scrollHandle but ensure it is within bounds of track
        val availableHeight = calculateTotalTrackLength().toFloat()
        val offset = handle.y - paddingTop - contentInsets.top
        val newRelativePosition = offset.plus(offsetY)
            .coerceIn(0F, availableHeight)
            .div(availableHeight)
        handleRelativePosition = newRelativePosition
        scrollRecyclerView(newRelativePosition)
    }

    /**
     * Slides the handle out by its own width toward the end edge, negative in RTL. The hide
     * listener marks it invisible at the end.
     */
    private fun hideHandle() {
        var translation = handle.width.toFloat()
        if (ViewUtils.isRtlDirection(this)) {
            translation = -translation
        }

        handle.animate()
            .translationX(translation)
            .setDuration(HANDLE_ANIMATION_DURATION.toLong())
            .setInterpolator(HANDLE_ANIMATION_INTERPOLATOR)
            .setListener(handleHideAnimationListener)
            .start()
    }

    /**
     * Posts the shared hider after one second. Calling showHandle before then removes it, so
     * renewed scrolling or touching keeps the handle shown.
     */
    private fun hideHandleDelayed() {
        postDelayed(handleHider, 1000)
    }

    /**
     * Restarts the fade from full alpha. The flag turns false at once, and onDraw keeps painting
     * only while the animator is running.
     */
    private fun hideStaticLabels() {
        if (displayStaticLabels) {
            with(staticLabelsAnimator) {
                setCurrentFraction(0F)
                start()
            }
            displayStaticLabels = false
            invalidate()
        }
    }

    /**
     * Maps the relative position to an adapter index. For 200 items, 0.25 gives 50, and 1.0 gives
     * 200, which is clamped to 199. It jumps without smooth scrolling and then updates the bubble
     * text.
     */
    private fun scrollRecyclerView(newPosition: Float) {
        // Find the section within the list to display
        recyclerView?.run {
            val count = adapter!!.itemCount
            val sectionIndex = newPosition.times(count)
                .coerceIn(0F, count - 1F)
                .toInt()
            scrollToPosition(sectionIndex)
            setLabelText(sectionIndex)
        }
    }

    /**
     * Shows the label of the section holding the position and hides the bubble when there are no
     * sections. With no indexer, the bubble is left unchanged.
     */
    private fun setLabelText(position: Int) {
        indexer?.run {
            if (sectionCount > 0) {
                val sectionIndex = getSectionForPosition(position)
                labelBubble.text = getSectionLabel(sectionIndex)
                labelBubble.visibility = VISIBLE
            } else {
                labelBubble.visibility = INVISIBLE
            }
        }
    }

    /**
     * Cancels any pending delayed hide before sliding the handle back to translationX 0.
     */
    private fun showHandle() {
        removeCallbacks(handleHider)
        handle.animate()
            .translationX(0F)
            .setDuration(HANDLE_ANIMATION_DURATION.toLong())
            .setInterpolator(HANDLE_ANIMATION_INTERPOLATOR)
            .setListener(handleShowAnimationListener)
            .start()
    }

    /**
     * Cancels a fade in progress and restores full alpha immediately, so labels reappear at once.
     */
    private fun showStaticLabels() {
        if (!displayStaticLabels) {
            staticLabelsAnimator.cancel()
            staticLabelTextPaint.setAlpha(1F)
            staticLabelContainerPaint.setAlpha(1F)
            displayStaticLabels = true
            invalidate()
        }
    }


    /**
     * Places the handle's top at the given fraction of the track. With a track of 804, position
     * 0.5, padding 16 and no inset, the top is 418. The bubble's center is aligned to the handle's
     * center. It redraws only if either view moved.
     */
    private fun updateScrollHandlePosition(
        relativePosition: Float =
            handleRelativePosition
    ) {
        val totalOffset = (calculateTotalTrackLength() * relativePosition)
        val verticalPosition = totalOffset + paddingTop + contentInsets.top
        var changed = false
        if (handle.y != verticalPosition) {
            handle.y = verticalPosition
            changed = true
        }

        val newLabelTranslationY = (verticalPosition + 0.5F * handle.height)
            .minus(0.5F * labelBubble.height)
        if (labelBubble.y != newLabelTranslationY) {
            labelBubble.y = newLabelTranslationY
            changed = true
        }
        if (changed) {
            invalidate()
        }
    }

    /**
     * emptySpaces is the item count minus the section count. The existing layout is discarded and
     * nothing is built when there is no indexer, no measured size, no sections, or no more items
     * than sections.
     */
    private fun updateStaticLabelsState(sectionIndexer: SectionIndexer? = this.indexer) {
        val itemEntries = recyclerView?.adapter?.itemCount ?: 0
        val emptySpaces = itemEntries - (sectionIndexer?.sectionCount ?: 0)
        if (sectionIndexer == null ||
            measuredHeight == 0 ||
            handle.height == 0 ||
            sectionIndexer.sectionCount <= 0 ||
            emptySpaces <= 0) {
            if (staticLabelsState.initialized) {
                staticLabelsState.reset()
            }
            return
        }


        with(staticLabelTextPaint) {
            // Label height is the text line height plus vertical padding, raised to the handle's
            // height when the handle is taller.
            val staticLabelTextHeight = (fontMetrics.bottom - fontMetrics.top) +
                staticLabelPadding.asVerticalMargin
            val staticLabelHeight = if (handle.measuredHeight > staticLabelTextHeight) {
                handle.measuredHeight.toFloat()
            } else {
                staticLabelTextHeight
            }

            // The usable track is shortened by one label height and then lengthened by the handle
            // height. Labels are spread across this length.
            val scrollTrackLength = (calculateTotalTrackLength()) -
                staticLabelHeight
            val staticLabelScrollLength =
                (scrollTrackLength + handle.height)
            // The first label's center sits half a label below the start of the track.
            var currentTopOffset = paddingTop +
                contentInsets.top +
                0.5F * staticLabelHeight

            staticLabelsState.labelCenterYOffsets.clear()
            staticLabelsState.labelTextWidths.clear()
            staticLabelsState.labelTexts.clear()

            // Passes the section count and the minimum spacing (text height plus top margin),
            // along with callbacks for a section's offset and label. The last lambda receives each
            // label that is kept.
            mergeOverlappingScrollLabels(sectionIndexer.sectionCount,
                staticLabelTextHeight + staticLabelMargins.asVerticalMargin,
                { index: Int ->
                    if (index > 0) {
                        val itemCount = sectionIndexer.getSectionItemCount(index - 1)
                        val scrollingEntities: Float = (staticLabelScrollLength / (emptySpaces / itemCount.toFloat()))
                        currentTopOffset += scrollingEntities
                    }
                    currentTopOffset
                },
                { index: Int -> sectionIndexer.getSectionLabel(index) ?: "" }
            ) { topOffset, text ->
                staticLabelsState.labelCenterYOffsets.add(topOffset)
                // Each kept label appends to the three parallel lists in the same order, so index
                // i refers to one label across all of them.
                staticLabelsState.labelTexts.add(text)
                with(staticLabelTextPaint) {
                    getTextBounds(text, 0, text.length, staticLabelTextBoundsCache)
                    staticLabelsState.labelTextWidths.add(staticLabelTextBoundsCache.width())
                }
            }
            // Freezes the lists with the current direction, text height, margins and padding, and
            // marks the state ready for drawing.
            staticLabelsState.populate(ViewUtils.isRtlDirection(this@FastScrollView),
                staticLabelTextHeight,
                staticLabelMargins,
                staticLabelPadding)
        }
    }


    /**
     * Throws IllegalStateException when a list is already attached. The scroll listener is added
     * and the view shown only if the thumb is enabled.
     */
    public fun attachToRecyclerView(recyclerView: RecyclerView?) {
        check(this.recyclerView == null) { "Already attached to a view." }
        this.recyclerView = recyclerView

        if (isThumbEnabled) {
            recyclerView!!.addOnScrollListener(scrollListener)
            visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when no list is attached. Listener removal and hiding happen only when the
     * thumb is enabled, mirroring attach.
     */
    public fun detachFromRecyclerView() {
        val recyclerView = this.recyclerView
        if (recyclerView != null) {
            if (isThumbEnabled) {
                recyclerView.removeOnScrollListener(scrollListener)
                visibility = View.GONE
            }
            this.recyclerView = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Labels draw only when they are populated and either switched on or fading out.
        if (!staticLabelsState.initialized || (!displayStaticLabels && !staticLabelsAnimator.isRunning)) {
            return
        }

        drawStaticLabels(canvas)
    }

    /**
     * Rebuilds the label layout lazily when labels should be showing but the state was reset, for
     * example by a size change.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (displayStaticLabels && !staticLabelsState.initialized) {
            indexer?.let {
                updateStaticLabelsState(it)
            }
        }
    }

    /**
     * Only the label flag is restored. The label layout itself is rebuilt by onLayout when that
     * flag is true.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val staticState = state as SavedState
        super.onRestoreInstanceState(staticState.superState)
        displayStaticLabels = staticState.displayStaticLabels
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), displayStaticLabels)
    }

    /**
     * A new height changes the track length, so the handle is repositioned and label offsets are
     * discarded.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateScrollHandlePosition()
        staticLabelsState.reset()
    }


    fun setOnDragStateChangeListener(listener: OnDragStateChangeListener?) {
        this.listener = listener
    }

    /**
     * Set the [indexer] to use for getting index data
     */
    public fun setSectionIndexer(indexer: SectionIndexer?) {
        // Moves the change callback from the old indexer to the new one, so only the current
        // indexer triggers rebuilds. The layout request lets onLayout rebuild the labels if they
        // are showing.
        if (this.indexer != indexer) {
            this.indexer?.unregisterOnChangedListener(indexerOnChangeListener)

            indexer?.registerOnChangedListener(indexerOnChangeListener)
            this.indexer = indexer
            staticLabelsState.reset()
            requestLayout()
        }
    }

    /**
     * Default to `true`, set `true`/`false` to show/hide scroll handle.
     */
    public fun setThumbEnabled(isThumbEnabled: Boolean) {
        // Acts only while a list is attached. In that case, the stored flag and the scroll
        // listener registration change together, and passing the current value returns early.
        recyclerView?.let {
            if (this.isThumbEnabled == isThumbEnabled) {
                return
            }
            this.isThumbEnabled = isThumbEnabled

            if (isThumbEnabled) {
                it.addOnScrollListener(scrollListener)
            } else {
                it.removeOnScrollListener(scrollListener)
            }

            it.invalidate()
        }
    }

    /**
     * Defaults let callers pass only the sides that changed. Any change repositions the handle and
     * discards the label layout, rebuilding it immediately if labels are showing.
     */
    public fun updateContentInsets(left: Int = contentInsets.left,
                                   top: Int = contentInsets.top,
                                   right: Int = contentInsets.right,
                                   bottom: Int = contentInsets.bottom) {
        var areChanged = false
        if (left != contentInsets.left) {
            contentInsets.left = left
            areChanged = true
        }
        if (top != contentInsets.top) {
            contentInsets.top = top
            areChanged = true
        }
        if (right != contentInsets.right) {
            contentInsets.right = right
            areChanged = true
        }
        if (bottom != contentInsets.bottom) {
            contentInsets.bottom = bottom
            areChanged = true
        }
        if (areChanged) {
            updateScrollHandlePosition()
            staticLabelsState.reset()
            if (displayStaticLabels) {
                updateStaticLabelsState()
            }
        }
    }

    /**
     * Parcels the label flag as an int after the superclass state. When read back, any nonzero
     * value means true.
     */
    public class SavedState : BaseSavedState {

        public val displayStaticLabels: Boolean

        constructor(source: Parcel) : super(source) {
            displayStaticLabels = source.readInt() != 0
        }

        @SuppressLint("ParcelClassLoader")
        public constructor(superState: Parcelable?, displayStaticLabels: Boolean) : super(superState) {
            this.displayStaticLabels = displayStaticLabels
        }


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(displayStaticLabels.intValue())
        }

        /**
         * The Parcelable creator used to recreate the state from a parcel.
         */
        public companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }


    /**
     * updateStaticLabelsState fills the three public lists in parallel. populate checks that their
     * sizes are equal and fixes the count. Every getter requires the state to be initialized and
     * throws otherwise.
     */
    class StaticLabelsState {

        private var isRtlDirection: Boolean = false
        private var labelHeight: Float = 0F
        private val labelPadding = RectF()
        private val labelContentPadding = RectF()

        var initialized: Boolean = false
            private set

        var labelCenterYOffsets: MutableList<Float> = mutableListOf()
        var labelTextWidths: MutableList<Int> = mutableListOf()
        var labelTexts: MutableList<String> = mutableListOf()

        var labelCount: Int = 0
            private set


        /**
         * In LTR, the pill ends labelPadding.right from the right edge and is the text width plus
         * horizontal content padding wide. For example, width 1080, text 100, padding 72 and
         * margin 144 give left 764 and right 936. In RTL, the pill starts that margin from the
         * left edge.
         */
        fun getLabelBoundsEnd(index: Int, viewWidth: Int, out: RectF) {
            require(initialized) { "${StaticLabelsState::class.simpleName} has not been initialized." }

            val labelCenterYOffset = labelCenterYOffsets[index]
            val heightOffset = 0.5F * labelHeight
            val labelLeftOffset: Float = if (isRtlDirection) {
                labelPadding.right
            } else {
                viewWidth.toFloat() -
                    labelTextWidths[index] -
                    labelContentPadding.asHorizontalMargin -
                    labelPadding.right
            }
            out.apply {
                left = labelLeftOffset
                top = labelCenterYOffset - heightOffset
                right = if (isRtlDirection) {
                    labelLeftOffset + labelTextWidths[index] +
                        labelContentPadding.asHorizontalMargin
                } else {
                    viewWidth - labelPadding.right
                }
                bottom = labelCenterYOffset + heightOffset
            }
        }

        /**
         * x is the container's left plus the left content padding. y is the label's center offset
         * plus the top content padding, used as the text baseline.
         */
        fun getLabelTextPoint(index: Int, containerBounds: RectF, out: PointF) {
            require(initialized) { "${StaticLabelsState::class.simpleName} has not been initialized." }

            out.apply {
                x = containerBounds.left +
                    labelContentPadding.left
                y = labelCenterYOffsets[index] +
                    labelContentPadding.top
            }
        }

        fun getLabelText(index: Int): String {
            require(initialized) { "${StaticLabelsState::class.simpleName} has not been initialized." }
            return labelTexts[index]
        }

        /**
         * Throws IllegalArgumentException if the three lists differ in size. The count is taken
         * only here, so lists edited afterwards are not reflected until the next populate.
         */
        fun populate(isRtlDirection: Boolean,
                     labelHeight: Float,
                     labelPadding: RectF,
                     labelContentPadding: RectF) {
            require(labelCenterYOffsets.size == labelTextWidths.size &&
                labelTextWidths.size == labelTexts.size)
            this.isRtlDirection = isRtlDirection
            this.labelHeight = labelHeight
            // Values are copied into owned RectFs rather than keeping the caller's instances.
            if (this.labelPadding != labelPadding) {
                this.labelPadding.set(labelPadding)
            }
            if (this.labelContentPadding != labelContentPadding) {
                this.labelContentPadding.set(labelContentPadding)
            }
            labelCount = labelCenterYOffsets.size
            initialized = true
        }

        /**
         * Clears everything back to the uninitialized state. onDraw then skips the labels until
         * the next populate.
         */
        fun reset() {
            isRtlDirection = false
            labelHeight = 0F
            labelPadding.set(0F, 0F, 0F, 0F)
            labelContentPadding.set(0F, 0F, 0F, 0F)
            labelCenterYOffsets.clear()
            labelTextWidths.clear()
            labelTexts.clear()
            labelCount = 0
            initialized = false
        }

    }

    /**
     * Receives true when a handle drag starts and false when it ends.
     */
    public interface OnDragStateChangeListener {

        public fun onStateChanged(newState: Boolean)
    }

    companion object {

        /**
         * Shared by the slide-in and slide-out animations, in milliseconds.
         */
        private const val HANDLE_ANIMATION_DURATION = 100

        private val HANDLE_ANIMATION_INTERPOLATOR: Interpolator by lazy {
            AccelerateDecelerateInterpolator()
        }

        /**
         * Builds a 48×48 shape in dp with 24-radius rounding on the two start-side corners: left
         * in LTR, right in RTL. The radii pairs run top-left, top-right, bottom-right,
         * bottom-left.
         */
        val OutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
            private val ltrRadii: FloatArray by lazy {
                floatArrayOf(24F, 24F,
                    0F, 0F,
                    0F, 0F,
                    24F, 24F)
            }
            private val rtlRadii: FloatArray by lazy {
                floatArrayOf(0F, 0F,
                    24F, 24F,
                    24F, 24F,
                    0F, 0F)
            }

            override fun getOutline(view: View, outline: Outline) {
                with(Path()) {
                    val corners = if (ViewUtils.isRtlDirection(view)) {
                        rtlRadii
                    } else {
                        ltrRadii
                    }
                    addRoundRect(0F, 0F, 48F, 48F, corners, Path.Direction.CW)
                    fillType = Path.FillType.EVEN_ODD
                    // The path is defined in dp units, so it is scaled by the display density. At
                    // a density of 3, it becomes 144 px square.
                    Matrix().run {
                        val value = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, view.resources.displayMetrics
                        )
                        setScale(value, value)
                        transform(this)
                    }
                    // Outline.setPath exists only from API 30. Earlier versions use setConvexPath,
                    // which fits because a rounded rectangle is convex.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        outline.setPath(this)
                    } else {
                        outline.setConvexPath(this)
                    }
                    view.clipToOutline = true
                }
            }
        }
    }
}

// The file's private helpers (their decompiled copy is FastScrollViewKt.java, the same facade).

private val RectF.asHorizontalMargin: Float
    get() = left + right

/**
 * The sum of top and bottom, used as the total vertical padding or margin.
 */
private val RectF.asVerticalMargin: Float
    get() = top + bottom

/**
 * Maps a 0..1 fraction to 0..255. For example, 0.5 becomes 127.5, which rounds to 128.
 */
private fun Paint.setAlpha(value: Float) {
    alpha = (value * 255f).roundToInt()
}
