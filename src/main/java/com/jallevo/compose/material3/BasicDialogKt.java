/*
 * Shows a dialog window whose body is a Material 3 surface that contains a width-bounded column.
 * BasicDialog works out each of its four arguments as either the caller's value or a default,
 * records in $dirty whether each one changed, and then runs its body or skips it. The body hands
 * the dismiss callback and properties to the platform Dialog. That dialog's content lambda draws a
 * Surface with the theme's extra-large shape, surface color and a fixed tonal elevation. Inside
 * the Surface, a column layout node runs the caller's content. After each pass, a restart lambda
 * is registered so the scope can call BasicDialog again with the same arguments.
 */
package com.jallevo.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class BasicDialogKt {
   /**
    * Passed to Surface inside the dialog as its tonal elevation; the value is stored after
    * Dp.constructor-impl, as a raw float.
    */
   private static final float defaultDialogTonalElevation = Dp.constructor-impl(6);
   /**
    * Lower bound on the column's width inside the surface.
    */
   private static final float defaultDialogMinWidth = Dp.constructor-impl(280);
   /**
    * Upper bound on the column's width inside the surface.
    */
   private static final float defaultDialogMaxWidth = Dp.constructor-impl(560);

   /**
    * Each bit of $default selects a default. Bit 1 gives modifier Modifier.Companion, bit 2 a new DialogProperties, bit 4
    * a dismiss callback that does nothing, and bit 8 a shared content lambda. Each parameter owns
    * a slot in $changed, with masks 6, 48, 384 and 3072.
    */
   public static final void BasicDialog(Modifier modifier, DialogProperties properties, Function0<Unit> onDismissRequest, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed, int $default) {
      // Starts as the caller's flags. Each parameter block below ORs in that parameter's own slot,
      // and the result decides at the shouldExecute call whether the body may be skipped.
      int $dirty = $changed;
      // Must be paired with endRestartGroup further down; the same key is reused by
      // traceEventStart.
      Composer composer = $composer.startRestartGroup(-689724170);
      int modifierDefault = $default & 1;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         // A defaulted argument gets the full slot value 6 and is never compared. The real
         // default, Modifier.Companion, is filled in only inside the executing branch.
         $dirty = $changed | 6;
         currentModifier = modifier;
      } else if (($changed & 6) == 0) {
         currentModifier = modifier;
         // The composer is asked only when the caller left the slot at zero. A changed modifier
         // gives slot value 4, and an unchanged one gives 2.
         $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         currentModifier = modifier;
      }

      int propertiesDefault = $default & 2;
      DialogProperties currentProperties;
      if (propertiesDefault != 0) {
         $dirty |= 48;
         currentProperties = properties;
      } else if (($changed & 48) == 0) {
         currentProperties = properties;
         // Same scheme in the second slot: 32 means changed and 16 means unchanged.
         $dirty |= composer.changed(properties) ? 32 : 16;
      } else {
         currentProperties = properties;
      }

      int onDismissRequestDefault = $default & 4;
      Function0 currentOnDismissRequest;
      if (onDismissRequestDefault != 0) {
         $dirty |= 384;
         currentOnDismissRequest = onDismissRequest;
      } else if (($changed & 384) == 0) {
         currentOnDismissRequest = onDismissRequest;
         // changedInstance compares by reference, so a new lambda object counts as a change even
         // if it does the same thing.
         $dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
      } else {
         currentOnDismissRequest = onDismissRequest;
      }

      int contentDefault = $default & 8;
      Function3 currentContent;
      if (contentDefault != 0) {
         $dirty |= 3072;
         currentContent = content;
      } else if (($changed & 3072) == 0) {
         currentContent = content;
         $dirty |= composer.changedInstance(content) ? 2048 : 1024;
      } else {
         currentContent = content;
      }

      // Mask 1171 is bit 1 plus the "unchanged" bit of each slot. With all four arguments
      // unchanged, $dirty is 2 | 16 | 128 | 1024 = 1170 and skipping is allowed. A changed
      // modifier gives slot value 4, the masked value becomes 1168, and the body runs.
      if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (propertiesDefault != 0) {
            // When properties are defaulted, a new DialogProperties object is created on each pass
            // that executes.
            currentProperties = new DialogProperties(false, false, false, 7, null);
         }

         if (onDismissRequestDefault != 0) {
            // A no-op dismiss callback is built only when the value read here equals Composer.Companion.getEmpty().
            // Otherwise the value read is used as it is.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0<Unit>) () -> BasicDialog$lambda$0$0();
               // Storing the lambda lets later passes read back the same instance, so Dialog keeps
               // getting an identical callback.
               composer.updateRememberedValue(remembered);
            }

            currentOnDismissRequest = (Function0) remembered;
         }

         if (contentDefault != 0) {
            currentContent = ComposableSingletons$BasicDialogKt.INSTANCE.getLambda$1162408115$material3_release();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-689724170, $dirty, -1, "com.jallevo.compose.material3.BasicDialog (BasicDialog.kt:23)");
         }

         // The lambda needs effectively final values, and currentModifier and currentContent may
         // have been reassigned above.
         Modifier capturedModifier = currentModifier;
         Function3 capturedContent = currentContent;
         // The last flags move the dismiss slot down into Dialog's first slot ($dirty >> 6 & 14:
         // 128 becomes 2, 256 becomes 4), keep the properties slot in place ($dirty & 112), and
         // mark the content argument as static with 384.
         AndroidDialog_androidKt.Dialog(currentOnDismissRequest, currentProperties, (Function2) ComposableLambdaKt.rememberComposableLambda(1089214477, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> BasicDialog$lambda$1(capturedModifier, capturedContent, innerComposer, (int) innerChanged), composer, 54), composer, $dirty >> 6 & 14 | 384 | $dirty & 112, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier capturedModifier = currentModifier;
         DialogProperties capturedProperties = currentProperties;
         Function0 capturedOnDismissRequest = currentOnDismissRequest;
         Function3 capturedContent = currentContent;
         // This calls BasicDialog again with the original $changed, with bit 1 set before RecomposeScopeImplKt.updateChangedFlags,
         // and the original $default, so defaults are applied again. Nothing is registered when
         // scope is null.
         scope.updateScope((innerComposer, innerChanged) -> BasicDialog$lambda$2(capturedModifier, capturedProperties, capturedOnDismissRequest, capturedContent, $changed, $default, innerComposer, (int) innerChanged));
      }

   }

   /**
    * Used when the caller gives no dismiss callback, so dismiss requests have no effect.
    */
   private static final Unit BasicDialog$lambda$0$0() {
      return Unit.INSTANCE;
   }

   private static final Unit BasicDialog$lambda$1(Modifier modifier, Function3 content, Composer composer, int changed) {
      // Runs unless bit 1 is clear and bit 2 is set. For example, changed = 2 allows a skip, while
      // changed = 3 forces a run.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1089214477, changed, -1, "com.jallevo.compose.material3.BasicDialog.<anonymous> (BasicDialog.kt:29)");
         }

         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeChanged = MaterialTheme.$stable;
         // The caller's modifier is applied to the Surface, not to the inner column. The shape and
         // color are read from MaterialTheme at this point in the composition.
         SurfaceKt.Surface-T9BRK9s(modifier, theme.getShapes(composer, themeChanged).getExtraLarge(), theme.getColorScheme(composer, themeChanged).getSurface-0d7_KjU(), 0L, defaultDialogTonalElevation, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1487539416, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> BasicDialog$lambda$1$0(content, innerComposer, (int) innerChanged), composer, 54), composer, 12607488, 104);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit BasicDialog$lambda$1$0(Function3 content, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1487539416, changed, -1, "com.jallevo.compose.material3.BasicDialog.<anonymous>.<anonymous> (BasicDialog.kt:35)");
         }

         // The width bounds come from defaultDialogMinWidth and defaultDialogMaxWidth, which are
         // 280 and 560 before Dp.constructor-impl.
         Modifier sizedModifier = SizeKt.sizeIn-qDBjuR0$default(Modifier.Companion, defaultDialogMinWidth, 0.0F, defaultDialogMaxWidth, 0.0F, 10, null);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first insertion a new layout node is created with the factory; on later passes the
         // node already at this position is reused.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The measure policy, locals, key hash and modifier are written to the node before
         // content runs, so nodes emitted by content are placed inside this column until endNode.
         Composer updater = Updater.constructor-impl(composer);
         Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.set-impl(updater, locals, node.getSetResolvedCompositionLocals());
         Updater.set-impl(updater, keyHash, node.getSetCompositeKeyHash());
         Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.set-impl(updater, materializedModifier, node.getSetModifier());
         // ColumnScopeInstance is the receiver, so the caller's content can use column-scoped
         // modifiers.
         content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit BasicDialog$lambda$2(Modifier modifier, DialogProperties properties, Function0 onDismissRequest, Function3 content, int $changed, int $default, Composer composer, int changed) {
      // Setting bit 1 on the stored flags makes the rerun execute its body in full rather than
      // skip.
      BasicDialog(modifier, properties, onDismissRequest, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Each getter returns the stored value, which is already converted by Dp.constructor-impl, as a
    * raw float.
    */
   public static final float getDefaultDialogMaxWidth() {
      return defaultDialogMaxWidth;
   }

   public static final float getDefaultDialogMinWidth() {
      return defaultDialogMinWidth;
   }

   public static final float getDefaultDialogTonalElevation() {
      return defaultDialogTonalElevation;
   }
}
