/*
 * Lays out the moment cluster info screen by filling a collapsing-toolbar staggered-grid screen
 * with layout settings from ClusterInfoDefaults and forwarding the caller's content lambdas and
 * back handler. Like the header, it first merges the caller's change bits with its own checks into
 * dirty and dirty1. It then resolves defaults: empty modifier, null title, a remembered grid
 * state, toggled false, zero padding and a lambda from the singleton holder for the extra toolbar
 * content. After the call it registers a restart lambda that reruns it with those resolved values.
 */
package com.jallevo.ui.explore.moments;

import com.jallevo.ui.explore.ClusterInfoDefaults;
import com.jallevo.widget.CollapsingToolbarGridScreenKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.ui.Modifier;
import kotlin.time.Duration;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.Unit;

public final class MomentClusterInfoScreenKt {
    /**
     * changed carries three-bit change slots for the first ten parameters and changed1 the slot
     * for onBackPressed; defaultMask bits mark omitted arguments (1 modifier, 2 title, 4 grid
     * state, 16 toggled, 32 padding, 512 extra toolbar content).
     */
    public static final void MomentClusterInfoScreen(Modifier modifier, String title, LazyGridState gridState, final boolean enabled, boolean toggled, PaddingValues paddingValues, final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> collapsingImageContent, final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> collapsingToolbarContent, final Function1<? super LazyGridScope, Unit> gridContent, Function4<? super BoxScope, ? super Boolean, ? super Composer, ? super Integer, Unit> extraToolbarContent, final Function0<Unit> onBackPressed, Composer composer, final int changed, final int changed1, final int defaultMask) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-442185469);
        int modifierDefault = defaultMask & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
        }
        int titleDefault = defaultMask & 2;
        String title2;
        if (titleDefault != 0) {
            dirty |= 48;
            title2 = title;
        } else if ((changed & 48) == 0) {
            title2 = title;
            dirty |= restartComposer.changed(title) ? 32 : 16;
        } else {
            title2 = title;
        }
        LazyGridState gridState2;
        // An omitted grid state is marked unchanged (128) because it is only created in the
        // defaults block, where -897 clears bits 7–9 once the remembered state exists.
        if ((changed & 384) == 0) {
            int gridStateBits;
            if ((defaultMask & 4) == 0) {
                gridState2 = gridState;
                gridStateBits = restartComposer.changed(gridState) ? 256 : 128;
            } else {
                gridState2 = gridState;
                gridStateBits = 128;
            }
            dirty |= gridStateBits;
        } else {
            gridState2 = gridState;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        int toggledDefault = defaultMask & 16;
        if (toggledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(toggled) ? 16384 : 8192;
        }
        PaddingValues paddingValues2;
        if ((changed & 196608) == 0) {
            paddingValues2 = paddingValues;
            dirty |= (defaultMask & 32) == 0 && restartComposer.changed(paddingValues) ? 131072 : 65536;
        } else {
            paddingValues2 = paddingValues;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changedInstance(collapsingImageContent) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(collapsingToolbarContent) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changedInstance(gridContent) ? 67108864 : 33554432;
        }
        int extraContentDefault = defaultMask & 512;
        if (extraContentDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changedInstance(extraToolbarContent) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onBackPressed) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function4<? super BoxScope, ? super Boolean, ? super Composer, ? super Integer, Unit> extraToolbarContent2;
        // 306783379 selects bit 1 and the lower bit of all ten slots, and only 306783378 lets the
        // body be skipped: every parameter reads unchanged or omitted. onBackPressed must also
        // read exactly 2 in dirty1.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            // Prior defaults are reused when this is a restart (bit 1 set) and the composer still
            // holds valid defaults; only extraToolbarContent2 needs assigning, because the other
            // locals already hold the incoming values.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultMask & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaultMask & 32) != 0) {
                    dirty &= -458753;
                }
                extraToolbarContent2 = extraToolbarContent;
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if (titleDefault != 0) {
                    title2 = null;
                }
                if ((defaultMask & 4) != 0) {
                    // The omitted grid state starts at the first item with no offset and, being
                    // remembered, survives recomposition of this call.
                    gridState2 = LazyGridStateKt.rememberLazyGridState(0, 0, restartComposer, 0, 3);
                    dirty &= -897;
                }
                toggled = toggledDefault != 0 ? false : toggled;
                if ((defaultMask & 32) != 0) {
                    // Start is 0 dp and mask 14 leaves top, end and bottom at their zero default,
                    // so the default adds no padding.
                    paddingValues2 = PaddingKt.PaddingValues-a9UjIt4$default(Dp.constructor-impl(0), 0.0f, 0.0f, 0.0f, 14, null);
                    dirty &= -458753;
                }
                if (extraContentDefault != 0) {
                    extraToolbarContent2 = ComposableSingletons$MomentClusterInfoScreenKt.INSTANCE.getLambda$_505289373$gallery_release();
                } else {
                    extraToolbarContent2 = extraToolbarContent;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-442185469, dirty, dirty1, "com.jallevo.ui.explore.moments.MomentClusterInfoScreen (MomentClusterInfoScreen.kt:30)");
            }
            ClusterInfoDefaults clusterInfoDefaults = ClusterInfoDefaults.INSTANCE;
            // Adaptive cells fit as many columns as the width allows at the minimum cell width
            // from ClusterInfoDefaults.
            StaggeredGridCells.Adaptive adaptive = new StaggeredGridCells.Adaptive(clusterInfoDefaults.getStaggeredGridMinCellWidth_D9Ej5fM(), null);
            long defaultValue = Duration.Companion.getZERO-UwyO8pc();
            // The padding slot (bits 16–18) shifted right by 15 becomes the first slot of this
            // call, and 48 marks its next slot as static.
            PaddingValues contentPadding = clusterInfoDefaults.contentPadding(paddingValues2, restartComposer, (dirty >> 15) & 14 | 48);
            Arrangement.Horizontal gridArrangement = clusterInfoDefaults.getGridArrangement();
            float gridSpacing_D9Ej5fM = clusterInfoDefaults.getGridSpacing_D9Ej5fM();
            Function3<PaddingValues, Composer, Integer, Unit> lambda$_1456768430$gallery_release = ComposableSingletons$MomentClusterInfoScreenKt.INSTANCE.getLambda$_1456768430$gallery_release();
            int shiftedLeft = dirty << 3;
            int shiftedRight18 = dirty >> 18;
            int shiftedRight12 = dirty >> 12;
            // Each parameter's three bits are shifted to the slot its argument takes in the
            // callee; for example, title's bits 4–6 move up six to slot 3. 805306368 and 3072 mark
            // the grid spacing and the padding lambda as static, and the final 4096 asks the
            // callee to use its own default for the thirteenth argument, passed as null.
            CollapsingToolbarGridScreenKt.CollapsingToolbarStaggeredGridScreen_PJWhDMg(modifier2, gridState2, adaptive, title2, enabled, toggled, defaultValue, contentPadding, gridArrangement, gridSpacing_D9Ej5fM, collapsingImageContent, collapsingToolbarContent, null, lambda$_1456768430$gallery_release, gridContent, extraToolbarContent2, onBackPressed, restartComposer, (dirty & 14) | 805306368 | ((dirty >> 3) & 112) | ((dirty << 6) & 7168) | (shiftedLeft & 57344) | (shiftedLeft & 458752), (shiftedRight18 & 14) | 3072 | (shiftedRight18 & 112) | (shiftedRight12 & 57344) | (shiftedRight12 & 458752) | ((dirty1 << 18) & 3670016), 4096);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            extraToolbarContent2 = extraToolbarContent;
        }
        // The restart lambda captures the resolved locals and passes changed | 1 with changed1 and
        // the original defaultMask, so defaults are not recomputed on rerun.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier3 = modifier2;
            final String title3 = title2;
            final LazyGridState gridState3 = gridState2;
            final boolean toggled2 = toggled;
            final PaddingValues paddingValues3 = paddingValues2;
            final Function4<? super BoxScope, ? super Boolean, ? super Composer, ? super Integer, Unit> extraToolbarContent3 = extraToolbarContent2;
            scope.updateScope((recomposer, force) -> {
                MomentClusterInfoScreenKt.MomentClusterInfoScreen(modifier3, title3, gridState3, enabled, toggled2, paddingValues3, collapsingImageContent, collapsingToolbarContent, gridContent, extraToolbarContent3, onBackPressed, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }
}
