// Stands for PageIndicatorView (package com.rd) of the pageindicatorview library, which the registry
// does not serve: the dots under the onboarding pager. Only what the app calls: count, and the
// three pager callbacks it forwards (scroll state, scroll offset, selection). Each page has a dot;
// the selected one is drawn filled and the others as rings, and the fill follows the scroll.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

open class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 4f * density
    private val spacing = 8f * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        strokeWidth = 1f * density
    }

    /** The number of pages, one dot each. */
    var count: Int = 0
        set(value) {
            field = value.coerceAtLeast(0)
            if (selection >= field) selection = (field - 1).coerceAtLeast(0)
            requestLayout()
            invalidate()
        }

    /** The selected page. */
    var selection: Int = 0
        set(value) {
            field = if (count == 0) 0 else value.coerceIn(0, count - 1)
            offset = 0f
            invalidate()
        }

    private var offset = 0f
    private var scrollState = 0

    fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        if (state == 0) {
            offset = 0f
            invalidate()
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (count == 0) return
        // While dragging, the filled dot moves between the page on screen and the next one.
        val target = position.coerceIn(0, count - 1)
        if (target != selection && positionOffset == 0f) {
            selection = target
        } else {
            offset = if (target == selection) positionOffset else 0f
            invalidate()
        }
    }

    fun onPageSelected(position: Int) {
        selection = position
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count == 0) 0 else (count * 2 * radius + (count - 1) * spacing + paddingLeft + paddingRight).roundToInt()
        val height = (2 * radius + paddingTop + paddingBottom).roundToInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + radius
        for (i in 0 until count) {
            val cx = paddingLeft + radius + i * (2 * radius + spacing)
            canvas.drawCircle(cx, cy, radius, unselectedPaint)
        }
        if (count > 0) {
            val cx = paddingLeft + radius + (selection + offset) * (2 * radius + spacing)
            canvas.drawCircle(cx, cy, radius, selectedPaint)
        }
    }
}
