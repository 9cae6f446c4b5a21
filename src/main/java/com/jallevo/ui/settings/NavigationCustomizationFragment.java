/*
 * A Compose screen for customizing navigation entries. content gets the view model through a
 * remembered Lazy, collects its state, and hands that state and four callbacks to
 * NavigationCustomizationScreen. Each callback is remembered in the composition and rebuilt only
 * when the object it captures changes, so recompositions pass the same lambda instances. Back
 * finishes the hosting activity, toggles and reorders go to the view model, and any error shows a
 * generic short toast. A restart scope registered at the end lets Compose rerun content on its
 * own.
 */
package com.jallevo.ui.settings;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import com.jallevo.tracking.Screen;
import com.jallevo.ui.ComposeViewFragment;
import com.jallevo.util.LocalViewModelProviderFactory;
import com.jallevo.utils.State;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

@Screen("Customize Navigation")
public final class NavigationCustomizationFragment extends ComposeViewFragment {
   public static final int $stable = ComposeViewFragment.$stable;

   public NavigationCustomizationFragment() {
      super(null, 1, null);
   }

   @Override
   public void content(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(914178976);
      int $dirty = $changed;
      // When the caller has not said whether this fragment instance changed, it is compared with
      // the stored one. Bits 1–3 then get 4 for changed or 2 for same. Bit 8 switches the test to
      // an identity comparison.
      if (($changed & 6) == 0) {
         $dirty = $changed | ((($changed & 8) == 0 ? composer.changed(this) : composer.changedInstance(this)) ? 4 : 2);
      }

      // Example: $changed=0 with the same instance gives $dirty=2, so ($dirty & 3)==2 and the
      // composer may skip the body. $dirty=4 or the force bit 1 makes it run.
      if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(914178976, $dirty, -1, "com.jallevo.ui.settings.NavigationCustomizationFragment.content (NavigationCustomizationFragment.kt:15)");
         }

         ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
         if (localViewModelStoreOwner == null) {
            // Composing this outside any ViewModelStoreOwner fails here rather than inside the
            // view model lookup.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         // Owners with a default factory contribute their default creation extras. Other owners
         // get empty extras.
         CreationExtras extras = localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)localViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         // This may return null, in which case the lookup falls back to the owner's default
         // factory.
         ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
         // The remember key is the constant null, so after the first composition this is false and
         // the Lazy is created once per composition slot.
         boolean keyChanged = composer.changed(null);
         Object rememberedViewModel = composer.rememberedValue();
         if (keyChanged || rememberedViewModel == Composer.Companion.getEmpty()) {
            rememberedViewModel = LazyKt.lazy(new NavigationCustomizationFragment$content$$inlined$viewModel$1(factory, localViewModelStoreOwner, extras, null));
            composer.updateRememberedValue(rememberedViewModel);
         }

         Lazy viewModel$delegate = (Lazy)rememberedViewModel;
         // Reading this State later subscribes the composition to the view model's state, so each
         // new value triggers a recomposition.
         androidx.compose.runtime.State uiState = SnapshotStateKt.collectAsState(contentViewModel(viewModel$delegate).getState(), null, composer, 0, 1);
         Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         State<NavigationCustomizationState> state = contentState(uiState);

         // Remembered callbacks are recreated only when their captured inputs change
         boolean onBackInvalid = ($dirty & 14) == 4 || ($dirty & 8) != 0 && composer.changedInstance(this);
         Object rememberedOnBack = composer.rememberedValue();
         if (onBackInvalid || rememberedOnBack == Composer.Companion.getEmpty()) {
            NavigationCustomizationFragment fragment = this;
            // requireActivity throws if the fragment is detached when back is invoked.
            rememberedOnBack = (Function0<Unit>) () -> content$finish(fragment);
            composer.updateRememberedValue(rememberedOnBack);
         }

         Function0 onBack = (Function0)rememberedOnBack;
         NavigationCustomizationViewModel activeViewModel = contentViewModel(viewModel$delegate);
         // changedInstance compares by reference with the stored value. The Lazy returns one view
         // model, so this callback is normally built once.
         boolean activeViewModelChanged = composer.changedInstance(activeViewModel);
         Object rememberedOnChanged = composer.rememberedValue();
         if (activeViewModelChanged || rememberedOnChanged == Composer.Companion.getEmpty()) {
            rememberedOnChanged = new NavigationCustomizationFragment$content$2$1(activeViewModel);
            composer.updateRememberedValue(rememberedOnChanged);
         }

         Function2 onChanged = (Function2)(KFunction)rememberedOnChanged;
         NavigationCustomizationViewModel reorderViewModel = contentViewModel(viewModel$delegate);
         boolean reorderViewModelChanged = composer.changedInstance(reorderViewModel);
         Object rememberedOnReorder = composer.rememberedValue();
         if (reorderViewModelChanged || rememberedOnReorder == Composer.Companion.getEmpty()) {
            rememberedOnReorder = new NavigationCustomizationFragment$content$3$1(reorderViewModel);
            composer.updateRememberedValue(rememberedOnReorder);
         }

         Function2 onReorder = (Function2)(KFunction)rememberedOnReorder;
         // The error callback captures the context, so it is rebuilt when LocalContext provides a
         // different instance.
         boolean contextChanged = composer.changedInstance(context);
         Object rememberedOnError = composer.rememberedValue();
         if (contextChanged || rememberedOnError == Composer.Companion.getEmpty()) {
            rememberedOnError = (Function1<Throwable, Unit>) error -> content$showError(context, error);
            composer.updateRememberedValue(rememberedOnError);
         }

         Function1 onError = (Function1)rememberedOnError;
         // The two nulls with default mask 6 mark the screen's second and third parameters as
         // defaulted. The 0 means no change information is passed down.
         NavigationCustomizationScreenKt.NavigationCustomizationScreen(state, null, null, onBack, onChanged, onReorder, onError, composer, 0, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When the body is skipped, the output of the previous composition is kept unchanged.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise the
      // scope gets a lambda that calls content again with the same $changed.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         NavigationCustomizationFragment fragment = this;
         scope.updateScope((restartComposer, force) -> content$recompose(fragment, $changed, restartComposer, (int)force));
      }

   }

   private static final NavigationCustomizationViewModel contentViewModel(Lazy<NavigationCustomizationViewModel> viewModel$delegate) {
      // The first call triggers the ViewModelProvider lookup. Later calls return the cached view
      // model.
      return viewModel$delegate.getValue();
   }

   private static final State<NavigationCustomizationState> contentState(androidx.compose.runtime.State<? extends State<NavigationCustomizationState>> uiState) {
      return uiState.getValue();
   }

   private static final Unit content$finish(NavigationCustomizationFragment fragment) {
      fragment.requireActivity().finish();
      return Unit.INSTANCE;
   }

   private static final Unit content$showError(Context context, Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The throwable is only null-checked. The message is always error_unknown, whatever the
      // failure was.
      Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
      return Unit.INSTANCE;
   }

   private static final Unit content$recompose(NavigationCustomizationFragment fragment, int changed, Composer composer, int force) {
      // OR-ing 1 sets the force bit so the restarted call runs. updateChangedFlags adjusts the
      // remaining bits before they are reused.
      fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
