/*
 * Shows a Material 3 style dialog. BasicDialog replaces any argument whose bit is set in defaults
 * and records in dirty whether each argument changed. Unless all arguments are unchanged and the
 * composer can skip, it calls the platform Dialog with SurfaceContent as its content.
 * SurfaceContent draws a Surface with the theme's extra-large shape, the color scheme's surface
 * color and 6 dp tonal elevation. That Surface hosts BasicDialogKt$BasicDialog$2$1, which bounds
 * the caller's content to between 280 and 560 dp wide. After each pass, a restart lambda holding
 * the same arguments is registered so that recomposition can call BasicDialog again.
 */
package com.jallevo.utils;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.Modifier;

public final class BasicDialogKt {
    /**
     * Tonal elevation goes to SurfaceKt.Surface for the surface. Min and max width bound the content column in
     * BasicDialogKt$BasicDialog$2$1.
     */
    private static final float defaultDialogTonalElevation = 6.0f;
    private static final float defaultDialogMinWidth = 280.0f;
    private static final float defaultDialogMaxWidth = 560.0f;

    public static final void BasicDialog(Modifier modifier, DialogProperties properties, Function0<Unit> onDismissRequest, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        int dirty;
        // Key 714629348 is also the trace key below. Every path reaches endRestartGroup, which
        // closes this group.
        Composer currentComposer = composer.startRestartGroup(714629348);
        // Record which parameters changed or fall back to their defaults.
        if ((defaults & 1) != 0) {
            modifier2 = modifier;
            // dirty holds three bits per argument: modifier in 14, properties in 112,
            // onDismissRequest in 896 and content in 7168. A defaulted argument gets 6 in its
            // slot.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (currentComposer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Properties follow the same rule: 48 when defaulted, otherwise 32 if changed and 16
            // if not.
            dirty |= currentComposer.changed(properties) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // The lambda is compared with changedInstance rather than changed, giving 256 if it
            // reports a change and 128 if not.
            dirty |= currentComposer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // Content slot: 3072 when defaulted, otherwise 2048 or 1024 from changedInstance.
            dirty |= currentComposer.changedInstance(content) ? 2048 : 1024;
        }
        // 5851 picks out bit 0 plus the low and high bit of each slot, and 1170 is 2|16|128|1024,
        // meaning every slot is unchanged. Defaulted arguments also match: 6 & 10 is 2 and 48 & 80
        // is 16. A changed content stores 2048, whose masked value is 0, so 1024 is missing and
        // the body runs. The body also runs for any dirty with bit 0 set.
        if ((dirty & 5851) != 1170 || !currentComposer.getSkipping()) {
            // Each defaults bit picks a fallback: 1 selects Modifier.Companion, 2 a new
            // DialogProperties, 4 the no-op dismiss handler and 8 the empty singleton content.
            Modifier resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier2;
            // A new DialogProperties is built on every pass. The dismiss handler and content defaults are
            // shared singletons.
            DialogProperties resolvedProperties = (defaults & 2) != 0 ? new DialogProperties(false, false, null, 7, null) : properties;
            Function0<Unit> resolvedOnDismissRequest = (defaults & 4) != 0 ? BasicDialogKt$BasicDialog$1.INSTANCE : onDismissRequest;
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> resolvedContent = (defaults & 8) != 0 ? ComposableSingletons$BasicDialogKt.INSTANCE.getLambda_1$material3_release() : content;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(714629348, dirty, -1, "com.jallevo.utils.BasicDialog (BasicDialog.kt:18)");
            }

            // Surface that hosts the dialog content.
            final class SurfaceContent extends Lambda implements Function2 {
                final Modifier modifier;
                final int dirty;
                final Function3<ColumnScope, Composer, Integer, Unit> content;

                SurfaceContent(Modifier modifier, int dirty, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content) {
                    super(2);
                    this.modifier = modifier;
                    this.dirty = dirty;
                    this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Returns before SurfaceKt.Surface when changed masked by 11 equals 2 and composer.getSkipping()
                    // holds.
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-903856325, changed, -1, "com.jallevo.utils.BasicDialog.<anonymous> (BasicDialog.kt:28)");
                    }
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.$stable;
                    // Only modifier's group (dirty & 14) is forwarded, since modifier is SurfaceKt.Surface's
                    // first argument.
                    SurfaceKt.Surface(modifier, theme.getShapes(composer, themeFlags).getExtraLarge(), surfaceColor(theme.getColorScheme(composer, themeFlags)), 0L, BasicDialogKt.getDefaultDialogTonalElevation(), 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1419288426, true, new BasicDialogKt$BasicDialog$2$1(content, dirty)), composer, (dirty & 14) | 12607488, 104);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            // Flags are remapped to Dialog's parameter order. onDismissRequest's slot (896) shifts
            // down by 6 to 14, properties stays in 112, and 384 marks the content lambda's slot as
            // static. For example, a changed handler, 256, becomes 4.
            AndroidDialog_androidKt.Dialog(resolvedOnDismissRequest, resolvedProperties, (Function2) ComposableLambdaKt.composableLambda(currentComposer, -903856325, true, new SurfaceContent(resolvedModifier, dirty, resolvedContent)), currentComposer, ((dirty >> 6) & 14) | 384 | (dirty & 112), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda captures these resolved values. Because it also passes defaults,
            // the defaulted arguments are resolved again on each restart.
            modifier2 = resolvedModifier;
            properties = resolvedProperties;
            onDismissRequest = resolvedOnDismissRequest;
            content = resolvedContent;
        } else {
            // Nothing changed and the composer can skip, so the previous output is kept.
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes the dialog when its scope is recomposed.
            final class RestartBasicDialog extends Lambda implements Function2 {
                final Modifier modifier;
                final DialogProperties properties;
                final Function0<Unit> onDismissRequest;
                final Function3<ColumnScope, Composer, Integer, Unit> content;
                final int changed;
                final int defaults;

                RestartBasicDialog(Modifier modifier, DialogProperties properties, Function0<Unit> onDismissRequest, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, int changed, int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.properties = properties;
                    this.onDismissRequest = onDismissRequest;
                    this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object composer, Object composerChanged) {
                    invoke((Composer) composer, ((Number) composerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int composerChanged) {
                    // Restarts use the caller's changed, not dirty, with bit 1 added before RecomposeScopeImplKt.updateChangedFlags.
                    BasicDialogKt.BasicDialog(modifier, properties, onDismissRequest, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartBasicDialog(modifier2, properties, onDismissRequest, content, changed, defaults));
        }
    }

    public static final float getDefaultDialogMaxWidth() {
        return defaultDialogMaxWidth;
    }

    public static final float getDefaultDialogMinWidth() {
        return defaultDialogMinWidth;
    }

    public static final float getDefaultDialogTonalElevation() {
        return defaultDialogTonalElevation;
    }

    /**
     * Reads the color scheme's surface color by calling its getter by name through reflection,
     * then unboxes the Long. A missing getter, or a failure inside it, is rethrown as an
     * IllegalStateException wrapping the cause, while SurfaceContent composes.
     */
    private static long surfaceColor(ColorScheme scheme) {
        try {
            return (Long) ColorScheme.class.getMethod("getSurface-0d7_KjU").invoke(scheme);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
