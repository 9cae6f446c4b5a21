package com.jallevo.utils

import android.view.View

/**
 * Receiver forms of [applyInsetsAsPadding] and [applyInsetsAsMargins] for Kotlin callers.
 *
 * With [centerHorizontally], the left and right insets both take the larger of the two before
 * they are applied, so content between uneven side insets (a cutout or a navigation bar on one
 * side only) stays centered. For example, insets (0,24,48,0) are applied as (48,24,48,0).
 */
fun View.applyInsetsAsPadding(
    start: Boolean = true,
    top: Boolean = true,
    end: Boolean = true,
    bottom: Boolean = true,
    consume: Boolean = false,
    centerHorizontally: Boolean = false
): InsetApplyFunction = applyInsetsAsPadding(
    target = this,
    applyStart = start,
    applyTop = top,
    applyEnd = end,
    applyBottom = bottom,
    consumeInsets = consume
).centeredHorizontally(centerHorizontally)

fun View.applyInsetsAsMargins(
    start: Boolean = true,
    top: Boolean = true,
    end: Boolean = true,
    bottom: Boolean = true,
    consume: Boolean = false,
    centerHorizontally: Boolean = false
): InsetApplyFunction = applyInsetsAsMargins(
    target = this,
    applyStart = start,
    applyTop = top,
    applyEnd = end,
    applyBottom = bottom,
    consumeInsets = consume
).centeredHorizontally(centerHorizontally)

private fun InsetApplyFunction.centeredHorizontally(centerHorizontally: Boolean): InsetApplyFunction {
    if (!centerHorizontally) {
        return this
    }
    val apply = this
    return { view, insets ->
        val horizontal = maxOf(insets.left, insets.right)
        val centered = insets.copy(left = horizontal, right = horizontal)
        val result = apply(view, centered)
        // When nothing was consumed, the caller gets its own insets back rather than the
        // centered ones.
        if (result == centered) insets else result
    }
}
