package com.jallevo.media.ui.gallery

import android.view.View
import androidx.fragment.app.Fragment
import com.jallevo.view.LoadingStateViewDelegate
import unnamed.ns5
import unnamed.yh7
import unnamed.zh7

// Wraps the indexer loading indicator in a LoadingStateViewDelegate.
class MediaGridIndexerLoadingStateDelegate : ns5<Fragment, yh7, View, Any> {

    override fun invoke(fragment: Fragment, lifecycleOwner: yh7, view: View): Any {
        zh7.a(lifecycleOwner)
        // Unlike the main loading indicator, this one gets no content insets.
        val loadingIndicator: View = view.findViewById(com.jallevo.ui.media.R.id.indexer_loading_indicator)
        // The delegate is given only the indicator view.
        return LoadingStateViewDelegate(loadingIndicator)
    }
}
