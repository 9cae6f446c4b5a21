/*
 * Shared no-op click handler: invoking it does nothing and returns Unit.
 */
package com.jallevo.payments.ui

internal object InvisiblePlaceholderButtonAction : () -> Unit {
    override fun invoke() = Unit
}
