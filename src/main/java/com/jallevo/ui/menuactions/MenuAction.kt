/*
 * Base for a menu action. The create, prepare and destroy calls forward to subclass hooks.
 * onSelected calls the click listener only for visible actions and debounces repeated taps.
 * invalidate notifies every registered listener so that owners can refresh the action.
 */
package com.jallevo.ui.menuactions

import android.view.Menu
import android.view.MenuInflater
import java.util.concurrent.CopyOnWriteArrayList

abstract class MenuAction(private var onClickListener: ((action: MenuAction) -> Unit)? = null) :
    Cloneable {

    /**
     * A copy-on-write list lets listeners register or unregister during invalidate without a
     * ConcurrentModificationException. The same listener can be added twice.
     */
    private val onInvalidatedListeners = CopyOnWriteArrayList<((action: MenuAction) -> Unit)>()

    private var lastClickTimeMs: Long = 0

    fun create(menu: Menu, inflater: MenuInflater): Int {
        return onCreate(menu, inflater)
    }

    fun prepare() {
        onPrepare()
    }

    fun destroy() {
        onDestroy()
    }

    abstract fun onCreate(menu: Menu, inflater: MenuInflater): Int

    abstract fun onPrepare()

    abstract fun onDestroy()

    open fun onSelected(): Boolean {
        if (isVisible && onClickListener != null) {
            val now = System.currentTimeMillis()
            val lastClickDebounce = now - lastClickTimeMs
            // The time is recorded even for rejected taps. Taps at 1000, 1300 and 1700 ms fire
            // only the first, because each gap is under 500 ms. The initial 0 lets the first tap
            // through.
            lastClickTimeMs = now
            if (lastClickDebounce >= DEFAULT_DEBOUNCE_PERIOD_MS) {
                onClickListener!!.invoke(this)
                return true
            }
        }
        return false
    }

    open fun invalidate() {
        if (onInvalidatedListeners.isNotEmpty()) {
            onInvalidatedListeners.forEach { it(this) }
        }
    }

    abstract val isVisible : Boolean

    open fun setOnClickListener(onClickListener: ((action: MenuAction) -> Unit)?): MenuAction {
        this.onClickListener = onClickListener
        return this
    }

    fun registerOnInvalidatedListener(listener: (action: MenuAction) -> Unit) {
        this.onInvalidatedListeners.add(listener)
    }

    fun unregisterOnInvalidatedListener(listener: (action: MenuAction) -> Unit) {
        this.onInvalidatedListeners.remove(listener)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): MenuAction {
        // Object.clone is shallow, so the copy shares the click listener and the invalidation
        // listener list with the original.
        return super.clone() as MenuAction
    }

    companion object {
        private const val DEFAULT_DEBOUNCE_PERIOD_MS = 500L
    }
}
