/*
 * Keeps shared composable lambdas for the gallery screens: a back-arrow icon in the theme's
 * primary color, an empty lambda, and bottom-sheet content for customizing explore. The
 * bottom-sheet lambda resolves an ExploreCustomizationViewModel lazily through the current
 * ViewModelStoreOwner. It feeds that model's status and component list into
 * ComponentsCustomizationScreen, along with toggle, reorder and error callbacks. The lambda and
 * its callbacks reach the model only through exploreViewModel, which reads the remembered Lazy.
 * Each callback is cached in the composition and rebuilt only when the Lazy or the Context
 * instance changes.
 */
package com.jallevo.ui.gallery;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import com.jallevo.component.ComponentData;
import com.jallevo.component.ComponentKey;
import com.jallevo.ui.ComponentsCustomizationScreenKt;
import com.jallevo.ui.explore.ExploreCustomizationViewModel;
import com.jallevo.util.LocalViewModelProviderFactory;
import com.jallevo.utils.State;

import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import kotlin.Lazy;
import androidx.compose.material3.IconKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$GalleryScreensKt {
  public static final ComposableSingletons$GalleryScreensKt INSTANCE = new ComposableSingletons$GalleryScreensKt();

  /**
   * The back arrow has no content description. Its tint is read from MaterialTheme through the
   * composer on each run, so it follows the current color scheme.
   */
  private static Function2<Composer, Integer, Unit> lambda$1454176646 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1454176646, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1454176646, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryScreensKt.lambda$1454176646.<anonymous> (GalleryScreens.kt:343)");
        }
        IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(it, MaterialTheme.$stable).getPrimary-0d7_KjU(), it, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });

  /**
   * Emits nothing; when run, only the trace bracket executes.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_222204368 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-222204368, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-222204368, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryScreensKt.lambda$-222204368.<anonymous> (GalleryScreens.kt:178)");
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });

  /**
   * Content for a bottom sheet tied to a navigation entry. The NavBackStackEntry is null-checked
   * but not otherwise used, and this lambda has no skip check, so its body runs on every call.
   */
  private static Function4<ColumnScope, NavBackStackEntry, Composer, Integer, Unit> lambda$1813948768 = (Function4<ColumnScope, NavBackStackEntry, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(1813948768, false, new Function4<ColumnScope, NavBackStackEntry, Composer, Integer, Unit>() {
    public final Unit invoke(ColumnScope $this$bottomSheet, NavBackStackEntry it, Composer composer, Integer $changed) {
      Intrinsics.checkNotNullParameter($this$bottomSheet, "$this$bottomSheet");
      Intrinsics.checkNotNullParameter(it, "it");
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1813948768, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryScreensKt.lambda$1813948768.<anonymous> (GalleryScreens.kt:423)");
      }
      // Resolves the view model through the current ViewModelStoreOwner.
      final ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
      // Without an owner no view model can be stored, so composition fails at once with
      // IllegalStateException.
      if (viewModelStoreOwner == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
      // Owners that provide default creation extras pass them on to the provider; any other owner
      // gets CreationExtras.Empty.
      final CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
          ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
          : CreationExtras.Empty.INSTANCE;
      // A factory found in LocalViewModelProviderFactory takes priority over the owner's own
      // default factory in the provider choice below.
      final ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
      // The key checked here is always null, so after the first composition it never reports a
      // change. The stored Lazy is then rebuilt only if its slot is Empty.
      final boolean keyChanged = composer.changed(null);
      Object value$iv$iv$iv$iv = composer.rememberedValue();
      if (keyChanged || value$iv$iv$iv$iv == Composer.Companion.getEmpty()) {

        final CreationExtras extras = creationExtras;
        Function0 function0 = new Function0() {
          final String key;

          {
            this.key = null;
          }

          public final ViewModel invoke() {
            ViewModelProvider provider;
            // The provider is chosen in this order: the composition's factory, then the owner's
            // default factory, then the plain owner constructor. The first two also receive the
            // extras captured above.
            if (factory != null) {
              provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, extras);
            } else if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
              provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras);
            } else {
              provider = new ViewModelProvider(viewModelStoreOwner);
            }
            String name = this.key;
            if (name != null) {
              return provider.get(name, ExploreCustomizationViewModel.class);
            }
            return provider.get(ExploreCustomizationViewModel.class);
          }
        };
        // kotlin.lazy defers building the provider and the view model until the first read, and
        // its default mode synchronizes that first initialization.
        value$iv$iv$iv$iv = LazyKt.lazy((Function0) function0);
        composer.updateRememberedValue(value$iv$iv$iv$iv);
      }
      final Lazy viewModelLazy = (Lazy) value$iv$iv$iv$iv;
      // The Context is captured here for the error toast and is also the key for rebuilding the
      // error callback.
      final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      String title = StringResources_androidKt.stringResource(R.string.label_customize_explore, composer, 0);
      String description = StringResources_androidKt.stringResource(R.string.description_customize_explore, composer, 0);
      // These two reads go through exploreViewModel and force the Lazy, so the view model is
      // created during the first composition.
      State<Unit> operationsStatus = ComposableSingletons$GalleryScreensKt.exploreViewModel(viewModelLazy).getOperationsStatus();
      List<ComponentData> components = ComposableSingletons$GalleryScreensKt.exploreViewModel(viewModelLazy).getComponents();
      // changedInstance compares the Lazy by identity. While the same Lazy is remembered, the
      // toggle callback stored next is reused.
      final boolean viewModelChanged = composer.changedInstance(viewModelLazy);
      Object value$iv = composer.rememberedValue();
      if (viewModelChanged || value$iv == Composer.Companion.getEmpty()) {

        Function2<ComponentKey, Boolean, Unit> function2 = new Function2<ComponentKey, Boolean, Unit>() {
          public final Unit invoke(ComponentKey key, Boolean z) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Forwards the toggled component key and its new Boolean value to the view model.
            ComposableSingletons$GalleryScreensKt.exploreViewModel(viewModelLazy).toggle(key, z);
            return Unit.INSTANCE;
          }
        };
        value$iv = function2;
        composer.updateRememberedValue(value$iv);
      }
      Function2<ComponentKey, Boolean, Unit> onToggle = (Function2) value$iv;
      // Same identity check, but it reads the next slot. The three callback caches must stay in
      // this order, because each one reads its own slot in turn.
      final boolean viewModelChangedForOrder = composer.changedInstance(viewModelLazy);
      Object onOrderChangeCache = composer.rememberedValue();
      if (viewModelChangedForOrder || onOrderChangeCache == Composer.Companion.getEmpty()) {

        Function2<Integer, Integer, Unit> function22 = new Function2<Integer, Integer, Unit>() {
          public final Unit invoke(Integer from, Integer to) {
            // Passes the from and to positions of a reorder straight to the view model.
            ComposableSingletons$GalleryScreensKt.exploreViewModel(viewModelLazy).changeOrder(from, to);
            return Unit.INSTANCE;
          }
        };
        onOrderChangeCache = function22;
        composer.updateRememberedValue(onOrderChangeCache);
      }
      Function2<Integer, Integer, Unit> onOrderChange = (Function2) onOrderChangeCache;
      // The error callback is rebuilt whenever the Context instance changes, so the toast is shown
      // through the current context.
      final boolean contextChanged = composer.changedInstance(context);
      Object onErrorCache = composer.rememberedValue();
      if (contextChanged || onErrorCache == Composer.Companion.getEmpty()) {

        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
          public final Unit invoke(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "it");
            // Every error, whatever its type, shows the same R.string.error_unknown message. The
            // duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, R.string.error_unknown, 0).show();
            return Unit.INSTANCE;
          }
        };
        onErrorCache = onError;
        composer.updateRememberedValue(onErrorCache);
      }

      // The customization screen receives the two strings, the status, the component list and the
      // three cached callbacks. The null and false arguments are fixed inputs.
      ComponentsCustomizationScreenKt.ComponentsCustomizationScreen(title, description, operationsStatus, components, null, false, onToggle,
                                                                    onOrderChange, (Function1) onErrorCache, composer, 0, 48);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      return Unit.INSTANCE;
    }
  });

  public final Function2<Composer, Integer, Unit> getLambda$_222204368$gallery_release() {
    return _lambda$_222204368;
  }

  /**
   * Returns the Lazy's value, which creates the view model on the first call and returns that same
   * instance on every later call.
   */
  private static final ExploreCustomizationViewModel exploreViewModel(Lazy<ExploreCustomizationViewModel> $this$exploreViewModel$delegate) {
    return $this$exploreViewModel$delegate.getValue();
  }

  public final Function2<Composer, Integer, Unit> getLambda$1454176646$gallery_release() {
    return lambda$1454176646;
  }

  public final Function4<ColumnScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$1813948768$gallery_release() {
    return lambda$1813948768;
  }
}
