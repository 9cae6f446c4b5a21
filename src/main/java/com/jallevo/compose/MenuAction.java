/*
 * Describes one menu entry for Compose: a tag that identifies the action, plus composable getters
 * for title, optional subtitle, optional icon tint and icon. The two default getters return null,
 * meaning no subtitle and no tint, so implementers override them only when needed.
 */
package com.jallevo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

public interface MenuAction {

    String getActionTag();

    default String subtitle(Composer $composer, int $changed) {
        // The start and end group calls must stay paired even though nothing is emitted, or the
        // composer's group structure falls out of balance.
        $composer.startReplaceGroup(-1089446671);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1089446671, $changed, -1, "com.jallevo.compose.MenuAction.subtitle (Menu.kt:31)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return null;
    }

    String title(Composer $composer, int $changed);

    /**
     * Returns a boxed Color, so null can mean the entry has no tint.
     */
    default Color iconTint_6MYuD4A(Composer $composer, int $changed) {
        $composer.startReplaceGroup(2042077193);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2042077193, $changed, -1, "com.jallevo.compose.MenuAction.iconTint (Menu.kt:34)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return null;
    }

    ImageVector imageVector(Composer $composer, int $changed);
}
