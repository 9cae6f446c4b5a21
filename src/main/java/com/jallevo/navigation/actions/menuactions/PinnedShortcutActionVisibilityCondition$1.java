/*
 * Supplies the check behind the pinned-shortcut visibility condition. Each invoke asks the
 * companion, with the captured Context, whether pinned shortcuts can be requested, and the
 * companion caches the first answer.
 */
package com.jallevo.navigation.actions.menuactions;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PinnedShortcutActionVisibilityCondition$1 extends Lambda<Boolean> implements Function0<Boolean> {
    final Context context;

    @Override
    public final Boolean invoke() {
        return PinnedShortcutActionVisibilityCondition.Companion.isPinnedShortcutSupported(context);
    }

    public PinnedShortcutActionVisibilityCondition$1(Context context) {
        super(0);
        this.context = context;
    }
}
