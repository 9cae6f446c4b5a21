/*
 * Holds nine composable lambdas as static singletons, each created once at class initialisation
 * and returned through a getter so callers reuse the same object. Three draw
 * MediaUploadMigrationMoveScreen with a fixed Migration state (in progress, complete or error) and
 * four no-op callbacks kept in remembered slots. The other six are RowScope button contents, each
 * showing one localized label: finish, view files, in background, cancel, retry or go back. Every
 * body first asks the composer whether it may skip, wraps its work in an optional trace event,
 * then emits its content.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.autoupload.migration.MediaMigrationState;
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

public final class ComposableSingletons$MediaUploadMigrationMoveScreenKt {
   /**
    * Single shared instance used to reach the getters. The lambdas are static fields, so they are
    * built together with the class and not per instance.
    */
   public static final ComposableSingletons$MediaUploadMigrationMoveScreenKt INSTANCE = new ComposableSingletons$MediaUploadMigrationMoveScreenKt();
   /**
    * The number 1441472008 is both this lambda's key and the id in its trace event. Keeping the
    * two equal lets trace output point at this lambda.
    */
   private static Function2<Composer, Integer, Unit> lambda$1441472008 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1441472008, false, (Function2)(new Function2<Composer, Integer, Unit>() {
      public final Unit invoke(Composer it, Integer $changed) {
         // The parameters count as changed unless the low two bits of $changed equal 2. For
         // example, 2 & 3 = 2 passes false, letting the composer skip, while 0 & 3 = 0 passes
         // true. A skip calls skipToGroupEnd, so the screen keeps what it drew last time.
         if (!it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            // The trace label is only built into an event while a trace is running, and the
            // matching traceEventEnd below uses the same check so the two stay paired.
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1441472008, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationMoveScreenKt.lambda$1441472008.<anonymous> (MediaUploadMigrationMoveScreen.kt:58)");
            }

            // A new InProgress state is built from fixed literals on every run. Only the callbacks
            // below are remembered, so this state object is not carried over between
            // recompositions.
            MediaMigrationState.Migration.InProgress state = new MediaMigrationState.Migration.InProgress(0L, 419, 0, 1312);
            // The first composition finds the empty sentinel and stores a fresh no-op callback,
            // and later compositions read the stored one back. As a result, the screen receives
            // the same callback instance each time.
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
            // Each of the four slot reads takes the next remembered value in sequence. Keeping
            // this exact order is what lets each callback find its own stored object; an extra or
            // moved read would shift them all.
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

            // The state and the four callbacks go to the screen in that order, with the fifth
            // argument 28080 forwarded unchanged as the screen's $changed value.
            MediaUploadMigrationMoveScreenKt.MediaUploadMigrationMoveScreen(state, firstCallback, secondCallback, thirdCallback, (Function0)remembered, it, 28080);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * Same structure as the in-progress lambda under its own key, but it shows a Complete state.
    */
   private static Function2<Composer, Integer, Unit> lambda$349420065 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(349420065, false, (Function2)(new Function2<Composer, Integer, Unit>() {
      public final Unit invoke(Composer it, Integer $changed) {
         if (!it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(349420065, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationMoveScreenKt.lambda$349420065.<anonymous> (MediaUploadMigrationMoveScreen.kt:78)");
            }

            // Complete is built from two integer literals and, like the other states here, is
            // rebuilt on every run rather than remembered.
            MediaMigrationState.Migration.Complete state = new MediaMigrationState.Migration.Complete(1312, 5);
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

            MediaUploadMigrationMoveScreenKt.MediaUploadMigrationMoveScreen(state, firstCallback, secondCallback, thirdCallback, (Function0)remembered, it, 28080);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * The third screen lambda supplies an Error state. Its skip check, remembered callbacks and
    * call order are identical to the other two.
    */
   private static Function2<Composer, Integer, Unit> lambda$_1282180574 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1282180574, false, (Function2)(new Function2<Composer, Integer, Unit>() {
      public final Unit invoke(Composer it, Integer $changed) {
         if (!it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1282180574, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationMoveScreenKt.lambda$-1282180574.<anonymous> (MediaUploadMigrationMoveScreen.kt:92)");
            }

            // The Error state wraps a new IllegalStateException built with no message, so the
            // throwable it carries returns null from getMessage.
            MediaMigrationState.Migration.Error state = new MediaMigrationState.Migration.Error(new IllegalStateException());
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

            // Same call shape as the other two screen lambdas; only the state differs between
            // them.
            MediaUploadMigrationMoveScreenKt.MediaUploadMigrationMoveScreen(state, firstCallback, secondCallback, thirdCallback, (Function0)remembered, it, 28080);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * Button content for a Button receiver. Unlike the screen lambdas it takes the RowScope as its
    * first parameter, so it is a Function3.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$_885781930 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-885781930, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$Button, Composer it, Integer $changed) {
         Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
         // Button content uses mask 17, bits 0 and 4. With $changed 16, 16 & 17 = 16 gives false
         // and the body may be skipped; with 17, 17 & 17 = 17 gives true.
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-885781930, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationMoveScreenKt.lambda$-885781930.<anonymous> (MediaUploadMigrationMoveScreen.kt:314)");
            }

            // Shows R.string.label_finish through stringResource with the current composer, and
            // every other Text argument is a zero or null value.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.label_finish, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * TextButton content with the view-files label. Apart from its key and string resource it
    * matches the finish label lambda.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$2728547 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2728547, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$TextButton, Composer it, Integer $changed) {
         Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(2728547, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationMoveScreenKt.lambda$2728547.<anonymous> (MediaUploadMigrationMoveScreen.kt:321)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(R.string.label_view_files, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * OutlinedButton content showing the in-background label, built the same way as the other label
    * lambdas.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$_594191871 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-594191871, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$OutlinedButton, Composer it, Integer $changed) {
         Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-594191871, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationMoveScreenKt.lambda$-594191871.<anonymous> (MediaUploadMigrationMoveScreen.kt:329)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(R.string.in_background, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * TextButton content showing cancel_label.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$_861868212 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-861868212, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$TextButton, Composer it, Integer $changed) {
         Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-861868212, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationMoveScreenKt.lambda$-861868212.<anonymous> (MediaUploadMigrationMoveScreen.kt:335)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel_label, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * Button content showing action_retry.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$276593055 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(276593055, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$Button, Composer it, Integer $changed) {
         Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(276593055, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationMoveScreenKt.lambda$276593055.<anonymous> (MediaUploadMigrationMoveScreen.kt:343)");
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
    * TextButton content showing action_go_back, the same resource the intro and scan label lambdas
    * read.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$371372268 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(371372268, false, (Function3)(new Function3<RowScope, Composer, Integer, Unit>() {
      public final Unit invoke(RowScope $this$TextButton, Composer it, Integer $changed) {
         Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
         if (!it.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            it.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(371372268, $changed, -1, "com.jallevo.ui.autoupload.migration.ComposableSingletons$MediaUploadMigrationMoveScreenKt.lambda$371372268.<anonymous> (MediaUploadMigrationMoveScreen.kt:350)");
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
    * Returns the static field, so every call hands back the identical lambda object.
    */
   public final Function2<Composer, Integer, Unit> getLambda$1441472008$autoupload_release() {
      return lambda$1441472008;
   }

   public final Function2<Composer, Integer, Unit> getLambda$349420065$autoupload_release() {
      return lambda$349420065;
   }

   public final Function2<Composer, Integer, Unit> getLambda$_1282180574$autoupload_release() {
      return lambda$_1282180574;
   }

   /**
    * Button-content getters return Function3 values because those lambdas take the RowScope
    * receiver as their first parameter.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_885781930$autoupload_release() {
      return lambda$_885781930;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$2728547$autoupload_release() {
      return lambda$2728547;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_594191871$autoupload_release() {
      return lambda$_594191871;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_861868212$autoupload_release() {
      return lambda$_861868212;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$276593055$autoupload_release() {
      return lambda$276593055;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$371372268$autoupload_release() {
      return lambda$371372268;
   }
}
