/*
 * Holds four composable lambdas as static singletons. Each is built once when the class is
 * initialised and returned by a getter, so every caller receives the same lambda object on every
 * recomposition. Two of them draw MediaMigrationIntroScreen, one with its first argument true and
 * one with false, and pass it two no-op callbacks kept in remembered slots. The other two fill a
 * button row with one localized label, continue or go back. Every body follows the same order: ask
 * the composer whether to run, start an optional trace event, emit content, then end the trace.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.ui.autoupload.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class ComposableSingletons$MediaUploadMigrationIntroScreenKt {
   /**
    * Shared instance through which callers reach the getters. The lambda fields are static, so
    * they already exist when INSTANCE is first used.
    */
   public static final ComposableSingletons$MediaUploadMigrationIntroScreenKt INSTANCE = new ComposableSingletons$MediaUploadMigrationIntroScreenKt();
   /**
    * The integer key given to composableLambdaInstance is the same number reported in this
    * lambda's trace event, which ties trace output to this lambda. The boolean false is passed as
    * the tracking flag.
    */
   private static Function2<Composer, Integer, Unit> lambda$1291086507 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1291086507, false, (Function2)(new Function2<Composer, Integer, Unit>() {
      public final Unit invoke(Composer it, Integer $changed) {
         // The first argument to shouldExecute is false only when the low two bits of $changed
         // equal 2. For example, $changed 2 gives 2 & 3 = 2 and so false, while $changed 0 or 1
         // gives true. When shouldExecute returns false, skipToGroupEnd keeps the content from the
         // previous composition instead of running the body.
         if (!it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            // The start and end calls must stay paired, which is why the check after the screen
            // call repeats this one.
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1291086507, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationIntroScreenKt.lambda$1291086507.<anonymous> (MediaUploadMigrationIntroScreen.kt:42)");
            }

            // On the first composition the slot holds the Composer.Companion.getEmpty() sentinel,
            // so a no-op callback is created and stored. Later recompositions read back that same
            // object, so MediaMigrationIntroScreen sees an unchanged callback.
            Object remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            Function0 firstCallback = (Function0)remembered;
            // Remembered slots are read in call order, so this second read must stay after the
            // first. Reordering or inserting reads would give each callback another slot's stored
            // value.
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            // The true flag and both remembered callbacks go to the screen, and 438 is forwarded
            // unchanged as the callee's $changed value.
            MediaUploadMigrationIntroScreenKt.MediaMigrationIntroScreen(true, firstCallback, (Function0)remembered, it, 438);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * Same body as the previous lambda under its own key, except that MediaMigrationIntroScreen
    * receives false.
    */
   private static Function2<Composer, Integer, Unit> lambda$_1391566050 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1391566050, false, (Function2)(new Function2<Composer, Integer, Unit>() {
      public final Unit invoke(Composer it, Integer $changed) {
         if (!it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1391566050, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationIntroScreenKt.lambda$-1391566050.<anonymous> (MediaUploadMigrationIntroScreen.kt:54)");
            }

            Object remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            Function0 firstCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            MediaUploadMigrationIntroScreenKt.MediaMigrationIntroScreen(false, firstCallback, (Function0)remembered, it, 438);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   private static Function3<RowScope, Composer, Integer, Unit> lambda$1160455894 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1160455894, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$Button, Composer it, Integer $changed) {
         // Fails fast on a null RowScope receiver, before any composer call.
         Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
         // Button content tests bits 0 and 4 with mask 17. With $changed 16, 16 & 17 = 16, so
         // shouldExecute gets false and may skip; with 0 or 17 it gets true.
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1160455894, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationIntroScreenKt.lambda$1160455894.<anonymous> (MediaUploadMigrationIntroScreen.kt:151)");
            }

            // The label is read through stringResource with the current composer, and every other
            // Text argument is a zero or null value.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.label_continue, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   private static Function3<RowScope, Composer, Integer, Unit> lambda$1470893091 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1470893091, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$TextButton, Composer it, Integer $changed) {
         Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1470893091, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationIntroScreenKt.lambda$1470893091.<anonymous> (MediaUploadMigrationIntroScreen.kt:159)");
            }

            // Matches the continue label lambda but reads R.string.action_go_back for a TextButton
            // receiver.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.action_go_back, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));

   /**
    * Returns the static field itself and never a new lambda, so repeated calls yield the identical
    * object.
    */
   public final Function2<Composer, Integer, Unit> getLambda$1291086507$autoupload_release() {
      return lambda$1291086507;
   }

   public final Function2<Composer, Integer, Unit> getLambda$_1391566050$autoupload_release() {
      return lambda$_1391566050;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$1160455894$autoupload_release() {
      return lambda$1160455894;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$1470893091$autoupload_release() {
      return lambda$1470893091;
   }
}
