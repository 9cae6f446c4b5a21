package com.jallevo.encryption;

import androidx.compose.foundation.c;
import androidx.compose.foundation.d;
import androidx.compose.foundation.i;
import androidx.compose.foundation.layout.f;
import androidx.compose.ui.e;

import com.jallevo.WindowsInsetsKt;
import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.settings.TimeOptionsKt;
import com.jallevo.utils.State;
import com.jallevo.widget.ToggleItemSectionKt;

import unnamed.a47;
import unnamed.aj2;
import unnamed.ap3;
import unnamed.cj2;
import unnamed.ct2;
import unnamed.dg6;
import unnamed.do3;
import unnamed.ek5;
import unnamed.er5;
import unnamed.f56;
import unnamed.f96;
import unnamed.fk5;
import unnamed.gf0;
import unnamed.gk5;
import unnamed.hf0;
import unnamed.ia3;
import unnamed.ia5;
import unnamed.jc0;
import unnamed.jr6;
import unnamed.js6;
import unnamed.kg0;
import unnamed.kh4;
import unnamed.ki2;
import unnamed.ki7;
import unnamed.ko1;
import unnamed.l03;
import unnamed.li4;
import unnamed.m8;
import unnamed.m93;
import unnamed.mg0;
import unnamed.mi2;
import unnamed.ng7;
import unnamed.nj;
import unnamed.nj0;
import unnamed.op5;
import unnamed.pj0;
import unnamed.qj0;
import unnamed.qr1;
import unnamed.qs2;
import unnamed.rf0;
import unnamed.rv6;
import unnamed.sk0;
import unnamed.sn;
import unnamed.sv6;
import unnamed.tf0;
import unnamed.u00;
import unnamed.uj5;
import unnamed.vj0;
import unnamed.w8;
import unnamed.xi0;
import unnamed.xq2;
import unnamed.y77;
import unnamed.yn;
import unnamed.z27;
import unnamed.z77;

/**
 * Settings screen for biometric unlock: a top bar with back navigation, a tip banner, the
 * biometric toggle and the require-master-password option. Each composable here passes a Restart
 * holding its arguments to scope.a when y() returns a scope.
 */
public final class EncryptionBiometricSettingsScreenKt {
   /**
    * Each parameter owns a 3-bit slot of changed, in order: modifier 0xe, hasBiometricUnlock 0x70,
    * requireMasterPasswordTime 0x380, onBiometricAuthToggle 0x1c00, onCredentialsLockoutClick
    * 0xe000, onBackClick 0x70000; bit 0 is kept apart. requireMasterPasswordTime may be null.
    * onCredentialsLockoutClick becomes the click handler of the require-password option.
    */
   public static final void EncryptionBiometricSettingsScreen_Jg0PXok(e modifier, State<Boolean> hasBiometricUnlock, qr1 requireMasterPasswordTime, mi2<? super Boolean, z27> onBiometricAuthToggle, ki2<z27> onCredentialsLockoutClick, ki2<z27> onBackClick, qj0 parentComposer, int changed, int defaults) {
      l03.g(hasBiometricUnlock, "hasBiometricUnlock");
      l03.g(onBiometricAuthToggle, "onBiometricAuthToggle");
      l03.g(onCredentialsLockoutClick, "onCredentialsLockoutClick");
      l03.g(onBackClick, "onBackClick");
      qj0 composer = parentComposer.q(-794528614);
      e resolvedModifier;
      // Bit 1 of defaults means modifier was omitted; the passed value is then ignored.
      if ((defaults & 1) != 0) {
         resolvedModifier = e.b_3;
      } else {
         resolvedModifier = modifier;
      }

      if (vj0.K()) {
         vj0.V(-794528614, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreen (EncryptionBiometricSettingsScreen.kt:76)");
      }

      ng7 insets = WindowsInsetsKt.horizontal(ng7.a_4, composer, 8);

      // Top bar slot: a column holding a tinted strip and the app bar with the back icon. dirty is
      // the screen's own changed value.
      final class TopBar extends m93 implements aj2 {
         final e modifier;
         final int dirty;
         final ki2<z27> onBackClick;

         public TopBar(e modifier, int dirty, ki2<z27> onBackClick) {
            super(2);
            this.modifier = modifier;
            this.dirty = dirty;
            this.onBackClick = onBackClick;
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            invoke((qj0) composer, ((Number) changed).intValue());
            return z27.a;
         }

         public final void invoke(qj0 composer, int changed) {
            // 0xb keeps bit 0 and bits 1 and 3 of slot 0. B() runs instead of drawing only when
            // that reads exactly 2 (bit 0 clear, slot 0 reads 2) and t() also holds.
            if ((changed & 0xb) == 2 && composer.t()) {
               composer.B();
            } else {
               if (vj0.K()) {
                  vj0.V(1881196886, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreen.<anonymous> (EncryptionBiometricSettingsScreen.kt:81)");
               }

               composer.e(-483455358);
               e.a companion = e.b_3;
               ap3 columnPolicy = kg0.a(yn.a.h(), m8.a_4.j(), composer, 0);
               composer.e(-1323940314);
               int columnHash = nj0.a(composer, 0);
               sk0 columnLocals = composer.F();
               pj0.a node = pj0.d_3;
               ki2<pj0> columnFactory = node.a();
               cj2<f56<pj0>, qj0, Integer, z27> columnContent = ia3.b(companion);
               if (!(composer.v() instanceof sn)) {
                  nj0.c();
               }

               composer.s();
               if (composer.n()) {
                  composer.m(columnFactory);
               } else {
                  composer.H();
               }

               qj0 columnUpdater = a47.a(composer);
               a47.b(columnUpdater, columnPolicy, node.e());
               a47.b(columnUpdater, columnLocals, node.g());
               aj2 columnSetHash = node.b();
               // The hash is written on first insertion (n()) or when the stored value differs
               // from columnHash. An equal hash sets nothing again.
               if (columnUpdater.n() || !l03.b(columnUpdater.f(), columnHash)) {
                  columnUpdater.I(columnHash);
                  columnUpdater.R(columnHash, columnSetHash);
               }

               columnContent.invoke(f56.a(f56.b(composer)), composer, 0);
               composer.e(2058660585);
               mg0 columnScope = mg0.a;
               e fillWidth = f.h(companion, 0.0F, 1, null);
               do3 theme = do3.a;
               int themeKey = do3.b;
               rf0 colorScheme = theme.a(composer, themeKey);
               float elevation = 3;
               // Status bar backdrop tinted like the elevated app bar
               f96.a(ki7.c(c.b(fillWidth, tf0.i(colorScheme, ko1.h(elevation)), null, 2, null)), composer, 0);
               ng7 barInsets = WindowsInsetsKt.horizontal(ng7.a_4, composer, 8);
               // Uses the same colour call and elevation as the strip above. Change both together,
               // or the strip and the bar no longer match.
               rv6 barColors = sv6.a_4.c(tf0.i(theme.a(composer, themeKey), ko1.h(elevation)), 0L, 0L, 0L, 0L, composer, sv6.b << 15, 30);
               int barDirty = this.dirty;
               // barDirty << 3 & 0x70 moves the outer modifier slot (0xe) to slot 1, where
               // this.modifier is passed. 0x186 puts 6 in slot 0 and 6 in slot 2 (0x180 = 6 << 6),
               // the two lambda arguments.
               nj.c(ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda_1$encryption_release(), this.modifier, (aj2) xi0.b(composer, -855052314, true, new BackNavigationIcon(this.onBackClick, barDirty)), null, barInsets, barColors, null, composer, barDirty << 3 & 0x70 | 0x186, 72);
               // Closers run in reverse of the openers: M for e(2058660585), O for s(), then M, M
               // for the two outer e calls. Keep each pair together when editing.
               composer.M();
               composer.O();
               composer.M();
               composer.M();
               if (vj0.K()) {
                  vj0.U();
               }
            }
         }
      }

      // Content slot, given the padding from op5.a. Draws the content, a loading screen or
      // nothing, depending on the hasBiometricUnlock subtype.
      final class Body extends m93 implements cj2 {
         final State<Boolean> hasBiometricUnlock;
         final qr1 requireMasterPasswordTime;
         final mi2<? super Boolean, z27> onBiometricAuthToggle;
         final ki2<z27> onCredentialsLockoutClick;
         final int dirty;

         public Body(State<Boolean> hasBiometricUnlock, qr1 requireMasterPasswordTime, mi2<? super Boolean, z27> onBiometricAuthToggle, ki2<z27> onCredentialsLockoutClick, int dirty) {
            super(3);
            this.hasBiometricUnlock = hasBiometricUnlock;
            this.requireMasterPasswordTime = requireMasterPasswordTime;
            this.onBiometricAuthToggle = onBiometricAuthToggle;
            this.onCredentialsLockoutClick = onCredentialsLockoutClick;
            this.dirty = dirty;
         }

         @Override
         public Object invoke(Object paddingValues, Object composer, Object changed) {
            invoke((kh4) paddingValues, (qj0) composer, ((Number) changed).intValue());
            return z27.a;
         }

         public final void invoke(kh4 paddingValues, qj0 composer, int changed) {
            l03.g(paddingValues, "paddingValues");
            // With no caller info in slot 0, paddingValues is compared with its last value: 4 if
            // it changed, 2 if not.
            if ((changed & 0xe) == 0) {
               changed |= composer.Q(paddingValues) ? 4 : 2;
            }

            // 0x5b keeps bit 0 and bits 1, 3, 4 and 6. 18 = 2 + (2 << 3), so both slots must read
            // 2 and bit 0 must be clear.
            if ((changed & 0x5b) == 18 && composer.t()) {
               composer.B();
            } else {
               if (vj0.K()) {
                  vj0.V(1348132523, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreen.<anonymous> (EncryptionBiometricSettingsScreen.kt:109)");
               }

               State<Boolean> state = this.hasBiometricUnlock;
               // Content is shown for every state except loading
               if (state instanceof State.None || state instanceof State.Error || state instanceof State.Loaded) {
                  composer.e(-1913088143);
                  e contentModifier = androidx.compose.foundation.layout.e.h(e.b_3, paddingValues);
                  int bodyDirty = this.dirty;
                  // Slots 2, 3 and 4 match between the screen and the content, so they are copied
                  // as is. 0x40 sets the top bit of slot 1 (hasBiometricUnlock). The modifier slot
                  // stays 0 because contentModifier is built here.
                  EncryptionBiometricSettingsScreenContent_mY9Nd3A(contentModifier, this.hasBiometricUnlock, this.requireMasterPasswordTime, this.onBiometricAuthToggle, this.onCredentialsLockoutClick, composer, bodyDirty & 0x380 | 0x40 | bodyDirty & 0x1c00 | bodyDirty & 0xe000);
                  composer.M();
               } else if (state instanceof State.Loading) {
                  composer.e(-1913087638);
                  LoadingScreenKt.LoadingScreen(androidx.compose.foundation.layout.e.h(e.b_3, paddingValues), null, composer, 0, 2);
                  composer.M();
               } else {
                  composer.e(-1913087480);
                  composer.M();
               }

               if (vj0.K()) {
                  vj0.U();
               }
            }
         }
      }

      // changed & 0xe forwards the modifier slot. 0x30 = 6 << 3 marks TopBar (argument 1) and
      // 0x30000000 = 6 << 27 marks Body (argument 9).
      op5.a(resolvedModifier, (aj2) xi0.b(composer, 1881196886, true, new TopBar(resolvedModifier, changed, onBackClick)), null, null, null, 0, 0L, 0L, insets, (cj2) xi0.b(composer, 1348132523, true, new Body(hasBiometricUnlock, requireMasterPasswordTime, onBiometricAuthToggle, onCredentialsLockoutClick, changed)), composer, changed & 0xe | 0x30000030, 252);
      if (vj0.K()) {
         vj0.U();
      }

      er5 scope = composer.y();
      // When y() returns null, no Restart is handed over.
      if (scope != null) {
         // Re-runs the screen with the arguments it captured. changed | 1 sets bit 0 before ia5.a
         // is applied.
         final class Restart extends m93 implements aj2 {
            final e modifier;
            final State<Boolean> hasBiometricUnlock;
            final qr1 requireMasterPasswordTime;
            final mi2<? super Boolean, z27> onBiometricAuthToggle;
            final ki2<z27> onCredentialsLockoutClick;
            final ki2<z27> onBackClick;
            final int changed;
            final int defaults;

            public Restart(e modifier, State<Boolean> hasBiometricUnlock, qr1 requireMasterPasswordTime, mi2<? super Boolean, z27> onBiometricAuthToggle, ki2<z27> onCredentialsLockoutClick, ki2<z27> onBackClick, int changed, int defaults) {
               super(2);
               this.modifier = modifier;
               this.hasBiometricUnlock = hasBiometricUnlock;
               this.requireMasterPasswordTime = requireMasterPasswordTime;
               this.onBiometricAuthToggle = onBiometricAuthToggle;
               this.onCredentialsLockoutClick = onCredentialsLockoutClick;
               this.onBackClick = onBackClick;
               this.changed = changed;
               this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((qj0) composer, ((Number) force).intValue());
               return z27.a;
            }

            public final void invoke(qj0 composer, int force) {
               EncryptionBiometricSettingsScreen_Jg0PXok(this.modifier, this.hasBiometricUnlock, this.requireMasterPasswordTime, this.onBiometricAuthToggle, this.onCredentialsLockoutClick, this.onBackClick, composer, ia5.a(this.changed | 1), this.defaults);
            }
         }
         // Holds resolvedModifier but the original defaults, so on a re-run with defaults bit 1
         // set, e.b_3 is used again.
         scope.a(new Restart(resolvedModifier, hasBiometricUnlock, requireMasterPasswordTime, onBiometricAuthToggle, onCredentialsLockoutClick, onBackClick, changed, defaults));
      }

   }

   /**
    * Scrollable column: tip banner, biometric toggle, require-master-password option and its
    * description. Slots: modifier 0xe, hasBiometricUnlock 0x70, requireMasterPasswordTime 0x380,
    * onBiometricAuthToggle 0x1c00, onRequireMasterPasswordClick 0xe000. There is no skip test, so
    * every call draws.
    */
   private static final void EncryptionBiometricSettingsScreenContent_mY9Nd3A(e modifier, State<Boolean> hasBiometricUnlock, qr1 requireMasterPasswordTime, mi2<? super Boolean, z27> onBiometricAuthToggle, ki2<z27> onRequireMasterPasswordClick, qj0 parentComposer, int changed) {
      qj0 composer = parentComposer.q(-1051702503);
      if (vj0.K()) {
         vj0.V(-1051702503, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreenContent (EncryptionBiometricSettingsScreen.kt:139)");
      }

      e scrollModifier = i.d(modifier, i.a(0, composer, 0, 1), false, null, false, 14, null);
      composer.e(-483455358);
      yn arrangement = yn.a;
      yn.l top = arrangement.h();
      m8.a alignment = m8.a_4;
      ap3 columnPolicy = kg0.a(top, alignment.j(), composer, 0);
      composer.e(-1323940314);
      int columnHash = nj0.a(composer, 0);
      sk0 columnLocals = composer.F();
      pj0.a node = pj0.d_3;
      ki2<pj0> columnFactory = node.a();
      cj2<f56<pj0>, qj0, Integer, z27> columnContent = ia3.b(scrollModifier);
      if (!(composer.v() instanceof sn)) {
         nj0.c();
      }

      composer.s();
      if (composer.n()) {
         composer.m(columnFactory);
      } else {
         composer.H();
      }

      qj0 columnUpdater = a47.a(composer);
      a47.b(columnUpdater, columnPolicy, node.e());
      a47.b(columnUpdater, columnLocals, node.g());
      aj2 columnSetHash = node.b();
      if (columnUpdater.n() || !l03.b(columnUpdater.f(), columnHash)) {
         columnUpdater.I(columnHash);
         columnUpdater.R(columnHash, columnSetHash);
      }

      columnContent.invoke(f56.a(f56.b(composer)), composer, 0);
      composer.e(2058660585);
      mg0 columnScope = mg0.a;
      e.a companion = e.b_3;
      float padding = 16;
      e bannerOuter = f.h(androidx.compose.foundation.layout.e.i(companion, ko1.h(padding)), 0.0F, 1, null);
      do3 theme = do3.a;
      int themeKey = do3.b;
      e bannerModifier = androidx.compose.foundation.layout.e.i(c.b(jc0.a(bannerOuter, theme.b(composer, themeKey).c()), theme.a(composer, themeKey).z(), null, 2, null), ko1.h(padding));
      m8.c centerVertically = alignment.h();
      composer.e(693286680);
      ap3 rowPolicy = ek5.a(arrangement.g(), centerVertically, composer, 48);
      composer.e(-1323940314);
      int rowHash = nj0.a(composer, 0);
      sk0 rowLocals = composer.F();
      ki2<pj0> rowFactory = node.a();
      cj2<f56<pj0>, qj0, Integer, z27> rowContent = ia3.b(bannerModifier);
      if (!(composer.v() instanceof sn)) {
         nj0.c();
      }

      composer.s();
      if (composer.n()) {
         composer.m(rowFactory);
      } else {
         composer.H();
      }

      qj0 rowUpdater = a47.a(composer);
      a47.b(rowUpdater, rowPolicy, node.e());
      a47.b(rowUpdater, rowLocals, node.g());
      aj2 rowSetHash = node.b();
      if (rowUpdater.n() || !l03.b(rowUpdater.f(), rowHash)) {
         rowUpdater.I(rowHash);
         rowUpdater.R(rowHash, rowSetHash);
      }

      rowContent.invoke(f56.a(f56.b(composer)), composer, 0);
      composer.e(2058660585);
      gk5 rowScope = gk5.a;
      e iconModifier = f.n(companion, ko1.h(60));
      hf0 iconTint = hf0.a.b(hf0.b, theme.a(composer, themeKey).v(), 0, 2, null);
      qs2.b(li4.d(com.jallevo.ui.encryption.R.drawable.ic_lightbulb, composer, 0), null, iconModifier, null, null, 0.0F, iconTint, composer, 440, 56);
      e textColumnModifier = androidx.compose.foundation.layout.e.m(companion, ko1.h(padding), 0.0F, 0.0F, 0.0F, 14, null);
      yn.e textArrangement = arrangement.b();
      composer.e(-483455358);
      ap3 textColumnPolicy = kg0.a(textArrangement, alignment.j(), composer, 6);
      composer.e(-1323940314);
      int textColumnHash = nj0.a(composer, 0);
      sk0 textColumnLocals = composer.F();
      ki2<pj0> textColumnFactory = node.a();
      cj2<f56<pj0>, qj0, Integer, z27> textColumnContent = ia3.b(textColumnModifier);
      if (!(composer.v() instanceof sn)) {
         nj0.c();
      }

      composer.s();
      if (composer.n()) {
         composer.m(textColumnFactory);
      } else {
         composer.H();
      }

      qj0 textColumnUpdater = a47.a(composer);
      a47.b(textColumnUpdater, textColumnPolicy, node.e());
      a47.b(textColumnUpdater, textColumnLocals, node.g());
      aj2 textColumnSetHash = node.b();
      if (textColumnUpdater.n() || !l03.b(textColumnUpdater.f(), textColumnHash)) {
         textColumnUpdater.I(textColumnHash);
         textColumnUpdater.R(textColumnHash, textColumnSetHash);
      }

      textColumnContent.invoke(f56.a(f56.b(composer)), composer, 0);
      composer.e(2058660585);
      e bannerTitleModifier = androidx.compose.foundation.layout.e.m(companion, 0.0F, 0.0F, 0.0F, ko1.h(8), 7, null);
      js6 bannerTitleStyle = theme.c(composer, themeKey).n();
      jr6.b(dg6.a(com.jallevo.ui.encryption.R.string.crypto_biometric_auth_banner_title, composer, 0), bannerTitleModifier, theme.a(composer, themeKey).o(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerTitleStyle, composer, 48, 0, 65528);
      js6 bannerDescriptionStyle = theme.c(composer, themeKey).b();
      jr6.b(dg6.a(com.jallevo.ui.encryption.R.string.crypto_biometric_auth_banner_description, composer, 0), null, theme.a(composer, themeKey).o(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerDescriptionStyle, composer, 0, 0, 65530);
      // The first four closers end the text column and the next four end the banner row. The outer
      // column stays open until the description below is added.
      composer.M();
      composer.O();
      composer.M();
      composer.M();
      composer.M();
      composer.O();
      composer.M();
      composer.M();
      // Loaded always enables the toggle. Any other state enables it only with a non-null value,
      // so an Error that still holds a value stays usable. Only TRUE checks it; null and false
      // leave it unchecked.
      boolean toggleEnabled = hasBiometricUnlock instanceof State.Loaded || hasBiometricUnlock.getValue() != null;
      boolean toggleChecked = l03.b(hasBiometricUnlock.getValue(), Boolean.TRUE);
      String toggleTitle = dg6.a(com.jallevo.ui.encryption.R.string.label_biometric_unlock, composer, 0);
      String toggleSubtitle;
      // A null value means the device lacks support, and that reason replaces the normal subtitle.
      if (hasBiometricUnlock.getValue() != null) {
         composer.e(-975383511);
         toggleSubtitle = dg6.a(com.jallevo.ui.encryption.R.string.subtitle_crypto_biometric_unlock, composer, 0);
         composer.M();
      } else {
         composer.e(-975383416);
         toggleSubtitle = dg6.a(com.jallevo.ui.encryption.R.string.error_not_supported_on_this_device, composer, 0);
         composer.M();
      }

      // changed << 6 & 0x70000 moves the toggle callback's slot (0x1c00) to slot 5, where
      // onBiometricAuthToggle is passed.
      ToggleItemSectionKt.ToggleSectionItem(null, toggleTitle, toggleSubtitle, toggleEnabled, toggleChecked, onBiometricAuthToggle, composer, changed << 6 & 0x70000, 1);
      e requirePasswordModifier = f.h(companion, 0.0F, 1, null);
      String requirePasswordTitle = dg6.a(com.jallevo.ui.encryption.R.string.label_settings_require_password, composer, 0);
      // The e/M pair runs whether or not the time is null, so the call count stays fixed.
      composer.e(-975383110);
      // A null time gives no subtitle, and the option below is then disabled too.
      String requirePasswordSubtitle = requireMasterPasswordTime == null ? null : TimeOptionsKt.getLabel_KLykuaI(requireMasterPasswordTime.R(), composer, changed >> 6 & 0xe);
      composer.M();
      // defaults 172 = 0x80 | 0x20 | 8 | 4: endWidgetSlot, startImage, titleStyle and titleColor
      // take their defaults, so the 0L and nulls passed for them are ignored. 6 marks the modifier
      // slot. changed << 12 & 0xe000000 moves the click callback's slot (0xe000) to onClick's slot
      // 8.
      OptionSectionItem_IkByU14(requirePasswordModifier, requirePasswordTitle, 0L, null, requirePasswordSubtitle, null, requireMasterPasswordTime != null, null, onRequireMasterPasswordClick, composer, 6 | changed << 12 & 0xe000000, 172);
      e requirePasswordDescriptionModifier = f.h(androidx.compose.foundation.layout.e.m(companion, ko1.h(padding), 0.0F, ko1.h(padding), ko1.h(padding), 2, null), 0.0F, 1, null);
      js6 requirePasswordDescriptionStyle = theme.c(composer, themeKey).b();
      jr6.b(dg6.a(com.jallevo.ui.encryption.R.string.description_settings_require_password, composer, 0), requirePasswordDescriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, requirePasswordDescriptionStyle, composer, 48, 0, 65532);
      composer.M();
      composer.O();
      composer.M();
      composer.M();
      if (vj0.K()) {
         vj0.U();
      }

      er5 scope = composer.y();
      if (scope != null) {
         final class Restart extends m93 implements aj2 {
            final e modifier;
            final State<Boolean> hasBiometricUnlock;
            final qr1 requireMasterPasswordTime;
            final mi2<? super Boolean, z27> onBiometricAuthToggle;
            final ki2<z27> onRequireMasterPasswordClick;
            final int changed;

            public Restart(e modifier, State<Boolean> hasBiometricUnlock, qr1 requireMasterPasswordTime, mi2<? super Boolean, z27> onBiometricAuthToggle, ki2<z27> onRequireMasterPasswordClick, int changed) {
               super(2);
               this.modifier = modifier;
               this.hasBiometricUnlock = hasBiometricUnlock;
               this.requireMasterPasswordTime = requireMasterPasswordTime;
               this.onBiometricAuthToggle = onBiometricAuthToggle;
               this.onRequireMasterPasswordClick = onRequireMasterPasswordClick;
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((qj0) composer, ((Number) force).intValue());
               return z27.a;
            }

            public final void invoke(qj0 composer, int force) {
               EncryptionBiometricSettingsScreenContent_mY9Nd3A(this.modifier, this.hasBiometricUnlock, this.requireMasterPasswordTime, this.onBiometricAuthToggle, this.onRequireMasterPasswordClick, composer, ia5.a(this.changed | 1));
            }
         }
         scope.a(new Restart(modifier, hasBiometricUnlock, requireMasterPasswordTime, onBiometricAuthToggle, onRequireMasterPasswordClick, changed));
      }

   }

   /**
    * Design-time preview. Loaded(TRUE) gives an enabled, checked toggle, and every callback does
    * nothing.
    */
   private static final void EncryptionBiometricSettingsScreenPreview(qj0 parentComposer, int changed) {
      qj0 composer = parentComposer.q(-853871781);
      // Any non-zero changed forces drawing. With zero, t() decides whether B() runs instead.
      if (changed != 0 || !composer.t()) {
         if (vj0.K()) {
            vj0.V(-853871781, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreenPreview (EncryptionBiometricSettingsScreen.kt:57)");
         }

         // 224326 = 0x36C46: slot 0 is 6, slot 1 is 8, slot 2 is 0, and slots 3 to 5 (the three
         // callbacks) are 6 each.
         EncryptionBiometricSettingsScreen_Jg0PXok(e.b_3, State.Companion.Loaded(Boolean.TRUE), qr1.h(TimeOptionsKt.getNever(qr1.c)), PreviewToggleAction.INSTANCE, PreviewLockoutAction.INSTANCE, PreviewBackAction.INSTANCE, composer, 224326, 0);
         if (vj0.K()) {
            vj0.U();
         }
      } else {
         composer.B();
      }

      er5 scope = composer.y();
      if (scope != null) {
         final class Restart extends m93 implements aj2 {
            final int changed;

            public Restart(int changed) {
               super(2);
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((qj0) composer, ((Number) force).intValue());
               return z27.a;
            }

            public final void invoke(qj0 composer, int force) {
               EncryptionBiometricSettingsScreenPreview(composer, ia5.a(this.changed | 1));
            }
         }
         scope.a(new Restart(changed));
      }

   }

   /**
    * Row with an optional 40-size start image box, a title, an optional subtitle and an end slot
    * given start padding. Bits of defaults in parameter order: 1 modifier, 2 title, 4 titleColor,
    * 8 titleStyle, 0x10 subtitle, 0x20 startImage, 0x40 enabled, 0x80 endWidgetSlot, 0x100
    * onClick. Slot k of changed is bits 3k+1 to 3k+3.
    */
   private static final void OptionSectionItem_IkByU14(e modifier, String title, long titleColor, js6 titleStyle, String subtitle, ct2 startImage, boolean enabled, cj2<? super kh4, ? super qj0, ? super Integer, z27> endWidgetSlot, ki2<z27> onClick, qj0 parentComposer, int changed, int defaults) {
      qj0 composer = parentComposer.q(146137231);
      int modifierDefault = defaults & 1;
      int dirty;
      // An omitted argument gets 6 in its slot (0x30 = 6 << 3, up to 0x6000000 = 6 << 24). A
      // supplied one without caller info gets 4 if it changed since the last pass, else 2.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composer.Q(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int titleDefault = defaults & 2;
      if (titleDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composer.Q(title) ? 32 : 16;
      }

      int titleColorDefault = defaults & 4;
      if (titleColorDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composer.j(titleColor) ? 256 : 128;
      }

      js6 resolvedTitleStyle;
      if ((changed & 0x1c00) == 0) {
         int titleStyleDirty;
         // A defaulted titleStyle comes from the theme. Here it gets 2 (1024 = 2 << 9), and the
         // slot is cleared once the default is resolved.
         if ((defaults & 8) == 0) {
            resolvedTitleStyle = titleStyle;
            if (composer.Q(titleStyle)) {
               titleStyleDirty = 2048;
            } else {
               titleStyleDirty = 1024;
            }
         } else {
            resolvedTitleStyle = titleStyle;
            titleStyleDirty = 1024;
         }

         dirty |= titleStyleDirty;
      } else {
         resolvedTitleStyle = titleStyle;
      }

      int subtitleDefault = defaults & 0x10;
      String resolvedSubtitle;
      if (subtitleDefault != 0) {
         dirty |= 0x6000;
         resolvedSubtitle = subtitle;
      } else if ((0xe000 & changed) == 0) {
         resolvedSubtitle = subtitle;
         dirty |= composer.Q(subtitle) ? 16384 : 8192;
      } else {
         resolvedSubtitle = subtitle;
      }

      int startImageDefault = defaults & 0x20;
      if (startImageDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x70000) == 0) {
         dirty |= composer.Q(startImage) ? 131072 : 65536;
      }

      int enabledDefault = defaults & 0x40;
      if (enabledDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x380000) == 0) {
         dirty |= composer.c(enabled) ? 1048576 : 524288;
      }

      int endWidgetSlotDefault = defaults & 0x80;
      if (endWidgetSlotDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0x1c00000) == 0) {
         dirty |= composer.l(endWidgetSlot) ? 8388608 : 4194304;
      }

      int onClickDefault = defaults & 0x100;
      if (onClickDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0xe000000) == 0) {
         dirty |= composer.l(onClick) ? 67108864 : 33554432;
      }

      e resolvedModifier;
      String resolvedTitle;
      ct2 resolvedStartImage;
      cj2 resolvedEndWidgetSlot;
      ki2 resolvedOnClick;
      // 38347922 = 0x2492492, which is 2 in each of the nine slots (2, 2 << 3, and so on up to 2
      // << 24). Skipping therefore needs every slot to read 2, bit 0 clear, and t() true.
      if ((dirty & 0xb6db6db) == 38347922 && composer.t()) {
         composer.B();
         resolvedModifier = modifier;
         resolvedTitle = title;
         resolvedStartImage = startImage;
         resolvedEndWidgetSlot = endWidgetSlot;
         resolvedOnClick = onClick;
      } else {
         composer.p();
         // With bit 0 set and G() false, the arguments are reused as given, with no default
         // substitution. Restart passes values that are already resolved, so a re-run keeps them.
         if ((changed & 1) != 0 && !composer.G()) {
            composer.B();
            resolvedModifier = modifier;
            resolvedTitle = title;
            resolvedOnClick = onClick;
            resolvedStartImage = startImage;
            // The style held by Restart may be the theme default, so its slot is cleared in the
            // same way as on first resolution.
            dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            resolvedEndWidgetSlot = endWidgetSlot;
         } else {
            if (modifierDefault != 0) {
               resolvedModifier = e.b_3;
            } else {
               resolvedModifier = modifier;
            }

            if (titleDefault != 0) {
               resolvedTitle = "";
            } else {
               resolvedTitle = title;
            }

            if (titleColorDefault != 0) {
               titleColor = gf0.b.g();
            }

            if ((defaults & 8) != 0) {
               resolvedTitleStyle = do3.a.c(composer, do3.b).n();
               dirty &= ~0x1c00;
            }

            if (subtitleDefault != 0) {
               resolvedSubtitle = null;
            }

            if (startImageDefault != 0) {
               resolvedStartImage = null;
            } else {
               resolvedStartImage = startImage;
            }

            // enabled defaults to true.
            enabled = enabledDefault != 0 ? true : enabled;
            resolvedEndWidgetSlot = endWidgetSlotDefault != 0
                  ? ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda_3$encryption_release()
                  : endWidgetSlot;
            if (onClickDefault != 0) {
               resolvedOnClick = OptionSectionItemDefaultClickAction.INSTANCE;
            } else {
               resolvedOnClick = onClick;
            }
         }

         composer.P();
         if (vj0.K()) {
            vj0.V(146137231, dirty, -1, "com.jallevo.encryption.OptionSectionItem (EncryptionBiometricSettingsScreen.kt:218)");
         }

         // Disabled items are drawn faded and don't react to clicks
         float alpha;
         if (enabled) {
            alpha = 1.0F;
         } else {
            alpha = 0.38F;
         }

         e.a companion = e.b_3;
         e alphaModifier = w8.a(companion, alpha);
         e clickableModifier = enabled ? d.e(alphaModifier, false, null, null, resolvedOnClick, 7, null) : alphaModifier;
         float padding = 16;
         e rowModifier = f.h(androidx.compose.foundation.layout.e.i(clickableModifier, ko1.h(padding)), 0.0F, 1, null).v(resolvedModifier);
         m8.a alignment = m8.a_4;
         m8.c centerVertically = alignment.h();
         yn arrangement = yn.a;
         yn.d start = arrangement.g();
         composer.e(693286680);
         ap3 rowPolicy = ek5.a(start, centerVertically, composer, 54);
         composer.e(-1323940314);
         int rowHash = nj0.a(composer, 0);
         sk0 rowLocals = composer.F();
         pj0.a node = pj0.d_3;
         ki2<pj0> rowFactory = node.a();
         cj2<f56<pj0>, qj0, Integer, z27> rowContent = ia3.b(rowModifier);
         if (!(composer.v() instanceof sn)) {
            nj0.c();
         }

         composer.s();
         if (composer.n()) {
            composer.m(rowFactory);
         } else {
            composer.H();
         }

         qj0 rowUpdater = a47.a(composer);
         a47.b(rowUpdater, rowPolicy, node.e());
         a47.b(rowUpdater, rowLocals, node.g());
         aj2 rowSetHash = node.b();
         if (rowUpdater.n() || !l03.b(rowUpdater.f(), rowHash)) {
            rowUpdater.I(rowHash);
            rowUpdater.R(rowHash, rowSetHash);
         }

         rowContent.invoke(f56.a(f56.b(composer)), composer, 0);
         composer.e(2058660585);
         gk5 rowScope = gk5.a;
         // The e/M pair wraps the optional image, so the call count matches whether startImage is
         // null or not.
         composer.e(-568125560);
         if (resolvedStartImage != null) {
            e imageBackground = jc0.a(androidx.compose.foundation.layout.e.m(w8.a(companion, alpha), 0.0F, 0.0F, ko1.h(padding), 0.0F, 11, null), uj5.a(25));
            do3 theme = do3.a;
            int themeKey = do3.b;
            e imageBoxModifier = f.n(c.b(imageBackground, theme.a(composer, themeKey).v(), null, 2, null), ko1.h(40));
            m8 center = alignment.d();
            composer.e(733328855);
            ap3 imageBoxPolicy = u00.h(center, false, composer, 6);
            composer.e(-1323940314);
            int imageBoxHash = nj0.a(composer, 0);
            sk0 imageBoxLocals = composer.F();
            ki2<pj0> imageBoxFactory = node.a();
            cj2<f56<pj0>, qj0, Integer, z27> imageBoxContent = ia3.b(imageBoxModifier);
            if (!(composer.v() instanceof sn)) {
               nj0.c();
            }

            composer.s();
            if (composer.n()) {
               composer.m(imageBoxFactory);
            } else {
               composer.H();
            }

            qj0 imageBoxUpdater = a47.a(composer);
            a47.b(imageBoxUpdater, imageBoxPolicy, node.e());
            a47.b(imageBoxUpdater, imageBoxLocals, node.g());
            aj2 imageBoxSetHash = node.b();
            if (imageBoxUpdater.n() || !l03.b(imageBoxUpdater.f(), imageBoxHash)) {
               imageBoxUpdater.I(imageBoxHash);
               imageBoxUpdater.R(imageBoxHash, imageBoxSetHash);
            }

            imageBoxContent.invoke(f56.a(f56.b(composer)), composer, 0);
            composer.e(2058660585);
            e imageModifier = androidx.compose.foundation.layout.c.a.a(f.n(companion, ko1.h(24)), alignment.d());
            xq2.b(z77.b(resolvedStartImage, composer, 0), null, imageModifier, theme.a(composer, themeKey).l(), composer, y77.I | 0x30, 0);
            composer.M();
            composer.O();
            composer.M();
            composer.M();
         }

         composer.M();
         e textColumnModifier = fk5.b(rowScope, companion, 1.0F, false, 2, null);
         yn.e textArrangement = arrangement.b();
         composer.e(-483455358);
         ap3 textColumnPolicy = kg0.a(textArrangement, alignment.j(), composer, 6);
         composer.e(-1323940314);
         int textColumnHash = nj0.a(composer, 0);
         sk0 textColumnLocals = composer.F();
         ki2<pj0> textColumnFactory = node.a();
         cj2<f56<pj0>, qj0, Integer, z27> textColumnContent = ia3.b(textColumnModifier);
         if (!(composer.v() instanceof sn)) {
            nj0.c();
         }

         composer.s();
         if (composer.n()) {
            composer.m(textColumnFactory);
         } else {
            composer.H();
         }

         qj0 textColumnUpdater = a47.a(composer);
         a47.b(textColumnUpdater, textColumnPolicy, node.e());
         a47.b(textColumnUpdater, textColumnLocals, node.g());
         aj2 textColumnSetHash = node.b();
         if (textColumnUpdater.n() || !l03.b(textColumnUpdater.f(), textColumnHash)) {
            textColumnUpdater.I(textColumnHash);
            textColumnUpdater.R(textColumnHash, textColumnSetHash);
         }

         textColumnContent.invoke(f56.a(f56.b(composer)), composer, 0);
         composer.e(2058660585);
         mg0 textColumnScope = mg0.a;
         // dirty >> 3 & 0xe moves the title slot to slot 0, and titleColor stays in slot 2. dirty
         // << 9 & 0x380000 moves the titleStyle slot to slot 6 of the second flags word (argument
         // 16).
         jr6.b(resolvedTitle, w8.a(f.h(companion, 0.0F, 1, null), alpha), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resolvedTitleStyle, composer, dirty >> 3 & 0xe | dirty & 0x380, dirty << 9 & 0x380000, 65528);
         // Same wrapping as for the start image, here for the optional subtitle.
         composer.e(-568124449);
         if (resolvedSubtitle != null) {
            jr6.b(resolvedSubtitle, w8.a(f.h(companion, 0.0F, 1, null), alpha), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, do3.a.c(composer, do3.b).b(), composer, 0, 0, 65532);
         }

         composer.M();
         composer.M();
         composer.O();
         composer.M();
         composer.M();
         composer.e(-492369756);
         // The padding is built only when f() returns the qj0.a_4.a() sentinel, then stored with
         // I. Later passes reuse the same object.
         Object endPaddingValues = composer.f();
         if (endPaddingValues == qj0.a_4.a()) {
            endPaddingValues = androidx.compose.foundation.layout.e.e(ko1.h(padding), 0.0F, 0.0F, 0.0F, 14, null);
            composer.I(endPaddingValues);
         }

         composer.M();
         kh4 endPadding = (kh4) endPaddingValues;
         e endBoxModifier = w8.a(companion, alpha);
         composer.e(733328855);
         ap3 endBoxPolicy = u00.h(alignment.n(), false, composer, 0);
         composer.e(-1323940314);
         int endBoxHash = nj0.a(composer, 0);
         sk0 endBoxLocals = composer.F();
         ki2<pj0> endBoxFactory = node.a();
         cj2<f56<pj0>, qj0, Integer, z27> endBoxContent = ia3.b(endBoxModifier);
         if (!(composer.v() instanceof sn)) {
            nj0.c();
         }

         composer.s();
         if (composer.n()) {
            composer.m(endBoxFactory);
         } else {
            composer.H();
         }

         qj0 endBoxUpdater = a47.a(composer);
         a47.b(endBoxUpdater, endBoxPolicy, node.e());
         a47.b(endBoxUpdater, endBoxLocals, node.g());
         aj2 endBoxSetHash = node.b();
         if (endBoxUpdater.n() || !l03.b(endBoxUpdater.f(), endBoxHash)) {
            endBoxUpdater.I(endBoxHash);
            endBoxUpdater.R(endBoxHash, endBoxSetHash);
         }

         endBoxContent.invoke(f56.a(f56.b(composer)), composer, 0);
         composer.e(2058660585);
         androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
         // dirty >> 18 & 0x70 moves the endWidgetSlot slot (0x1c00000) to slot 1. The 6 marks
         // endPadding in slot 0.
         resolvedEndWidgetSlot.invoke(endPadding, composer, dirty >> 18 & 0x70 | 6);
         composer.M();
         composer.O();
         composer.M();
         composer.M();
         composer.M();
         composer.O();
         composer.M();
         composer.M();
         if (vj0.K()) {
            vj0.U();
         }
      }

      er5 scope = composer.y();
      if (scope != null) {
         // Re-runs OptionSectionItem. changed | 1 sets bit 0, so the skip test cannot match, and
         // the reuse branch runs when G() is false.
         final class Restart extends m93 implements aj2 {
            final e modifier;
            final String title;
            final long titleColor;
            final js6 titleStyle;
            final String subtitle;
            final ct2 startImage;
            final boolean enabled;
            final cj2<? super kh4, ? super qj0, ? super Integer, z27> endWidgetSlot;
            final ki2<z27> onClick;
            final int changed;
            final int defaults;

            public Restart(e modifier, String title, long titleColor, js6 titleStyle, String subtitle, ct2 startImage, boolean enabled, cj2<? super kh4, ? super qj0, ? super Integer, z27> endWidgetSlot, ki2<z27> onClick, int changed, int defaults) {
               super(2);
               this.modifier = modifier;
               this.title = title;
               this.titleColor = titleColor;
               this.titleStyle = titleStyle;
               this.subtitle = subtitle;
               this.startImage = startImage;
               this.enabled = enabled;
               this.endWidgetSlot = endWidgetSlot;
               this.onClick = onClick;
               this.changed = changed;
               this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((qj0) composer, ((Number) force).intValue());
               return z27.a;
            }

            public final void invoke(qj0 composer, int force) {
               OptionSectionItem_IkByU14(this.modifier, this.title, this.titleColor, this.titleStyle, this.subtitle, this.startImage, this.enabled, this.endWidgetSlot, this.onClick, composer, ia5.a(this.changed | 1), this.defaults);
            }
         }
         // Captures the resolved values with the original defaults. The re-run keeps them through
         // the reuse branch above.
         scope.a(new Restart(resolvedModifier, resolvedTitle, titleColor, resolvedTitleStyle, resolvedSubtitle, resolvedStartImage, enabled, resolvedEndWidgetSlot, resolvedOnClick, changed, defaults));
      }

   }
}
