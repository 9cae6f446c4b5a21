/*
 * Forwards each passcode this callback receives to the view model's enableLock.
 */
package com.jallevo.ui.passcode.settings

internal class EnablePasscodeLockFunction(
    private val receiver: EnablePasscodeLockViewModel,
) : Function1<String, Unit> {
    override fun invoke(passcode: String) = receiver.enableLock(passcode)
}
