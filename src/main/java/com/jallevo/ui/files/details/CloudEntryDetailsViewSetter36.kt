package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function2

class CloudEntryDetailsViewSetter36 : Function2<Fragment, View, Unit> {
    /**
     * Both arguments are ignored, so calling this never changes the fragment or the view.
     */
    override fun invoke(thisRef: Fragment, value: View) {
        // Nothing to release for the view.
    }
}
