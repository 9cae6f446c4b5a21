/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.jallevo.ui.files.preview

import androidx.fragment.app.Fragment

/**
 * The fragment is captured once at construction.
 */
private class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
