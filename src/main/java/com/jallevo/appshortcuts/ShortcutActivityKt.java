/*
 * Holds one private string constant, TAG_UPLOAD_ACTION, and no behavior.
 */
package com.jallevo.appshortcuts;

public final class ShortcutActivityKt {
    private static final String TAG_UPLOAD_ACTION = "ShortcutActivity.TAG_UPLOAD_ACTION_FRAGMENT";
}
