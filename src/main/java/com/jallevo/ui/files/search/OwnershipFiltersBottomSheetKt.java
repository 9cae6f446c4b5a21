/*
 * Draws the ownership section of the search filters as a bottom sheet. It gives FilterBottomSheet
 * a title from R.string.label_ownership, a flag telling whether any selected filter is an
 * ownership filter, a clear action, and a body of chips built from OwnershipSearchFilter.getALL().
 * The chip body passes the caller's onSelect and onDeselect through unchanged. Both clear actions
 * call onClearFilters: the sheet's with true and the chips' with false. Compose change flags
 * decide whether the body runs again or is skipped, and a restart scope lets the runtime call the
 * function again with the same arguments.
 */
package com.jallevo.ui.files.search;

import com.jallevo.ui.files.R;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class OwnershipFiltersBottomSheetKt {
    /**
     * Each argument owns three bits of changed, starting at bit 1 in declaration order: modifier
     * uses bits 1-3, selectedFilters bits 4-6, and so on. Bit 0 forces a run, and bit 0 of
     * defaults means modifier was omitted.
     */
    public static final void OwnershipFiltersBottomSheet(Modifier modifier, List<? extends SearchFilter> selectedFilters, Function1<? super SearchFilter, Unit> onSelect, Function1<? super SearchFilter, Unit> onDeselect, Function1<? super Boolean, Unit> onClearFilters, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier resolvedModifier;
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onDeselect, "onDeselect");
        Intrinsics.checkNotNullParameter(onClearFilters, "onClearFilters");
        Composer startRestartGroup = composer.startRestartGroup(-1847050211);
        if ((defaults & 1) != 0) {
            // An omitted modifier is marked with both bits (6), so it is treated as static and
            // never compared.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller left modifier's bits clear, its change state is unknown, so it is
            // compared with the remembered value: 4 means changed and 2 means the same.
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same check runs for the other four arguments by instance identity, each one slot
        // (three bits) higher. For example, onClearFilters uses 16384 for changed and 8192 for
        // same.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(selectedFilters) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onDeselect) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onClearFilters) ? 16384 : 8192;
        }
        // 9362 is the sum of the five "same" bits (2+16+128+1024+8192). Because bit 0 is also in
        // the mask, the body is skipped only when every argument is known to be unchanged and no
        // forced run was requested.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if ((defaults & 1) != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1847050211, dirty, -1, "com.jallevo.ui.files.search.OwnershipFiltersBottomSheet (OwnershipFiltersBottomSheet.kt:14)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.label_ownership, startRestartGroup, 0);
            // True when any of the selected filters is one of the ownership filters
            boolean hasOwnershipFilter = false;
            if (!selectedFilters.isEmpty()) {
                Iterator<? extends SearchFilter> it = selectedFilters.iterator();
                while (it.hasNext()) {
                    // contains uses equals, and Mine and SharedWithMe equal any instance of their
                    // own class, so a filter restored from a serialized state still matches.
                    if (CollectionsKt___CollectionsKt.contains(OwnershipSearchFilter.Companion.getALL(), it.next())) {
                        hasOwnershipFilter = true;
                        break;
                    }
                }
            }
            // Bits 13-15 hold onClearFilters and equal 16384 only when it was found changed. That
            // forces a new clear lambda, so the sheet never calls an outdated callback.
            boolean clearCallbackChanged = (57344 & dirty) == 16384;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // On the first composition the slot is empty, so the lambda is created and stored;
            // later runs reuse it while onClearFilters stays the same.
            if (clearCallbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        onClearFilters.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The flags for FilterBottomSheet are built in two parts. Shifting dirty left by 3 and
            // masking with 112 moves modifier's bits 1-3 into bits 4-6, the slot of its second
            // argument. Adding 24576 sets both bits of the fifth slot, so the chip body is treated
            // as static.
            FilterBottomSheetKt.FilterBottomSheet(stringResource, (Modifier) resolvedModifier, hasOwnershipFilter, (Function0) rememberedValue, (Function2) ComposableLambdaKt.rememberComposableLambda(1392089674, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer innerComposer, Integer innerChanged) {
                    // The body runs unless its own flags say its input is unchanged (bits 0-1
                    // equal 2), which also requires the force bit to be clear.
                    if (innerComposer.shouldExecute((innerChanged & 3) != 2, innerChanged & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1392089674, innerChanged, -1, "com.jallevo.ui.files.search.OwnershipFiltersBottomSheet.<anonymous> (OwnershipFiltersBottomSheet.kt:21)");
                        }
                        List<OwnershipSearchFilter> all = OwnershipSearchFilter.Companion.getALL();
                        // The outer dirty flags are not in scope here, so the body compares
                        // onClearFilters itself before reusing its remembered clear lambda.
                        boolean clearChanged = innerComposer.changed(onClearFilters);
                        Object innerRememberedValue = innerComposer.rememberedValue();
                        if (clearChanged || innerRememberedValue == Composer.Companion.getEmpty()) {
                            innerRememberedValue = (Function0<Unit>) new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    onClearFilters.invoke(Boolean.FALSE);
                                    return Unit.INSTANCE;
                                }
                            };
                            innerComposer.updateRememberedValue(innerRememberedValue);
                        }
                        // The defaults value 96 sets bits 5 and 6, so the two null arguments take
                        // SearchFilterChips' defaults. The changed value 0 leaves every argument's
                        // change state to be checked.
                        FilterBottomSheetKt.SearchFilterChips(all, selectedFilters, onSelect, onDeselect, (Function0) innerRememberedValue, null, null, innerComposer, 0, 96);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, ((dirty << 3) & 112) | 24576, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            // On the skip path the caller's modifier is kept as given. If the defaults bit is set,
            // a later run resolves it again.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The lambda is stored only when the runtime returns a scope. It lets this call recompose
        // on its own, with bit 0 set so that it runs.
        if (endRestartGroup != null) {
            // This final copy makes a restart use the modifier chosen on this run.
            final Modifier restartModifier = resolvedModifier;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer restartComposer, Integer restartChanged) {
                    OwnershipFiltersBottomSheetKt.OwnershipFiltersBottomSheet(restartModifier, selectedFilters, onSelect, onDeselect, onClearFilters, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
