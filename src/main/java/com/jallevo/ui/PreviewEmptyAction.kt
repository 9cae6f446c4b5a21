package com.jallevo.ui

// No-op action for the preview.
internal object PreviewEmptyAction : () -> Unit {
    /**
     * Does nothing when invoked, so preview actions have no effect.
     */
    override fun invoke() {
    }
}
