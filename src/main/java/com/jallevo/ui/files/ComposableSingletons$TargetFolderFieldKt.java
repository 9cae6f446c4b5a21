/*
 * Holds three shared composable lambdas for a location field: a text label read from
 * R.string.label_location, a 24 dp icon taken from FileIcons, and a Material3 exposed-dropdown
 * trailing icon. Each is created once at class load and returned by its getter. Every body first
 * asks composer.shouldExecute. It then either draws between optional trace calls or calls
 * composer.skipToGroupEnd. Only the icon lambda keeps state across runs, storing its resource id
 * in the composer's remembered slot.
 */
package com.jallevo.ui.files;

import com.jallevo.utils.FileIcons;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$TargetFolderFieldKt {
    /**
     * The lambdas are static, so INSTANCE only gives access to the three getters.
     */
    public static final ComposableSingletons$TargetFolderFieldKt INSTANCE = new ComposableSingletons$TargetFolderFieldKt();
    /**
     * Text label for the field. Its key must match the ComposerKt.traceEventStart call and the getter name.
     */
    private static Function2<Composer, Integer, Unit> lambda$411402371 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(411402371, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda_411402371$lambda$0(composer, (int) i));
    /**
     * Icon slot. Its key must match the ComposerKt.traceEventStart call and the getter name, like the other two fields.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_23103227 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-23103227, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda__23103227$lambda$0(composer, (int) i));
    /**
     * Trailing-icon slot, built once and handed out by getLambda$1907127622$files_release.
     */
    private static Function2<Composer, Integer, Unit> lambda$1907127622 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1907127622, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda_1907127622$lambda$0(composer, (int) i));

    /**
     * Draws ExposedDropdownMenuDefaults.TrailingIcon with false as its first argument, which is
     * Material3's expanded flag. The arrow therefore always shows the collapsed state here, and
     * null is passed for the modifier.
     */
    private static final Unit lambda_1907127622$lambda$0(Composer composer, int i) {
        // Worked values: i = 6 gives 6 & 3 = 2, so shouldExecute gets false and 0. i = 5 gives
        // true and 1.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1907127622, i, -1, "com.jallevo.ui.files.ComposableSingletons$TargetFolderFieldKt.lambda$1907127622.<anonymous> (TargetFolderField.kt:56)");
            }
            // The flags argument is built from ExposedDropdownMenuDefaults.$stable at run time. Keep the shift and the OR
            // together if ExposedDropdownMenuDefaults.$stable is used elsewhere.
            ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(false, null, composer, (ExposedDropdownMenuDefaults.$stable << 6) | 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads R.string.label_location on every run and passes it as the only value besides the
     * composer. Nothing here is remembered.
     */
    private static final Unit lambda_411402371$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(411402371, i, -1, "com.jallevo.ui.files.ComposableSingletons$TargetFolderFieldKt.lambda$411402371.<anonymous> (TargetFolderField.kt:45)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_location, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__23103227$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-23103227, i, -1, "com.jallevo.ui.files.ComposableSingletons$TargetFolderFieldKt.lambda$-23103227.<anonymous> (TargetFolderField.kt:47)");
            }
            // Modifier.size sets both width and height to 24 dp. It is rebuilt on every run
            // because it is not remembered.
            Modifier size = SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(24));
            // The folder icon resource is computed once and kept across recompositions.
            Object objRememberedValue = composer.rememberedValue();
            // The stored slot starts as the Composer.Companion.getEmpty() marker. The lookup therefore runs on the
            // first pass, and later passes reuse the stored Integer.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                // The id is boxed because the remembered slot holds an Object, and it is unboxed
                // below through Number.intValue(). If getIconResource throws, nothing is stored,
                // so the next run tries the lookup again.
                objRememberedValue = Integer.valueOf(FileIcons.INSTANCE.getIconResource(20));
                composer.updateRememberedValue(objRememberedValue);
            }
            // painterResource turns the stored id into a Painter for Icon. The null leaves the
            // icon without a content description.
            IconKt.Icon-ww6aTOc(PainterResources_androidKt.painterResource(((Number) objRememberedValue).intValue(), composer, 6), null, size, 0L, composer, Painter.$stable | 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its field unchanged, so every call yields the same lambda built at class
     * load.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_23103227$files_release() {
        return _lambda$_23103227;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1907127622$files_release() {
        return lambda$1907127622;
    }

    public final Function2<Composer, Integer, Unit> getLambda$411402371$files_release() {
        return lambda$411402371;
    }
}
