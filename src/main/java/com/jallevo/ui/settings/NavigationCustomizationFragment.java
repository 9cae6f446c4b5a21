package com.jallevo.ui.settings;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.e0;
import androidx.lifecycle.f;

import com.jallevo.tracking.Screen;
import com.jallevo.ui.ComposeViewFragment;
import com.jallevo.util.LocalViewModelProviderFactory;
import com.jallevo.utils.State;

import unnamed.bg6;
import unnamed.bo8;
import unnamed.e13;
import unnamed.eng;
import unnamed.ih2;
import unnamed.m3f;
import unnamed.o68;
import unnamed.p38;
import unnamed.pg6;
import unnamed.po7;
import unnamed.pw7;
import unnamed.pwe;
import unnamed.rud;
import unnamed.u1h;
import unnamed.w2d;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Compose screen for toggling and reordering navigation entries. Its ViewModel comes from the
 * LocalViewModelStoreOwner, using LocalViewModelProviderFactory's factory when one is set.
 */
@Screen("Customize Navigation")
public final class NavigationCustomizationFragment extends ComposeViewFragment {
   public static final int $stable = ComposeViewFragment.$stable;

   public NavigationCustomizationFragment() {
      super(null, 1, null);
   }

   @Override
   public void content(ih2 $composer, int $changed) {
      ih2 composer = $composer.j(914178976);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         // In $dirty, 4 means this fragment changed and 2 means unchanged; bit 8 selects which
         // comparison decides.
         $dirty = $changed | ((($changed & 8) == 0 ? composer.X(this) : composer.H(this)) ? 4 : 2);
      }

      // When nothing changed and skipping is allowed, the body is not run at all.
      if (composer.r(($dirty & 3) != 2, $dirty & 1)) {
         if (yh2.m()) {
            yh2.q(914178976, $dirty, -1, "com.jallevo.ui.settings.NavigationCustomizationFragment.content (NavigationCustomizationFragment.kt:15)");
         }

         u1h localViewModelStoreOwner = bo8.a.c(composer, bo8.c);
         // Without a store owner there is nowhere to keep the ViewModel, so this fails at once.
         if (localViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         // Owners that supply default creation extras pass them on; any other owner gets the empty
         // default.
         e13 extras = localViewModelStoreOwner instanceof f ? ((f)localViewModelStoreOwner).getDefaultViewModelCreationExtras() : e13.b.c;
         e0.c factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(composer, 6);
         // The key is null, so the ViewModel lookup is built once and then reused from the
         // composition.
         boolean keyChanged = composer.X(null);
         Object rememberedViewModel = composer.F();
         if (keyChanged || rememberedViewModel == ih2.a_4.a()) {
            rememberedViewModel = o68.a(new NavigationCustomizationFragment$content$$inlined$viewModel$1(factory, localViewModelStoreOwner, extras, null));
            composer.v(rememberedViewModel);
         }

         p38 viewModel$delegate = (p38)rememberedViewModel;
         m3f uiState = pwe.b(contentViewModel(viewModel$delegate).getState(), null, composer, 0, 1);
         Context context = composer.p(AndroidCompositionLocals_androidKt.d());
         State<NavigationCustomizationState> state = contentState(uiState);

         // Remembered callbacks are recreated only when their captured inputs change
         boolean onBackInvalid = ($dirty & 14) == 4 || ($dirty & 8) != 0 && composer.H(this);
         Object rememberedOnBack = composer.F();
         if (onBackInvalid || rememberedOnBack == ih2.a_4.a()) {
            NavigationCustomizationFragment fragment = this;
            // Back finishes the whole host activity rather than popping this fragment.
            rememberedOnBack = (zf6<eng>) () -> content$finish(fragment);
            composer.v(rememberedOnBack);
         }

         zf6 onBack = (zf6)rememberedOnBack;
         NavigationCustomizationViewModel activeViewModel = contentViewModel(viewModel$delegate);
         boolean activeViewModelChanged = composer.H(activeViewModel);
         Object rememberedOnChanged = composer.F();
         if (activeViewModelChanged || rememberedOnChanged == ih2.a_4.a()) {
            rememberedOnChanged = new NavigationCustomizationFragment$content$2$1(activeViewModel);
            composer.v(rememberedOnChanged);
         }

         // onChanged and onReorder are bound to one ViewModel instance, so a new instance rebuilds
         // them.
         pg6 onChanged = (pg6)(pw7)rememberedOnChanged;
         NavigationCustomizationViewModel reorderViewModel = contentViewModel(viewModel$delegate);
         boolean reorderViewModelChanged = composer.H(reorderViewModel);
         Object rememberedOnReorder = composer.F();
         if (reorderViewModelChanged || rememberedOnReorder == ih2.a_4.a()) {
            rememberedOnReorder = new NavigationCustomizationFragment$content$3$1(reorderViewModel);
            composer.v(rememberedOnReorder);
         }

         pg6 onReorder = (pg6)(pw7)rememberedOnReorder;
         boolean contextChanged = composer.H(context);
         Object rememberedOnError = composer.F();
         if (contextChanged || rememberedOnError == ih2.a_4.a()) {
            // Every error shows the same short generic toast; the throwable's details are never
            // displayed.
            rememberedOnError = (bg6<Throwable, eng>) error -> content$showError(context, error);
            composer.v(rememberedOnError);
         }

         bg6 onError = (bg6)rememberedOnError;
         NavigationCustomizationScreenKt.NavigationCustomizationScreen(state, null, null, onBack, onChanged, onReorder, onError, composer, 0, 6);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         composer.O();
      }

      rud scope = composer.m();
      if (scope != null) {
         NavigationCustomizationFragment fragment = this;
         // Registers a restart so this function can recompose on its own with the same $changed
         // input.
         scope.a((restartComposer, force) -> content$recompose(fragment, $changed, restartComposer, (int)force));
      }

   }

   private static final NavigationCustomizationViewModel contentViewModel(p38<NavigationCustomizationViewModel> viewModel$delegate) {
      return viewModel$delegate.getValue();
   }

   private static final State<NavigationCustomizationState> contentState(m3f<? extends State<NavigationCustomizationState>> uiState) {
      return uiState.getValue();
   }

   private static final eng content$finish(NavigationCustomizationFragment fragment) {
      fragment.requireActivity().finish();
      return eng.a;
   }

   private static final eng content$showError(Context context, Throwable it) {
      po7.h(it, "it");
      Toast.makeText(context, R.string.error_unknown, 0).show();
      return eng.a;
   }

   private static final eng content$recompose(NavigationCustomizationFragment fragment, int changed, ih2 composer, int force) {
      // Bit 1 is set on the original flags before recomposing.
      fragment.content(composer, w2d.a(changed | 1));
      return eng.a;
   }
}
