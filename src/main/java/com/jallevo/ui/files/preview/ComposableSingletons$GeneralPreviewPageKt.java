/*
 * Supplies the fixed page body for entries shown by the general preview. It is built once into a
 * static field and returned by a getter. When run, it checks whether its PreviewPageScope receiver
 * changed and decides whether to execute. It then reads the entry and padding from the scope,
 * remembers a toggle-controls callback bound to that scope, and passes them to
 * GeneralPreviewPageKt.GeneralPreviewPage.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.file.CloudEntry;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$GeneralPreviewPageKt {
   public static final ComposableSingletons$GeneralPreviewPageKt INSTANCE = new ComposableSingletons$GeneralPreviewPageKt();
   /**
    * Page body, with a PreviewPageScope receiver.
    */
   private static Function3<PreviewPageScope, Composer, Integer, Unit> lambda$1203445675 = (Function3<PreviewPageScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
      -1203445675,
      false,
      (Function3<PreviewPageScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda$1203445675$lambda$0(scope, composer, changed)
   );

   /**
    * Builds the general page from the scope, using one remembered slot for the toggle callback.
    */
   private static final Unit lambda$1203445675$lambda$0(PreviewPageScope $this$ScopedUIComponent, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$ScopedUIComponent, "$this$ScopedUIComponent");
      // With no caller verdict on the receiver, this sets bit 4 when the composer sees a change
      // and bit 2 otherwise. Example: $changed = 0 and unchanged, so $changed becomes 2.
      if (($changed & 6) == 0) {
         $changed |= (($changed & 8) == 0 ? $composer.changed($this$ScopedUIComponent) : $composer.changedInstance($this$ScopedUIComponent)) ? 4 : 2;
      }

      // Worked example: $changed = 18 gives 18 & 19 = 18, so false is passed. $changed = 2 gives
      // 2, so true is passed.
      if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1203445675, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$GeneralPreviewPageKt.lambda$-1203445675.<anonymous> (GeneralPreviewPage.kt:34)");
         }

         Modifier modifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
         // The entry is passed as is and not converted or remembered, unlike the document page.
         CloudEntry entry = $this$ScopedUIComponent.getEntry();
         PaddingValues contentPadding = $this$ScopedUIComponent.getContentPadding();
         int $dirty = $changed & 14;
         // Rebuilds the callback only when the receiver changed. Example: $changed = 4 gives
         // $dirty = 4, so a new reference is stored.
         boolean invalid = $dirty == 4 || ($changed & 8) != 0 && $composer.changedInstance($this$ScopedUIComponent);
         Object it$iv = $composer.rememberedValue();
         if (invalid || it$iv == Composer.Companion.getEmpty()) {
            // Zero-argument reference bound to the scope that calls onToggleControls.
            final class ToggleControlsReference extends FunctionReferenceImpl implements Function0 {
               @Override
               public Object invoke() {
                  toggleControls();
                  return Unit.INSTANCE;
               }

               public final void toggleControls() {
                  ((PreviewPageScope) receiver).onToggleControls();
               }

               public ToggleControlsReference(Object scope) {
                  super(0, scope, PreviewPageScope.class, "onToggleControls", "onToggleControls()V", 0);
               }
            }
            ToggleControlsReference reference = new ToggleControlsReference($this$ScopedUIComponent);
            $composer.updateRememberedValue(reference);
            it$iv = reference;
         }

         // Receives fresh entry and padding on each executed run, together with the remembered
         // callback.
         GeneralPreviewPageKt.GeneralPreviewPage(modifier, entry, contentPadding, (Function0) (KFunction) it$iv, $composer, 6, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // On the skip path the remembered callback slot is not touched.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the general page body.
    */
   public final Function3<PreviewPageScope, Composer, Integer, Unit> getLambda$_1203445675$files_release() {
      return lambda$1203445675;
   }
}
