/*
 * Looks up a view by id under the given root, treats it as an ErrorLayout, applies the
 * navigation-bar insets to it as margin and returns that same view.
 */
package com.jallevo.media.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.utils.applyContentInsetsAsMargin
import com.jallevo.widget.ErrorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

class `MediaGridFragment$special$$inlined$view$default$27`(private val viewId: Int) : (Fragment, LifecycleOwner, View) -> Any {

    override fun invoke(fragment: Fragment, owner: LifecycleOwner, root: View): Any {
        owner.lifecycleScope
        // A missing id throws IllegalArgumentException naming the resource, and a view of another
        // type fails at the cast.
        val view = root.findViewById<View?>(viewId)
                ?: throw IllegalArgumentException("No view with id ${root.resources.getResourceName(viewId)}")
        (view as ErrorLayout).applyContentInsetsAsMargin(WindowInsetsCompat.Type.navigationBars())
        return view
    }
}
