package com.jallevo.ui.files.preview

/**
 * Hoisted state for a [PagerNestedScrollableHost].
 */
internal class PagerNestedScrollState(internal val touchSlop: Int) {
    internal var initialX = 0f
    internal var initialY = 0f
    internal var axisLocked = false
    internal var lockedAsHorizontal = false

    /**
     * Called on every ACTION_DOWN, so each gesture starts unlocked and picks its axis afresh.
     */
    fun begin(x: Float, y: Float) {
        initialX = x
        initialY = y
        axisLocked = false
        lockedAsHorizontal = false
    }

    /**
     * Feed one MOVE event's x/y; returns whether the parent must not intercept the gesture, or
     * null while the displacement has not yet crossed [touchSlop] and no axis is locked.
     */
    inline fun checkDisallow(
        x: Float, y: Float,
        canChildScroll: (horizontal: Boolean, delta: Float) -> Boolean,
    ): Boolean? {
        val dx = x - initialX
        val dy = y - initialY
        if (!axisLocked) {
            // Null tells the caller to leave the parent's disallow request as it was, which is
            // true from ACTION_DOWN.
            if (!shouldLockNow(dx, dy, touchSlop)) return null
            axisLocked = true
            // The axis stays fixed until end() or the next begin().
            lockedAsHorizontal = isHorizontalLock(dx, dy)
        }
        return shouldDisallowParentIntercept(
            axisLocked = axisLocked,
            lockedAsHorizontal = lockedAsHorizontal,
            canChildConsumeHorizontal = if (lockedAsHorizontal) canChildScroll(true, dx) else false,
            canChildConsumeVertical = if (!lockedAsHorizontal) canChildScroll(false, dy) else false,
        )
    }

    fun end() {
        axisLocked = false
    }
}
