/*
 * Collects the actions and elements that composables declare inside a home-section scope into
 * snapshot-observed collections that other UI code reads through the getters. Action_ww6aTOc and
 * Element each work out which arguments changed, remember a DisposableEffect lambda, and let that
 * effect add an item when it enters composition. The matching onDispose classes take the item out
 * again when the effect leaves composition or its keys change. The underscore fields and the
 * getters share the same two objects, so every add and remove is seen by readers and recomposes
 * composables that read them.
 */
package com.jallevo.ui;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.DisposableEffectScope;

final class MainHomeSectionScopeImpl implements MainHomeSectionScope {
    /**
     * Package-visible so the onDispose classes can remove items; each value is a SnapshotStateList
     * created the first time its group gets an element.
     */
    final Map<ElementGroup, List<ElementItem>> _elementsByGroup;
    final List<ActionItem> _actions;
    private final ScreenDisplayMode displayMode;
    /**
     * elementsByGroup and actions are assigned the underscore fields themselves, so the getters
     * hand out the live collections, not copies.
     */
    private final Map<ElementGroup, List<ElementItem>> elementsByGroup;
    private final List<ActionItem> actions;

    public MainHomeSectionScopeImpl(ScreenDisplayMode displayMode) {
        Intrinsics.checkNotNullParameter(displayMode, "displayMode");
        this.displayMode = displayMode;
        _elementsByGroup = new SnapshotStateMap<>();
        _actions = new SnapshotStateList<>();
        elementsByGroup = _elementsByGroup;
        actions = _actions;
    }

    // Registers the action while it is in composition and removes it again on dispose.
    private static final DisposableEffectResult Action_ww6aTOc$lambda$0$0(String key, String title, Painter icon, long iconTint, Function0 onClick,
            MainHomeSectionScopeImpl this$0, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        // A fresh ActionItem is built each time the effect runs, and the dispose object holds that
        // same instance, so dispose removes what this run added.
        ActionItem actionItem = new ActionItem(key, title, icon, iconTint, onClick, null);
        this$0._actions.add(actionItem);
        return new MainHomeSectionScopeImpl$Action_ww6aTOc$lambda$0$0$$inlined$onDispose$1(this$0, actionItem);
    }

    /**
     * Replays Action_ww6aTOc with the arguments of the last call when its recompose scope is
     * invalidated; $changed | 1 sets the force bit, which makes the masked test in the body
     * unequal to 74898, so the body runs.
     */
    private static final Unit Action_ww6aTOc$lambda$1(MainHomeSectionScopeImpl this$0, String key, String title,
            Painter icon, long iconTint, Function0 onClick, int $changed, Composer $composer, int $force) {
        this$0.Action_ww6aTOc(key, title, icon, iconTint, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Adds the element to its group while it is in composition and removes it again on dispose.
    private static final DisposableEffectResult Element$lambda$0$0(String key, Dimension width, Dimension height, Function2 content,
            MainHomeSectionScopeImpl this$0, ElementGroup group, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        ElementItem item = new ElementItem(key, width, height, content);
        Map map = this$0._elementsByGroup;
        // The first element of a group creates that group's list through listFactory inside
        // computeIfAbsent; later elements of the same group are appended to the existing list.
        Function1 listFactory = (Function1<ElementGroup, List>) newGroup -> Element$lambda$0$0$0(newGroup);
        ((List) map.computeIfAbsent(group, mapKey -> Element$lambda$0$0$1(listFactory, mapKey))).add(item);
        return new MainHomeSectionScopeImpl$Element$lambda$0$0$$inlined$onDispose$1(this$0, group, item);
    }

    /**
     * Ignores the group and returns an empty SnapshotStateList, so each group gets its own
     * observable list.
     */
    private static final List Element$lambda$0$0$0(ElementGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new SnapshotStateList<>();
    }

    private static final List Element$lambda$0$0$1(Function1 listFactory, Object mapKey) {
        return (List) listFactory.invoke(mapKey);
    }

    /**
     * Replays Element with the last arguments and the force bit set, in the same way as the
     * Action_ww6aTOc replay.
     */
    private static final Unit Element$lambda$1(MainHomeSectionScopeImpl this$0, String key, ElementGroup group,
            Dimension width, Dimension height, Function2 content, int $changed, Composer $composer, int $force) {
        this$0.Element(key, group, width, height, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void Action_ww6aTOc(String key, String title, Painter icon, long iconTint, Function0<Unit> onClick, Composer $composer,
            int $changed) {
        // $dirty starts from the caller's flags; each argument has a three-bit slot (key 0x6,
        // title 0x30, icon 0x180, iconTint 0xc00, onClick 0x6000, this 0x30000), and only slots
        // the caller left at zero are filled by asking the composer, the lower value meaning
        // unchanged and the higher one changed.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(711235777);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(key) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // When the caller set 0x200 in the icon slot, icon is compared by identity with
            // changedInstance instead of by equality.
            $dirty |= (($changed & 0x200) == 0 ? $composer2.changed(icon) : $composer2.changedInstance(icon)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(iconTint) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(this) ? 131072 : 65536;
        }
        boolean changedFlag = true;
        // 0x12493 keeps bit 0 plus the "unchanged" bit of all six slots; 74898 is
        // 2+16+128+1024+8192+65536, so the first argument is false only when every argument is
        // unchanged and the force bit is clear.
        if ($composer2.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(711235777, $dirty, -1,
                        "com.jallevo.ui.MainHomeSectionScopeImpl.Action (MainHomeSectionContent.kt:281)");
            }
            Object[] effectKeys = {key, title, icon, iconTint, onClick};
            // invalid is true when any argument slot is marked changed or the scope instance
            // differs; the onClick term reduces to a plain slot test because changedFlag is true.
            boolean invalid = ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32
                    | (($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && $composer2.changedInstance(icon))
                    | ($dirty & 0x1c00) == 2048 | (($dirty & 0xe000) != 16384 ? false : changedFlag)
                    | $composer2.changedInstance(this);
            Object effect = $composer2.rememberedValue();
            // A new effect lambda is stored on first composition or when invalid, so it captures
            // the current arguments; otherwise the remembered one is reused.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                MainHomeSectionScopeImpl self = this;
                Function1 newEffect = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> Action_ww6aTOc$lambda$0$0(key, title, icon, iconTint,
                        onClick, self, effectScope);
                $composer2.updateRememberedValue(newEffect);
                effect = newEffect;
            }
            // DisposableEffect reruns when any of the five keys differs from the last composition,
            // disposing the old ActionItem before the new one is added; iconTint is boxed into the
            // keys array for that comparison.
            EffectsKt.DisposableEffect(effectKeys, (Function1) effect, $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that replays this call with the same arguments when
        // Compose invalidates it.
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            MainHomeSectionScopeImpl self = this;
            updateScope.updateScope((composer, force) -> Action_ww6aTOc$lambda$1(self, key, title, icon, iconTint, onClick,
                    $changed, composer, (int) force));
        }
    }

    @Override
    public void Element(String key, ElementGroup group, Dimension width, Dimension height,
            Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(width, "width");
        Intrinsics.checkNotNullParameter(height, "height");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(1661489812);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(key) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(group) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(width) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(height) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(this) ? 131072 : 65536;
        }
        // changedFlag is false here, so the group term below reduces to a plain slot test.
        boolean changedFlag = false;
        if ($composer2.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1661489812, $dirty, -1,
                        "com.jallevo.ui.MainHomeSectionScopeImpl.Element (MainHomeSectionContent.kt:298)");
            }
            // invalid covers all five arguments and the scope instance, so the remembered lambda
            // always captures the latest width and height.
            boolean invalid = ($dirty & 0xe) == 4 | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048
                    | (0xe000 & $dirty) == 16384 | $composer2.changedInstance(this)
                    | (($dirty & 0x70) == 32 ? true : changedFlag);
            Object effect = $composer2.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                MainHomeSectionScopeImpl self = this;
                Function1 newEffect = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> Element$lambda$0$0(key, width, height, content, self,
                        group, effectScope);
                $composer2.updateRememberedValue(newEffect);
                effect = newEffect;
            }
            // Only key, group and content are effect keys, so a change to width or height alone
            // rebuilds the lambda but does not rerun the effect, and the added ElementItem keeps
            // its earlier sizes until one of the keys changes. The flags keep the key and group
            // slots (& 0x7e) and move content from bits 13–15 down to the third key slot (>> 6 &
            // 0x380); for example a changed content, 16384, arrives as 256.
            EffectsKt.DisposableEffect(key, group, content, (Function1) effect, $composer2, $dirty & 0x7e | $dirty >> 6 & 0x380);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            MainHomeSectionScopeImpl self = this;
            updateScope.updateScope((composer, force) -> Element$lambda$1(self, key, group, width, height, content, $changed,
                    composer, (int) force));
        }
    }

    /**
     * Returns the live SnapshotStateList, so reading it inside a composable recomposes that
     * composable when actions are added or removed.
     */
    public final List<ActionItem> getActions() {
        return actions;
    }

    public final ScreenDisplayMode getDisplayMode() {
        return displayMode;
    }

    public final Map<ElementGroup, List<ElementItem>> getElementsByGroup() {
        return elementsByGroup;
    }
}
