/*
 * Builds a LoadingStateViewDelegate around the loading indicator in the given root view, after
 * shifting it by the system bar insets.
 */
package com.jallevo.media.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment
import com.jallevo.utils.ViewUtils
import com.jallevo.base.views.LoadingStateViewDelegate
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.functions.Function3
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

// Wraps the loading indicator, offset by the content insets, in a LoadingStateViewDelegate.
class MediaGridLoadingStateDelegate : Function3<Fragment, LifecycleOwner, View, Any> {

    override fun invoke(fragment: Fragment, lifecycleOwner: LifecycleOwner, view: View): Any {
        lifecycleOwner.lifecycleScope
        val loadingIndicator: View = view.findViewById(com.jallevo.ui.media.R.id.loading_indicator)
        // Margins come from the status and navigation bar insets, so the indicator stays clear of
        // them once wrapped.
        ViewUtils.applyContentInsetsAsMargin(loadingIndicator, WindowInsetsCompat.Type.systemBars())
        return LoadingStateViewDelegate(loadingIndicator)
    }
}
