/*
 * Draws the empty state of a cluster: a full-size ErrorMessageScreen with a folder-off
 * illustration, a title string and a description string, inset by the given padding. The function
 * follows the Compose restart-group protocol. It compares its one parameter with the last call,
 * skips its body when the parameter is unchanged, and registers a lambda that calls it again with
 * the same padding when its scope is invalidated.
 */
package com.jallevo.ui.explore;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.FolderOffKt;
import com.jallevo.screen.ErrorMessageScreenKt;
import com.jallevo.ui.gallery.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ClusterInfoDefaultsKt {
    public static final void ClusterEmptyContent(PaddingValues contentPadding, Composer $composer, int $changed) {
        PaddingValues paddingValues = contentPadding;
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // The group key must be unique within this composable's call site, and every start must be
        // paired with the endRestartGroup below.
        Composer composer = $composer.startRestartGroup(1073835438);
        int $dirty = $changed;
        // When the caller has not already reported the parameter's change state, the composer
        // compares it itself: 4 marks it as changed and 2 as the same.
        if (($changed & 6) == 0) {
            $dirty |= composer.changed((Object) paddingValues) ? 4 : 2;
        }
        // When $dirty says the padding is unchanged and the lowest bit does not force a run, the
        // body is skipped and the earlier output is kept.
        if (!composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1073835438, $dirty, -1, "com.jallevo.ui.explore.ClusterEmptyContent (ClusterInfoDefaults.kt:48)");
            }
            // Padding is applied before fillMaxSize, so the screen fills whatever space remains
            // after the insets.
            Modifier modifier = SizeKt.fillMaxSize$default(PaddingKt.padding(Modifier.Companion, paddingValues), 0.0f, 1, null);
            String stringResource = StringResources_androidKt.stringResource(R.string.label_cluster_empty, composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.description_cluster_empty, composer, 0);
            // The nulls leave optional parameters of ErrorMessageScreen at their defaults. The
            // trailing integers are the change and default masks for exactly this argument list,
            // so they must be updated whenever an argument is added or moved.
            ErrorMessageScreenKt.ErrorMessageScreen(modifier, null, false, stringResource, VectorPainterKt.rememberVectorPainter(FolderOffKt.getFolderOff(PCloudIllustrations.INSTANCE), composer, 0), null, stringResource2, null, null, null, null, composer, VectorPainter.$stable << 12 | 0x180, 0, 1954);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the group has nothing to restart, and then no
        // recompose lambda is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((updatedComposer, updatedChanged) -> ClusterEmptyContent$lambda$0(paddingValues, $changed, updatedComposer, (int) updatedChanged));
        }
    }

    private static final Unit ClusterEmptyContent$lambda$0(PaddingValues contentPadding, int $changed, Composer $composer, int changed) {
        // ORing 1 into $changed sets the bit that reaches shouldExecute as $dirty & 1, so a
        // restarted call runs its body even when the padding has not changed.
        ClusterEmptyContent(contentPadding, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
