package com.jallevo.appshortcuts;

import com.jallevo.AppShortcutManager;

/**
 * Every call throws UnsupportedOperationException, so callers must not report shortcut usage
 * through this implementation.
 */
public final class NoOpAppShortcutManager implements AppShortcutManager {

    @Override
    public void reportShortcutUsage(String shortcutId) {
        throw new UnsupportedOperationException("Method called to a NoOp class");
    }
}
