package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function2

// Nothing to release when the view scope ends.
class MediaGridEmptyHandler16 : Function2<Fragment, Any?, Unit> {

    /**
     * The value is left untouched. Unlike the bottom menu reset, nothing is detached here.
     */
    override fun invoke(owner: Fragment, value: Any?) {
    }
}
