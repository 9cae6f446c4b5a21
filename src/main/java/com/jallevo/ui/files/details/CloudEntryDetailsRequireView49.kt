/*
 * Maps a fragment to its view through requireView, which throws without one.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment

object CloudEntryDetailsRequireView49 : Function1<Fragment, View> by Fragment::requireView
