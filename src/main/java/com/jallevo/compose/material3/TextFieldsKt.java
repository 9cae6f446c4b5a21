/*
 * Provides Material 3 outlined text fields for plain strings and for TextFieldState holders, plus
 * masked fields whose trailing button switches between a revealing and a hiding visual
 * transformation. Each TextFieldState entry point reads the holder's text and error flag and wraps
 * onValueChange so every edit is stored in the holder first. It then delegates to the String
 * composable of the same kind. MaskedTextField_2r25MJM adds the toggle button and calls the String
 * OutlinedTextField, which forwards to the library OutlinedTextField. Every composable resolves
 * its own defaults, keeps per-parameter change flags to decide whether to skip, and registers
 * itself for restart with the values it resolved.
 */
package com.jallevo.compose.material3;

import com.jallevo.compose.text.TextFieldState;
import com.jallevo.compose.text.TextFieldStateKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Holds only static composable functions and their private lambda bodies, with no fields.
 * Remembered objects live in the composer's slot table, and visibility and text live in the
 * MutableState and TextFieldState objects that callers pass in or that the defaults create.
 */
public final class TextFieldsKt {
    /**
     * Resolves every defaulted argument, turns a non-null label string into a Text slot and hands
     * everything to the library OutlinedTextField. changed and changed1 hold one three-bit slot
     * per parameter starting at bit 1, so slot n covers bits 3n+1 to 3n+3: modifier uses bits 1-3
     * and value bits 4-6. In this method's own checks, 4 in a slot means different from the last
     * composition, 2 means same and 6 means defaulted. defaults has one bit per parameter in
     * declaration order.
     */
    public static final void OutlinedTextField(Modifier modifier, String value,
            Function1<? super String, Unit> onValueChange, boolean enabled, boolean readOnly, TextStyle textStyle,
            String label, Function2<? super Composer, ? super Integer, Unit> placeholder,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer parentComposer,
            int changed, int changed1, int defaults) {
        // dirty and dirty1 start as the caller's flags and gain a slot for each parameter the
        // caller left at 0. They, not changed and changed1, drive the skip test and the flags
        // handed to the callee.
        int dirty = changed;
        int dirty1 = changed1;
        // Only value and onValueChange are checked for null here. The other reference parameters
        // may legitimately be null, for example an absent label or icon.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        // Opens a restartable group under this method's key. Both the running path and the
        // skipping path reach endRestartGroup, which must pair with this call to keep the slot
        // table balanced.
        Composer composer = parentComposer.startRestartGroup(-673195286);
        // Bit 0 of defaults is modifier. When it is set, the slot is forced to 6 so the skip test
        // counts it as unchanged, and Modifier.Companion is substituted only later, inside the
        // defaults block.
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // changedInstance compares function-typed arguments by identity. A caller that builds
            // a new lambda on each composition therefore marks this slot as changed every time.
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        int enabledDefaulted = defaults & 8;
        if (enabledDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefaulted = defaults & 0x10;
        // 8192 is the 'same' value for slot 4 of dirty1, the singleLine slot, and is reused at the
        // singleLine check below. The readOnly check uses the same number because readOnly is also
        // slot 4, in dirty.
        int singleLineUnchanged = 8192;
        if (readOnlyDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        TextStyle currentTextStyle;
        // textStyle's default depends on a composition local. When bit 0x20 of defaults is set,
        // the slot is provisionally marked same (65536) without asking the composer. Once the
        // default is read, bits 0x70000 are cleared so the callee sees the slot as unknown and
        // compares it itself.
        if ((changed & 0x30000) == 0) {
            currentTextStyle = textStyle;
            dirty |= (defaults & 0x20) == 0 && composer.changed(textStyle) ? 131072 : 65536;
        } else {
            currentTextStyle = textStyle;
        }
        // label, placeholder and both icons default to null, and a defaulted one has its slot
        // forced to 6. For label, at slot 6, that is 6 << 18 = 0x180000.
        int labelDefaulted = defaults & 0x40;
        String currentLabel;
        if (labelDefaulted != 0) {
            dirty |= 0x180000;
            currentLabel = label;
        } else {
            currentLabel = label;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(label) ? 1048576 : 524288;
            }
        }
        int placeholderDefaulted = defaults & 0x80;
        Function2 currentPlaceholder;
        if (placeholderDefaulted != 0) {
            dirty |= 0xc00000;
            currentPlaceholder = placeholder;
        } else {
            currentPlaceholder = placeholder;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(placeholder) ? 8388608 : 4194304;
            }
        }
        int leadingIconDefaulted = defaults & 0x100;
        if (leadingIconDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefaulted = defaults & 0x200;
        if (trailingIconDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        // From isError on, the flags go into dirty1, whose slot 0 again starts at bit 1. isError
        // is slot 0 (mask 6), visualTransformation slot 1 (mask 0x30), and so on up to colors at
        // slot 8.
        int isErrorDefaulted = defaults & 0x400;
        if (isErrorDefaulted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(isError) ? 4 : 2);
        }
        int visualTransformationDefaulted = defaults & 0x800;
        if (visualTransformationDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(visualTransformation) ? 32 : 16;
        }
        int keyboardOptionsDefaulted = defaults & 0x1000;
        // dirty1Options and dirty1Full are successive stages of dirty1. From here on only
        // dirty1Full carries the second word of flags.
        int dirty1Options;
        if (keyboardOptionsDefaulted != 0) {
            dirty1Options = dirty1 | 0x180;
        } else {
            dirty1Options = (changed1 & 0x180) == 0 ? dirty1 | (composer.changed(keyboardOptions) ? 256 : 128)
                    : dirty1;
        }
        int keyboardActionsDefaulted = defaults & 0x2000;
        int dirty1Full;
        if (keyboardActionsDefaulted != 0) {
            dirty1Full = dirty1Options | 0xc00;
        } else {
            dirty1Full = (changed1 & 0xc00) == 0
                    ? dirty1Options | (composer.changed(keyboardActions) ? 2048 : 1024)
                    : dirty1Options;
        }
        int singleLineDefaulted = defaults & 0x4000;
        if (singleLineDefaulted != 0) {
            dirty1Full |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1Full |= composer.changed(singleLine) ? 16384 : singleLineUnchanged;
        }
        // maxLines' default depends on singleLine, so like textStyle it is provisionally marked
        // same (65536, slot 5 of dirty1) and cleared once the real value is known.
        if ((changed1 & 0x30000) == 0) {
            dirty1Full |= (defaults & 0x8000) == 0 && composer.changed(maxLines) ? 131072 : 65536;
        }
        int interactionSourceDefaulted = defaults & 0x10000;
        if (interactionSourceDefaulted != 0) {
            dirty1Full |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1Full |= composer.changed(interactionSource) ? 1048576 : 524288;
        }
        // shape and colors come from the theme when defaulted and follow the same provisional
        // pattern. The masks 0xfe3fffff and 0xf1ffffff used later clear exactly their slots, bits
        // 22-24 and bits 25-27.
        if ((changed1 & 0xc00000) == 0) {
            dirty1Full |= (defaults & 0x20000) == 0 && composer.changed(shape) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1Full |= (defaults & 0x40000) == 0 && composer.changed(colors) ? 67108864 : 33554432;
        }
        Function2 resolvedTrailingIcon;
        VisualTransformation resolvedVisualTransformation;
        KeyboardOptions resolvedKeyboardOptions;
        KeyboardActions resolvedKeyboardActions;
        MutableInteractionSource resolvedInteractionSource;
        Shape resolvedShape;
        TextFieldColors resolvedColors;
        Function2 resolvedLeadingIcon;
        // The body is skipped only when no slot reports a change and the force bit is clear.
        // 0x12492493 selects bit 0 plus bit 1 of each of the ten slots in dirty, and 306783378
        // equals 0x12492492, the result when every slot is 2 or 6 and bit 0 is 0. The second
        // comparison does the same for the nine slots of dirty1Full. A single slot at 4, for
        // example a new value, makes a comparison unequal and the body runs.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1Full & 0x2492493) != 38347922,
                dirty & 1)) {
            // Default computations sit inside a defaults group so that a restart can skip over
            // them and reuse the arguments as already resolved.
            composer.startDefaults();
            ComposableLambda labelContent = null;
            // Bit 0 of changed is set by the restart lambda registered at the end of this method,
            // which passes back the values resolved on the earlier run. If the composer still
            // considers those defaults valid, they are taken as they are and only the provisional
            // slot bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x8000) != 0) {
                    dirty1Full &= ~0x70000;
                }
                if ((defaults & 0x20000) != 0) {
                    dirty1Full &= 0xfe3fffff;
                }
                dirty1Full = (0x40000 & defaults) != 0 ? dirty1Full & 0xf1ffffff : dirty1Full;
                resolvedTrailingIcon = trailingIcon;
                resolvedVisualTransformation = visualTransformation;
                resolvedKeyboardActions = keyboardActions;
                resolvedInteractionSource = interactionSource;
                resolvedShape = shape;
                resolvedColors = colors;
                resolvedLeadingIcon = leadingIcon;
                resolvedKeyboardOptions = keyboardOptions;
            } else {
                // Covers a fresh call or invalid defaults: each defaulted parameter gets its value
                // here. enabled becomes true and readOnly false. label, placeholder and both icons
                // become null, isError false, the transformation none, and the keyboard options
                // and actions the library defaults.
                if (modifierDefaulted != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (enabledDefaulted != 0) {
                    enabled = true;
                }
                if (readOnlyDefaulted != 0) {
                    readOnly = false;
                }
                if ((defaults & 0x20) != 0) {
                    // Reads LocalTextStyle from the current composition, so the default follows
                    // whatever text style an ancestor provides.
                    currentTextStyle = composer.consume(TextKt.getLocalTextStyle());
                    dirty &= ~0x70000;
                }
                if (labelDefaulted != 0) {
                    currentLabel = null;
                }
                if (placeholderDefaulted != 0) {
                    currentPlaceholder = null;
                }
                resolvedLeadingIcon = leadingIconDefaulted != 0 ? null : leadingIcon;
                resolvedTrailingIcon = trailingIconDefaulted != 0 ? null : trailingIcon;
                isError = isErrorDefaulted != 0 ? false : isError;
                if (visualTransformationDefaulted != 0) {
                    resolvedVisualTransformation = VisualTransformation.Companion.getNone();
                } else {
                    resolvedVisualTransformation = visualTransformation;
                }
                resolvedKeyboardOptions = keyboardOptionsDefaulted != 0 ? KeyboardOptions.Companion.getDefault()
                        : keyboardOptions;
                resolvedKeyboardActions = keyboardActionsDefaulted != 0 ? KeyboardActions.Companion.getDefault()
                        : keyboardActions;
                // singleLine must be settled before maxLines because maxLines' default reads it.
                // With both defaulted, singleLine becomes true and maxLines 1. With singleLine
                // passed as false and maxLines defaulted, maxLines becomes Integer.MAX_VALUE.
                if (singleLineDefaulted != 0) {
                    singleLine = true;
                }
                if ((defaults & 0x8000) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty1Full &= ~0x70000;
                }
                // The default interaction source is remembered in this group's slot, so the same
                // instance survives recompositions. A new one is created only while the slot is
                // still empty.
                if (interactionSourceDefaulted != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedInteractionSource = (MutableInteractionSource) remembered;
                } else {
                    resolvedInteractionSource = interactionSource;
                }
                if ((defaults & 0x20000) != 0) {
                    // The default shape is the small shape of the current Material theme, and the
                    // default colors come from OutlinedTextFieldDefaults.colors(). Each clears its
                    // own provisional slot so the callee compares the value itself.
                    resolvedShape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall();
                    dirty1Full &= 0xfe3fffff;
                } else {
                    resolvedShape = shape;
                }
                if ((0x40000 & defaults) != 0) {
                    resolvedColors = OutlinedTextFieldDefaults.INSTANCE.colors(composer, 6);
                    dirty1Full &= 0xf1ffffff;
                } else {
                    resolvedColors = colors;
                }
            }
            composer.endDefaults();
            // Trace events are emitted only while a composition trace is being recorded, and they
            // use the same key as startRestartGroup.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-673195286, dirty, dirty1Full,
                        "com.jallevo.compose.material3.OutlinedTextField (TextFields.kt:144)");
            }
            // Null and non-null labels use different replace-group keys. Switching between having
            // and not having a label therefore replaces that part of the slot table instead of
            // reusing slots laid out for the other case.
            if (currentLabel == null) {
                composer.startReplaceGroup(-1957248039);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1957248038);
                String labelText = currentLabel;
                // Wraps the label string in a remembered composable lambda that draws it as Text.
                // When currentLabel is null, labelContent stays null and the library field gets no
                // label content.
                labelContent = ComposableLambdaKt.rememberComposableLambda(-359804546, true,
                        (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> OutlinedTextField$lambda$1$0(
                                labelText, innerComposer, (int) innerChanged),
                        composer, 54);
                composer.endReplaceGroup();
            }
            // The library's argument order differs from this method's, so the flags are moved slot
            // by slot. dirty >> 3 & 0x7e moves value and onValueChange from bits 4-9 down to bits
            // 1-6, and dirty << 6 & 0x380 moves modifier up to bits 7-9, while slots 3-9 stay put.
            // dirty1Full << 9 places isError through maxLines in the callee's second word, and >>
            // 18 brings interactionSource, shape and colors into its third. 531456 (0x81c00) sets
            // default bits 10, 11, 12 and 19 for the null and 0 arguments.
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, currentModifier, enabled, readOnly,
                    currentTextStyle, (Function2) labelContent, currentPlaceholder, resolvedLeadingIcon,
                    resolvedTrailingIcon, null, null, null, isError, resolvedVisualTransformation,
                    resolvedKeyboardOptions, resolvedKeyboardActions, singleLine, maxLines, 0,
                    resolvedInteractionSource, resolvedShape, resolvedColors, composer,
                    dirty >> 3 & 0x7e | dirty << 6 & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty
                    | 0x1c00000 & dirty | 0xe000000 & dirty | dirty & 0x70000000, dirty1Full << 9 & 0xffffc00,
                    dirty1Full >> 18 & 0x3fe, 531456);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path nothing is recomposed, and the resolved locals simply take the raw
            // arguments so the restart lambda below can capture them.
            composer.skipToGroupEnd();
            resolvedLeadingIcon = leadingIcon;
            resolvedKeyboardActions = keyboardActions;
            resolvedInteractionSource = interactionSource;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedTrailingIcon = trailingIcon;
            resolvedVisualTransformation = visualTransformation;
            resolvedKeyboardOptions = keyboardOptions;
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the lambda registered here reruns this method with the same changed, changed1
        // and defaults, with the force bit added by OutlinedTextField$lambda$2.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Copies the values into effectively final locals so the restart lambda captures what
            // this pass resolved. On a restart they arrive as arguments and, if the defaults are
            // still valid, are used without recomputation.
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            boolean finalReadOnly = readOnly;
            TextStyle finalTextStyle = currentTextStyle;
            String finalLabel = currentLabel;
            Function2 finalPlaceholder = currentPlaceholder;
            Function2 finalLeadingIcon = resolvedLeadingIcon;
            Function2 finalTrailingIcon = resolvedTrailingIcon;
            boolean finalIsError = isError;
            VisualTransformation finalVisualTransformation = resolvedVisualTransformation;
            KeyboardOptions finalKeyboardOptions = resolvedKeyboardOptions;
            KeyboardActions finalKeyboardActions = resolvedKeyboardActions;
            boolean finalSingleLine = singleLine;
            int finalMaxLines = maxLines;
            MutableInteractionSource finalInteractionSource = resolvedInteractionSource;
            Shape finalShape = resolvedShape;
            TextFieldColors finalColors = resolvedColors;
            scope.updateScope((scopeComposer, scopeChanged) -> OutlinedTextField$lambda$2(finalModifier, value,
                    onValueChange, finalEnabled, finalReadOnly, finalTextStyle, finalLabel, finalPlaceholder,
                    finalLeadingIcon, finalTrailingIcon, finalIsError, finalVisualTransformation,
                    finalKeyboardOptions, finalKeyboardActions, finalSingleLine, finalMaxLines,
                    finalInteractionSource, finalShape, finalColors, changed, changed1, defaults, scopeComposer,
                    (int) scopeChanged));
        }
    }

    /**
     * Reads the holder's text and error flag, wraps onValueChange so each edit is written into the
     * holder first, and delegates to the String OutlinedTextField with every default resolved.
     * This overload has no isError parameter, so from visualTransformation on, each defaults bit
     * and flag slot sits one position earlier than in the String overload.
     */
    public static final void OutlinedTextField(Modifier modifier, TextFieldState state,
            Function1<? super String, Unit> onValueChange, boolean enabled, boolean readOnly, TextStyle textStyle,
            String label, Function2<? super Composer, ? super Integer, Unit> placeholder,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer parentComposer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // state and onValueChange are the only arguments checked for null.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer composer = parentComposer.startRestartGroup(-653559687);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        int enabledDefaulted = defaults & 8;
        // singleLineChanged (2048) and maxLinesUnchanged (8192) are slot values in dirty1, at
        // singleLine's slot 3 and maxLines' slot 4, and are reused below. 8192 also serves as the
        // 'same' value for readOnly at slot 4 of dirty.
        int singleLineChanged = 2048;
        if (enabledDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefaulted = defaults & 0x10;
        int maxLinesUnchanged = 8192;
        if (readOnlyDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        TextStyle currentTextStyle;
        if ((changed & 0x30000) == 0) {
            currentTextStyle = textStyle;
            dirty |= (defaults & 0x20) == 0 && composer.changed(textStyle) ? 131072 : 65536;
        } else {
            currentTextStyle = textStyle;
        }
        int labelDefaulted = defaults & 0x40;
        String currentLabel;
        if (labelDefaulted != 0) {
            dirty |= 0x180000;
            currentLabel = label;
        } else {
            currentLabel = label;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(label) ? 1048576 : 524288;
            }
        }
        int placeholderDefaulted = defaults & 0x80;
        if (placeholderDefaulted != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 8388608 : 4194304;
        }
        int leadingIconDefaulted = defaults & 0x100;
        if (leadingIconDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefaulted = defaults & 0x200;
        if (trailingIconDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int visualTransformationDefaulted = defaults & 0x400;
        if (visualTransformationDefaulted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(visualTransformation) ? 4 : 2);
        }
        int keyboardOptionsDefaulted = defaults & 0x800;
        if (keyboardOptionsDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(keyboardOptions) ? 32 : 16;
        }
        int keyboardActionsDefaulted = defaults & 0x1000;
        if (keyboardActionsDefaulted != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(keyboardActions) ? 256 : 128;
        }
        int singleLineDefaulted = defaults & 0x2000;
        if (singleLineDefaulted != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // The ternary is written inverted but produces the usual values: 1024 when singleLine
            // is unchanged and 2048 when it changed.
            dirty1 |= !composer.changed(singleLine) ? 1024 : singleLineChanged;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && composer.changed(maxLines) ? 16384 : maxLinesUnchanged;
        }
        int interactionSourceDefaulted = defaults & 0x8000;
        if (interactionSourceDefaulted != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && composer.changed(shape) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= (defaults & 0x20000) == 0 && composer.changed(colors) ? 8388608 : 4194304;
        }
        Function2 resolvedPlaceholder;
        Function2 resolvedLeadingIcon;
        Function2 resolvedTrailingIcon;
        VisualTransformation resolvedVisualTransformation;
        KeyboardOptions resolvedKeyboardOptions;
        KeyboardActions resolvedKeyboardActions;
        MutableInteractionSource resolvedInteractionSource;
        Shape resolvedShape;
        TextFieldColors resolvedColors;
        // Applies the same skip test as the String overload, over the ten slots of dirty and the
        // eight of dirty1 (0x492493 against 0x492492).
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490,
                dirty & 1)) {
            composer.startDefaults();
            // On a restart with valid defaults, the provisional slots of textStyle (0x70000 in
            // dirty) and of maxLines (0xe000), shape (0x380000) and colors (0xfe3fffff) in dirty1
            // are cleared exactly as the defaults block would clear them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
                if ((defaults & 0x10000) != 0) {
                    dirty1 &= ~0x380000;
                }
                resolvedVisualTransformation = visualTransformation;
                resolvedKeyboardOptions = keyboardOptions;
                resolvedInteractionSource = interactionSource;
                resolvedShape = shape;
                resolvedColors = colors;
                dirty1 = (defaults & 0x20000) != 0 ? dirty1 & 0xfe3fffff : dirty1;
                resolvedPlaceholder = placeholder;
                resolvedLeadingIcon = leadingIcon;
                resolvedTrailingIcon = trailingIcon;
                resolvedKeyboardActions = keyboardActions;
            } else {
                currentModifier = modifierDefaulted != 0 ? Modifier.Companion : currentModifier;
                if (enabledDefaulted != 0) {
                    enabled = true;
                }
                if (readOnlyDefaulted != 0) {
                    readOnly = false;
                }
                if ((defaults & 0x20) != 0) {
                    currentTextStyle = composer.consume(TextKt.getLocalTextStyle());
                    dirty &= ~0x70000;
                }
                // resolvedTrailingIcon is preset to null and overwritten only when the
                // trailing-icon default bit is clear. This gives the same result as the ternaries
                // used for the neighbouring icons.
                resolvedTrailingIcon = null;
                if (labelDefaulted != 0) {
                    currentLabel = null;
                }
                resolvedPlaceholder = placeholderDefaulted != 0 ? null : placeholder;
                resolvedLeadingIcon = leadingIconDefaulted != 0 ? null : leadingIcon;
                if (trailingIconDefaulted == 0) {
                    resolvedTrailingIcon = trailingIcon;
                }
                resolvedVisualTransformation = visualTransformationDefaulted != 0
                        ? VisualTransformation.Companion.getNone()
                        : visualTransformation;
                resolvedKeyboardOptions = keyboardOptionsDefaulted != 0 ? KeyboardOptions.Companion.getDefault()
                        : keyboardOptions;
                resolvedKeyboardActions = keyboardActionsDefaulted != 0 ? KeyboardActions.Companion.getDefault()
                        : keyboardActions;
                if (singleLineDefaulted != 0) {
                    singleLine = true;
                }
                if ((defaults & 0x4000) != 0) {
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty1 &= ~0xe000;
                }
                if (interactionSourceDefaulted != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedInteractionSource = (MutableInteractionSource) remembered;
                } else {
                    resolvedInteractionSource = interactionSource;
                }
                if ((defaults & 0x10000) != 0) {
                    resolvedShape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall();
                    dirty1 &= ~0x380000;
                } else {
                    resolvedShape = shape;
                }
                if ((defaults & 0x20000) != 0) {
                    resolvedColors = OutlinedTextFieldDefaults.INSTANCE.colors(composer, 6);
                    dirty1 &= 0xfe3fffff;
                } else {
                    resolvedColors = colors;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-653559687, dirty, dirty1,
                        "com.jallevo.compose.material3.OutlinedTextField (TextFields.kt:188)");
            }
            // The field shows the holder's current text and is marked in error whenever
            // TextFieldStateKt.getHasError reports so. That is the only source of the error flag
            // in this overload.
            String text = state.getText();
            boolean hasError = TextFieldStateKt.getHasError(state);
            // The wrapper is rebuilt only when state or onValueChange changed. (dirty & 0x380) ==
            // 256 means onValueChange's slot holds 4 << 6, and (dirty & 0x70) == 32 means state's
            // slot holds 4 << 3. Otherwise the remembered wrapper is reused, so the String
            // overload sees the same instance and can treat its onValueChange as unchanged.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // Each edit goes through OutlinedTextField$lambda$4$0, which stores the text in
                // the holder before calling the caller's onValueChange.
                remembered = (Function1<String, Unit>) newText -> OutlinedTextField$lambda$4$0(state, onValueChange,
                        newText);
                composer.updateRememberedValue(remembered);
            }
            // dirty & 0x7ffffc0e keeps the modifier slot and slots 3-9, whose positions match, and
            // clears the value and onValueChange slots (bits 4-9) because text and the wrapper are
            // passed instead. dirty1 << 3 moves visualTransformation through colors up one slot to
            // make room for isError. & 0xffffff0 leaves isError's slot at 0, so the callee
            // compares hasError itself. defaults is 0 because every value is already resolved.
            OutlinedTextField(currentModifier, text, (Function1) remembered, enabled, readOnly, currentTextStyle,
                    currentLabel, resolvedPlaceholder, resolvedLeadingIcon, resolvedTrailingIcon, hasError,
                    resolvedVisualTransformation, resolvedKeyboardOptions, resolvedKeyboardActions, singleLine,
                    maxLines, resolvedInteractionSource, resolvedShape, resolvedColors, composer,
                    dirty & 0x7ffffc0e, dirty1 << 3 & 0xffffff0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the resolved locals take the raw arguments, only so they can be
            // captured for the restart lambda.
            composer.skipToGroupEnd();
            resolvedLeadingIcon = leadingIcon;
            resolvedTrailingIcon = trailingIcon;
            resolvedKeyboardOptions = keyboardOptions;
            resolvedInteractionSource = interactionSource;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedPlaceholder = placeholder;
            resolvedVisualTransformation = visualTransformation;
            resolvedKeyboardActions = keyboardActions;
        }
        // The restart lambda reruns this overload through OutlinedTextField$lambda$5 with the
        // resolved values and the original flag words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            boolean finalReadOnly = readOnly;
            TextStyle finalTextStyle = currentTextStyle;
            String finalLabel = currentLabel;
            Function2 finalPlaceholder = resolvedPlaceholder;
            Function2 finalLeadingIcon = resolvedLeadingIcon;
            Function2 finalTrailingIcon = resolvedTrailingIcon;
            VisualTransformation finalVisualTransformation = resolvedVisualTransformation;
            KeyboardOptions finalKeyboardOptions = resolvedKeyboardOptions;
            KeyboardActions finalKeyboardActions = resolvedKeyboardActions;
            boolean finalSingleLine = singleLine;
            int finalMaxLines = maxLines;
            MutableInteractionSource finalInteractionSource = resolvedInteractionSource;
            Shape finalShape = resolvedShape;
            TextFieldColors finalColors = resolvedColors;
            scope.updateScope((scopeComposer, scopeChanged) -> OutlinedTextField$lambda$5(finalModifier, state,
                    onValueChange, finalEnabled, finalReadOnly, finalTextStyle, finalLabel, finalPlaceholder,
                    finalLeadingIcon, finalTrailingIcon, finalVisualTransformation, finalKeyboardOptions,
                    finalKeyboardActions, finalSingleLine, finalMaxLines, finalInteractionSource, finalShape,
                    finalColors, changed, changed1, defaults, scopeComposer, (int) scopeChanged));
        }
    }

    // Single-line field whose trailing icon toggles between the visible and the masked transformation.
    public static final void MaskedTextField_2r25MJM(Modifier modifier, String value,
            MutableState<Boolean> visibleState, boolean isError, String label, boolean enabled,
            Function1<? super String, Unit> onValueChange,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon, VisualTransformation visibleTransformation,
            VisualTransformation maskedTransformation, int keyboardType, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, Function2<? super Composer, ? super Integer, Unit> placeholder,
            Function1<? super Boolean, Unit> onVisibilityChange, TextFieldColors colors, Composer parentComposer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // Only value is checked for null here.
        Intrinsics.checkNotNullParameter(value, "value");
        // Resolves defaults and picks the visible or masked transformation from visibleState. It
        // forces the keyboard type into the options and supplies a toggle button as the trailing
        // icon of the String OutlinedTextField. Defaults bits follow this parameter order:
        // modifier 1, value 2, visibleState 4, isError 8, and so on up to colors at 0x8000.
        Composer composer = parentComposer.startRestartGroup(-2036007715);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        MutableState currentVisibleState;
        // visibleState's default is created through rememberSaveable. When bit 4 of defaults is
        // set, the slot is provisionally 128 (same) without a comparison, and it is cleared with
        // ~0x380 once the state is resolved.
        if ((changed & 0x180) == 0) {
            int visibleStateFlag;
            if ((defaults & 4) == 0) {
                currentVisibleState = visibleState;
                if (composer.changed(visibleState)) {
                    visibleStateFlag = 256;
                } else {
                    visibleStateFlag = 128;
                }
            } else {
                currentVisibleState = visibleState;
                visibleStateFlag = 128;
            }
            dirty |= visibleStateFlag;
        } else {
            currentVisibleState = visibleState;
        }
        int isErrorDefaulted = defaults & 8;
        // placeholderUnchanged (1024) and visibilityCallbackUnchanged (8192) are the 'same' values
        // for slots 3 and 4 of dirty1Full, placeholder and onVisibilityChange. The isError and
        // label checks use the same numbers at slots 3 and 4 of dirty.
        int placeholderUnchanged = 1024;
        if (isErrorDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isError) ? 2048 : 1024;
        }
        int labelDefaulted = defaults & 0x10;
        int visibilityCallbackUnchanged = 8192;
        String currentLabel;
        if (labelDefaulted != 0) {
            dirty |= 0x6000;
            currentLabel = label;
        } else if ((changed & 0x6000) == 0) {
            currentLabel = label;
            dirty |= composer.changed(label) ? 16384 : 8192;
        } else {
            currentLabel = label;
        }
        int enabledDefaulted = defaults & 0x20;
        if (enabledDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int onValueChangeDefaulted = defaults & 0x40;
        Function1 currentOnValueChange;
        if (onValueChangeDefaulted != 0) {
            dirty |= 0x180000;
            currentOnValueChange = onValueChange;
        } else {
            currentOnValueChange = onValueChange;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(onValueChange) ? 1048576 : 524288;
            }
        }
        int leadingIconDefaulted = defaults & 0x80;
        Function2 currentLeadingIcon;
        if (leadingIconDefaulted != 0) {
            dirty |= 0xc00000;
            currentLeadingIcon = leadingIcon;
        } else {
            currentLeadingIcon = leadingIcon;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(leadingIcon) ? 8388608 : 4194304;
            }
        }
        int visibleTransformationDefaulted = defaults & 0x100;
        if (visibleTransformationDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(visibleTransformation) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // maskedTransformation's default is a newly built object, so its slot is provisional
            // when defaulted and is cleared with 0x8fffffff (bits 28-30) afterwards.
            dirty |= (defaults & 0x200) == 0 && composer.changed(maskedTransformation) ? 536870912 : 268435456;
        }
        int keyboardTypeDefaulted = defaults & 0x400;
        if (keyboardTypeDefaulted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(keyboardType) ? 4 : 2);
        }
        int keyboardOptionsDefaulted = defaults & 0x800;
        if (keyboardOptionsDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(keyboardOptions) ? 32 : 16;
        }
        int keyboardActionsDefaulted = defaults & 0x1000;
        int dirty1Full;
        if (keyboardActionsDefaulted != 0) {
            dirty1Full = dirty1 | 0x180;
        } else {
            dirty1Full = (changed1 & 0x180) == 0 ? dirty1 | (composer.changed(keyboardActions) ? 256 : 128) : dirty1;
        }
        int placeholderDefaulted = defaults & 0x2000;
        if (placeholderDefaulted != 0) {
            dirty1Full |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Full |= composer.changedInstance(placeholder) ? 2048 : placeholderUnchanged;
        }
        int onVisibilityChangeDefaulted = defaults & 0x4000;
        if (onVisibilityChangeDefaulted != 0) {
            dirty1Full |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1Full |= composer.changedInstance(onVisibilityChange) ? 16384 : visibilityCallbackUnchanged;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Full |= (defaults & 0x8000) == 0 && composer.changed(colors) ? 131072 : 65536;
        }
        KeyboardActions resolvedKeyboardActions;
        Function2 resolvedPlaceholder;
        TextFieldColors resolvedColors;
        VisualTransformation resolvedVisibleTransformation;
        VisualTransformation resolvedMaskedTransformation;
        KeyboardOptions resolvedKeyboardOptions;
        Function1 resolvedOnVisibilityChange;
        // With sixteen parameters, there are ten slots in dirty and six in dirty1Full, so the
        // second comparison is 0x12493 against 0x12492.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1Full & 0x12493) != 74898,
                dirty & 1)) {
            composer.startDefaults();
            // On a restart with valid defaults, the resolved values captured by the restart lambda
            // arrive as arguments. The visibility state, no-op callbacks and masked transformation
            // are reused rather than rebuilt, and only the provisional slot bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                resolvedVisibleTransformation = visibleTransformation;
                resolvedMaskedTransformation = maskedTransformation;
                resolvedKeyboardOptions = keyboardOptions;
                resolvedKeyboardActions = keyboardActions;
                dirty1Full = (defaults & 0x8000) != 0 ? dirty1Full & ~0x70000 : dirty1Full;
                resolvedOnVisibilityChange = onVisibilityChange;
                resolvedColors = colors;
                resolvedPlaceholder = placeholder;
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = Modifier.Companion;
                }
                // With no inputs, rememberSaveable builds the visibility state once through the
                // remembered factory and keeps it across recreation through the saveable state
                // registry. The factory starts at false, so the masked transformation is used
                // first. Remembering the factory passes the same Function0 instance on every run.
                if ((defaults & 4) != 0) {
                    Object[] inputs = new Object[0];
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<MutableState>) () -> MaskedTextField_2r25MJM$lambda$0$0();
                        composer.updateRememberedValue(remembered);
                    }
                    currentVisibleState = (MutableState) RememberSaveableKt.rememberSaveable(inputs,
                            (Function0) remembered, composer, 48);
                    dirty &= ~0x380;
                }
                if (isErrorDefaulted != 0) {
                    isError = false;
                }
                if (labelDefaulted != 0) {
                    currentLabel = null;
                }
                if (enabledDefaulted != 0) {
                    enabled = true;
                }
                // A defaulted onValueChange is a remembered no-op. Because the field shows value,
                // edits then have no visible effect unless the caller supplies a callback that
                // updates value.
                if (onValueChangeDefaulted != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<String, Unit>) text -> MaskedTextField_2r25MJM$lambda$1$0(text);
                        composer.updateRememberedValue(remembered);
                    }
                    currentOnValueChange = (Function1) remembered;
                }
                if (leadingIconDefaulted != 0) {
                    currentLeadingIcon = null;
                }
                if (visibleTransformationDefaulted != 0) {
                    resolvedVisibleTransformation = VisualTransformation.Companion.getNone();
                } else {
                    resolvedVisibleTransformation = visibleTransformation;
                }
                if ((defaults & 0x200) != 0) {
                    // The default mask is the library password transformation with its default
                    // mask character. It is a new instance on each fresh resolution, which is why
                    // its slot was kept provisional.
                    resolvedMaskedTransformation = new PasswordVisualTransformation('\0', 1, null);
                    dirty = 0x8fffffff & dirty;
                } else {
                    resolvedMaskedTransformation = maskedTransformation;
                }
                if (keyboardTypeDefaulted != 0) {
                    // keyboardType is carried as an int here, and its default is the password
                    // keyboard type.
                    keyboardType = KeyboardType.Companion.getPassword();
                }
                resolvedKeyboardOptions = keyboardOptionsDefaulted != 0 ? KeyboardOptions.Companion.getDefault()
                        : keyboardOptions;
                resolvedKeyboardActions = keyboardActionsDefaulted != 0 ? KeyboardActions.Companion.getDefault()
                        : keyboardActions;
                // A defaulted placeholder uses a shared composable lambda from
                // ComposableSingletons$TextFieldsKt rather than null. Only a caller that passes
                // its own value, null included, replaces it.
                resolvedPlaceholder = placeholderDefaulted != 0
                        ? ComposableSingletons$TextFieldsKt.INSTANCE.getLambda$709108804$material3_release()
                        : placeholder;
                // A defaulted onVisibilityChange is a remembered no-op, so the toggle still flips
                // visibleState but nothing outside is notified.
                if (onVisibilityChangeDefaulted != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<Boolean, Unit>) visible -> MaskedTextField_2r25MJM$lambda$2$0(
                                (boolean) visible);
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedOnVisibilityChange = (Function1) remembered;
                } else {
                    resolvedOnVisibilityChange = onVisibilityChange;
                }
                if ((defaults & 0x8000) != 0) {
                    resolvedColors = OutlinedTextFieldDefaults.INSTANCE.colors(composer, 6);
                    dirty1Full &= ~0x70000;
                } else {
                    resolvedColors = colors;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2036007715, dirty, dirty1Full,
                        "com.jallevo.compose.material3.MaskedTextField (TextFields.kt:45)");
            }
            // The mask 123 given to copy$default leaves only the third argument, the keyboard
            // type, undefaulted. The result is resolvedKeyboardOptions with every setting kept
            // except the keyboard type, which is overridden.
            KeyboardOptions maskedKeyboardOptions = KeyboardOptions.copy$default(resolvedKeyboardOptions, 0, null,
                    keyboardType, 0, null, null, null, 123, null);
            VisualTransformation activeTransformation;
            // When isMaskVisible returns true, visibleTransformation is used and the text is
            // shown. When it returns false, the starting default, the masked transformation
            // applies.
            if (isMaskVisible(currentVisibleState)) {
                activeTransformation = resolvedVisibleTransformation;
            } else {
                activeTransformation = resolvedMaskedTransformation;
            }
            // Final copies for the trailing-button lambda. That lambda flips the same MutableState
            // read just above, so a tap invalidates this read and the next composition picks the
            // other transformation.
            MutableState stateForIcon = currentVisibleState;
            Function1 visibilityCallback = resolvedOnVisibilityChange;
            // 229424 (0x38030) sets the callee's default bits 0x10, 0x20, 0x8000, 0x10000 and
            // 0x20000. readOnly therefore becomes false and textStyle the local style, and
            // maxLines 1 because singleLine is true; the interaction source and shape take the
            // callee's defaults. dirty >> 12 & 0x380 moves onValueChange from bits 19-21 to the
            // callee's bits 7-9. 0x30000000 and 0x6000 set 6 for the trailing lambda and the
            // literal singleLine. The visualTransformation and keyboardOptions slots stay 0
            // because both are computed here.
            OutlinedTextField(currentModifier, value, currentOnValueChange, enabled, false, null, currentLabel,
                    resolvedPlaceholder, currentLeadingIcon,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-311742316, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> MaskedTextField_2r25MJM$lambda$5(
                            value, stateForIcon, visibilityCallback, innerComposer, (int) innerChanged),
                    composer, 54), isError, activeTransformation, maskedKeyboardOptions, resolvedKeyboardActions,
                    true, 0, null, null, resolvedColors, composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x70 | dirty >> 12 & 0x380 | dirty >> 6 & 0x1c00
                    | dirty << 6 & 0x380000 | dirty1Full << 12 & 0x1c00000 | dirty << 3 & 0xe000000,
                    dirty >> 9 & 0xe | 0x6000 | dirty1Full << 3 & 0x1c00 | dirty1Full << 9 & 0xe000000, 229424);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the resolved locals take the raw arguments so the restart lambda
            // can capture them.
            composer.skipToGroupEnd();
            resolvedMaskedTransformation = maskedTransformation;
            resolvedPlaceholder = placeholder;
            resolvedColors = colors;
            resolvedVisibleTransformation = visibleTransformation;
            resolvedKeyboardOptions = keyboardOptions;
            resolvedKeyboardActions = keyboardActions;
            resolvedOnVisibilityChange = onVisibilityChange;
        }
        // The restart lambda reruns this method through MaskedTextField_2r25MJM$lambda$6 with the
        // resolved state, callbacks and transformations.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            MutableState finalVisibleState = currentVisibleState;
            boolean finalIsError = isError;
            String finalLabel = currentLabel;
            boolean finalEnabled = enabled;
            Function1 finalOnValueChange = currentOnValueChange;
            Function2 finalLeadingIcon = currentLeadingIcon;
            VisualTransformation finalVisibleTransformation = resolvedVisibleTransformation;
            VisualTransformation finalMaskedTransformation = resolvedMaskedTransformation;
            int finalKeyboardType = keyboardType;
            KeyboardOptions finalKeyboardOptions = resolvedKeyboardOptions;
            KeyboardActions finalKeyboardActions = resolvedKeyboardActions;
            Function2 finalPlaceholder = resolvedPlaceholder;
            Function1 finalOnVisibilityChange = resolvedOnVisibilityChange;
            TextFieldColors finalColors = resolvedColors;
            scope.updateScope((scopeComposer, scopeChanged) -> MaskedTextField_2r25MJM$lambda$6(finalModifier, value,
                    finalVisibleState, finalIsError, finalLabel, finalEnabled, finalOnValueChange, finalLeadingIcon,
                    finalVisibleTransformation, finalMaskedTransformation, finalKeyboardType, finalKeyboardOptions,
                    finalKeyboardActions, finalPlaceholder, finalOnVisibilityChange, finalColors, changed, changed1,
                    defaults, scopeComposer, (int) scopeChanged));
        }
    }

    /**
     * Takes the text and error flag from the holder, wraps onValueChange so each edit is stored in
     * the holder first, and delegates to MaskedTextField_2r25MJM with every default resolved.
     * There is no isError parameter, so from label on, the defaults bits and flag slots sit one
     * position earlier than in MaskedTextField_2r25MJM: label is bit 8 here and 0x10 there.
     */
    public static final void MaskedTextField_glKuAWE(Modifier modifier, TextFieldState state,
            MutableState<Boolean> visibleState, String label, boolean enabled,
            Function1<? super String, Unit> onValueChange,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon, VisualTransformation visibleTransformation,
            VisualTransformation maskedTransformation, int keyboardType, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, Function2<? super Composer, ? super Integer, Unit> placeholder,
            Function1<? super Boolean, Unit> onVisibilityChange, TextFieldColors colors, Composer parentComposer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // Only state is checked for null here.
        Intrinsics.checkNotNullParameter(state, "state");
        Composer composer = parentComposer.startRestartGroup(2056790636);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        MutableState currentVisibleState;
        if ((changed & 0x180) == 0) {
            int visibleStateFlag;
            if ((defaults & 4) == 0) {
                currentVisibleState = visibleState;
                if (composer.changed(visibleState)) {
                    visibleStateFlag = 256;
                } else {
                    visibleStateFlag = 128;
                }
            } else {
                currentVisibleState = visibleState;
                visibleStateFlag = 128;
            }
            dirty |= visibleStateFlag;
        } else {
            currentVisibleState = visibleState;
        }
        int labelDefaulted = defaults & 8;
        // visibilityCallbackUnchanged (1024) and colorsUnchanged (8192) are the 'same' values at
        // slots 3 and 4 of dirty1, onVisibilityChange and colors. The label and enabled checks
        // reuse those numbers at slots 3 and 4 of dirty.
        int visibilityCallbackUnchanged = 1024;
        String currentLabel;
        if (labelDefaulted != 0) {
            dirty |= 0xc00;
            currentLabel = label;
        } else if ((changed & 0xc00) == 0) {
            currentLabel = label;
            dirty |= composer.changed(label) ? 2048 : 1024;
        } else {
            currentLabel = label;
        }
        int enabledDefaulted = defaults & 0x10;
        int colorsUnchanged = 8192;
        if (enabledDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int onValueChangeDefaulted = defaults & 0x20;
        Function1 currentOnValueChange;
        if (onValueChangeDefaulted != 0) {
            dirty |= 0x30000;
            currentOnValueChange = onValueChange;
        } else {
            currentOnValueChange = onValueChange;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(onValueChange) ? 131072 : 65536;
            }
        }
        int leadingIconDefaulted = defaults & 0x40;
        Function2 currentLeadingIcon;
        if (leadingIconDefaulted != 0) {
            dirty |= 0x180000;
            currentLeadingIcon = leadingIcon;
        } else {
            currentLeadingIcon = leadingIcon;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(leadingIcon) ? 1048576 : 524288;
            }
        }
        int visibleTransformationDefaulted = defaults & 0x80;
        VisualTransformation currentVisibleTransformation;
        if (visibleTransformationDefaulted != 0) {
            dirty |= 0xc00000;
            currentVisibleTransformation = visibleTransformation;
        } else {
            currentVisibleTransformation = visibleTransformation;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changed(visibleTransformation) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && composer.changed(maskedTransformation) ? 67108864 : 33554432;
        }
        int keyboardTypeDefaulted = defaults & 0x200;
        if (keyboardTypeDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(keyboardType) ? 536870912 : 268435456;
        }
        int keyboardOptionsDefaulted = defaults & 0x400;
        if (keyboardOptionsDefaulted != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(keyboardOptions) ? 4 : 2);
        }
        int keyboardActionsDefaulted = defaults & 0x800;
        if (keyboardActionsDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(keyboardActions) ? 32 : 16;
        }
        int placeholderDefaulted = defaults & 0x1000;
        int dirty1Placeholder;
        if (placeholderDefaulted != 0) {
            dirty1Placeholder = dirty1 | 0x180;
        } else {
            dirty1Placeholder = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(placeholder) ? 256 : 128)
                    : dirty1;
        }
        int onVisibilityChangeDefaulted = defaults & 0x2000;
        if (onVisibilityChangeDefaulted != 0) {
            dirty1Placeholder |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Placeholder |= composer.changedInstance(onVisibilityChange) ? 2048 : visibilityCallbackUnchanged;
        }
        // colors' default comes from the theme, so a defaulted colors slot is provisionally 8192
        // and is cleared with ~0xe000 after resolution.
        int dirty1Full = (changed1 & 0x6000) == 0
                ? dirty1Placeholder
                        | ((defaults & 0x4000) == 0 && composer.changed(colors) ? 16384 : colorsUnchanged)
                : dirty1Placeholder;
        VisualTransformation resolvedMaskedTransformation;
        KeyboardOptions resolvedKeyboardOptions;
        KeyboardActions resolvedKeyboardActions;
        Function2 resolvedPlaceholder;
        Function1 resolvedOnVisibilityChange;
        TextFieldColors resolvedColors;
        // With fifteen parameters, there are ten slots in dirty and five in dirty1Full, hence
        // 0x2493 against 0x2492.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1Full & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                resolvedKeyboardOptions = keyboardOptions;
                resolvedKeyboardActions = keyboardActions;
                resolvedPlaceholder = placeholder;
                resolvedOnVisibilityChange = onVisibilityChange;
                resolvedColors = colors;
                dirty1Full = (defaults & 0x4000) != 0 ? dirty1Full & ~0xe000 : dirty1Full;
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
                resolvedMaskedTransformation = maskedTransformation;
            } else {
                currentModifier = modifierDefaulted != 0 ? Modifier.Companion : currentModifier;
                // The default visibility state is created here under this method's group. Because
                // the resolved state is passed down with defaults 0, the inner
                // MaskedTextField_2r25MJM call never creates a second one.
                if ((defaults & 4) != 0) {
                    Object[] inputs = new Object[0];
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<MutableState>) () -> MaskedTextField_glKuAWE$lambda$0$0();
                        composer.updateRememberedValue(remembered);
                    }
                    currentVisibleState = (MutableState) RememberSaveableKt.rememberSaveable(inputs,
                            (Function0) remembered, composer, 48);
                    dirty &= ~0x380;
                }
                if (labelDefaulted != 0) {
                    currentLabel = null;
                }
                if (enabledDefaulted != 0) {
                    enabled = true;
                }
                if (onValueChangeDefaulted != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<String, Unit>) text -> MaskedTextField_glKuAWE$lambda$1$0(text);
                        composer.updateRememberedValue(remembered);
                    }
                    currentOnValueChange = (Function1) remembered;
                }
                if (leadingIconDefaulted != 0) {
                    currentLeadingIcon = null;
                }
                if (visibleTransformationDefaulted != 0) {
                    currentVisibleTransformation = VisualTransformation.Companion.getNone();
                }
                // 0xf1ffffff clears maskedTransformation's slot (bits 25-27) after the new
                // instance is made, so the inner call compares it itself.
                if ((defaults & 0x100) != 0) {
                    resolvedMaskedTransformation = new PasswordVisualTransformation('\0', 1, null);
                    dirty = 0xf1ffffff & dirty;
                } else {
                    resolvedMaskedTransformation = maskedTransformation;
                }
                if (keyboardTypeDefaulted != 0) {
                    keyboardType = KeyboardType.Companion.getPassword();
                }
                if (keyboardOptionsDefaulted != 0) {
                    resolvedKeyboardOptions = KeyboardOptions.Companion.getDefault();
                } else {
                    resolvedKeyboardOptions = keyboardOptions;
                }
                if (keyboardActionsDefaulted != 0) {
                    resolvedKeyboardActions = KeyboardActions.Companion.getDefault();
                } else {
                    resolvedKeyboardActions = keyboardActions;
                }
                if (placeholderDefaulted != 0) {
                    resolvedPlaceholder = ComposableSingletons$TextFieldsKt.INSTANCE
                            .getLambda$506939859$material3_release();
                } else {
                    resolvedPlaceholder = placeholder;
                }
                if (onVisibilityChangeDefaulted != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<Boolean, Unit>) visible -> MaskedTextField_glKuAWE$lambda$2$0(
                                (boolean) visible);
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedOnVisibilityChange = (Function1) remembered;
                } else {
                    resolvedOnVisibilityChange = onVisibilityChange;
                }
                if ((defaults & 0x4000) != 0) {
                    resolvedColors = OutlinedTextFieldDefaults.INSTANCE.colors(composer, 6);
                    dirty1Full &= ~0xe000;
                } else {
                    resolvedColors = colors;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2056790636, dirty, dirty1Full,
                        "com.jallevo.compose.material3.MaskedTextField (TextFields.kt:101)");
            }
            // The error flag comes from the holder and becomes isError of the inner call.
            String text = state.getText();
            boolean hasError = TextFieldStateKt.getHasError(state);
            // The edit wrapper is rebuilt only when state's slot (mask 0x70, value 32) or
            // onValueChange's slot (mask 0x70000, value 131072) reports a change. A defaulted
            // onValueChange sits at 6 in its slot and never triggers a rebuild by itself.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                Function1 callback = currentOnValueChange;
                remembered = (Function1<String, Unit>) newText -> MaskedTextField_glKuAWE$lambda$3$0(state, callback,
                        newText);
                composer.updateRememberedValue(remembered);
            }
            Function1 stateOnValueChange = (Function1) remembered;
            // dirty & 0x38e keeps modifier and visibleState, which share slots 0 and 2 with the
            // callee, and drops state's slot because text is passed. Shifting by 3 moves label,
            // enabled, leadingIcon and both transformations up one slot past the callee's isError,
            // whose slot stays 0. The callee's onValueChange slot (bits 19-21) also stays 0. dirty
            // >> 27 & 0xe moves keyboardType from bits 28-30 to bits 1-3 of the second word, and
            // the five dirty1Full slots shift up behind it.
            int shiftedDirty = dirty << 3;
            int shiftedDirty1 = dirty1Full << 3;
            MaskedTextField_2r25MJM(currentModifier, text, currentVisibleState, hasError, currentLabel, enabled,
                    stateOnValueChange, currentLeadingIcon, currentVisibleTransformation, resolvedMaskedTransformation,
                    keyboardType, resolvedKeyboardOptions, resolvedKeyboardActions, resolvedPlaceholder,
                    resolvedOnVisibilityChange, resolvedColors, composer,
                    dirty & 0x38e | shiftedDirty & 0xe000 | shiftedDirty & 0x70000 | shiftedDirty & 0x1c00000
                    | shiftedDirty & 0xe000000 | shiftedDirty & 0x70000000,
                    dirty >> 27 & 0xe | shiftedDirty1 & 0x70 | shiftedDirty1 & 0x380 | shiftedDirty1 & 0x1c00
                    | 0xe000 & shiftedDirty1 | shiftedDirty1 & 0x70000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the resolved locals take the raw arguments so the restart lambda
            // can capture them.
            composer.skipToGroupEnd();
            resolvedKeyboardActions = keyboardActions;
            resolvedMaskedTransformation = maskedTransformation;
            resolvedKeyboardOptions = keyboardOptions;
            resolvedPlaceholder = placeholder;
            resolvedOnVisibilityChange = onVisibilityChange;
            resolvedColors = colors;
        }
        // The restart lambda reruns this method through MaskedTextField_glKuAWE$lambda$4 with the
        // resolved values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            MutableState finalVisibleState = currentVisibleState;
            String finalLabel = currentLabel;
            boolean finalEnabled = enabled;
            Function1 finalOnValueChange = currentOnValueChange;
            Function2 finalLeadingIcon = currentLeadingIcon;
            VisualTransformation finalVisibleTransformation = currentVisibleTransformation;
            VisualTransformation finalMaskedTransformation = resolvedMaskedTransformation;
            int finalKeyboardType = keyboardType;
            KeyboardOptions finalKeyboardOptions = resolvedKeyboardOptions;
            KeyboardActions finalKeyboardActions = resolvedKeyboardActions;
            Function2 finalPlaceholder = resolvedPlaceholder;
            Function1 finalOnVisibilityChange = resolvedOnVisibilityChange;
            TextFieldColors finalColors = resolvedColors;
            scope.updateScope((scopeComposer, scopeChanged) -> MaskedTextField_glKuAWE$lambda$4(finalModifier, state,
                    finalVisibleState, finalLabel, finalEnabled, finalOnValueChange, finalLeadingIcon,
                    finalVisibleTransformation, finalMaskedTransformation, finalKeyboardType, finalKeyboardOptions,
                    finalKeyboardActions, finalPlaceholder, finalOnVisibilityChange, finalColors, changed, changed1,
                    defaults, scopeComposer, (int) scopeChanged));
        }
    }

    /**
     * Factory for the default visibility state: a MutableState starting at false, so the text
     * starts masked, with the snapshot policy left at its default.
     */
    private static final MutableState MaskedTextField_2r25MJM$lambda$0$0() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    /**
     * Default onValueChange: checks the argument for null and discards it.
     */
    private static final Unit MaskedTextField_2r25MJM$lambda$1$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Default onVisibilityChange: ignores the new visibility.
     */
    private static final Unit MaskedTextField_2r25MJM$lambda$2$0(boolean visible) {
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the state's value. true means the visible transformation is in use and the text is
     * shown.
     */
    private static final boolean isMaskVisible(MutableState<Boolean> visibleState) {
        return visibleState.getValue().booleanValue();
    }

    /**
     * Writes through the MutableState, so every composition that read visibleState is invalidated
     * and picks the other transformation and icon.
     */
    private static final void setVisible(MutableState<Boolean> visibleState, boolean value) {
        visibleState.setValue(value);
    }

    // Trailing icon button that toggles the mask; disabled while the value is blank.
    private static final Unit MaskedTextField_2r25MJM$lambda$5(String value, MutableState visibleState,
            Function1 onVisibilityChange, Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed are exactly 2 and nothing
        // forces execution. Its inputs are the captured value, state and callback.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-311742316, changed, -1,
                        "com.jallevo.compose.material3.MaskedTextField.<anonymous> (TextFields.kt:61)");
            }
            // While the text is shown, the button offers VisibilityOff, which hides it again.
            // While the text is masked, it offers Visibility.
            ImageVector icon = isMaskVisible(visibleState) ? VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE)
                    : VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
            // isBlank treats an empty value and one made only of whitespace alike. A value of
            // three spaces, for instance, also disables the toggle.
            boolean toggleEnabled = !StringsKt.isBlank(value);
            // The click handler is rebuilt only when the state object or the callback instance
            // changes. A new boolean inside the state does not rebuild it, because the handler
            // reads the state at click time.
            boolean invalid = composer.changed(visibleState) | composer.changed(onVisibilityChange);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> MaskedTextField_2r25MJM$lambda$5$0$0(visibleState,
                        onVisibilityChange);
                composer.updateRememberedValue(remembered);
            }
            ImageVector iconToShow = icon;
            // enabled is passed explicitly, and the null arguments are left to IconButton's
            // defaults through the mask 58. The content is a remembered lambda that draws
            // iconToShow.
            IconButtonKt.IconButton((Function0) remembered, null, toggleEnabled, null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-254319306, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> MaskedTextField_2r25MJM$lambda$5$1(
                            iconToShow, innerComposer, (int) innerChanged),
                    composer, 54), composer, 1572864, 58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handler of the toggle button. For example, a masked field (false) calls
     * onVisibilityChange(true) and then stores true.
     */
    private static final Unit MaskedTextField_2r25MJM$lambda$5$0$0(MutableState visibleState,
            Function1 onVisibilityChange) {
        // The callback receives the new visibility: true when the text is being revealed.
        boolean visible = isMaskVisible(visibleState);
        // The callback runs before the state write, so code inside it still reads the old value
        // from visibleState. An exception thrown there leaves the state unflipped.
        onVisibilityChange.invoke(!visible);
        setVisible(visibleState, !visible);
        return Unit.INSTANCE;
    }

    /**
     * Draws the chosen icon with a null content description, so the icon has no accessibility
     * description of its own.
     */
    private static final Unit MaskedTextField_2r25MJM$lambda$5$1(ImageVector icon, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-254319306, changed, -1,
                        "com.jallevo.compose.material3.MaskedTextField.<anonymous>.<anonymous> (TextFields.kt:73)");
            }
            IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns MaskedTextField_2r25MJM with the values captured after defaults were
     * resolved and the original defaults bits. changed | 1 sets the force bit that selects the
     * reuse path, and both words pass through updateChangedFlags first.
     */
    private static final Unit MaskedTextField_2r25MJM$lambda$6(Modifier modifier, String value,
            MutableState visibleState, boolean isError, String label, boolean enabled, Function1 onValueChange,
            Function2 leadingIcon, VisualTransformation visibleTransformation,
            VisualTransformation maskedTransformation, int keyboardType, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, Function2 placeholder, Function1 onVisibilityChange,
            TextFieldColors colors, int changed, int changed1, int defaults, Composer composer, int scopeChanged) {
        MaskedTextField_2r25MJM(modifier, value, visibleState, isError, label, enabled, onValueChange, leadingIcon,
                visibleTransformation, maskedTransformation, keyboardType, keyboardOptions, keyboardActions,
                placeholder, onVisibilityChange, colors, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Factory for the default visibility state of the TextFieldState masked field, also starting
     * at false.
     */
    private static final MutableState MaskedTextField_glKuAWE$lambda$0$0() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    /**
     * Default onValueChange for the TextFieldState masked field. The holder is still updated by
     * the wrapper, so edits are kept even with this no-op.
     */
    private static final Unit MaskedTextField_glKuAWE$lambda$1$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Default onVisibilityChange: ignores the new visibility.
     */
    private static final Unit MaskedTextField_glKuAWE$lambda$2$0(boolean visible) {
        return Unit.INSTANCE;
    }

    /**
     * Stores the edit in the holder before telling the caller, so a callback that reads state
     * already sees the new text.
     */
    private static final Unit MaskedTextField_glKuAWE$lambda$3$0(TextFieldState state, Function1 onValueChange,
            String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        state.setText(it);
        onValueChange.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for MaskedTextField_glKuAWE, with the force bit added and the original
     * defaults bits kept.
     */
    private static final Unit MaskedTextField_glKuAWE$lambda$4(Modifier modifier, TextFieldState state,
            MutableState visibleState, String label, boolean enabled, Function1 onValueChange, Function2 leadingIcon,
            VisualTransformation visibleTransformation, VisualTransformation maskedTransformation, int keyboardType,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function2 placeholder,
            Function1 onVisibilityChange, TextFieldColors colors, int changed, int changed1, int defaults,
            Composer composer, int scopeChanged) {
        MaskedTextField_glKuAWE(modifier, state, visibleState, label, enabled, onValueChange, leadingIcon,
                visibleTransformation, maskedTransformation, keyboardType, keyboardOptions, keyboardActions,
                placeholder, onVisibilityChange, colors, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Label content: draws the label string with Text. 262142 (0x3fffe) marks every argument after
     * the string as defaulted, so the nulls and zeros passed here are replaced by Text's own
     * defaults.
     */
    private static final Unit OutlinedTextField$lambda$1$0(String label, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-359804546, changed, -1,
                        "com.jallevo.compose.material3.OutlinedTextField.<anonymous>.<anonymous> (TextFields.kt:153)");
            }
            TextKt.Text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the String OutlinedTextField: passes back the resolved values and the
     * original defaults, with changed | 1 selecting the reuse path.
     */
    private static final Unit OutlinedTextField$lambda$2(Modifier modifier, String value, Function1 onValueChange,
            boolean enabled, boolean readOnly, TextStyle textStyle, String label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed,
            int changed1, int defaults, Composer composer, int scopeChanged) {
        OutlinedTextField(modifier, value, onValueChange, enabled, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, interactionSource, shape, colors, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Stores the edit in the holder and then calls the caller's onValueChange with the same
     * string.
     */
    private static final Unit OutlinedTextField$lambda$4$0(TextFieldState state, Function1 onValueChange,
            String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        state.setText(it);
        onValueChange.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the TextFieldState OutlinedTextField, with the force bit added and the
     * original defaults bits kept.
     */
    private static final Unit OutlinedTextField$lambda$5(Modifier modifier, TextFieldState state,
            Function1 onValueChange, boolean enabled, boolean readOnly, TextStyle textStyle, String label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed,
            int changed1, int defaults, Composer composer, int scopeChanged) {
        OutlinedTextField(modifier, state, onValueChange, enabled, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, interactionSource, shape, colors, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
