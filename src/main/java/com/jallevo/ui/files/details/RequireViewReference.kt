/*
 * Wraps Fragment.requireView as a function; it throws when there is no view.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment

private object RequireViewReference : Function1<Fragment, View> by Fragment::requireView
