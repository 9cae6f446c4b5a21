package com.jallevo.ui.passcode.settings

import com.jallevo.navigation.passcode.PasscodeLockSettings
import kotlin.time.Duration

// Replaces only the second settings value, keeping the others.
internal fun PasscodeLockSettings.copyWithDuration(duration: Duration): PasscodeLockSettings = copy(lockTimeout = duration)
