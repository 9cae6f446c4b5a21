package com.jallevo.encryption;

import com.jallevo.compose.material3.AlertDialogsKt;
import com.jallevo.ui.encryption.R;

import unnamed.aj2;
import unnamed.dg6;
import unnamed.er5;
import unnamed.ia5;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.qj0;
import unnamed.u82;
import unnamed.vj0;
import unnamed.y77;
import unnamed.yq2;
import unnamed.z27;
import unnamed.z77;

public final class TempPasswordChangeDialogKt {
   public static final void TempPasswordChangeDialog(ki2<z27> onChangePasswordClick, ki2<z27> onDismiss, qj0 $composer, int changed) {
      l03.g(onChangePasswordClick, "onChangePasswordClick");
      l03.g(onDismiss, "onDismiss");
      qj0 $composer2 = $composer.q(-436211293);
      int $dirty = changed;
      // Each parameter has a three-bit slot in changed: mask 14 for onChangePasswordClick, mask
      // 112 for onDismiss. A zero slot means the caller left it open, so l() fills it in: 4 when
      // changed, 2 when not.
      if ((changed & 14) == 0) {
         $dirty |= $composer2.l(onChangePasswordClick) ? 4 : 2;
      }

      // Same rule for onDismiss, one slot higher: 32 when changed, 16 when not.
      if ((changed & 112) == 0) {
         $dirty |= $composer2.l(onDismiss) ? 32 : 16;
      }

      // ($dirty & 91) is 18 only when both slots hold "unchanged" (2 | 16) and bit 0 is clear.
      // Only then, and only if t() holds, is the body skipped through B().
      if ((($dirty & 91) != 18 || !$composer2.t())) {
         // V() here and U() below are paired under the same K() check.
         if (vj0.K()) {
            vj0.V(-436211293, $dirty, -1, "com.jallevo.encryption.TempPasswordChangeDialog (TempPasswordChangeDialog.kt:14)");
         }

         y77 icon = z77.b(u82.a(((yq2.b) null).a), $composer2, 0);
         // $dirty << 21 & 29360128 moves the onChangePasswordClick slot (mask 14) into mask
         // 29360128. $dirty >> 3 & 14 moves the onDismiss slot (mask 112) down to mask 14 of the
         // next word.
         AlertDialogsKt.AlertDialog_bZJ3_2A(null, null, dg6.a(R.string.title_crypto_change_pass, $composer2, 0), dg6.a(R.string.message_change_crypto_temp_pass, $composer2, 0), null, dg6.a(R.string.enable, $composer2, 0), dg6.a(R.string.maybe_later, $composer2, 0), onChangePasswordClick, icon, 0L, onDismiss, $composer2, $dirty << 21 & 29360128 | y77.I << 24, $dirty >> 3 & 14, 531);
         if (vj0.K()) {
            vj0.U();
         }
      } else {
         $composer2.B();
      }

      er5 endRestartGroup = $composer2.y();
      if (endRestartGroup != null) {
         // Re-invokes this composable when its restart scope is recomposed.
         final class RestartBlock extends m93 implements aj2 {
            final ki2<z27> $onChangePasswordClick;
            final ki2<z27> $onDismiss;
            final int $$changed;

            RestartBlock(ki2<z27> onChangePasswordClick, ki2<z27> onDismiss, int changed) {
               super(2);
               this.$onChangePasswordClick = onChangePasswordClick;
               this.$onDismiss = onDismiss;
               this.$$changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((qj0) composer, ((Number) force).intValue());
               return z27.a;
            }

            public final void invoke(qj0 $composer, int $force) {
               // OR-ing in 1 sets bit 0, so the check at the top can never equal 18 and the body
               // runs on restart.
               TempPasswordChangeDialogKt.TempPasswordChangeDialog(this.$onChangePasswordClick, this.$onDismiss, $composer, ia5.a(this.$$changed | 1));
            }
         }
         // Stores the caller's original changed, not $dirty.
         endRestartGroup.a(new RestartBlock(onChangePasswordClick, onDismiss, changed));
      }

   }
}
