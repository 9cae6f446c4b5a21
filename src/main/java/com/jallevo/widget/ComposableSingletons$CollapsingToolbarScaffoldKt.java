/*
 * Supplies five fixed composable lambdas, four parameterless and one taking a RowScope for a
 * TextButton row. None of them emits any UI: when the flags allow, each skips its group, and
 * otherwise it only opens and closes a trace event. Each lambda is built once in a static field
 * and returned through an accessor on INSTANCE, so callers always receive the same object.
 */
package com.jallevo.widget;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Only the INSTANCE object is created; the lambdas sit in static fields shared by every caller.
 */
public final class ComposableSingletons$CollapsingToolbarScaffoldKt {
   public static final ComposableSingletons$CollapsingToolbarScaffoldKt INSTANCE = new ComposableSingletons$CollapsingToolbarScaffoldKt();
   /**
    * Built once under the key 56494772, which is also the key its body reports to the tracer; the
    * same pairing holds for each field here.
    */
   private static Function2<Composer, Integer, Unit> lambda$56494772 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(56494772, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda$56494772$lambda$0($composer, $changed));
   /**
    * The only lambda here with a parameter: a RowScope, which is null-checked and then unused.
    */
   private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1041034350 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1041034350, false, (Function3<RowScope, Composer, Integer, Unit>) (view, $composer, $changed) -> _lambda$_1041034350$lambda$0(view, $composer, $changed));
   private static Function2<Composer, Integer, Unit> lambda$1481229781 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1481229781, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda$1481229781$lambda$0($composer, $changed));
   private static Function2<Composer, Integer, Unit> _lambda$_1034658412 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1034658412, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> _lambda$_1034658412$lambda$0($composer, $changed));
   private static Function2<Composer, Integer, Unit> lambda$1163207605 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1163207605, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda$1163207605$lambda$0($composer, $changed));

   /**
    * Each accessor returns the stored field and never creates a new lambda, keeping the reference
    * stable between recompositions.
    */
   public final Function2<Composer, Integer, Unit> getLambda$56494772$common_compose_release() {
      return lambda$56494772;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1041034350$common_compose_release() {
      return _lambda$_1041034350;
   }

   public final Function2<Composer, Integer, Unit> getLambda$1481229781$common_compose_release() {
      return lambda$1481229781;
   }

   public final Function2<Composer, Integer, Unit> getLambda$_1034658412$common_compose_release() {
      return _lambda$_1034658412;
   }

   public final Function2<Composer, Integer, Unit> getLambda$1163207605$common_compose_release() {
      return lambda$1163207605;
   }

   /**
    * The RowScope null check runs before the skip test, so a null receiver fails even when the
    * group would be skipped.
    */
   private static final Unit _lambda$_1041034350$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "<this>");
      // With the 0x11 mask, $changed = 16 yields 16 and allows a skip, while 17 yields 17 and
      // forces the empty body to run.
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1041034350, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarScaffoldKt.lambda$-1041034350.<anonymous> (CollapsingToolbarScaffold.kt:74)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit lambda$1481229781$lambda$0(Composer $composer, int $changed) {
      // For these parameterless lambdas only the low two bits matter: $changed = 2 allows a skip,
      // while 0 or 3 force the body, which still emits nothing.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1481229781, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarScaffoldKt.lambda$1481229781.<anonymous> (CollapsingToolbarScaffold.kt:88)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Same empty pattern under the key 56494772; traceEventStart and traceEventEnd are both guarded
    * by isTraceInProgress, so they stay paired.
    */
   private static final Unit lambda$56494772$lambda$0(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(56494772, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarScaffoldKt.lambda$56494772.<anonymous> (CollapsingToolbarScaffold.kt:73)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Empty like the others, keyed -1034658412; the skip branch leaves the group's slots exactly as
    * they were.
    */
   private static final Unit _lambda$_1034658412$lambda$0(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1034658412, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarScaffoldKt.lambda$-1034658412.<anonymous> (CollapsingToolbarScaffold.kt:89)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Empty like the others, keyed 1163207605; it returns Unit on every path.
    */
   private static final Unit lambda$1163207605$lambda$0(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1163207605, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarScaffoldKt.lambda$1163207605.<anonymous> (CollapsingToolbarScaffold.kt:90)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
