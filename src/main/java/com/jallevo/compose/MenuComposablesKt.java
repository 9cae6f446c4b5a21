/*
 * Menu UI in Compose: a state object that filters a fixed list of actions by a target value, a
 * lazy list of the visible actions, a surface holding that list, and a row of icon buttons ending
 * in an overflow button. rememberActionMenusState runs the builder once, remembers the result and
 * writes the target on every call, and the visible list is derived from that target. The onClick
 * variants wrap the click into a row composable and call the actionRow variants, which feed the
 * visible actions to a LazyColumn. The other composables keep per-parameter change bits in $dirty,
 * skip their body when nothing changed, and register a restart with their arguments.
 */
package com.jallevo.compose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.sequences.SequencesKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/**
 * Declares no fields. State comes in through parameters, remembered composer slots and
 * ActionMenuState objects.
 */
public final class MenuComposablesKt {
    /**
     * Bottom menu with a caller-supplied row: a Surface sized to its content height and filled
     * with the theme's surface color, holding an ActionMenuList whose rows come from actionRow.
     * Bit 1 of defaults marks modifier as omitted. changed carries the caller's flags, three bits
     * per parameter after bit 0.
     */
    public static final <T, R> void ActionsBottomMenu(Modifier modifier, ActionMenuState<T, R> state,
            Function4<? super LazyItemScope, ? super T, ? super Composer, ? super Integer, Unit> actionRow,
            Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(actionRow, "actionRow");
        // The restart group opened here is closed by endRestartGroup below on both the run path
        // and the skip path, which keeps the groups balanced.
        Composer $composer = composer.startRestartGroup(-106374046);
        int modifierDefault = defaults & 1;
        Modifier modifier2 = modifier;
        // A defaulted modifier gets 6 in bits 1–2. Its bit 1 is set just as in 2, so it counts as
        // unchanged in the skip test. Otherwise, if the caller sent no bits, the composer compares
        // the modifier: 4 means changed, 2 unchanged.
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        }
        // When the caller gave bits for state in 0x30 they are reused. Zero means unknown, so the
        // composer compares state by equality: 32 means changed, 16 unchanged.
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(state) ? 32 : 16;
        }
        // actionRow is compared by reference with changedInstance, so a new lambda object on each
        // call counts as changed even if it behaves the same.
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(actionRow) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the unchanged bit of modifier, state and actionRow. The composer
        // may skip only when the result is 146 (2 + 16 + 128). Example: a changed state puts 32
        // instead of 16 in $dirty, bit 4 clears, the masked value is 130, and the body runs.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Defaults are applied only when the body runs. On the skip path modifier2 keeps the
            // caller's null, the restart lambda captures it, and the unchanged defaults bits make
            // the restarted call resolve it again.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-106374046, $dirty, -1, "com.jallevo.compose.ActionsBottomMenu (MenuComposables.kt:139)");
            }
            // wrapContentHeight with its default arguments lets the surface take its content's
            // height. The content lambda is remembered under its own key and its block is
            // refreshed each time this runs, so it sees the current state and actionRow.
            SurfaceKt.Surface(SizeKt.wrapContentHeight$default(modifier2, null, false, 3, null), null,
                    MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getSurface(), 0L, 0.0F, 0.0F,
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(786943271, true,
                            (Function2<Composer, Integer, Unit>) ($composer1, $changed1) -> ActionsBottomMenu$lambda$3(
                                    state, actionRow, $composer1, (int) $changed1),
                            $composer, 54),
                    $composer, 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when no restart scope is needed. modifier3 exists because
        // modifier2 is reassigned, and a lambda may capture only effectively final locals.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            // The replay passes the original changed with bit 0 set, through updateChangedFlags,
            // so the restarted call runs its body instead of skipping.
            scope.updateScope(($composer1, $force) -> ActionsBottomMenu$lambda$4(modifier3, state, actionRow, changed,
                    defaults, $composer1, (int) $force));
        }
    }

    /**
     * Surface content with its own two-bit flags: it may skip only when ($changed & 3) is 2, that
     * is bit 1 set and bit 0 clear. It calls ActionMenuList with changed 0, so every argument is
     * compared there, and with defaults 3, so modifier and contentPadding take their defaults.
     */
    private static final Unit ActionsBottomMenu$lambda$3(ActionMenuState state, Function4 actionRow,
            Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(786943271, $changed, -1, "com.jallevo.compose.ActionsBottomMenu.<anonymous> (MenuComposables.kt:144)");
            }
            ActionMenuList(null, null, state, actionRow, $composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: calls ActionsBottomMenu again with the captured arguments and bit 0 forced
     * on.
     */
    private static final Unit ActionsBottomMenu$lambda$4(Modifier modifier, ActionMenuState state,
            Function4 actionRow, int changed, int defaults, Composer $composer, int $force) {
        ActionsBottomMenu(modifier, state, actionRow, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bottom menu whose rows are built from MenuAction data. It uses the same Surface as the
     * actionRow overload, but its content calls the onClick overload of ActionMenuList. The value
     * 4 in defaults marks onClick as omitted.
     */
    public static final <T extends MenuAction, R> void ActionsBottomMenu(Modifier modifier,
            ActionMenuState<T, R> state, Function1<? super T, Unit> onClick, Composer composer, int changed,
            int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Composer $composer = composer.startRestartGroup(-1880259218);
        int modifierDefault = defaults & 1;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(state) ? 32 : 16;
        }
        // An omitted onClick gets 0x180 (128 + 256) in its slot. That sets the bit the skip test
        // reads, so the default never counts as changed.
        int onClickDefault = defaults & 4;
        Function1 onClick1 = onClick;
        if (onClickDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The default no-op handler is created once and kept in a remembered slot. Later
            // compositions therefore pass the same instance, and changedInstance checks further
            // down see no change.
            if (onClickDefault != 0) {
                Object value = $composer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function1<MenuAction, Unit>) action -> ActionsBottomMenu$lambda$0$0(action);
                    $composer.updateRememberedValue(value);
                }
                onClick1 = (Function1) value;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1880259218, $dirty, -1, "com.jallevo.compose.ActionsBottomMenu (MenuComposables.kt:125)");
            }
            // onClick1 is assigned twice, so it cannot be captured directly. onClick2 is the final
            // copy that the content lambda captures.
            Function1 onClick2 = onClick1;
            SurfaceKt.Surface(SizeKt.wrapContentHeight$default(modifier2, null, false, 3, null), null,
                    MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getSurface(), 0L, 0.0F, 0.0F,
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1227310989, true,
                            (Function2<Composer, Integer, Unit>) ($composer1, $changed1) -> ActionsBottomMenu$lambda$1(
                                    state, onClick2, $composer1, (int) $changed1),
                            $composer, 54),
                    $composer, 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and handler through these final
            // copies.
            Modifier modifier3 = modifier2;
            Function1 onClick3 = onClick1;
            scope.updateScope(($composer1, $force) -> ActionsBottomMenu$lambda$2(modifier3, state, onClick3, changed,
                    defaults, $composer1, (int) $force));
        }
    }

    /**
     * Default click handler: it ignores the action and throws if the action is null.
     */
    private static final Unit ActionsBottomMenu$lambda$0$0(MenuAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Surface content for the onClick overload. It uses the same skip rule as the other content
     * lambda, and ActionMenuList gets changed 0 and defaults 3.
     */
    private static final Unit ActionsBottomMenu$lambda$1(ActionMenuState state, Function1 onClick,
            Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1227310989, $changed, -1, "com.jallevo.compose.ActionsBottomMenu.<anonymous> (MenuComposables.kt:130)");
            }
            ActionMenuList(null, null, state, onClick, $composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the onClick overload of ActionsBottomMenu, with bit 0 forced on.
     */
    private static final Unit ActionsBottomMenu$lambda$2(Modifier modifier, ActionMenuState state, Function1 onClick,
            int changed, int defaults, Composer $composer, int $force) {
        ActionsBottomMenu(modifier, state, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lazy column of the state's visible actions, each drawn by actionRow, with one extra item
     * placed before them. It has four parameters: modifier (defaults bit 1), contentPadding
     * (defaults bit 2), state and actionRow, whose flags sit in bits 1–3, 4–6, 7–9 and 10–12 of
     * changed.
     */
    public static final <T, R> void ActionMenuList(Modifier modifier, PaddingValues contentPadding,
            ActionMenuState<T, R> state,
            Function4<? super LazyItemScope, ? super T, ? super Composer, ? super Integer, Unit> actionRow,
            Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(actionRow, "actionRow");
        Composer $composer = composer.startRestartGroup(-378269535);
        int modifierDefault = defaults & 1;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        }
        int contentPaddingDefault = defaults & 2;
        PaddingValues contentPadding2 = contentPadding;
        // An omitted contentPadding is marked 0x30, so it counts as unchanged in the skip test. A
        // supplied one is compared by equality.
        if (contentPaddingDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(contentPadding) ? 32 : 16;
        }
        // Here state uses 0x380 (256 means changed, 128 unchanged), and actionRow uses 0x1c00
        // (2048 changed, 1024 unchanged) and is compared by reference.
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(actionRow) ? 2048 : 1024;
        }
        int unchanged = 0;
        // 0x493 adds actionRow's unchanged bit (1024) to the pattern. 1170 is 2 + 16 + 128 + 1024,
        // meaning all four parameters are unchanged and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The default padding is built once and remembered. Mask 3 leaves both of
            // PaddingValues' arguments at their defaults.
            if (contentPaddingDefault != 0) {
                Object value = $composer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = PaddingKt.PaddingValues-YgX7TsA$default(0.0F, 0.0F, 3, null);
                    $composer.updateRememberedValue(value);
                }
                contentPadding2 = (PaddingValues) value;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-378269535, $dirty, -1, "com.jallevo.compose.ActionMenuList (MenuComposables.kt:107)");
            }
            // The LazyColumn content closes over state and actionRow, so it is rebuilt when either
            // shows exactly its changed pattern: 256 for state, 2048 for actionRow. Example: state
            // unchanged (128) and actionRow changed (2048) give 0 | 1 = 1, so a new lambda is
            // made. Any other bits keep the cached lambda.
            int invalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : unchanged);
            Object content = $composer.rememberedValue();
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                content = (Function1<LazyListScope, Unit>) $this$LazyColumn -> ActionMenuList$lambda$5$0(state,
                        actionRow, $this$LazyColumn);
                $composer.updateRememberedValue(content);
            }
            // LazyColumn takes modifier first and contentPadding third. Modifier's bits therefore
            // pass as they are (& 0xe), and contentPadding's bits move from 0x70 to 0x380 by a
            // shift of three. Example: unchanged padding turns 16 into 128.
            LazyDslKt.LazyColumn(modifier2, null, contentPadding2, false, null, null, null, false, null,
                    (Function1) content, $composer, $dirty & 0xe | $dirty << 3 & 0x380, 506);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        Modifier modifier3 = modifier2;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            PaddingValues contentPadding3 = contentPadding2;
            scope.updateScope(($composer1, $force) -> ActionMenuList$lambda$6(modifier3, contentPadding3, state,
                    actionRow, changed, defaults, $composer1, (int) $force));
        }
    }

    /**
     * LazyColumn builder: it adds one item whose content comes from
     * ComposableSingletons$MenuComposablesKt, then one row per visible action. The key,
     * content-type and row adapters all index into the same list, so they agree at every position.
     */
    private static final Unit ActionMenuList$lambda$5$0(ActionMenuState state, Function4 actionRow,
            LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // Mask 3 leaves this first item's key and content type at their defaults.
        LazyListScope.item$default($this$LazyColumn, null, null,
                ComposableSingletons$MenuComposablesKt.INSTANCE.getLambda$1733543670$menu_compose_release(), 3, null);
        // getVisibleActions is read once per build, and that list object is what all three
        // adapters hold.
        List visibleActions = state.getVisibleActions();
        // Items are keyed by their string form.
        Function1 key = item -> ActionMenuList$lambda$5$0$0(item);
        MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$1 contentType = MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$1.INSTANCE;
        // The item count is the list's size. Keys come from each action's toString, so two actions
        // with the same string form would give duplicate keys, which lazy lists do not accept. The
        // content type is null for every row.
        $this$LazyColumn.items(visibleActions.size(),
                new MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$2(key, visibleActions),
                new MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$3(contentType, visibleActions),
                (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true,
                        new MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$4(visibleActions,
                                actionRow)));
        return Unit.INSTANCE;
    }

    /**
     * Key function: it rejects a null item and returns the item's toString.
     */
    private static final Object ActionMenuList$lambda$5$0$0(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }

    /**
     * Restart entry for the actionRow overload of ActionMenuList, with bit 0 forced on.
     */
    private static final Unit ActionMenuList$lambda$6(Modifier modifier, PaddingValues contentPadding,
            ActionMenuState state, Function4 actionRow, int changed, int defaults, Composer $composer, int $force) {
        ActionMenuList(modifier, contentPadding, state, actionRow, $composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default-row overload: it builds a row composable that draws each action as a BottomSheetItem
     * with an icon, a title, an optional subtitle and a click that calls onClick, then delegates
     * to the actionRow overload. The value 8 in defaults marks onClick as omitted, and then a
     * remembered no-op is used.
     */
    public static final <T extends MenuAction, R> void ActionMenuList(Modifier modifier, PaddingValues contentPadding,
            ActionMenuState<T, R> state, Function1<? super T, Unit> onClick, Composer composer, int changed,
            int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Composer $composer = composer.startRestartGroup(755117165);
        int modifierDefault = defaults & 1;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        }
        int contentPaddingDefault = defaults & 2;
        PaddingValues contentPadding2 = contentPadding;
        if (contentPaddingDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(contentPadding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(state) ? 256 : 128;
        }
        // onClick's flags use 0xc00 here, the fourth parameter slot. When omitted it is marked
        // 0xc00, so the skip test sees its unchanged bit.
        int onClickDefault = defaults & 8;
        Function1 onClick1 = onClick;
        if (onClickDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Remembered values are matched by their position in the group, so the padding default
            // and the onClick default must stay in this order.
            if (contentPaddingDefault != 0) {
                Object value = $composer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = PaddingKt.PaddingValues-YgX7TsA$default(0.0F, 0.0F, 3, null);
                    $composer.updateRememberedValue(value);
                }
                contentPadding2 = (PaddingValues) value;
            }
            if (onClickDefault != 0) {
                Object value = $composer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function1<MenuAction, Unit>) action -> ActionMenuList$lambda$1$0(action);
                    $composer.updateRememberedValue(value);
                }
                onClick1 = (Function1) value;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(755117165, $dirty, -1, "com.jallevo.compose.ActionMenuList (MenuComposables.kt:81)");
            }
            Function1 onClick2 = onClick1;
            // The row composable is remembered under its own key and its block is refreshed on
            // each run. It therefore always calls the current onClick2 while staying the same
            // object for the callee's changedInstance check.
            ComposableLambda actionRow = ComposableLambdaKt.rememberComposableLambda(1560587315, true,
                    (Function4<LazyItemScope, MenuAction, Composer, Integer, Unit>) ($this$ActionMenuList, action,
                            $composer1, $changed1) -> ActionMenuList$lambda$2(onClick2, $this$ActionMenuList, action,
                                    $composer1, (int) $changed1),
                    $composer, 54);
            // modifier, contentPadding and state keep their slots (0xe, 0x70, 0x380), and
            // actionRow gets 0xc00 with both of its bits set. The callee then neither compares
            // actionRow nor treats it as changed: bit 10 satisfies the skip pattern, and 0xc00 &
            // 0x1c00 is 3072, not 2048. defaults is 0 because every argument is resolved by now.
            ActionMenuList(modifier2, contentPadding2, state, actionRow, $composer,
                    $dirty & 0xe | 0xc00 | $dirty & 0x70 | $dirty & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        Function1 onClick3 = onClick1;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier, padding and handler, while the
            // original defaults bits still travel with it.
            Modifier modifier3 = modifier2;
            PaddingValues contentPadding3 = contentPadding2;
            scope.updateScope(($composer1, $force) -> ActionMenuList$lambda$3(modifier3, contentPadding3, state,
                    onClick3, changed, defaults, $composer1, (int) $force));
        }
    }

    /**
     * Default click handler: it ignores the action and throws if the action is null.
     */
    private static final Unit ActionMenuList$lambda$1$0(MenuAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Row body for one action: it builds the icon, title and optional subtitle slots, remembers a
     * click handler bound to this action, and passes them to BottomSheetItem. The action's flags
     * sit in bits 4–6. When the caller gave no verdict, bit 0x40 asks for a reference comparison
     * instead of equality.
     */
    private static final Unit ActionMenuList$lambda$2(Function1 onClick, LazyItemScope $this$ActionMenuList,
            MenuAction menuAction, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$ActionMenuList, "$this$ActionMenuList");
        Intrinsics.checkNotNullParameter(menuAction, "menuAction");
        if (($changed & 0x30) == 0) {
            $changed |= (($changed & 0x40) == 0 ? $composer.changed(menuAction)
                    : $composer.changedInstance(menuAction)) ? 32 : 16;
        }
        boolean unchanged = false;
        // Mask 0x91 leaves out bits 1–3, so a different LazyItemScope alone does not make the
        // first argument true. The row may skip only when the result is 144 (16 + 128).
        if ($composer.shouldExecute(($changed & 0x91) != 144, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1560587315, $changed, -1, "com.jallevo.compose.ActionMenuList.<anonymous> (MenuComposables.kt:86)");
            }
            // subtitle receives the action's flags moved down to the first slot: ($changed >> 3) &
            // 0xe turns an unchanged 16 into 2.
            String subtitle = menuAction.subtitle($composer, $changed >> 3 & 0xe);
            ComposableLambda subtitleContent;
            // The null and non-null branches open replaceable groups with different keys. A
            // subtitle that appears or disappears swaps the whole group, and the remembered
            // subtitle lambda exists only in the non-null branch.
            if (subtitle == null) {
                $composer.startReplaceGroup(-1564158157);
                $composer.endReplaceGroup();
                subtitleContent = null;
            } else {
                $composer.startReplaceGroup(-1564158156);
                subtitleContent = ComposableLambdaKt.rememberComposableLambda(874473465, true,
                        (Function2<Composer, Integer, Unit>) ($composer1, $changed1) -> ActionMenuList$lambda$2$0$0(
                                subtitle, $composer1, (int) $changed1),
                        $composer, 54);
                $composer.endReplaceGroup();
            }
            // The icon and title slots are remembered lambdas over menuAction. They read the
            // action when they compose, not here.
            ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(1494584120, true,
                    (Function2<Composer, Integer, Unit>) ($composer1, $changed1) -> ActionMenuList$lambda$2$1(
                            menuAction, $composer1, (int) $changed1),
                    $composer, 54);
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(926611897, true,
                    (Function2<Composer, Integer, Unit>) ($composer1, $changed1) -> ActionMenuList$lambda$2$2(
                            menuAction, $composer1, (int) $changed1),
                    $composer, 54);
            // The non-short-circuit | makes composer.changed(onClick) run every time, so its slot
            // is always visited. The handler is rebuilt when onClick differs by equality, when the
            // action's bits show 32 (changed), or when bit 0x40 is set and the action's instance
            // differs.
            boolean invalid = $composer.changed(onClick) | (($changed & 0x70) == 32
                    || ($changed & 0x40) != 0 && $composer.changedInstance(menuAction) ? true : unchanged);
            Object clickHandler = $composer.rememberedValue();
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0<Unit>) () -> ActionMenuList$lambda$2$3$0(onClick, menuAction);
                $composer.updateRememberedValue(clickHandler);
            }
            // subtitleContent is null when the action has no subtitle.
            BottomSheetItemKt.BottomSheetItem(null, (Function2) icon, (Function2) title, (Function2) subtitleContent,
                    (Function0) clickHandler, $composer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Subtitle slot: it draws the subtitle string with Text and skips under the same two-bit rule
     * as the other content lambdas.
     */
    private static final Unit ActionMenuList$lambda$2$0$0(String subtitle, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(874473465, $changed, -1,
                        "com.jallevo.compose.ActionMenuList.<anonymous>.<anonymous>.<anonymous> (MenuComposables.kt:88)");
            }
            TextKt.Text(subtitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon slot: it draws the action's vector with no content description. The tint is the
     * action's own color when iconTint_6MYuD4A returns one, and the theme's onSurface color
     * otherwise.
     */
    private static final Unit ActionMenuList$lambda$2$1(MenuAction action, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1494584120, $changed, -1,
                        "com.jallevo.compose.ActionMenuList.<anonymous>.<anonymous> (MenuComposables.kt:90)");
            }
            ImageVector imageVector = action.imageVector($composer, 0);
            Color iconTint = action.iconTint_6MYuD4A($composer, 0);
            long tint;
            // Each branch has its own replaceable group because only the null branch reads the
            // theme, which is a composable call. The separate groups keep the slot layout apart
            // when the tint switches between null and a color.
            if (iconTint == null) {
                $composer.startReplaceGroup(1776267327);
                tint = MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getOnSurface();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1776265746);
                $composer.endReplaceGroup();
                // The boxed Color is unboxed with getValue into the long that Icon takes.
                tint = iconTint.getValue();
            }
            IconKt.Icon(imageVector, null, null, tint, $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title slot: it draws the action's title with Text.
     */
    private static final Unit ActionMenuList$lambda$2$2(MenuAction action, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(926611897, $changed, -1,
                        "com.jallevo.compose.ActionMenuList.<anonymous>.<anonymous> (MenuComposables.kt:87)");
            }
            TextKt.Text(action.title($composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handler body: it passes the captured action to onClick.
     */
    private static final Unit ActionMenuList$lambda$2$3$0(Function1 onClick, MenuAction action) {
        onClick.invoke(action);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the onClick overload of ActionMenuList, with bit 0 forced on.
     */
    private static final Unit ActionMenuList$lambda$3(Modifier modifier, PaddingValues contentPadding,
            ActionMenuState state, Function1 onClick, int changed, int defaults, Composer $composer, int $force) {
        ActionMenuList(modifier, contentPadding, state, onClick, $composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Creates the action state once per call site and keeps it. On the first call it runs builder
     * with a scope that records each item's action and visibility condition, then wraps both lists
     * and the target in a RememberedActionMenuState. Later calls ignore builder and policy and
     * only write the new target. The value 2 in i2 marks policy as omitted, which selects
     * structural equality.
     */
    public static final <T, R> ActionMenuState<T, R> rememberActionMenusState(R target, SnapshotMutationPolicy<R> policy, Function1<? super MenuBuilderScope<T, R>, Unit> builder, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        if ((i2 & 2) != 0) {
            policy = SnapshotStateKt.structuralEqualityPolicy();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1563910469, i, -1, "com.jallevo.compose.rememberActionMenusState (MenuComposables.kt:156)");
        }
        // No group is opened here, so the remembered slot belongs to the caller's group at this
        // position.
        Object it$iv = composer.rememberedValue();
        if (it$iv == Composer.Companion.getEmpty()) {
            List $actions = new ArrayList();
            List $visibilityModifiers = new ArrayList();
            final List list = $actions;
            final List list2 = $visibilityModifiers;
            // item appends to both lists together, keeping actions and conditions index-aligned. A
            // null condition is rejected before either list changes.
            builder.invoke(new MenuBuilderScope<T, R>() {
                @Override
                public void item(T action, Function1<? super R, Boolean> visibilityCondition) {
                    Intrinsics.checkNotNullParameter(visibilityCondition, "visibilityCondition");
                    list.add(action);
                    list2.add(visibilityCondition);
                }
            });
            // The builder's lists are handed over as they are, and the state holds them without a
            // copy.
            Object value$iv = new RememberedActionMenuState(target, policy, $actions, $visibilityModifiers);
            composer.updateRememberedValue(value$iv);
            it$iv = value$iv;
        }
        RememberedActionMenuState rememberedActionMenuState = (RememberedActionMenuState) it$iv;
        // The target is written on each call. Under the default structural policy an equal target
        // is not a change, so the visible list is not recomputed.
        rememberedActionMenuState.setTarget(target);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return rememberedActionMenuState;
    }

    /**
     * ActionMenuState backed by snapshot state: the target is a MutableState, and the visible
     * actions are derived state that reruns the conditions when the target it read changes.
     */
    private static final class RememberedActionMenuState<T, R> implements ActionMenuState<T, R> {
        private final List<T> allActions;
        private final MutableState targetState;
        private final State visibleActionsState;

        /**
         * visibilityConditions must have one entry per action, in the same order, because the
         * derived block looks it up by the action's position.
         */
        public RememberedActionMenuState(R r, SnapshotMutationPolicy<R> snapshotMutationPolicy, List<T> allActions, List<Function1<R, Boolean>> visibilityConditions) {
            this.targetState = SnapshotStateKt.mutableStateOf(r, snapshotMutationPolicy);
            this.allActions = allActions;
            // An action is visible while its visibility condition holds for the current target.
            this.visibleActionsState = SnapshotStateKt.derivedStateOf(new Function0() {
                @Override
                public final Object invoke() {
                    // Reading the target here, inside derivedStateOf, records targetState as a
                    // dependency. A later setTarget that the policy counts as different then makes
                    // the next read recompute.
                    Object target = RememberedActionMenuState.this.getTarget();
                    Iterable actions = RememberedActionMenuState.this.getAllActions();
                    List visibleActions = new ArrayList();
                    int index = 0;
                    for (Object action : actions) {
                        int nextIndex = index + 1;
                        // index turns negative only after Integer.MAX_VALUE increments.
                        // throwIndexOverflow then throws instead of using it.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // Each condition receives the current target, and a null result would fail
                        // the Boolean unboxing. Example: actions [A, B, C] whose conditions give
                        // true, false, true yield [A, C].
                        if ((Boolean) ((Function1) visibilityConditions.get(index)).invoke(target)) {
                            visibleActions.add(action);
                        }
                        index = nextIndex;
                    }
                    // A new list is built on each recompute, in allActions order.
                    return visibleActions;
                }
            });
        }

        @Override
        public List<T> getAllActions() {
            return this.allActions;
        }

        @Override
        public R getTarget() {
            return (R) this.targetState.getValue();
        }

        @Override
        public void setTarget(R r) {
            this.targetState.setValue(r);
        }

        @Override
        public List<T> getVisibleActions() {
            // Reading this value records the derived state as a dependency of the reader.
            return (List) this.visibleActionsState.getValue();
        }
    }

    /**
     * Single app-bar button: an IconButton that shows icon with title as its content description
     * and tint as its color, and calls onClick with action when pressed. modifier (defaults bit 1)
     * and tint (defaults bit 0x10) may be omitted; an omitted tint becomes the theme's onSurface
     * color.
     */
    public static final <T> void AppBarActionItem_FHprtrg(Modifier modifier, T action, String title, Painter icon,
            long tint, Function1<? super T, Unit> onClick, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(624563949);
        int modifierDefault = defaults & 1;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        }
        // action is compared by equality, or by reference when bit 0x40 is set: 32 means changed,
        // 16 unchanged. icon is compared the same way, with bit 0x1000.
        if ((changed & 0x30) == 0) {
            $dirty |= ((changed & 0x40) == 0 ? $composer.changed(action) : $composer.changedInstance(action)) ? 32
                    : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ((changed & 0x1000) == 0 ? $composer.changed(icon) : $composer.changedInstance(icon)) ? 2048
                    : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // An omitted tint is marked unchanged (8192) without asking the composer, because its
            // value is known only after the defaults block.
            $dirty |= (defaults & 0x10) == 0 && $composer.changed(tint) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 131072 : 65536;
        }
        int unchanged = 0;
        // The skip pattern 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536: all six parameters
        // unchanged and bit 0 clear.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            // The startDefaults/endDefaults group holds the default expressions. On a forced
            // restart whose defaults are still valid, the group is skipped and tint keeps the
            // value the restart lambda passed, which is the one resolved earlier.
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // tint's bits (0xe000) are cleared because its value came from the theme
                    // rather than the caller, so it is treated as not yet compared.
                    $dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 0x10) != 0) {
                    tint = MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getOnSurface();
                    $dirty &= ~0xe000;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(624563949, $dirty, -1, "com.jallevo.compose.AppBarActionItem (MenuComposables.kt:39)");
            }
            // The click handler is rebuilt when onClick shows 131072 (changed), when action shows
            // 32, or when action is compared by reference (0x40) and a new instance arrives.
            // Example: the same onClick (65536) and a changed action (32) give 0 | 1 = 1.
            int invalid = ((0x70000 & $dirty) == 131072 ? 1 : 0)
                    | (($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && $composer.changedInstance(action) ? 1
                            : unchanged);
            Object clickHandler = $composer.rememberedValue();
            if (invalid != 0 || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0<Unit>) () -> AppBarActionItem_FHprtrg$lambda$0$0(onClick, action);
                $composer.updateRememberedValue(clickHandler);
            }
            Function0 onClickAction = (Function0) clickHandler;
            long tint2 = tint;
            // IconButton's second parameter is the modifier, so the modifier's bits move from 0xe
            // to 0x70 by a shift of three: an unchanged 2 becomes 16. Its content lambda is
            // remembered and refreshed with icon, title and tint2.
            IconButtonKt.IconButton(onClickAction, modifier2, false, null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1986583409, true,
                            (Function2<Composer, Integer, Unit>) ($composer1, $changed1) -> AppBarActionItem_FHprtrg$lambda$1(
                                    icon, title, tint2, $composer1, (int) $changed1),
                            $composer, 54),
                    $composer, $dirty << 3 & 0x70 | 0x180000, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            long tint3 = tint;
            // tint3 carries the resolved tint, so the restart replays the theme color rather than
            // an unset value, and the defaults bits still travel with it.
            scope.updateScope(($composer1, $force) -> AppBarActionItem_FHprtrg$lambda$2(modifier3, action, title, icon,
                    tint3, onClick, changed, defaults, $composer1, (int) $force));
        }
    }

    /**
     * Click body: it passes the captured action to onClick.
     */
    private static final Unit AppBarActionItem_FHprtrg$lambda$0$0(Function1 onClick, Object action) {
        onClick.invoke(action);
        return Unit.INSTANCE;
    }

    /**
     * Button content: icon painted with tint, with title as its content description.
     */
    private static final Unit AppBarActionItem_FHprtrg$lambda$1(Painter $icon, String $title, long $tint,
            Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1986583409, $changed, -1, "com.jallevo.compose.AppBarActionItem.<anonymous> (MenuComposables.kt:41)");
            }
            IconKt.Icon($icon, $title, null, $tint, $composer, Painter.$stable, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AppBarActionItem_FHprtrg$lambda$2(Modifier modifier, Object action, String title,
            Painter icon, long tint, Function1 onClick, int changed, int defaults, Composer $composer, int $force) {
        AppBarActionItem_FHprtrg(modifier, action, title, icon, tint, onClick, $composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Top-bar actions: one AppBarActionItem for each of the first maxVisibleItems visible actions,
     * with title and icon chosen per action by the two selectors, followed by an overflow item
     * that calls onOverflowClick. Defaults bits are 8 for tint (theme onSurface), 0x10 for
     * maxVisibleItems (2), and 0x20 and 0x40 for onClick and onOverflowClick (remembered no-ops).
     */
    public static final <T, R> void AppBarMenuActions_hYmLsZ8(ActionMenuState<T, R> state,
            Function3<? super T, ? super Composer, ? super Integer, String> titleSelector,
            Function3<? super T, ? super Composer, ? super Integer, ? extends Painter> iconSelector, long tint,
            int maxVisibleItems, Function1<? super T, Unit> onClick, Function0<Unit> onOverflowClick,
            Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(titleSelector, "titleSelector");
        Intrinsics.checkNotNullParameter(iconSelector, "iconSelector");
        Composer $composer = composer.startRestartGroup(1252742768);
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(titleSelector) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(iconSelector) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int tintFlag;
            // An omitted tint is marked unchanged without a comparison, as in AppBarActionItem.
            if ((defaults & 8) == 0 && $composer.changed(tint)) {
                tintFlag = 2048;
            } else {
                tintFlag = 1024;
            }
            $dirty |= tintFlag;
        }
        int maxVisibleItemsDefault = defaults & 0x10;
        if (maxVisibleItemsDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= $composer.changed(maxVisibleItems) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        Function1 onClick1 = onClick;
        if (onClickDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 131072 : 65536;
        }
        int onOverflowClickDefault = defaults & 0x40;
        Function0 onOverflowClick1 = onOverflowClick;
        if (onOverflowClickDefault != 0) {
            $dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(onOverflowClick) ? 1048576 : 524288;
        }
        int invalidFlag = 1;
        // The pattern 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288: all seven parameters
        // unchanged and bit 0 clear.
        if ($composer.shouldExecute(($dirty & 0x92493) != 599186, $dirty & 1)) {
            $composer.startDefaults();
            // On a forced restart with valid defaults the default expressions are skipped, because
            // the restart lambda already passes the resolved tint, maxVisibleItems and handlers.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else {
                if ((defaults & 8) != 0) {
                    tint = MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getOnSurface();
                    $dirty &= ~0x1c00;
                }
                if (maxVisibleItemsDefault != 0) {
                    maxVisibleItems = 2;
                }
                // The two no-op handlers sit in consecutive remembered slots that are matched by
                // position, so their order matters.
                if (onClickDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = (Function1<Object, Unit>) item -> AppBarMenuActions_hYmLsZ8$lambda$0$0(item);
                        $composer.updateRememberedValue(value);
                    }
                    onClick1 = (Function1) value;
                }
                if (onOverflowClickDefault != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = (Function0<Unit>) () -> AppBarMenuActions_hYmLsZ8$lambda$1$0();
                        $composer.updateRememberedValue(value);
                    }
                    onOverflowClick1 = (Function0) value;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1252742768, $dirty, -1, "com.jallevo.compose.AppBarMenuActions (MenuComposables.kt:54)");
            }
            // Reading the visible actions during composition records the derived list as a
            // dependency of this composable.
            List<T> visibleActions = state.getVisibleActions();
            // The loop's buttons carry no keys, so inside this replaceable group they are matched
            // by position.
            $composer.startReplaceGroup(1294969456);
            // take caps the count at maxVisibleItems. With five visible actions and the default 2,
            // only the first two get buttons; 0 gives none, and a negative count makes take throw.
            for (Iterator iterator = SequencesKt.take(CollectionsKt.asSequence(visibleActions), maxVisibleItems)
                    .iterator(); iterator.hasNext();) {
                Object action = iterator.next();
                // Each button gets tint's bits moved from 0x1c00 to 0xe000 (an unchanged 1024
                // becomes 8192) and onClick's bits as they are at 0x70000. defaults 1 lets it use
                // its own default modifier.
                AppBarActionItem_FHprtrg(null, action, titleSelector.invoke((T) action, $composer, $dirty & 0x70),
                        iconSelector.invoke((T) action, $composer, $dirty >> 3 & 0x70), tint, onClick1, $composer,
                        Painter.$stable << 9 | $dirty << 3 & 0xe000 | $dirty & 0x70000, 1);
            }
            $composer.endReplaceGroup();
            // Trailing overflow button.
            VectorPainter overflowIcon = VectorPainterKt.rememberVectorPainter(
                    MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), $composer, 0);
            // The overflow adapter is rebuilt only when onOverflowClick's bits read exactly
            // 1048576 (changed). Otherwise the remembered adapter is reused.
            int invalid = (0x380000 & $dirty) != 1048576 ? 0 : invalidFlag;
            Object overflowClick = $composer.rememberedValue();
            if (invalid != 0 || overflowClick == Composer.Companion.getEmpty()) {
                // AppBarActionItem expects a Function1 of its action, so the adapter takes the
                // action string and ignores it.
                Function0 onOverflow = onOverflowClick1;
                overflowClick = (Function1<String, Unit>) it -> AppBarMenuActions_hYmLsZ8$lambda$3$0(onOverflow, it);
                $composer.updateRememberedValue(overflowClick);
            }
            // The overflow item is composed whenever the body runs, whether or not any actions
            // were left out. Its action is the string "Overflow", and its title, and so its
            // content description, is "More".
            AppBarActionItem_FHprtrg(null, "Overflow", "More", overflowIcon, tint, (Function1) overflowClick, $composer,
                    VectorPainter.$stable << 9 | 0x1b0 | $dirty << 3 & 0xe000, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved tint, count and handlers, which is why the
            // forced-restart path above can skip the defaults.
            long tint2 = tint;
            int maxVisibleItems2 = maxVisibleItems;
            Function1 onClick2 = onClick1;
            Function0 onOverflowClick2 = onOverflowClick1;
            scope.updateScope(($composer1, $force) -> AppBarMenuActions_hYmLsZ8$lambda$4(state, titleSelector,
                    iconSelector, tint2, maxVisibleItems2, onClick2, onOverflowClick2, changed, defaults, $composer1,
                    (int) $force));
        }
    }

    /**
     * Default onClick: ignores the action.
     */
    private static final Unit AppBarMenuActions_hYmLsZ8$lambda$0$0(Object item) {
        return Unit.INSTANCE;
    }

    /**
     * Default onOverflowClick: does nothing.
     */
    private static final Unit AppBarMenuActions_hYmLsZ8$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Overflow adapter body: it checks that the action string is non-null, then calls
     * onOverflowClick; the string itself is unused.
     */
    private static final Unit AppBarMenuActions_hYmLsZ8$lambda$3$0(Function0 onOverflowClick, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onOverflowClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for AppBarMenuActions_hYmLsZ8, with bit 0 forced on.
     */
    private static final Unit AppBarMenuActions_hYmLsZ8$lambda$4(ActionMenuState state, Function3 titleSelector,
            Function3 iconSelector, long tint, int maxVisibleItems, Function1 onClick, Function0 onOverflowClick,
            int changed, int defaults, Composer $composer, int $force) {
        AppBarMenuActions_hYmLsZ8(state, titleSelector, iconSelector, tint, maxVisibleItems, onClick, onOverflowClick,
                $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
