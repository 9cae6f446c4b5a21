package com.jallevo.ui

import androidx.compose.ui.geometry.Rect

/**
 * The window bounds of a registered element, as [ElementBoundsRegistry] holds them.
 */
typealias ElementBounds = Rect

/**
 * Called when a tutorial step's overlay is dismissed; the argument is true when the user dismissed
 * it (the step then counts as shown and the sequence moves on).
 */
typealias TutorialStepDismissedCallback = (Boolean) -> Unit

/**
 * Called once a tutorial step's overlay is ready to be shown.
 */
typealias TutorialStepInitializedCallback = () -> Unit
