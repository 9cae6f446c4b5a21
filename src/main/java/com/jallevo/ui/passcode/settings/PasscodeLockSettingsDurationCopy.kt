/*
 * Returns a copy of these settings with only duration replaced by the converted argument.
 */
package com.jallevo.ui.passcode.settings

import com.jallevo.navigation.passcode.PasscodeLockSettings

private fun PasscodeLockSettings.copyPasscodeLockSettingsDuration(
    duration: DefaultByteCount,
): PasscodeLockSettings {
    return copy(duration = duration.toDuration())
}
