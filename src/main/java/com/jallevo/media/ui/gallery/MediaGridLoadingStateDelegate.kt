package com.jallevo.media.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment
import com.jallevo.utils.ViewUtils
import com.jallevo.view.LoadingStateViewDelegate
import unnamed.t0g
import unnamed.ns5
import unnamed.yh7
import unnamed.zh7

// Wraps the loading indicator, offset by the content insets, in a LoadingStateViewDelegate.
class MediaGridLoadingStateDelegate : ns5<Fragment, yh7, View, Any> {

    override fun invoke(fragment: Fragment, lifecycleOwner: yh7, view: View): Any {
        zh7.a(lifecycleOwner)
        val loadingIndicator: View = view.findViewById(com.jallevo.ui.media.R.id.loading_indicator)
        // Insets are applied as margins on the indicator before it is wrapped, so the delegate
        // gets an already offset view.
        ViewUtils.applyContentInsetsAsMargin(loadingIndicator, t0g.p.i())
        // The delegate is given only the indicator view, not the lifecycle owner or the fragment.
        return LoadingStateViewDelegate(loadingIndicator)
    }
}
