/*
 * Adapts a Kotlin function to Runnable, so run simply calls the wrapped function.
 */
package com.jallevo.payments.ui

private class FunctionRunnable(
    private val function: () -> Unit
) : Runnable {
    override fun run() {
        function()
    }
}
