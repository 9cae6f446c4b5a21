/*
 * Click handler that passes a tap to the activity's back-press dispatcher; requireActivity throws
 * if the fragment is detached.
 */
package com.jallevo.ui.files.details

import android.view.View

internal class BackPressClickListener(private val fragment: CloudEntryDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
