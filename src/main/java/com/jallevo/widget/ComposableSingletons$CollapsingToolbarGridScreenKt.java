/*
 * Holds the fixed composable lambdas used with CollapsingToolbarGridScreen: empty button and
 * padding contents, a back-arrow icon, toolbar contents that draw CollapsingToolbarPreviewImage,
 * placeholder fills, a square grid cell, and three lambdas that call
 * CollapsingToolbarGridScreen__tdE0X8 with different settings. Each lambda is created once in a
 * static field and handed out by an accessor on INSTANCE, so a caller always receives the same
 * object. The three screen lambdas take their toolbar, empty and grid contents from sibling
 * fields, and they read those fields only when invoked, after class initialisation has set them
 * all.
 */
package com.jallevo.widget;

import com.jallevo.ui.common.compose.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

/**
 * Only the INSTANCE object is ever created; all the lambdas sit in static fields, so every
 * accessor call on it returns shared state rather than per-instance copies.
 */
public final class ComposableSingletons$CollapsingToolbarGridScreenKt {
   public static final ComposableSingletons$CollapsingToolbarGridScreenKt INSTANCE = new ComposableSingletons$CollapsingToolbarGridScreenKt();
   /**
    * TextButton row content under key -354044965; its body emits nothing and only runs the skip
    * and trace bookkeeping.
    */
   private static Function3<RowScope, Composer, Integer, Unit> _lambda$_354044965 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-354044965, false, (Function3<RowScope, Composer, Integer, Unit>) (view, $composer, $changed) -> _lambda$_354044965$lambda$0(view, $composer, $changed));
   /**
    * PaddingValues content whose body null-checks its argument and then emits nothing.
    */
   private static Function3<PaddingValues, Composer, Integer, Unit> _lambda$_1190432999 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1190432999, false, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, $composer, $changed) -> _lambda$_1190432999$lambda$0(paddingValues, $composer, $changed));
   private static Function3<RowScope, Composer, Integer, Unit> _lambda$_394796682 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-394796682, false, (Function3<RowScope, Composer, Integer, Unit>) (view, $composer, $changed) -> _lambda$_394796682$lambda$0(view, $composer, $changed));
   private static Function3<PaddingValues, Composer, Integer, Unit> lambda$1078158328 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1078158328, false, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, $composer, $changed) -> lambda$1078158328$lambda$0(paddingValues, $composer, $changed));
   /**
    * Takes a BoxScope and a boolean; the body reads neither and emits nothing.
    */
   private static Function4<BoxScope, Boolean, Composer, Integer, Unit> _lambda$_712574321 = (Function4<BoxScope, Boolean, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-712574321, false, (Function4<BoxScope, Boolean, Composer, Integer, Unit>) (state, hasOverlappingData, $composer, $changed) -> _lambda$_712574321$lambda$0(state, hasOverlappingData, $composer, $changed));
   /**
    * Parameterless content that draws the auto-mirrored back-arrow icon.
    */
   private static Function2<Composer, Integer, Unit> lambda$1432111909 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1432111909, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda$1432111909$lambda$0($composer, $changed));
   /**
    * Toolbar content drawing CollapsingToolbarPreviewImage; the 938200796 screen lambda passes it
    * as its toolbar argument.
    */
   private static Function3<BoxScope, Composer, Integer, Unit> _lambda$_1615411980 = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1615411980, false, (Function3<BoxScope, Composer, Integer, Unit>) (scope, $composer, $changed) -> _lambda$_1615411980$lambda$0(scope, $composer, $changed));
   /**
    * Screen lambda that calls CollapsingToolbarGridScreen__tdE0X8 with the "Hidden while loading"
    * text and an empty grid.
    */
   private static Function2<Composer, Integer, Unit> lambda$938200796 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(938200796, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda$938200796$lambda$0($composer, $changed));
   /**
    * Toolbar content used by the -1958915349 screen lambda; its body matches the -1615411980 one
    * apart from the key.
    */
   private static Function3<BoxScope, Composer, Integer, Unit> lambda$1560211203 = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1560211203, false, (Function3<BoxScope, Composer, Integer, Unit>) (scope, $composer, $changed) -> lambda$1560211203$lambda$0(scope, $composer, $changed));
   /**
    * Fill used as the empty-state argument of the -1958915349 screen: a padded, full-size
    * placeholder-coloured Spacer.
    */
   private static Function3<PaddingValues, Composer, Integer, Unit> lambda$1664153996 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1664153996, false, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, $composer, $changed) -> lambda$1664153996$lambda$0(paddingValues, $composer, $changed));
   /**
    * Screen lambda that calls CollapsingToolbarGridScreen__tdE0X8 with the "Nothing to show" text,
    * the empty-state fill and a grid with no items.
    */
   private static Function2<Composer, Integer, Unit> _lambda$_1958915349 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1958915349, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> _lambda$_1958915349$lambda$0($composer, $changed));
   /**
    * Toolbar content used by the 553071871 screen lambda.
    */
   private static Function3<BoxScope, Composer, Integer, Unit> _lambda$_2000540905 = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2000540905, false, (Function3<BoxScope, Composer, Integer, Unit>) (scope, $composer, $changed) -> _lambda$_2000540905$lambda$0(scope, $composer, $changed));
   /**
    * Per-item content for the grid: a square placeholder cell; the item index it receives is
    * ignored.
    */
   private static Function4<LazyGridItemScope, Integer, Composer, Integer, Unit> _lambda$_2126691413 = (Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-2126691413, false, (Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>) (scope, index, $composer, $changed) -> _lambda$_2126691413$lambda$0(scope, index, $composer, $changed));
   /**
    * Screen lambda that calls CollapsingToolbarGridScreen__tdE0X8 with the "With content" text, 2
    * dp spacing and 24 grid items.
    */
   private static Function2<Composer, Integer, Unit> lambda$553071871 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(553071871, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda$553071871$lambda$0($composer, $changed));

   /**
    * Each accessor returns the stored field itself and never builds a new lambda, so the reference
    * stays identical between recompositions.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_354044965$common_compose_release() {
      return _lambda$_354044965;
   }

   public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$_1190432999$common_compose_release() {
      return _lambda$_1190432999;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_394796682$common_compose_release() {
      return _lambda$_394796682;
   }

   public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$1078158328$common_compose_release() {
      return lambda$1078158328;
   }

   public final Function4<BoxScope, Boolean, Composer, Integer, Unit> getLambda$_712574321$common_compose_release() {
      return _lambda$_712574321;
   }

   public final Function2<Composer, Integer, Unit> getLambda$1432111909$common_compose_release() {
      return lambda$1432111909;
   }

   public final Function3<BoxScope, Composer, Integer, Unit> getLambda$1560211203$common_compose_release() {
      return lambda$1560211203;
   }

   public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$1664153996$common_compose_release() {
      return lambda$1664153996;
   }

   public final Function2<Composer, Integer, Unit> getLambda$938200796$common_compose_release() {
      return lambda$938200796;
   }

   public final Function2<Composer, Integer, Unit> getLambda$553071871$common_compose_release() {
      return lambda$553071871;
   }

   public final Function2<Composer, Integer, Unit> getLambda$_1958915349$common_compose_release() {
      return _lambda$_1958915349;
   }

   public final Function3<BoxScope, Composer, Integer, Unit> getLambda$_1615411980$common_compose_release() {
      return _lambda$_1615411980;
   }

   public final Function3<BoxScope, Composer, Integer, Unit> getLambda$_2000540905$common_compose_release() {
      return _lambda$_2000540905;
   }

   /**
    * Returns the square-cell lambda that the 553071871 grid content also reads directly from its
    * field.
    */
   public final Function4<LazyGridItemScope, Integer, Composer, Integer, Unit> getLambda$_2126691413$common_compose_release() {
      return _lambda$_2126691413;
   }

   /**
    * Emits nothing: when the flags force a run, it only opens and closes the trace event, and
    * otherwise it skips the group.
    */
   private static final Unit _lambda$_354044965$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "<this>");
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-354044965, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$-354044965.<anonymous> (CollapsingToolbarGridScreen.kt:67)");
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
    * The null check on the padding runs before the skip decision, so a null argument fails even
    * when the group would be skipped.
    */
   private static final Unit _lambda$_1190432999$lambda$0(PaddingValues it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1190432999, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$-1190432999.<anonymous> (CollapsingToolbarGridScreen.kt:68)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit _lambda$_394796682$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "<this>");
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-394796682, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$-394796682.<anonymous> (CollapsingToolbarGridScreen.kt:132)");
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
    * Here the mask is 0x81 against 128: $changed = 128 gives 128, so skipping is allowed, while
    * 129 gives 129 and the empty body runs; hasOverlappingData is never read.
    */
   private static final Unit _lambda$_712574321$lambda$0(BoxScope $this$CollapsingToolbarGridScreen, boolean hasOverlappingData, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$CollapsingToolbarGridScreen, "<this>");
      if ($composer.shouldExecute(($changed & 0x81) != 128, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-712574321, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$-712574321.<anonymous> (CollapsingToolbarGridScreen.kt:135)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit lambda$1078158328$lambda$0(PaddingValues it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1078158328, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$1078158328.<anonymous> (CollapsingToolbarGridScreen.kt:133)");
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit lambda$1432111909$lambda$0(Composer $composer, int $changed) {
      // With no parameters, only the low two bits matter: $changed = 2 gives 2 and the group may
      // be skipped, while 3 or 0 differ from 2 and force the body.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1432111909, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$1432111909.<anonymous> (CollapsingToolbarGridScreen.kt:209)");
         }
         // The auto-mirrored arrow flips under right-to-left layout; the content description is
         // resolved from a string resource in the same composer group.
         IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_navigate_back, $composer, 0), null, 0L, $composer, 0, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Unlike the empty bodies, this one fills in the change bits for its scope, because it forwards
    * them to CollapsingToolbarPreviewImage.
    */
   private static final Unit _lambda$_1615411980$lambda$0(BoxScope $this$CollapsingToolbarGridScreen, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$CollapsingToolbarGridScreen, "$this$CollapsingToolbarGridScreen");
      // Bits 1 and 2 both clear means the caller gave no comparison result for the scope, so the
      // composer is asked; 4 records a change and 2 records none.
      if (($changed & 6) == 0) {
         $changed |= $composer.changed($this$CollapsingToolbarGridScreen) ? 4 : 2;
      }
      // Worked through: $changed = 16 with an unchanged scope becomes 18, and 18 & 0x13 is 18, so
      // the group may be skipped; a changed scope gives 20, and 20 & 0x13 is 16, so the body runs.
      if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1615411980, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$-1615411980.<anonymous> (CollapsingToolbarGridScreen.kt:247)");
         }
         // Masking with 0xe forwards only bits 1-3, the scope's slot, so the callee sees the
         // comparison result worked out above but not the other flags.
         CollapsingToolbarGridScreenKt.CollapsingToolbarPreviewImage($this$CollapsingToolbarGridScreen, $composer, $changed & 0xe);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Renders the screen with the "Hidden while loading" text, three columns, a zero-second
    * duration value and a grid content that adds no items.
    */
   private static final Unit lambda$938200796$lambda$0(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(938200796, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$938200796.<anonymous> (CollapsingToolbarGridScreen.kt:242)");
         }
         // Three fixed columns, so cells share the width equally whatever the screen size.
         GridCells.Fixed columns = new GridCells.Fixed(3);
         long color = DurationKt.toDuration(0, DurationUnit.SECONDS);
         // Reading the static field yields the same instance on every recomposition, so this
         // argument never looks changed to the callee.
         Function3<BoxScope, Composer, Integer, Unit> toolbarContent = _lambda$_1615411980;
         // The grid content is kept in the composition: on the first pass the slot holds the empty
         // sentinel, so the lambda is created and stored, and later passes reuse that stored
         // instance.
         Object content = $composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (content == companion.getEmpty()) {
            content = (Function1<LazyGridScope, Unit>) scope -> lambda$938200796$lambda$0$0$0(scope);
            $composer.updateRememberedValue(content);
         }
         Function1 gridContent = (Function1) content;
         // This second remembered slot is read right after the first, and slots are matched by the
         // order in which they are read, so the two remember steps must keep this order.
         Object onNavigate = $composer.rememberedValue();
         if (onNavigate == companion.getEmpty()) {
            onNavigate = (Function0<Unit>) () -> lambda$938200796$lambda$0$1$0();
            $composer.updateRememberedValue(onNavigate);
         }
         // The three trailing integers are change and default masks for the callee's many
         // parameters; they must stay in step with the argument list if any argument is added or
         // moved.
         CollapsingToolbarGridScreenKt.CollapsingToolbarGridScreen__tdE0X8(null, null, columns, "Hidden while loading",
                 true, false, color, null, null, null, toolbarContent, null, null, null, gridContent, (Function0) onNavigate, $composer, 27648, 221190, 15267);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Same scope-comparison and forwarding steps as the -1615411980 body, under the key 1560211203.
    */
   private static final Unit lambda$1560211203$lambda$0(BoxScope $this$CollapsingToolbarGridScreen, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$CollapsingToolbarGridScreen, "$this$CollapsingToolbarGridScreen");
      if (($changed & 6) == 0) {
         $changed |= $composer.changed($this$CollapsingToolbarGridScreen) ? 4 : 2;
      }
      if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1560211203, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$1560211203.<anonymous> (CollapsingToolbarGridScreen.kt:262)");
         }
         CollapsingToolbarGridScreenKt.CollapsingToolbarPreviewImage($this$CollapsingToolbarGridScreen, $composer, $changed & 0xe);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit lambda$1664153996$lambda$0(PaddingValues padding, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(padding, "padding");
      // The padding's stability bits are filled the same way as a scope's: 4 if the composer
      // reports it changed, 2 if not.
      if (($changed & 6) == 0) {
         $changed |= $composer.changed(padding) ? 4 : 2;
      }
      if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1664153996, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$1664153996.<anonymous> (CollapsingToolbarGridScreen.kt:264)");
         }
         // Applies the padding first and then fills the remaining space, so the placeholder colour
         // covers only the inset area, not the region under the padding.
         SpacerKt.Spacer(BackgroundKt.background$default(SizeKt.fillMaxSize$default(PaddingKt.padding(Modifier.Companion, padding), 0.0F, 1, null), MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getPlaceholderColor(), null, 2, null), $composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Renders the screen with the "Nothing to show" text, three columns, the padded placeholder
    * fill as empty-state content and a grid that adds no items.
    */
   private static final Unit _lambda$_1958915349$lambda$0(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1958915349, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$-1958915349.<anonymous> (CollapsingToolbarGridScreen.kt:258)");
         }
         GridCells.Fixed columns = new GridCells.Fixed(3);
         Function3<BoxScope, Composer, Integer, Unit> toolbarContent = lambda$1560211203;
         // Static-field reads again keep these two arguments identical between recompositions.
         Function3<PaddingValues, Composer, Integer, Unit> emptyContent = lambda$1664153996;
         Object content = $composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (content == companion.getEmpty()) {
            // Remembered on first composition so the callee receives the same grid-content
            // instance each pass; this content adds no items.
            content = (Function1<LazyGridScope, Unit>) scope -> _lambda$_1958915349$lambda$0$0$0(scope);
            $composer.updateRememberedValue(content);
         }
         Function1 gridContent = (Function1) content;
         Object onNavigate = $composer.rememberedValue();
         if (onNavigate == companion.getEmpty()) {
            onNavigate = (Function0<Unit>) () -> _lambda$_1958915349$lambda$0$1$0();
            $composer.updateRememberedValue(onNavigate);
         }
         // Unlike the 938200796 screen, this call passes a non-null empty-state lambda and swaps
         // the two boolean arguments.
         CollapsingToolbarGridScreenKt.CollapsingToolbarGridScreen__tdE0X8(null, null, columns, "Nothing to show", false,
                 true, 0L, null, null, null, toolbarContent, null, null, emptyContent, gridContent, (Function0) onNavigate, $composer, 199680, 224262, 7123);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Same scope-comparison and forwarding steps as the -1615411980 body, used as the toolbar of
    * the "With content" screen.
    */
   private static final Unit _lambda$_2000540905$lambda$0(BoxScope $this$CollapsingToolbarGridScreen, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$CollapsingToolbarGridScreen, "$this$CollapsingToolbarGridScreen");
      if (($changed & 6) == 0) {
         $changed |= $composer.changed($this$CollapsingToolbarGridScreen) ? 4 : 2;
      }
      if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2000540905, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$-2000540905.<anonymous> (CollapsingToolbarGridScreen.kt:286)");
         }
         CollapsingToolbarGridScreenKt.CollapsingToolbarPreviewImage($this$CollapsingToolbarGridScreen, $composer, $changed & 0xe);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit _lambda$_2126691413$lambda$0(LazyGridItemScope $this$items, int index, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$items, "$this$items");
      // Mask 0x81 against 128 again: $changed = 128 permits a skip, and the index parameter does
      // not affect the decision.
      if ($composer.shouldExecute(($changed & 0x81) != 128, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2126691413, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$-2126691413.<anonymous> (CollapsingToolbarGridScreen.kt:289)");
         }
         // aspectRatio 1.0 makes each cell as tall as its column is wide, so with three columns
         // the rows stay square at any width.
         SpacerKt.Spacer(BackgroundKt.background$default(AspectRatioKt.aspectRatio$default(Modifier.Companion, 1.0F, false, 2, null), MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getPlaceholderColor(), null, 2, null), $composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Renders the screen with the "With content" text, three columns, 2 dp spacing in both
    * directions and a grid of 24 square cells.
    */
   private static final Unit lambda$553071871$lambda$0(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(553071871, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CollapsingToolbarGridScreenKt.lambda$553071871.<anonymous> (CollapsingToolbarGridScreen.kt:281)");
         }
         GridCells.Fixed columns = new GridCells.Fixed(3);
         Arrangement arrangement = Arrangement.INSTANCE;
         // One spacing value is converted to Dp once per direction, so horizontal and vertical
         // gaps are equal.
         float spacing = 2;
         Arrangement.HorizontalOrVertical horizontalSpacing = arrangement.spacedBy(DpKt.toDp(spacing));
         Arrangement.HorizontalOrVertical verticalSpacing = arrangement.spacedBy(DpKt.toDp(spacing));
         Function3<BoxScope, Composer, Integer, Unit> toolbarContent = _lambda$_2000540905;
         Object content = $composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (content == companion.getEmpty()) {
            content = (Function1<LazyGridScope, Unit>) scope -> lambda$553071871$lambda$0$0$0(scope);
            $composer.updateRememberedValue(content);
         }
         Function1 gridContent = (Function1) content;
         Object onNavigate = $composer.rememberedValue();
         if (onNavigate == companion.getEmpty()) {
            onNavigate = (Function0<Unit>) () -> lambda$553071871$lambda$0$1$0();
            $composer.updateRememberedValue(onNavigate);
         }
         // This is the only screen call in this class that passes the two spacing arrangements;
         // the others leave those positions null.
         CollapsingToolbarGridScreenKt.CollapsingToolbarGridScreen__tdE0X8(null, null, columns, "With content", false,
                 false, 0L, null, horizontalSpacing, verticalSpacing, toolbarContent, null, null, null, gridContent, (Function0) onNavigate, $composer, 905972736, 221190, 14579);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Adds 24 items, each drawn by the square-cell lambda; with three columns that gives 8 full
    * rows.
    */
   private static final Unit lambda$553071871$lambda$0$0$0(LazyGridScope $this$CollapsingToolbarGridScreen) {
      Intrinsics.checkNotNullParameter($this$CollapsingToolbarGridScreen, "$this$CollapsingToolbarGridScreen");
      LazyGridScope.items$default($this$CollapsingToolbarGridScreen, 24, null, null, null, _lambda$_2126691413, 14, null);
      return Unit.INSTANCE;
   }

   /**
    * The navigation callback does nothing; it is remembered so that the same instance is passed
    * each recomposition.
    */
   private static final Unit lambda$553071871$lambda$0$1$0() {
      return Unit.INSTANCE;
   }

   /**
    * Adds no items, so the grid stays empty and the empty-state argument of that screen call has
    * nothing to compete with.
    */
   private static final Unit _lambda$_1958915349$lambda$0$0$0(LazyGridScope $this$CollapsingToolbarGridScreen) {
      Intrinsics.checkNotNullParameter($this$CollapsingToolbarGridScreen, "$this$CollapsingToolbarGridScreen");
      return Unit.INSTANCE;
   }

   private static final Unit _lambda$_1958915349$lambda$0$1$0() {
      return Unit.INSTANCE;
   }

   /**
    * Adds no items, so the "Hidden while loading" grid is empty.
    */
   private static final Unit lambda$938200796$lambda$0$0$0(LazyGridScope $this$CollapsingToolbarGridScreen) {
      Intrinsics.checkNotNullParameter($this$CollapsingToolbarGridScreen, "$this$CollapsingToolbarGridScreen");
      return Unit.INSTANCE;
   }

   private static final Unit lambda$938200796$lambda$0$1$0() {
      return Unit.INSTANCE;
   }
}
