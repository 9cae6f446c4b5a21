/*
 * Forwards each passcode this callback receives to the view model's disableLock.
 */
package com.jallevo.ui.passcode.settings

internal class DisablePasscodeLockFunction(
    private val receiver: DisablePasscodeLockViewModel,
) : Function1<String, Unit> {
    override fun invoke(passcode: String) = receiver.disableLock(passcode)
}
