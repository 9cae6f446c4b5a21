package com.jallevo.widget;

import com.jallevo.compose.ActionMenuState;
import com.jallevo.compose.MenuAction;
import com.jallevo.compose.MenuComposablesKt;

import unnamed.ahd;
import unnamed.Function1;
import unnamed.c20;
import unnamed.Unit;
import unnamed.gh;
import unnamed.hh1;
import unnamed.hh2;
import unnamed.ief;
import unnamed.Composer;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.jj2;
import unnamed.jlc;
import unnamed.jre;
import unnamed.jy0;
import unnamed.k09;
import unnamed.kj2;
import unnamed.m68;
import unnamed.mhb;
import unnamed.nog;
import unnamed.oyf;
import unnamed.Function2;
import unnamed.pp1;
import unnamed.pr1;
import unnamed.q19;
import unnamed.qwg;
import unnamed.qy0;
import unnamed.r0g;
import unnamed.rf2;
import unnamed.rud;
import unnamed.rwg;
import unnamed.rzf;
import unnamed.s87;
import unnamed.sg2;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.ugd;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.wp2;
import unnamed.xg1;
import unnamed.xo4;
import unnamed.yh2;
import unnamed.Function0;

public final class ActionMenuKt {

    /**
     * Parameter slots in changed and dirty are: modifier in bits 1-2 (2/4/6), state in bits 4-5
     * (16/32/48), onItemClick in bits 7-8 (128/256/384). defaults bit 0 marks modifier as left at
     * its default.
     */
    public static final <T extends MenuAction, R extends Object> void ActionMenu(uaa modifier, ActionMenuState<T, R> state, Function1<? super T, Unit> onItemClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.j(-1773023876);
        int modifierDefault = defaults & 1;
        uaa currentModifier;
        if (modifierDefault != 0) {
            // With a default modifier its slot is forced to 6, and uaa.a_4 is substituted later,
            // inside the body.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.X(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.X(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.H(onItemClick) ? 256 : 128;
        }
        // Mask 147 = 1+2+16+128. The result equals 146 only when every slot holds its low code (2,
        // 16, 128) and bit 0 is clear, so exactly that pattern passes false to r.
        if (restartComposer.r((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = uaa.a_4;
            }
            if (yh2.m()) {
                yh2.q(-1773023876, dirty, -1, "com.jallevo.widget.ActionMenu (ActionMenu.kt:36)");
            }
            ief.c(jre.A(currentModifier, null, false, 3, null), null, k09.a.a(restartComposer, k09.b).a(), 0L, 0.0f, 0.0f, null,
                    (Function2) ix1.e(-1124657577, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> ActionMenu$lambda$0(state, onItemClick, contentComposer, (int) contentChanged), restartComposer, 54),
                    restartComposer, 12582912, 122);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            restartComposer.O();
        }
        // m() may return null. If it does not, the registered lambda calls ActionMenu again with
        // the same arguments and changed | 1.
        rud restartScope = restartComposer.m();
        if (restartScope != null) {
            uaa restartModifier = currentModifier;
            restartScope.a((scopeComposer, scopeChanged) -> ActionMenu$lambda$1(restartModifier, state, onItemClick, changed, defaults, scopeComposer, (int) scopeChanged));
        }
    }

    private static final Unit ActionMenu$lambda$0(ActionMenuState state, Function1 onItemClick, Composer composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1124657577, changed, -1, "com.jallevo.widget.ActionMenu.<anonymous> (ActionMenu.kt:41)");
            }
            // The padding is built once, for 12 on both axes, and stored through v. It is rebuilt
            // only when F returns the Composer.a_4.a() marker.
            Object contentPadding = composer.F();
            if (contentPadding == Composer.a_4.a()) {
                float padding = 12;
                contentPadding = ihb.f(xo4.m(padding), xo4.m(padding));
                composer.v(contentPadding);
            }
            MenuComposablesKt.ActionMenuList(null, (mhb) contentPadding, state,
                    ix1.e(-1187554479, true,
                    (tg6<m68, MenuAction, Composer, Integer, Unit>) (listScope, action, itemComposer, itemChanged) -> ActionMenu$lambda$0$1(onItemClick, listScope,
                    action, itemComposer, (int) itemChanged), composer, 54), composer, 3120, 1);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return Unit.a;
    }

    private static final Unit ActionMenu$lambda$0$1(Function1 onItemClick, m68 listScope, MenuAction menuAction, Composer composer, int changed) {
        // This is the same slot scheme for the action, at bits 4-6. Bit 64 chooses whether X or H
        // decides between 32 and 16.
        if ((changed & 48) == 0) {
            changed |= ((changed & 64) == 0 ? composer.X(menuAction) : composer.H(menuAction)) ? 32 : 16;
        }
        if (composer.r((changed & 145) != 144, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1187554479, changed, -1, "com.jallevo.widget.ActionMenu.<anonymous>.<anonymous> (ActionMenu.kt:45)");
            }
            boolean onItemClickChanged = composer.X(onItemClick);
            // Mask 112 = 16+32+64 keeps only the action slot. The same value is passed on to
            // ActionMenuItem.
            int actionChanged = changed & 112;
            // The click lambda is replaced when onItemClick reports a change or the action slot
            // shows 32. Otherwise the stored lambda, which captures the earlier action, is reused.
            boolean invalid = onItemClickChanged | (actionChanged == 32 || (changed & 64) != 0 && composer.H(menuAction));
            Object clickHandler = composer.F();
            if (invalid || clickHandler == Composer.a_4.a()) {
                clickHandler = (Function0<Unit>) () -> ActionMenu$lambda$0$1$0$0(onItemClick, menuAction);
                composer.v(clickHandler);
            }
            ActionMenuItem(null, menuAction, (Function0) clickHandler, composer, actionChanged, 1);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return Unit.a;
    }

    private static final Unit ActionMenu$lambda$0$1$0$0(Function1 function1, MenuAction menuAction) {
        function1.invoke(menuAction);
        return Unit.a;
    }

    private static final Unit ActionMenu$lambda$1(uaa modifier, ActionMenuState actionMenuState, Function1 function1, int changed, int defaults, Composer composer, int restartChanged) {
        // changed | 1 sets bit 0. This keeps the mask test at 313 from passing false for this
        // call.
        ActionMenu(modifier, actionMenuState, function1, composer, w2d.a(changed | 1), defaults);
        return Unit.a;
    }

    public static final void ActionMenuItem(uaa modifier, MenuAction menuAction, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.j(2024635751);
        int modifierDefault = defaults & 1;
        uaa currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.X(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.H(menuAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.H(onClick) ? 256 : 128;
        }
        if (restartComposer.r((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = uaa.a_4;
            }
            if (yh2.m()) {
                yh2.q(2024635751, dirty, -1, "com.jallevo.widget.ActionMenuItem (ActionMenu.kt:61)");
            }
            uaa fillWidthModifier = jre.h(currentModifier, 0.0f, 1, null);
            k09 theme = k09.a;
            int themeKey = k09.b;
            uaa clippedModifier = hh1.a(fillWidthModifier, theme.d(restartComposer, themeKey).b());
            // Mask 896 = 128+256+512 holds the onClick slot. It equals 256 only when H returned
            // true or the caller passed 256, and then the cached wrapper is rebuilt.
            boolean onClickChanged = (dirty & 896) == 256;
            Object clickHandler = restartComposer.F();
            if (onClickChanged || clickHandler == Composer.a_4.a()) {
                clickHandler = (Function0<Unit>) () -> ActionMenuItem$lambda$0$0(onClick);
                restartComposer.v(clickHandler);
            }
            uaa clickableModifier = xg1.p(clippedModifier, false, null, null, null, (Function0) clickHandler, 15, null);
            // Padding is 16 at start, top and bottom. The end uses the icon size value of 24.
            float padding = 16;
            float startPadding = xo4.m(padding);
            float iconSize = 24;
            float endPadding = xo4.m(iconSize);
            uaa paddedModifier = ihb.q(clickableModifier, startPadding, xo4.m(padding), endPadding, xo4.m(padding));
            gh.a alignments = gh.a_4;
            gh.c verticalAlignment = alignments.i();
            c20 arrangements = c20.a;
            q19 rowMeasurePolicy = ugd.b(arrangements.j(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = Long.hashCode(rf2.b(restartComposer, 0));
            kj2 rowLocalMap = restartComposer.t();
            uaa rowModifier = hh2.e(restartComposer, paddedModifier);
            sg2.a nodeCompanion = sg2.e_3;
            Function0<sg2> rowFactory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                rf2.d();
            }
            restartComposer.L();
            if (restartComposer.h()) {
                restartComposer.I(rowFactory);
            } else {
                restartComposer.u();
            }
            Composer rowUpdater = nog.c(restartComposer);
            nog.i(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
            nog.i(rowUpdater, rowLocalMap, nodeCompanion.f());
            nog.f(rowUpdater, rowKeyHash, nodeCompanion.c());
            nog.g(rowUpdater, nodeCompanion.a());
            nog.i(rowUpdater, rowModifier, nodeCompanion.e());
            ahd rowScope = ahd.a;
            uaa.a modifierCompanion = uaa.a_4;
            // The icon box is sized from the same 24 value that is used for end padding.
            uaa iconBoxModifier = jre.r(modifierCompanion, xo4.m(iconSize));
            q19 boxMeasurePolicy = jy0.i(alignments.e(), false);
            int boxKeyHash = Long.hashCode(rf2.b(restartComposer, 0));
            kj2 boxLocalMap = restartComposer.t();
            uaa boxModifier = hh2.e(restartComposer, iconBoxModifier);
            Function0<sg2> boxFactory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                rf2.d();
            }
            restartComposer.L();
            if (restartComposer.h()) {
                restartComposer.I(boxFactory);
            } else {
                restartComposer.u();
            }
            Composer boxUpdater = nog.c(restartComposer);
            nog.i(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
            nog.i(boxUpdater, boxLocalMap, nodeCompanion.f());
            nog.f(boxUpdater, boxKeyHash, nodeCompanion.c());
            nog.g(boxUpdater, nodeCompanion.a());
            nog.i(boxUpdater, boxModifier, nodeCompanion.e());
            qy0 boxScope = qy0.a;
            // This shifts the menuAction slot from bits 4-6 down to bits 1-3 for calls where the
            // action is the first argument. For example, dirty slot 32 becomes (32 >> 3) & 14 = 4.
            int actionChanged = (dirty >> 3) & 14;
            qwg painter = rwg.g(menuAction.imageVector(restartComposer, actionChanged), restartComposer, 0);
            pp1 iconTint = menuAction.iconTint_6MYuD4A(restartComposer, actionChanged);
            long tint;
            // A null tint falls back to the theme colour. Each branch passes its own key to Y and
            // makes exactly one S call.
            if (iconTint == null) {
                restartComposer.Y(-35588851);
                tint = theme.a(restartComposer, themeKey).N();
                restartComposer.S();
            } else {
                restartComposer.Y(-35590432);
                restartComposer.S();
                tint = iconTint.x();
            }
            s87.e(painter, null, null, tint, restartComposer, qwg.K | 48, 4);
            restartComposer.y();
            uaa textColumnModifier = ihb.r(modifierCompanion, xo4.m(12), 0.0f, 0.0f, 0.0f, 14, null);
            q19 columnMeasurePolicy = pr1.a(arrangements.e(), alignments.k(), restartComposer, 6);
            int columnKeyHash = Long.hashCode(rf2.b(restartComposer, 0));
            kj2 columnLocalMap = restartComposer.t();
            uaa columnModifier = hh2.e(restartComposer, textColumnModifier);
            Function0<sg2> columnFactory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                rf2.d();
            }
            restartComposer.L();
            if (restartComposer.h()) {
                restartComposer.I(columnFactory);
            } else {
                restartComposer.u();
            }
            Composer columnUpdater = nog.c(restartComposer);
            nog.i(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            nog.i(columnUpdater, columnLocalMap, nodeCompanion.f());
            nog.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            nog.g(columnUpdater, nodeCompanion.a());
            nog.i(columnUpdater, columnModifier, nodeCompanion.e());
            vr1 columnScope = vr1.a;
            oyf.h(theme.e(restartComposer, themeKey).s(),
                    (Function2) ix1.e(-660138820, true,
                    (Function2<Composer, Integer, Unit>) (titleComposer, titleChanged) -> ActionMenuItem$lambda$1$1$0(menuAction, titleComposer, (int) titleChanged), restartComposer, 54),
                    restartComposer, 48);
            String strSubtitle = menuAction.subtitle(restartComposer, actionChanged);
            // The null and non-null branches pass neighbouring keys to Y. Both share the S call at
            // 540, so each path makes one Y and one S.
            if (strSubtitle == null) {
                restartComposer.Y(-629966342);
            } else {
                restartComposer.Y(-629966341);
                jj2.c(wp2.a().d(pp1.j(theme.a(restartComposer, themeKey).Z())),
                        (Function2) ix1.e(862443979, true,
                        (Function2<Composer, Integer, Unit>) (subtitleComposer, subtitleChanged) -> ActionMenuItem$lambda$1$1$1$0(strSubtitle, subtitleComposer, (int) subtitleChanged), restartComposer, 54),
                        restartComposer, 48 | jlc.i);
                Unit unit = Unit.a;
            }
            restartComposer.S();
            restartComposer.y();
            restartComposer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            restartComposer.O();
        }
        rud restartScope = restartComposer.m();
        if (restartScope != null) {
            uaa restartModifier = currentModifier;
            restartScope.a((scopeComposer, scopeChanged) -> ActionMenuItem$lambda$2(restartModifier, menuAction, onClick, changed, defaults, scopeComposer, (int) scopeChanged));
        }
    }

    private static final Unit ActionMenuItem$lambda$0$0(Function0 function0) {
        function0.invoke();
        return Unit.a;
    }

    private static final Unit ActionMenuItem$lambda$1$1$0(MenuAction menuAction, Composer composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-660138820, changed, -1, "com.jallevo.widget.ActionMenuItem.<anonymous>.<anonymous>.<anonymous> (ActionMenu.kt:82)");
            }
            // The title always uses the theme colour, unlike the icon, which can use the action's
            // own tint.
            String strTitle = menuAction.title(composer, 0);
            int titleOverflow = rzf.a.b();
            oyf.j(strTitle, null, k09.a.a(composer, k09.b).N(), null, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, null, composer, 0, 24960, 241658);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return Unit.a;
    }

    private static final Unit ActionMenuItem$lambda$1$1$1$0(String strSubtitle, Composer composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(862443979, changed, -1, "com.jallevo.widget.ActionMenuItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ActionMenu.kt:91)");
            }
            oyf.h(r0g.c(k09.a.e(composer, k09.b).e(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777215, null),
                    (Function2) ix1.e(-1554071684, true,
                    (Function2<Composer, Integer, Unit>) (textComposer, textChanged) -> ActionMenuItem$lambda$1$1$1$0$0(strSubtitle, textComposer, (int) textChanged), composer, 54),
                    composer, 48);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return Unit.a;
    }

    private static final Unit ActionMenuItem$lambda$1$1$1$0$0(String strSubtitle, Composer composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1554071684, changed, -1, "com.jallevo.widget.ActionMenuItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ActionMenu.kt:92)");
            }
            oyf.j(strSubtitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return Unit.a;
    }

    /**
     * Registered restart entry. It re-enters ActionMenuItem with bit 0 set in changed and the
     * original defaults.
     */
    private static final Unit ActionMenuItem$lambda$2(uaa modifier, MenuAction menuAction, Function0 function0, int changed, int defaults, Composer composer, int restartChanged) {
        ActionMenuItem(modifier, menuAction, function0, composer, w2d.a(changed | 1), defaults);
        return Unit.a;
    }
}
