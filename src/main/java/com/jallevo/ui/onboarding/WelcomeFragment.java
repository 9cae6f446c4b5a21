/*
 * Fragment that hosts the onboarding welcome screen in Compose, backed by two activity-scoped
 * ViewModels resolved lazily: ScreenFlagsViewModel and InitialLoadingViewModel. The
 * "OnboardingWelcomeStep" flag in screen flags drives it: onCreate removes the fragment at once
 * when the flag is set, and content then draws nothing. Otherwise content shows the welcome
 * UIComponent with a remembered callback. On tap, that callback sets the flag, marks WelcomeStep
 * done in the initial-loading ViewModel and removes the fragment.
 */
package com.jallevo.ui.onboarding;

import android.os.Bundle;

import com.jallevo.component.UIComponent;
import com.jallevo.initialloading.InitialLoadingViewModel;
import com.jallevo.ui.ComposeViewFragment;
import com.jallevo.ui.ScreenFlagsViewModel;
import com.jallevo.utils.FragmentUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WelcomeFragment extends ComposeViewFragment {
   /**
    * LazyThreadSafetyMode.NONE does no locking, so these delegates must only be read from one
    * thread, as onCreate and composition do on the main thread.
    */
   private final Lazy initialLoadingViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InitialLoadingViewModelInitializer((String)null, this, this));
   private final Lazy screenFlags$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenFlagsViewModelInitializer((String)null, this, this));
   public static final String TAG = "WelcomeFragment.TAG";
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int $stable = 8;

   private final InitialLoadingViewModel getInitialLoadingViewModel() {
      return (InitialLoadingViewModel)this.initialLoadingViewModel$delegate.getValue();
   }

   private final ScreenFlagsViewModel getScreenFlags() {
      return (ScreenFlagsViewModel)this.screenFlags$delegate.getValue();
   }

   /**
    * Restart entry that Compose uses to re-run content on its own, passing the original changed
    * flags through updateChangedFlags.
    */
   private static final Unit content$lambda$0(WelcomeFragment fragment, int $changed, Composer composer, int force) {
      fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   // Marks the welcome step as done and closes this screen.
   private static final Unit content$lambda$1$0(WelcomeFragment fragment) {
      // The flag is set before removal, so any later onCreate or composition of a WelcomeFragment
      // in this activity sees it and shows nothing.
      fragment.getScreenFlags().set("OnboardingWelcomeStep", true);
      fragment.getInitialLoadingViewModel().set(WelcomeStep.INSTANCE, true);
      FragmentUtils.removeSelf(fragment);
      return Unit.INSTANCE;
   }

   @Override
   public void content(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(-1945532078);
      int $dirty = $changed;
      // When the caller gave no change information about this fragment instance, the composer is
      // asked directly, and $dirty carries the answer into the skip check.
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changedInstance(this) ? 4 : 2);
      }

      if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1945532078, $dirty, -1, "com.jallevo.ui.onboarding.WelcomeFragment.content (WelcomeFragment.kt:36)");
         }

         // When the step is already done, nothing is drawn and only the trace is closed.
         if (this.getScreenFlags().get("OnboardingWelcomeStep")) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            Function1<Function0<Unit>, UIComponent> welcomeScreenContent = WelcomeScreenContentKt.getWelcomeScreenContent();
            boolean changed = composer.changedInstance(this);
            // The callback is remembered in the composition and rebuilt only when this fragment
            // instance differs from the last run, so recompositions pass an identical callback.
            Object onComplete = composer.rememberedValue();
            if (changed || onComplete == Composer.Companion.getEmpty()) {
               onComplete = (Function0<Unit>) () -> content$lambda$1$0(this);
               composer.updateRememberedValue(onComplete);
            }
            // A new welcome component is built on each run, and its composable is invoked directly
            // inside this group.
            UIComponent welcomeContent = welcomeScreenContent.invoke((Function0<Unit>) onComplete);
            welcomeContent.getContent().invoke(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope means Compose needs no restart lambda for this group, so none is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, force) -> content$lambda$0(this, $changed, scopeComposer, force));
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This is the first read of the screen-flags delegate, made while an activity is attached,
      // so an already-finished welcome step never builds its UI.
      if (this.getScreenFlags().get("OnboardingWelcomeStep")) {
         FragmentUtils.removeSelf(this);
      }

   }

   /**
    * Static form of Companion.newInstance(), for Kotlin callers.
    */
   public static WelcomeFragment newInstance() {
      return Companion.newInstance();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Always returns a new fragment with no arguments set.
       */
      public final WelcomeFragment newInstance() {
         return new WelcomeFragment();
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
