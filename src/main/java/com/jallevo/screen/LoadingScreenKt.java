/*
 * Draws a loading screen: a Surface in a container color holding a centered Row with optional
 * headline text and a progress indicator passed to Delay along with a wait time.
 * LoadingScreen_izGD4Vo resolves defaults and uses the $changed and $default bit masks plus
 * composer.changed checks to decide whether its body may be skipped. The Row content lives in
 * lambda$0, and lambda$1 reruns the function when its restart scope is invalidated. A preview
 * function renders the screen with fixed arguments and restarts through its own helper.
 */
package com.jallevo.screen;

import com.jallevo.compose.DelayKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class LoadingScreenKt {
   /**
    * $default bits 1, 2, 4 and 8 mark modifier, text, delay and color as omitted. $changed and
    * $dirty give each parameter a field (masks 6, 0x30, 0x180 and 0xc00): the lower bit means
    * unchanged, the upper bit means changed, and bit 0 forces execution. delay is a Duration
    * carried as its raw long, and containerColor is a color carried as a long.
    */
   public static final void LoadingScreen_izGD4Vo(Modifier modifier, String operationText, long delay, long containerColor, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer composer = $composer.startRestartGroup(1594241719);
      int modifierDefault = $default & 1;
      Modifier currentModifier;
      // An omitted modifier gets both bits (6) and is not compared, since Modifier.Companion
      // replaces it below.
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         currentModifier = modifier;
      } else if (($changed & 6) == 0) {
         currentModifier = modifier;
         $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         currentModifier = modifier;
      }

      int textDefault = $default & 2;
      String currentText;
      if (textDefault != 0) {
         $dirty |= 0x30;
         currentText = operationText;
      } else if (($changed & 0x30) == 0) {
         currentText = operationText;
         $dirty |= composer.changed(operationText) ? 32 : 16;
      } else {
         currentText = operationText;
      }

      // An omitted delay is marked unchanged (128) without a comparison. Its bits are cleared once
      // the default is substituted.
      if (($changed & 0x180) == 0) {
         int delayFlag;
         if (($default & 4) == 0 && composer.changed(delay)) {
            delayFlag = 256;
         } else {
            delayFlag = 128;
         }
         $dirty |= delayFlag;
      }

      // The color field follows the same scheme: 2048 when changed, 1024 when unchanged or
      // omitted.
      if (($changed & 0xc00) == 0) {
         int colorFlag;
         if (($default & 8) == 0 && composer.changed(containerColor)) {
            colorFlag = 2048;
         } else {
            colorFlag = 1024;
         }
         $dirty |= colorFlag;
      }

      // The mask 0x493 picks bit 0 and each field's unchanged bit, and the body may be skipped
      // only when the result is 1170. Example: $changed 0, $default 0 and no composer.changed hits
      // give 2|16|128|1024 = 1170, so the composer may skip.
      if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         composer.startDefaults();
         // On a restart (bit 0 set) with valid defaults, the arguments are values already resolved
         // in an earlier pass. The defaults group is skipped, and only the omitted fields' bits
         // are cleared.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 4) != 0) {
               $dirty &= ~0x380;
            }
            $dirty = ($default & 8) != 0 ? $dirty & ~0x1c00 : $dirty;
         } else {
            // The defaults are Modifier.Companion, no text, a one-second delay and the theme's
            // background color.
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            if (textDefault != 0) {
               currentText = null;
            }

            if (($default & 4) != 0) {
               Duration.Companion companion = Duration.Companion;
               delay = DurationKt.toDuration(1, DurationUnit.SECONDS);
               $dirty &= ~0x380;
            }

            if (($default & 8) != 0) {
               containerColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getBackground-0d7_KjU();
               $dirty &= ~0x1c00;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1594241719, $dirty, -1, "com.jallevo.screen.LoadingScreen (LoadingScreen.kt:39)");
         }

         String text = currentText;
         long contentDelay = delay;
         // Surface gets the modifier bits unchanged and the color bits shifted right by three into
         // its own color slot. The content lambda is remembered under a fixed key and captures the
         // resolved text and delay.
         SurfaceKt.Surface-T9BRK9s(currentModifier, null, containerColor, 0L, 0.0F, 0.0F, null,
               (Function2) ComposableLambdaKt.rememberComposableLambda(1903997138, true,
               (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> LoadingScreen_izGD4Vo$lambda$0(text, contentDelay, innerComposer, (int) innerChanged), composer,
               54), composer, $dirty & 0xe | 0xc00000 | $dirty >> 3 & 0x380, 122);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // Captured after defaults are resolved, so a restart reuses the resolved color instead of
      // the theme lookup.
      long finalColor = containerColor;
      // endRestartGroup can return null, and then no restart is registered. Otherwise the scope
      // reruns the function with the same resolved arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier scopeModifier = currentModifier;
         String scopeText = currentText;
         long scopeDelay = delay;
         scope.updateScope((nextComposer, nextChanged) -> LoadingScreen_izGD4Vo$lambda$1(scopeModifier, scopeText, scopeDelay, finalColor, $changed, $default, nextComposer, (int) nextChanged));
      }

   }

   // Row with the optional operation text followed by the delayed progress indicator
   private static final Unit LoadingScreen_izGD4Vo$lambda$0(String operationText, long delay, Composer $composer, int $changed) {
      // Drawing is skipped when the low two bits of $changed equal 2 and bit 0 is clear.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1903997138, $changed, -1, "com.jallevo.screen.LoadingScreen.<anonymous> (LoadingScreen.kt:44)");
         }

         Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         Modifier.Companion rowModifier = Modifier.Companion;
         // The Row's children are centered both horizontally and vertically.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
         CompositionLocalMap currentCompositeLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = uiNode.getConstructor();
         // The Row node is created while inserting and reused afterwards. The updater then writes
         // the measure policy, composition locals, key hash and modifier onto it.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = Updater.constructor-impl($composer);
         Updater.set-impl(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
         Updater.set-impl(updater, currentCompositeLocalMap, uiNode.getSetResolvedCompositionLocals());
         Updater.set-impl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
         Updater.init-impl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
         Updater.set-impl(updater, materialized, uiNode.getSetModifier());
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // Separate replace-group keys for null and non-null text let the composer insert or drop
         // the Text slot as the text comes and goes. The Delay call after it stays in its own
         // position.
         if (operationText == null) {
            $composer.startReplaceGroup(-1176623874);
         } else {
            $composer.startReplaceGroup(-1176623873);
            // The text is centered in headline-small style, with 8dp of vertical padding.
            Modifier textModifier = PaddingKt.padding-VpY3zN4$default(rowScope.align(rowModifier, alignment.getCenterVertically()), 0.0F, Dp.constructor-impl(8), 1, null);
            TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getHeadlineSmall();
            TextKt.Text--4IGK_g(operationText, textModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box-impl(TextAlign.Companion.getCenter-e0LSkKk()), 0L, 0, false, 0, 0, null,
                  style, $composer, 0, 0, 130044);
         }

         $composer.endReplaceGroup();
         // The indicator lambda comes from the shared singleton, so Delay gets the same instance
         // on every recomposition.
         DelayKt.Delay_rnQQ1Ag(delay,
               ComposableSingletons$LoadingScreenKt.INSTANCE.getLambda$2107140741$common_compose_release(), $composer, 48);
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * This preview resolves its own defaults the same way, but draws LoadingScreen with
    * fillMaxSize, the text "Loading" and a zero-second delay. It leaves the color to its default
    * through $default 8. Its own resolved parameters are passed only to the restart lambda.
    */
   private static final void LoadingScreenPreview_WPi__2c(Modifier modifier, String operationText, long delay, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer composer = $composer.startRestartGroup(2015734306);
      int forceFlag = $changed & 1;
      Modifier currentModifier;
      String currentText;
      // No parameters are compared here, so bit 0 is the only change signal given to
      // shouldExecute.
      if (composer.shouldExecute(forceFlag != 0, forceFlag)) {
         composer.startDefaults();
         if (forceFlag != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 4) != 0) {
               currentText = operationText;
               $dirty = $changed & ~0x380;
               currentModifier = modifier;
            } else {
               currentModifier = modifier;
               currentText = operationText;
            }
         } else {
            currentModifier = ($default & 1) != 0 ? Modifier.Companion : modifier;
            if (($default & 2) != 0) {
               currentText = null;
            } else {
               currentText = operationText;
            }

            if (($default & 4) != 0) {
               Duration.Companion companion = Duration.Companion;
               delay = DurationKt.toDuration(1, DurationUnit.SECONDS);
               $dirty = $changed & ~0x380;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2015734306, $dirty, -1, "com.jallevo.screen.LoadingScreenPreview (LoadingScreen.kt:29)");
         }

         Modifier previewModifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
         Duration.Companion companion = Duration.Companion;
         LoadingScreen_izGD4Vo(previewModifier, "Loading", DurationKt.toDuration(0, DurationUnit.SECONDS), 0L, composer, 54, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When the body is skipped, the incoming values are kept so the restart scope can receive
         // them.
         composer.skipToGroupEnd();
         currentModifier = modifier;
         currentText = operationText;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier scopeModifier = currentModifier;
         String scopeText = currentText;
         long scopeDelay = delay;
         scope.updateScope((nextComposer, nextChanged) -> LoadingScreenPreview_WPi__2c$lambda$0(scopeModifier, scopeText, scopeDelay, $changed, $default, nextComposer, (int) nextChanged));
      }

   }

   /**
    * ORs bit 0 into the caller's $changed before calling updateChangedFlags. The rerun then takes
    * the resolved arguments as given and skips the defaults block.
    */
   private static final Unit LoadingScreen_izGD4Vo$lambda$1(Modifier modifier, String operationText, long delay, long containerColor, int $changed, int $default, Composer $composer, int innerChanged) {
      LoadingScreen_izGD4Vo(modifier, operationText, delay, containerColor, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Restarts the preview the same way, setting bit 0 on its original $changed.
    */
   private static final Unit LoadingScreenPreview_WPi__2c$lambda$0(Modifier modifier, String operationText, long delay, int $changed, int $default, Composer $composer, int innerChanged) {
      LoadingScreenPreview_WPi__2c(modifier, operationText, delay, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
