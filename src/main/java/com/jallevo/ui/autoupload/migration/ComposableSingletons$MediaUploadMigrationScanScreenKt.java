/*
 * Holds seven composable lambdas as static singletons, each created once at class initialisation
 * and reached through a getter so every caller reuses the same object. Four draw
 * MediaUploadMigrationScanScreen with a fixed Scan state and five no-op callbacks kept in
 * remembered slots. The states are: in progress, error, complete with two folder entries, and
 * complete with an empty folder map. The other three are RowScope button contents with the
 * in-background, retry and go-back labels. Each body asks the composer whether it may skip, opens
 * an optional trace event, emits content and closes the trace.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.autoupload.migration.MediaMigrationState;
import com.jallevo.ui.autoupload.R;

import androidx.compose.foundation.layout.RowScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class ComposableSingletons$MediaUploadMigrationScanScreenKt {
   /**
    * Single shared instance for reaching the getters. The lambdas themselves are static and exist
    * as soon as the class is loaded.
    */
   public static final ComposableSingletons$MediaUploadMigrationScanScreenKt INSTANCE = new ComposableSingletons$MediaUploadMigrationScanScreenKt();
   /**
    * The number -109690308 serves as both the composable lambda key and the id in its trace event.
    * The field name carries the sign as an underscore, while the key keeps the negative value.
    */
   private static Function2<Composer, Integer, Unit> lambda$_109690308 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-109690308, false, (Function2)(new Function2<Composer, Integer, Unit>() {
      public final Unit invoke(Composer it, Integer $changed) {
         // The parameters count as changed unless $changed & 3 equals 2. For example, $changed 2
         // passes false and allows a skip, while $changed 1 passes true with flag bit 1. On a
         // skip, skipToGroupEnd keeps the previously emitted screen.
         if (!it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-109690308, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationScanScreenKt.lambda$-109690308.<anonymous> (MediaUploadMigrationScanScreen.kt:69)");
            }

            // Scan.InProgress is taken from its INSTANCE field, so unlike the other states here no
            // new object is created on each run.
            MediaMigrationState.Scan.InProgress state = MediaMigrationState.Scan.InProgress.INSTANCE;
            // A slot still holding the empty sentinel means first composition: a no-op callback is
            // stored there and returned on every later recomposition. As a result, the screen
            // always receives the same instance.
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
            // Slots are consumed strictly in order, one per rememberedValue call. The five reads
            // must keep this sequence so each callback matches its stored object across
            // recompositions.
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            Function0 secondCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            Function0 thirdCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            // The fifth slot read follows this one, and its value is passed straight to the screen
            // without a local name.
            Function0 fourthCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            // State plus five callbacks go to the screen in this order, and 224688 is forwarded
            // unchanged as its $changed value.
            MediaUploadMigrationScanScreenKt.MediaUploadMigrationScanScreen(state, firstCallback, secondCallback, thirdCallback, fourthCallback, (Function0)remembered, it, 224688);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * Same structure as the in-progress lambda under its own key, showing a Scan.Error state
    * instead.
    */
   private static Function2<Composer, Integer, Unit> lambda$_199662674 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-199662674, false, (Function2)(new Function2<Composer, Integer, Unit>() {
      public final Unit invoke(Composer it, Integer $changed) {
         if (!it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-199662674, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationScanScreenKt.lambda$-199662674.<anonymous> (MediaUploadMigrationScanScreen.kt:84)");
            }

            // The Error state wraps a new IllegalStateException with no message, so the
            // throwable's getMessage returns null.
            MediaMigrationState.Scan.Error state = new MediaMigrationState.Scan.Error(new IllegalStateException());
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

            Function0 secondCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            Function0 thirdCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            Function0 fourthCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            MediaUploadMigrationScanScreenKt.MediaUploadMigrationScanScreen(state, firstCallback, secondCallback, thirdCallback, fourthCallback, (Function0)remembered, it, 224688);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * The first of two lambdas that pass a Scan.Complete state. The two differ only in the folder
    * map.
    */
   private static Function2<Composer, Integer, Unit> lambda$1285830601 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1285830601, false, (Function2)(new Function2<Composer, Integer, Unit>() {
      public final Unit invoke(Composer it, Integer $changed) {
         if (!it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1285830601, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationScanScreenKt.lambda$1285830601.<anonymous> (MediaUploadMigrationScanScreen.kt:99)");
            }

            // The Complete state gets a map of two folder path strings, each mapped to the same
            // list of five Long values, 1 through 5. mapOf keeps insertion order, so "Test Folder"
            // comes before "Another Folder/SubFolder". The 1234L and 1234 literals are passed as
            // they are.
            MediaMigrationState.Scan.Complete state = new MediaMigrationState.Scan.Complete(1234L, MapsKt.mapOf(TuplesKt.to("Test Folder", CollectionsKt.listOf(new Long[]{1L, 2L, 3L, 4L, 5L})), TuplesKt.to("Another Folder/SubFolder", CollectionsKt.listOf(new Long[]{1L, 2L, 3L, 4L, 5L}))), 1234);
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

            Function0 secondCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            Function0 thirdCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            Function0 fourthCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            // Same five-callback call as the other screen lambdas, with only the state different.
            MediaUploadMigrationScanScreenKt.MediaUploadMigrationScanScreen(state, firstCallback, secondCallback, thirdCallback, fourthCallback, (Function0)remembered, it, 224688);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * Matches the two-folder lambda except that its Complete state has no map entries.
    */
   private static Function2<Composer, Integer, Unit> lambda$_56038177 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-56038177, false, (Function2)(new Function2<Composer, Integer, Unit>() {
      public final Unit invoke(Composer it, Integer $changed) {
         if (!it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-56038177, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationScanScreenKt.lambda$-56038177.<anonymous> (MediaUploadMigrationScanScreen.kt:121)");
            }

            // emptyMap gives the screen a Complete state whose folder map has zero entries, while
            // the two numeric arguments are the same literals as the two-folder case.
            MediaMigrationState.Scan.Complete state = new MediaMigrationState.Scan.Complete(1234L, MapsKt.emptyMap(), 1234);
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

            Function0 secondCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            Function0 thirdCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            Function0 fourthCallback = (Function0)remembered;
            remembered = it.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new Function0<Unit>() {
                  public final Unit invoke() {
                     return Unit.INSTANCE;
                  }
               };
               it.updateRememberedValue(remembered);
            }

            MediaUploadMigrationScanScreenKt.MediaUploadMigrationScanScreen(state, firstCallback, secondCallback, thirdCallback, fourthCallback, (Function0)remembered, it, 224688);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * OutlinedButton content showing the in-background label. The receiver is checked for null
    * before the composer is touched.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$129287133 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(129287133, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$OutlinedButton, Composer it, Integer $changed) {
         Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
         // Mask 17 tests bits 0 and 4. With $changed 16, 16 & 17 = 16 gives false and allows a
         // skip; with 0 or 17 the check passes true.
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(129287133, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationScanScreenKt.lambda$129287133.<anonymous> (MediaUploadMigrationScanScreen.kt:419)");
            }

            // The label is read through stringResource with the current composer, and every other
            // Text argument is a zero or null value.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.in_background, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * Button content showing action_retry, built the same way as the in-background label.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$1571255803 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1571255803, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$Button, Composer it, Integer $changed) {
         Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1571255803, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationScanScreenKt.lambda$1571255803.<anonymous> (MediaUploadMigrationScanScreen.kt:427)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(R.string.action_retry, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * TextButton content showing action_go_back.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$_682828345 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-682828345, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$TextButton, Composer it, Integer $changed) {
         Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-682828345, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationScanScreenKt.lambda$-682828345.<anonymous> (MediaUploadMigrationScanScreen.kt:435)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(R.string.action_go_back, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));

   /**
    * Returns the static field unchanged, so repeated calls give the identical lambda and callers
    * pass a stable object into composition.
    */
   public final Function2<Composer, Integer, Unit> getLambda$_109690308$autoupload_release() {
      return lambda$_109690308;
   }

   public final Function2<Composer, Integer, Unit> getLambda$_199662674$autoupload_release() {
      return lambda$_199662674;
   }

   public final Function2<Composer, Integer, Unit> getLambda$1285830601$autoupload_release() {
      return lambda$1285830601;
   }

   public final Function2<Composer, Integer, Unit> getLambda$_56038177$autoupload_release() {
      return lambda$_56038177;
   }

   /**
    * Getters for button contents return Function3 because those lambdas take the RowScope receiver
    * before the composer and change flags.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getLambda$129287133$autoupload_release() {
      return lambda$129287133;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$1571255803$autoupload_release() {
      return lambda$1571255803;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_682828345$autoupload_release() {
      return lambda$_682828345;
   }
}
