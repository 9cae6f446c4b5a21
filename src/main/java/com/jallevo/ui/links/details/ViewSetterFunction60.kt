/*
 * Casts a value to a nullable View; a non-null value that is not a View throws ClassCastException.
 */
package com.jallevo.ui.links.details

import android.view.View
import androidx.fragment.app.Fragment

internal class ViewSetterFunction60 : (Fragment, Any?) -> Unit {
    override fun invoke(host: Fragment, value: Any?) {
        val view = value as View?
    }
}
