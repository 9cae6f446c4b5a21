package com.jallevo.ui.encryption;

import androidx.compose.foundation.c;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.f;
import androidx.compose.ui.d;

import com.jallevo.WindowsInsetsKt;
import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.settings.TimeOptionsKt;
import com.jallevo.utils.State;
import com.jallevo.widget.OptionSectionItemKt;
import com.jallevo.widget.ToggleItemSectionKt;

import kotlin.NoWhenBranchMatchedException;

import unnamed.a8b;
import unnamed.aq;
import unnamed.cc;
import unnamed.cpb;
import unnamed.f21;
import unnamed.f64;
import unnamed.fsa;
import unnamed.g01;
import unnamed.gra;
import unnamed.h64;
import unnamed.hxa;
import unnamed.i5a;
import unnamed.ida;
import unnamed.il7;
import unnamed.k65;
import unnamed.kn7;
import unnamed.kw0;
import unnamed.l01;
import unnamed.lq;
import unnamed.lz0;
import unnamed.mc9;
import unnamed.np0;
import unnamed.nr8;
import unnamed.nxa;
import unnamed.oj4;
import unnamed.ou4;
import unnamed.ow0;
import unnamed.q01;
import unnamed.q0a;
import unnamed.q39;
import unnamed.qv0;
import unnamed.sv0;
import unnamed.t99;
import unnamed.u39;
import unnamed.u6b;
import unnamed.v64;
import unnamed.vl4;
import unnamed.vm;
import unnamed.vz2;
import unnamed.wr5;
import unnamed.x64;
import unnamed.xv2;
import unnamed.yb9;
import unnamed.yq5;
import unnamed.zqb;
import unnamed.zu0;

public final class EncryptionBiometricSettingsScreenKt {

    /**
     * Settings screen with a top bar and a body chosen from hasBiometricUnlock. The four callbacks
     * must be non-null. Bit 0 of $default marks modifier as not supplied.
     */
    public static final void EncryptionBiometricSettingsScreen_Jg0PXok(
            d modifier,
            State<Boolean> hasBiometricUnlock,
            vz2 requireMasterPasswordTime,
            h64<? super Boolean, u6b> onBiometricAuthToggle,
            f64<u6b> onCredentialsLockoutClick,
            f64<u6b> onBackClick,
            q01 composer,
            int $changed,
            int $default) {
        ou4.g(hasBiometricUnlock, "hasBiometricUnlock");
        ou4.g(onBiometricAuthToggle, "onBiometricAuthToggle");
        ou4.g(onCredentialsLockoutClick, "onCredentialsLockoutClick");
        ou4.g(onBackClick, "onBackClick");
        q01 composer2 = composer.h(1782494832);
        d modifier2;
        // When bit 0 of $default is set, the passed modifier is ignored and d.a_4 is used.
        if (($default & 1) != 0) {
            modifier2 = d.a_4;
        } else {
            modifier2 = modifier;
        }
        cpb paddingValues = WindowsInsetsKt.horizontal(cpb.a_4, composer2, 8);
        // The lambdas and the restart callback capture the resolved modifier, so a recomposition
        // reuses it.
        final d screenModifier = modifier2;
        t99.b(modifier2, (v64) lz0.b(composer2, -272148428, true, new v64() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((q01) p1, ((Number) p2).intValue());
                return u6b.a;
            }

            public final void invoke(q01 composer3, int changed3) {
                // A mask result of 2 together with i() returning true skips the body through K().
                // Any other combination draws it.
                if ((changed3 & 0xb) == 2 && composer3.i()) {
                    composer3.K();
                } else {
                    composer3.A(-483455358);
                    d.a companion = d.a_4;
                    wr5 measurePolicy = kw0.a(lq.a.h(), cc.a_4.k(), composer3, 0);
                    composer3.A(-1323940314);
                    int compositeKeyHash = g01.a(composer3, 0);
                    f21 localMap = composer3.p();
                    l01.a nodeFactory = l01.d_3;
                    f64<l01> constructor = nodeFactory.a();
                    x64<q0a<l01>, q01, Integer, u6b> skippableUpdate = k65.a(companion);
                    if (!(composer3.j() instanceof aq)) {
                        g01.c();
                    }
                    composer3.H();
                    if (composer3.f()) {
                        composer3.E(constructor);
                    } else {
                        composer3.q();
                    }
                    q01 updater = a8b.a(composer3);
                    a8b.b(updater, measurePolicy, nodeFactory.c());
                    a8b.b(updater, localMap, nodeFactory.e());
                    v64 setCompositeKeyHash = nodeFactory.b();
                    if (updater.f() || !ou4.b(updater.B(), compositeKeyHash)) {
                        updater.r(compositeKeyHash);
                        updater.w(compositeKeyHash, setCompositeKeyHash);
                    }
                    skippableUpdate.invoke(q0a.a(q0a.b(composer3)), composer3, 0);
                    composer3.A(2058660585);
                    ow0 columnScope = ow0.a;
                    d fillMaxWidth = f.h(companion, 0.0F, 1, null);
                    yq5 theme = yq5.a;
                    int themeKey = yq5.b;
                    qv0 colors = theme.a(composer3, themeKey);
                    float elevation = 3;
                    // Status bar spacer tinted with the elevated surface color
                    i5a.a(zqb.c(c.d(fillMaxWidth, sv0.j(colors, xv2.k(elevation)), null, 2, null)), composer3, 0);
                    cpb paddingValues2 = WindowsInsetsKt.horizontal(cpb.a_4, composer3, 8);
                    // The top bar color uses the same elevation of 3 as the status bar spacer so
                    // both areas share one tint.
                    hxa hxaVar = nxa.a_4.d(sv0.j(theme.a(composer3, themeKey), xv2.k(elevation)), 0L, 0L, 0L, 0L, composer3, nxa.b << 15, 30);
                    final f64<u6b> backClick = onBackClick;
                    vm.c(ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda_1$encryption_release(),
                            screenModifier,
                            (v64) lz0.b(composer3, -1687754844, true, new v64() {
                                @Override
                                public Object invoke(Object p1, Object p2) {
                                    invoke((q01) p1, ((Number) p2).intValue());
                                    return u6b.a;
                                }

                                public final void invoke(q01 composer5, int changed5) {
                                    if ((changed5 & 0xb) == 2 && composer5.i()) {
                                        composer5.K();
                                    } else {
                                        oj4.a(backClick, null, false, null, null,
                                                ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda_2$encryption_release(),
                                                composer5, 196608, 30);
                                    }
                                }
                            }), null,
                            paddingValues2, hxaVar, null, composer3, 390, 72);
                    composer3.R();
                    composer3.u();
                    composer3.R();
                    composer3.R();
                }
            }
        }), null, null, null, 0, 0L, 0L, paddingValues, (x64) lz0.b(composer2, 1996474047, true, new x64() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((il7) p1, (q01) p2, ((Number) p3).intValue());
                return u6b.a;
            }

            public final void invoke(il7 paddingValues3, q01 composer3, int changed3) {
                ou4.g(paddingValues3, "paddingValues");
                // If the caller left bits 0xe empty, they are filled with 4 or 2 from
                // S(paddingValues3). The body is skipped only when the masked flags equal 18 and
                // i() is true. For example, 0x12 & 0x5b is 18 and skips, while 0 becomes 2, which
                // is not 18, so the body runs.
                if ((((changed3 & 0xe) == 0 ? changed3 | (composer3.S(paddingValues3) ? 4 : 2) : changed3) & 0x5b) == 18 && composer3.i()) {
                    composer3.K();
                } else {
                    State<Boolean> state = hasBiometricUnlock;
                    // None, Error and Loaded all render the content, and Loading renders a
                    // full-size LoadingScreen inside the scaffold padding. Any other State subtype
                    // throws.
                    if (!(state instanceof State.None) && !(state instanceof State.Error)
                            && !(state instanceof State.Loaded)) {
                        if (!(state instanceof State.Loading)) {
                            composer3.A(-2033670285);
                            composer3.R();
                            // R is called before the throw so the A/R calls stay paired on this
                            // path as well.
                            throw new NoWhenBranchMatchedException();
                        }
                        composer3.A(1381336564);
                        LoadingScreenKt.LoadingScreen_WPi__2c(f.f(e.h(d.a_4, paddingValues3), 0.0F, 1, null), null, 0L,
                                composer3, 0, 6);
                        composer3.R();
                    } else {
                        composer3.A(1380843385);
                        // The lockout-click callback is wired to the content's
                        // onRequireMasterPasswordClick parameter.
                        EncryptionBiometricSettingsScreenContent_mY9Nd3A(e.h(d.a_4, paddingValues3), hasBiometricUnlock,
                                requireMasterPasswordTime, onBiometricAuthToggle, onCredentialsLockoutClick, composer3, 64);
                        composer3.R();
                    }
                }
            }
        }), composer2, $changed & 0xe | 0x30000030, 252);
        yb9 endRestartGroup = composer2.k();
        if (endRestartGroup != null) {
            // On restart the same arguments are replayed. $default is passed unchanged, so a
            // defaulted modifier is resolved to d.a_4 again.
            endRestartGroup.a((q2, i4) -> EncryptionBiometricSettingsScreen_Jg0PXok$lambda$4(screenModifier, hasBiometricUnlock,
                    requireMasterPasswordTime, onBiometricAuthToggle, onCredentialsLockoutClick, onBackClick, $changed, $default,
                    q2, (int) i4));
        }
    }

    /**
     * Scrollable column holding an info banner, the biometric toggle, the require-password option
     * and its description.
     */
    private static final void EncryptionBiometricSettingsScreenContent_mY9Nd3A(
            d modifier,
            State<Boolean> hasBiometricUnlock,
            vz2 requireMasterPasswordTime,
            h64<? super Boolean, u6b> onBiometricAuthToggle,
            f64<u6b> onRequireMasterPasswordClick,
            q01 composer,
            int $changed) {
        q01 composer2 = composer.h(-1758143599);
        // The scroll modifier wraps the incoming modifier, which already carries the scaffold
        // padding, so the padding scrolls with the content.
        d scrollModifier = mc9.d(modifier, mc9.a(0, composer2, 0, 1), false, null, false, 14, null);
        composer2.A(-483455358);
        lq arrangement = lq.a;
        lq.m top = arrangement.h();
        cc.a alignment = cc.a_4;
        wr5 columnPolicy = kw0.a(top, alignment.k(), composer2, 0);
        composer2.A(-1323940314);
        int columnHash = g01.a(composer2, 0);
        f21 columnLocalMap = composer2.p();
        l01.a nodeFactory = l01.d_3;
        f64<l01> columnConstructor = nodeFactory.a();
        x64<q0a<l01>, q01, Integer, u6b> columnUpdate = k65.a(scrollModifier);
        if (!(composer2.j() instanceof aq)) {
            g01.c();
        }
        composer2.H();
        if (composer2.f()) {
            composer2.E(columnConstructor);
        } else {
            composer2.q();
        }
        q01 columnUpdater = a8b.a(composer2);
        a8b.b(columnUpdater, columnPolicy, nodeFactory.c());
        a8b.b(columnUpdater, columnLocalMap, nodeFactory.e());
        v64 columnSetHash = nodeFactory.b();
        if (columnUpdater.f() || !ou4.b(columnUpdater.B(), columnHash)) {
            columnUpdater.r(columnHash);
            columnUpdater.w(columnHash, columnSetHash);
        }
        columnUpdate.invoke(q0a.a(q0a.b(composer2)), composer2, 0);
        composer2.A(2058660585);
        ow0 columnScope = ow0.a;
        d.a companion = d.a_4;
        // The same 16 is used for the banner margin, the banner inner padding, the text indent and
        // the description margins.
        float spacing = 16;
        d bannerOuter = f.h(e.i(companion, xv2.k(spacing)), 0.0F, 1, null);
        yq5 theme = yq5.a;
        int themeKey = yq5.b;
        // Outer padding comes before the background and inner padding after it. The tinted area is
        // therefore inset 16 from the edges, and its content is inset another 16 inside it.
        d bannerModifier = e.i(c.d(np0.a(bannerOuter, theme.b(composer2, themeKey).c()), theme.a(composer2, themeKey).M(), null, 2, null), xv2.k(spacing));
        cc.c centerVertically = alignment.i();
        composer2.A(693286680);
        wr5 rowPolicy = q39.a(arrangement.g(), centerVertically, composer2, 48);
        composer2.A(-1323940314);
        int rowHash = g01.a(composer2, 0);
        f21 rowLocalMap = composer2.p();
        f64<l01> rowConstructor = nodeFactory.a();
        x64<q0a<l01>, q01, Integer, u6b> rowUpdate = k65.a(bannerModifier);
        if (!(composer2.j() instanceof aq)) {
            g01.c();
        }
        composer2.H();
        if (composer2.f()) {
            composer2.E(rowConstructor);
        } else {
            composer2.q();
        }
        q01 rowUpdater = a8b.a(composer2);
        a8b.b(rowUpdater, rowPolicy, nodeFactory.c());
        a8b.b(rowUpdater, rowLocalMap, nodeFactory.e());
        v64 rowSetHash = nodeFactory.b();
        if (rowUpdater.f() || !ou4.b(rowUpdater.B(), rowHash)) {
            rowUpdater.r(rowHash);
            rowUpdater.w(rowHash, rowSetHash);
        }
        rowUpdate.invoke(q0a.a(q0a.b(composer2)), composer2, 0);
        composer2.A(2058660585);
        u39 rowScope = u39.a;
        // The icon is fixed at 60 wide and high, and the text column fills the rest of the row.
        d iconModifier = f.p(companion, xv2.k(60));
        zu0 iconTint = zu0.a.b(zu0.b, theme.a(composer2, themeKey).I(), 0, 2, null);
        vl4.b(kn7.d(R.drawable.ic_lightbulb, composer2, 0), null, iconModifier, null, null, 0.0F, iconTint, composer2, 440,
                56);
        d textColumnModifier = e.m(companion, xv2.k(spacing), 0.0F, 0.0F, 0.0F, 14, null);
        lq.f center = arrangement.b();
        composer2.A(-483455358);
        wr5 textColumnPolicy = kw0.a(center, alignment.k(), composer2, 6);
        composer2.A(-1323940314);
        int textColumnHash = g01.a(composer2, 0);
        f21 textColumnLocalMap = composer2.p();
        f64<l01> textColumnConstructor = nodeFactory.a();
        x64<q0a<l01>, q01, Integer, u6b> textColumnUpdate = k65.a(textColumnModifier);
        if (!(composer2.j() instanceof aq)) {
            g01.c();
        }
        composer2.H();
        if (composer2.f()) {
            composer2.E(textColumnConstructor);
        } else {
            composer2.q();
        }
        q01 textColumnUpdater = a8b.a(composer2);
        a8b.b(textColumnUpdater, textColumnPolicy, nodeFactory.c());
        a8b.b(textColumnUpdater, textColumnLocalMap, nodeFactory.e());
        v64 textColumnSetHash = nodeFactory.b();
        if (textColumnUpdater.f() || !ou4.b(textColumnUpdater.B(), textColumnHash)) {
            textColumnUpdater.r(textColumnHash);
            textColumnUpdater.w(textColumnHash, textColumnSetHash);
        }
        textColumnUpdate.invoke(q0a.a(q0a.b(composer2)), composer2, 0);
        composer2.A(2058660585);
        // The 8 of bottom padding separates the banner title from its description.
        d titleModifier = e.m(companion, 0.0F, 0.0F, 0.0F, xv2.k(8), 7, null);
        fsa titleStyle = theme.c(composer2, themeKey).n();
        gra.b(ida.a(R.string.crypto_biometric_auth_banner_title, composer2, 0), titleModifier, theme.a(composer2, themeKey).B(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 48, 0, 65528);
        fsa bodyMedium = theme.c(composer2, themeKey).b();
        gra.b(ida.a(R.string.crypto_biometric_auth_banner_description, composer2, 0), null,
                theme.a(composer2, themeKey).B(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer2, 0, 0, 65530);
        // These calls close the text column, then the row, and must match the A calls opened for
        // them.
        composer2.R();
        composer2.u();
        composer2.R();
        composer2.R();
        composer2.R();
        composer2.u();
        composer2.R();
        composer2.R();
        // A missing value means biometric unlock is not available on this device
        boolean toggleEnabled = hasBiometricUnlock instanceof State.Loaded || hasBiometricUnlock.getValue() != null;
        // Only an explicit TRUE checks the toggle, so null and false both leave it unchecked.
        boolean toggleChecked = ou4.b(hasBiometricUnlock.getValue(), Boolean.TRUE);
        String str2 = ida.a(R.string.label_biometric_unlock, composer2, 0);
        String subtitle;
        // The subtitle depends only on whether a value is present, whatever the State subtype. A
        // Loaded state with a null value is therefore enabled but still shows the not-supported
        // text.
        if (hasBiometricUnlock.getValue() != null) {
            composer2.A(-1219848984);
            subtitle = ida.a(R.string.subtitle_crypto_biometric_unlock, composer2, 0);
            composer2.R();
        } else {
            composer2.A(-1219754682);
            subtitle = ida.a(R.string.error_not_supported_on_this_device, composer2, 0);
            composer2.R();
        }
        // The toggle callback's bits sit at 0x1c00 in this method's flags, as its fourth argument.
        // Shifting left by 6 moves them to 0x70000, the slot of ToggleSectionItem's sixth
        // argument.
        ToggleItemSectionKt.ToggleSectionItem(null, str2, subtitle, toggleEnabled, toggleChecked, onBiometricAuthToggle, composer2,
                $changed << 6 & 0x70000, 1);
        d optionModifier = f.h(companion, 0.0F, 1, null);
        String string = ida.a(R.string.label_settings_require_password, composer2, 0);
        composer2.A(1346136107);
        // A null time gives no label and passes false as the option's boolean flag. The row is
        // still drawn.
        String timeLabel = requireMasterPasswordTime == null ? null
                : TimeOptionsKt.getLabel_KLykuaI(requireMasterPasswordTime.X(), composer2, $changed >> 6 & 0xe);
        composer2.R();
        OptionSectionItemKt.OptionSectionItem_IkByU14(optionModifier, string, 0L, null, timeLabel, null,
                requireMasterPasswordTime != null, null, onRequireMasterPasswordClick, composer2,
                $changed << 12 & 0xe000000 | 6, 172);
        // The description has no top padding, so it sits directly under the option row.
        d descriptionModifier = f.h(e.m(companion, xv2.k(spacing), 0.0F, xv2.k(spacing), xv2.k(spacing), 2, null), 0.0F, 1, null);
        fsa descriptionStyle = theme.c(composer2, themeKey).b();
        gra.b(ida.a(R.string.description_settings_require_password, composer2, 0), descriptionModifier, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer2, 48, 0, 65532);
        // This closes the outer scrolling column opened at the start of the method.
        composer2.R();
        composer2.u();
        composer2.R();
        composer2.R();
        yb9 endRestartGroup = composer2.k();
        if (endRestartGroup != null) {
            endRestartGroup.a((q5, i2) -> EncryptionBiometricSettingsScreenContent_mY9Nd3A$lambda$8(modifier, hasBiometricUnlock,
                    requireMasterPasswordTime, onBiometricAuthToggle, onRequireMasterPasswordClick, $changed, q5, (int) i2));
        }
    }

    /**
     * Preview with biometric unlock loaded as TRUE, the never time option and no-op callbacks.
     */
    private static final void EncryptionBiometricSettingsScreenPreview(q01 composer, int $changed) {
        q01 composer2 = composer.h(-878234609);
        if ($changed == 0 && composer2.i()) {
            composer2.K();
        } else {
            EncryptionBiometricSettingsScreen_Jg0PXok(d.a_4, State.Companion.Loaded(Boolean.TRUE),
                    vz2.k(TimeOptionsKt.getNever(vz2.c)),
                    it -> EncryptionBiometricSettingsScreenPreview$lambda$0((boolean) it),
                    () -> EncryptionBiometricSettingsScreenPreview$lambda$1(),
                    () -> EncryptionBiometricSettingsScreenPreview$lambda$2(), composer2, 224326, 0);
        }
        yb9 endRestartGroup = composer2.k();
        if (endRestartGroup != null) {
            endRestartGroup.a((q2, i2) -> EncryptionBiometricSettingsScreenPreview$lambda$3($changed, q2, (int) i2));
        }
    }

    /**
     * No-op toggle handler for the preview.
     */
    private static final u6b EncryptionBiometricSettingsScreenPreview$lambda$0(boolean it) {
        return u6b.a;
    }

    private static final u6b EncryptionBiometricSettingsScreenPreview$lambda$1() {
        return u6b.a;
    }

    private static final u6b EncryptionBiometricSettingsScreenPreview$lambda$2() {
        return u6b.a;
    }

    /**
     * Restart entry for the content. It sets bit 0 of the flags before passing them through nr8.a.
     */
    private static final u6b EncryptionBiometricSettingsScreenContent_mY9Nd3A$lambda$8(
            d $modifier,
            State $hasBiometricUnlock,
            vz2 $requireMasterPasswordTime,
            h64 $onBiometricAuthToggle,
            f64 $onRequireMasterPasswordClick,
            int $$changed,
            q01 composer,
            int i) {
        ou4.g($modifier, "$modifier");
        ou4.g($hasBiometricUnlock, "$hasBiometricUnlock");
        ou4.g($onBiometricAuthToggle, "$onBiometricAuthToggle");
        ou4.g($onRequireMasterPasswordClick, "$onRequireMasterPasswordClick");
        EncryptionBiometricSettingsScreenContent_mY9Nd3A($modifier, $hasBiometricUnlock, $requireMasterPasswordTime, $onBiometricAuthToggle, $onRequireMasterPasswordClick, composer, nr8.a($$changed | 1));
        return u6b.a;
    }

    /**
     * Restart entry for the preview, with bit 0 of the flags set.
     */
    private static final u6b EncryptionBiometricSettingsScreenPreview$lambda$3(int $changed, q01 composer, int i) {
        EncryptionBiometricSettingsScreenPreview(composer, nr8.a($changed | 1));
        return u6b.a;
    }

    /**
     * Restart entry for the screen. The modifier may be null here because bit 0 of $$default
     * covers it.
     */
    private static final u6b EncryptionBiometricSettingsScreen_Jg0PXok$lambda$4(
            d $modifier,
            State $hasBiometricUnlock,
            vz2 $requireMasterPasswordTime,
            h64 $onBiometricAuthToggle,
            f64 $onCredentialsLockoutClick,
            f64 $onBackClick,
            int $$changed,
            int $$default,
            q01 composer,
            int i) {
        ou4.g($hasBiometricUnlock, "$hasBiometricUnlock");
        ou4.g($onBiometricAuthToggle, "$onBiometricAuthToggle");
        ou4.g($onCredentialsLockoutClick, "$onCredentialsLockoutClick");
        ou4.g($onBackClick, "$onBackClick");
        EncryptionBiometricSettingsScreen_Jg0PXok($modifier, $hasBiometricUnlock, $requireMasterPasswordTime, $onBiometricAuthToggle, $onCredentialsLockoutClick, $onBackClick, composer, nr8.a($$changed | 1), $$default);
        return u6b.a;
    }
}
