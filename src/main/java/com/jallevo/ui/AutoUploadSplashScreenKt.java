/*
 * Draws a screen that asks the user to turn on auto upload, in a landscape and a portrait layout
 * that share one content block and one image. Each public entry point wraps a Surface whose
 * content lambda lays out a padded Box. Landscape places SplashImage and SplashContent side by
 * side in a Row weighted 2:3. Portrait stacks the image between two spacers above SplashContent.
 * SplashContent shows a centered title and description, a LoadingButton that calls
 * onActivateAutoUploadClick, and a TextButton that calls onDismissRequest. Every composable here
 * packs per-argument change state into $dirty, skips when each field reads unchanged, and
 * registers a restart lambda that calls it again with the same arguments.
 */
package com.jallevo.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.jallevo.compose.material3.LoadingButtonKt;

import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import kotlin.Unit;

/**
 * Holds only static composables and their local lambda classes; no field is shared between calls,
 * so each layout gets all of its data through arguments.
 */
public final class AutoUploadSplashScreenKt {
   /**
    * $changed holds three bits per argument, with argument i at bits 3i+1 to 3i+3 and bit 0 as a
    * separate flag; bit i of $default means argument i was left out by the caller. The method
    * fills $dirty with each argument's field, skips when all fields say unchanged, and otherwise
    * builds the Surface.
    */
   public static final void LandscapeAutoUploadSplashScreen(Modifier modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissRequest, Composer $composer, final int $changed, final int $default) {
      // These checks come before startRestartGroup, so a null argument throws before any group is
      // opened and no group is left unbalanced.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(primaryActionLabel, "primaryActionLabel");
      Intrinsics.checkNotNullParameter(secondaryActionLabel, "secondaryActionLabel");
      Intrinsics.checkNotNullParameter(onActivateAutoUploadClick, "onActivateAutoUploadClick");
      Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      // This restart group is closed by endRestartGroup further down on both the skip and the
      // compose path; every early exit added later must still reach that call.
      Composer $composer_0 = $composer.startRestartGroup(340490696);
      int $dirty;
      Modifier actualModifier = modifier;
      // Field values used here are 1 for same, 2 for different and 3 for static, shifted into
      // place. For the modifier at bits 1-3, a left-out modifier gets 6 (3 << 1), a field already
      // set by the caller is kept, and otherwise changed() yields 4 (different) or 2 (same).
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer_0.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // Each later argument uses the same scheme three bits higher. For title at bits 4-6, the
      // results are 48 for static, 32 for different and 16 for same, and the mask 112 tests
      // whether the caller already supplied the field.
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer_0.changed(title) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer_0.changed(description) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer_0.changed(primaryActionLabel) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer_0.changed(secondaryActionLabel) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= $composer_0.changed(loading) ? 131072 : 65536;
      }

      // Both callbacks use changedInstance, which compares by instance rather than by equals. A
      // new lambda object each time therefore always reads as different and forces a recompose.
      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= $composer_0.changedInstance(onActivateAutoUploadClick) ? 1048576 : 524288;
      }

      if (($default & 128) != 0) {
         $dirty |= 12582912;
      } else if (($changed & 29360128) == 0) {
         $dirty |= $composer_0.changedInstance(onDismissRequest) ? 8388608 : 4194304;
      }

      // The mask 23967451 keeps bit 0 and, in each of the eight fields, the 1 bit and the 4 bit.
      // 4793490 is the value 1 (same) in every field with bit 0 clear. A static field (3) also
      // passes, because its 2 bit is outside the mask. Any different field, or a set bit 0, makes
      // the method compose.
      if ((23967451 & $dirty) == 4793490 && $composer_0.getSkipping()) {
         $composer_0.skipToGroupEnd();
      } else {
         // The default modifier is filled in only on the compose path. The restart lambda passes
         // $default along, so a modifier that was left out is resolved again on each restart.
         if (($default & 1) != 0) {
            actualModifier = Modifier.Companion;
         }

         // Trace calls run only while a trace is active. Each traceEventStart here is matched by a
         // traceEventEnd before the branch ends.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(340490696, $dirty, -1, "com.jallevo.ui.LandscapeAutoUploadSplashScreen (AutoUploadSplashScreen.kt:78)");
         }

         // Surface content: image on the left, texts and actions on the right
         final class LandscapeContent extends Lambda implements Function2 {
            /**
             * The captured arguments let the lambda read them when the Surface invokes it, which
             * is later than and apart from this call.
             */
            final String $title;
            final String $description;
            final String $primaryActionLabel;
            final String $secondaryActionLabel;
            final boolean $loading;
            final Function0<Unit> $onActivateAutoUploadClick;
            final Function0<Unit> $onDismissRequest;
            /**
             * The parent's $dirty is kept so the inner SplashContent call can forward the argument
             * fields without checking them again.
             */
            final int $$dirty;

            /**
             * super(2) sets the Lambda arity to two, matching Function2 (composer and changed
             * flags).
             */
            LandscapeContent(String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissRequest, int dirty) {
               super(2);
               this.$title = title;
               this.$description = description;
               this.$primaryActionLabel = primaryActionLabel;
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$loading = loading;
               this.$onActivateAutoUploadClick = onActivateAutoUploadClick;
               this.$onDismissRequest = onDismissRequest;
               this.$$dirty = dirty;
            }

            /**
             * The mask 11 keeps bit 0 and the 1 and 4 bits of field 0. The lambda skips only when
             * that field is exactly 1 (same) and the composer allows skipping.
             */
            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 11) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(2029530125, $changed, -1, "com.jallevo.ui.LandscapeAutoUploadSplashScreen.<anonymous> (AutoUploadSplashScreen.kt:80)");
                  }

                  Modifier.Companion companion = Modifier.Companion;
                  // Modifiers apply in order, so the 24 dp padding sits outside the navigation-bar
                  // inset padding, not inside it.
                  Modifier paddedModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.PaddingKt.padding-3ABfNKs(companion, Dp.constructor-impl(24)));
                  String title = this.$title;
                  String description = this.$description;
                  String primaryActionLabel = this.$primaryActionLabel;
                  String secondaryActionLabel = this.$secondaryActionLabel;
                  boolean loading = this.$loading;
                  Function0<Unit> onActivateAutoUploadClick = this.$onActivateAutoUploadClick;
                  Function0<Unit> onDismissRequest = this.$onDismissRequest;
                  int dirty = this.$$dirty;
                  // Group starts and node starts in this lambda nest as Box, then Row. They must
                  // close in reverse order at the end of the lambda, or the composer's slot table
                  // falls out of step.
                  $composer.startReplaceableGroup(733328855);
                  Alignment.Companion alignment = Alignment.Companion;
                  // The Box aligns children at TopStart and does not pass its minimum constraints
                  // on (false); the Row inside sets its own alignment to center.
                  MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
                  $composer.startReplaceableGroup(-1323940314);
                  // The composite key hash and local map are read before the node is emitted, so
                  // the values written below match this point in the composition.
                  int boxCompositeKey = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                  Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(paddedModifier);
                  // Checked before a node is emitted; ComposablesKt.invalidApplier() runs when v() is not an Applier.
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // When inserting, a new node is created from the factory constructor. Otherwise
                  // the existing node at this slot is reused, and the setters below only update
                  // it. endNode later closes it.
                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(boxConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer boxUpdater = Updater.constructor-impl($composer);
                  Updater.set-impl(boxUpdater, boxMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                  Updater.set-impl(boxUpdater, boxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                  Function2 boxSetCompositeKey = nodeFactory.getSetCompositeKeyHash();
                  // The key hash is pushed to the node only on insert or when it differs from the
                  // remembered value, so an unchanged key costs no node write.
                  if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxCompositeKey)) {
                     boxUpdater.updateRememberedValue(boxCompositeKey);
                     boxUpdater.apply(boxCompositeKey, boxSetCompositeKey);
                  }

                  // The padded modifier is materialized onto the Box node after its measure policy
                  // and locals are set.
                  boxContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl($composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  // The Row is centered inside the Box through BoxScope.align, whatever size the
                  // Box takes.
                  Modifier rowModifier = BoxScopeInstance.INSTANCE.align(companion, alignment.getCenter());
                  Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                  $composer.startReplaceableGroup(693286680);
                  // The Row packs children from the start edge and centers them vertically. 48
                  // marks field 1, the vertical alignment, as static.
                  MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
                  $composer.startReplaceableGroup(-1323940314);
                  int rowCompositeKey = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(rowConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer rowUpdater = Updater.constructor-impl($composer);
                  Updater.set-impl(rowUpdater, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                  Updater.set-impl(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                  Function2 rowSetCompositeKey = nodeFactory.getSetCompositeKeyHash();
                  if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKey)) {
                     rowUpdater.updateRememberedValue(rowCompositeKey);
                     rowUpdater.apply(rowCompositeKey, rowSetCompositeKey);
                  }

                  rowContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl($composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  // RowScope.weight gets 2.0F here and 3.0F for SplashContent, a 2:3 ratio between the image
                  // and the texts.
                  Modifier imageModifier = RowScope.weight$default(rowScope, companion, 2.0F, false, 2, null);
                  // The image asks for 96 to 192 dp in both width and height. $default 2 leaves
                  // the painter out, so SplashImage loads its own drawable, and 0 gives no known
                  // state for the modifier.
                  AutoUploadSplashScreenKt.SplashImage(SizeKt.sizeIn-qDBjuR0(imageModifier, Dp.constructor-impl(96), Dp.constructor-impl(96), Dp.constructor-impl(192), Dp.constructor-impl(192)), null, $composer, 0, 2);
                  // The 32 dp start padding separates the texts from the image. The padding mask
                  // 14 leaves top, end and bottom at their defaults. The dirty masks forward
                  // fields 1 to 7 as they are, because SplashContent takes the same arguments in
                  // the same positions; field 0 stays 0, since the modifier is built anew here.
                  AutoUploadSplashScreenKt.SplashContent(androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(RowScope.weight$default(rowScope, companion, 3.0F, false, 2, null), Dp.constructor-impl(32), 0.0F, 0.0F, 0.0F, 14, null), title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $composer, dirty & 112 | dirty & 896 | dirty & 7168 | dirty & 57344 | dirty & 458752 | dirty & 3670016 | dirty & 29360128, 0);
                  // Closing order: the Row's content group, the Row node, the Row's two layout
                  // groups, then the Box's content group, the Box node and the Box's two layout
                  // groups, each matching its start above.
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  // Skipping keeps the Surface content from the last composition as it is.
                  $composer.skipToGroupEnd();
               }
            }

            /**
             * The generic Function2 entry unboxes the changed flags, calls the typed invoke and
             * returns Unit.INSTANCE.
             */
            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // The lambda is wrapped with the same key as its trace event and with tracking on, so the
         // Surface can recompose this content by itself. It captures the full $dirty for the inner
         // call.
         Function2 content = (Function2)ComposableLambdaKt.composableLambda($composer_0, 2029530125, true, new LandscapeContent(title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $dirty));
         // 12582912 is 3 in field 7, which marks the content lambda as static. 126 sets default
         // bits 1-6, so the six arguments between the modifier and the content use their defaults,
         // and only the modifier field is passed from $dirty.
         SurfaceKt.Surface(actualModifier, null, 0L, 0L, 0.0F, 0.0F, null, content, $composer_0, ($dirty & 14) | 12582912, 126);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when this group has no recompose scope; then no restart
      // lambda is registered.
      ScopeUpdateScope scope = $composer_0.endRestartGroup();
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         final class LandscapeRestart extends Lambda implements Function2 {
            /**
             * The restart lambda keeps the caller's raw $changed and $default, not $dirty, so a
             * restart rebuilds every field from scratch.
             */
            final Modifier $modifier;
            final String $title;
            final String $description;
            final String $primaryActionLabel;
            final String $secondaryActionLabel;
            final boolean $loading;
            final Function0<Unit> $onActivateAutoUploadClick;
            final Function0<Unit> $onDismissRequest;
            final int $$changed;
            final int $$default;

            LandscapeRestart(Modifier modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissRequest, int changed, int defaults) {
               super(2);
               this.$modifier = modifier;
               this.$title = title;
               this.$description = description;
               this.$primaryActionLabel = primaryActionLabel;
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$loading = loading;
               this.$onActivateAutoUploadClick = onActivateAutoUploadClick;
               this.$onDismissRequest = onDismissRequest;
               this.$$changed = changed;
               this.$$default = defaults;
            }

            public final void invoke(Composer $composer, int $changed) {
               // Passes the original $changed and $default rather than $dirty, so every field is
               // worked out again. | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags; a set bit 0 fails the skip test.
               AutoUploadSplashScreenKt.LandscapeAutoUploadSplashScreen(this.$modifier, this.$title, this.$description, this.$primaryActionLabel, this.$secondaryActionLabel, this.$loading, this.$onActivateAutoUploadClick, this.$onDismissRequest, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // actualModifier is captured. On the skip path it is still the caller's value, and the
         // saved $default restores the default if the caller left it out.
         scope.updateScope(new LandscapeRestart(actualModifier, title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $changed, $default));
      }

   }

   /**
    * Takes the same arguments and uses the same flag layout as the landscape entry point, but
    * stacks the image over the texts. The null checks, dirty fields, skip test and restart follow
    * the same steps.
    */
   public static final void PortraitAutoUploadSplashScreen(Modifier modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissRequest, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(primaryActionLabel, "primaryActionLabel");
      Intrinsics.checkNotNullParameter(secondaryActionLabel, "secondaryActionLabel");
      Intrinsics.checkNotNullParameter(onActivateAutoUploadClick, "onActivateAutoUploadClick");
      Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      // This restart group has its own key. It is closed by endRestartGroup on both paths before
      // the restart lambda is registered.
      Composer $composer_0 = $composer.startRestartGroup(1431076556);
      int $dirty;
      Modifier actualModifier = modifier;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer_0.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer_0.changed(title) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer_0.changed(description) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer_0.changed(primaryActionLabel) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer_0.changed(secondaryActionLabel) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= $composer_0.changed(loading) ? 131072 : 65536;
      }

      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= $composer_0.changedInstance(onActivateAutoUploadClick) ? 1048576 : 524288;
      }

      if (($default & 128) != 0) {
         $dirty |= 12582912;
      } else if (($changed & 29360128) == 0) {
         $dirty |= $composer_0.changedInstance(onDismissRequest) ? 8388608 : 4194304;
      }

      // The same skip test as the landscape entry point: each of the eight fields must read same
      // or static, and bit 0 must be clear.
      if ((23967451 & $dirty) == 4793490 && $composer_0.getSkipping()) {
         $composer_0.skipToGroupEnd();
      } else {
         if (($default & 1) != 0) {
            actualModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1431076556, $dirty, -1, "com.jallevo.ui.PortraitAutoUploadSplashScreen (AutoUploadSplashScreen.kt:38)");
         }

         // Surface content: image centered between spacers, texts and actions below
         final class PortraitContent extends Lambda implements Function2 {
            final String $title;
            final String $description;
            final String $primaryActionLabel;
            final String $secondaryActionLabel;
            final boolean $loading;
            final Function0<Unit> $onActivateAutoUploadClick;
            final Function0<Unit> $onDismissRequest;
            final int $$dirty;

            PortraitContent(String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissRequest, int dirty) {
               super(2);
               this.$title = title;
               this.$description = description;
               this.$primaryActionLabel = primaryActionLabel;
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$loading = loading;
               this.$onActivateAutoUploadClick = onActivateAutoUploadClick;
               this.$onDismissRequest = onDismissRequest;
               this.$$dirty = dirty;
            }

            /**
             * The same skip test as the landscape content lambda: field 0 must be 1 (same) for the
             * lambda to skip.
             */
            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 11) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1624109031, $changed, -1, "com.jallevo.ui.PortraitAutoUploadSplashScreen.<anonymous> (AutoUploadSplashScreen.kt:40)");
                  }

                  Modifier.Companion companion = Modifier.Companion;
                  // The padding order matches the landscape layout: 24 dp outside the
                  // navigation-bar inset.
                  Modifier paddedModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.PaddingKt.padding-3ABfNKs(companion, Dp.constructor-impl(24)));
                  String title = this.$title;
                  String description = this.$description;
                  String primaryActionLabel = this.$primaryActionLabel;
                  String secondaryActionLabel = this.$secondaryActionLabel;
                  boolean loading = this.$loading;
                  Function0<Unit> onActivateAutoUploadClick = this.$onActivateAutoUploadClick;
                  Function0<Unit> onDismissRequest = this.$onDismissRequest;
                  int dirty = this.$$dirty;
                  // The nesting here is Box, outer Column, inner Column. The closing calls at the
                  // end unwind them in reverse.
                  $composer.startReplaceableGroup(733328855);
                  Alignment.Companion alignment = Alignment.Companion;
                  MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
                  $composer.startReplaceableGroup(-1323940314);
                  int boxCompositeKey = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                  Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(paddedModifier);
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(boxConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer boxUpdater = Updater.constructor-impl($composer);
                  Updater.set-impl(boxUpdater, boxMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                  Updater.set-impl(boxUpdater, boxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                  Function2 boxSetCompositeKey = nodeFactory.getSetCompositeKeyHash();
                  if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxCompositeKey)) {
                     boxUpdater.updateRememberedValue(boxCompositeKey);
                     boxUpdater.apply(boxCompositeKey, boxSetCompositeKey);
                  }

                  boxContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl($composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  // The outer Column centers its children horizontally, so the SplashContent block
                  // is centered across the width.
                  Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                  $composer.startReplaceableGroup(-483455358);
                  Arrangement arrangement = Arrangement.INSTANCE;
                  // The outer Column stacks from the top. 48 marks field 1, the horizontal
                  // alignment, as static.
                  MeasurePolicy outerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, $composer, 48);
                  $composer.startReplaceableGroup(-1323940314);
                  int outerColumnCompositeKey = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap outerColumnLocalMap = $composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> outerColumnConstructor = nodeFactory.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerColumnContent = LayoutKt.modifierMaterializerOf(companion);
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(outerColumnConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer outerColumnUpdater = Updater.constructor-impl($composer);
                  Updater.set-impl(outerColumnUpdater, outerColumnPolicy, nodeFactory.getSetMeasurePolicy());
                  Updater.set-impl(outerColumnUpdater, outerColumnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                  Function2 outerColumnSetCompositeKey = nodeFactory.getSetCompositeKeyHash();
                  if (outerColumnUpdater.getInserting() || !Intrinsics.areEqual(outerColumnUpdater.rememberedValue(), outerColumnCompositeKey)) {
                     outerColumnUpdater.updateRememberedValue(outerColumnCompositeKey);
                     outerColumnUpdater.apply(outerColumnCompositeKey, outerColumnSetCompositeKey);
                  }

                  outerColumnContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl($composer)), $composer, 0);
                  // The outer Column holds two children: the weighted inner Column with the image,
                  // then SplashContent at its natural height.
                  $composer.startReplaceableGroup(2058660585);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // With weight 1 the inner Column takes all the height the outer Column has left
                  // after SplashContent is measured.
                  Modifier innerColumnModifier = ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null);
                  $composer.startReplaceableGroup(-483455358);
                  // The inner Column aligns at Start, but the image fills the full width, so the
                  // alignment has no visible effect on it.
                  MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
                  $composer.startReplaceableGroup(-1323940314);
                  int innerColumnCompositeKey = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap innerColumnLocalMap = $composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> innerColumnConstructor = nodeFactory.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerColumnContent = LayoutKt.modifierMaterializerOf(innerColumnModifier);
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(innerColumnConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer innerColumnUpdater = Updater.constructor-impl($composer);
                  Updater.set-impl(innerColumnUpdater, innerColumnPolicy, nodeFactory.getSetMeasurePolicy());
                  Updater.set-impl(innerColumnUpdater, innerColumnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                  Function2 innerColumnSetCompositeKey = nodeFactory.getSetCompositeKeyHash();
                  if (innerColumnUpdater.getInserting() || !Intrinsics.areEqual(innerColumnUpdater.rememberedValue(), innerColumnCompositeKey)) {
                     innerColumnUpdater.updateRememberedValue(innerColumnCompositeKey);
                     innerColumnUpdater.apply(innerColumnCompositeKey, innerColumnSetCompositeKey);
                  }

                  innerColumnContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl($composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  // Both spacers and the inner column pass 1.0F to ColumnScope.weight, so the space above and
                  // below the image is split evenly.
                  SpacerKt.Spacer(ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), $composer, 0);
                  // The image fills the width with 8 dp of horizontal padding. The padding mask 2
                  // keeps the vertical padding at its default. 6 marks the modifier static, and
                  // $default 2 lets SplashImage load its own painter.
                  AutoUploadSplashScreenKt.SplashImage(androidx.compose.foundation.layout.PaddingKt.padding-VpY3zN4$default(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), Dp.constructor-impl(8), 0.0F, 2, null), null, $composer, 6, 2);
                  SpacerKt.Spacer(ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), $composer, 0);
                  // This closes the inner Column's content group, its node and its two layout
                  // groups before SplashContent is added to the outer Column.
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  // The 32 dp top padding separates the texts from the image. The padding mask 13
                  // keeps start, end and bottom at their defaults. 6 marks field 0, the modifier,
                  // as static, and fields 1 to 7 come straight from the parent's $dirty.
                  AutoUploadSplashScreenKt.SplashContent(androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(companion, 0.0F, Dp.constructor-impl(32), 0.0F, 0.0F, 13, null), title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $composer, 6 | dirty & 112 | dirty & 896 | dirty & 7168 | dirty & 57344 | dirty & 458752 | dirty & 3670016 | dirty & 29360128, 0);
                  // This closes the outer Column's content group, its node and its two groups,
                  // then the Box's four closing calls, in reverse order of their starts.
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // The content lambda is keyed to match its trace event and captures the full $dirty for
         // the SplashContent call.
         Function2 content = (Function2)ComposableLambdaKt.composableLambda($composer_0, 1624109031, true, new PortraitContent(title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $dirty));
         // The Surface flags match the landscape layout: 12582912 marks the content lambda static,
         // and mask 126 defaults the six arguments between the modifier and the content.
         SurfaceKt.Surface(actualModifier, null, 0L, 0L, 0.0F, 0.0F, null, content, $composer_0, ($dirty & 14) | 12582912, 126);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer_0.endRestartGroup();
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         final class PortraitRestart extends Lambda implements Function2 {
            final Modifier $modifier;
            final String $title;
            final String $description;
            final String $primaryActionLabel;
            final String $secondaryActionLabel;
            final boolean $loading;
            final Function0<Unit> $onActivateAutoUploadClick;
            final Function0<Unit> $onDismissRequest;
            final int $$changed;
            final int $$default;

            PortraitRestart(Modifier modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissRequest, int changed, int defaults) {
               super(2);
               this.$modifier = modifier;
               this.$title = title;
               this.$description = description;
               this.$primaryActionLabel = primaryActionLabel;
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$loading = loading;
               this.$onActivateAutoUploadClick = onActivateAutoUploadClick;
               this.$onDismissRequest = onDismissRequest;
               this.$$changed = changed;
               this.$$default = defaults;
            }

            /**
             * Mirrors the landscape restart: the stored $changed with bit 0 set and the stored
             * $default, so every field is worked out again.
             */
            public final void invoke(Composer $composer, int $changed) {
               AutoUploadSplashScreenKt.PortraitAutoUploadSplashScreen(this.$modifier, this.$title, this.$description, this.$primaryActionLabel, this.$secondaryActionLabel, this.$loading, this.$onActivateAutoUploadClick, this.$onDismissRequest, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // The restart captures the caller's raw flags, so a default modifier is resolved again on
         // the next pass.
         scope.updateScope(new PortraitRestart(actualModifier, title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $changed, $default));
      }

   }

   /**
    * Lays out the shared block: a centered Column with the title, description, primary
    * LoadingButton and secondary TextButton. Unlike the public entry points it has no null checks,
    * and its arguments come from the two layouts with their fields already set.
    */
   private static final void SplashContent(Modifier modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissRequest, Composer $composer, final int $changed, final int $default) {
      // Uses the same eight-field scheme as the public entry points, with this method's own
      // restart group key.
      Composer $composer_0 = $composer.startRestartGroup(-767711820);
      int $dirty;
      Modifier actualModifier = modifier;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer_0.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer_0.changed(title) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer_0.changed(description) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer_0.changed(primaryActionLabel) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer_0.changed(secondaryActionLabel) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= $composer_0.changed(loading) ? 131072 : 65536;
      }

      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= $composer_0.changedInstance(onActivateAutoUploadClick) ? 1048576 : 524288;
      }

      if (($default & 128) != 0) {
         $dirty |= 12582912;
      } else if (($changed & 29360128) == 0) {
         $dirty |= $composer_0.changedInstance(onDismissRequest) ? 8388608 : 4194304;
      }

      // The same skip test over eight fields: each must read same or static, and bit 0 must be
      // clear.
      if ((23967451 & $dirty) == 4793490 && $composer_0.getSkipping()) {
         $composer_0.skipToGroupEnd();
      } else {
         // A left-out modifier becomes Modifier.Companion only on the compose path; the restart
         // lambda re-applies the default through $default.
         if (($default & 1) != 0) {
            actualModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-767711820, $dirty, -1, "com.jallevo.ui.SplashContent (AutoUploadSplashScreen.kt:132)");
         }

         // The Column centers its children on both axes: center horizontal alignment and center
         // vertical arrangement.
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
         // 432 is 6 in fields 1 and 2 (48 + 384). After the >> 3 below they become 6 in fields 0
         // and 1, the two arguments of ColumnKt.columnMeasurePolicy: 54 & 14 = 6 and 54 & 112 = 48.
         int columnChanged = $dirty & 14 | 432;
         $composer_0.startReplaceableGroup(-483455358);
         int columnChangedShifted = columnChanged >> 3;
         // columnChanged >> 3 drops the modifier field from field 0 and moves the two 6 values
         // into fields 0 and 1. Masking with 14 and 112 keeps only those fields, so the measure
         // policy sees both its arguments as static.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer_0, columnChangedShifted & 14 | columnChangedShifted & 112);
         $composer_0.startReplaceableGroup(-1323940314);
         int compositeKey = ComposablesKt.getCurrentCompositeKeyHash($composer_0, 0);
         CompositionLocalMap localMap = $composer_0.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(actualModifier);
         // columnChanged << 3 & 112 moves the modifier field into bits 4-6. Shifting that left by
         // 9 lands it in bits 13-15, which 7168 (bits 10-12) does not cover, so layoutChanged is
         // 6. The value passed at the materializer call, 6 >> 3 & 112, is 0.
         int layoutChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
         if (!($composer_0.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer_0.startReusableNode();
         if ($composer_0.getInserting()) {
            $composer_0.createNode(constructor);
         } else {
            $composer_0.useNode();
         }

         Composer updater = Updater.constructor-impl($composer_0);
         Updater.set-impl(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         Updater.set-impl(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKey = nodeFactory.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
            updater.updateRememberedValue(compositeKey);
            updater.apply(compositeKey, setCompositeKey);
         }

         // The actual modifier is materialized onto the Column node only after its measure policy,
         // locals and key hash are set.
         columnContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl($composer_0)), $composer_0, layoutChanged >> 3 & 112);
         $composer_0.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeKey = MaterialTheme.$stable;
         // The title uses the theme's titleLarge style and centered text, read from MaterialTheme
         // within this composition.
         TextStyle titleStyle = theme.getTypography($composer_0, themeKey).getTitleLarge();
         TextAlign.Companion textAlignCompanion = TextAlign.Companion;
         TextAlign titleAlign = TextAlign.box-impl(textAlignCompanion.getCenter-e0LSkKk());
         int dirtyShr3 = $dirty >> 3;
         // $dirty >> 3 moves the title field from bits 4-6 down to field 0, matching title's place
         // as the first argument of Text. 65022 leaves default bits 0 and 9 clear, so only the
         // text and titleAlign count as supplied. titleStyle, at index 16, falls under the second
         // mask, which is 0.
         TextKt.Text--4IGK_g(title, null, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, $composer_0, dirtyShr3 & 14, 0, 65022);
         // The description uses bodyMedium. dirtyShr6 & 14 moves the description field from bits
         // 7-9 to field 0, its place in the Text call, and 65022 gives the same default set as for
         // the title.
         TextStyle descriptionStyle = theme.getTypography($composer_0, themeKey).getBodyMedium();
         TextAlign descriptionAlign = TextAlign.box-impl(textAlignCompanion.getCenter-e0LSkKk());
         int dirtyShr6 = $dirty >> 6;
         TextKt.Text--4IGK_g(description, null, 0L, 0L, null, null, null, 0L, null, descriptionAlign, 0L, 0, false, 0, 0, null, descriptionStyle, $composer_0, dirtyShr6 & 14, 0, 65022);
         Modifier.Companion companion = Modifier.Companion;
         // The 40 dp top padding sits between the description and the primary button. The padding
         // mask 13 keeps start, end and bottom at their defaults. Only the primary button gets
         // this padding.
         Modifier buttonModifier = androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(companion, 0.0F, Dp.constructor-impl(40), 0.0F, 0.0F, 13, null);
         // Both buttons are capped with Dp of this value, so they share one maximum width;
         // change it here rather than in either call.
         float maxButtonWidth = 400;
         // The flags map fields into LoadingButton's order: 6 marks the modifier static. $dirty >>
         // 12 & 112 moves loading from field 5 to field 1. dirtyShr3 & 896 moves the label from
         // field 3 to field 2. dirtyShr6 & 57344 moves the click callback from field 6 to field 4.
         // $default 8 lets argument 3 take its default in place of the false passed.
         LoadingButtonKt.LoadingButton(SizeKt.widthIn-VpY3zN4$default(buttonModifier, 0.0F, Dp.constructor-impl(maxButtonWidth), 1, null), loading, primaryActionLabel, false, onActivateAutoUploadClick, $composer_0, dirtyShr3 & 896 | ($dirty >> 12 & 112 | 6) | dirtyShr6 & 57344, 8);

         // Text shown inside the secondary (dismiss) button
         final class SecondaryButtonContent extends Lambda implements Function3 {
            /**
             * Only the label and the parent's $dirty are captured, the latter so that the label's
             * field can be forwarded to Text.
             */
            final String $secondaryActionLabel;
            final int $$dirty;

            SecondaryButtonContent(String secondaryActionLabel, int dirty) {
               super(3);
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$$dirty = dirty;
            }

            /**
             * The RowScope receiver is checked for null, then the button's label is drawn as plain
             * Text.
             */
            public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
               // The mask 81 keeps bit 0 and the 1 and 4 bits of field 1. The lambda skips only
               // when that field is exactly 1 (same) and the composer allows skipping.
               if (($changed & 81) != 16 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(2118842785, $changed, -1, "com.jallevo.ui.SplashContent.<anonymous>.<anonymous> (AutoUploadSplashScreen.kt:160)");
                  }

                  // $$dirty >> 12 & 14 moves secondaryActionLabel from field 4 (bits 13-15) down
                  // to field 0. Default mask 131070 sets bits 1-16, so every argument except the
                  // text uses its default.
                  TextKt.Text--4IGK_g(this.$secondaryActionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, this.$$dirty >> 12 & 14, 0, 131070);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
               this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // The button content is wrapped with the same key as its trace event and with tracking
         // on, so the label can recompose apart from the button.
         Function3 buttonContent = (Function3)ComposableLambdaKt.composableLambda($composer_0, 2118842785, true, new SecondaryButtonContent(secondaryActionLabel, $dirty));
         // The dismiss button is capped at the same width as the primary button, then fills that
         // width. $dirty >> 21 & 14 moves onDismissRequest from field 7 to field 0. 805306416 is 3
         // in field 9, the content lambda, plus 48 for field 1, the modifier, both static. Mask
         // 508 defaults arguments 2 to 8.
         ButtonKt.TextButton(onDismissRequest, SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4$default(companion, 0.0F, Dp.constructor-impl(maxButtonWidth), 1, null), 0.0F, 1, null), false, null, null, null, null, null, null, buttonContent, $composer_0, ($dirty >> 21 & 14) | 805306416, 508);
         // This closes the Column's content group, its node and its two layout groups in reverse
         // order of their starts.
         $composer_0.endReplaceableGroup();
         $composer_0.endNode();
         $composer_0.endReplaceableGroup();
         $composer_0.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // As in the public entry points, a null scope means no restart lambda is registered.
      ScopeUpdateScope scope = $composer_0.endRestartGroup();
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         final class SplashContentRestart extends Lambda implements Function2 {
            final Modifier $modifier;
            final String $title;
            final String $description;
            final String $primaryActionLabel;
            final String $secondaryActionLabel;
            final boolean $loading;
            final Function0<Unit> $onActivateAutoUploadClick;
            final Function0<Unit> $onDismissRequest;
            final int $$changed;
            final int $$default;

            SplashContentRestart(Modifier modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, Function0<Unit> onActivateAutoUploadClick, Function0<Unit> onDismissRequest, int changed, int defaults) {
               super(2);
               this.$modifier = modifier;
               this.$title = title;
               this.$description = description;
               this.$primaryActionLabel = primaryActionLabel;
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$loading = loading;
               this.$onActivateAutoUploadClick = onActivateAutoUploadClick;
               this.$onDismissRequest = onDismissRequest;
               this.$$changed = changed;
               this.$$default = defaults;
            }

            /**
             * Calls SplashContent again with the saved arguments, the saved $changed with bit 0
             * set, and the saved $default.
             */
            public final void invoke(Composer $composer, int $changed) {
               AutoUploadSplashScreenKt.SplashContent(this.$modifier, this.$title, this.$description, this.$primaryActionLabel, this.$secondaryActionLabel, this.$loading, this.$onActivateAutoUploadClick, this.$onDismissRequest, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // Captures actualModifier with the caller's raw flags, so a left-out modifier is resolved
         // again through $default.
         scope.updateScope(new SplashContentRestart(actualModifier, title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $changed, $default));
      }

   }

   /**
    * Shows a fitted image with a fixed content description. When the caller leaves the painter
    * out, the image is the auto_upload_splash drawable, loaded inside a defaults group. Only the
    * modifier is change-checked; the painter gets no comparison.
    */
   private static final void SplashImage(Modifier modifier, Painter painter, Composer $composer, final int $changed, final int $default) {
      Composer $composer_0 = $composer.startRestartGroup(336207389);
      int $dirty;
      // Field 0 follows the same rule as elsewhere: 6 for a default, the caller's field if set,
      // otherwise the result of changed().
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer_0.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // painterDefault is 2 when the painter was left out and 0 when supplied. In the default case
      // the painter field is set to 1 (16, same) so the skip test below can pass.
      int painterDefault = $default & 2;
      if (painterDefault != 0) {
         $dirty |= 16;
      }

      // A supplied painter (painterDefault 0) always fails the first test, so the image is drawn
      // again on every pass. With a default painter, mask 91 keeps bit 0 and the 1 and 4 bits of
      // fields 0 and 1, and 18 needs both fields to read same.
      if (painterDefault != 2 || (91 & $dirty) != 18 || !$composer_0.getSkipping()) {
         // Defaults are worked out inside startDefaults and endDefaults, so the composer can tell
         // whether they are still valid on a forced restart.
         $composer_0.startDefaults();
         // A restart sets bit 0. If the stored defaults are still valid, the defaults group is
         // skipped, and the painter and modifier are the ones captured by the restart lambda.
         if (($changed & 1) != 0 && !$composer_0.getDefaultsInvalid()) {
            $composer_0.skipToGroupEnd();
            if (painterDefault != 0) {
               // -113 is ~112, so this clears the painter field back to 0. Its change state is
               // then unknown, not same.
               $dirty &= -113;
            }
         } else {
            // Defaults are resolved on the first pass and on any pass without a valid restart. The
            // parameter is reassigned, so the restart lambda captures the resolved value.
            if (($default & 1) != 0) {
               modifier = Modifier.Companion;
            }

            if (painterDefault != 0) {
               // painterResource loads the splash drawable within this composition. Assigning to
               // the parameter means the restart lambda stores this painter, not null.
               painter = PainterResources_androidKt.painterResource(com.jallevo.ui.autoupload.R.drawable.auto_upload_splash, $composer_0, 0);
               // The new painter's state is not known to match the last pass, so the painter field
               // is cleared to 0 here as well.
               $dirty &= -113;
            }
         }

         // endDefaults has to follow startDefaults on both branches before the image is drawn.
         $composer_0.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(336207389, $dirty, -1, "com.jallevo.ui.SplashImage (AutoUploadSplashScreen.kt:113)");
         }

         // $dirty << 6 & 896 moves the modifier field into field 2, the third argument of ImageKt.Image; a
         // modifier field of 4 becomes 256. 104 sets default bits 3, 5 and 6, covering the null,
         // 0.0F and null arguments.
         ImageKt.Image(painter, "Auto Upload Splash", modifier, null, ContentScale.Companion.getFit(), 0.0F, null, $composer_0, ($dirty << 6 & 896) | 24632, 104);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer_0.skipToGroupEnd();
      }

      // A null scope means no recompose scope exists for this group, and no restart lambda is set.
      ScopeUpdateScope scope = $composer_0.endRestartGroup();
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         final class SplashImageRestart extends Lambda implements Function2 {
            final Modifier $modifier;
            final Painter $painter;
            final int $$changed;
            final int $$default;

            SplashImageRestart(Modifier modifier, Painter painter, int changed, int defaults) {
               super(2);
               this.$modifier = modifier;
               this.$painter = painter;
               this.$$changed = changed;
               this.$$default = defaults;
            }

            public final void invoke(Composer $composer, int $changed) {
               // Calls SplashImage again with the stored modifier and painter, the stored $changed
               // with bit 0 set, and the stored $default.
               AutoUploadSplashScreenKt.SplashImage(this.$modifier, this.$painter, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // modifier and painter hold any defaults resolved above, so a forced restart that skips
         // the defaults group still has a painter to draw.
         scope.updateScope(new SplashImageRestart(modifier, painter, $changed, $default));
      }

   }
}
