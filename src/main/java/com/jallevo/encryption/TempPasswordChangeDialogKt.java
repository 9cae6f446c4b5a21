/*
 * Renders a Compose alert dialog with an outlined fingerprint icon, a title and a message from
 * string resources, two button labels, and the caller's two callbacks. The function opens a
 * restart group and merges the caller's change bits with its own instance checks into $dirty. It
 * then either draws the dialog or skips to the group end when nothing changed. After closing the
 * group it registers a RestartBlock holding the same arguments, so a later recomposition calls the
 * function again with them.
 */
package com.jallevo.encryption;

import com.jallevo.compose.material3.AlertDialogsKt;
import com.jallevo.ui.encryption.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.outlined.FingerprintKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class TempPasswordChangeDialogKt {
   public static final void TempPasswordChangeDialog(Function0<Unit> onChangePasswordClick, Function0<Unit> onDismiss, Composer $composer, int changed) {
      Intrinsics.checkNotNullParameter(onChangePasswordClick, "onChangePasswordClick");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer $composer2 = $composer.startRestartGroup(-436211293);
      int $dirty = changed;
      // Each parameter has a three-bit slot in changed: mask 14 for onChangePasswordClick, mask
      // 112 for onDismiss. A zero slot means the caller left it open, so changedInstance() fills it in: 4 when
      // changed, 2 when not.
      if ((changed & 14) == 0) {
         $dirty |= $composer2.changedInstance(onChangePasswordClick) ? 4 : 2;
      }

      if ((changed & 112) == 0) {
         $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
      }

      // ($dirty & 91) is 18 only when both slots hold "unchanged" (2 | 16) and bit 0 is clear.
      // Only then, and only if getSkipping() holds, is the body skipped through skipToGroupEnd().
      if ((($dirty & 91) != 18 || !$composer2.getSkipping())) {
         // traceEventStart() here and traceEventEnd() below are paired under the same isTraceInProgress() check.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-436211293, $dirty, -1, "com.jallevo.encryption.TempPasswordChangeDialog (TempPasswordChangeDialog.kt:14)");
         }

         // rememberVectorPainter keeps the painter across recompositions of this group, so the
         // fingerprint vector is not rebuilt on each pass.
         VectorPainter icon = VectorPainterKt.rememberVectorPainter(FingerprintKt.getFingerprint(Icons.Outlined.INSTANCE), $composer2, 0);
         // The two ints pass change bits on to the dialog. $dirty << 21 & 29360128 moves the
         // onChangePasswordClick slot (bits 1–3) to bits 22–24, the slot of the eighth argument,
         // where that callback sits. $dirty >> 3 & 14 moves the onDismiss slot (bits 4–6) to bits
         // 1–3 of the second int, which covers the eleventh argument onward. 531 sets bits 0, 1, 4
         // and 9, the positions of the arguments given as null or 0L.
         AlertDialogsKt.AlertDialog_bZJ3_2A(null, null, StringResources_androidKt.stringResource(R.string.title_crypto_change_pass, $composer2, 0), StringResources_androidKt.stringResource(R.string.message_change_crypto_temp_pass, $composer2, 0), null, StringResources_androidKt.stringResource(R.string.enable, $composer2, 0), StringResources_androidKt.stringResource(R.string.maybe_later, $composer2, 0), onChangePasswordClick, icon, 0L, onDismiss, $composer2, $dirty << 21 & 29360128 | VectorPainter.$stable << 24, $dirty >> 3 & 14, 531);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      // A null result means no restart scope is kept, so nothing is registered for later
      // recomposition.
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         // Re-invokes this composable when its restart scope is recomposed.
         final class RestartBlock extends Lambda implements Function2 {
            final Function0<Unit> $onChangePasswordClick;
            final Function0<Unit> $onDismiss;
            final int $$changed;

            RestartBlock(Function0<Unit> onChangePasswordClick, Function0<Unit> onDismiss, int changed) {
               super(2);
               this.$onChangePasswordClick = onChangePasswordClick;
               this.$onDismiss = onDismiss;
               this.$$changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               // OR-ing 1 sets bit 0 before updateChangedFlags runs; bit 0 is inside the skip
               // test's mask 91.
               TempPasswordChangeDialogKt.TempPasswordChangeDialog(this.$onChangePasswordClick, this.$onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
            }
         }
         // Receives the original changed value rather than $dirty, so each restart repeats the
         // changedInstance checks.
         endRestartGroup.updateScope(new RestartBlock(onChangePasswordClick, onDismiss, changed));
      }

   }
}
