/*
 * Builds a LoadingStateViewDelegate around the indexer loading indicator found inside the given
 * root view.
 */
package com.jallevo.media.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment
import com.jallevo.base.views.LoadingStateViewDelegate
import kotlin.jvm.functions.Function3
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

// Wraps the indexer loading indicator in a LoadingStateViewDelegate.
class MediaGridIndexerLoadingStateDelegate : Function3<Fragment, LifecycleOwner, View, Any> {

    override fun invoke(fragment: Fragment, lifecycleOwner: LifecycleOwner, view: View): Any {
        lifecycleOwner.lifecycleScope
        // The indicator must exist in this view's hierarchy under this id, or no delegate can be
        // built around it.
        val loadingIndicator: View = view.findViewById(com.jallevo.ui.media.R.id.indexer_loading_indicator)
        return LoadingStateViewDelegate(loadingIndicator)
    }
}
