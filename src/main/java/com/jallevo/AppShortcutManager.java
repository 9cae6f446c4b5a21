/*
 * Declares the operations for app shortcuts: refreshing them, pinning one for an account with an
 * id, label and icon, and reporting that a shortcut id was used. It also defines four action keys
 * and two extra keys, each built as the prefix "DefaultAppShortcutManager." plus the constant's
 * own name. The nested Companion repeats the same six values, so both ways of reaching a constant
 * give equal strings.
 */
package com.jallevo;

import androidx.core.graphics.drawable.IconCompat;

import com.jallevo.account.AccountEntry;

public interface AppShortcutManager {

    String KEY_SEARCH_ACTION = "DefaultAppShortcutManager." + "KEY_SEARCH_ACTION";
    String KEY_SCAN_DOCUMENT_ACTION = "DefaultAppShortcutManager." + "KEY_SCAN_DOCUMENT_ACTION";
    String KEY_UPLOAD_PHOTO_ACTION = "DefaultAppShortcutManager." + "KEY_UPLOAD_PHOTO_ACTION";
    String KEY_UPLOAD_FILE_ACTION = "DefaultAppShortcutManager." + "KEY_UPLOAD_FILE_ACTION";

    String EXTRA_SHORTCUT_ACCOUNT_IDENTIFIER = "DefaultAppShortcutManager." + "EXTRA_SHORTCUT_ACCOUNT_IDENTIFIER";
    String EXTRA_SHORTCUT_ACTION = "DefaultAppShortcutManager." + "EXTRA_SHORTCUT_ACTION";

    void updateShortcuts();

    void requestPinShortcut(AccountEntry accountData, String id, String label, IconCompat icon);

    void reportShortcutUsage(String shortcutId);

    // Qualified access, so the nested class's static instance is read instead of this field by its simple name.
    Companion Companion = AppShortcutManager.Companion.INSTANCE;

    /**
     * Its constants must stay identical to the interface fields above, since code may read either
     * copy.
     */
    final class Companion {

        public static final String KEY_SEARCH_ACTION = "DefaultAppShortcutManager." + "KEY_SEARCH_ACTION";
        public static final String KEY_SCAN_DOCUMENT_ACTION = "DefaultAppShortcutManager." + "KEY_SCAN_DOCUMENT_ACTION";
        public static final String KEY_UPLOAD_PHOTO_ACTION = "DefaultAppShortcutManager." + "KEY_UPLOAD_PHOTO_ACTION";
        public static final String KEY_UPLOAD_FILE_ACTION = "DefaultAppShortcutManager." + "KEY_UPLOAD_FILE_ACTION";

        public static final String EXTRA_SHORTCUT_ACCOUNT_IDENTIFIER = "DefaultAppShortcutManager." + "EXTRA_SHORTCUT_ACCOUNT_IDENTIFIER";
        public static final String EXTRA_SHORTCUT_ACTION = "DefaultAppShortcutManager." + "EXTRA_SHORTCUT_ACTION";

        /**
         * The only instance; the private constructor prevents any other.
         */
        static final /* synthetic */ Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
