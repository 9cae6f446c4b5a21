/*
 * A vertical fast-scroll thumb with a page-number label, driven by a PDFView through the
 * ScrollHandle interface. setupLayout attaches it over the PDF view and keeps the reference. The
 * view then calls setScroll with a 0..1 offset and setPageNum, which place the thumb along its
 * track and fill the label. Dragging works the other way: the touch listener turns raw Y deltas
 * into a clamped offset for setPositionOffset, and on release it schedules a delayed hide and a
 * page snap. contentInsets is used both by the track math and by the sideways shift, so the thumb
 * stays clear of those insets.
 */
package com.jallevo.ui.files.preview

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.jallevo.ui.files.R
import com.jallevo.utils.getLayoutInflater
import com.jallevo.utils.isRtlDirection
import com.jallevo.utils.updateMargins
import com.jallevo.widget.FastScrollView
import kotlin.math.max
import androidx.core.math.MathUtils
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import androidx.core.view.ViewCompat

class VerticalScrollHandle(context: Context) : LinearLayout(context), ScrollHandle {

    /**
     * hideDelayed posts this runnable, and show and setScroll remove it, so any scroll within the
     * delay keeps the thumb on screen.
     */
    private val hidePageScrollerRunnable = Runnable { hide() }
    private val handleTouchListener = object : View.OnTouchListener {

        // Raw screen Y is used because view-relative Y would change as the handle itself moves
        // under the finger.
        private var mLastTouchY = 0f
        private var mActivePointerId = MotionEvent.INVALID_POINTER_ID

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action
            val pointerIndex = event.actionIndex

            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // A pointer is latched only when none is being tracked, so a stray second down
                    // keeps the current reference.
                    if (mActivePointerId == MotionEvent.INVALID_POINTER_ID) {
                        mActivePointerId = event.getPointerId(0)
                        mLastTouchY = event.rawY
                    }

                    // Stopping the fling keeps leftover momentum from fighting the drag.
                    pdfView?.stopFling()
                }

                MotionEvent.ACTION_MOVE -> {
                    val pointerId = event.getPointerId(pointerIndex)
                    if (pointerId == mActivePointerId) {
                        // For example, rawY going from 400 to 430 gives dy = 30 px, which is added
                        // to the thumb's current track position.
                        val dy = event.rawY - mLastTouchY
                        mLastTouchY = event.rawY
                        handleScrollDrag(dy)
                    }
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    mActivePointerId = MotionEvent.INVALID_POINTER_ID
                    mLastTouchY = 0f
                    hideDelayed()
                    pdfView?.performPageSnap()
                }
                // If the tracked finger lifts while others stay down, tracking resets and moves
                // are ignored until a new down.
                MotionEvent.ACTION_POINTER_UP -> if (event.getPointerId(pointerIndex) == mActivePointerId) {
                    mActivePointerId = MotionEvent.INVALID_POINTER_ID
                    mLastTouchY = 0f
                }
            }

            // Every event is consumed, so the whole gesture stays with the handle.
            return true
        }
    }

    private val scrollHandle: View

    private val labelView: TextView


    private val contentInsets: Rect

    private var pdfView: PDFView? = null

    init {
        getLayoutInflater().inflate(R.layout.layout_photos_fastscroller, this)
        scrollHandle = findViewById(R.id.fastscroller_handle)
        labelView = findViewById(R.id.label)
        clipToPadding = false
        gravity = Gravity.END or Gravity.TOP

        val margin = resources.displayMetrics.run {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, this).toInt()
        }
        scrollHandle.updateMargins(end = margin, bottom = margin)

        scrollHandle.setOnTouchListener(handleTouchListener)

        // The thumb starts hidden, and show reveals it only for a loaded document taller than the
        // view.
        hide()
        contentInsets = Rect()
    }

    // Vertical distance the handle can travel inside the padding, margins and content insets.
    private val trackLength: Int
        get() = height - ((scrollHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
                ((scrollHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) -
                max(scrollHandle.height, scrollHandle.height) - paddingTop - paddingBottom -
                contentInsets.top - contentInsets.bottom

    private fun handleScrollDrag(dy: Float) {
        val trackLength: Float = trackLength.toFloat()
        // The padding, inset and margin above the track are removed from the handle's y, giving
        // its distance from the top of the track.
        val scrollY = scrollHandle.y - paddingTop - contentInsets.top -
                ((scrollHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        // With a track of 1000 px, a handle at 250 and dy 30, the offset is 280 / 1000 = 0.28.
        // Dragging past either end clamps to 0 or 1.
        val scrollPos = MathUtils.clamp(scrollY + dy, 0f, trackLength) / trackLength
        pdfView?.run {
            if (this.isLoaded) {
                setPositionOffset(scrollPos)
            }
        }
    }

    private fun updateScrollHandlePosition(positionOffset: Float) {
        // This maps an offset back to y. Offset 0.5 on a 1000 px track with a top inset of 24 and
        // a top margin of 0 gives 524.
        scrollHandle.y = contentInsets.top + ((scrollHandle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                trackLength * positionOffset
        // Centres the label vertically on the handle.
        labelView.y = scrollHandle.y +
                scrollHandle.measuredHeight * .5f - labelView.measuredHeight * .5f
    }

    override fun destroyLayout() {
        pdfView!!.removeView(this)
    }

    override fun hide() {
        scrollHandle.visibility = View.GONE
        labelView.visibility = GONE
    }

    override fun hideDelayed() {
        // handler is null while the view is detached, and then no hide is posted.
        handler?.postDelayed(hidePageScrollerRunnable, 1000)
    }

    override fun setPageNum(pageNum: Int) {
        // Page numbers below 1 give empty text, which keeps the label hidden.
        labelView.text = (if (pageNum < 1) null else pageNum.toString()) ?: ""
        val containsText =
                shown() && labelView.text.isNotEmpty()
        labelView.visibility = if (containsText) VISIBLE else GONE
    }

    override fun setScroll(position: Float) {
        // The first scroll reveals the thumb. Later scrolls only cancel any pending hide.
        if (!shown()) {
            show()
        } else {
            handler?.removeCallbacks(hidePageScrollerRunnable)
        }
        if (pdfView != null) {
            // Infinite or NaN offsets are skipped, so the thumb stays where it was.
            if (!java.lang.Float.isInfinite(position) && !java.lang.Float.isNaN(position)) {
                updateScrollHandlePosition(position)
            }
        }
    }

    override fun setupLayout(pdfView: PDFView) {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.TOP
        // The layout fills the PDF view, and the END gravity pins the thumb to the trailing edge.
        val layout = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.addRule(RelativeLayout.ALIGN_PARENT_END)
        scrollHandle.outlineProvider = FastScrollView.OutlineProvider
        scrollHandle.isClickable = false
        scrollHandle.isFocusable = false
        scrollHandle.clipToOutline = true
        ViewCompat.setElevation(this, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics))
        pdfView.addView(this, layout)
        this.pdfView = pdfView
    }

    override fun show() {
        val pdfView = this.pdfView
        // With no view, no loaded document, or a document that fits on screen, there is nothing to
        // scroll, so the thumb is hidden.
        if (pdfView == null || !pdfView.isLoaded || pdfView.documentFitsView()) {
            hide()
            return
        }

        handler?.removeCallbacks(hidePageScrollerRunnable)
        scrollHandle.visibility = View.VISIBLE
        updateScrollHandlePosition(this.pdfView.scrollPosition)
        setPageNum(this.pdfView.currentPage)
    }

    override fun shown(): Boolean {
        return scrollHandle.visibility == View.VISIBLE
    }

    /**
     * Each default is the current value, so callers pass only the sides that changed.
     */
    fun updateContentInsets(left: Int = contentInsets.left,
                            top: Int = contentInsets.top,
                            right: Int = contentInsets.right,
                            bottom: Int = contentInsets.bottom) {
        var updated = false
        if (left != contentInsets.left) {
            contentInsets.left = left
            updated = true
        }
        if (top != contentInsets.top) {
            contentInsets.top = top
            updated = true
        }

        if (right != contentInsets.right) {
            contentInsets.right = right
            updated = true
        }
        if (bottom != contentInsets.bottom) {
            contentInsets.bottom = bottom
            updated = true
        }

        // The handle is repositioned only when at least one side actually changed.
        if (updated) {
            updateScrollHandlePosition(pdfView.scrollPosition)


            // In RTL the thumb sits on the left edge, so it moves right by the left inset.
            // Otherwise it moves left by the right inset. The label follows the thumb.
            if (this.isRtlDirection) {
                scrollHandle.translationX = contentInsets.left.toFloat()
                labelView.translationX = scrollHandle.translationX
            } else {
                scrollHandle.translationX = contentInsets.right.unaryMinus().toFloat()
                labelView.translationX = scrollHandle.translationX
            }
        }
    }
}
