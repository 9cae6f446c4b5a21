package com.jallevo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.jallevo.compose.material3.defaultDialogMaxWidth
import com.jallevo.compose.material3.defaultDialogMinWidth
import com.jallevo.compose.material3.defaultDialogTonalElevation
import com.jallevo.util.setupContent

// Kotlin form of ComposeDialogFragment.java (same class), since Java can't call Compose's mangled
// names (Surface-T9BRK9s, sizeIn-qDBjuR0, Updater.set-impl).

/*
This class is useful to display a Composable Dialog to the user.
It makes use of a ComposeView as the root view of the dialog's view hierarchy.
 */
abstract class ComposeDialogFragment(
    private val viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
) : DialogFragment() {

    /**
     * Called inside a Column whose width is bounded by the dialog minimum and maximum width,
     * placed on a tonal Surface.
     */
    @Composable
    abstract fun ColumnScope.content()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
    }

    override fun onStart() {
        // Without a transparent window background, the window's own background would show around
        // the Surface's shape.
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ComposeView).setupContent(viewCompositionStrategy) {
            Surface(
                shape = MaterialTheme.shapes.extraLarge,
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = defaultDialogTonalElevation,
            ) {
                Column(modifier = Modifier.sizeIn(minWidth = defaultDialogMinWidth, maxWidth = defaultDialogMaxWidth)) {
                    content()
                }
            }
        }
    }
}
