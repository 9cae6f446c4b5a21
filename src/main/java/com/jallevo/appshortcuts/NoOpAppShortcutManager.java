/*
 * AppShortcutManager whose three operations all throw UnsupportedOperationException instead of
 * doing nothing, so a call that reaches it fails at once.
 */
package com.jallevo.appshortcuts;

import com.jallevo.AppShortcutManager;
import com.jallevo.account.AccountEntry;

import androidx.core.graphics.drawable.IconCompat;

public final class NoOpAppShortcutManager implements AppShortcutManager {

    /**
     * Callers holding this implementation must not call any of its methods, because each one
     * throws.
     */
    @Override
    public void reportShortcutUsage(String shortcutId) {
        throw new UnsupportedOperationException("Method called to a NoOp class");
    }

    @Override
    public void updateShortcuts() {
        throw new UnsupportedOperationException("Method called to a NoOp class");
    }

    @Override
    public void requestPinShortcut(AccountEntry accountEntry, String shortcutId, String label, IconCompat icon) {
        throw new UnsupportedOperationException("Method called to a NoOp class");
    }
}
