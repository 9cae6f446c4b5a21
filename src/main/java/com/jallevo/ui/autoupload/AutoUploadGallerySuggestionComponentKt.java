/*
 * Builds the gallery auto-upload suggestion card as a UIComponent keyed by
 * AutoUploadGallerySuggestionKey. On each composition the card first asks the shared
 * DismissalController whether that key is dismissed and emits nothing if so; otherwise it fetches
 * an EnableAutoUploadSuggestionViewModel from the current ViewModelStoreOwner and draws the card
 * only while that model's visibility state is true. The card's close action dismisses the key for
 * the session, and its enable action is the callback the caller passes in.
 */
package com.jallevo.ui.autoupload;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.PCloudIllustrations;
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.UIComponent;
import com.jallevo.dismissal.DismissMode;
import com.jallevo.dismissal.DismissalController;
import com.jallevo.dismissal.DismissalUtilsKt;
import com.jallevo.imagevectors.CloudUploadKt;
import com.jallevo.ui.DismissalControllerViewModelKt;
import com.jallevo.ui.DisplayModeUtilsKt;
import com.jallevo.ui.ScreenDisplayMode;
import com.jallevo.util.LocalViewModelProviderFactory;
import com.jallevo.widget.SuggestionCardKt;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.material3.ContentColorKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.lifecycle.ViewModelStoreOwner;

public final class AutoUploadGallerySuggestionComponentKt {

  public static final ComponentDescription AutoUploadGalleryDescription(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return new ComponentDescription("TODO: title", "TODO: description");
  }

  /**
   * The caller's callback is captured by the content lambda and handed unchanged to the card;
   * nothing here invokes it.
   */
  public static final UIComponent GalleryAutoUploadSuggestionComponent(final Function0<Unit> onEnableAutoUploadClick) {
    Intrinsics.checkNotNullParameter(onEnableAutoUploadClick, "onEnableAutoUploadClick");
    return new UIComponent(AutoUploadGallerySuggestionKey.INSTANCE.getId(), (Function2) ComposableLambdaKt.composableLambdaInstance(-1351332233, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {

      // When the low two bits of changed equal 2 and the composer permits skipping, the else
      // branch reuses the previous output instead of running the body.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1351332233, changed, -1, "com.jallevo.ui.autoupload.GalleryAutoUploadSuggestionComponent.<anonymous> (AutoUploadGallerySuggestionComponent.kt:50)");
        }

        // One lazily resolved controller serves both the dismissed check and the close action
        // below, so both act on the same instance.
        final Lazy<DismissalController> dismissalController$delegate = DismissalControllerViewModelKt.dismissalController(composer, 0);
        // Returning here happens before the ViewModel lookup is even remembered, so a dismissed
        // card never creates an EnableAutoUploadSuggestionViewModel; the trace section opened
        // above must still be closed first.
        if (isDismissed(DismissalUtilsKt.isDismissedState(dismissalControllerOf(dismissalController$delegate), AutoUploadGallerySuggestionKey.INSTANCE.getId(), composer, 0))) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
          return Unit.INSTANCE;
        }
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // Without an owner there is no ViewModelStore to hold the model, so composition fails here
        // instead of rendering.
        if (viewModelStoreOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
        boolean invalid$iv = composer.changed(null);
        Object it$iv = composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
          // Remembering the Lazy keeps the provider lookup from repeating on each recomposition;
          // the lookup itself runs on the first getValue.
          it$iv = LazyKt.lazy(() -> {
            ViewModelProvider provider;
            // Factory precedence: the composition-local factory if non-null, then the owner's
            // default factory with its creation extras, then the owner alone.
            if (factory != null) {
              provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, extras);
            } else if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
              provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras);
            } else {
              provider = new ViewModelProvider(viewModelStoreOwner);
            }

            String key = null;
            if (key != null) {
              return provider.get(key, EnableAutoUploadSuggestionViewModel.class);
            }
            // Lookup by class alone stores the model under its default class-based key, so every
            // copy of this card under the same owner shares one instance.
            return provider.get(EnableAutoUploadSuggestionViewModel.class);
          });
          composer.updateRememberedValue(it$iv);
        }

        final Lazy<EnableAutoUploadSuggestionViewModel> suggestionViewModel$delegate = (Lazy) it$iv;
        // Collecting the visibility flow as Compose State subscribes this block, so each new value
        // recomposes it and shows or hides the card.
        if (isSuggestionVisible(SnapshotStateKt.collectAsState(suggestionViewModelOf(suggestionViewModel$delegate).getSuggestionVisibilityProvider().getState(), null, composer, 0, 1))) {
          // Visible and hidden paths open replace groups with different keys and share the single
          // endReplaceGroup below.
          composer.startReplaceGroup(-809665735);
          CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(Color.box(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getContentColor())), (Function2) ComposableLambdaKt.rememberComposableLambda(-1489241947, true, (Function2<Composer, Integer, Unit>) (composer1, changed1) -> {

            if (composer1.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1489241947, changed1, -1, "com.jallevo.ui.autoupload.GalleryAutoUploadSuggestionComponent.<anonymous>.<anonymous> (AutoUploadGallerySuggestionComponent.kt:60)");
              }

              ScreenDisplayMode mode = DisplayModeUtilsKt.rememberScreenDisplayMode(composer1, 0);
              float scale;
              // 8dp padding on start, top and end, none at the bottom, and a fixed 108dp height.
              Modifier padded = SizeKt.height(PaddingKt.padding(Modifier.Companion, PaddingKt.PaddingValues$default(Dp.constructor-impl(8), Dp.constructor-impl(8), Dp.constructor-impl(8), 0.0F, 8, null)), Dp.constructor-impl(108));
              switch (mode) {
                case Small:
                  scale = 1.0F;
                  break;
                case Medium:
                case Large:
                  scale = 0.5F;
                  break;
                default:
                  // A ScreenDisplayMode value outside these cases throws, so a new mode needs its
                  // own branch here.
                  throw new NoWhenBranchMatchedException();
              }
              // The fraction applies to the width left after padding: with 600dp available, 584dp
              // remain, so Small gives a 584dp card and Medium or Large a 292dp one.
              Modifier scaledModifier = SizeKt.fillMaxWidth(padded, scale);

              // Only the container color is set, from the suggestion color resource; the remaining
              // card colors stay at their defaults.
              CardColors colors = CardDefaults.INSTANCE.cardColors(ColorResources_androidKt.colorResource(R.color.auto_upload_suggestion_color, composer1, 0), 0L, 0L, 0L, composer1, CardDefaults.$stable << 12, 14);
              VectorPainter painter = VectorPainterKt.rememberVectorPainter(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE), composer1, 0);
              long contentColor = composer1.consume(ContentColorKt.getLocalContentColor()).unbox();
              String headlineText = StringResources_androidKt.stringResource(R.string.label_automatic_upload_suggestion, composer1, 0);
              String bodyText = StringResources_androidKt.stringResource(R.string.description_automatic_upload_suggestion, composer1, 0);

              // The close lambda is remembered and rebuilt only when the dismissal delegate
              // instance changes, so recomposition does not hand the card a new callback each
              // time.
              boolean changedHideOnClick = composer1.changedInstance(dismissalController$delegate);
              Object it$iv1 = composer1.rememberedValue();
              if (changedHideOnClick || it$iv1 == Composer.Companion.getEmpty()) {
                it$iv1 = (Function0<Unit>) () -> {
                  // Uses the same key id that the dismissed check above reads, with
                  // DismissMode.ForSession.
                  dismissalControllerOf(dismissalController$delegate).dismiss(AutoUploadGallerySuggestionKey.INSTANCE.getId(), DismissMode.ForSession.INSTANCE);
                  return Unit.INSTANCE;
                };
                composer1.updateRememberedValue(it$iv1);
              }
              SuggestionCardKt.CompactSuggestionCard_8r3B23s(scaledModifier, colors, painter, contentColor, headlineText, bodyText, (Function0) it$iv1, onEnableAutoUploadClick, composer1, VectorPainter.$stable << 6, 0);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            } else {
              composer1.skipToGroupEnd();
            }
            return Unit.INSTANCE;
          }, composer, 54), composer, ProvidedValue.$stable | 0x30);
        } else {
          composer.startReplaceGroup(-812147285);
        }
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }));
  }

    /**
     * Reading a Lazy's value performs its first lookup; the ViewModel helper is reached only after
     * the dismissed check passes.
     */
    private static final DismissalController dismissalControllerOf(Lazy<? extends DismissalController> $dismissalController$delegate) {
        return $dismissalController$delegate.getValue();
    }

    /**
     * Reading State.getValue during composition registers the read, so later changes to the flag
     * trigger recomposition.
     */
    private static final boolean isDismissed(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final EnableAutoUploadSuggestionViewModel suggestionViewModelOf(Lazy<EnableAutoUploadSuggestionViewModel> suggestionViewModel$delegate) {
        return suggestionViewModel$delegate.getValue();
    }

    private static final boolean isSuggestionVisible(State<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
