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

import unnamed.bo8;
import unnamed.e13;
import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.lq1;
import unnamed.m3f;
import unnamed.o68;
import unnamed.p38;
import unnamed.po7;
import unnamed.pwe;
import unnamed.qwg;
import unnamed.rg6;
import unnamed.rwg;
import unnamed.u1h;
import unnamed.v8f;
import unnamed.yh2;
import unnamed.zf6;

public final class FreeDeviceSpaceSuggestionComponentKt {
   /**
    * One key serves as the dismissal key, the click-logging key and the card key, so all three
    * stay tied to the same value.
    */
   private static final String FreeDeviceSpaceSuggestionKey = "free_device_space";

   /**
    * Builds the home-section suggestion. It renders nothing once the suggestion is dismissed or
    * while the view model reports it as hidden. Otherwise it shows a card whose click is logged
    * under the same key.
    */
   public static final ScopedUIComponent<MainHomeSectionScope> FreeDeviceSpaceSuggestionComponent(final zf6<eng> onFreeDeviceSpaceClick) {
      po7.h(onFreeDeviceSpaceClick, "onFreeDeviceSpaceClick");
      return new ScopedUIComponent<MainHomeSectionScope>(null, ix1.c(757403826, true, new rg6<MainHomeSectionScope, ih2, Integer, eng>() {
         @Override
         public eng invoke(MainHomeSectionScope $this$MainSectionSubcomponent, ih2 $composer, Integer $changed) {
            po7.h($this$MainSectionSubcomponent, "$this$MainSectionSubcomponent");
            if (yh2.m()) {
               yh2.q(757403826, $changed, -1, "com.jallevo.ui.autoupload.FreeDeviceSpaceSuggestionComponent.<anonymous> (FreeDeviceSpaceSuggestionComponent.kt:36)");
            }

            // Nothing is shown once the user has dismissed the suggestion.
            if (isDismissed(DismissalControllerViewModelKt.rememberDismissState(FreeDeviceSpaceSuggestionKey, $composer, 6))) {
               if (yh2.m()) {
                  yh2.p();
               }
               return eng.a;
            }

            u1h viewModelStoreOwner = bo8.a.c($composer, bo8.c);
            // A ViewModelStoreOwner must be present in the composition. Without one, this throws
            // IllegalStateException.
            if (viewModelStoreOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Uses the owner's default creation extras when it offers them, and falls back to
            // e13.b.c otherwise.
            e13 extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                  ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                  : e13.b.c;

            ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent($composer, 6);
            // The view model holder is remembered in the composition slot. It is rebuilt only when
            // the slot is empty or invalidated, not on every recomposition.
            boolean invalid = $composer.X(null);
            Object cached = $composer.F();
            if (invalid || cached == ih2.a_4.a()) {
               // Lazily resolves the view model from the current owner and factory.
               cached = o68.a(new FreeUpSpaceSuggestionViewModelInitializer(factory, viewModelStoreOwner, extras, null));
               $composer.v(cached);
            }

            p38<FreeUpSpaceSuggestionViewModel> viewModelHolder = (p38<FreeUpSpaceSuggestionViewModel>) cached;
            m3f<Boolean> suggestionVisible = pwe.b(getViewModel(viewModelHolder).getSuggestionVisibilityProvider().getState(), null, $composer, 0, 1);
            // Masking with 14 (binary 1110) keeps only the change bits of the first parameter, the
            // scope, and forwards them to callees.
            int scopeChanged = $changed & 14;
            zf6<eng> loggedOnClick = MainSectionSuggestionsKt.loggingSuggestionOnClick($this$MainSectionSubcomponent, FreeDeviceSpaceSuggestionKey, onFreeDeviceSpaceClick, $composer, scopeChanged | 48);
            if (isSuggestionVisible(suggestionVisible)) {
               // Each branch opens its own group with a distinct key, so the single end call after
               // the if/else always balances whichever group was opened.
               $composer.Y(-1940332807);
               qwg icon = rwg.g(DeviceCheckKt.getDeviceCheck(PCloudIllustrations.INSTANCE), $composer, 0);
               long iconTint = lq1.a(R.color.free_device_space_suggestion_color, $composer, 0);
               String title = v8f.a(R.string.label_free_up_device_space_suggestion, $composer, 0);
               String description = v8f.a(R.string.description_free_up_device_space_suggestion, $composer, 0);
               StateProvider<Boolean> visibilityProvider = getViewModel(viewModelHolder).getSuggestionVisibilityProvider();
               // The dismiss callback is remembered and recreated only when a different visibility
               // provider instance arrives.
               boolean invalidDismiss = $composer.H(visibilityProvider);
               Object onDismiss = $composer.F();
               if (invalidDismiss || onDismiss == ih2.a_4.a()) {
                  onDismiss = new SuggestionPauseFunction(visibilityProvider);
                  $composer.v(onDismiss);
               }

               // Dismissing the card pauses the visibility provider rather than changing the
               // dismiss state read above.
               MainSectionSuggestionsKt.SuggestionCard_d92BTKI($this$MainSectionSubcomponent, null, FreeDeviceSpaceSuggestionKey, null, iconTint, icon, 0L, title, description, null, (zf6) onDismiss, loggedOnClick, $composer, scopeChanged | 384 | qwg.K << 15, 0, 293);
            } else {
               $composer.Y(-1942184592);
            }

            $composer.S();
            if (yh2.m()) {
               yh2.p();
            }
            return eng.a;
         }
      }), 1, null);
   }

   private static final boolean isDismissed(m3f<Boolean> state) {
      return state.getValue().booleanValue();
   }

   private static final FreeUpSpaceSuggestionViewModel getViewModel(p38<FreeUpSpaceSuggestionViewModel> viewModelHolder) {
      return viewModelHolder.getValue();
   }

   private static final boolean isSuggestionVisible(m3f<Boolean> state) {
      return state.getValue().booleanValue();
   }
}
