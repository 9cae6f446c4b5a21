package com.jallevo.ui;

import unnamed.adc;
import unnamed.aq1;
import unnamed.ase;
import unnamed.ate;
import unnamed.bd2;
import unnamed.cd9;
import unnamed.d52;
import unnamed.dl1;
import unnamed.edc;
import unnamed.ekd;
import unnamed.g18;
import unnamed.gdc;
import unnamed.gj1;
import unnamed.hfa;
import unnamed.i7e;
import unnamed.igf;
import unnamed.iq6;
import unnamed.izb;
import unnamed.jl1;
import unnamed.lfa;
import unnamed.ls5;
import unnamed.m28;
import unnamed.m42;
import unnamed.mqc;
import unnamed.n42;
import unnamed.ns5;
import unnamed.o62;
import unnamed.p62;
import unnamed.qhb;
import unnamed.qte;
import unnamed.t00;
import unnamed.ug;
import unnamed.vr5;
import unnamed.x32;
import unnamed.xef;
import unnamed.xqe;
import unnamed.y22;
import unnamed.y64;

public final class HomeSectionContainerKt {

    /**
     * A column made of a header row followed by content. In the header, the title takes 60% of the
     * width and the actions take 40%. content receives the scroll state.
     */
    public static final void HomeSectionContainer(cd9 modifier, String title, lfa scrollState, ate titleStyle,
            ns5<? super edc, ? super n42, ? super Integer, xef> actions,
            ns5<? super lfa, ? super n42, ? super Integer, xef> content, n42 composer, int changed, int defaults) {
        // dirty gathers one change slot per parameter. A slot the caller already filled in changed
        // is kept. An empty slot is filled from an equality check. For title, 32 means different
        // and 16 means same.
        int dirty = changed;
        iq6.h(title, "title");
        iq6.h(actions, "actions");
        iq6.h(content, "content");
        n42 c = composer.i(-602625869);
        // Bit 0 of defaults marks an omitted modifier, bit 2 an omitted scrollState and bit 3 an
        // omitted titleStyle.
        int modifierDefaulted = defaults & 1;
        cd9 currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (c.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.W(title) ? 32 : 16;
        }
        int scrollStateDefaulted = defaults & 4;
        lfa currentScrollState;
        if (scrollStateDefaulted != 0) {
            dirty |= 0x180;
            currentScrollState = scrollState;
        } else if ((changed & 0x180) == 0) {
            currentScrollState = scrollState;
            dirty |= c.W(scrollState) ? 256 : 128;
        } else {
            currentScrollState = scrollState;
        }
        ate currentTitleStyle;
        if ((changed & 0xc00) == 0) {
            int styleChanged;
            if ((defaults & 8) == 0) {
                currentTitleStyle = titleStyle;
                if (c.W(titleStyle)) {
                    styleChanged = 2048;
                } else {
                    styleChanged = 1024;
                }
            } else {
                currentTitleStyle = titleStyle;
                styleChanged = 1024;
            }
            dirty |= styleChanged;
        } else {
            currentTitleStyle = titleStyle;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= c.G(actions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= c.G(content) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the lower value bit of each slot, for example 2 for modifier
        // and 16 for title. The body is skipped only when all of those equal 74898: every slot
        // reads "same" and bit 0 is clear. The restart lambda sets bit 0 through changed | 1.
        if (c.q((0x12493 & dirty) != 74898, dirty & 1)) {
            c.I();
            // In this branch the default expressions are not evaluated again. A defaulted
            // titleStyle still has its slot bits (0x1c00) cleared.
            if ((changed & 1) != 0 && !c.Q()) {
                c.N();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Apply default parameter values.
                if (modifierDefaulted != 0) {
                    currentModifier = cd9.a_4;
                }
                if (scrollStateDefaulted != 0) {
                    // The default scroll state is created once and kept in the slot table, so the
                    // scroll position survives recomposition.
                    Object remembered = c.E();
                    if (remembered == n42.a_4.a()) {
                        remembered = hfa.g(0.0F, 0.0F, 3, null);
                        c.u(remembered);
                    }
                    currentScrollState = (lfa) remembered;
                }
                if ((defaults & 8) != 0) {
                    // The default title style is the theme's A() style copied with only the second
                    // field replaced by qte.h(18).
                    currentTitleStyle = ate.c(g18.a.e(c, g18.b).A(), 0L, qte.h(18), null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
                    // The defaulted style comes from the theme, not from the caller, so its slot
                    // is cleared instead of being marked unchanged.
                    dirty &= ~0x1c00;
                }
            }
            c.y();
            if (d52.m()) {
                d52.q(-602625869, dirty, -1, "com.jallevo.ui.HomeSectionContainer (HomeSectionContainer.kt:56)");
            }
            t00 arrangement = t00.a;
            t00.m top = arrangement.k();
            ug.a alignment = ug.a_4;
            m28 columnPolicy = dl1.a(top, alignment.k(), c, 0);
            int columnHash = Long.hashCode(y22.b(c, 0));
            p62 columnLocals = c.s();
            cd9 columnModifier = m42.e(c, currentModifier);
            x32.a uiNode = x32.e_3;
            vr5<x32> columnFactory = uiNode.b();
            if (c.k() == null) {
                y22.d();
            }
            c.K();
            // When inserting, a new column node is created with columnFactory. Otherwise the
            // existing node is reused before its properties are set below.
            if (c.g()) {
                c.H(columnFactory);
            } else {
                c.t();
            }
            n42 columnUpdater = igf.c(c);
            igf.i(columnUpdater, columnPolicy, uiNode.d());
            igf.i(columnUpdater, columnLocals, uiNode.f());
            igf.f(columnUpdater, columnHash, uiNode.c());
            igf.g(columnUpdater, uiNode.a());
            igf.i(columnUpdater, columnModifier, uiNode.e());
            jl1 columnScope = jl1.a;
            cd9.a modifierCompanion = cd9.a_4;
            // Header row: title on the left, actions on the right.
            cd9 rowModifier = ekd.b(ekd.h(modifierCompanion, 0.0F, 1, null), 0.0F, y64.o(48), 1, null);
            ug.c centerVertically = alignment.i();
            m28 rowPolicy = adc.b(arrangement.j(), centerVertically, c, 48);
            int rowHash = Long.hashCode(y22.b(c, 0));
            p62 rowLocals = c.s();
            cd9 rowMaterialized = m42.e(c, rowModifier);
            vr5<x32> rowFactory = uiNode.b();
            if (c.k() == null) {
                y22.d();
            }
            c.K();
            if (c.g()) {
                c.H(rowFactory);
            } else {
                c.t();
            }
            n42 rowUpdater = igf.c(c);
            igf.i(rowUpdater, rowPolicy, uiNode.d());
            igf.i(rowUpdater, rowLocals, uiNode.f());
            igf.f(rowUpdater, rowHash, uiNode.c());
            igf.g(rowUpdater, uiNode.a());
            igf.i(rowUpdater, rowMaterialized, uiNode.e());
            edc rowScope = gdc.a;
            // The 0.6 and 0.4 weights split the row between title and actions. dirty >> 3 & 0xe
            // moves title's slot into the callee's first slot, so 32 becomes 4. dirty << 12 &
            // 0x1c00000 moves titleStyle's slot from bits 10-12 to bits 22-24.
            xqe.j(title, edc.b(rowScope, hfa.n(modifierCompanion, y64.o(16)), 0.6F, false, 2, null), 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, ase.a.b(), false, 1, 0, null, currentTitleStyle, c, dirty >> 3 & 0xe, dirty << 12 & 0x1c00000 | 0x6180,
                    110588);
            cd9 actionsModifier = edc.b(rowScope, modifierCompanion, 0.4F, false, 2, null);
            edc actionsRowScope = rowScope;
            m28 actionsPolicy = adc.b(arrangement.f(), alignment.l(), c, 6);
            int actionsHash = Long.hashCode(y22.b(c, 0));
            p62 actionsLocals = c.s();
            cd9 actionsMaterialized = m42.e(c, actionsModifier);
            vr5<x32> actionsFactory = uiNode.b();
            if (c.k() == null) {
                y22.d();
            }
            c.K();
            if (c.g()) {
                c.H(actionsFactory);
            } else {
                c.t();
            }
            n42 actionsUpdater = igf.c(c);
            igf.i(actionsUpdater, actionsPolicy, uiNode.d());
            igf.i(actionsUpdater, actionsLocals, uiNode.f());
            igf.f(actionsUpdater, actionsHash, uiNode.c());
            igf.g(actionsUpdater, uiNode.a());
            igf.i(actionsUpdater, actionsMaterialized, uiNode.e());
            // Actions are composed under a value provided from the theme, so each action picks it
            // up without the caller passing it.
            o62.c(bd2.a().d(gj1.j(g18.a.a(c, g18.b).U())),
                    (ls5) aq1.e(-1757674507, true,
                    (ls5<n42, Integer, xef>) (actionsComposer, actionsChanged) -> HomeSectionContainer$lambda$1$0$0$0(actions, actionsRowScope, actionsComposer, (int) actionsChanged),
                    c, 54), c, qhb.i | 0x30);
            // These two calls close the actions row and then the header row. The call after
            // content closes the column. They must mirror the three K() calls in order.
            c.x();
            c.x();
            // content runs inside the column, below the header. scrollState's slot (bits 7-9)
            // moves to bits 1-3, and content's slot (bits 16-18) moves to bits 4-6.
            content.invoke(currentScrollState, c, dirty >> 6 & 0xe | dirty >> 12 & 0x70);
            c.x();
            if (d52.m()) {
                d52.p();
            }
        } else {
            // All inputs are unchanged, so the previous output is kept.
            c.N();
        }
        // These final copies exist because the restart lambda can only capture effectively final
        // locals.
        lfa finalScrollState = currentScrollState;
        mqc scope = c.l();
        if (scope != null) {
            cd9 finalModifier = currentModifier;
            ate finalTitleStyle = currentTitleStyle;
            // On restart the whole function is called again with the original arguments, and bit 0
            // of changed is set so the skip check cannot skip it.
            scope.a((updatedComposer, force) -> HomeSectionContainer$lambda$2(finalModifier, title, finalScrollState, finalTitleStyle, actions, content, changed, defaults, updatedComposer, (int) force));
        }
    }

    /**
     * Runs unless changed & 3 equals 2, meaning unchanged with bit 0 clear. Actions receive 0, so
     * they get no change information.
     */
    private static final xef HomeSectionContainer$lambda$1$0$0$0(ns5 actions, edc rowScope, n42 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (d52.m()) {
                d52.q(-1757674507, changed, -1,
                        "com.jallevo.ui.HomeSectionContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeSectionContainer.kt:75)");
            }
            actions.invoke(rowScope, composer, 0);
            if (d52.m()) {
                d52.p();
            }
        } else {
            composer.N();
        }
        return xef.a;
    }

    private static final xef HomeSectionContainer$lambda$2(cd9 modifier, String title, lfa scrollState, ate titleStyle, ns5 actions, ns5 content, int changed,
            int defaults, n42 composer, int force) {
        HomeSectionContainer(modifier, title, scrollState, titleStyle, actions, content, composer, izb.a(changed | 1), defaults);
        return xef.a;
    }

    private static final void HomeSectionContainerPreview(n42 composer, int changed) {
        n42 c = composer.i(-1280790378);
        // The body is skipped only when changed is exactly 0.
        if (c.q(changed != 0, changed & 1)) {
            if (d52.m()) {
                d52.q(-1280790378, changed, -1, "com.jallevo.ui.HomeSectionContainerPreview (HomeSectionContainer.kt:32)");
            }
            i7e.c(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableSingletons$HomeSectionContainerKt.INSTANCE.getLambda$1293443739$home_common_release(), c, 12582912, 127);
            if (d52.m()) {
                d52.p();
            }
        } else {
            c.N();
        }
        mqc scope = c.l();
        if (scope != null) {
            scope.a((updatedComposer, force) -> HomeSectionContainerPreview$lambda$0(changed, updatedComposer, (int) force));
        }
    }

    private static final xef HomeSectionContainerPreview$lambda$0(int changed, n42 composer, int force) {
        HomeSectionContainerPreview(composer, izb.a(changed | 1));
        return xef.a;
    }
}
