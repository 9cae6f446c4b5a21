package com.jallevo.ui;

import com.jallevo.ui.memories.R;
import com.jallevo.widget.OptionSectionItemKt;
import com.jallevo.widget.ToggleItemSectionKt;

import unnamed.ay;
import unnamed.bg6;
import unnamed.c20;
import unnamed.eng;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.jre;
import unnamed.kah;
import unnamed.kj2;
import unnamed.l87;
import unnamed.mhb;
import unnamed.nog;
import unnamed.pg6;
import unnamed.pr1;
import unnamed.q19;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.sg2;
import unnamed.srd;
import unnamed.uaa;
import unnamed.v8f;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.yh2;
import unnamed.zf6;

public final class MemoriesSettingsScreenKt {

   /**
    * Settings screen for memories: a top bar with back navigation, a notifications toggle and an
    * exclusions entry. notificationsEnabled may be null.
    */
   public static final void MemoriesSettingsScreen(uaa modifier,
         Boolean notificationsEnabled,
         bg6<? super Boolean, eng> toggleNotifications,
         zf6<eng> onExclusionsClick, zf6<eng> onBackPress,
         ih2 $composer, int $changed, int $default) {
      $composer = $composer.j(-711376098);
      int $dirty = $changed;
      // Bit 0 of $default marks modifier as omitted. It is then replaced with uaa.a_4 before use.
      int modifierDefault = $default & 1;
      if (modifierDefault != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         // Each argument owns a bit pair in $dirty: modifier 6, notificationsEnabled 48, then 384,
         // 3072 and 24576. A pair already set in $changed is kept. Otherwise the larger value (4,
         // 32, 256, 2048, 16384) is set when the check is true, and the smaller one when it is
         // false.
         $dirty |= $composer.X(modifier) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.X(notificationsEnabled) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.H(toggleNotifications) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer.H(onExclusionsClick) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= $composer.H(onBackPress) ? 16384 : 8192;
      }

      // Skip the body when none of the arguments changed
      if ($composer.r(($dirty & 9363) != 9362, $dirty & 1)) {
         // 9363 = 8192 + 1024 + 128 + 16 + 2 + 1, which is the lower bit of every pair plus bit 0.
         // The skip happens only when $dirty & 9363 is 9362.
         if (modifierDefault != 0) {
            modifier = uaa.a_4;
         }

         if (yh2.m()) {
            yh2.q(-711376098, $dirty, -1, "com.jallevo.ui.MemoriesSettingsScreen (MemoriesSettingsScreen.kt:42)");
         }
         srd.f(
            jre.f(modifier, 0.0F, 1, null),
            (pg6) ix1.e(-233178910, true,
               (pg6<ih2, Integer, eng>) (composer, changed) ->
                  MemoriesSettingsScreen$lambda$0(onBackPress, composer, (int) changed),
               $composer, 54),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            (rg6) ix1.e(-1126953363, true,
               (rg6<mhb, ih2, Integer, eng>) (innerPadding, composer, changed) ->
                  MemoriesSettingsScreen$lambda$1(notificationsEnabled, toggleNotifications, onExclusionsClick,
                     innerPadding, composer, (int) changed),
               $composer, 54),
            $composer,
            805306416,
            508
         );
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }

      // The restart lambda is given the caller's original $changed, not $dirty, so the bits are
      // worked out again on the next pass.
      rud endRestartGroup = $composer.m();
      if (endRestartGroup != null) {
         uaa restartModifier = modifier;
         endRestartGroup.a((composer, changed) ->
            MemoriesSettingsScreen$lambda$2(restartModifier, notificationsEnabled, toggleNotifications,
               onExclusionsClick, onBackPress, $changed, $default, composer, (int) changed));
      }
   }

   // Top app bar with the back navigation button
   private static final eng MemoriesSettingsScreen$lambda$0(zf6 onBackPress, ih2 $composer, int $changed) {
      // The mask 3 covers bit 0 and the first pair; the body is skipped only when ($changed & 3)
      // is 2.
      if ($composer.r(($changed & 3) != 2, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(-233178910, $changed, -1,
               "com.jallevo.ui.MemoriesSettingsScreen.<anonymous> (MemoriesSettingsScreen.kt:46)");
         }
         uaa topBarModifier = kah.i(uaa.a_4);
         ay.r(
            ComposableSingletons$MemoriesSettingsScreenKt.INSTANCE.getLambda$1894770078$memories_release(),
            topBarModifier,
            (pg6) ix1.e(1646801884, true,
               (pg6<ih2, Integer, eng>) (composer, changed) ->
                  MemoriesSettingsScreen$lambda$0$0(onBackPress, composer, (int) changed),
               $composer, 54),
            null,
            0.0F,
            null,
            null,
            null,
            $composer,
            390,
            248
         );
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }
      return eng.a;
   }

   private static final eng MemoriesSettingsScreen$lambda$0$0(zf6 onBackPress, ih2 $composer, int $changed) {
      if ($composer.r(($changed & 3) != 2, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(1646801884, $changed, -1,
               "com.jallevo.ui.MemoriesSettingsScreen.<anonymous>.<anonymous> (MemoriesSettingsScreen.kt:50)");
         }
         l87.c(
            onBackPress,
            null,
            false,
            null,
            null,
            null,
            ComposableSingletons$MemoriesSettingsScreenKt.INSTANCE.getLambda$_302954242$memories_release(),
            $composer,
            1572864,
            62
         );
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }
      return eng.a;
   }

   // Screen content: the notifications toggle and the exclusions option
   private static final eng MemoriesSettingsScreen$lambda$1(Boolean notificationsEnabled, bg6 toggleNotifications,
         zf6 onExclusionsClick, mhb innerPadding, ih2 $composer, int $changed) {
      int $dirty = $changed;
      // innerPadding comes from srd.f and is checked like the outer arguments: pair mask 6, value
      // 4 or 2.
      if (($changed & 6) == 0) {
         $dirty |= $composer.X(innerPadding) ? 4 : 2;
      }

      // 19 = 16 + 2 + 1; the body is skipped only when $dirty & 19 equals 18.
      if ($composer.r(($dirty & 19) != 18, $dirty & 1)) {
         if (yh2.m()) {
            yh2.q(-1126953363, $dirty, -1,
               "com.jallevo.ui.MemoriesSettingsScreen.<anonymous> (MemoriesSettingsScreen.kt:61)");
         }
         uaa.a modifierCompanion = uaa.a_4;
         uaa contentModifier = ihb.l(jre.f(modifierCompanion, 0.0F, 1, null), innerPadding);
         gh.b alignment = gh.a_4.g();
         q19 measurePolicy = pr1.a(c20.a.k(), alignment, $composer, 48);
         int compositeKeyHash = Long.hashCode(rf2.b($composer, 0));
         kj2 localMap = $composer.t();
         uaa materializedModifier = hh2.e($composer, contentModifier);
         sg2.a node = sg2.e_3;
         zf6<sg2> factory = node.b();
         if ($composer.l() == null) {
            rf2.d();
         }

         $composer.L();
         if ($composer.h()) {
            $composer.I(factory);
         } else {
            $composer.u();
         }

         ih2 updater = nog.c($composer);
         nog.i(updater, measurePolicy, node.d());
         nog.i(updater, localMap, node.f());
         nog.f(updater, compositeKeyHash, node.c());
         nog.g(updater, node.a());
         nog.i(updater, materializedModifier, node.e());
         vr1 columnScope = vr1.a;
         // A null notificationsEnabled passes false as both the fourth and fifth arguments. A
         // non-null value passes true, then its own value.
         ToggleItemSectionKt.ToggleSectionItem(
            jre.h(modifierCompanion, 0.0F, 1, null),
            v8f.a(R.string.label_notifications, $composer, 0),
            v8f.a(R.string.description_memories_settings_notifications, $composer, 0),
            notificationsEnabled != null,
            notificationsEnabled != null ? notificationsEnabled.booleanValue() : false,
            toggleNotifications,
            $composer,
            6,
            0
         );
         OptionSectionItemKt.OptionSectionItem_IkByU14(
            jre.h(modifierCompanion, 0.0F, 1, null),
            v8f.a(R.string.label_exclusions, $composer, 0),
            0L,
            null,
            v8f.a(R.string.description_memories_settings_exclusions, $composer, 0),
            null,
            false,
            null,
            onExclusionsClick,
            $composer,
            6,
            236
         );
         $composer.y();
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }
      return eng.a;
   }

   private static final eng MemoriesSettingsScreen$lambda$2(uaa modifier, Boolean notificationsEnabled,
         bg6 toggleNotifications, zf6 onExclusionsClick, zf6 onBackPress, int $changed, int $default,
         ih2 $composer, int $force) {
      // Sets bit 0 on the original $changed before re-entering with the same arguments and
      // $default.
      MemoriesSettingsScreen(modifier, notificationsEnabled, toggleNotifications, onExclusionsClick, onBackPress,
         $composer, w2d.a($changed | 1), $default);
      return eng.a;
   }

   /**
    * Preview with notifications on and no-op callbacks. A null modifier together with $default 1
    * makes the screen use its default.
    */
   private static final void MemoriesSettingsScreenPreview(ih2 $composer, int $changed) {
      $composer = $composer.j(386042486);
      if ($composer.r($changed != 0, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(386042486, $changed, -1, "com.jallevo.ui.MemoriesSettingsScreenPreview (MemoriesSettingsScreen.kt:26)");
         }
         Boolean notificationsEnabled = Boolean.TRUE;
         Object remembered = $composer.F();
         ih2.a composerCompanion = ih2.a_4;
         // Each callback is built and given to $composer.v only when the value read equals
         // composerCompanion.a(); otherwise the value read back is used. Keep the three reads in
         // this order.
         if (remembered == composerCompanion.a()) {
            remembered = (bg6<Boolean, eng>) enabled -> MemoriesSettingsScreenPreview$lambda$0$0((boolean) enabled);
            $composer.v(remembered);
         }

         bg6 toggleNotifications = (bg6) remembered;
         Object rememberedExclusionsClick = $composer.F();
         if (rememberedExclusionsClick == composerCompanion.a()) {
            rememberedExclusionsClick = (zf6<eng>) () -> MemoriesSettingsScreenPreview$lambda$1$0();
            $composer.v(rememberedExclusionsClick);
         }

         zf6 onExclusionsClick = (zf6) rememberedExclusionsClick;
         Object rememberedBackPress = $composer.F();
         if (rememberedBackPress == composerCompanion.a()) {
            rememberedBackPress = (zf6<eng>) () -> MemoriesSettingsScreenPreview$lambda$2$0();
            $composer.v(rememberedBackPress);
         }

         // 28080 = 48 + 384 + 3072 + 24576, so all four non-modifier pairs arrive already set and
         // the screen does not check them.
         MemoriesSettingsScreen(null, notificationsEnabled, toggleNotifications, onExclusionsClick,
            (zf6) rememberedBackPress, $composer, 28080, 1);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }

      rud endRestartGroup = $composer.m();
      if (endRestartGroup != null) {
         endRestartGroup.a((composer, changed) ->
            MemoriesSettingsScreenPreview$lambda$3($changed, composer, (int) changed));
      }
   }

   private static final eng MemoriesSettingsScreenPreview$lambda$0$0(boolean enabled) {
      return eng.a;
   }

   private static final eng MemoriesSettingsScreenPreview$lambda$1$0() {
      return eng.a;
   }

   private static final eng MemoriesSettingsScreenPreview$lambda$2$0() {
      return eng.a;
   }

   private static final eng MemoriesSettingsScreenPreview$lambda$3(int $changed, ih2 $composer, int $force) {
      MemoriesSettingsScreenPreview($composer, w2d.a($changed | 1));
      return eng.a;
   }
}
