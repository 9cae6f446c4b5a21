/*
 * Supplies the two button bodies of the document-scan onboarding screen: one shows the scan label
 * and the other shows the skip label. Each body is wrapped by
 * ComposableLambdaKt.composableLambdaInstance into a private static field, and a getter hands it
 * out, so every caller gets the same object. When a body runs, it asks the composer whether it
 * must execute. If so, it looks up its string resource and draws it with TextKt, adding trace
 * start and end calls only while tracing is active. Otherwise it skips to the end of its group.
 */
package com.jallevo.ui.files.onboarding;

import com.jallevo.ui.files.R;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

/**
 * Holds two shared content bodies, each built once when the class loads. Each key passed to ComposableLambdaKt.composableLambdaInstance
 * is also passed to ComposerKt.traceEventStart in the matching body, so a changed key must be changed in both places.
 */
public final class ComposableSingletons$DocumentScanOnboardingScreenContentKt {
   /**
    * Shared instance. The getters are instance methods, so callers reach the stored bodies through
    * INSTANCE.
    */
   public static final ComposableSingletons$DocumentScanOnboardingScreenContentKt INSTANCE = new ComposableSingletons$DocumentScanOnboardingScreenContentKt();
   /**
    * Scan-button body, built once during class initialization. Its RowScope receiver comes from
    * whichever button invokes it.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$1519782409 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
      -1519782409,
      false,
      (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda$1519782409$lambda$0(scope, composer, changed)
   );
   /**
    * Skip-button body. It is built after the scan body in declaration order, but neither body
    * reads the other.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$1084038134 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
      -1084038134,
      false,
      (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda$1084038134$lambda$1(scope, composer, changed)
   );

   /**
    * Draws the skip label. Both branches return Unit.INSTANCE so the method fits the Function3
    * signature.
    */
   private static final Unit lambda$1084038134$lambda$1(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Worked example: $changed = 16 gives 16 & 17 = 16, so false is passed. $changed = 17 or 0
      // gives a value other than 16, so true is passed. shouldExecute decides from this and the
      // low bit.
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1084038134, $changed, -1, "com.jallevo.ui.files.onboarding.ComposableSingletons$DocumentScanOnboardingScreenContentKt.lambda$-1084038134.<anonymous> (DocumentScanOnboardingScreenContent.kt:59)");
         }

         // The label is looked up through stringResource with this composer on every executed run.
         // It is passed as the only content argument, and the styling arguments are left null,
         // zero or false.
         TextKt.Text--4IGK_g(
            StringResources_androidKt.stringResource(R.string.label_skip, $composer, 0),
            null,
            0L,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            0,
            0,
            262142
         );
         // Uses the same guard as traceEventStart, so start and end stay paired while tracing.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // On the skip path no string lookup happens and the text emitted earlier stays in place.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Same shape as the skip body, but with the scan label. Its key -1519782409 must match the one
    * given to ComposableLambdaKt.composableLambdaInstance above.
    */
   private static final Unit lambda$1519782409$lambda$0(RowScope $this$Button, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1519782409, $changed, -1, "com.jallevo.ui.files.onboarding.ComposableSingletons$DocumentScanOnboardingScreenContentKt.lambda$-1519782409.<anonymous> (DocumentScanOnboardingScreenContent.kt:50)");
         }

         // Same call as in the skip body; only the string id R.string.label_scan differs.
         TextKt.Text--4IGK_g(
            StringResources_androidKt.stringResource(R.string.label_scan, $composer, 0),
            null,
            0L,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer,
            0,
            0,
            262142
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the skip-label body.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1084038134$files_release() {
      return lambda$1084038134;
   }

   /**
    * Returns the scan-label body.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1519782409$files_release() {
      return lambda$1519782409;
   }
}
