/*
 * Holds six composable lambdas for the document scan screen as static singletons, so the screen
 * reuses one instance of each instead of making a new lambda whenever it recomposes. Each field is
 * created once through composableLambdaInstance with a fixed numeric key and delegates to a
 * private static body; the getters expose the fields to the screen code. Every body follows one
 * pattern: ask the composer whether it must run, skip to the group end if not, and otherwise emit
 * its content between optional trace start and end calls. The content is three string-resource
 * texts, a close icon, a 24 dp file icon and a literal ".pdf" text.
 */
package com.jallevo.menuactions.docscanner;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jallevo.pcloud.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material.icons.filled.CloseKt;

public final class ComposableSingletons$DocumentScanScreenKt {
    /**
     * Single shared object through which the screen code reaches the getters.
     */
    public static final ComposableSingletons$DocumentScanScreenKt INSTANCE = new ComposableSingletons$DocumentScanScreenKt();
    /**
     * The numeric first argument identifies this lambda to the runtime and is repeated as the
     * trace key inside its body; each field uses a distinct key.
     */
    private static Function2<Composer, Integer, Unit> lambda1470685742 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1470685742, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda1470685742$lambda$1(composer, changed));
    private static Function2<Composer, Integer, Unit> lambda545499854 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(545499854, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda545499854$lambda$2(composer, changed));
    /**
     * This lambda alone takes a RowScope receiver because its content is placed inside a Button;
     * the others are plain two-argument content lambdas.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda1292559201 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1292559201, false, (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, changed) -> lambda1292559201$lambda$3(rowScope, composer, changed));
    private static Function2<Composer, Integer, Unit> lambda1382159586 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1382159586, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda1382159586$lambda$5(composer, changed));
    private static Function2<Composer, Integer, Unit> lambdaMinus1288587872 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1288587872, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambdaMinus1288587872$lambda$6(composer, changed));
    private static Function2<Composer, Integer, Unit> lambda2027541328 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2027541328, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda2027541328$lambda$7(composer, changed));

    /**
     * Button content: checks that the receiver is non-null, then, unless skipped, shows the
     * localized save action label.
     */
    private static final Unit lambda1292559201$lambda$3(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // shouldExecute decides from the change flags whether this group must run; when it returns
        // false, skipToGroupEnd keeps the output from the previous composition.
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by isTraceInProgress, so tracing costs nothing
            // when no trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1292559201, $changed, -1, "com.jallevo.menuactions.docscanner.ComposableSingletons$DocumentScanScreenKt.lambda$1292559201.<anonymous> (DocumentScanScreen.kt:389)");
            }
            // Sets only the text; every other Text parameter is left at its default.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.action_save, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the localized file-name label as plain text, with the same skip and trace handling as
     * the button label.
     */
    private static final Unit lambda1382159586$lambda$5(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1382159586, $changed, -1, "com.jallevo.menuactions.docscanner.ComposableSingletons$DocumentScanScreenKt.lambda$1382159586.<anonymous> (DocumentScanScreen.kt:522)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_file_name, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows another localized label string as plain text; only the string resource differs from
     * the other text bodies.
     */
    private static final Unit lambda1470685742$lambda$1(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1470685742, $changed, -1, "com.jallevo.menuactions.docscanner.ComposableSingletons$DocumentScanScreenKt.lambda$1470685742.<anonymous> (DocumentScanScreen.kt:367)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_save_to_pcloud, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the literal ".pdf", not a string resource, in the theme's onSurfaceVariant color;
     * the alpha modifier of 1.0 leaves it fully opaque.
     */
    private static final Unit lambda2027541328$lambda$7(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2027541328, $changed, -1, "com.jallevo.menuactions.docscanner.ComposableSingletons$DocumentScanScreenKt.lambda$2027541328.<anonymous> (DocumentScanScreen.kt:527)");
            }
            TextKt.Text--4IGK_g(".pdf", AlphaKt.alpha(Modifier.Companion, 1.0F), MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getOnSurfaceVariant-0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 54, 0, 262136);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the default Close icon with a null content description, so accessibility services get
     * no label for it.
     */
    private static final Unit lambda545499854$lambda$2(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(545499854, $changed, -1, "com.jallevo.menuactions.docscanner.ComposableSingletons$DocumentScanScreenKt.lambda$545499854.<anonymous> (DocumentScanScreen.kt:370)");
            }
            IconKt.Icon-ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the screen's FileIcon at a fixed 24 dp square, the only body here that calls back into
     * the screen's own composables.
     */
    private static final Unit lambdaMinus1288587872$lambda$6(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1288587872, $changed, -1, "com.jallevo.menuactions.docscanner.ComposableSingletons$DocumentScanScreenKt.lambda$-1288587872.<anonymous> (DocumentScanScreen.kt:524)");
            }
            DocumentScanScreenKt.FileIcon(SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(24)), 17, $composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same stored lambda on every call; screen code reads these instead of
     * the private fields.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1292559201$pcloud_googleplay_pCloudRelease() {
        return lambda1292559201;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1382159586$pcloud_googleplay_pCloudRelease() {
        return lambda1382159586;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1470685742$pcloud_googleplay_pCloudRelease() {
        return lambda1470685742;
    }

    public final Function2<Composer, Integer, Unit> getLambda$2027541328$pcloud_googleplay_pCloudRelease() {
        return lambda2027541328;
    }

    public final Function2<Composer, Integer, Unit> getLambda$545499854$pcloud_googleplay_pCloudRelease() {
        return lambda545499854;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1288587872$pcloud_googleplay_pCloudRelease() {
        return lambdaMinus1288587872;
    }
}
