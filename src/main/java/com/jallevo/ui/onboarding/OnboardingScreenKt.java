package com.jallevo.ui.onboarding;

import com.jallevo.util.ComposeUtilsKt;

import unnamed.ahd;
import unnamed.c20;
import unnamed.elb;
import unnamed.eng;
import unnamed.f9h;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ief;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.ja7;
import unnamed.jre;
import unnamed.k09;
import unnamed.kah;
import unnamed.kj2;
import unnamed.lbh;
import unnamed.nog;
import unnamed.ovd;
import unnamed.oyf;
import unnamed.pbh;
import unnamed.pg6;
import unnamed.po7;
import unnamed.pr1;
import unnamed.q19;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.sg2;
import unnamed.tr1;
import unnamed.tt;
import unnamed.uaa;
import unnamed.ugd;
import unnamed.uy0;
import unnamed.vr1;
import unnamed.vy0;
import unnamed.w2d;
import unnamed.xo4;
import unnamed.xq2;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Onboarding screen with two layouts. Compact is one column; expanded is a row with the
 * illustration beside the text. Both show an illustration, a title, a description and
 * caller-supplied actions.
 */
public final class OnboardingScreenKt {

    /**
     * $changed holds one three-bit slot per parameter, starting at bit 1: modifier 1-3, title 4-6,
     * description 7-9, illustration 10-12, actions 13-15. Bit 0 of $default marks that no modifier
     * was passed.
     */
    public static final void OnboardingScreen(
            uaa modifier,
            String title,
            String description,
            elb illustration,
            rg6<? super tr1, ? super ih2, ? super Integer, eng> actions,
            ih2 composer,
            int $changed,
            int $default) {
        po7.h(title, "title");
        po7.h(description, "description");
        po7.h(illustration, "illustration");
        po7.h(actions, "actions");
        ih2 $composer = composer.j(-1960323159);
        int $dirty = $changed;
        // A missing modifier gets slot value 6, so it is not checked here; it is replaced with
        // uaa.a_4 once the body runs.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.X(modifier) ? 4 : 2;
        }
        // A slot the caller already filled is kept as is. Only a zero slot is worked out here, to
        // the upper value (32) or the lower (16).
        if (($changed & 48) == 0) {
            $dirty |= $composer.X(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.X(description) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // Bit 12 of $changed, the top bit of the illustration slot, picks which of the two
            // composer checks is applied.
            $dirty |= (($changed & 4096) == 0 ? $composer.X(illustration) : $composer.H(illustration)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.H(actions) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the lowest bit of each slot. All five slots at their lower value
        // give 2+16+128+1024+8192 = 9362, so the test is false only in that case with bit 0 clear.
        // A defaulted modifier's 6 also sets that low bit.
        if ($composer.r(($dirty & 9363) != 9362, $dirty & 1)) {
            if (($default & 1) != 0) {
                modifier = uaa.a_4;
            }
            uaa modifier2 = modifier;
            if (yh2.m()) {
                yh2.q(-1960323159, $dirty, -1, "com.jallevo.ui.onboarding.OnboardingScreen (OnboardingScreen.kt:56)");
            }
            // Choose the layout from the current window size class
            lbh windowSizeClass = tt.a(ComposeUtilsKt.currentActivity($composer, 0), $composer, 0);
            // Either of the two size-class checks matching is enough to pick the expanded layout;
            // every other window gets the compact one.
            boolean isExpanded = pbh.q(windowSizeClass.b(), pbh.c.f()) || f9h.q(windowSizeClass.a(), f9h.c.d());
            if (isExpanded) {
                // The two branches pass different keys; keep them distinct.
                $composer.Y(-1316460740);
                // Forward the parameters' change flags
                int changedFlags = $dirty & 1022 | (elb.l << 9) | $dirty & 7168 | 57344 & $dirty;
                OnboardingScreenExpanded(modifier2, title, description, illustration, actions, $composer, changedFlags);
                $composer.S();
            } else {
                $composer.Y(-1316362563);
                // Forward the parameters' change flags
                int changedFlags = $dirty & 1022 | (elb.l << 9) | $dirty & 7168 | 57344 & $dirty;
                OnboardingScreenCompact(modifier2, title, description, illustration, actions, $composer, changedFlags);
                $composer.S();
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        // The lambda is registered only when m() returns non-null. It calls this function again
        // with the original $changed, with bit 0 set, and the original $default, so every slot not
        // fixed by the caller is worked out again.
        rud endRestartGroup = $composer.m();
        if (endRestartGroup != null) {
            // Captured after any default replacement. $default is passed on too, so the rerun
            // replaces the modifier the same way.
            final uaa modifier3 = modifier;
            endRestartGroup.a((composer2, changed) -> OnboardingScreen$lambda$0(modifier3, title, description,
                    illustration, actions, $changed, $default, composer2, (int) changed));
        }
    }

    private static final eng OnboardingScreen$lambda$0(uaa modifier, String title, String description, elb illustration,
            rg6 actions, int $changed, int $default, ih2 composer, int changed) {
        OnboardingScreen(modifier, title, description, illustration, actions, composer, w2d.a($changed | 1), $default);
        return eng.a;
    }

    /**
     * Compact layout: a surface filling the modifier's bounds, with its content built by
     * OnboardingScreenCompact$lambda$0. The flags are handled as in OnboardingScreen, but there is
     * no $default, so a zero modifier slot is always checked.
     */
    private static final void OnboardingScreenCompact(
            uaa modifier,
            String title,
            String description,
            elb illustration,
            rg6<? super tr1, ? super ih2, ? super Integer, eng> actions,
            ih2 composer,
            int $changed) {
        int $dirty;

        ih2 $composer = composer.j(-127050974);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.X(modifier) ? 4 : 2);
        } else {
            $dirty = (int) $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.X(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.X(description) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= (($changed & 4096) == 0 ? $composer.X(illustration) : $composer.H(illustration)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.H(actions) ? 16384 : 8192;
        }
        if ($composer.r(($dirty & 9363) != 9362, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(-127050974, $dirty, -1, "com.jallevo.ui.onboarding.OnboardingScreenCompact (OnboardingScreen.kt:74)");
            }
            ief.c(jre.f(modifier, 0.0F, 1, null), null, k09.a.a($composer, k09.b).a(), 0L, 0.0F, 0.0F, null,
                    (pg6) ix1.e(-2030935491, true,
                    (pg6<ih2, Integer, eng>) (composer2, changed) -> OnboardingScreenCompact$lambda$0(illustration,
                    modifier, title, description, actions, composer2, (int) changed), $composer, 54),
                    $composer, 12582912, 122);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        rud endRestartGroup = $composer.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, changed) -> OnboardingScreenCompact$lambda$1(modifier, title, description,
                    illustration, actions, $changed, composer2, (int) changed));
        }
    }

    /**
     * Surface content. An outer clipped column holds a scrolling column, which holds the
     * illustration and a text column. A separate actions column comes after the scrolling column.
     * Four nodes are opened and y() is called four times; keep the two counts equal.
     */
    private static final eng OnboardingScreenCompact$lambda$0(elb illustration, uaa modifier, String title,
            String description, rg6 actions, ih2 composer, int $changed) {
        // The else branch runs only when the low two bits are exactly 2.
        if (composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-2030935491, $changed, -1,
                        "com.jallevo.ui.onboarding.OnboardingScreenCompact.<anonymous> (OnboardingScreen.kt:80)");
            }
            uaa.a companion = uaa.a_4;
            uaa clipped = kah.k(jre.f(companion, 0.0F, 1, null));
            c20 arrangement = c20.a;
            c20.f outerArrangement = arrangement.h();
            gh.a alignment = gh.a_4;
            q19 measurePolicy = pr1.a(outerArrangement, alignment.k(), composer, 6);
            int hashCode = Long.hashCode(rf2.b(composer, 0));
            kj2 localMap = composer.t();
            uaa materialized = hh2.e(composer, clipped);
            sg2.a node = sg2.e_3;
            zf6<sg2> constructor = node.b();
            // Every node in this function repeats this same sequence. The five nog calls fill in
            // the node just opened, before any child is emitted.
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor);
            } else {
                composer.u();
            }
            ih2 $composer2 = nog.c(composer);
            nog.i($composer2, measurePolicy, node.d());
            nog.i($composer2, localMap, node.f());
            nog.f($composer2, hashCode, node.c());
            nog.g($composer2, node.a());
            nog.i($composer2, materialized, node.e());
            vr1 columnScope = vr1.a;
            // Only this column scrolls. The actions are emitted after it has been matched by its
            // y(), so they stay outside the scrolling area.
            uaa scrollable = ovd.g(tr1.b(columnScope, companion, 1.0F, false, 2, null), ovd.b(0, composer, 0, 1), false,
                    null, false, 14, null);
            q19 measurePolicy2 = pr1.a(arrangement.g(), alignment.k(), composer, 6);
            int hashCode2 = Long.hashCode(rf2.b(composer, 0));
            kj2 localMap2 = composer.t();
            uaa materialized2 = hh2.e(composer, scrollable);
            zf6<sg2> constructor2 = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor2);
            } else {
                composer.u();
            }
            ih2 $composer3 = nog.c(composer);
            nog.i($composer3, measurePolicy2, node.d());
            nog.i($composer3, localMap2, node.f());
            nog.f($composer3, hashCode2, node.c());
            nog.g($composer3, node.a());
            nog.i($composer3, materialized2, node.e());
            xq2 contentScale = xq2.a_4.c();
            ja7.d(illustration, null, jre.h(companion, 0.0F, 1, null), null, contentScale, 0.0F, null, composer,
                    elb.l | 25008, 104);
            uaa textColumnModifier = jre.h(companion, 0.0F, 1, null);
            float horizontalPadding = xo4.m(24);
            // 16 is the text column's second padding value and also the actions column's padding,
            // so changing it moves both; the first padding value is 24.
            float largeSpacing = 16;
            uaa padded = ihb.o(textColumnModifier, horizontalPadding, xo4.m(largeSpacing));
            gh.b textAlignment = alignment.k();
            q19 measurePolicy3 = pr1.a(arrangement.k(), textAlignment, composer, 48);
            int hashCode3 = Long.hashCode(rf2.b(composer, 0));
            kj2 localMap3 = composer.t();
            uaa materialized3 = hh2.e(composer, padded);
            zf6<sg2> constructor3 = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor3);
            } else {
                composer.u();
            }
            ih2 $composer4 = nog.c(composer);
            nog.i($composer4, measurePolicy3, node.d());
            nog.i($composer4, localMap3, node.f());
            nog.f($composer4, hashCode3, node.c());
            nog.g($composer4, node.a());
            nog.i($composer4, materialized3, node.e());
            float textPadding = 8;
            uaa titleModifier = ihb.n(modifier, xo4.m(textPadding));
            k09 theme = k09.a;
            int themeStable = k09.b;
            oyf.j(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.e(composer, themeStable).i(), composer, 0, 0, 131068);
            oyf.j(description, ihb.n(modifier, xo4.m(textPadding)), 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, theme.e(composer, themeStable).a(), composer, 0, 0, 131068);
            // These two y() calls match the text column and then the scrolling column, in that
            // order.
            composer.y();
            composer.y();
            uaa actionsModifier = jre.h(ihb.n(companion, xo4.m(largeSpacing)), 0.0F, 1, null);
            gh.b actionsAlignment = alignment.g();
            q19 measurePolicy4 = pr1.a(arrangement.k(), actionsAlignment, composer, 48);
            int hashCode4 = Long.hashCode(rf2.b(composer, 0));
            kj2 localMap4 = composer.t();
            uaa materialized4 = hh2.e(composer, actionsModifier);
            zf6<sg2> constructor4 = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor4);
            } else {
                composer.u();
            }
            ih2 $composer5 = nog.c(composer);
            nog.i($composer5, measurePolicy4, node.d());
            nog.i($composer5, localMap4, node.f());
            nog.f($composer5, hashCode4, node.c());
            nog.g($composer5, node.a());
            nog.i($composer5, materialized4, node.e());
            // The actions get columnScope and a fixed 6, not any slot bits from this screen's
            // caller.
            actions.invoke(columnScope, composer, 6);
            composer.y();
            // This last y() matches the outer column.
            composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    /**
     * Rerun helper; sets bit 0 of the original $changed, as OnboardingScreen does.
     */
    private static final eng OnboardingScreenCompact$lambda$1(uaa modifier, String title, String description,
            elb illustration, rg6 actions, int $changed, ih2 composer, int changed) {
        OnboardingScreenCompact(modifier, title, description, illustration, actions, composer, w2d.a($changed | 1));
        return eng.a;
    }

    /**
     * Expanded layout: same flag handling as the compact one. The surface colour is read before
     * the surface is built.
     */
    private static final void OnboardingScreenExpanded(
            uaa modifier,
            String title,
            String description,
            elb illustration,
            rg6<? super tr1, ? super ih2, ? super Integer, eng> actions,
            ih2 composer,
            int $changed) {
        int $dirty;
        ih2 $composer = composer.j(100132802);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.X(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.X(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.X(description) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= (($changed & 4096) == 0 ? $composer.X(illustration) : $composer.H(illustration)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.H(actions) ? 16384 : 8192;
        }
        if ($composer.r(($dirty & 9363) != 9362, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(100132802, $dirty, -1, "com.jallevo.ui.onboarding.OnboardingScreenExpanded (OnboardingScreen.kt:132)");
            }
            long surfaceColor = k09.a.a($composer, k09.b).a();
            ief.c(jre.f(modifier, 0.0F, 1, null), null, surfaceColor, 0L, 0.0F, 0.0F, null,
                    (pg6) ix1.e(1209254919, true,
                    (pg6<ih2, Integer, eng>) (composer2, changed) -> OnboardingScreenExpanded$lambda$0(illustration,
                    modifier, title, description, actions, composer2, (int) changed), $composer, 54),
                    $composer, 12582912, 122);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        rud endRestartGroup = $composer.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer2, changed) -> OnboardingScreenExpanded$lambda$1(modifier, title, description,
                    illustration, actions, $changed, composer2, (int) changed));
        }
    }

    /**
     * Row content: the illustration, then a content column holding a box with the scrolling text,
     * followed by an actions column. Three nodes are opened here and matched by three y() calls;
     * uy0.d builds the box.
     */
    private static final eng OnboardingScreenExpanded$lambda$0(elb illustration, uaa modifier, String title,
            String description, rg6 actions, ih2 composer, int $changed) {
        if (composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(1209254919, $changed, -1,
                        "com.jallevo.ui.onboarding.OnboardingScreenExpanded.<anonymous> (OnboardingScreen.kt:137)");
            }
            uaa.a companion = uaa.a_4;
            uaa clipped = kah.k(jre.f(companion, 0.0F, 1, null));
            gh.a alignment = gh.a_4;
            gh.c rowAlignment = alignment.i();
            c20 arrangement = c20.a;
            q19 measurePolicy = ugd.b(arrangement.j(), rowAlignment, composer, 48);
            int hashCode = Long.hashCode(rf2.b(composer, 0));
            kj2 localMap = composer.t();
            uaa materialized = hh2.e(composer, clipped);
            sg2.a node = sg2.e_3;
            zf6<sg2> constructor = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor);
            } else {
                composer.u();
            }
            ih2 $composer2 = nog.c(composer);
            nog.i($composer2, measurePolicy, node.d());
            nog.i($composer2, localMap, node.f());
            nog.f($composer2, hashCode, node.c());
            nog.g($composer2, node.a());
            nog.i($composer2, materialized, node.e());
            ahd rowScope = ahd.a;
            // The illustration and the content column get identically built modifiers, with the
            // same 1.0F factor and 24 units of padding, so the two sides of the row are treated
            // alike.
            uaa illustrationModifier = jre.d(ygd.b(rowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
            float contentPadding = 24;
            ja7.d(illustration, null, ihb.n(illustrationModifier, xo4.m(contentPadding)), null, xq2.a_4.d(), 0.0F, null,
                    composer, elb.l | 24624, 104);
            uaa contentModifier = ihb.n(jre.d(ygd.b(rowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null),
                    xo4.m(contentPadding));
            gh.b contentAlignment = alignment.k();
            q19 measurePolicy2 = pr1.a(arrangement.k(), contentAlignment, composer, 48);
            int hashCode2 = Long.hashCode(rf2.b(composer, 0));
            kj2 localMap2 = composer.t();
            uaa materialized2 = hh2.e(composer, contentModifier);
            zf6<sg2> constructor2 = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor2);
            } else {
                composer.u();
            }
            ih2 $composer3 = nog.c(composer);
            nog.i($composer3, measurePolicy2, node.d());
            nog.i($composer3, localMap2, node.f());
            nog.f($composer3, hashCode2, node.c());
            nog.g($composer3, node.a());
            nog.i($composer3, materialized2, node.e());
            vr1 columnScope = vr1.a;
            uy0.d(tr1.b(columnScope, companion, 1.0F, false, 2, null), null, false,
                    (rg6) ix1.e(-1687296713, true,
                    (rg6<vy0, ih2, Integer, eng>) (boxScope, composer2, changed) ->
                    OnboardingScreenExpanded$lambda$0$0$0$0(modifier, title, description, boxScope, composer2,
                    (int) changed), composer, 54), composer, 3072, 6);
            // The literal 16 matches largeSpacing in the compact layout; change both together to
            // keep the layouts aligned.
            uaa actionsModifier = jre.h(ihb.n(companion, xo4.m(16)), 0.0F, 1, null);
            gh.b actionsAlignment = alignment.g();
            q19 measurePolicy3 = pr1.a(arrangement.k(), actionsAlignment, composer, 48);
            int hashCode3 = Long.hashCode(rf2.b(composer, 0));
            kj2 localMap3 = composer.t();
            uaa materialized3 = hh2.e(composer, actionsModifier);
            zf6<sg2> constructor3 = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor3);
            } else {
                composer.u();
            }
            ih2 $composer4 = nog.c(composer);
            nog.i($composer4, measurePolicy3, node.d());
            nog.i($composer4, localMap3, node.f());
            nog.f($composer4, hashCode3, node.c());
            nog.g($composer4, node.a());
            nog.i($composer4, materialized3, node.e());
            // The actions are emitted inside the actions column, before the three y() calls match
            // the actions column, the content column and the row.
            actions.invoke(columnScope, composer, 6);
            composer.y();
            composer.y();
            composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    /**
     * Box content: a scrolling column with the title and description. Its size modifier uses
     * $this$BoxWithConstraints.f(), so it depends on the box scope passed in.
     */
    private static final eng OnboardingScreenExpanded$lambda$0$0$0$0(uaa modifier, String title, String description,
            vy0 $this$BoxWithConstraints, ih2 composer, int $changed) {
        po7.h($this$BoxWithConstraints, "$this$BoxWithConstraints");
        int $dirty = $changed;
        if (($dirty & 6) == 0) {
            $dirty |= composer.X($this$BoxWithConstraints) ? 4 : 2;
        }
        // 19 keeps bit 0, bit 1 and bit 4. The test is false only when bit 0 is clear and bits 1
        // and 4 are both set (18).
        if (composer.r(($dirty & 19) != 18, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(-1687296713, $dirty, -1,
                        "com.jallevo.ui.onboarding.OnboardingScreenExpanded.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:158)");
            }
            uaa scrollable = ovd.g(jre.k(jre.h(uaa.a_4, 0.0F, 1, null), $this$BoxWithConstraints.f(), 0.0F, 2, null),
                    ovd.b(0, composer, 0, 1), false, null, false, 14, null);
            q19 measurePolicy = pr1.a(c20.a.e(), gh.a_4.k(), composer, 6);
            int hashCode = Long.hashCode(rf2.b(composer, 0));
            kj2 localMap = composer.t();
            uaa materialized = hh2.e(composer, scrollable);
            sg2.a node = sg2.e_3;
            zf6<sg2> constructor = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor);
            } else {
                composer.u();
            }
            ih2 $composer2 = nog.c(composer);
            nog.i($composer2, measurePolicy, node.d());
            nog.i($composer2, localMap, node.f());
            nog.f($composer2, hashCode, node.c());
            nog.g($composer2, node.a());
            nog.i($composer2, materialized, node.e());
            vr1 columnScope = vr1.a;
            float textPadding = 8;
            uaa titleModifier = ihb.n(modifier, xo4.m(textPadding));
            k09 theme = k09.a;
            int themeStable = k09.b;
            oyf.j(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.e(composer, themeStable).i(), composer, 0, 0, 131068);
            oyf.j(description, ihb.n(modifier, xo4.m(textPadding)), 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, theme.e(composer, themeStable).a(), composer, 0, 0, 131068);
            composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    /**
     * Rerun helper; sets bit 0 of the original $changed before calling OnboardingScreenExpanded
     * again.
     */
    private static final eng OnboardingScreenExpanded$lambda$1(uaa modifier, String title, String description,
            elb illustration, rg6 actions, int $changed, ih2 composer, int changed) {
        OnboardingScreenExpanded(modifier, title, description, illustration, actions, composer, w2d.a($changed | 1));
        return eng.a;
    }
}
