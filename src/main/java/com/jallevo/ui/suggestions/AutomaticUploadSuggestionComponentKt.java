package com.jallevo.ui.suggestions;

import androidx.lifecycle.e;
import androidx.lifecycle.u;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.CloudUploadKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.ui.MainSectionSuggestionsKt;
import com.jallevo.ui.ScopedUIComponent;
import com.jallevo.ui.SuggestionsDismissalControllerKt;
import com.jallevo.util.LocalViewModelProviderFactory;

import unnamed.cj2;
import unnamed.dg6;
import unnamed.ds0;
import unnamed.fb3;
import unnamed.fh3;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.mb3;
import unnamed.n76;
import unnamed.qf0;
import unnamed.qj0;
import unnamed.tb7;
import unnamed.tc6;
import unnamed.vj0;
import unnamed.xi0;
import unnamed.y77;
import unnamed.z27;
import unnamed.z77;

public final class AutomaticUploadSuggestionComponentKt {
   /**
    * The same string is also written inline for the dismiss-state lookup and the card, so changing
    * only this constant changes neither.
    */
   private static final String AutomaticUploadSuggestionKey = "enable_auto_upload";

   /**
    * The card is shown only when it has not been dismissed and the view model's visibility state
    * is true.
    */
   public static final ScopedUIComponent<MainHomeSectionScope> AutomaticUploadSuggestionComponent(final ki2<z27> onEnableAutoUploadClick) {
      l03.g(onEnableAutoUploadClick, "onEnableAutoUploadClick");
      final class SuggestionContent extends m93 implements cj2 {
         final ki2<z27> onEnableAutoUploadClick;

         SuggestionContent(ki2<z27> onEnableAutoUploadClick) {
            super(3);
            this.onEnableAutoUploadClick = onEnableAutoUploadClick;
         }

         private static boolean invoke$lambda$1$isDismissed(tc6<Boolean> $this$collectAsState$iv) {
            return $this$collectAsState$iv.getValue().booleanValue();
         }

         private static EnableAutoUploadSuggestionViewModel invoke$lambda$1$lambda$0(fb3<EnableAutoUploadSuggestionViewModel> $this$getValue$iv) {
            return $this$getValue$iv.getValue();
         }

         private static boolean invoke$lambda$1$isSuggestionVisible(tc6<Boolean> $this$collectAsState$iv) {
            return $this$collectAsState$iv.getValue().booleanValue();
         }

         @Override
         public Object invoke(Object p0, Object p1, Object p2) {
            this.invoke((MainHomeSectionScope) p0, (qj0) p1, ((Number) p2).intValue());
            return z27.a;
         }

         public final void invoke(MainHomeSectionScope $this$ScopedUIComponent, qj0 $composer, int $changed) {
            l03.g($this$ScopedUIComponent, "$this$$receiver");
            if (vj0.K()) {
               vj0.V(1178206943, $changed, -1, "com.jallevo.ui.suggestions.AutomaticUploadSuggestionComponent.<anonymous> (AutomaticUploadSuggestionComponent.kt:33)");
            }

            // A dismissed suggestion renders nothing.
            if (invoke$lambda$1$isDismissed(SuggestionsDismissalControllerKt.rememberSuggestionsDismissState($this$ScopedUIComponent, "enable_auto_upload", $composer, 56))) {
               if (vj0.K()) {
                  vj0.U();
               }

            } else {
               $composer.e(-1510508832);
               tb7 viewModelStoreOwner = fh3.a_4.a($composer, fh3.c);
               // The component must be composed under a ViewModelStoreOwner; otherwise composition
               // fails here.
               if (viewModelStoreOwner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               } else {
                  // Only owners of type e supply their own creation extras; others fall back to
                  // ds0.a.b.
                  ds0 extras = viewModelStoreOwner instanceof e ? ((e) viewModelStoreOwner).getDefaultViewModelCreationExtras() : ds0.a.b;
                  u.b factory = LocalViewModelProviderFactory.INSTANCE.getCurrent($composer, 6);
                  $composer.e(1157296644);
                  boolean invalid = $composer.Q(null);
                  Object viewModelLazy = $composer.f();
                  // The lazy view-model handle is cached in the composition, so recomposition
                  // reuses it instead of resolving again.
                  if (invalid || viewModelLazy == qj0.a_4.a()) {
                     viewModelLazy = mb3.a(new AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$invoke$$inlined$viewModel$1(factory,
                             viewModelStoreOwner, extras, null));
                     $composer.I(viewModelLazy);
                  }

                  $composer.M();
                  fb3 viewModel$delegate = (fb3) viewModelLazy;
                  $composer.M();
                  // Read through a collected state, so a change from the view model's visibility
                  // provider recomposes and can hide the card.
                  final tc6 suggestionVisible$delegate = n76.b(invoke$lambda$1$lambda$0(viewModel$delegate).getSuggestionVisibilityProvider().getState(), null, $composer, 8, 1);
                  ki2<z27> onEnableAutoUploadClick = this.onEnableAutoUploadClick;
                  $composer.e(1157296644);
                  // The handler is rebuilt only when the callback instance changes; an equal
                  // callback keeps the cached handler.
                  boolean invalidClick = $composer.Q(onEnableAutoUploadClick);
                  Object clickHandler = $composer.f();
                  if (invalidClick || clickHandler == qj0.a_4.a()) {
                     clickHandler = new AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$onClick$1$1($this$ScopedUIComponent,
                             onEnableAutoUploadClick);
                     $composer.I(clickHandler);
                  }

                  $composer.M();
                  ki2 onClick = (ki2) clickHandler;
                  if (invoke$lambda$1$isSuggestionVisible(suggestionVisible$delegate)) {
                     y77 painter = z77.b(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE), $composer, 0);
                     // The same onClick is passed for both click parameters, so either path logs
                     // the same events. The dismiss action pauses the visibility provider rather
                     // than touching dismiss state.
                     MainSectionSuggestionsKt.SuggestionCard_O9KoJqw($this$ScopedUIComponent, "enable_auto_upload", null,
                             qf0.a(com.jallevo.ui.autoupload.R.color.auto_upload_suggestion_color, $composer, 0), painter, 0L,
                             dg6.a(com.jallevo.ui.autoupload.R.string.label_automatic_upload_suggestion, $composer, 0),
                             dg6.a(com.jallevo.ui.autoupload.R.string.description_automatic_upload_suggestion, $composer, 0),
                             dg6.a(com.jallevo.ui.autoupload.R.string.label_turn_on, $composer, 0), null,
                             new AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$1(invoke$lambda$1$lambda$0(viewModel$delegate)
                             .getSuggestionVisibilityProvider()), onClick, onClick, $composer, y77.I << 12 | 0x38, 0, 274);
                  }

                  if (vj0.K()) {
                     vj0.U();
                  }

               }
            }
         }
      }
      return new ScopedUIComponent<>(null, xi0.c(1178206943, true, new SuggestionContent(onEnableAutoUploadClick)), 1, null);
   }
}
