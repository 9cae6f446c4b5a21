/*
 * Function value for Fragment.requireView, which fails when there is no view.
 */
package com.jallevo.ui.links.details

import android.view.View
import androidx.fragment.app.Fragment

val RequireViewReference17: (Fragment) -> View = Fragment::requireView
