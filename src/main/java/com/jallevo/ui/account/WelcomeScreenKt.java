package com.jallevo.ui.account;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.PCloudIllustrations;
import com.jallevo.ui.account.illustrations.WelcomeScreenSlidesKt;

import unnamed.ahd;
import unnamed.bd7;
import unnamed.bof;
import unnamed.bx1;
import unnamed.c20;
import unnamed.cjb;
import unnamed.eng;
import unnamed.f21;
import unnamed.gh;
import unnamed.gkb;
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
import unnamed.lkb;
import unnamed.nog;
import unnamed.oa3;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.pp1;
import unnamed.pr1;
import unnamed.q19;
import unnamed.r0g;
import unnamed.rf2;
import unnamed.rud;
import unnamed.sg2;
import unnamed.sjb;
import unnamed.tg6;
import unnamed.tib;
import unnamed.tr1;
import unnamed.uaa;
import unnamed.ugd;
import unnamed.v8f;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.wp2;
import unnamed.xnf;
import unnamed.xo4;
import unnamed.xq2;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zf6;

public final class WelcomeScreenKt {
    /**
     * Entry point of the welcome screen. Picks the portrait or landscape layout from the current
     * configuration and passes the three parameters on unchanged. Bit 1 of defaults covers
     * modifier, bit 2 onSignInClick and bit 4 onCreateAccountClick. When a bit is set, the passed
     * value is ignored and replaced further down.
     */
    public static final void WelcomeScreen(uaa modifier, zf6<eng> onSignInClick, zf6<eng> onCreateAccountClick, ih2 composer, int changed, int defaults) {
        // Each parameter has a 3-bit slot in dirty: mask 6 for modifier, 0x30 for onSignInClick
        // and 0x180 for onCreateAccountClick. Bit 0 is kept apart from the slots.
        int dirty = changed;
        ih2 $composerImpl = composer.j(-2128309632);
        int modifierDefault = defaults & 1;
        // A defaulted parameter sets both bits of its slot and is never inspected. This must come
        // before the per-slot check, which only runs when the caller left the slot at 0.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The slot becomes 4 or 2 depending on the boolean X returns. The two other slots
            // repeat this shifted by 3 and 6 bits: 32/16 and 256/128.
            dirty = ($composerImpl.X(modifier) ? 4 : 2) | changed;
        }
        int signInDefault = defaults & 2;
        if (signInDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= $composerImpl.H(onSignInClick) ? 32 : 16;
        }
        int createAccountDefault = defaults & 4;
        if (createAccountDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= $composerImpl.H(onCreateAccountClick) ? 256 : 128;
        }
        uaa modifier2;
        zf6<eng> onSignInClick2;
        zf6 onCreateAccountClick2;
        // Mask 0x93 keeps bit 0 plus the low bit of each slot. The body is skipped only when the
        // result is exactly 146 (2|16|128), with bit 0 clear. Defaulted slots read as 6, 0x30 and
        // 0x180, which mask to 2, 16 and 128, so they never force the body. A slot of 4 masks to 0
        // and does force it: 16|128 = 144.
        if ($composerImpl.r((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = uaa.a_4;
            }
            if (signInDefault != 0) {
                // The no-op default is read back from F() and created only when F() returns the
                // ih2.a_4.a() marker. Later passes then get the instance stored by v() rather than
                // a new lambda.
                Object cached = $composerImpl.F();
                if (cached == ih2.a_4.a()) {
                    cached = (zf6<eng>) () -> WelcomeScreen$lambda$0$0();
                    $composerImpl.v(cached);
                }
                onSignInClick = (zf6) cached;
            }
            if (createAccountDefault != 0) {
                Object cached = $composerImpl.F();
                if (cached == ih2.a_4.a()) {
                    cached = (zf6<eng>) () -> WelcomeScreen$lambda$1$0();
                    $composerImpl.v(cached);
                }
                onCreateAccountClick2 = (zf6) cached;
            } else {
                onCreateAccountClick2 = onCreateAccountClick;
            }
            if (yh2.m()) {
                yh2.q(-2128309632, dirty, -1, "com.jallevo.ui.account.WelcomeScreen (WelcomeScreen.kt:47)");
            }
            // Read inside the body, so a change in orientation takes effect the next time this
            // body runs.
            int orientation = $composerImpl.p(AndroidCompositionLocals_androidKt.c()).orientation;
            // 1 = portrait, 2 = landscape; anything else shows nothing
            if (orientation != 1) {
                // Each of the three branches calls Y with its own key and then S exactly once.
                // Keep the keys distinct and the Y/S pairs balanced on every path.
                if (orientation != 2) {
                    // Any orientation other than 1 or 2 produces an empty group and no content.
                    $composerImpl.Y(2127999618);
                    $composerImpl.S();
                    modifier2 = modifier;
                    onSignInClick2 = onSignInClick;
                } else {
                    $composerImpl.Y(2130406954);
                    modifier2 = modifier;
                    onSignInClick2 = onSignInClick;
                    // 0x3fe (1022) keeps bits 1 to 9, the three parameter slots, and drops bit 0.
                    // The callee has the same parameter order, so the slots line up. The last
                    // argument is 0 because defaults were already resolved here.
                    WelcomeScreenLandscape(modifier2, onSignInClick2, onCreateAccountClick2, $composerImpl, dirty & 0x3fe, 0);
                    $composerImpl.S();
                }
            } else {
                modifier2 = modifier;
                onSignInClick2 = onSignInClick;
                $composerImpl.Y(2130176779);
                WelcomeScreenPortrait(modifier2, onSignInClick2, onCreateAccountClick2, $composerImpl, dirty & 0x3fe, 0);
                $composerImpl.S();
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            // On the skip path nothing is resolved, so the restart below captures the arguments as
            // they were passed.
            $composerImpl.O();
            modifier2 = modifier;
            onSignInClick2 = onSignInClick;
            onCreateAccountClick2 = onCreateAccountClick;
        }
        // The restart lambda gets the original changed and defaults, not dirty. A re-entry
        // therefore recomputes every slot and re-applies the same defaults.
        rud updateScope = $composerImpl.m();
        if (updateScope != null) {
            uaa restartModifier = modifier2;
            zf6 restartSignIn = onSignInClick2;
            zf6 restartCreateAccount = onCreateAccountClick2;
            updateScope.a((restartComposer, force) -> WelcomeScreen$lambda$2(restartModifier, restartSignIn, restartCreateAccount, changed, defaults, restartComposer, (int) force));
        }
    }

    /**
     * No-op used when onSignInClick is defaulted. It returns the unit value eng.a and does
     * nothing.
     */
    private static final eng WelcomeScreen$lambda$0$0() {
        return eng.a;
    }

    private static final eng WelcomeScreen$lambda$1$0() {
        return eng.a;
    }

    private static final eng WelcomeScreen$lambda$2(uaa modifier, zf6 onSignInClick, zf6 onCreateAccountClick, int changed, int defaults, ih2 composer, int force) {
        // changed | 1 sets bit 0 on re-entry. w2d.a is applied to that value before the call.
        WelcomeScreen(modifier, onSignInClick, onCreateAccountClick, composer, w2d.a(changed | 1), defaults);
        return eng.a;
    }

    /**
     * Two full-width buttons, each capped at 420 and spaced 8 above. Only two slots are used here:
     * mask 6 for onSignInClick and 0x30 for onCreateAccountClick.
     */
    private static final void WelcomeScreenButtons(zf6<eng> onSignInClick, zf6<eng> onCreateAccountClick, ih2 composer, int changed) {
        ih2 $composerImpl = composer.j(-1918027654);
        int dirtyFirst;
        if ((changed & 6) == 0) {
            dirtyFirst = changed | ($composerImpl.H(onSignInClick) ? 4 : 2);
        } else {
            dirtyFirst = changed;
        }
        // Second slot: 32 or 16, checked only when the caller left bits 0x30 empty.
        int dirty = (changed & 0x30) == 0 ? dirtyFirst | ($composerImpl.H(onCreateAccountClick) ? 32 : 16) : dirtyFirst;
        // 0x13 keeps bit 0 and the low bit of both slots. The body is skipped only at 18 (2|16).
        if ($composerImpl.r((dirty & 0x13) != 18, dirty & 1)) {
            if (yh2.m()) {
                yh2.q(-1918027654, dirty, -1, "com.jallevo.ui.account.WelcomeScreenButtons (WelcomeScreen.kt:236)");
            }
            uaa.a companion = uaa.a_4;
            // Upper bound for the button width. The jre.h call after it fills the width up to this
            // cap.
            float maxWidth = 420;
            uaa signInBase = jre.h(jre.y(companion, 0.0F, xo4.m(maxWidth), 1, null), 0.0F, 1, null);
            float topPadding = 8;
            // Mask 13 (binary 1101) marks the first, third and fourth padding values as defaults.
            // Only the second one, the top of 8, is taken from the arguments. The string tag tells
            // this button apart from the create-account button.
            uaa signInModifier = xnf.a(ihb.r(signInBase, 0.0F, xo4.m(topPadding), 0.0F, 0.0F, 13, null), "sign_in_button");
            ComposableSingletons$WelcomeScreenKt composableSingletons = ComposableSingletons$WelcomeScreenKt.INSTANCE;
            // dirty & 0xe passes the onSignInClick slot as the callee's first slot. The constant
            // 0x30000030 is ORed in unchanged.
            f21.g(onSignInClick, signInModifier, false, null, null, null, null, null, null,
                    composableSingletons.getLambda$_1448423318$pcloud_googleplay_pCloudRelease(), $composerImpl, dirty & 0xe | 0x30000030, 508);
            // The create-account slot sits at 0x70, so >> 3 moves it to the first-slot position:
            // 32 >> 3 = 4 and 16 >> 3 = 2. Its modifier chain repeats the sign-in one, so keep
            // both in step when changing width or spacing.
            f21.p(onCreateAccountClick,
                    xnf.a(ihb.r(jre.h(jre.y(companion, 0.0F, xo4.m(maxWidth), 1, null), 0.0F, 1, null), 0.0F, xo4.m(topPadding), 0.0F, 0.0F,
                    13, null), "create_account_button"), false, null, null, null, null, null, null,
                    composableSingletons.getLambda$110760503$pcloud_googleplay_pCloudRelease(), $composerImpl, dirty >> 3 & 0xe | 0x30000030, 508);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composerImpl.O();
        }
        rud updateScope = $composerImpl.m();
        if (updateScope != null) {
            updateScope.a((restartComposer, force) -> WelcomeScreenButtons$lambda$0(onSignInClick, onCreateAccountClick, changed, restartComposer, (int) force));
        }
    }

    private static final eng WelcomeScreenButtons$lambda$0(zf6 onSignInClick, zf6 onCreateAccountClick, int changed, ih2 composer, int force) {
        WelcomeScreenButtons(onSignInClick, onCreateAccountClick, composer, w2d.a(changed | 1));
        return eng.a;
    }

    /**
     * Landscape variant: a surface holding a row. Its parameter slots and defaults handling match
     * WelcomeScreen.
     */
    private static final void WelcomeScreenLandscape(uaa modifier, zf6<eng> onSignInClick, zf6<eng> onCreateAccountClick, ih2 composer, int changed, int defaults) {
        int dirty = changed;
        ih2 $composerImpl = composer.j(-2137237669);
        int modifierDefault = defaults & 1;
        uaa modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = ($composerImpl.X(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int signInDefault = defaults & 2;
        zf6 onSignInClick2;
        if (signInDefault != 0) {
            dirty |= 0x30;
            onSignInClick2 = onSignInClick;
        } else if ((changed & 0x30) == 0) {
            onSignInClick2 = onSignInClick;
            dirty |= $composerImpl.H(onSignInClick) ? 32 : 16;
        } else {
            onSignInClick2 = onSignInClick;
        }
        int createAccountDefault = defaults & 4;
        zf6 onCreateAccountClick2;
        if (createAccountDefault != 0) {
            dirty |= 0x180;
            onCreateAccountClick2 = onCreateAccountClick;
        } else if ((changed & 0x180) == 0) {
            onCreateAccountClick2 = onCreateAccountClick;
            dirty |= $composerImpl.H(onCreateAccountClick) ? 256 : 128;
        } else {
            onCreateAccountClick2 = onCreateAccountClick;
        }
        if ($composerImpl.r((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = uaa.a_4;
            }
            if (signInDefault != 0) {
                Object cached = $composerImpl.F();
                if (cached == ih2.a_4.a()) {
                    cached = (zf6<eng>) () -> WelcomeScreenLandscape$lambda$0$0();
                    $composerImpl.v(cached);
                }
                onSignInClick2 = (zf6) cached;
            }
            if (createAccountDefault != 0) {
                Object cached = $composerImpl.F();
                if (cached == ih2.a_4.a()) {
                    cached = (zf6<eng>) () -> WelcomeScreenLandscape$lambda$1$0();
                    $composerImpl.v(cached);
                }
                onCreateAccountClick2 = (zf6) cached;
            }
            if (yh2.m()) {
                yh2.q(-2137237669, dirty, -1, "com.jallevo.ui.account.WelcomeScreenLandscape (WelcomeScreen.kt:125)");
            }
            // The surface fills its space, and the row inside fills the surface.
            uaa surfaceModifier = jre.f(modifier2, 0.0F, 1, null);
            zf6 contentSignIn = onSignInClick2;
            zf6 contentCreateAccount = onCreateAccountClick2;
            ief.c(surfaceModifier, null, 0L, 0L, 0.0F, 0.0F, null,
                    (pg6) ix1.e(-1484289440, true,
                    (pg6<ih2, Integer, eng>) (contentComposer, contentChanged) -> WelcomeScreenLandscape$lambda$2(contentSignIn, contentCreateAccount, contentComposer, (int) contentChanged), $composerImpl,
                    54), $composerImpl, 12582912, 126);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composerImpl.O();
        }
        rud updateScope = $composerImpl.m();
        if (updateScope != null) {
            uaa restartModifier = modifier2;
            zf6 restartSignIn = onSignInClick2;
            zf6 restartCreateAccount = onCreateAccountClick2;
            updateScope.a((restartComposer, force) -> WelcomeScreenLandscape$lambda$3(restartModifier, restartSignIn, restartCreateAccount, changed, defaults, restartComposer, (int) force));
        }
    }

    private static final eng WelcomeScreenLandscape$lambda$0$0() {
        return eng.a;
    }

    private static final eng WelcomeScreenLandscape$lambda$1$0() {
        return eng.a;
    }

    // Row with the pager on one side and the texts and buttons on the other.
    private static final eng WelcomeScreenLandscape$lambda$2(zf6 onSignInClick, zf6 onCreateAccountClick, ih2 composer, int changed) {
        // For a content lambda, the whole slot is bits 0 and 1 of changed. Exactly 2 means skip.
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1484289440, changed, -1,
                        "com.jallevo.ui.account.WelcomeScreenLandscape.<anonymous> (WelcomeScreen.kt:130)");
            }
            uaa.a companion = uaa.a_4;
            // Outer padding of 16 around the row. The pager and content halves add their own 8 on
            // the facing sides.
            uaa rowModifier = ihb.n(kah.g(kah.i(jre.f(companion, 0.0F, 1, null))), xo4.m(16));
            c20 arrangement = c20.a;
            c20.e rowArrangement = arrangement.j();
            gh.a alignment = gh.a_4;
            q19 rowPolicy = ugd.b(rowArrangement, alignment.l(), composer, 0);
            int rowKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 rowLocals = composer.t();
            uaa rowMaterialized = hh2.e(composer, rowModifier);
            sg2.a node = sg2.e_3;
            zf6<sg2> rowFactory = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(rowFactory);
            } else {
                composer.u();
            }
            ih2 rowUpdater = nog.c(composer);
            nog.i(rowUpdater, rowPolicy, node.d());
            nog.i(rowUpdater, rowLocals, node.f());
            nog.f(rowUpdater, rowKeyHash, node.c());
            nog.g(rowUpdater, node.a());
            nog.i(rowUpdater, rowMaterialized, node.e());
            ahd rowScope = ahd.a;
            Object cached = composer.F();
            if (cached == ih2.a_4.a()) {
                // Page count for the pager. It comes from the light slide list, so getSlidesDark
                // must have at least as many entries, or the illustration lookup goes out of
                // range.
                cached = (zf6<Integer>) () -> WelcomeScreenLandscape$lambda$2$0$0$0();
                composer.v(cached);
            }
            // This one state drives both the pager and the texts column, so the title and detail
            // follow the page the pager is on.
            gkb pagerState = lkb.n(0, 0.0F, (zf6) cached, composer, 384, 3);
            uaa pagerWeight = ygd.b(rowScope, companion, 1.0F, false, 2, null);
            float halfSpacing = 8;
            // Mask 11 (binary 1011) leaves only the third padding value set: 8 on the pager side
            // facing the content. With the 8 on the content column this gives a 16 gap (8 + 8).
            uaa pagerColumnModifier = jre.d(ihb.r(pagerWeight, 0.0F, 0.0F, xo4.m(halfSpacing), 0.0F, 11, null), 0.0F, 1, null);
            q19 pagerColumnPolicy = pr1.a(arrangement.k(), alignment.k(), composer, 0);
            int pagerColumnKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 pagerColumnLocals = composer.t();
            uaa pagerColumnMaterialized = hh2.e(composer, pagerColumnModifier);
            zf6<sg2> pagerColumnFactory = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(pagerColumnFactory);
            } else {
                composer.u();
            }
            ih2 pagerColumnUpdater = nog.c(composer);
            nog.i(pagerColumnUpdater, pagerColumnPolicy, node.d());
            nog.i(pagerColumnUpdater, pagerColumnLocals, node.f());
            nog.f(pagerColumnUpdater, pagerColumnKeyHash, node.c());
            nog.g(pagerColumnUpdater, node.a());
            nog.i(pagerColumnUpdater, pagerColumnMaterialized, node.e());
            vr1 columnScope = vr1.a;
            // The flag 6 marks the columnScope slot as both bits set, so the callee does not
            // inspect it.
            WelcomeScreenPager(columnScope, tr1.b(columnScope, companion, 1.0F, false, 2, null), pagerState, composer, 6, 0);
            composer.y();
            // Mask 14 (binary 1110) leaves only the first padding value set: 8 on the content side
            // facing the pager. Both halves have weight 1, so they split the row evenly.
            uaa contentColumnModifier = jre.d(ihb.r(ygd.b(rowScope, companion, 1.0F, false, 2, null), xo4.m(halfSpacing), 0.0F, 0.0F, 0.0F, 14, null), 0.0F,
                    1, null);
            q19 contentColumnPolicy = pr1.a(arrangement.g(), alignment.g(), composer, 54);
            int contentColumnKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 contentColumnLocals = composer.t();
            uaa contentColumnMaterialized = hh2.e(composer, contentColumnModifier);
            zf6<sg2> contentColumnFactory = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(contentColumnFactory);
            } else {
                composer.u();
            }
            ih2 contentColumnUpdater = nog.c(composer);
            nog.i(contentColumnUpdater, contentColumnPolicy, node.d());
            nog.i(contentColumnUpdater, contentColumnLocals, node.f());
            nog.f(contentColumnUpdater, contentColumnKeyHash, node.c());
            nog.g(contentColumnUpdater, node.a());
            nog.i(contentColumnUpdater, contentColumnMaterialized, node.e());
            uaa textsModifier = tr1.b(columnScope, companion, 1.0F, false, 2, null);
            q19 textsPolicy = pr1.a(arrangement.e(), alignment.g(), composer, 54);
            int textsKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 textsLocals = composer.t();
            uaa textsMaterialized = hh2.e(composer, textsModifier);
            zf6<sg2> textsFactory = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(textsFactory);
            } else {
                composer.u();
            }
            ih2 textsUpdater = nog.c(composer);
            nog.i(textsUpdater, textsPolicy, node.d());
            nog.i(textsUpdater, textsLocals, node.f());
            nog.f(textsUpdater, textsKeyHash, node.c());
            nog.g(textsUpdater, node.a());
            nog.i(textsUpdater, textsMaterialized, node.e());
            // The value from A() is used as a slide index. It must be 0, 1 or 2, or
            // welcomeSlideTitle and welcomeSlideDetail throw.
            WelcomeScreenTexts(pagerState.A(), composer, 0);
            composer.y();
            uaa buttonsModifier = tr1.b(columnScope, companion, 1.0F, false, 2, null);
            q19 buttonsPolicy = pr1.a(arrangement.e(), alignment.g(), composer, 54);
            int buttonsKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 buttonsLocals = composer.t();
            uaa buttonsMaterialized = hh2.e(composer, buttonsModifier);
            zf6<sg2> buttonsFactory = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(buttonsFactory);
            } else {
                composer.u();
            }
            ih2 buttonsUpdater = nog.c(composer);
            nog.i(buttonsUpdater, buttonsPolicy, node.d());
            nog.i(buttonsUpdater, buttonsLocals, node.f());
            nog.f(buttonsUpdater, buttonsKeyHash, node.c());
            nog.g(buttonsUpdater, node.a());
            nog.i(buttonsUpdater, buttonsMaterialized, node.e());
            WelcomeScreenButtons(onSignInClick, onCreateAccountClick, composer, 0);
            // Three y() calls in a row, one each for the buttons column, the content column and
            // the row. The pager column was matched earlier, after WelcomeScreenPager. Adding or
            // removing a nested layout must keep the L()/y() count equal.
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
     * The slide count sets how many pages exist. Only indexes 0 to 2 have texts, so more than
     * three slides would throw once the extra pages are reached.
     */
    private static final int WelcomeScreenLandscape$lambda$2$0$0$0() {
        return WelcomeScreenSlidesKt.getSlides(PCloudIllustrations.INSTANCE).size();
    }

    private static final eng WelcomeScreenLandscape$lambda$3(uaa modifier, zf6 onSignInClick, zf6 onCreateAccountClick, int changed, int defaults, ih2 composer, int force) {
        WelcomeScreenLandscape(modifier, onSignInClick, onCreateAccountClick, composer, w2d.a(changed | 1), defaults);
        return eng.a;
    }

    /**
     * Horizontal pager plus page indicator, inside the caller's column. Slots: columnScope at mask
     * 6, modifier at 0x30 and pagerState at 0x180. Only modifier can be defaulted.
     */
    private static final void WelcomeScreenPager(tr1 columnScope, uaa modifier, gkb pagerState, ih2 composer, int changed, int defaults) {
        int dirty = changed;
        ih2 $composerImpl = composer.j(-573992791);
        if ((changed & 6) == 0) {
            dirty = ($composerImpl.X(columnScope) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 1;
        uaa modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= $composerImpl.X(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composerImpl.X(pagerState) ? 256 : 128;
        }
        if ($composerImpl.r((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = uaa.a_4;
            }
            if (yh2.m()) {
                yh2.q(-573992791, dirty, -1, "com.jallevo.ui.account.WelcomeScreenPager (WelcomeScreen.kt:184)");
            }
            uaa pagerModifier = xnf.a(modifier2, "welcome_screen_pager");
            float spacing = 16;
            float pageSpacing = xo4.m(spacing);
            bx1 pageContent = ix1.e(1131457770, true,
                    (tg6<sjb, Integer, ih2, Integer, eng>) (pagerScope, page, pageComposer, pageChanged) -> WelcomeScreenPager$lambda$0(columnScope, pagerScope,
                    (int) page, pageComposer, (int) pageChanged), $composerImpl, 54);
            // Moves the pagerState slot (0x1c0) to the first-slot position for the callee: 256 >>
            // 6 = 4 and 128 >> 6 = 2. The same value is reused for the indicator below.
            int pagerStateChanged = dirty >> 6 & 0xe;
            cjb.h(pagerState, pagerModifier, null, null, 0, pageSpacing, null, null, false, false, null, null, null, null, (tg6) pageContent, $composerImpl,
                    pagerStateChanged | 0x30000, 24576, 16348);
            // The indicator counts the light slide list, matching the page count given to the
            // pager state.
            int size = WelcomeScreenSlidesKt.getSlides(PCloudIllustrations.INSTANCE).size();
            long activeColor = $composerImpl.p(wp2.a()).x();
            // The inactive dots use the same theme color passed through pp1.n with 0.38, so the
            // two shades differ only by that factor.
            long inactiveColor = pp1.n($composerImpl.p(wp2.a()).x(), 0.38F, 0.0F, 0.0F, 0.0F, 14, null);
            uaa.a companion = uaa.a_4;
            gh.a alignment = gh.a_4;
            // The indicator sits below the pager with padding 16 and is aligned by columnScope
            // within the column.
            tib.a(pagerState, size, ihb.n(columnScope.c(jre.C(companion, alignment.e(), false, 2, null), alignment.g()), xo4.m(spacing)), null, activeColor, inactiveColor, 0.0F,
                    0.0F, 0.0F, null, $composerImpl, pagerStateChanged, 968);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composerImpl.O();
        }
        rud updateScope = $composerImpl.m();
        if (updateScope != null) {
            uaa restartModifier = modifier2;
            updateScope.a((restartComposer, force) -> WelcomeScreenPager$lambda$1(columnScope, restartModifier, pagerState, changed, defaults, restartComposer, (int) force));
        }
    }

    /**
     * Content of one page: the slide illustration, with weight 1 in the column, full width and
     * padded 32 on all sides.
     */
    private static final eng WelcomeScreenPager$lambda$0(tr1 columnScope, sjb HorizontalPager, int page, ih2 composer, int changed) {
        if (yh2.m()) {
            yh2.q(1131457770, changed, -1, "com.jallevo.ui.account.WelcomeScreenPager.<anonymous> (WelcomeScreen.kt:191)");
        }
        uaa illustrationModifier = ihb.n(jre.h(tr1.b(columnScope, uaa.a_4, 1.0F, false, 2, null), 0.0F, 1, null), xo4.m(32));
        // page is the second lambda parameter, so its slot is shifted down by 3 to become the
        // first slot of welcomeSlideIllustration.
        ja7.c(welcomeSlideIllustration(page, composer, changed >> 3 & 0xe), "", illustrationModifier, null, xq2.a_4.d(), 0.0F, null, composer, 24624, 104);
        if (yh2.m()) {
            yh2.p();
        }
        return eng.a;
    }

    private static final eng WelcomeScreenPager$lambda$1(tr1 columnScope, uaa modifier, gkb pagerState, int changed, int defaults, ih2 composer, int force) {
        WelcomeScreenPager(columnScope, modifier, pagerState, composer, w2d.a(changed | 1), defaults);
        return eng.a;
    }

    /**
     * Portrait variant. It has the same parameters, slots and default handling as the landscape
     * one, but lays everything out in a single column.
     */
    private static final void WelcomeScreenPortrait(uaa modifier, zf6<eng> onSignInClick, zf6<eng> onCreateAccountClick, ih2 composer, int changed, int defaults) {
        int dirty = changed;
        ih2 $composerImpl = composer.j(-685080197);
        int modifierDefault = defaults & 1;
        uaa modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = ($composerImpl.X(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int signInDefault = defaults & 2;
        zf6 onSignInClick2;
        if (signInDefault != 0) {
            dirty |= 0x30;
            onSignInClick2 = onSignInClick;
        } else if ((changed & 0x30) == 0) {
            onSignInClick2 = onSignInClick;
            dirty |= $composerImpl.H(onSignInClick) ? 32 : 16;
        } else {
            onSignInClick2 = onSignInClick;
        }
        int createAccountDefault = defaults & 4;
        zf6 onCreateAccountClick2;
        if (createAccountDefault != 0) {
            dirty |= 0x180;
            onCreateAccountClick2 = onCreateAccountClick;
        } else if ((changed & 0x180) == 0) {
            onCreateAccountClick2 = onCreateAccountClick;
            dirty |= $composerImpl.H(onCreateAccountClick) ? 256 : 128;
        } else {
            onCreateAccountClick2 = onCreateAccountClick;
        }
        if ($composerImpl.r((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = uaa.a_4;
            }
            if (signInDefault != 0) {
                Object cached = $composerImpl.F();
                if (cached == ih2.a_4.a()) {
                    cached = (zf6<eng>) () -> WelcomeScreenPortrait$lambda$0$0();
                    $composerImpl.v(cached);
                }
                onSignInClick2 = (zf6) cached;
            }
            if (createAccountDefault != 0) {
                Object cached = $composerImpl.F();
                if (cached == ih2.a_4.a()) {
                    cached = (zf6<eng>) () -> WelcomeScreenPortrait$lambda$1$0();
                    $composerImpl.v(cached);
                }
                onCreateAccountClick2 = (zf6) cached;
            }
            if (yh2.m()) {
                yh2.q(-685080197, dirty, -1, "com.jallevo.ui.account.WelcomeScreenPortrait (WelcomeScreen.kt:75)");
            }
            uaa surfaceModifier = jre.f(modifier2, 0.0F, 1, null);
            zf6 contentSignIn = onSignInClick2;
            zf6 contentCreateAccount = onCreateAccountClick2;
            ief.c(surfaceModifier, null, 0L, 0L, 0.0F, 0.0F, null,
                    (pg6) ix1.e(305813974, true,
                    (pg6<ih2, Integer, eng>) (contentComposer, contentChanged) -> WelcomeScreenPortrait$lambda$2(contentSignIn, contentCreateAccount, contentComposer, (int) contentChanged), $composerImpl,
                    54), $composerImpl, 12582912, 126);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composerImpl.O();
        }
        rud updateScope = $composerImpl.m();
        if (updateScope != null) {
            uaa restartModifier = modifier2;
            zf6 restartSignIn = onSignInClick2;
            zf6 restartCreateAccount = onCreateAccountClick2;
            updateScope.a((restartComposer, force) -> WelcomeScreenPortrait$lambda$3(restartModifier, restartSignIn, restartCreateAccount, changed, defaults, restartComposer, (int) force));
        }
    }

    private static final eng WelcomeScreenPortrait$lambda$0$0() {
        return eng.a;
    }

    private static final eng WelcomeScreenPortrait$lambda$1$0() {
        return eng.a;
    }

    // Column with texts and pager on top and the buttons below.
    private static final eng WelcomeScreenPortrait$lambda$2(zf6 onSignInClick, zf6 onCreateAccountClick, ih2 composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(305813974, changed, -1, "com.jallevo.ui.account.WelcomeScreenPortrait.<anonymous> (WelcomeScreen.kt:79)");
            }
            uaa.a companion = uaa.a_4;
            uaa outerModifier = kah.g(kah.i(jre.f(companion, 0.0F, 1, null)));
            gh.a alignment = gh.a_4;
            gh.b outerAlignment = alignment.g();
            c20 arrangement = c20.a;
            q19 outerPolicy = pr1.a(arrangement.k(), outerAlignment, composer, 48);
            int outerKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 outerLocals = composer.t();
            uaa outerMaterialized = hh2.e(composer, outerModifier);
            sg2.a node = sg2.e_3;
            zf6<sg2> outerFactory = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(outerFactory);
            } else {
                composer.u();
            }
            ih2 outerUpdater = nog.c(composer);
            nog.i(outerUpdater, outerPolicy, node.d());
            nog.i(outerUpdater, outerLocals, node.f());
            nog.f(outerUpdater, outerKeyHash, node.c());
            nog.g(outerUpdater, node.a());
            nog.i(outerUpdater, outerMaterialized, node.e());
            vr1 columnScope = vr1.a;
            // This column takes weight 1, so the buttons column below keeps its own height and
            // this one gets the rest.
            uaa contentModifier = jre.h(tr1.b(columnScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
            q19 contentPolicy = pr1.a(arrangement.e(), alignment.g(), composer, 54);
            int contentKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 contentLocals = composer.t();
            uaa contentMaterialized = hh2.e(composer, contentModifier);
            zf6<sg2> contentFactory = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(contentFactory);
            } else {
                composer.u();
            }
            ih2 contentUpdater = nog.c(composer);
            nog.i(contentUpdater, contentPolicy, node.d());
            nog.i(contentUpdater, contentLocals, node.f());
            nog.f(contentUpdater, contentKeyHash, node.c());
            nog.g(contentUpdater, node.a());
            nog.i(contentUpdater, contentMaterialized, node.e());
            Object cached = composer.F();
            if (cached == ih2.a_4.a()) {
                cached = (zf6<Integer>) () -> WelcomeScreenPortrait$lambda$2$0$0$0$0();
                composer.v(cached);
            }
            // The pager and texts share this state, with the page count coming from the cached
            // lambda above.
            gkb pagerState = lkb.n(0, 0.0F, (zf6) cached, composer, 384, 3);
            float spacing = 16;
            // Mask 2 (binary 10) leaves only the first value set: 16 of horizontal padding around
            // the texts.
            uaa textsModifier = ihb.p(companion, xo4.m(spacing), 0.0F, 2, null);
            gh.b textsAlignment = alignment.g();
            q19 textsPolicy = pr1.a(arrangement.k(), textsAlignment, composer, 48);
            int textsKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 textsLocals = composer.t();
            uaa textsMaterialized = hh2.e(composer, textsModifier);
            zf6<sg2> textsFactory = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(textsFactory);
            } else {
                composer.u();
            }
            ih2 textsUpdater = nog.c(composer);
            nog.i(textsUpdater, textsPolicy, node.d());
            nog.i(textsUpdater, textsLocals, node.f());
            nog.f(textsUpdater, textsKeyHash, node.c());
            nog.g(textsUpdater, node.a());
            nog.i(textsUpdater, textsMaterialized, node.e());
            // In portrait the texts come above the pager. They are rebuilt whenever the index from
            // A() changes.
            WelcomeScreenTexts(pagerState.A(), composer, 0);
            composer.y();
            // Weight 1 inside the content column: the pager takes the height left after the texts.
            WelcomeScreenPager(columnScope, tr1.b(columnScope, companion, 1.0F, false, 2, null), pagerState, composer, 6, 0);
            composer.y();
            // Horizontal 16 from ihb.p. Then mask 7 (binary 0111) leaves only the fourth value
            // set, a bottom padding of 16.
            uaa buttonsModifier = ihb.r(ihb.p(companion, xo4.m(spacing), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, xo4.m(spacing), 7, null);
            q19 buttonsPolicy = pr1.a(arrangement.k(), alignment.k(), composer, 0);
            int buttonsKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 buttonsLocals = composer.t();
            uaa buttonsMaterialized = hh2.e(composer, buttonsModifier);
            zf6<sg2> buttonsFactory = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(buttonsFactory);
            } else {
                composer.u();
            }
            ih2 buttonsUpdater = nog.c(composer);
            nog.i(buttonsUpdater, buttonsPolicy, node.d());
            nog.i(buttonsUpdater, buttonsLocals, node.f());
            nog.f(buttonsUpdater, buttonsKeyHash, node.c());
            nog.g(buttonsUpdater, node.a());
            nog.i(buttonsUpdater, buttonsMaterialized, node.e());
            WelcomeScreenButtons(onSignInClick, onCreateAccountClick, composer, 0);
            // Two y() calls, for the buttons column and the outer column. The content column was
            // matched after the pager.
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

    private static final int WelcomeScreenPortrait$lambda$2$0$0$0$0() {
        return WelcomeScreenSlidesKt.getSlides(PCloudIllustrations.INSTANCE).size();
    }

    private static final eng WelcomeScreenPortrait$lambda$3(uaa modifier, zf6 onSignInClick, zf6 onCreateAccountClick, int changed, int defaults, ih2 composer, int force) {
        WelcomeScreenPortrait(modifier, onSignInClick, onCreateAccountClick, composer, w2d.a(changed | 1), defaults);
        return eng.a;
    }

    /**
     * Title and detail for one slide, rebuilt when index changes. index must be 0, 1 or 2.
     */
    private static final void WelcomeScreenTexts(int index, ih2 composer, int changed) {
        ih2 $composerImpl = composer.j(-809052278);
        int dirty;
        if ((changed & 6) == 0) {
            // The index slot becomes 4 or 2 depending on c(index). The body is skipped only when
            // it is 2 and bit 0 is clear.
            dirty = changed | ($composerImpl.c(index) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ($composerImpl.r((dirty & 3) != 2, dirty & 1)) {
            if (yh2.m()) {
                yh2.q(-809052278, dirty, -1, "com.jallevo.ui.account.WelcomeScreenTexts (WelcomeScreen.kt:215)");
            }
            uaa.a companion = uaa.a_4;
            float spacing = 16;
            // Mask 1 leaves only the second value set: 16 of vertical padding above and below the
            // title.
            uaa titleModifier = ihb.p(companion, 0.0F, xo4.m(spacing), 1, null);
            k09 theme = k09.a;
            int themeChanged = k09.b;
            r0g titleStyle = theme.e($composerImpl, themeChanged).y();
            bof.a textAlign = bof.b;
            int titleAlign = textAlign.a();
            // The index slot is passed through unchanged, since index is also the first parameter
            // of both lookups.
            int indexChanged = dirty & 0xe;
            oyf.j(welcomeSlideTitle(index, $composerImpl, indexChanged), titleModifier, 0L, null, 0L, null, null, null, 0L, null, bof.h(titleAlign), 0L, 0,
                    false, 0, 0, null, titleStyle, $composerImpl, 48, 0, 130044);
            // Mask 2: 16 of horizontal padding only, so the detail text wraps inside the screen
            // edges.
            uaa detailModifier = ihb.p(companion, xo4.m(spacing), 0.0F, 2, null);
            r0g detailStyle = theme.e($composerImpl, themeChanged).a();
            int detailAlign = textAlign.a();
            oyf.j(welcomeSlideDetail(index, $composerImpl, indexChanged), detailModifier, 0L, null, 0L, null, null, null, 0L, null, bof.h(detailAlign), 0L, 0,
                    false, 0, 0, null, detailStyle, $composerImpl, 48, 0, 130044);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composerImpl.O();
        }
        rud updateScope = $composerImpl.m();
        if (updateScope != null) {
            updateScope.a((restartComposer, force) -> WelcomeScreenTexts$lambda$0(index, changed, restartComposer, (int) force));
        }
    }

    private static final eng WelcomeScreenTexts$lambda$0(int index, int changed, ih2 composer, int force) {
        WelcomeScreenTexts(index, composer, w2d.a(changed | 1));
        return eng.a;
    }

    /**
     * Subtitle string for a slide. Only indexes 0, 1 and 2 are mapped; anything else, including
     * negatives, throws IllegalStateException.
     */
    private static final String welcomeSlideDetail(int index, ih2 composer, int changed) {
        int iA;
        if (yh2.m()) {
            yh2.q(1759966895, changed, -1, "com.jallevo.ui.account.welcomeSlideDetail (WelcomeScreen.kt:281)");
        }
        if (index == 0) {
            iA = R.string.welcome_screen_1_subtitle;
        } else if (index == 1) {
            iA = R.string.welcome_screen_2_subtitle;
        } else {
            if (index != 2) {
                throw new IllegalStateException();
            }
            iA = R.string.welcome_screen_3_subtitle;
        }
        String strA = v8f.a(iA, composer, 0);
        if (yh2.m()) {
            yh2.p();
        }
        return strA;
    }

    /**
     * Illustration for a slide, taken from the dark or light list with index passed straight to
     * get(). An index outside the chosen list fails there.
     */
    private static final bd7 welcomeSlideIllustration(int index, ih2 composer, int changed) {
        bd7 bd7Var;
        if (yh2.m()) {
            yh2.q(419464627, changed, -1, "com.jallevo.ui.account.welcomeSlideIllustration (WelcomeScreen.kt:262)");
        }
        // When oa3.a returns true, the dark list is used. It must have at least as many entries as
        // the light list that sets the page count.
        if (oa3.a(composer, 0)) {
            bd7Var = (bd7) WelcomeScreenSlidesKt.getSlidesDark(PCloudIllustrations.INSTANCE).get(index);
        } else {
            bd7Var = (bd7) WelcomeScreenSlidesKt.getSlides(PCloudIllustrations.INSTANCE).get(index);
        }
        if (yh2.m()) {
            yh2.p();
        }
        return bd7Var;
    }

    /**
     * Title string for a slide. It uses the same 0 to 2 mapping as welcomeSlideDetail and throws
     * IllegalStateException for any other index, so both must be extended together with the slide
     * lists.
     */
    private static final String welcomeSlideTitle(int index, ih2 composer, int changed) {
        int iA;
        if (yh2.m()) {
            yh2.q(-1896428830, changed, -1, "com.jallevo.ui.account.welcomeSlideTitle (WelcomeScreen.kt:270)");
        }
        if (index == 0) {
            iA = R.string.welcome_screen_1_title;
        } else if (index == 1) {
            iA = R.string.welcome_screen_2_title;
        } else {
            if (index != 2) {
                throw new IllegalStateException();
            }
            iA = R.string.welcome_screen_3_title;
        }
        String strA = v8f.a(iA, composer, 0);
        if (yh2.m()) {
            yh2.p();
        }
        return strA;
    }
}
