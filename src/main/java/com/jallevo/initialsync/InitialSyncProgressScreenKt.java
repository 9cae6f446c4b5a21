package com.jallevo.initialsync;

import unnamed.ae5;
import unnamed.cz;
import unnamed.dz;
import unnamed.ez;
import unnamed.fc4;
import unnamed.g45;
import unnamed.gr3;
import unnamed.hh;
import unnamed.i63;
import unnamed.id4;
import unnamed.iu6;
import unnamed.j46;
import unnamed.je0;
import unnamed.k10;
import unnamed.ke0;
import unnamed.kf2;
import unnamed.km;
import unnamed.kv6;
import unnamed.ld0;
import unnamed.le0;
import unnamed.mf2;
import unnamed.mx5;
import unnamed.n97;
import unnamed.oh0;
import unnamed.qg;
import unnamed.qh0;
import unnamed.ql1;
import unnamed.qm;
import unnamed.r76;
import unnamed.rf6;
import unnamed.rl0;
import unnamed.rp1;
import unnamed.s17;
import unnamed.s63;
import unnamed.si0;
import unnamed.th0;
import unnamed.tk3;
import unnamed.ue2;
import unnamed.uk5;
import unnamed.ux5;
import unnamed.vo2;
import unnamed.vr4;
import unnamed.w7;
import unnamed.wj3;
import unnamed.xb6;
import unnamed.xg0;
import unnamed.xj6;
import unnamed.xw2;
import unnamed.yd5;
import unnamed.yh0;
import unnamed.yi6;
import unnamed.zg1;

/**
 * Draws the sync screen: a progress ring, a title, the account email and a button that calls
 * onInBackgroundClick. Each argument has a 3-bit slot in changed/dirty: modifier uses bits 1-3,
 * email 4-6, progress 7-9, onInBackgroundClick 10-12.
 */
public final class InitialSyncProgressScreenKt {
    /**
     * A set bit in defaultMask means the argument was omitted: 1 is modifier, 2 email, 4 progress,
     * 8 onInBackgroundClick. Only modifier and onInBackgroundClick get replacement values; bits 2
     * and 4 only mark their slots as fixed.
     */
    public static final void InitialSyncProgressScreen(gr3 modifierParam, final String email, final int progress, ue2<iu6> onInBackgroundClick, th0 parentComposer, final int changed, final int defaultMask) {
        int dirty;
        gr3 modifier;
        xw2.g(email, "email");
        th0 composer = parentComposer.q(-1643379810);
        int defaultsStarted = defaultMask & 1;
        // When the caller did not report a state for a slot, it is compared here: 4 means changed
        // and 2 means unchanged.
        if (defaultsStarted != 0) {
            dirty = changed | 6;
            modifier = modifierParam;
        } else if ((changed & 14) == 0) {
            modifier = modifierParam;
            dirty = (composer.P(modifier) ? 4 : 2) | changed;
        } else {
            modifier = modifierParam;
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.P(email) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.i(progress) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.l(onInBackgroundClick) ? 2048 : 1024;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 5851) == 1170 && composer.t()) {
            composer.B();
        } else {
            // Defaults are filled in only when the body actually runs; a skipped call keeps the
            // raw arguments.
            if (defaultsStarted != 0) {
                modifier = gr3.o;
            }
            if ((defaultMask & 8) != 0) {
                // This shared instance does nothing, so omitting the callback leaves the button
                // inert.
                onInBackgroundClick = InitialSyncProgressScreenKt$InitialSyncProgressScreen$1.INSTANCE;
            }
            if (yh0.O()) {
                yh0.Z(-1643379810, dirty, -1, "com.jallevo.initialsync.InitialSyncProgressScreen (InitialSyncProgressScreen.kt:48)");
            }
            final ue2<iu6> onInBackgroundClick2 = onInBackgroundClick;
            // These copies are final so the content lambda can capture them.
            final int dirtyFlags = dirty;
            xb6.a(modifier, null, wj3.a.a(composer, wj3.b).c(), 0L, 0.0f, 0.0f, null, (kf2) xg0.b(composer, -1318675655, true, new kf2<th0, Integer, iu6>() {
                @Override
                public iu6 invoke(th0 innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return iu6.a;
                }

                public final void invoke(th0 innerComposer, int innerChanged) {
                    // 11 checks bits 0, 1 and 3; a value of exactly 2 means the lambda's inputs
                    // are unchanged.
                    if ((innerChanged & 11) == 2 && innerComposer.t()) {
                        innerComposer.B();
                        return;
                    }
                    if (yh0.O()) {
                        yh0.Z(-1318675655, innerChanged, -1, "com.jallevo.initialsync.InitialSyncProgressScreen.<anonymous> (InitialSyncProgressScreen.kt:53)");
                    }
                    gr3 fillModifier = n97.d(gr3.o);
                    w7.a alignment = w7.a_4;
                    w7.b centerHorizontally = alignment.f();
                    int progressValue = progress;
                    String emailText = email;
                    // Every e(...) group opened here is closed by L(), and every node started with
                    // s() is ended with N(), in reverse order. Reordering or dropping one breaks
                    // the nesting for the whole screen.
                    innerComposer.e(-483455358);
                    tk3 columnPolicy = je0.a(qm.a.h(), centerHorizontally, innerComposer, 48);
                    innerComposer.e(-1323940314);
                    zg1 density = (zg1) innerComposer.A(si0.e());
                    i63 layoutDirection = (i63) innerComposer.A(si0.j());
                    s17 viewConfiguration = (s17) innerComposer.A(si0.n());
                    qh0.a uiNode = qh0.d_3;
                    ue2<qh0> nodeConstructor = uiNode.a();
                    mf2<ux5<qh0>, th0, Integer, iu6> skippableUpdate = s63.a(fillModifier);
                    if (!(innerComposer.v() instanceof km)) {
                        oh0.c();
                    }
                    innerComposer.s();
                    // A node is built only on first insertion; on later passes the existing node
                    // is reused through G().
                    if (innerComposer.n()) {
                        innerComposer.m(nodeConstructor);
                    } else {
                        innerComposer.G();
                    }
                    innerComposer.u();
                    th0 updater = kv6.a(innerComposer);
                    kv6.b(updater, columnPolicy, uiNode.d());
                    kv6.b(updater, density, uiNode.b());
                    kv6.b(updater, layoutDirection, uiNode.c());
                    kv6.b(updater, viewConfiguration, uiNode.f());
                    innerComposer.h();
                    skippableUpdate.invoke(ux5.a(ux5.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    gr3 contentModifier = mx5.n(ke0.c(le0.a, gr3.o, 1.0f, false, 2, null), 0.0f, 1, null);
                    w7.b contentAlignment = alignment.f();
                    qm.e contentArrangement = qm.a.b();
                    innerComposer.e(-483455358);
                    tk3 contentPolicy = je0.a(contentArrangement, contentAlignment, innerComposer, 54);
                    innerComposer.e(-1323940314);
                    zg1 contentDensity = (zg1) innerComposer.A(si0.e());
                    i63 contentLayoutDirection = (i63) innerComposer.A(si0.j());
                    s17 contentViewConfiguration = (s17) innerComposer.A(si0.n());
                    ue2<qh0> contentNodeConstructor = uiNode.a();
                    mf2<ux5<qh0>, th0, Integer, iu6> contentSkippableUpdate = s63.a(contentModifier);
                    if (!(innerComposer.v() instanceof km)) {
                        oh0.c();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.m(contentNodeConstructor);
                    } else {
                        innerComposer.G();
                    }
                    innerComposer.u();
                    th0 contentUpdater = kv6.a(innerComposer);
                    kv6.b(contentUpdater, contentPolicy, uiNode.d());
                    kv6.b(contentUpdater, contentDensity, uiNode.b());
                    kv6.b(contentUpdater, contentLayoutDirection, uiNode.c());
                    kv6.b(contentUpdater, contentViewConfiguration, uiNode.f());
                    innerComposer.h();
                    contentSkippableUpdate.invoke(ux5.a(ux5.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    // Shifting by 6 moves progress's slot into the first slot. For example, a
                    // changed progress gives 256 >> 6 = 4.
                    InitialSyncProgressScreenKt.ProgressIndicator(progressValue, innerComposer, (dirtyFlags >> 6) & 14);
                    gr3 titleModifier = fc4.m(gr3.o, 0.0f, ql1.h(32), 0.0f, 0.0f, 13, null);
                    wj3 theme = wj3.a;
                    int themeFlags = wj3.b;
                    xj6 titleStyle = theme.c(innerComposer, themeFlags).m();
                    String title = r76.a(com.jallevo.R.string.label_syncing_your_account, innerComposer, 0);
                    rf6.a textAlign = rf6.b;
                    yi6.c(title, titleModifier, 0L, 0L, null, null, null, 0L, null, rf6.g(textAlign.a()), 0L, 0, false, 0, null, titleStyle, innerComposer, 48, 0, 32252);
                    xj6 emailStyle = theme.c(innerComposer, themeFlags).b();
                    gr3 emailModifier = fc4.m(gr3.o, 0.0f, ql1.h(8), 0.0f, 0.0f, 13, null);
                    // This group closes at the L() after the colour choice, so only this branch
                    // runs inside it.
                    innerComposer.e(-2041929576);
                    long emailColor = emailStyle.j();
                    // If the style carries the ld0.b.f() colour, the value from rl0.a() is used
                    // instead. Either way, 0.38f is then applied to the result.
                    if (!(emailColor != ld0.b.f())) {
                        emailColor = ((ld0) innerComposer.A(rl0.a())).v();
                    }
                    innerComposer.L();
                    // Shifting by 3 moves email's slot into the first slot, because email is the
                    // first argument of this call.
                    yi6.c(emailText, emailModifier, ld0.l(emailColor, 0.38f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, rf6.g(textAlign.a()), 0L, 0, false, 0, null, emailStyle, innerComposer, ((dirtyFlags >> 3) & 14) | 48, 0, 32248);
                    innerComposer.L();
                    innerComposer.N();
                    innerComposer.L();
                    innerComposer.L();
                    gr3 buttonModifier = mx5.z(mx5.n(gr3.o, 0.0f, 1, null), 0.0f, ql1.h(400), 1, null);
                    // Shifting by 9 moves onInBackgroundClick's slot into the first slot. For
                    // example, 2048 >> 9 = 4.
                    k10.c(onInBackgroundClick2, fc4.m(buttonModifier, ql1.h(24), 0.0f, ql1.h(24), ql1.h(32), 2, null), false, null, null, null, null, null, null, ComposableSingletons$InitialSyncProgressScreenKt.INSTANCE.getLambda_1$pcloud_ui_release(), innerComposer, ((dirtyFlags >> 9) & 14) | 805306368, 508);
                    innerComposer.L();
                    innerComposer.N();
                    innerComposer.L();
                    innerComposer.L();
                    if (yh0.O()) {
                        yh0.Y();
                    }
                }
            }), composer, (dirty & 14) | 12582912, 122);
            if (yh0.O()) {
                yh0.Y();
            }
        }
        final gr3 modifierFinal = modifier;
        final ue2<iu6> onInBackgroundClickFinal = onInBackgroundClick;
        // A null scope means no restart is registered, and the screen is redrawn only through its
        // parent.
        uk5 scope = composer.y();
        if (scope != null) {
            scope.a(new kf2<th0, Integer, iu6>() {
                @Override
                public iu6 invoke(th0 innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return iu6.a;
                }

                public final void invoke(th0 innerComposer, int innerChanged) {
                    // On restart the same arguments and defaultMask are replayed, with bit 0 of
                    // changed set.
                    InitialSyncProgressScreenKt.InitialSyncProgressScreen(modifierFinal, email, progress, onInBackgroundClickFinal, innerComposer, g45.a(changed | 1), defaultMask);
                }
            });
        }
    }

    /**
     * Sample rendering at 100% with a placeholder address. It skips only when changed is 0 and the
     * composer allows skipping.
     */
    private static final void InitialSyncProgressScreenPreview(th0 parentComposer, final int changed) {
        th0 composer = parentComposer.q(-1048848367);
        if (changed != 0 || !composer.t()) {
            if (yh0.O()) {
                yh0.Z(-1048848367, changed, -1, "com.jallevo.initialsync.InitialSyncProgressScreenPreview (InitialSyncProgressScreen.kt:38)");
            }
            InitialSyncProgressScreen(null, "preview.user@mail.example", 100, null, composer, 432, 9);
            if (yh0.O()) {
                yh0.Y();
            }
        } else {
            composer.B();
        }
        uk5 scope = composer.y();
        if (scope != null) {
            scope.a(new kf2<th0, Integer, iu6>() {
                @Override
                public iu6 invoke(th0 innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return iu6.a;
                }

                public final void invoke(th0 innerComposer, int innerChanged) {
                    InitialSyncProgressScreenKt.InitialSyncProgressScreenPreview(innerComposer, g45.a(changed | 1));
                }
            });
        }
    }

    /**
     * Draws the cloud image, a ring and a centred percentage. The number shown is an animated
     * value, not the raw progress.
     */
    private static final void ProgressIndicator(final int progress, th0 parentComposer, final int changed) {
        int dirty;
        th0 composer = parentComposer.q(1901526658);
        if ((changed & 14) == 0) {
            dirty = (composer.i(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only progress is tracked, so only slot bits 0, 1 and 3 decide whether to skip.
        if ((dirty & 11) == 2 && composer.t()) {
            composer.B();
        } else {
            if (yh0.O()) {
                yh0.Z(1901526658, dirty, -1, "com.jallevo.initialsync.ProgressIndicator (InitialSyncProgressScreen.kt:96)");
            }
            composer.e(733328855);
            gr3.a companion = gr3.o;
            w7.a alignment = w7.a_4;
            tk3 boxPolicy = cz.h(alignment.m(), false, composer, 0);
            composer.e(-1323940314);
            zg1 density = (zg1) composer.A(si0.e());
            i63 layoutDirection = (i63) composer.A(si0.j());
            s17 viewConfiguration = (s17) composer.A(si0.n());
            qh0.a uiNode = qh0.d_3;
            ue2<qh0> nodeConstructor = uiNode.a();
            mf2<ux5<qh0>, th0, Integer, iu6> skippableUpdate = s63.a(companion);
            if (!(composer.v() instanceof km)) {
                oh0.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(nodeConstructor);
            } else {
                composer.G();
            }
            composer.u();
            th0 updater = kv6.a(composer);
            kv6.b(updater, boxPolicy, uiNode.d());
            kv6.b(updater, density, uiNode.b());
            kv6.b(updater, layoutDirection, uiNode.c());
            kv6.b(updater, viewConfiguration, uiNode.f());
            composer.h();
            skippableUpdate.invoke(ux5.a(ux5.b(composer)), composer, 0);
            composer.e(2058660585);
            dz boxScope = ez.a;
            vo2.b(id4.d(com.jallevo.R.drawable.initial_sync_cloud, composer, 0), "Progress screen image.", null, null, null, 0.0f, null, composer, 56, 124);
            vr4.a(mx5.j(mx5.t(boxScope.b(companion, alignment.d()), ql1.h(64)), 0.0f, 1, null), 0L, ql1.h(2), composer, 384, 2);
            // The displayed number moves toward progress through this animation rather than
            // jumping. Passing dirty & 14 lets the animation see whether progress changed.
            j46<Integer> animatedProgress = qg.g(progress, hh.k(2000, 0, rp1.c(), 2, null), "Sync Progress Value", null, composer, (dirty & 14) | 384, 8);
            gr3 rowModifier = mx5.D(boxScope.b(companion, alignment.d()), alignment.b(), false, 2, null);
            w7.c verticalAlignment = alignment.h();
            composer.e(693286680);
            tk3 rowPolicy = yd5.a(qm.a.g(), verticalAlignment, composer, 48);
            composer.e(-1323940314);
            zg1 rowDensity = (zg1) composer.A(si0.e());
            i63 rowLayoutDirection = (i63) composer.A(si0.j());
            s17 rowViewConfiguration = (s17) composer.A(si0.n());
            ue2<qh0> rowNodeConstructor = uiNode.a();
            mf2<ux5<qh0>, th0, Integer, iu6> rowSkippableUpdate = s63.a(rowModifier);
            if (!(composer.v() instanceof km)) {
                oh0.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(rowNodeConstructor);
            } else {
                composer.G();
            }
            composer.u();
            th0 rowUpdater = kv6.a(composer);
            kv6.b(rowUpdater, rowPolicy, uiNode.d());
            kv6.b(rowUpdater, rowDensity, uiNode.b());
            kv6.b(rowUpdater, rowLayoutDirection, uiNode.c());
            kv6.b(rowUpdater, rowViewConfiguration, uiNode.f());
            composer.h();
            rowSkippableUpdate.invoke(ux5.a(ux5.b(composer)), composer, 0);
            composer.e(2058660585);
            ae5 rowScope = ae5.a;
            zg1 textDensity = (zg1) composer.A(si0.e());
            wj3 theme = wj3.a;
            int themeFlags = wj3.b;
            xj6 valueStyle = theme.c(composer, themeFlags).m();
            // Only the integer is shown, with "%" drawn as a separate smaller text. Sizes go
            // through textDensity.N so both use the same conversion.
            yi6.c(String.valueOf(ProgressIndicator$lambda$4$lambda$0(animatedProgress)), null, 0L, textDensity.N(ql1.h(22)), null, null, null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, composer, 0, 0, 32758);
            xj6 percentStyle = theme.c(composer, themeFlags).o();
            yi6.c("%", null, 0L, textDensity.N(ql1.h(14)), null, null, null, 0L, null, null, 0L, 0, false, 0, null, percentStyle, composer, 6, 0, 32758);
            // This closes the row, then the box, in reverse of the order in which they were
            // opened.
            composer.L();
            composer.N();
            composer.L();
            composer.L();
            composer.L();
            composer.N();
            composer.L();
            composer.L();
            if (yh0.O()) {
                yh0.Y();
            }
        }
        uk5 scope = composer.y();
        if (scope != null) {
            scope.a(new kf2<th0, Integer, iu6>() {
                @Override
                public iu6 invoke(th0 innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return iu6.a;
                }

                public final void invoke(th0 innerComposer, int innerChanged) {
                    InitialSyncProgressScreenKt.ProgressIndicator(progress, innerComposer, g45.a(changed | 1));
                }
            });
        }
    }

    /**
     * Reads the animation's current value. Each call may return a different number while the
     * animation runs.
     */
    private static final int ProgressIndicator$lambda$4$lambda$0(j46<Integer> animatedProgress) {
        return animatedProgress.getValue().intValue();
    }
}
