/*
 * Holds five composable lambdas. Each is built once into a static field through
 * ComposableLambdaKt.composableLambdaInstance and handed out by a getter, so every caller gets the
 * same instance each time. Three of the lambdas show one string resource as Text, one draws a
 * tinted folder icon and one draws a dropdown trailing icon. Each body asks the composer whether
 * it must run, wraps its work in optional trace events, and emits its content or else skips to the
 * end of its group. The integer key given to each lambda appears again in its traceEventStart
 * call.
 */
package com.jallevo.ui.files.uploads;

import com.jallevo.ui.files.R;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material.icons.filled.FolderKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

/* compiled from: UploadFolderScreen.kt */
public final class ComposableSingletons$UploadFolderScreenKt {
    /**
     * Shared instance through which callers reach the getters; the lambda fields themselves are
     * static, so every access returns the same lambdas.
     */
    public static final ComposableSingletons$UploadFolderScreenKt INSTANCE = new ComposableSingletons$UploadFolderScreenKt();

    /**
     * Created at class initialisation with a fixed integer key; nothing in this class assigns
     * these fields again, so no new lambda is made per composition.
     */
    private static Function3<RowScope, Composer, Integer, Unit> saveButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1898690127, false,
            (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, composer, i) -> saveButtonLabel$lambda$2(buttonScope, composer, (int) i));

    private static Function2<Composer, Integer, Unit> saveToPcloudLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1797256032, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> saveToPcloudLabel$lambda$3(composer, (int) i));

    private static Function2<Composer, Integer, Unit> localFolderLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1427078737, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> localFolderLabel$lambda$4(composer, (int) i));

    private static Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(672659693, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> iconContent$lambda$5(composer, (int) i));

    private static Function2<Composer, Integer, Unit> indicatorLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1722528908, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> indicatorContent$lambda$6(composer, (int) i));

    /**
     * Returns the cached button-content lambda; the four getters after it work the same way for
     * their fields.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1898690127$files_release() {
        return saveButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1797256032$files_release() {
        return saveToPcloudLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1427078737$files_release() {
        return localFolderLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$672659693$files_release() {
        return iconLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1722528908$files_release() {
        return indicatorLambda;
    }

    /**
     * Button content that composes the save action label; the RowScope receiver is checked
     * non-null before the composer is used.
     */
    private static final Unit saveButtonLabel$lambda$2(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Runs the body only when the changed flags in i call for it. The bit test differs from
        // the other lambdas' (i & 3) != 2 because these flags also cover the RowScope argument.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // A trace event is started only when tracing is already in progress, and each
                // start is matched by traceEventEnd after the content.
                ComposerKt.traceEventStart(-1898690127, i, -1, "com.jallevo.ui.files.uploads.ComposableSingletons$UploadFolderScreenKt.lambda$-1898690127.<anonymous> (UploadFolderScreen.kt:76)");
            }
            // The label is resolved through stringResource with the current composer, so it is
            // read during composition.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.action_save, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when the composer reports nothing to redo; skipping to the group end keeps
            // what was emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has the same guard and tracing as the button label but no receiver, so the flag test is (i &
     * 3) != 2; it shows a save-destination label.
     */
    private static final Unit saveToPcloudLabel$lambda$3(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1797256032, i, -1, "com.jallevo.ui.files.uploads.ComposableSingletons$UploadFolderScreenKt.lambda$-1797256032.<anonymous> (UploadFolderScreen.kt:90)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_save_to_pcloud, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the local-folder label string, with the same guard and tracing.
     */
    private static final Unit localFolderLabel$lambda$4(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1427078737, i, -1, "com.jallevo.ui.files.uploads.ComposableSingletons$UploadFolderScreenKt.lambda$-1427078737.<anonymous> (UploadFolderScreen.kt:116)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_local_folder, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the filled folder icon.
     */
    private static final Unit iconContent$lambda$5(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(672659693, i, -1, "com.jallevo.ui.files.uploads.ComposableSingletons$UploadFolderScreenKt.lambda$672659693.<anonymous> (UploadFolderScreen.kt:118)");
            }
            // Fixes the icon at 24 dp square.
            Modifier modifier = SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(24));
            // A null content description gives the icon no spoken label. The tint is read from the
            // current MaterialTheme colour scheme's onSurfaceVariant, so it follows the theme.
            IconKt.Icon-ww6aTOc(FolderKt.getFolder(Icons.Filled.INSTANCE), null, modifier, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant-0d7_KjU(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Indicator content. It composes only the ExposedDropdownMenuDefaults.TrailingIcon call, with fixed arguments.
     */
    private static final Unit indicatorContent$lambda$6(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1722528908, i, -1, "com.jallevo.ui.files.uploads.ComposableSingletons$UploadFolderScreenKt.lambda$1722528908.<anonymous> (UploadFolderScreen.kt:125)");
            }
            // Passing false as the expanded argument means the trailing icon is always drawn in
            // its collapsed state.
            ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(false, null, composer, (ExposedDropdownMenuDefaults.$stable << 6) | 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
