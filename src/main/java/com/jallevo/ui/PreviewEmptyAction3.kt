package com.jallevo.ui

// No-op action for the preview.
internal object PreviewEmptyAction3 : () -> Unit {
    /**
     * Singleton with an empty body; invoking it has no side effects.
     */
    override fun invoke() {
    }
}
