/*
 * Finds the RecyclerView with viewId in the given root view and hooks it up to the navigation bar
 * insets. It then returns that same view.
 */
package com.jallevo.media.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.utils.ViewUtils
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.functions.Function3
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

// Finds the RecyclerView with the given id and applies the content insets to it.
class MediaGridRecyclerViewProvider(private val viewId: Int) : Function3<Fragment, LifecycleOwner, View, Any> {

    override fun invoke(fragment: Fragment, lifecycleOwner: LifecycleOwner, view: View): Any {
        lifecycleOwner.lifecycleScope
        val found: View? = view.findViewById(viewId)
        // A missing id fails with IllegalArgumentException, and the message carries the resource
        // name of viewId.
        requireNotNull(found) { "No view with id " + view.resources.getResourceName(viewId) }
        // Throws ClassCastException if the view with this id is not a RecyclerView.
        val recyclerView = found as RecyclerView
        // The decoration call runs first, because it is an argument; only the bottom edge is
        // handled and consume is true. Its result is then passed with the navigation bar insets.
        ViewUtils.applyContentInsets(
            recyclerView,
            WindowInsetsCompat.Type.navigationBars(),
            ViewUtils.applyContentInsetsAsDecorations(recyclerView, top = false, consume = true)
        )
        return found
    }
}
