/*
 * Looks up a view by id under the given root, treats it as a FastScrollView and applies the
 * navigation-bar insets to its content through the value that applyInsetsAsPadding builds for that
 * view, then returns the view.
 */
package com.jallevo.media.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.utils.applyContentInsets
import com.jallevo.utils.applyInsetsAsPadding
import com.jallevo.widget.FastScrollView
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

class `MediaGridFragment$special$$inlined$view$default$23`(private val viewId: Int) : (Fragment, LifecycleOwner, View) -> Any {

    override fun invoke(fragment: Fragment, owner: LifecycleOwner, root: View): Any {
        owner.lifecycleScope
        // Throws IllegalArgumentException with the resource name when no view under the root has
        // this id.
        val view = root.findViewById<View?>(viewId)
                ?: throw IllegalArgumentException("No view with id ${root.resources.getResourceName(viewId)}")
        val fastScrollView = view as FastScrollView
        // The value from applyInsetsAsPadding is built for this same view, with both flags false,
        // and is passed as the second argument of applyContentInsets.
        fastScrollView.applyContentInsets(WindowInsetsCompat.Type.navigationBars(), applyInsetsAsPadding(fastScrollView, false, false))
        return view
    }
}
