/*
 * Supplies two fixed bodies for the document preview: the full page content, whose receiver is a
 * PreviewPageScope, and the unlock-button label. Both are built once into static fields and
 * exposed by getters. The page body reads the entry, padding and visibility flags from the scope.
 * It remembers the RemoteFile and three callbacks bound to the scope, then passes them all to
 * DocumentPreviewPageKt.DocumentPreviewPage. Remembered values live in composer slots that are
 * read in call order, so the four remember blocks must keep their order.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.file.RemoteFile;
import com.jallevo.ui.files.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$DocumentPreviewPageKt {
   public static final ComposableSingletons$DocumentPreviewPageKt INSTANCE = new ComposableSingletons$DocumentPreviewPageKt();
   /**
    * Page body. DocumentPreviewPageFactory.create wraps it with the Document key.
    */
   private static Function3<PreviewPageScope, Composer, Integer, Unit> lambda$1988018491 = (Function3<PreviewPageScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
      1988018491,
      false,
      (Function3<PreviewPageScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda$1988018491$lambda$0(scope, composer, changed)
   );
   /**
    * Unlock-button label body, with a RowScope receiver.
    */
   private static Function3<RowScope, Composer, Integer, Unit> lambda$1893514604 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
      -1893514604,
      false,
      (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda$1893514604$lambda$2(scope, composer, changed)
   );

   /**
    * Draws the unlock label. It has the same shape as the other text-only bodies, but uses
    * R.string.btn_unlock.
    */
   private static final Unit lambda$1893514604$lambda$2(RowScope $this$Button, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
      // Worked example: $changed = 16 gives 16 & 17 = 16, so false is passed. Any value whose
      // masked bits are not exactly 16 passes true.
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1893514604, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$DocumentPreviewPageKt.lambda$-1893514604.<anonymous> (DocumentPreviewPage.kt:395)");
         }

         TextKt.Text--4IGK_g(
            StringResources_androidKt.stringResource(R.string.btn_unlock, $composer, 0),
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
    * Builds the document page from the scope. Values read straight from the scope are fresh on
    * each executed run. The file and the callbacks are cached in composer slots.
    */
   private static final Unit lambda$1988018491$lambda$0(PreviewPageScope $this$ScopedUIComponent, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$ScopedUIComponent, "$this$ScopedUIComponent");
      // When neither bit 2 nor bit 4 is set, the caller gave no verdict on the receiver, so the
      // body checks it itself. It uses changed() when bit 8 is clear and changedInstance() when
      // bit 8 is set, then ORs in 4 for changed or 2 for same. Example: $changed = 0 and the
      // composer reports a change, so $changed becomes 4.
      if (($changed & 6) == 0) {
         $changed |= (($changed & 8) == 0 ? $composer.changed($this$ScopedUIComponent) : $composer.changedInstance($this$ScopedUIComponent)) ? 4 : 2;
      }

      // Worked example: $changed = 18 gives 18 & 19 = 18, so false is passed and the body may
      // skip. $changed = 4 gives 4, so true is passed.
      if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1988018491, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$DocumentPreviewPageKt.lambda$1988018491.<anonymous> (DocumentPreviewPage.kt:82)");
         }

         Modifier modifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
         // asFile() runs again only when the entry id fails the changed() check or the slot holds the
         // Composer.Companion.getEmpty() marker. Otherwise the earlier RemoteFile is reused.
         boolean invalid$iv = $composer.changed($this$ScopedUIComponent.getEntry().getId());
         Object it$iv = $composer.rememberedValue();
         if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = $this$ScopedUIComponent.getEntry().asFile();
            $composer.updateRememberedValue(it$iv);
         }

         // The cast holds because this slot only ever receives the result of asFile().
         RemoteFile entry = (RemoteFile) it$iv;
         // Padding, page visibility and control visibility are read on every executed run and are
         // not remembered, so changes reach the page directly.
         PaddingValues contentPadding = $this$ScopedUIComponent.getContentPadding();
         boolean pageVisible = $this$ScopedUIComponent.isPageVisible();
         boolean showControls = $this$ScopedUIComponent.getControlsVisible();
         // Keeps bits 2, 4 and 8 of $changed. Example: $changed = 5 gives 5 & 14 = 4, so every
         // callback below is rebuilt.
         int $dirty = $changed & 14;
         // Rebuilds the callback when the receiver was reported changed ($dirty == 4), or when bit
         // 8 is set and changedInstance says so. Otherwise the earlier reference is reused, so
         // DocumentPreviewPage gets a stable callback.
         invalid$iv = $dirty == 4 || ($changed & 8) != 0 && $composer.changedInstance($this$ScopedUIComponent);
         it$iv = $composer.rememberedValue();
         if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // Zero-argument reference bound to the scope. invoke calls onToggleControls on the
            // bound receiver and returns Unit.INSTANCE.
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
                  // Arguments are arity 0, the bound scope, the owner class, the name and the JVM
                  // signature. The bound scope is the receiver that toggleControls casts.
                  super(0, scope, PreviewPageScope.class, "onToggleControls", "onToggleControls()V", 0);
               }
            }
            ToggleControlsReference reference = new ToggleControlsReference($this$ScopedUIComponent);
            $composer.updateRememberedValue(reference);
            it$iv = reference;
         }

         Function0 onToggleControls = (Function0) (KFunction) it$iv;
         // Same rule as for the toggle callback, but checked again here because each callback owns
         // its own slot.
         invalid$iv = $dirty == 4 || ($changed & 8) != 0 && $composer.changedInstance($this$ScopedUIComponent);
         it$iv = $composer.rememberedValue();
         if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // One-argument reference that forwards a Boolean to onSetAutoHide on the bound scope.
            final class SetAutoHideReference extends FunctionReferenceImpl implements Function1 {
               @Override
               public Object invoke(Object p1) {
                  // A null argument fails when it is unboxed, and a non-Boolean argument fails at
                  // the cast, before onSetAutoHide is reached.
                  invoke(((Boolean) p1).booleanValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(boolean p0) {
                  ((PreviewPageScope) receiver).onSetAutoHide(p0);
               }

               public SetAutoHideReference(Object scope) {
                  super(1, scope, PreviewPageScope.class, "onSetAutoHide", "onSetAutoHide(Z)V", 0);
               }
            }
            SetAutoHideReference reference = new SetAutoHideReference($this$ScopedUIComponent);
            $composer.updateRememberedValue(reference);
            it$iv = reference;
         }

         Function1 onSetAutoHide = (Function1) (KFunction) it$iv;
         // Third use of the same rule, for the open-with callback slot.
         invalid$iv = $dirty == 4 || ($changed & 8) != 0 && $composer.changedInstance($this$ScopedUIComponent);
         it$iv = $composer.rememberedValue();
         if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // One-argument wrapper. It casts the argument to RemoteFile and passes it to Intrinsics.checkNotNullParameter
            // before calling onOpenWith.
            final class OpenWithReference extends FunctionReferenceImpl implements Function1 {
               @Override
               public Object invoke(Object p1) {
                  // An argument that is not a RemoteFile fails at this cast.
                  invoke((RemoteFile) p1);
                  return Unit.INSTANCE;
               }

               public final void invoke(RemoteFile p0) {
                  Intrinsics.checkNotNullParameter(p0, "p0");
                  ((PreviewPageScope) receiver).onOpenWith(p0);
               }

               public OpenWithReference(Object scope) {
                  super(1, scope, PreviewPageScope.class, "onOpenWith", "onOpenWith(Lcom/jallevo/file/RemoteFile;)V", 0);
               }
            }
            OpenWithReference reference = new OpenWithReference($this$ScopedUIComponent);
            $composer.updateRememberedValue(reference);
            it$iv = reference;
         }

         // Called on each executed run with the fresh scope values and the remembered file and
         // callbacks. The open-with callback is taken straight from it$iv.
         DocumentPreviewPageKt.DocumentPreviewPage(
            modifier,
            entry,
            contentPadding,
            pageVisible,
            showControls,
            onToggleControls,
            onSetAutoHide,
            (Function1) (KFunction) it$iv,
            $composer,
            6,
            0
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // On the skip path, none of the remembered slots are read or updated.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the unlock-label body.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1893514604$files_release() {
      return lambda$1893514604;
   }

   /**
    * Returns the document page body.
    */
   public final Function3<PreviewPageScope, Composer, Integer, Unit> getLambda$1988018491$files_release() {
      return lambda$1988018491;
   }
}
