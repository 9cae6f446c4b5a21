/*
 * Holds two Compose content lambdas for the biometric settings screen: one shows the
 * biometric-unlock label, and the other shows a back-arrow icon tinted with the theme's primary
 * colour. The static initializer creates both once, and the getters return those same instances on
 * every call. Because the instances never change, recompositions do not see new lambda objects.
 * Each body either draws its content inside a trace start/end pair or skips its group.
 */
package com.jallevo.ui.encryption.settings;

import com.jallevo.ui.encryption.R;

import kotlin.Unit;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$EncryptionBiometricSettingsScreenKt {
   public static final ComposableSingletons$EncryptionBiometricSettingsScreenKt INSTANCE = new ComposableSingletons$EncryptionBiometricSettingsScreenKt();
   /**
    * Set only in the static block and returned as-is by its getter, so it is the same object on
    * every call.
    */
   private static Function2<Composer, Integer, Unit> lambda$_1299980111;
   private static Function2<Composer, Integer, Unit> lambda$_910451695;

   static {
      // Each key passed here must match the one given to ComposerKt.traceEventStart in that lambda's body. Change both
      // together.
      lambda$_1299980111 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-1299980111, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda$_1299980111$lambda$0(composer, (int) changed));
      lambda$_910451695 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-910451695, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda$_910451695$lambda$0(composer, (int) changed));
   }

   // Title text of the biometric unlock setting.
   private static final Unit lambda$_1299980111$lambda$0(Composer $composer, int $changed) {
      // Example: $changed = 2 gives (2 & 3) == 2, so the first argument is false and the composer
      // may skip. $changed = 3 gives 3 != 2, which is true, so the body runs.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            // Called only under ComposerKt.isTraceInProgress() and paired with ComposerKt.traceEventEnd below under the same check. The text
            // names the source file and line, so keep it in step with the key.
            ComposerKt.traceEventStart(-1299980111, $changed, -1, "com.jallevo.ui.encryption.settings.ComposableSingletons$EncryptionBiometricSettingsScreenKt.lambda$-1299980111.<anonymous> (EncryptionBiometricSettingsScreen.kt:78)");
         }

         // Only the label string is passed. The nulls and zeros, with the trailing mask, leave the
         // rest of Text's parameters at their defaults.
         TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_biometric_unlock, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping keeps the output from the previous composition rather than drawing it again.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   // Back navigation icon.
   private static final Unit lambda$_910451695$lambda$0(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-910451695, $changed, -1, "com.jallevo.ui.encryption.settings.ComposableSingletons$EncryptionBiometricSettingsScreenKt.lambda$-910451695.<anonymous> (EncryptionBiometricSettingsScreen.kt:81)");
         }

         // The "Back" content description is a literal, not a string resource. The tint is read
         // from MaterialTheme on each run, so it follows theme changes.
         IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), $composer, 48, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the title lambda built once in the static block.
    */
   public final Function2<Composer, Integer, Unit> getLambda$_1299980111$encryption_release() {
      return lambda$_1299980111;
   }

   /**
    * Returns the back-icon lambda built once in the static block.
    */
   public final Function2<Composer, Integer, Unit> getLambda$_910451695$encryption_release() {
      return lambda$_910451695;
   }
}
