package com.jallevo.ui.encryption.settings;

import com.jallevo.ui.encryption.R;

import unnamed.eng;
import unnamed.i30;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.k09;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.s87;
import unnamed.v8f;
import unnamed.x87;
import unnamed.yh2;

/**
 * Both lambdas are built once in the static block and served by the getters, so every caller
 * shares one instance.
 */
public final class ComposableSingletons$EncryptionBiometricSettingsScreenKt {
   public static final ComposableSingletons$EncryptionBiometricSettingsScreenKt INSTANCE = new ComposableSingletons$EncryptionBiometricSettingsScreenKt();
   private static pg6<ih2, Integer, eng> lambda$_1299980111;
   private static pg6<ih2, Integer, eng> lambda$_910451695;

   static {
      // Each key passed here must match the one given to yh2.q in that lambda's body. Change both
      // together.
      lambda$_1299980111 = (pg6<ih2, Integer, eng>) ix1.c(-1299980111, false, (pg6<ih2, Integer, eng>) (composer, changed) -> lambda$_1299980111$lambda$0(composer, (int) changed));
      lambda$_910451695 = (pg6<ih2, Integer, eng>) ix1.c(-910451695, false, (pg6<ih2, Integer, eng>) (composer, changed) -> lambda$_910451695$lambda$0(composer, (int) changed));
   }

   // Title text of the biometric unlock setting.
   private static final eng lambda$_1299980111$lambda$0(ih2 $composer, int $changed) {
      if ($composer.r(($changed & 3) != 2, $changed & 1)) {
         if (yh2.m()) {
            // Called only under yh2.m() and paired with yh2.p below under the same check. The text
            // names the source file and line, so keep it in step with the key.
            yh2.q(-1299980111, $changed, -1, "com.jallevo.ui.encryption.settings.ComposableSingletons$EncryptionBiometricSettingsScreenKt.lambda$-1299980111.<anonymous> (EncryptionBiometricSettingsScreen.kt:78)");
         }

         oyf.j(v8f.a(R.string.label_biometric_unlock, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }

      return eng.a;
   }

   // Back navigation icon.
   private static final eng lambda$_910451695$lambda$0(ih2 $composer, int $changed) {
      if ($composer.r(($changed & 3) != 2, $changed & 1)) {
         if (yh2.m()) {
            yh2.q(-910451695, $changed, -1, "com.jallevo.ui.encryption.settings.ComposableSingletons$EncryptionBiometricSettingsScreenKt.lambda$-910451695.<anonymous> (EncryptionBiometricSettingsScreen.kt:81)");
         }

         s87.d(i30.a(x87.a.a_2.a), "Back", null, k09.a.a($composer, k09.b).U(), $composer, 48, 4);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         $composer.O();
      }

      return eng.a;
   }

   public final pg6<ih2, Integer, eng> getLambda$_1299980111$encryption_release() {
      return lambda$_1299980111;
   }

   public final pg6<ih2, Integer, eng> getLambda$_910451695$encryption_release() {
      return lambda$_910451695;
   }
}
