/*
 * Base class for a menu item. Subclasses supply creation, preparation, visibility and teardown
 * through the on* hooks, which callers reach through the create, prepare and destroy wrappers. A
 * selection goes through onSelected, which debounces the click listener. Calling invalidate passes
 * the action to each registered listener so that observers can refresh the menu.
 */
package com.jallevo.navigation.actions.menuactions

import android.view.Menu
import android.view.MenuInflater
import java.util.concurrent.CopyOnWriteArrayList

abstract class MenuAction(
    private var onClickListener: ((MenuAction) -> Unit)? = null
) : Cloneable {
    private var lastClickTimeMs: Long = 0
    /**
     * Copy-on-write list, so a listener can register or unregister itself while invalidate is
     * iterating over the listeners.
     */
    private val onInvalidatedListeners = CopyOnWriteArrayList<(MenuAction) -> Unit>()

    public override fun clone(): MenuAction {
        // Object.clone copies fields one by one, so the clone shares this listener list and the
        // click listener with the original.
        return super.clone() as MenuAction
    }

    fun create(menu: Menu, inflater: MenuInflater): Int {
        return onCreate(menu, inflater)
    }

    fun destroy() {
        onDestroy()
    }

    open fun invalidate() {
        if (onInvalidatedListeners.isNotEmpty()) {
            onInvalidatedListeners.forEach { listener ->
                listener(this)
            }
        }
    }

    abstract fun isVisible(): Boolean

    abstract fun onCreate(menu: Menu, inflater: MenuInflater): Int

    abstract fun onDestroy()

    abstract fun onPrepare()


    open fun onSelected(): Boolean {
        if (onClickListener != null) {
            val currentTimeMillis = System.currentTimeMillis()
            // The stamp is updated even when a click is rejected, so taps 300 ms apart keep
            // failing until a gap of at least 500 ms. The first click passes because the stamp
            // starts at 0.
            val timeDiff = currentTimeMillis - lastClickTimeMs
            lastClickTimeMs = currentTimeMillis
            if (timeDiff >= DEFAULT_DEBOUNCE_PERIOD_MS) {
                onClickListener!!.invoke(this)
                return true
            }
        }
        return false
    }

    fun prepare() {
        onPrepare()
    }

    fun registerOnInvalidatedListener(listener: (MenuAction) -> Unit) {
        onInvalidatedListeners.add(listener)
    }

    open fun setOnClickListener(onClickListener: ((MenuAction) -> Unit)?): MenuAction {
        this.onClickListener = onClickListener
        return this
    }

    fun unregisterOnInvalidatedListener(listener: (MenuAction) -> Unit) {
        onInvalidatedListeners.remove(listener)
    }

    /**
     * The click callback that the older single actions take, given by Java callers as a lambda.
     */
    fun interface OnClickListener {
        fun onClick(action: MenuAction)
    }

    companion object {
        private const val DEFAULT_DEBOUNCE_PERIOD_MS: Long = 500
    }
}
