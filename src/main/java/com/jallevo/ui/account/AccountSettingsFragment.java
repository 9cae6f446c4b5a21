/*
 * Renders the account settings screen in Compose. content() fetches AccountSettingsViewModel from
 * the composition's ViewModelStoreOwner and asks its components provider to build the settings
 * components for this fragment. It also derives padding from the window width size class and from
 * the bottom system bar inset. Each derived value is cached in a remember slot and recomputed only
 * when its input changes. The results go to AccountSettingsScreen together with a back callback
 * that calls the activity's onBackPressed.
 */
package com.jallevo.ui.account;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.tracking.Screen;
import com.jallevo.ui.ComposeViewFragment;
import com.jallevo.util.LocalViewModelProviderFactory;

import java.util.List;

import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;

@Screen("Account Settings")
public final class AccountSettingsFragment extends ComposeViewFragment {

    public AccountSettingsFragment() {
        // The 1 marks the first argument as omitted, so ComposeViewFragment uses its default for
        // it.
        super(null, 1, null);
    }

    @Override
    public void content(Composer composer, int changed) {
        int dirty = changed;
        // The group key identifies this call site to the composer and is reused as the trace key
        // below.
        Composer restartGroup = composer.startRestartGroup(-499084860);
        // When the caller has not settled whether this changed (low bits clear), compare it now:
        // bit 8 selects an instance comparison, and the result is 4 for changed or 2 for
        // unchanged. Example: changed = 0 and a different fragment gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartGroup.changed(this) : restartGroup.changedInstance(this)) ? 4 : 2) | changed;
        }
        // The body runs unless this is known unchanged ((dirty & 3) == 2) and skipping is allowed;
        // bit 1 forces execution.
        if (restartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-499084860, dirty, -1,
                        "com.jallevo.ui.account.AccountSettingsFragment.content (AccountSettingsFragment.kt:30)");
            }
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartGroup, LocalViewModelStoreOwner.$stable);
            // The owner's ViewModelStore is needed for every lookup below, so the code throws
            // rather than continuing without it.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // A non-null factory from LocalViewModelProviderFactory takes priority over the
            // owner's default factory in the lookup below.
            ViewModelProvider.Factory factory = LocalViewModelProviderFactory.INSTANCE.getCurrent(restartGroup, 6);
            String key = null;
            // key is null on every pass, so the remembered Lazy is created on first composition
            // and then kept.
            boolean keyChanged = restartGroup.changed(key);
            Object viewModelLazy = restartGroup.rememberedValue();
            if (keyChanged || viewModelLazy == Composer.Companion.getEmpty()) {
                // Deferred lookup: an explicit factory is tried first, then the owner's default
                // factory with extras, then the plain owner constructor. Since key is null, the
                // class-based default key is used.
                viewModelLazy = LazyKt.lazy(() -> {
                    ViewModelProvider provider;
                    if (factory != null) {
                        provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, extras);
                    } else if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                        provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(),
                                ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras);
                    } else {
                        provider = new ViewModelProvider(viewModelStoreOwner);
                    }
                    if (key != null) {
                        return provider.get(key, AccountSettingsViewModel.class);
                    }
                    return provider.get(AccountSettingsViewModel.class);
                });
                restartGroup.updateRememberedValue(viewModelLazy);
            }
            Lazy<AccountSettingsViewModel> viewModelDelegate = (Lazy<AccountSettingsViewModel>) viewModelLazy;
            // The ViewModelStore returns the same instance for this owner, so recompositions keep
            // one view model.
            AccountSettingsViewModel viewModel = viewModelDelegate.getValue();

            // Settings components are rebuilt when the view model or this fragment changes
            int thisDirty = dirty & 0xe;
            // thisDirty == 4 means the caller reported this as changed; otherwise, when bit 8 is
            // set, the composer is asked directly.
            boolean thisChanged = thisDirty == 4 || (dirty & 8) != 0 && restartGroup.changed(this);
            // The non-short-circuit | makes changed(viewModel) run on every pass, so its slot is
            // written each time and slot positions stay aligned.
            boolean componentsChanged = restartGroup.changed(viewModel) | thisChanged;
            Object rememberedComponents = restartGroup.rememberedValue();
            if (componentsChanged || rememberedComponents == Composer.Companion.getEmpty()) {
                // The provider builds new components whose navigation callbacks are bound to this
                // fragment.
                rememberedComponents = (List) viewModelDelegate.getValue().getAccountSettingsComponentsProvider().invoke(this);
                restartGroup.updateRememberedValue(rememberedComponents);
            }
            List components = (List) rememberedComponents;

            FragmentActivity activity = requireActivity();
            WindowSizeClass windowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, restartGroup, 0);
            boolean sizeClassChanged = restartGroup.changed(windowSizeClass.getWidthSizeClass-Y0FxcvE());
            Object rememberedWidePadding = restartGroup.rememberedValue();
            if (sizeClassChanged || rememberedWidePadding == Composer.Companion.getEmpty()) {
                // Any width class other than Compact counts as wide.
                rememberedWidePadding = !WindowWidthSizeClass.equals-impl0(windowSizeClass.getWidthSizeClass-Y0FxcvE(), WindowWidthSizeClass.Companion.getCompact-Y0FxcvE());
                restartGroup.updateRememberedValue(rememberedWidePadding);
            }
            boolean useWidePadding = (Boolean) rememberedWidePadding;

            WindowInsets.Companion insetsCompanion = WindowInsets.Companion;
            // Only the bottom system bar inset is taken out here; it is folded into the content
            // padding instead of being applied as an inset.
            WindowInsets sideInsets = WindowInsetsKt.only-bOOhFvg(WindowInsets_androidKt.getSystemBars(insetsCompanion, restartGroup, 6), WindowInsetsSides.Companion.getBottom-JoeWqyM());
            Density density = restartGroup.consume(CompositionLocalsKt.getLocalDensity());
            // The bottom inset arrives in pixels and is converted to dp with the current density.
            float insetSize = density.toDp-u2uoSUM(sideInsets.getBottom(density));
            boolean insetChanged = restartGroup.changed(insetSize);
            Object rememberedBottomPadding = restartGroup.rememberedValue();
            if (insetChanged || rememberedBottomPadding == Composer.Companion.getEmpty()) {
                // Example: a 24dp navigation bar gives 36dp of bottom padding (inset plus 12).
                rememberedBottomPadding = Dp.box-impl(Dp.constructor-impl(insetSize + Dp.constructor-impl(12)));
                restartGroup.updateRememberedValue(rememberedBottomPadding);
            }
            float bottomPadding = ((Dp) rememberedBottomPadding).unbox-impl();

            boolean widePaddingChanged = restartGroup.changed(useWidePadding);
            Object rememberedHorizontalPadding = restartGroup.rememberedValue();
            if (widePaddingChanged || rememberedHorizontalPadding == Composer.Companion.getEmpty()) {
                // Wide windows get 40dp side padding and Compact windows get 16dp.
                rememberedHorizontalPadding = Dp.box-impl(Dp.constructor-impl(useWidePadding ? 40 : 16));
                restartGroup.updateRememberedValue(rememberedHorizontalPadding);
            }
            float horizontalPadding = ((Dp) rememberedHorizontalPadding).unbox-impl();

            // | rather than || keeps both changed() calls running, which keeps slot positions
            // stable.
            boolean paddingChanged = restartGroup.changed(bottomPadding) | restartGroup.changed(horizontalPadding);
            Object rememberedContentPadding = restartGroup.rememberedValue();
            if (paddingChanged || rememberedContentPadding == Composer.Companion.getEmpty()) {
                // The values are horizontalPadding on both sides, 0 at the top and bottomPadding
                // at the bottom. Example: a wide window with a 24dp bar gives 40/0/40/36dp.
                rememberedContentPadding = PaddingKt.PaddingValues-a9UjIt4$default(horizontalPadding, 0.0F, horizontalPadding, bottomPadding, 2, null);
                restartGroup.updateRememberedValue(rememberedContentPadding);
            }
            PaddingValues contentPadding = (PaddingValues) rememberedContentPadding;
            // The screen receives the system bar insets minus the bottom part, so the bottom bar
            // is not counted twice.
            WindowInsets windowInsets = WindowInsetsKt.exclude(WindowInsets_androidKt.getSystemBars(insetsCompanion, restartGroup, 6), sideInsets);

            // The back lambda captures this, so it is rebuilt only when the fragment instance
            // changes.
            boolean backChanged = thisDirty == 4 || (dirty & 8) != 0 && restartGroup.changedInstance(this);
            Object rememberedOnBack = restartGroup.rememberedValue();
            if (backChanged || rememberedOnBack == Composer.Companion.getEmpty()) {
                rememberedOnBack = (Function0<Unit>) () -> {
                    // Back is delegated to the hosting activity, so the activity's own handling
                    // decides what happens.
                    requireActivity().onBackPressed();
                    return Unit.INSTANCE;
                };
                restartGroup.updateRememberedValue(rememberedOnBack);
            }
            // The trailing 0 and 1 pass no changed flags and mark the first argument, given as
            // null, as defaulted.
            AccountSettingsScreenKt.AccountSettingsScreen(null, windowInsets, contentPadding, components, (Function0) rememberedOnBack, restartGroup, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output is reused.
            restartGroup.skipToGroupEnd();
        }
        // A null result means nothing in the body can invalidate it; otherwise the registered
        // lambda reruns content on recomposition.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> {
                // OR-ing in 1 forces the rerun to execute instead of skipping.
                content(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
