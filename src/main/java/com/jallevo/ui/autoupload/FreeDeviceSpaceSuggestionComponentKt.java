/*
 * Builds a home-screen suggestion card that offers to free device space, as a ScopedUIComponent
 * drawn inside a MainHomeSectionScope. On each composition it first reads the remembered dismiss
 * state for the suggestion key and draws nothing if that state is true. Otherwise it lazily
 * resolves a FreeUpSpaceSuggestionViewModel through FreeUpSpaceSuggestionViewModelInitializer and
 * collects the view model's visibility provider state as Compose State. When that state is true it
 * shows a SuggestionCard. The card's click runs the caller's callback through a logging wrapper,
 * and its dismiss calls pause() on the visibility provider through SuggestionPauseFunction.
 */
package com.jallevo.ui.autoupload;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.PCloudIllustrations;
import com.jallevo.component.ScopedUIComponent;
import com.jallevo.imagevectors.DeviceCheckKt;
import com.jallevo.ui.DismissalControllerViewModelKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.util.LocalViewModelProviderFactory;
import com.jallevo.utils.StateProvider;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.State;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class FreeDeviceSpaceSuggestionComponentKt {
   /**
    * One key is used for the dismiss state, the logging click wrapper and the card itself, so all
    * three refer to the same suggestion entry.
    */
   private static final String FreeDeviceSpaceSuggestionKey = "free_device_space";

   /**
    * onFreeDeviceSpaceClick must be non-null. It goes to loggingSuggestionOnClick, and that call's
    * result becomes the card's click handler.
    */
   public static final ScopedUIComponent<MainHomeSectionScope> FreeDeviceSpaceSuggestionComponent(final Function0<Unit> onFreeDeviceSpaceClick) {
      Intrinsics.checkNotNullParameter(onFreeDeviceSpaceClick, "onFreeDeviceSpaceClick");
      return new ScopedUIComponent<MainHomeSectionScope>(null, ComposableLambdaKt.composableLambdaInstance(757403826, true, new Function3<MainHomeSectionScope, Composer, Integer, Unit>() {
         @Override
         public Unit invoke(MainHomeSectionScope $this$MainSectionSubcomponent, Composer $composer, Integer $changed) {
            Intrinsics.checkNotNullParameter($this$MainSectionSubcomponent, "$this$MainSectionSubcomponent");
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(757403826, $changed, -1, "com.jallevo.ui.autoupload.FreeDeviceSpaceSuggestionComponent.<anonymous> (FreeDeviceSpaceSuggestionComponent.kt:36)");
            }

            // Nothing is shown once the user has dismissed the suggestion.
            if (isDismissed(DismissalControllerViewModelKt.rememberDismissState(FreeDeviceSpaceSuggestionKey, $composer, 6))) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
               return Unit.INSTANCE;
            }

            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
            // A missing owner fails composition with an exception instead of skipping the card,
            // because the view model needs a ViewModelStore to live in.
            if (viewModelStoreOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Uses the owner's default creation extras when it offers them, and falls back to
            // CreationExtras.Empty otherwise.
            CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                  ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                  : CreationExtras.Empty.INSTANCE;

            // The factory from this composition local may be null; in that case the initializer
            // falls back to the owner's default factory, or to a provider built from the owner
            // alone.
            ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent($composer, 6);
            // The key passed to changed is the constant null, so the Lazy is built on the first
            // composition at this position and reused afterwards. A later change of factory, owner
            // or extras does not rebuild it.
            boolean invalid = $composer.changed(null);
            Object cached = $composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
               // Lazily resolves the view model from the current owner and factory.
               cached = LazyKt.lazy(new FreeUpSpaceSuggestionViewModelInitializer(factory, viewModelStoreOwner, extras, null));
               $composer.updateRememberedValue(cached);
            }

            // The view model is not created yet; creation happens on the first getViewModel call,
            // on the next line.
            Lazy<FreeUpSpaceSuggestionViewModel> viewModelHolder = (Lazy<FreeUpSpaceSuggestionViewModel>) cached;
            // Collecting the provider's state subscribes this composition, so the card appears or
            // disappears as visibility changes.
            State<Boolean> suggestionVisible = SnapshotStateKt.collectAsState(getViewModel(viewModelHolder).getSuggestionVisibilityProvider().getState(), null, $composer, 0, 1);
            int scopeChanged = $changed & 14;
            // The logging click wrapper is built on every composition, even when the card ends up
            // hidden.
            Function0<Unit> loggedOnClick = MainSectionSuggestionsKt.loggingSuggestionOnClick($this$MainSectionSubcomponent, FreeDeviceSpaceSuggestionKey, onFreeDeviceSpaceClick, $composer, scopeChanged | 48);
            if (isSuggestionVisible(suggestionVisible)) {
               $composer.startReplaceGroup(-1940332807);
               VectorPainter icon = VectorPainterKt.rememberVectorPainter(DeviceCheckKt.getDeviceCheck(PCloudIllustrations.INSTANCE), $composer, 0);
               long iconTint = ColorResources_androidKt.colorResource(R.color.free_device_space_suggestion_color, $composer, 0);
               String title = StringResources_androidKt.stringResource(R.string.label_free_up_device_space_suggestion, $composer, 0);
               String description = StringResources_androidKt.stringResource(R.string.description_free_up_device_space_suggestion, $composer, 0);
               StateProvider<Boolean> visibilityProvider = getViewModel(viewModelHolder).getSuggestionVisibilityProvider();
               // The dismiss callback is remembered per provider instance. The same provider keeps
               // its existing SuggestionPauseFunction, while a different instance gets a new one.
               boolean invalidDismiss = $composer.changedInstance(visibilityProvider);
               Object onDismiss = $composer.rememberedValue();
               if (invalidDismiss || onDismiss == Composer.Companion.getEmpty()) {
                  onDismiss = new SuggestionPauseFunction(visibilityProvider);
                  $composer.updateRememberedValue(onDismiss);
               }

               // Dismissing the card pauses the visibility provider. It does not write to the
               // dismiss state that is checked at the top.
               MainSectionSuggestionsKt.SuggestionCard_d92BTKI($this$MainSectionSubcomponent, null, FreeDeviceSpaceSuggestionKey, null, iconTint, icon, 0L, title, description, null, (Function0) onDismiss, loggedOnClick, $composer, scopeChanged | 384 | VectorPainter.$stable << 15, 0, 293);
            } else {
               // The hidden branch still opens a replace group, so that the single endReplaceGroup
               // below balances both branches.
               $composer.startReplaceGroup(-1942184592);
            }

            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
         }
      }), 1, null);
   }

   /**
    * Reading getValue here ties recomposition to the dismiss state; the Boolean is unboxed
    * directly.
    */
   private static final boolean isDismissed(State<Boolean> state) {
      return state.getValue().booleanValue();
   }

   /**
    * The first call creates or fetches the view model via the initializer; later calls return the
    * instance cached by the Lazy.
    */
   private static final FreeUpSpaceSuggestionViewModel getViewModel(Lazy<FreeUpSpaceSuggestionViewModel> viewModelHolder) {
      return viewModelHolder.getValue();
   }

   private static final boolean isSuggestionVisible(State<Boolean> state) {
      return state.getValue().booleanValue();
   }
}
