/*
 * Draws the top app bar's navigation icon: an IconButton that calls onBackClick and shows the
 * content lambda held by ComposableSingletons$EncryptionBiometricSettingsScreenKt. TopBar wraps it
 * with composableLambda under key -855052314, the same key it traces with. dirty is the screen's
 * change-flag word, from which the icon button's flags are built.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class BackNavigationIcon extends Lambda implements Function2 {
   final Function0<Unit> onBackClick;
   final int dirty;

   public BackNavigationIcon(Function0<Unit> onBackClick, int dirty) {
      super(2);
      this.onBackClick = onBackClick;
      this.dirty = dirty;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The body runs unless the bits under mask 11 equal 2 and the composer allows skipping. For
      // example, changed = 2 skips, while changed = 3 gives 3 & 11 = 3 and recomposes the button.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-855052314, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreen.<anonymous>.<anonymous>.<anonymous> (EncryptionBiometricSettingsScreen.kt:93)");
         }

         // dirty >> 15 & 14 moves bits 16–18 of the screen flags (onBackClick is the screen's
         // sixth argument) down into bits 1–3, the slot of IconButton's first argument. For
         // example, 0x30000 becomes 0x6.
         IconButtonKt.IconButton(this.onBackClick, null, false, null, null, ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda_2$encryption_release(), composer, this.dirty >> 15 & 14 | 196608, 30);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
