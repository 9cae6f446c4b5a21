package com.jallevo.ui;

import java.util.List;
import java.util.Map;

import unnamed.axe;
import unnamed.bg6;
import unnamed.cxe;
import unnamed.elb;
import unnamed.eng;
import unnamed.ih2;
import unnamed.iy4;
import unnamed.pg6;
import unnamed.po7;
import unnamed.rud;
import unnamed.w2d;
import unnamed.yh2;
import unnamed.yi4;
import unnamed.zf6;
import unnamed.zi4;

/**
 * Collects the actions and elements that section content declares while composing. Each
 * declaration is added when it enters composition and removed again when it leaves, so these
 * collections only hold what is currently composed.
 */
final class MainHomeSectionScopeImpl implements MainHomeSectionScope {
    final Map<ElementGroup, List<ElementItem>> _elementsByGroup;
    final List<ActionItem> _actions;
    private final ScreenDisplayMode displayMode;
    private final Map<ElementGroup, List<ElementItem>> elementsByGroup;
    private final List<ActionItem> actions;

    public MainHomeSectionScopeImpl(ScreenDisplayMode displayMode) {
        po7.h(displayMode, "displayMode");
        this.displayMode = displayMode;
        _elementsByGroup = new cxe<>();
        _actions = new axe<>();
        // These fields point to the same instances the effects and disposers change. The getters
        // therefore always show the current registrations, not a snapshot.
        elementsByGroup = _elementsByGroup;
        actions = _actions;
    }

    // Registers the action while it is in composition and removes it again on dispose.
    private static final yi4 Action_ww6aTOc$lambda$0$0(String key, String title, elb icon, long iconTint, zf6 onClick,
            MainHomeSectionScopeImpl this$0, zi4 $this$DisposableEffect) {
        po7.h($this$DisposableEffect, "$this$DisposableEffect");
        ActionItem actionItem = new ActionItem(key, title, icon, iconTint, onClick, null);
        // New actions are appended, so the list keeps the order in which actions entered
        // composition.
        this$0._actions.add(actionItem);
        return new MainHomeSectionScopeImpl$Action_ww6aTOc$lambda$0$0$$inlined$onDispose$1(this$0, actionItem);
    }

    private static final eng Action_ww6aTOc$lambda$1(MainHomeSectionScopeImpl this$0, String key, String title,
            elb icon, long iconTint, zf6 onClick, int $changed, ih2 $composer, int $force) {
        // Replays the call with bit 0 of $changed set, which forces the body to run instead of
        // being skipped.
        this$0.Action_ww6aTOc(key, title, icon, iconTint, onClick, $composer, w2d.a($changed | 1));
        return eng.a;
    }

    // Adds the element to its group while it is in composition and removes it again on dispose.
    private static final yi4 Element$lambda$0$0(String key, Dimension width, Dimension height, pg6 content,
            MainHomeSectionScopeImpl this$0, ElementGroup group, zi4 $this$DisposableEffect) {
        po7.h($this$DisposableEffect, "$this$DisposableEffect");
        ElementItem item = new ElementItem(key, width, height, content);
        Map map = this$0._elementsByGroup;
        // A group's list is created when its first element arrives. It stays in the map, possibly
        // empty, after its elements leave.
        bg6 listFactory = (bg6<ElementGroup, List>) newGroup -> Element$lambda$0$0$0(newGroup);
        ((List) map.computeIfAbsent(group, mapKey -> Element$lambda$0$0$1(listFactory, mapKey))).add(item);
        return new MainHomeSectionScopeImpl$Element$lambda$0$0$$inlined$onDispose$1(this$0, group, item);
    }

    private static final List Element$lambda$0$0$0(ElementGroup it) {
        po7.h(it, "it");
        return new axe<>();
    }

    private static final List Element$lambda$0$0$1(bg6 listFactory, Object mapKey) {
        return (List) listFactory.invoke(mapKey);
    }

    private static final eng Element$lambda$1(MainHomeSectionScopeImpl this$0, String key, ElementGroup group,
            Dimension width, Dimension height, pg6 content, int $changed, ih2 $composer, int $force) {
        // Forced replay, as for Action: bit 0 set.
        this$0.Element(key, group, width, height, content, $composer, w2d.a($changed | 1));
        return eng.a;
    }

    /**
     * Each parameter has a 3-bit slot in $changed and $dirty, starting at bit 1: key bits 1-3
     * (0xe), title 4-6, icon 7-9, iconTint 10-12, onClick 13-15, this 16-18. Within a slot, 4
     * means changed and 2 means unchanged. A slot the caller leaves at 0 is filled by comparing
     * the argument here.
     */
    @Override
    public void Action_ww6aTOc(String key, String title, elb icon, long iconTint, zf6<eng> onClick, ih2 $composer,
            int $changed) {
        int $dirty = $changed;
        po7.h(key, "key");
        po7.h(title, "title");
        po7.h(icon, "icon");
        po7.h(onClick, "onClick");
        ih2 $composer2 = $composer.j(711235777);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.X(key) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.X(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer2.X(icon) : $composer2.H(icon)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.d(iconTint) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.H(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.H(this) ? 131072 : 65536;
        }
        boolean changedFlag = true;
        // The body is skipped only when every slot reads unchanged and bit 0 is clear. 0x12493
        // masks bit 0 plus each slot's "unchanged" bit, and 74898 = 0x12492 =
        // 2+16+128+1024+8192+65536.
        if ($composer2.r((0x12493 & $dirty) != 74898, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(711235777, $dirty, -1,
                        "com.jallevo.ui.MainHomeSectionScopeImpl.Action (MainHomeSectionContent.kt:281)");
            }
            Object[] effectKeys = {key, title, icon, onClick};
            // True when any captured input is reported changed. In that case the lambda must be
            // rebuilt so it captures the new values.
            boolean invalid = ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32
                    | (($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && $composer2.H(icon))
                    | ($dirty & 0x1c00) == 2048 | (($dirty & 0xe000) != 16384 ? false : changedFlag)
                    | $composer2.H(this);
            // The stored lambda is reused unless an input changed or the slot still holds the
            // empty marker.
            Object effect = $composer2.F();
            if (invalid || effect == ih2.a_4.a()) {
                MainHomeSectionScopeImpl self = this;
                bg6 newEffect = (bg6<zi4, yi4>) effectScope -> Action_ww6aTOc$lambda$0$0(key, title, icon, iconTint,
                        onClick, self, effectScope);
                $composer2.v(newEffect);
                effect = newEffect;
            }
            iy4.d(effectKeys, (bg6) effect, $composer2, 0);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        // Registers how this call reruns on its own when it is invalidated.
        rud updateScope = $composer2.m();
        if (updateScope != null) {
            MainHomeSectionScopeImpl self = this;
            updateScope.a((composer, force) -> Action_ww6aTOc$lambda$1(self, key, title, icon, iconTint, onClick,
                    $changed, composer, (int) force));
        }
    }

    /**
     * Uses the same slot layout as Action, with group, width, height and content in slots 1 to 4.
     */
    @Override
    public void Element(String key, ElementGroup group, Dimension width, Dimension height,
            pg6<? super ih2, ? super Integer, eng> content, ih2 $composer, int $changed) {
        int $dirty = $changed;
        po7.h(key, "key");
        po7.h(group, "group");
        po7.h(width, "width");
        po7.h(height, "height");
        po7.h(content, "content");
        ih2 $composer2 = $composer.j(1661489812);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.X(key) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.X(group) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.X(width) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.X(height) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.H(content) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.H(this) ? 131072 : 65536;
        }
        boolean changedFlag = false;
        if ($composer2.r((0x12493 & $dirty) != 74898, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(1661489812, $dirty, -1,
                        "com.jallevo.ui.MainHomeSectionScopeImpl.Element (MainHomeSectionContent.kt:298)");
            }
            boolean invalid = ($dirty & 0xe) == 4 | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048
                    | (0xe000 & $dirty) == 16384 | $composer2.H(this)
                    | (($dirty & 0x70) == 32 ? true : changedFlag);
            Object effect = $composer2.F();
            if (invalid || effect == ih2.a_4.a()) {
                MainHomeSectionScopeImpl self = this;
                bg6 newEffect = (bg6<zi4, yi4>) effectScope -> Element$lambda$0$0(key, width, height, content, self,
                        group, effectScope);
                $composer2.v(newEffect);
                effect = newEffect;
            }
            // Key and group slots pass through unchanged. Content's slot moves from bits 13-15
            // down to bits 7-9 to match its third position; for example, 16384 >> 6 = 256.
            iy4.c(key, group, content, (bg6) effect, $composer2, $dirty & 0x7e | $dirty >> 6 & 0x380);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud updateScope = $composer2.m();
        if (updateScope != null) {
            MainHomeSectionScopeImpl self = this;
            updateScope.a((composer, force) -> Element$lambda$1(self, key, group, width, height, content, $changed,
                    composer, (int) force));
        }
    }

    /**
     * Returns the same instance as _actions; no copy is taken.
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
