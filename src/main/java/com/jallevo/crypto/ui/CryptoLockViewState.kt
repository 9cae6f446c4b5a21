package com.jallevo.crypto.ui

/**
 * Visual state of the older crypto lock panel (CryptoLockPanelView): locked, the gates closing
 * (locking), an unlock in progress, the gates opening (unlocking) and unlocked.
 */
enum class CryptoLockViewState {
    STATE_LOCKED,
    STATE_LOCKING,
    STATE_UNLOCK_PROGRESS,
    STATE_UNLOCKING,
    STATE_UNLOCKED
}
