/*
 * Builds the home-screen auto-upload suggestion as a ScopedUIComponent whose composable content
 * first checks the dismissal state for enable_auto_upload. If the suggestion is not dismissed, it
 * obtains EnableAutoUploadSuggestionViewModel through a remembered Lazy and collects its
 * visibility provider's state. It shows a SuggestionCard only while that state is true. The card's
 * dismiss action pauses the visibility provider, and both card actions use a remembered handler
 * that logs events before calling onEnableAutoUploadClick.
 */
package com.jallevo.ui.suggestions;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.CloudUploadKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.ui.ScopedUIComponent;
import com.jallevo.ui.SuggestionsDismissalControllerKt;
import com.jallevo.util.LocalViewModelProviderFactory;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class AutomaticUploadSuggestionComponentKt {
   /**
    * Same string as the literal passed below as the dismissal key and the card id.
    */
   private static final String AutomaticUploadSuggestionKey = "enable_auto_upload";

   public static final ScopedUIComponent<MainHomeSectionScope> AutomaticUploadSuggestionComponent(final Function0<Unit> onEnableAutoUploadClick) {
      // A null callback fails here with NullPointerException before any component is built.
      Intrinsics.checkNotNullParameter(onEnableAutoUploadClick, "onEnableAutoUploadClick");
      // Composable body taking the section scope, the Composer and change flags. It captures the
      // enable callback for the click handler.
      final class SuggestionContent extends Lambda implements Function3 {
         final Function0<Unit> onEnableAutoUploadClick;

         SuggestionContent(Function0<Unit> onEnableAutoUploadClick) {
            super(3);
            this.onEnableAutoUploadClick = onEnableAutoUploadClick;
         }

         private static boolean invoke$lambda$1$isDismissed(State<Boolean> $this$collectAsState$iv) {
            return $this$collectAsState$iv.getValue().booleanValue();
         }

         /**
          * Reading the Lazy creates the view model on first access through the inlined viewModel
          * lambda.
          */
         private static EnableAutoUploadSuggestionViewModel invoke$lambda$1$lambda$0(Lazy<EnableAutoUploadSuggestionViewModel> $this$getValue$iv) {
            return $this$getValue$iv.getValue();
         }

         private static boolean invoke$lambda$1$isSuggestionVisible(State<Boolean> $this$collectAsState$iv) {
            return $this$collectAsState$iv.getValue().booleanValue();
         }

         @Override
         public Object invoke(Object p0, Object p1, Object p2) {
            // Bridges the untyped Function3 call to the typed overload; the third argument arrives
            // boxed as a Number.
            this.invoke((MainHomeSectionScope) p0, (Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(MainHomeSectionScope $this$ScopedUIComponent, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$ScopedUIComponent, "$this$$receiver");
            // Tracing is opened only while a trace is in progress, and both the dismissed branch
            // and the normal branch close it.
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1178206943, $changed, -1, "com.jallevo.ui.suggestions.AutomaticUploadSuggestionComponent.<anonymous> (AutomaticUploadSuggestionComponent.kt:33)");
            }

            // A dismissed suggestion renders nothing.
            if (invoke$lambda$1$isDismissed(SuggestionsDismissalControllerKt.rememberSuggestionsDismissState($this$ScopedUIComponent, "enable_auto_upload", $composer, 56))) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               // Opens the outer group for the view model lookup. It must close after the inner
               // remember group at 303, which is why it ends at 305.
               $composer.startReplaceableGroup(-1510508832);
               ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
               // Composing without a ViewModelStoreOwner in the composition fails immediately,
               // before any group for the Lazy is opened.
               if (viewModelStoreOwner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               } else {
                  // Only owners of type HasDefaultViewModelProviderFactory supply their own creation extras; others fall back to
                  // CreationExtras.Empty.
                  CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                  // This factory may be null; the inlined lambda then falls back to the owner's
                  // default factory or the plain provider.
                  ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent($composer, 6);
                  $composer.startReplaceableGroup(1157296644);
                  // The key is a constant null, so the Lazy is rebuilt only when the remembered
                  // slot is empty or the key reports a change; otherwise recompositions reuse it.
                  boolean invalid = $composer.changed(null);
                  Object viewModelLazy = $composer.rememberedValue();
                  if (invalid || viewModelLazy == Composer.Companion.getEmpty()) {
                     // A null key makes the provider look up the view model by class alone.
                     viewModelLazy = LazyKt.lazy(new AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$invoke$$inlined$viewModel$1(factory,
                             viewModelStoreOwner, extras, null));
                     $composer.updateRememberedValue(viewModelLazy);
                  }

                  $composer.endReplaceableGroup();
                  Lazy viewModel$delegate = (Lazy) viewModelLazy;
                  $composer.endReplaceableGroup();
                  // Collects the visibility provider's state with a null context. Reading the Lazy
                  // here is what first creates the view model.
                  final State suggestionVisible$delegate = SnapshotStateKt.collectAsState(invoke$lambda$1$lambda$0(viewModel$delegate).getSuggestionVisibilityProvider().getState(), null, $composer, 8, 1);
                  Function0<Unit> onEnableAutoUploadClick = this.onEnableAutoUploadClick;
                  $composer.startReplaceableGroup(1157296644);
                  // Rebuilds the handler when the callback instance changes, so a stale callback
                  // is never invoked after the caller passes a new one.
                  boolean invalidClick = $composer.changed(onEnableAutoUploadClick);
                  Object clickHandler = $composer.rememberedValue();
                  if (invalidClick || clickHandler == Composer.Companion.getEmpty()) {
                     clickHandler = new AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$onClick$1$1($this$ScopedUIComponent,
                             onEnableAutoUploadClick);
                     $composer.updateRememberedValue(clickHandler);
                  }

                  $composer.endReplaceableGroup();
                  Function0 onClick = (Function0) clickHandler;
                  // Visibility is checked after dismissal, so the card needs both not dismissed
                  // and visible.
                  if (invoke$lambda$1$isSuggestionVisible(suggestionVisible$delegate)) {
                     // Keeps the cloud-upload illustration painter across recompositions.
                     VectorPainter painter = VectorPainterKt.rememberVectorPainter(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE), $composer, 0);
                     // The dismiss action wraps the visibility provider's pause. The same onClick
                     // is passed for both card click and button click, so either logs the events
                     // and enables auto upload.
                     MainSectionSuggestionsKt.SuggestionCard_O9KoJqw($this$ScopedUIComponent, "enable_auto_upload", null,
                             ColorResources_androidKt.colorResource(com.jallevo.ui.autoupload.R.color.auto_upload_suggestion_color, $composer, 0), painter, 0L,
                             StringResources_androidKt.stringResource(com.jallevo.ui.autoupload.R.string.label_automatic_upload_suggestion, $composer, 0),
                             StringResources_androidKt.stringResource(com.jallevo.ui.autoupload.R.string.description_automatic_upload_suggestion, $composer, 0),
                             StringResources_androidKt.stringResource(com.jallevo.ui.autoupload.R.string.label_turn_on, $composer, 0), null,
                             new AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$1(invoke$lambda$1$lambda$0(viewModel$delegate)
                             .getSuggestionVisibilityProvider()), onClick, onClick, $composer, VectorPainter.$stable << 12 | 0x38, 0, 274);
                  }

                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               }
            }
         }
      }
      // Wraps SuggestionContent in a restartable composable lambda registered under the same group
      // key used in traceEventStart.
      return new ScopedUIComponent<>(null, ComposableLambdaKt.composableLambdaInstance(1178206943, true, new SuggestionContent(onEnableAutoUploadClick)), 1, null);
   }
}
