package com.jallevo.ui.encryption;

import com.jallevo.WindowsInsetsKt;
import com.jallevo.account.Plans;
import com.jallevo.account.User;
import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.compose.material3.ScrollSource;
import com.jallevo.crypto.CryptoState;

import unnamed.ahd;
import unnamed.ay;
import unnamed.bof;
import unnamed.bta;
import unnamed.bx1;
import unnamed.c20;
import unnamed.dwd;
import unnamed.egd;
import unnamed.elb;
import unnamed.eng;
import unnamed.f21;
import unnamed.f9h;
import unnamed.fbg;
import unnamed.gh;
import unnamed.hh1;
import unnamed.hh2;
import unnamed.ibg;
import unnamed.ief;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.ja7;
import unnamed.jj0;
import unnamed.jlb;
import unnamed.jre;
import unnamed.jy0;
import unnamed.k09;
import unnamed.kj2;
import unnamed.lbg;
import unnamed.lbh;
import unnamed.mhb;
import unnamed.nog;
import unnamed.ovd;
import unnamed.oyf;
import unnamed.pbh;
import unnamed.pg6;
import unnamed.po7;
import unnamed.pr1;
import unnamed.py0;
import unnamed.q11;
import unnamed.q19;
import unnamed.qb6;
import unnamed.qq1;
import unnamed.qy0;
import unnamed.r0g;
import unnamed.r9h;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.rzf;
import unnamed.s87;
import unnamed.sg2;
import unnamed.srd;
import unnamed.tg6;
import unnamed.tr1;
import unnamed.uaa;
import unnamed.ugd;
import unnamed.v8f;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.xo4;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Each function here takes a composer plus a changed bitmask, and some also take defaults. Bit 0
 * of changed is forced to 1 by the restart lambdas, each argument has a 3-bit slot starting at bit
 * 1, and bit i of defaults marks argument i as defaulted.
 */
public final class EncryptionIntroScreenKt {
    /**
     * Shows the activate button, enabled by noCrypto.getSetupAllowed(). When setup is not allowed,
     * a bordered hint follows. Bit 4 of defaults selects the no-op onActivateClick.
     */
    private static final void BusinessIntroButtons(uaa modifier, CryptoState.NoCrypto noCrypto, zf6<eng> onActivateClick,
            ih2 composer, int changed, int defaults) {
        int dirty = changed;
        ih2 startRestartGroup = composer.j(379420582);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.X(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.H(noCrypto) ? 32 : 16;
        }
        int onActivateDefault = defaults & 4;
        zf6 currentOnActivateClick;
        if (onActivateDefault != 0) {
            // A defaulted onActivateClick gets 0x180 (6 in its slot), so it is never compared and
            // never counts as changed. Bit 4 of defaults marks the third argument (1 << 2).
            dirty |= 0x180;
            currentOnActivateClick = onActivateClick;
        } else if ((changed & 0x180) == 0) {
            currentOnActivateClick = onActivateClick;
            dirty |= startRestartGroup.H(onActivateClick) ? 256 : 128;
        } else {
            currentOnActivateClick = onActivateClick;
        }
        // Each argument owns a 3-bit slot above bit 0: modifier 0x6, noCrypto 0x30,
        // onActivateClick 0x180. A slot reads 4 when X or H reported a change and 2 when it did
        // not. Masking with 0x93 keeps bit 0 and the 2-bit of each slot. The result equals 146
        // (2|16|128) only when bit 0 is clear and no argument changed, and then only O() runs.
        // Example: dirty 2|32|128 = 162 masks to 130, so the body runs.
        if (startRestartGroup.r((dirty & 0x93) != 146, dirty & 1)) {
            if (onActivateDefault != 0) {
                // The no-op fallback is created once and stored with v(), so f21.g is handed the
                // same instance on every later pass instead of a fresh lambda.
                Object rememberedValue = startRestartGroup.F();
                if (rememberedValue == ih2.a_4.a()) {
                    rememberedValue = (zf6<eng>) () -> BusinessIntroButtons$lambda$0$0();
                    startRestartGroup.v(rememberedValue);
                }
                currentOnActivateClick = (zf6) rememberedValue;
            }
            if (yh2.m()) {
                yh2.q(379420582, dirty, -1, "com.jallevo.ui.encryption.BusinessIntroButtons (EncryptionIntroScreen.kt:400)");
            }
            gh.a alignment = gh.a_4;
            gh.b horizontalAlignment = alignment.g();
            c20 arrangement = c20.a;
            c20.f verticalArrangement = arrangement.e();
            uaa.a modifierCompanion = uaa.a_4;
            q19 measurePolicy = pr1.a(verticalArrangement, horizontalAlignment, startRestartGroup, 54);
            int hashCode = Long.hashCode(rf2.b(startRestartGroup, 0));
            kj2 currentCompositionLocalMap = startRestartGroup.t();
            uaa materializeModifier = hh2.e(startRestartGroup, modifierCompanion);
            sg2.a nodeCompanion = sg2.e_3;
            zf6<sg2> constructor = nodeCompanion.b();
            if (startRestartGroup.l() == null) {
                rf2.d();
            }
            // Every node in this file follows the same sequence: check l(), call L(), then
            // I(constructor) when h() is true or u() otherwise, then the five nog updates. The
            // node stays open until a matching y().
            startRestartGroup.L();
            if (startRestartGroup.h()) {
                startRestartGroup.I(constructor);
            } else {
                startRestartGroup.u();
            }
            ih2 updater = nog.c(startRestartGroup);
            nog.i(updater, measurePolicy, nodeCompanion.d());
            nog.i(updater, currentCompositionLocalMap, nodeCompanion.f());
            nog.f(updater, hashCode, nodeCompanion.c());
            nog.g(updater, nodeCompanion.a());
            nog.i(updater, materializeModifier, nodeCompanion.e());
            vr1 columnScope = vr1.a;
            // The flags are re-laid for f21.g's argument order. onActivateClick moves from slot 2
            // to slot 0 (dirty >> 6 & 0xe) and modifier moves from slot 0 to slot 1 (dirty << 3 &
            // 0x70). 0x30000000 is added unchanged at every f21.g call in this file.
            f21.g(currentOnActivateClick, modifier, noCrypto.getSetupAllowed(), null, null, null, null, null, null,
                    ComposableSingletons$EncryptionIntroScreenKt.INSTANCE.getLambda$1022875264$encryption_release(),
                    startRestartGroup, dirty >> 6 & 0xe | 0x30000000 | dirty << 3 & 0x70, 504);
            // The hint appears only when setup is not allowed. The else branch opens an empty
            // group under its own key, so the shared S() below always closes exactly one group.
            if (!noCrypto.getSetupAllowed()) {
                startRestartGroup.Y(586303099);
                float smallSpacing = 8;
                float topPadding = xo4.m(smallSpacing);
                float largeSpacing = 16;
                uaa paddedModifier = ihb.r(modifier, 0.0F, topPadding, 0.0F, xo4.m(largeSpacing), 5, null);
                k09 theme = k09.a;
                int themeStable = k09.b;
                uaa borderedModifier = jj0.c(paddedModifier,
                        qq1.o(theme.a(startRestartGroup, themeStable), xo4.m(3)),
                        theme.d(startRestartGroup, themeStable).h());
                float verticalPadding = xo4.m(smallSpacing);
                uaa hintModifier = ihb.o(borderedModifier, xo4.m(largeSpacing), verticalPadding);
                q19 measurePolicy2 = pr1.a(arrangement.k(), alignment.k(), startRestartGroup, 0);
                int hashCode2 = Long.hashCode(rf2.b(startRestartGroup, 0));
                kj2 currentCompositionLocalMap2 = startRestartGroup.t();
                uaa materializeModifier2 = hh2.e(startRestartGroup, hintModifier);
                zf6<sg2> constructor2 = nodeCompanion.b();
                if (startRestartGroup.l() == null) {
                    rf2.d();
                }
                startRestartGroup.L();
                if (startRestartGroup.h()) {
                    startRestartGroup.I(constructor2);
                } else {
                    startRestartGroup.u();
                }
                ih2 updater2 = nog.c(startRestartGroup);
                nog.i(updater2, measurePolicy2, nodeCompanion.d());
                nog.i(updater2, currentCompositionLocalMap2, nodeCompanion.f());
                nog.f(updater2, hashCode2, nodeCompanion.c());
                nog.g(updater2, nodeCompanion.a());
                nog.i(updater2, materializeModifier2, nodeCompanion.e());
                r0g hintStyle = theme.e(startRestartGroup, themeStable).C();
                int textAlign = bof.b.f();
                oyf.j(v8f.a(R.string.label_business_member_crypto_hint, startRestartGroup, 0), null, 0L, null, 0L, null,
                        null, null, 0L, null, bof.h(textAlign), 0L, 0, false, 0, 0, null, hintStyle, startRestartGroup, 0,
                        0, 130046);
                startRestartGroup.y();
            } else {
                startRestartGroup.Y(571304338);
            }
            // S() closes whichever branch group was opened above. It must come before y(), which
            // closes the column node opened at the top.
            startRestartGroup.S();
            startRestartGroup.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startRestartGroup.O();
        }
        // m() can return null. A restart lambda is registered only when it does not, and that
        // lambda calls this method again with the same arguments and changed | 1 passed through
        // w2d.a.
        rud endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            // This is a final copy for the lambda capture, because currentOnActivateClick is
            // assigned in several branches.
            zf6 finalOnActivateClick = currentOnActivateClick;
            endRestartGroup.a((nextComposer, force) -> BusinessIntroButtons$lambda$2(modifier, noCrypto,
                    finalOnActivateClick, changed, defaults, nextComposer, (int) force));
        }
    }

    private static final eng BusinessIntroButtons$lambda$0$0() {
        return eng.a;
    }

    private static final eng BusinessIntroButtons$lambda$2(uaa modifier, CryptoState.NoCrypto noCrypto,
            zf6 onActivateClick, int changed, int defaults, ih2 composer, int force) {
        BusinessIntroButtons(modifier, noCrypto, onActivateClick, composer, w2d.a(changed | 1), defaults);
        return eng.a;
    }

    /**
     * Renders one info row: a 48 icon box with a border, then the title and subtitle stacked. Bit
     * 1 of defaults selects uaa.a_4 for a null modifier.
     */
    private static final void CryptoInfoRow(uaa modifier, String title, String subtitle, elb icon, ih2 composer,
            int changed, int defaults) {
        int dirty = changed;
        ih2 startRestartGroup = composer.j(-1360137111);
        // Bit 1 of defaults marks modifier as defaulted, and the slot is then preset to 6 so
        // X(modifier) is never called. The null is replaced by uaa.a_4 only in the branch that
        // runs the body. The restart lambda may therefore receive null again, together with
        // defaults, and repeat the replacement.
        int modifierDefault = defaults & 1;
        uaa currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startRestartGroup.X(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.X(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.X(subtitle) ? 256 : 128;
        }
        // The icon slot is read twice. When 0xc00 is empty the icon is compared: with X if bit
        // 0x1000 of changed is clear, with H if it is set. Callers here pass elb.l << 9, which
        // drops elb.l's bits into the icon slot. Those bits decide which comparison is used, or
        // whether the icon is compared at all.
        int dirtyFlags = (changed & 0xc00) == 0
                ? dirty | (((changed & 0x1000) == 0 ? startRestartGroup.X(icon) : startRestartGroup.H(icon)) ? 2048 : 1024)
                : dirty;
        if (startRestartGroup.r((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
            if (modifierDefault != 0) {
                currentModifier = uaa.a_4;
            }
            if (yh2.m()) {
                yh2.q(-1360137111, dirtyFlags, -1, "com.jallevo.ui.encryption.CryptoInfoRow (EncryptionIntroScreen.kt:438)");
            }
            float spacing = 8;
            uaa rowModifier = jre.A(ihb.p(currentModifier, 0.0F, xo4.m(spacing), 1, null), null, false, 3, null);
            gh.a alignment = gh.a_4;
            gh.c verticalAlignment = alignment.i();
            c20 arrangement = c20.a;
            q19 measurePolicy = ugd.b(arrangement.j(), verticalAlignment, startRestartGroup, 48);
            int hashCode = Long.hashCode(rf2.b(startRestartGroup, 0));
            kj2 currentCompositionLocalMap = startRestartGroup.t();
            uaa materializeModifier = hh2.e(startRestartGroup, rowModifier);
            sg2.a nodeCompanion = sg2.e_3;
            zf6<sg2> constructor = nodeCompanion.b();
            if (startRestartGroup.l() == null) {
                rf2.d();
            }
            startRestartGroup.L();
            if (startRestartGroup.h()) {
                startRestartGroup.I(constructor);
            } else {
                startRestartGroup.u();
            }
            ih2 updater = nog.c(startRestartGroup);
            nog.i(updater, measurePolicy, nodeCompanion.d());
            nog.i(updater, currentCompositionLocalMap, nodeCompanion.f());
            nog.f(updater, hashCode, nodeCompanion.c());
            nog.g(updater, nodeCompanion.a());
            nog.i(updater, materializeModifier, nodeCompanion.e());
            ahd rowScope = ahd.a;
            uaa.a modifierCompanion = uaa.a_4;
            uaa iconBoxModifier = hh1.a(jre.r(modifierCompanion, xo4.m(48)), egd.a(12));
            k09 theme = k09.a;
            int themeStable = k09.b;
            uaa borderedIconBoxModifier = jj0.c(iconBoxModifier,
                    qq1.o(theme.a(startRestartGroup, themeStable), xo4.m(2)),
                    theme.d(startRestartGroup, themeStable).g());
            q19 measurePolicy2 = jy0.i(alignment.o(), false);
            int hashCode2 = Long.hashCode(rf2.b(startRestartGroup, 0));
            kj2 currentCompositionLocalMap2 = startRestartGroup.t();
            uaa materializeModifier2 = hh2.e(startRestartGroup, borderedIconBoxModifier);
            zf6<sg2> constructor2 = nodeCompanion.b();
            if (startRestartGroup.l() == null) {
                rf2.d();
            }
            startRestartGroup.L();
            if (startRestartGroup.h()) {
                startRestartGroup.I(constructor2);
            } else {
                startRestartGroup.u();
            }
            ih2 updater2 = nog.c(startRestartGroup);
            nog.i(updater2, measurePolicy2, nodeCompanion.d());
            nog.i(updater2, currentCompositionLocalMap2, nodeCompanion.f());
            nog.f(updater2, hashCode2, nodeCompanion.c());
            nog.g(updater2, nodeCompanion.a());
            nog.i(updater2, materializeModifier2, nodeCompanion.e());
            py0 boxScope = qy0.a;
            long iconTint = theme.a(startRestartGroup, themeStable).U();
            // The icon slot moves from bit 9 down to slot 0 (dirtyFlags >> 9 & 0xe), and elb.l and
            // 0x30 are added.
            s87.e(icon, null,
                    jre.f(hh1.a(ihb.n(boxScope.a(modifierCompanion, alignment.e()), xo4.m(spacing)), egd.c(xo4.m(4))),
                            0.0F, 1, null),
                    iconTint, startRestartGroup, elb.l | 0x30 | dirtyFlags >> 9 & 0xe, 0);
            startRestartGroup.y();
            uaa textModifier = ihb.r(modifierCompanion, xo4.m(16), 0.0F, 0.0F, 0.0F, 14, null);
            q19 measurePolicy3 = pr1.a(arrangement.k(), alignment.k(), startRestartGroup, 0);
            int hashCode3 = Long.hashCode(rf2.b(startRestartGroup, 0));
            kj2 currentCompositionLocalMap3 = startRestartGroup.t();
            uaa materializeModifier3 = hh2.e(startRestartGroup, textModifier);
            zf6<sg2> constructor3 = nodeCompanion.b();
            if (startRestartGroup.l() == null) {
                rf2.d();
            }
            startRestartGroup.L();
            if (startRestartGroup.h()) {
                startRestartGroup.I(constructor3);
            } else {
                startRestartGroup.u();
            }
            ih2 updater3 = nog.c(startRestartGroup);
            nog.i(updater3, measurePolicy3, nodeCompanion.d());
            nog.i(updater3, currentCompositionLocalMap3, nodeCompanion.f());
            nog.f(updater3, hashCode3, nodeCompanion.c());
            nog.g(updater3, nodeCompanion.a());
            nog.i(updater3, materializeModifier3, nodeCompanion.e());
            vr1 columnScope = vr1.a;
            qb6 fontWeight = qb6.c.a();
            r0g titleStyle = theme.e(startRestartGroup, themeStable).A();
            rzf.a textOverflow = rzf.a;
            // The title slot moves to slot 0 of oyf.j (dirtyFlags >> 3 & 0xe). The subtitle below
            // does the same from slot 2 (>> 6).
            oyf.j(title, null, 0L, null, 0L, null, fontWeight, null, 0L, null, null, 0L, textOverflow.b(), false, 1, 0,
                    null, titleStyle, startRestartGroup, dirtyFlags >> 3 & 0xe | 0x180000, 24960, 110526);
            r0g subtitleStyle = theme.e(startRestartGroup, themeStable).C();
            oyf.j(subtitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, textOverflow.b(), false, 0, 0,
                    null, subtitleStyle, startRestartGroup, dirtyFlags >> 6 & 0xe, 384, 126974);
            startRestartGroup.y();
            startRestartGroup.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startRestartGroup.O();
        }
        rud endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            uaa finalModifier = currentModifier;
            endRestartGroup.a((nextComposer, force) -> CryptoInfoRow$lambda$1(finalModifier, title, subtitle, icon,
                    changed, defaults, nextComposer, (int) force));
        }
    }

    private static final eng CryptoInfoRow$lambda$1(uaa modifier, String title, String subtitle, elb icon, int changed,
            int defaults, ih2 composer, int force) {
        CryptoInfoRow(modifier, title, subtitle, icon, composer, w2d.a(changed | 1), defaults);
        return eng.a;
    }

    /**
     * Chooses between the activate button, and the purchase button with an optional trial offer,
     * based on the user's plan and crypto status.
     */
    private static final void DefaultIntroButtons(uaa modifier, User user, zf6<eng> onActivateClick,
            zf6<eng> onPurchaseClick, ih2 composer, int changed) {
        int dirty = changed;
        ih2 startRestartGroup = composer.j(1159737536);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.X(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.H(user) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.H(onActivateClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.H(onPurchaseClick) ? 2048 : 1024;
        }
        if (startRestartGroup.r((dirty & 0x493) != 1170, dirty & 1)) {
            if (yh2.m()) {
                yh2.q(1159737536, dirty, -1, "com.jallevo.ui.encryption.DefaultIntroButtons (EncryptionIntroScreen.kt:358)");
            }
            // user's slot (0x70) is moved to slot 0 because user is the first argument of both
            // getCanActivateEncryption and getHasCryptoTrial.
            int userFlags = dirty >> 3 & 0xe;
            // When activation is possible, only the activate button shows. Otherwise the purchase
            // button shows, and a column with a second activate button and the trial hint follows
            // only when getHasCryptoTrial holds.
            if (getCanActivateEncryption(user, startRestartGroup, userFlags)) {
                startRestartGroup.Y(1024186777);
                f21.g(onActivateClick, modifier, false, null, null, null, null, null, null,
                        ComposableSingletons$EncryptionIntroScreenKt.INSTANCE.getLambda$_153434229$encryption_release(),
                        startRestartGroup, dirty >> 6 & 0xe | 0x30000000 | dirty << 3 & 0x70, 508);
                startRestartGroup.S();
            } else {
                startRestartGroup.Y(1024415588);
                ComposableSingletons$EncryptionIntroScreenKt singletons = ComposableSingletons$EncryptionIntroScreenKt.INSTANCE;
                rg6<ygd, ih2, Integer, eng> purchaseLabel = singletons.getLambda$1116408660$encryption_release();
                int modifierFlags = dirty << 3 & 0x70;
                // modifierFlags, which holds modifier moved to slot 1, is shared by both f21.g
                // calls in this branch. The click slot comes from onPurchaseClick's slot 3 here
                // (dirty >> 9) and from onActivateClick's slot 2 in the trial button (dirty >> 6).
                f21.g(onPurchaseClick, modifier, false, null, null, null, null, null, null, purchaseLabel,
                        startRestartGroup, dirty >> 9 & 0xe | 0x30000000 | modifierFlags, 508);
                if (getHasCryptoTrial(user, startRestartGroup, userFlags)) {
                    startRestartGroup.Y(1024636122);
                    gh.b horizontalAlignment = gh.a_4.g();
                    c20.f verticalArrangement = c20.a.e();
                    uaa.a modifierCompanion = uaa.a_4;
                    q19 measurePolicy = pr1.a(verticalArrangement, horizontalAlignment, startRestartGroup, 54);
                    int hashCode = Long.hashCode(rf2.b(startRestartGroup, 0));
                    kj2 currentCompositionLocalMap = startRestartGroup.t();
                    uaa materializeModifier = hh2.e(startRestartGroup, modifierCompanion);
                    sg2.a nodeCompanion = sg2.e_3;
                    zf6<sg2> constructor = nodeCompanion.b();
                    if (startRestartGroup.l() == null) {
                        rf2.d();
                    }
                    startRestartGroup.L();
                    if (startRestartGroup.h()) {
                        startRestartGroup.I(constructor);
                    } else {
                        startRestartGroup.u();
                    }
                    ih2 updater = nog.c(startRestartGroup);
                    nog.i(updater, measurePolicy, nodeCompanion.d());
                    nog.i(updater, currentCompositionLocalMap, nodeCompanion.f());
                    nog.f(updater, hashCode, nodeCompanion.c());
                    nog.g(updater, nodeCompanion.a());
                    nog.i(updater, materializeModifier, nodeCompanion.e());
                    vr1 columnScope = vr1.a;
                    f21.g(onActivateClick, modifier, false, null, q11.a.f(startRestartGroup, q11.r), null, null, null,
                            null, singletons.getLambda$1103214373$encryption_release(), startRestartGroup,
                            dirty >> 6 & 0xe | 0x30000000 | modifierFlags, 492);
                    uaa hintModifier = ihb.p(modifierCompanion, 0.0F, xo4.m(8), 1, null);
                    r0g hintStyle = k09.a.e(startRestartGroup, k09.b).C();
                    oyf.j(v8f.a(R.string.label_crypto_trial_hint, startRestartGroup, 0), hintModifier, 0L, null, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, startRestartGroup, 48,
                            0, 131068);
                    startRestartGroup.y();
                } else {
                    startRestartGroup.Y(1010922466);
                }
                // The first S() closes the trial or no-trial group, and the second closes the
                // group opened by Y(1024415588). The activate-only branch closes its own group
                // separately.
                startRestartGroup.S();
                startRestartGroup.S();
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startRestartGroup.O();
        }
        rud endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, force) -> DefaultIntroButtons$lambda$1(modifier, user, onActivateClick,
                    onPurchaseClick, changed, nextComposer, (int) force));
        }
    }

    private static final eng DefaultIntroButtons$lambda$1(uaa modifier, User user, zf6 onActivateClick,
            zf6 onPurchaseClick, int changed, ih2 composer, int force) {
        DefaultIntroButtons(modifier, user, onActivateClick, onPurchaseClick, composer, w2d.a(changed | 1));
        return eng.a;
    }

    /**
     * Picks the business or default button set from noCrypto.getCryptoSharingEnabled().
     * buttonsModifier is built on every pass from fixed values.
     */
    private static final void EncryptionIntroButtons(User user, CryptoState.NoCrypto noCrypto, zf6<eng> onPurchaseClick,
            zf6<eng> onActivateClick, ih2 composer, int changed) {
        ih2 startRestartGroup = composer.j(117082817);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.H(user) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.H(noCrypto) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.H(onPurchaseClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.H(onActivateClick) ? 2048 : 1024;
        }
        if (startRestartGroup.r((dirty & 0x493) != 1170, dirty & 1)) {
            if (yh2.m()) {
                yh2.q(117082817, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroButtons (EncryptionIntroScreen.kt:330)");
            }
            uaa buttonsModifier = ihb.p(jre.h(jre.x(uaa.a_4, xo4.m(0), xo4.m(400)), 0.0F, 1, null), xo4.m(16), 0.0F,
                    2, null);
            // With crypto sharing enabled the business buttons are used, and onPurchaseClick and
            // user are not passed on.
            if (noCrypto.getCryptoSharingEnabled()) {
                startRestartGroup.Y(501079266);
                // 6 presets the modifier slot, so buttonsModifier is never compared even though it
                // is rebuilt on every pass here. noCrypto keeps slot 1 (dirty & 0x70).
                // onActivateClick moves from slot 3 to slot 2 (0x1c00 >> 3 = 0x380). defaults is
                // 0, so the callee's no-op fallback is never used from here.
                BusinessIntroButtons(buttonsModifier, noCrypto, onActivateClick, startRestartGroup,
                        dirty & 0x70 | 6 | dirty >> 3 & 0x380, 0);
                startRestartGroup.S();
            } else {
                startRestartGroup.Y(501211853);
                // DefaultIntroButtons takes modifier, user, onActivateClick, onPurchaseClick, so
                // the slots are re-laid. user goes 0xe << 3 = 0x70, onPurchaseClick goes 0x380 <<
                // 3 = 0x1c00, onActivateClick goes 0x1c00 >> 3 = 0x380, and 6 presets the modifier
                // slot.
                int shiftedDirty = dirty << 3;
                DefaultIntroButtons(buttonsModifier, user, onActivateClick, onPurchaseClick, startRestartGroup,
                        dirty >> 3 & 0x380 | (shiftedDirty & 0x70 | 6) | shiftedDirty & 0x1c00);
                startRestartGroup.S();
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startRestartGroup.O();
        }
        rud endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, force) -> EncryptionIntroButtons$lambda$0(user, noCrypto, onPurchaseClick,
                    onActivateClick, changed, nextComposer, (int) force));
        }
    }

    private static final eng EncryptionIntroButtons$lambda$0(User user, CryptoState.NoCrypto noCrypto,
            zf6 onPurchaseClick, zf6 onActivateClick, int changed, ih2 composer, int force) {
        EncryptionIntroButtons(user, noCrypto, onPurchaseClick, onActivateClick, composer, w2d.a(changed | 1));
        return eng.a;
    }

    /**
     * Wraps the buttons in the bottom bar with containerColor as background and padding that
     * clears the navigation bar.
     */
    private static final void EncryptionIntroButtons_uDo3WH8(User user, CryptoState.NoCrypto noCrypto,
            boolean compactWidth, long containerColor, zf6<eng> onPurchaseClick, zf6<eng> onActivateClick,
            ih2 composer, int changed) {
        int dirty = changed;
        ih2 startRestartGroup = composer.j(-2738828);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.H(user) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.H(noCrypto) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.a(compactWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.d(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.H(onPurchaseClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startRestartGroup.H(onActivateClick) ? 131072 : 65536;
        }
        // The same test spread over six slots. 74898 is 2|16|128|1024|8192|65536, which means all
        // six arguments are unchanged and bit 0 is clear.
        if (startRestartGroup.r((0x12493 & dirty) != 74898, dirty & 1)) {
            if (yh2.m()) {
                yh2.q(-2738828, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroButtons (EncryptionIntroScreen.kt:276)");
            }
            // Both branches use the same background and padding and differ only in layout: a
            // column for a compact width, a row otherwise. Each branch opens its own Y key and
            // ends in S().
            if (compactWidth) {
                startRestartGroup.Y(12222045);
                uaa backgroundModifier = jj0.d(jre.A(jre.h(uaa.a_4, 0.0F, 1, null), null, false, 3, null),
                        containerColor, null, 2, null);
                float spacing = 16;
                // 16 is added to navigationBarHeight for this padding; for example, a 48 bar gives
                // 64.
                uaa paddedModifier = ihb.r(backgroundModifier, 0.0F, xo4.m(spacing), 0.0F,
                        xo4.m(xo4.m(spacing) + WindowsInsetsKt.navigationBarHeight(r9h.a_4, startRestartGroup, 6)), 5,
                        null);
                gh.b horizontalAlignment = gh.a_4.g();
                q19 measurePolicy = pr1.a(c20.a.d(), horizontalAlignment, startRestartGroup, 54);
                int hashCode = Long.hashCode(rf2.b(startRestartGroup, 0));
                kj2 currentCompositionLocalMap = startRestartGroup.t();
                uaa materializeModifier = hh2.e(startRestartGroup, paddedModifier);
                sg2.a nodeCompanion = sg2.e_3;
                zf6<sg2> constructor = nodeCompanion.b();
                if (startRestartGroup.l() == null) {
                    rf2.d();
                }
                startRestartGroup.L();
                if (startRestartGroup.h()) {
                    startRestartGroup.I(constructor);
                } else {
                    startRestartGroup.u();
                }
                ih2 updater = nog.c(startRestartGroup);
                nog.i(updater, measurePolicy, nodeCompanion.d());
                nog.i(updater, currentCompositionLocalMap, nodeCompanion.f());
                nog.f(updater, hashCode, nodeCompanion.c());
                nog.g(updater, nodeCompanion.a());
                nog.i(updater, materializeModifier, nodeCompanion.e());
                vr1 columnScope = vr1.a;
                // dirty >> 6 moves onPurchaseClick from slot 4 (0xe000) to slot 2 (0x380) and
                // onActivateClick from slot 5 (0x70000) to slot 3 (0x1c00). user and noCrypto keep
                // slots 0 and 1 (0x7e). compactWidth and containerColor are used here and not
                // passed down.
                int shiftedDirty = dirty >> 6;
                EncryptionIntroButtons(user, noCrypto, onPurchaseClick, onActivateClick, startRestartGroup,
                        dirty & 0x7e | shiftedDirty & 0x380 | shiftedDirty & 0x1c00);
                startRestartGroup.y();
                startRestartGroup.S();
            } else {
                startRestartGroup.Y(12949119);
                uaa backgroundModifier = jj0.d(jre.A(jre.h(uaa.a_4, 0.0F, 1, null), null, false, 3, null),
                        containerColor, null, 2, null);
                float spacing = 16;
                uaa paddedModifier = ihb.r(backgroundModifier, 0.0F, xo4.m(spacing), 0.0F,
                        xo4.m(xo4.m(spacing) + WindowsInsetsKt.navigationBarHeight(r9h.a_4, startRestartGroup, 6)), 5,
                        null);
                q19 measurePolicy = ugd.b(c20.a.e(), gh.a_4.l(), startRestartGroup, 54);
                int hashCode = Long.hashCode(rf2.b(startRestartGroup, 0));
                kj2 currentCompositionLocalMap = startRestartGroup.t();
                uaa materializeModifier = hh2.e(startRestartGroup, paddedModifier);
                sg2.a nodeCompanion = sg2.e_3;
                zf6<sg2> constructor = nodeCompanion.b();
                if (startRestartGroup.l() == null) {
                    rf2.d();
                }
                startRestartGroup.L();
                if (startRestartGroup.h()) {
                    startRestartGroup.I(constructor);
                } else {
                    startRestartGroup.u();
                }
                ih2 updater = nog.c(startRestartGroup);
                nog.i(updater, measurePolicy, nodeCompanion.d());
                nog.i(updater, currentCompositionLocalMap, nodeCompanion.f());
                nog.f(updater, hashCode, nodeCompanion.c());
                nog.g(updater, nodeCompanion.a());
                nog.i(updater, materializeModifier, nodeCompanion.e());
                ahd rowScope = ahd.a;
                int shiftedDirty = dirty >> 6;
                EncryptionIntroButtons(user, noCrypto, onPurchaseClick, onActivateClick, startRestartGroup,
                        dirty & 0x7e | shiftedDirty & 0x380 | shiftedDirty & 0x1c00);
                startRestartGroup.y();
                startRestartGroup.S();
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startRestartGroup.O();
        }
        rud endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, force) -> EncryptionIntroButtons_uDo3WH8$lambda$2(user, noCrypto,
                    compactWidth, containerColor, onPurchaseClick, onActivateClick, changed, nextComposer,
                    (int) force));
        }
    }

    private static final eng EncryptionIntroButtons_uDo3WH8$lambda$2(User user, CryptoState.NoCrypto noCrypto,
            boolean compactWidth, long containerColor, zf6 onPurchaseClick, zf6 onActivateClick, int changed,
            ih2 composer, int force) {
        EncryptionIntroButtons_uDo3WH8(user, noCrypto, compactWidth, containerColor, onPurchaseClick, onActivateClick,
                composer, w2d.a(changed | 1));
        return eng.a;
    }

    /**
     * Lays out the intro image and title according to compactHeight and compactWidth.
     */
    private static final void EncryptionIntroHeader(CryptoState.NoCrypto noCrypto, boolean compactWidth,
            boolean compactHeight, ih2 composer, int changed) {
        int dirty = changed;
        ih2 startRestartGroup = composer.j(1310008482);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.H(noCrypto) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.a(compactWidth) ? 32 : 16;
        }
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (startRestartGroup.a(compactHeight) ? 256 : 128) : dirty;
        if (startRestartGroup.r((dirtyFlags & 0x93) != 146, dirtyFlags & 1)) {
            if (yh2.m()) {
                yh2.q(1310008482, dirtyFlags, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroHeader (EncryptionIntroScreen.kt:204)");
            }
            // With a compact height, the image sits beside the title in a row with the bounds 60,
            // 80, 120, 160. Otherwise the image sits above the title in a column, using 90 and 120
            // for a compact width and 120 and 150 otherwise.
            if (compactHeight) {
                startRestartGroup.Y(-1904946542);
                uaa.a modifierCompanion = uaa.a_4;
                float spacing = 16;
                uaa rowModifier = ihb.p(modifierCompanion, 0.0F, xo4.m(spacing), 1, null);
                gh.c verticalAlignment = gh.a_4.i();
                q19 measurePolicy = ugd.b(c20.a.j(), verticalAlignment, startRestartGroup, 54);
                int hashCode = Long.hashCode(rf2.b(startRestartGroup, 0));
                kj2 currentCompositionLocalMap = startRestartGroup.t();
                uaa materializeModifier = hh2.e(startRestartGroup, rowModifier);
                sg2.a nodeCompanion = sg2.e_3;
                zf6<sg2> constructor = nodeCompanion.b();
                if (startRestartGroup.l() == null) {
                    rf2.d();
                }
                startRestartGroup.L();
                if (startRestartGroup.h()) {
                    startRestartGroup.I(constructor);
                } else {
                    startRestartGroup.u();
                }
                ih2 updater = nog.c(startRestartGroup);
                nog.i(updater, measurePolicy, nodeCompanion.d());
                nog.i(updater, currentCompositionLocalMap, nodeCompanion.f());
                nog.f(updater, hashCode, nodeCompanion.c());
                nog.g(updater, nodeCompanion.a());
                nog.i(updater, materializeModifier, nodeCompanion.e());
                ahd rowScope = ahd.a;
                ja7.d(jlb.c(R.drawable.crypto_intro_single, startRestartGroup, 0), null,
                        ihb.r(jre.u(modifierCompanion, xo4.m(60), xo4.m(80), xo4.m(120), xo4.m(160)), 0.0F, 0.0F,
                                xo4.m(spacing), 0.0F, 11, null),
                        null, null, 0.0F, null, startRestartGroup, elb.l | 0x1b0, 120);
                // noCrypto stays in slot 0 (dirtyFlags & 0xe), and compactHeight moves from slot 2
                // to slot 1 (0x380 >> 3 = 0x70). compactWidth is not forwarded to
                // EncryptionIntroTitle.
                EncryptionIntroTitle(noCrypto, compactHeight, startRestartGroup,
                        dirtyFlags & 0xe | dirtyFlags >> 3 & 0x70);
                startRestartGroup.y();
                startRestartGroup.S();
            } else {
                startRestartGroup.Y(-1904224614);
                uaa imageModifier = jre.d(compactWidth ? jre.j(uaa.a_4, xo4.m(90), xo4.m(120))
                        : jre.j(uaa.a_4, xo4.m(120), xo4.m(150)), 0.0F, 1, null);
                uaa columnModifier = ihb.p(uaa.a_4, 0.0F, xo4.m(16), 1, null);
                gh.b horizontalAlignment = gh.a_4.g();
                q19 measurePolicy = pr1.a(c20.a.k(), horizontalAlignment, startRestartGroup, 54);
                int hashCode = Long.hashCode(rf2.b(startRestartGroup, 0));
                kj2 currentCompositionLocalMap = startRestartGroup.t();
                uaa materializeModifier = hh2.e(startRestartGroup, columnModifier);
                sg2.a nodeCompanion = sg2.e_3;
                zf6<sg2> constructor = nodeCompanion.b();
                if (startRestartGroup.l() == null) {
                    rf2.d();
                }
                startRestartGroup.L();
                if (startRestartGroup.h()) {
                    startRestartGroup.I(constructor);
                } else {
                    startRestartGroup.u();
                }
                ih2 updater = nog.c(startRestartGroup);
                nog.i(updater, measurePolicy, nodeCompanion.d());
                nog.i(updater, currentCompositionLocalMap, nodeCompanion.f());
                nog.f(updater, hashCode, nodeCompanion.c());
                nog.g(updater, nodeCompanion.a());
                nog.i(updater, materializeModifier, nodeCompanion.e());
                vr1 columnScope = vr1.a;
                ja7.d(jlb.c(R.drawable.crypto_intro, startRestartGroup, 0), null, imageModifier, null, null, 0.0F,
                        null, startRestartGroup, elb.l | 0x30, 120);
                EncryptionIntroTitle(noCrypto, compactHeight, startRestartGroup,
                        dirtyFlags & 0xe | dirtyFlags >> 3 & 0x70);
                startRestartGroup.y();
                startRestartGroup.S();
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startRestartGroup.O();
        }
        rud endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, force) -> EncryptionIntroHeader$lambda$2(noCrypto, compactWidth,
                    compactHeight, changed, nextComposer, (int) force));
        }
    }

    private static final eng EncryptionIntroHeader$lambda$2(CryptoState.NoCrypto noCrypto, boolean compactWidth,
            boolean compactHeight, int changed, ih2 composer, int force) {
        EncryptionIntroHeader(noCrypto, compactWidth, compactHeight, composer, w2d.a(changed | 1));
        return eng.a;
    }

    /**
     * This is the public entry point. windowSizeClass, user and cryptoState are required. title,
     * navigationIcon, onPurchaseClick and onActivateClick may be defaulted through defaults bits
     * 8, 0x10, 0x20 and 0x40. The default title reads R.string.label_encryption, and the default
     * callbacks do nothing.
     */
    public static final void EncryptionIntroScreen(lbh windowSizeClass, User user, CryptoState.NoCrypto cryptoState,
            pg6<? super ih2, ? super Integer, String> title, pg6<? super ih2, ? super Integer, eng> navigationIcon,
            zf6<eng> onPurchaseClick, zf6<eng> onActivateClick, ih2 composer, int changed, int defaults) {
        int dirty = changed;
        po7.h(windowSizeClass, "windowSizeClass");
        po7.h(user, "user");
        po7.h(cryptoState, "cryptoState");
        ih2 startRestartGroup = composer.j(-314811877);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.X(windowSizeClass) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.H(user) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.H(cryptoState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted title is never compared with H and is recorded as 1024, the unchanged
            // value for slot 3. When the default is applied, the slot is cleared to 0 further
            // down.
            dirty |= (defaults & 8) == 0 && startRestartGroup.H(title) ? 2048 : 1024;
        }
        int navigationIconDefault = defaults & 0x10;
        pg6 currentNavigationIcon;
        if (navigationIconDefault != 0) {
            dirty |= 0x6000;
            currentNavigationIcon = navigationIcon;
        } else if ((changed & 0x6000) == 0) {
            currentNavigationIcon = navigationIcon;
            dirty |= startRestartGroup.H(navigationIcon) ? 16384 : 8192;
        } else {
            currentNavigationIcon = navigationIcon;
        }
        int onPurchaseDefault = defaults & 0x20;
        zf6 currentOnPurchaseClick;
        if (onPurchaseDefault != 0) {
            dirty |= 0x30000;
            currentOnPurchaseClick = onPurchaseClick;
        } else if ((0x30000 & changed) == 0) {
            currentOnPurchaseClick = onPurchaseClick;
            dirty |= startRestartGroup.H(onPurchaseClick) ? 131072 : 65536;
        } else {
            currentOnPurchaseClick = onPurchaseClick;
        }
        int onActivateDefault = defaults & 0x40;
        zf6 currentOnActivateClick;
        if (onActivateDefault != 0) {
            dirty |= 0x180000;
            currentOnActivateClick = onActivateClick;
        } else if ((0x180000 & changed) == 0) {
            currentOnActivateClick = onActivateClick;
            dirty |= startRestartGroup.H(onActivateClick) ? 1048576 : 524288;
        } else {
            currentOnActivateClick = onActivateClick;
        }
        pg6 currentTitle;
        // 0x92493 checked against 599186 (0x92492) covers all seven slots. A defaulted parameter
        // was preset to 6 in its slot, and 6 has the 2-bit set, so a default never forces the body
        // to run by itself.
        if (startRestartGroup.r((0x92493 & dirty) != 599186, dirty & 1)) {
            startRestartGroup.J();
            // Bit 0 of changed is set by the restart lambda, which passes back values already
            // resolved from their defaults. When R() is also false, the incoming values are kept
            // and the defaults are not applied a second time.
            if ((changed & 1) != 0 && !startRestartGroup.R()) {
                startRestartGroup.O();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                currentTitle = title;
            } else {
                if ((defaults & 8) != 0) {
                    // The default title is a new lambda on every pass, unlike the stored callbacks
                    // below. It reads R.string.label_encryption when invoked.
                    currentTitle = (pg6<ih2, Integer, String>) (innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$0(
                            innerComposer, (int) innerChanged);
                    dirty &= ~0x1c00;
                } else {
                    currentTitle = title;
                }
                if (navigationIconDefault != 0) {
                    // The default navigationIcon is a shared ComposableSingletons instance, so it
                    // needs no storing.
                    currentNavigationIcon = ComposableSingletons$EncryptionIntroScreenKt.INSTANCE.getLambda$1774232278$encryption_release();
                }
                if (onPurchaseDefault != 0) {
                    // Each no-op default is stored with v() the first time F() returns the
                    // sentinel. The bottom bar therefore receives the same instance on every pass.
                    Object rememberedValue = startRestartGroup.F();
                    if (rememberedValue == ih2.a_4.a()) {
                        rememberedValue = (zf6<eng>) () -> EncryptionIntroScreen$lambda$1$0();
                        startRestartGroup.v(rememberedValue);
                    }
                    currentOnPurchaseClick = (zf6) rememberedValue;
                }
                if (onActivateDefault != 0) {
                    Object rememberedValue = startRestartGroup.F();
                    if (rememberedValue == ih2.a_4.a()) {
                        rememberedValue = (zf6<eng>) () -> EncryptionIntroScreen$lambda$2$0();
                        startRestartGroup.v(rememberedValue);
                    }
                    currentOnActivateClick = (zf6) rememberedValue;
                }
            }
            startRestartGroup.z();
            if (yh2.m()) {
                yh2.q(-314811877, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen (EncryptionIntroScreen.kt:71)");
            }
            // One scrollState serves the whole screen. The content column scrolls with it through
            // ovd.g, and scrollSource, built from it, drives both the top and the bottom
            // ScrollAwareContainer.
            dwd scrollState = ovd.b(0, startRestartGroup, 0, 1);
            lbg topAppBarState = ay.F(0.0F, 0.0F, 0.0F, startRestartGroup, 0, 7);
            ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(scrollState, startRestartGroup, 0);
            ibg scrollBehavior = fbg.a.e(topAppBarState, null, startRestartGroup, fbg.k << 6, 2);
            // Both flags are derived once here from windowSizeClass and passed down explicitly.
            // Nothing below reads the size class itself.
            boolean compactWidth = pbh.q(windowSizeClass.b(), pbh.c.d());
            boolean compactHeight = f9h.q(windowSizeClass.a(), f9h.c.d());
            r9h horizontalInsets = WindowsInsetsKt.horizontal(r9h.a_4, startRestartGroup, 6);
            uaa scaffoldModifier = bta.b(uaa.a_4, scrollBehavior.a(), null, 2, null);
            // These are copied into final locals because Java lambdas capture only effectively
            // final variables, and the current* values are assigned in several branches.
            pg6 topBarNavigationIcon = currentNavigationIcon;
            pg6 topBarTitle = currentTitle;
            // The top and bottom bars share scrollSource but use Gravity.Top and Gravity.Bottom.
            // The container colour each reports is passed on: to fbg.a.h in the top bar, and as
            // containerColor to the buttons in the bottom bar.
            bx1 topBar = ix1.e(1781298655, true,
                    (pg6<ih2, Integer, eng>) (innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$3(
                            scrollSource, topBarNavigationIcon, topBarTitle, innerComposer, (int) innerChanged),
                    startRestartGroup, 54);
            zf6 bottomBarOnPurchaseClick = currentOnPurchaseClick;
            zf6 bottomBarOnActivateClick = currentOnActivateClick;
            pg6 bottomBar = (pg6<ih2, Integer, eng>) (innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$4(
                    scrollSource, user, cryptoState, compactWidth, bottomBarOnPurchaseClick, bottomBarOnActivateClick,
                    innerComposer, (int) innerChanged);
            srd.f(scaffoldModifier, (pg6) topBar, (pg6) ix1.e(-1506745952, true, bottomBar, startRestartGroup, 54),
                    null, null, 0, 0L, 0L, horizontalInsets,
                    (rg6) ix1.e(-1420530710, true,
                            (rg6<mhb, ih2, Integer, eng>) (contentPadding, innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$5(
                                    compactWidth, compactHeight, scrollState, cryptoState, contentPadding,
                                    innerComposer, (int) innerChanged),
                            startRestartGroup, 54),
                    startRestartGroup, 805306800, 248);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startRestartGroup.O();
            // In the skipped path the title is kept as given. If defaults bit 8 is set, the
            // restart lambda hands it back with the same defaults so it can be resolved on a later
            // run.
            currentTitle = title;
        }
        rud endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            pg6 finalTitle = currentTitle;
            pg6 finalNavigationIcon = currentNavigationIcon;
            zf6 finalOnPurchaseClick = currentOnPurchaseClick;
            zf6 finalOnActivateClick = currentOnActivateClick;
            endRestartGroup.a((nextComposer, force) -> EncryptionIntroScreen$lambda$6(windowSizeClass, user,
                    cryptoState, finalTitle, finalNavigationIcon, finalOnPurchaseClick, finalOnActivateClick, changed,
                    defaults, nextComposer, (int) force));
        }
    }

    /**
     * This returns a String, so it opens its group with Y(...) and closes it with S() rather than
     * j(...) and m(), and it registers no restart lambda.
     */
    private static final String EncryptionIntroScreen$lambda$0(ih2 composer, int changed) {
        composer.Y(-1008903884);
        if (yh2.m()) {
            yh2.q(-1008903884, changed, -1,
                    "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous> (EncryptionIntroScreen.kt:67)");
        }
        String title = v8f.a(R.string.label_encryption, composer, 0);
        if (yh2.m()) {
            yh2.p();
        }
        composer.S();
        return title;
    }

    private static final eng EncryptionIntroScreen$lambda$1$0() {
        return eng.a;
    }

    private static final eng EncryptionIntroScreen$lambda$2$0() {
        return eng.a;
    }

    private static final eng EncryptionIntroScreen$lambda$3(ScrollSource source, pg6 navigationIcon, pg6 title,
            ih2 composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(1781298655, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous> (EncryptionIntroScreen.kt:83)");
            }
            uaa containerModifier = jre.C(uaa.a_4, null, false, 3, null);
            k09 theme = k09.a;
            int themeStable = k09.b;
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.a(composer, themeStable).a(),
                    theme.a(composer, themeStable).f0(), 0.0F, 0.0F, source, Gravity.Top,
                    (tg6) ix1.e(-1193781311, true,
                            (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (boxScope, state, innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$3$0(
                                    navigationIcon, title, boxScope, state, innerComposer, (int) innerChanged),
                            composer, 54),
                    composer, 14155782, 24);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng EncryptionIntroScreen$lambda$3$0(pg6 navigationIcon, pg6 title,
            py0 $this$ScrollAwareContainer, ScrollAwareContainerState it, ih2 composer, int changed) {
        po7.h($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        po7.h(it, "it");
        if ((changed & 0x30) == 0) {
            changed |= composer.X(it) ? 32 : 16;
        }
        // 0x91 checked against 144 tests bit 0 and the 2-bits of slots 1 and 2 (16 and 128). Slot
        // 0, the receiver, is never compared.
        if (composer.r((changed & 0x91) != 144, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1193781311, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous>.<anonymous> (EncryptionIntroScreen.kt:90)");
            }
            ay.r((pg6) ix1.e(-713209219, true,
                    (pg6<ih2, Integer, eng>) (innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$3$0$0(title,
                            innerComposer, (int) innerChanged),
                    composer, 54), null, navigationIcon, null, 0.0F, null,
                    fbg.a.h(it.getContainerColor_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, composer, fbg.k << 18, 62), null,
                    composer, 6, 186);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng EncryptionIntroScreen$lambda$3$0$0(pg6 title, ih2 composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-713209219, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous>.<anonymous>.<anonymous> (EncryptionIntroScreen.kt:91)");
            }
            // title is invoked with changed 0, so it compares nothing passed from here. Its String
            // is what oyf.j displays.
            oyf.j((String) title.invoke(composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng EncryptionIntroScreen$lambda$4(ScrollSource source, User user,
            CryptoState.NoCrypto noCrypto, boolean compactWidth, zf6 onPurchaseClick, zf6 onActivateClick,
            ih2 composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1506745952, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous> (EncryptionIntroScreen.kt:107)");
            }
            uaa containerModifier = jre.C(uaa.a_4, null, false, 3, null);
            k09 theme = k09.a;
            int themeStable = k09.b;
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.a(composer, themeStable).a(),
                    theme.a(composer, themeStable).f0(), 0.0F, 0.0F, source, Gravity.Bottom,
                    (tg6) ix1.e(-186858622, true,
                            (tg6<py0, ScrollAwareContainerState, ih2, Integer, eng>) (boxScope, state, innerComposer, innerChanged) -> EncryptionIntroScreen$lambda$4$0(
                                    user, noCrypto, compactWidth, onPurchaseClick, onActivateClick, boxScope, state,
                                    innerComposer, (int) innerChanged),
                            composer, 54),
                    composer, 14155782, 24);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng EncryptionIntroScreen$lambda$4$0(User user, CryptoState.NoCrypto noCrypto,
            boolean compactWidth, zf6 onPurchaseClick, zf6 onActivateClick, py0 $this$ScrollAwareContainer,
            ScrollAwareContainerState it, ih2 composer, int changed) {
        po7.h($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        po7.h(it, "it");
        if ((changed & 0x30) == 0) {
            changed |= composer.X(it) ? 32 : 16;
        }
        if (composer.r((changed & 0x91) != 144, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-186858622, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous>.<anonymous> (EncryptionIntroScreen.kt:114)");
            }
            // changed 0 leaves every slot empty, so EncryptionIntroButtons_uDo3WH8 compares all
            // six arguments itself.
            EncryptionIntroButtons_uDo3WH8(user, noCrypto, compactWidth, it.getContainerColor_0d7_KjU(),
                    onPurchaseClick, onActivateClick, composer, 0);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng EncryptionIntroScreen$lambda$5(boolean compactWidth, boolean compactHeight,
            dwd scrollState, CryptoState.NoCrypto noCrypto, mhb contentPadding, ih2 composer, int changed) {
        po7.h(contentPadding, "contentPadding");
        if ((changed & 6) == 0) {
            changed |= composer.X(contentPadding) ? 4 : 2;
        }
        if (composer.r((changed & 0x13) != 18, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1420530710, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreen.<anonymous> (EncryptionIntroScreen.kt:98)");
            }
            // changed and defaults are both 0. The padded modifier is used as given, and every
            // argument is compared by EncryptionIntroScreenContent.
            EncryptionIntroScreenContent(ihb.l(uaa.a_4, contentPadding), compactWidth, compactHeight, scrollState,
                    noCrypto, composer, 0, 0);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng EncryptionIntroScreen$lambda$6(lbh windowSizeClass, User user,
            CryptoState.NoCrypto cryptoState, pg6 title, pg6 navigationIcon, zf6 onPurchaseClick,
            zf6 onActivateClick, int changed, int defaults, ih2 composer, int force) {
        EncryptionIntroScreen(windowSizeClass, user, cryptoState, title, navigationIcon, onPurchaseClick,
                onActivateClick, composer, w2d.a(changed | 1), defaults);
        return eng.a;
    }

    /**
     * Hosts the scrolling intro body. Bit 1 of defaults selects uaa.a_4 for the modifier.
     */
    private static final void EncryptionIntroScreenContent(uaa modifier, boolean compactWidth, boolean compactHeight,
            dwd scrollState, CryptoState.NoCrypto noCrypto, ih2 composer, int changed, int defaults) {
        int dirty = changed;
        ih2 startRestartGroup = composer.j(-245434471);
        int modifierDefault = defaults & 1;
        uaa currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startRestartGroup.X(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.a(compactWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.a(compactHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.X(scrollState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.H(noCrypto) ? 16384 : 8192;
        }
        if (startRestartGroup.r((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = uaa.a_4;
            }
            if (yh2.m()) {
                yh2.q(-245434471, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreenContent (EncryptionIntroScreen.kt:134)");
            }
            long surfaceColor = k09.a.a(startRestartGroup, k09.b).a();
            ief.c(jre.f(currentModifier, 0.0F, 1, null), null, surfaceColor, 0L, 0.0F, 0.0F, null,
                    (pg6) ix1.e(-839308962, true,
                            (pg6<ih2, Integer, eng>) (innerComposer, innerChanged) -> EncryptionIntroScreenContent$lambda$0(
                                    scrollState, noCrypto, compactWidth, compactHeight, innerComposer,
                                    (int) innerChanged),
                            startRestartGroup, 54),
                    startRestartGroup, 12582912, 122);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startRestartGroup.O();
        }
        rud endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            uaa finalModifier = currentModifier;
            endRestartGroup.a((nextComposer, force) -> EncryptionIntroScreenContent$lambda$1(finalModifier,
                    compactWidth, compactHeight, scrollState, noCrypto, changed, defaults, nextComposer, (int) force));
        }
    }

    private static final eng EncryptionIntroScreenContent$lambda$0(dwd scrollState, CryptoState.NoCrypto noCrypto,
            boolean compactWidth, boolean compactHeight, ih2 composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-839308962, changed, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroScreenContent.<anonymous> (EncryptionIntroScreen.kt:141)");
            }
            c20 arrangement = c20.a;
            c20.f verticalArrangement = arrangement.e();
            gh.a alignment = gh.a_4;
            gh.b horizontalAlignment = alignment.g();
            uaa.a modifierCompanion = uaa.a_4;
            q19 measurePolicy = pr1.a(verticalArrangement, horizontalAlignment, composer, 54);
            int hashCode = Long.hashCode(rf2.b(composer, 0));
            kj2 currentCompositionLocalMap = composer.t();
            uaa materializeModifier = hh2.e(composer, modifierCompanion);
            sg2.a nodeCompanion = sg2.e_3;
            zf6<sg2> constructor = nodeCompanion.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor);
            } else {
                composer.u();
            }
            ih2 updater = nog.c(composer);
            nog.i(updater, measurePolicy, nodeCompanion.d());
            nog.i(updater, currentCompositionLocalMap, nodeCompanion.f());
            nog.f(updater, hashCode, nodeCompanion.c());
            nog.g(updater, nodeCompanion.a());
            nog.i(updater, materializeModifier, nodeCompanion.e());
            uaa scrollModifier = ovd.g(jre.h(tr1.b(vr1.a, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null),
                    scrollState, false, null, false, 14, null);
            q19 measurePolicy2 = pr1.a(arrangement.e(), alignment.g(), composer, 54);
            int hashCode2 = Long.hashCode(rf2.b(composer, 0));
            kj2 currentCompositionLocalMap2 = composer.t();
            uaa materializeModifier2 = hh2.e(composer, scrollModifier);
            zf6<sg2> constructor2 = nodeCompanion.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor2);
            } else {
                composer.u();
            }
            ih2 updater2 = nog.c(composer);
            nog.i(updater2, measurePolicy2, nodeCompanion.d());
            nog.i(updater2, currentCompositionLocalMap2, nodeCompanion.f());
            nog.f(updater2, hashCode2, nodeCompanion.c());
            nog.g(updater2, nodeCompanion.a());
            nog.i(updater2, materializeModifier2, nodeCompanion.e());
            uaa contentModifier = ihb.p(jre.x(modifierCompanion, xo4.m(240), xo4.m(480)), xo4.m(16), 0.0F, 2, null);
            q19 measurePolicy3 = pr1.a(arrangement.e(), alignment.k(), composer, 54);
            int hashCode3 = Long.hashCode(rf2.b(composer, 0));
            kj2 currentCompositionLocalMap3 = composer.t();
            uaa materializeModifier3 = hh2.e(composer, contentModifier);
            zf6<sg2> constructor3 = nodeCompanion.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor3);
            } else {
                composer.u();
            }
            ih2 updater3 = nog.c(composer);
            nog.i(updater3, measurePolicy3, nodeCompanion.d());
            nog.i(updater3, currentCompositionLocalMap3, nodeCompanion.f());
            nog.f(updater3, hashCode3, nodeCompanion.c());
            nog.g(updater3, nodeCompanion.a());
            nog.i(updater3, materializeModifier3, nodeCompanion.e());
            EncryptionIntroHeader(noCrypto, compactWidth, compactHeight, composer, 0);
            q19 measurePolicy4 = pr1.a(arrangement.e(), alignment.k(), composer, 54);
            int hashCode4 = Long.hashCode(rf2.b(composer, 0));
            kj2 currentCompositionLocalMap4 = composer.t();
            uaa materializeModifier4 = hh2.e(composer, modifierCompanion);
            zf6<sg2> constructor4 = nodeCompanion.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(constructor4);
            } else {
                composer.u();
            }
            ih2 updater4 = nog.c(composer);
            nog.i(updater4, measurePolicy4, nodeCompanion.d());
            nog.i(updater4, currentCompositionLocalMap4, nodeCompanion.f());
            nog.f(updater4, hashCode4, nodeCompanion.c());
            nog.g(updater4, nodeCompanion.a());
            nog.i(updater4, materializeModifier4, nodeCompanion.e());
            String folderTitle = v8f.a(R.string.activate_crypto_folder_title, composer, 0);
            String folderSubtitle = v8f.a(R.string.activate_crypto_folder_subtitle, composer, 0);
            elb folderIcon = jlb.c(R.drawable.ic_crypto_folder, composer, 0);
            int painterStable = elb.l;
            // Passing null with defaults 1 makes CryptoInfoRow substitute uaa.a_4. painterStable
            // << 9 fills only the icon slot, so title and subtitle are compared with X on every
            // pass.
            CryptoInfoRow(null, folderTitle, folderSubtitle, folderIcon, composer, painterStable << 9, 1);
            CryptoInfoRow(null, v8f.a(R.string.military_grade_encryption_title, composer, 0),
                    v8f.a(R.string.military_grade_encryption_subtitle, composer, 0),
                    jlb.c(R.drawable.ic_crypto_lock, composer, 0), composer, painterStable << 9, 1);
            // The team row appears only when crypto sharing is enabled. The empty group in the
            // else branch keeps the S() below paired either way. Row order is folder, encryption,
            // team (optional), privacy.
            if (noCrypto.getCryptoSharingEnabled()) {
                composer.Y(1015931753);
                CryptoInfoRow(null, v8f.a(R.string.work_with_team_securely_title, composer, 0),
                        v8f.a(R.string.work_with_team_securely_subtitle, composer, 0),
                        jlb.c(R.drawable.ic_crypto_business, composer, 0), composer, painterStable << 9, 1);
            } else {
                composer.Y(1008174220);
            }
            composer.S();
            CryptoInfoRow(null, v8f.a(R.string.zero_knowledge_privacy_title, composer, 0),
                    v8f.a(R.string.zero_knowledge_privacy_subtitle, composer, 0),
                    jlb.c(R.drawable.ic_crypto_visibility, composer, 0), composer, painterStable << 9, 1);
            // These close, innermost first, the four nodes opened by L() in this lambda: the row
            // list column, the width-bounded column, the scrolling column and the outer column.
            composer.y();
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

    private static final eng EncryptionIntroScreenContent$lambda$1(uaa modifier, boolean compactWidth,
            boolean compactHeight, dwd scrollState, CryptoState.NoCrypto noCrypto, int changed, int defaults,
            ih2 composer, int force) {
        EncryptionIntroScreenContent(modifier, compactWidth, compactHeight, scrollState, noCrypto, composer,
                w2d.a(changed | 1), defaults);
        return eng.a;
    }

    /**
     * Shows the business or the standard intro title in bold, aligned according to compactHeight.
     */
    private static final void EncryptionIntroTitle(CryptoState.NoCrypto noCrypto, boolean compactHeight, ih2 composer,
            int changed) {
        int dirty = changed;
        ih2 startRestartGroup = composer.j(-275945295);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.H(noCrypto) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.a(compactHeight) ? 32 : 16;
        }
        if (startRestartGroup.r((dirty & 0x13) != 18, dirty & 1)) {
            if (yh2.m()) {
                yh2.q(-275945295, dirty, -1,
                        "com.jallevo.ui.encryption.EncryptionIntroTitle (EncryptionIntroScreen.kt:252)");
            }
            uaa titleModifier = ihb.p(uaa.a_4, 0.0F, xo4.m(16), 1, null);
            qb6 fontWeight = qb6.c.a();
            r0g titleStyle = k09.a.e(startRestartGroup, k09.b).y();
            bof.a textAlignCompanion = bof.b;
            // Alignment follows compactHeight: f() for the row layout in EncryptionIntroHeader,
            // a() for the stacked one.
            int textAlign = compactHeight ? textAlignCompanion.f() : textAlignCompanion.a();
            // The business title is used exactly when crypto sharing is enabled. The same flag
            // adds the team info row and selects the business buttons.
            oyf.j(v8f.a(noCrypto.getCryptoSharingEnabled() ? R.string.label_encryption_intro_business_title
                    : R.string.label_encryption_intro_title, startRestartGroup, 0), titleModifier, 0L, null, 0L, null,
                    fontWeight, null, 0L, null, bof.h(textAlign), 0L, 0, false, 0, 0, null, titleStyle,
                    startRestartGroup, 1572912, 0, 129980);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startRestartGroup.O();
        }
        rud endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, force) -> EncryptionIntroTitle$lambda$0(noCrypto, compactHeight, changed,
                    nextComposer, (int) force));
        }
    }

    private static final eng EncryptionIntroTitle$lambda$0(CryptoState.NoCrypto noCrypto, boolean compactHeight,
            int changed, ih2 composer, int force) {
        EncryptionIntroTitle(noCrypto, compactHeight, composer, w2d.a(changed | 1));
        return eng.a;
    }

    private static final boolean getCanActivateEncryption(User user, ih2 composer, int changed) {
        if (yh2.m()) {
            yh2.q(-1505137312, changed, -1,
                    "com.jallevo.ui.encryption.<get-canActivateEncryption> (EncryptionIntroScreen.kt:492)");
        }
        // The Boolean is computed only when F() returns the empty sentinel. Later passes at this
        // position reuse the stored value and do not read user again, whereas getHasCryptoTrial
        // reads user on every pass.
        Object rememberedValue = composer.F();
        if (rememberedValue == ih2.a_4.a()) {
            // && binds tighter than ||. A business user can always activate; anyone else can only
            // when they are a crypto user whose crypto is not yet configured.
            rememberedValue = Plans.INSTANCE.isBusinessUser(user) || user.cryptoUser() && !user.cryptoIsConfigured();
            composer.v(rememberedValue);
        }
        boolean canActivate = (Boolean) rememberedValue;
        if (yh2.m()) {
            yh2.p();
        }
        return canActivate;
    }

    private static final boolean getHasCryptoTrial(User user, ih2 composer, int changed) {
        if (yh2.m()) {
            yh2.q(429829002, changed, -1, "com.jallevo.ui.encryption.<get-hasCryptoTrial> (EncryptionIntroScreen.kt:496)");
        }
        // A trial is offered to non-crypto users unless a previous crypto subscription has run out.
        boolean hasTrial;
        if (!user.cryptoUser()) {
            // A non-crypto user with no cryptoExpiration always gets the trial.
            if (user.cryptoExpiration() != null) {
                Plans plans = Plans.INSTANCE;
                // An expiration with zero or negative grace left ends the trial just as
                // isCryptoExpired does.
                if (plans.isCryptoExpired(user) || plans.getCryptoGracePeriodLeft(user) <= 0) {
                    hasTrial = false;
                } else {
                    hasTrial = true;
                }
            } else {
                hasTrial = true;
            }
        } else {
            hasTrial = false;
        }
        if (yh2.m()) {
            yh2.p();
        }
        return hasTrial;
    }
}
