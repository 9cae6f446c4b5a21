package com.jallevo.ui.encryption.settings;

import com.jallevo.biometric.BiometricAuthResult;
import com.jallevo.biometric.BiometricAuthState;
import com.jallevo.biometric.BiometricAuthStateKt;
import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.settings.TimeOptionsKt;
import com.jallevo.ui.encryption.R;
import com.jallevo.widget.OptionSectionItemKt;
import com.jallevo.widget.ToggleItemSectionKt;

import unnamed.ahd;
import unnamed.aja;
import unnamed.ay;
import unnamed.bg6;
import unnamed.c20;
import unnamed.elb;
import unnamed.eng;
import unnamed.gh;
import unnamed.hh1;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.ja7;
import unnamed.jj0;
import unnamed.jlb;
import unnamed.jre;
import unnamed.k09;
import unnamed.kah;
import unnamed.kj2;
import unnamed.l87;
import unnamed.mhb;
import unnamed.nog;
import unnamed.ovd;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.po7;
import unnamed.pr1;
import unnamed.pwe;
import unnamed.q19;
import unnamed.r0g;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rp1;
import unnamed.rud;
import unnamed.rv4;
import unnamed.sg2;
import unnamed.srd;
import unnamed.uaa;
import unnamed.ugd;
import unnamed.v8f;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.xo4;
import unnamed.yh2;
import unnamed.zf6;

public final class EncryptionBiometricSettingsScreenKt {
    /**
     * Settings screen for biometric unlock: a top bar with a back button over either a loading
     * screen or the settings content. The four callback and state arguments are checked for null.
     * Modifier and passwordTimeout are not checked, and a null passwordTimeout is handled in the
     * content.
     */
    public static final void EncryptionBiometricSettingsScreen_Jg0PXok(uaa modifier, BiometricAuthState biometricAuthState, rv4 passwordTimeout, bg6<? super Boolean, eng> onBiometricAuthToggle, zf6<eng> onCredentialsLockoutClick, zf6<eng> onBackClick, ih2 composer, int changed, int defaults) {
        int dirty = changed;
        po7.h(biometricAuthState, "biometricAuthState");
        po7.h(onBiometricAuthToggle, "onBiometricAuthToggle");
        po7.h(onCredentialsLockoutClick, "onCredentialsLockoutClick");
        po7.h(onBackClick, "onBackClick");
        ih2 startedComposer = composer.j(1346018865);
        // Bit 0 of defaults means the caller left modifier out. Its field is then preset to 6 and
        // its value is replaced by uaa.a_4 inside the body.
        int modifierDefault = defaults & 1;
        uaa actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (startedComposer.X(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // Each argument k owns the bits at shifts 3k+1 and 3k+2. A field is filled only when the
        // caller left it zero, with 4<<3k when the call returns true and 2<<3k otherwise.
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.H(biometricAuthState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.X(passwordTimeout) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.H(onBiometricAuthToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.H(onCredentialsLockoutClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startedComposer.H(onBackClick) ? 131072 : 65536;
        }
        // The body is skipped only when every field holds its lower value and bit 0 is clear. For
        // example, 2+16+128+1024+8192+65536 = 74898, the lower values of all six fields.
        if (startedComposer.r((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = uaa.a_4;
            }
            if (yh2.m()) {
                yh2.q(1346018865, dirty, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreen (EncryptionBiometricSettingsScreen.kt:71)");
            }
            // The content fills all available size; the top bar holds a back button that calls
            // onBackClick.
            srd.f(kah.e(kah.g(actualModifier)),
                    (pg6) ix1.e(2132661493, true, (pg6<ih2, Integer, eng>) (topBarComposer, topBarChanged) -> {
                        int topBarFlags = topBarChanged;
                        if (topBarComposer.r((topBarFlags & 3) != 2, topBarFlags & 1)) {
                            if (yh2.m()) {
                                yh2.q(2132661493, topBarFlags, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreen.<anonymous> (EncryptionBiometricSettingsScreen.kt:77)");
                            }
                            ay.r(ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda$_1299980111$encryption_release(), null,
                                    (pg6) ix1.e(-2000046481, true, (pg6<ih2, Integer, eng>) (navigationComposer, navigationChanged) -> {
                                        int navigationFlags = navigationChanged;
                                        if (navigationComposer.r((navigationFlags & 3) != 2, navigationFlags & 1)) {
                                            if (yh2.m()) {
                                                yh2.q(-2000046481, navigationFlags, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreen.<anonymous>.<anonymous> (EncryptionBiometricSettingsScreen.kt:80)");
                                            }
                                            // Back navigation button
                                            l87.c(onBackClick, null, false, null, null, null, ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda$_910451695$encryption_release(), navigationComposer, 1572864, 62);
                                            if (yh2.m()) {
                                                yh2.p();
                                            }
                                        } else {
                                            navigationComposer.O();
                                        }
                                        return eng.a;
                                    }, topBarComposer, 54),
                                    null, 0.0F, null, null, null, topBarComposer, 390, 250);
                            if (yh2.m()) {
                                yh2.p();
                            }
                        } else {
                            topBarComposer.O();
                        }
                        return eng.a;
                    }, startedComposer, 54),
                    null, null, null, 0, 0L, 0L, null,
                    (rg6) ix1.e(-451020480, true, (rg6<mhb, ih2, Integer, eng>) (paddingValues, contentComposer, contentChanged) -> {
                        po7.h(paddingValues, "paddingValues");
                        int contentFlags = contentChanged;
                        // paddingValues is the lambda's first argument, so its field sits at shift
                        // 1 like a method's first parameter.
                        if ((contentFlags & 6) == 0) {
                            contentFlags = (contentComposer.X(paddingValues) ? 4 : 2) | contentFlags;
                        }
                        // The content is skipped only when the flags masked by 0x13 equal 18,
                        // meaning both fields hold their lower value (2 and 16) and bit 0 is
                        // clear.
                        if (contentComposer.r((contentFlags & 0x13) != 18, contentFlags & 1)) {
                            if (yh2.m()) {
                                yh2.q(-451020480, contentFlags, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreen.<anonymous> (EncryptionBiometricSettingsScreen.kt:91)");
                            }
                            // Both branches are inset by paddingValues so neither draws under the
                            // top bar.
                            if (BiometricAuthStateKt.isLoading(biometricAuthState)) {
                                contentComposer.Y(-1693324790);
                                LoadingScreenKt.LoadingScreen_izGD4Vo(jre.f(ihb.l(uaa.a_4, paddingValues), 0.0F, 1, null), null, 0L, 0L, contentComposer, 0, 14);
                                contentComposer.S();
                            } else {
                                contentComposer.Y(-1693077937);
                                EncryptionBiometricSettingsScreenContent_mY9Nd3A(ihb.l(uaa.a_4, paddingValues), biometricAuthState, passwordTimeout, onBiometricAuthToggle, onCredentialsLockoutClick, contentComposer, 0);
                                contentComposer.S();
                            }
                            if (yh2.m()) {
                                yh2.p();
                            }
                        } else {
                            contentComposer.O();
                        }
                        return eng.a;
                    }, startedComposer, 54),
                    startedComposer, 805306416, 508);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startedComposer.O();
        }
        rud scope = startedComposer.m();
        if (scope != null) {
            // Java lambdas need an effectively final copy. defaults is passed through unchanged,
            // so the omitted modifier is defaulted again on restart.
            uaa finalModifier = actualModifier;
            // Restart the composable with the same arguments on recomposition
            scope.a((restartComposer, restartChanged) -> {
                EncryptionBiometricSettingsScreen_Jg0PXok(finalModifier, biometricAuthState, passwordTimeout, onBiometricAuthToggle, onCredentialsLockoutClick, onBackClick, restartComposer, w2d.a(changed | 1), defaults);
                return eng.a;
            });
        }
    }

    /**
     * Scrollable body: an info banner, the biometric unlock toggle, the require-password option
     * and a footer description.
     */
    private static final void EncryptionBiometricSettingsScreenContent_mY9Nd3A(uaa modifier, BiometricAuthState biometricAuthState, rv4 passwordTimeout, bg6<? super Boolean, eng> onBiometricAuthToggle, zf6<eng> onCredentialsLockoutClick, ih2 composer, int changed) {
        int dirty = changed;
        ih2 startedComposer = composer.j(-1866741974);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.X(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.H(biometricAuthState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.X(passwordTimeout) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.H(onBiometricAuthToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.H(onCredentialsLockoutClick) ? 16384 : 8192;
        }
        // 0x2493 is 9363. Skipping needs 9362 = 2+16+128+1024+8192, the lower value in all five
        // fields with bit 0 clear.
        if (startedComposer.r((dirty & 0x2493) != 9362, dirty & 1)) {
            if (yh2.m()) {
                yh2.q(-1866741974, dirty, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreenContent (EncryptionBiometricSettingsScreen.kt:120)");
            }
            Object cachedSupported = startedComposer.F();
            ih2.a composerCompanion = ih2.a_4;
            // Built only when the slot read back equals the companion's empty marker. It therefore
            // reflects biometricAuthState from the first pass, and a later state does not update
            // it.
            if (cachedSupported == composerCompanion.a()) {
                // Biometrics count as supported unless unavailable for a reason other than missing enrollment
                cachedSupported = pwe.j(!(biometricAuthState instanceof BiometricAuthState.NotAvailable)
                        || BiometricAuthStateKt.getAuthResultOrReason(biometricAuthState) instanceof BiometricAuthResult.Error.NotEnrolled,
                        null, 2, null);
                startedComposer.v(cachedSupported);
            }
            aja biometricSupported = (aja) cachedSupported;
            Object cachedEnabled = startedComposer.F();
            if (cachedEnabled == composerCompanion.a()) {
                // Same single derivation as biometricSupported, so the toggle position is seeded
                // from the state at first pass.
                cachedEnabled = pwe.j(BiometricAuthStateKt.isBiometricAuthEnabled(biometricAuthState), null, 2, null);
                startedComposer.v(cachedEnabled);
            }
            aja biometricEnabled = (aja) cachedEnabled;
            uaa scrollModifier = ovd.g(modifier, ovd.b(0, startedComposer, 0, 1), false, null, false, 14, null);
            c20 arrangement = c20.a;
            c20.m verticalArrangement = arrangement.k();
            gh.a alignment = gh.a_4;
            // Outer scrollable column
            q19 columnPolicy = pr1.a(verticalArrangement, alignment.k(), startedComposer, 0);
            int columnKeyHash = Long.hashCode(rf2.b(startedComposer, 0));
            kj2 columnLocalMap = startedComposer.t();
            uaa columnModifier = hh2.e(startedComposer, scrollModifier);
            sg2.a uiNode = sg2.e_3;
            zf6<sg2> columnConstructor = uiNode.b();
            if (startedComposer.l() == null) {
                rf2.d();
            }
            startedComposer.L();
            if (startedComposer.h()) {
                startedComposer.I(columnConstructor);
            } else {
                startedComposer.u();
            }
            ih2 columnUpdater = nog.c(startedComposer);
            nog.i(columnUpdater, columnPolicy, uiNode.d());
            nog.i(columnUpdater, columnLocalMap, uiNode.f());
            nog.f(columnUpdater, columnKeyHash, uiNode.c());
            nog.g(columnUpdater, uiNode.a());
            nog.i(columnUpdater, columnModifier, uiNode.e());
            vr1 columnScope = vr1.a;
            uaa.a modifierCompanion = uaa.a_4;
            // This single 16 sets the banner's outer and inner padding, the gap before the text
            // column, and the footer insets.
            float padding = 16;
            uaa bannerOuterModifier = jre.h(ihb.n(modifierCompanion, xo4.m(padding)), 0.0F, 1, null);
            k09 theme = k09.a;
            int themeFlags = k09.b;
            uaa bannerModifier = ihb.n(jj0.d(hh1.a(bannerOuterModifier, theme.d(startedComposer, themeFlags).e()), theme.a(startedComposer, themeFlags).a0(), null, 2, null), xo4.m(padding));
            gh.c centerVertically = alignment.i();
            // Banner row: icon followed by title and description
            q19 rowPolicy = ugd.b(arrangement.j(), centerVertically, startedComposer, 48);
            int rowKeyHash = Long.hashCode(rf2.b(startedComposer, 0));
            kj2 rowLocalMap = startedComposer.t();
            uaa rowModifier = hh2.e(startedComposer, bannerModifier);
            zf6<sg2> rowConstructor = uiNode.b();
            if (startedComposer.l() == null) {
                rf2.d();
            }
            startedComposer.L();
            if (startedComposer.h()) {
                startedComposer.I(rowConstructor);
            } else {
                startedComposer.u();
            }
            ih2 rowUpdater = nog.c(startedComposer);
            nog.i(rowUpdater, rowPolicy, uiNode.d());
            nog.i(rowUpdater, rowLocalMap, uiNode.f());
            nog.f(rowUpdater, rowKeyHash, uiNode.c());
            nog.g(rowUpdater, uiNode.a());
            nog.i(rowUpdater, rowModifier, uiNode.e());
            ahd rowScope = ahd.a;
            // The icon is sized 60 units; the text column starts 16 after it.
            uaa iconModifier = jre.r(modifierCompanion, xo4.m(60));
            rp1 iconTint = ((rp1.a) null).c(rp1.b, theme.a(startedComposer, themeFlags).U(), 0, 2, null);
            ja7.d(jlb.c(R.drawable.ic_lightbulb, startedComposer, 0), null, iconModifier, null, null, 0.0F, iconTint, startedComposer, elb.l | 0x1b0, 56);
            uaa textColumnOuterModifier = ihb.r(modifierCompanion, xo4.m(padding), 0.0F, 0.0F, 0.0F, 14, null);
            q19 textColumnPolicy = pr1.a(arrangement.e(), alignment.k(), startedComposer, 6);
            int textColumnKeyHash = Long.hashCode(rf2.b(startedComposer, 0));
            kj2 textColumnLocalMap = startedComposer.t();
            uaa textColumnModifier = hh2.e(startedComposer, textColumnOuterModifier);
            zf6<sg2> textColumnConstructor = uiNode.b();
            if (startedComposer.l() == null) {
                rf2.d();
            }
            startedComposer.L();
            if (startedComposer.h()) {
                startedComposer.I(textColumnConstructor);
            } else {
                startedComposer.u();
            }
            ih2 textColumnUpdater = nog.c(startedComposer);
            nog.i(textColumnUpdater, textColumnPolicy, uiNode.d());
            nog.i(textColumnUpdater, textColumnLocalMap, uiNode.f());
            nog.f(textColumnUpdater, textColumnKeyHash, uiNode.c());
            nog.g(textColumnUpdater, uiNode.a());
            nog.i(textColumnUpdater, textColumnModifier, uiNode.e());
            // Only the bottom side gets 8, separating the title from the description.
            uaa titleModifier = ihb.r(modifierCompanion, 0.0F, 0.0F, 0.0F, xo4.m(8), 7, null);
            r0g titleStyle = theme.e(startedComposer, themeFlags).A();
            oyf.j(v8f.a(R.string.crypto_biometric_auth_banner_title, startedComposer, 0), titleModifier, theme.a(startedComposer, themeFlags).J(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startedComposer, 48, 0, 131064);
            r0g descriptionStyle = theme.e(startedComposer, themeFlags).c();
            oyf.j(v8f.a(R.string.crypto_biometric_auth_banner_description, startedComposer, 0), null, theme.a(startedComposer, themeFlags).J(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, startedComposer, 0, 0, 131066);
            // These two calls pair with the text column and the banner row opened above, innermost
            // first. The outer column stays open for the items below until the final call.
            startedComposer.y();
            startedComposer.y();
            // The toggle is enabled only when supported. It shows as checked while locked out even
            // if enabling is not recorded.
            boolean supported = ((Boolean) biometricSupported.getValue()).booleanValue();
            boolean checked = ((Boolean) biometricEnabled.getValue()).booleanValue()
                    || BiometricAuthStateKt.isLockedOut(biometricAuthState);
            String title = v8f.a(R.string.label_biometric_unlock, startedComposer, 0);
            String subtitle;
            // The lockout text is reachable only when biometrics are not supported. A supported
            // state always shows the normal subtitle, even when locked out.
            if (((Boolean) biometricSupported.getValue()).booleanValue()) {
                startedComposer.Y(252835565);
                subtitle = v8f.a(R.string.subtitle_crypto_biometric_unlock, startedComposer, 0);
                startedComposer.S();
            } else if (BiometricAuthStateKt.isLockedOut(biometricAuthState)) {
                startedComposer.Y(252982505);
                subtitle = v8f.a(R.string.biometric_unlock_label_error_lockout, startedComposer, 0);
                startedComposer.S();
            } else {
                startedComposer.Y(253107435);
                subtitle = v8f.a(R.string.error_not_supported_on_this_device, startedComposer, 0);
                startedComposer.S();
            }
            // Moves onBiometricAuthToggle's field from shift 10 to shift 16, the sixth-parameter
            // slot of ToggleSectionItem.
            ToggleItemSectionKt.ToggleSectionItem(null, title, subtitle, supported, checked, onBiometricAuthToggle, startedComposer, dirty << 6 & 0x70000, 1);
            uaa optionModifier = jre.h(modifierCompanion, 0.0F, 1, null);
            String optionTitle = v8f.a(R.string.label_settings_require_password, startedComposer, 0);
            String timeoutLabel;
            // With no timeout the option shows no label and receives false from passwordTimeout !=
            // null.
            if (passwordTimeout == null) {
                startedComposer.Y(253430051);
                startedComposer.S();
                timeoutLabel = null;
            } else {
                startedComposer.Y(-961656162);
                // Moves passwordTimeout's field from shift 7 to shift 1, the first-parameter slot
                // of getLabel_KLykuaI.
                timeoutLabel = TimeOptionsKt.getLabel_KLykuaI(passwordTimeout.W(), startedComposer, dirty >> 6 & 0xe);
                startedComposer.S();
            }
            // Moves onCredentialsLockoutClick's field from shift 13 to shift 25, the
            // ninth-parameter slot. The | 6 marks the modifier field.
            OptionSectionItemKt.OptionSectionItem_IkByU14(optionModifier, optionTitle, 0L, null, timeoutLabel, null, passwordTimeout != null, null, onCredentialsLockoutClick, startedComposer, dirty << 12 & 0xe000000 | 6, 172);
            // 16 on three sides, with the second side left at its default.
            uaa footerModifier = jre.h(ihb.r(modifierCompanion, xo4.m(padding), 0.0F, xo4.m(padding), xo4.m(padding), 2, null), 0.0F, 1, null);
            r0g footerStyle = theme.e(startedComposer, themeFlags).c();
            oyf.j(v8f.a(R.string.description_settings_require_password, startedComposer, 0), footerModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, startedComposer, 48, 0, 131068);
            startedComposer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startedComposer.O();
        }
        rud scope = startedComposer.m();
        if (scope != null) {
            scope.a((restartComposer, restartChanged) -> {
                EncryptionBiometricSettingsScreenContent_mY9Nd3A(modifier, biometricAuthState, passwordTimeout, onBiometricAuthToggle, onCredentialsLockoutClick, restartComposer, w2d.a(changed | 1));
                return eng.a;
            });
        }
    }

    /**
     * Preview in the RequiresSetup state with a "never" timeout and no-op callbacks.
     */
    private static final void EncryptionBiometricSettingsScreenPreview(ih2 composer, int changed) {
        ih2 startedComposer = composer.j(-724089364);
        // Skipped only when changed is 0.
        if (startedComposer.r(changed != 0, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-724089364, changed, -1, "com.jallevo.ui.encryption.settings.EncryptionBiometricSettingsScreenPreview (EncryptionBiometricSettingsScreen.kt:52)");
            }
            uaa.a modifier = uaa.a_4;
            BiometricAuthState.RequiresSetup requiresSetup = BiometricAuthState.RequiresSetup.INSTANCE;
            rv4 timeout = rv4.l(TimeOptionsKt.getNever(rv4.c));
            // The no-op callbacks are stored once so the same instances are passed on every pass.
            Object cachedToggle = startedComposer.F();
            ih2.a composerCompanion = ih2.a_4;
            if (cachedToggle == composerCompanion.a()) {
                cachedToggle = (bg6<Boolean, eng>) enabled -> eng.a;
                startedComposer.v(cachedToggle);
            }
            bg6 onToggle = (bg6) cachedToggle;
            Object cachedLockoutClick = startedComposer.F();
            if (cachedLockoutClick == composerCompanion.a()) {
                cachedLockoutClick = (zf6<eng>) () -> eng.a;
                startedComposer.v(cachedLockoutClick);
            }
            zf6 onLockoutClick = (zf6) cachedLockoutClick;
            Object cachedBackClick = startedComposer.F();
            if (cachedBackClick == composerCompanion.a()) {
                cachedBackClick = (zf6<eng>) () -> eng.a;
                startedComposer.v(cachedBackClick);
            }
            // 224262 is 0x36C06, which presets the fields for modifier, onBiometricAuthToggle,
            // onCredentialsLockoutClick and onBackClick. The screen then inspects only
            // biometricAuthState and passwordTimeout itself.
            EncryptionBiometricSettingsScreen_Jg0PXok(modifier, requiresSetup, timeout, onToggle, onLockoutClick, (zf6) cachedBackClick, startedComposer, 224262, 0);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            startedComposer.O();
        }
        rud scope = startedComposer.m();
        if (scope != null) {
            scope.a((restartComposer, restartChanged) -> {
                EncryptionBiometricSettingsScreenPreview(restartComposer, w2d.a(changed | 1));
                return eng.a;
            });
        }
    }
}
