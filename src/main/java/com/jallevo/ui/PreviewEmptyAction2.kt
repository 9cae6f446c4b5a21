package com.jallevo.ui

// No-op action for the preview.
internal object PreviewEmptyAction2 : () -> Unit {
    /**
     * Stateless object, so every use shares this one no-op instance.
     */
    override fun invoke() {
    }
}
