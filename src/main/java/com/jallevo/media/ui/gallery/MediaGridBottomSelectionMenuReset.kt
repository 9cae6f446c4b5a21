package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.MediaBottomMenuViewHelper
import kotlin.jvm.functions.Function2

// Detaches the bottom menu controller from its selection and menu view when the view scope ends.
class MediaGridBottomSelectionMenuReset : Function2<Fragment, Any?, Unit> {

    /**
     * Any value that is not a BottomMenuController, null included, makes the cast throw before
     * anything is detached.
     */
    override fun invoke(owner: Fragment, value: Any?) {
        val controller = value as MediaBottomMenuViewHelper<*>
        // The selection is cleared first, then the menu view. Both are set to null so the
        // controller keeps neither past the view scope.
        controller.setSelection(null)
        controller.setCloseOnClickListener(null)
    }
}
