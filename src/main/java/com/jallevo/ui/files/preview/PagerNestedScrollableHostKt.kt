package com.jallevo.ui.files.preview

import kotlin.math.abs
import kotlin.math.max

/**
 * Horizontal needs |dx| above 1.5 × |dy|. With dx = 16 and dy = 10, 16 > 15 locks horizontal. With
 * dx = 15, it locks vertical.
 */
private const val HORIZONTAL_BIAS = 1.5f

/**
 * Whether the displacement [dx]/[dy] favors the horizontal axis by more than [bias], strictly.
 * Parity routes vertical.
 */
internal fun isHorizontalLock(dx: Float, dy: Float, bias: Float = HORIZONTAL_BIAS): Boolean = abs(dx) > abs(dy) * bias

/**
 * Whether the parent must not intercept: always while no axis is locked, otherwise only while
 * the child can consume the locked axis.
 */
fun shouldDisallowParentIntercept(
    axisLocked: Boolean,
    lockedAsHorizontal: Boolean,
    canChildConsumeHorizontal: Boolean,
    canChildConsumeVertical: Boolean,
): Boolean = !axisLocked || if (lockedAsHorizontal) canChildConsumeHorizontal else canChildConsumeVertical

/**
 * New-axis lock check: whether the larger of |dx|/|dy| has crossed [touchSlop].
 */
internal fun shouldLockNow(dx: Float, dy: Float, touchSlop: Int): Boolean {
    // The test is strict, so a displacement exactly equal to the slop does not lock yet.
    return max(abs(dx), abs(dy)) > touchSlop
}
