/*
 * Provides a composable navigation icon for an app bar: a drawer toggle on top-level destinations
 * and a back arrow elsewhere. It reads an AppBarConfigurationProvider, by default from the
 * LocalAppBarConfigurationProvider composition local. It collects that provider's configuration
 * flow and the NavController's back stack entry flow as state, and picks the button from the
 * current destination. Parameters left at their defaults get the theme's primary color as tint, a
 * drawer toggle, and navigateUp on the controller. With no provider nothing is drawn, and after
 * each run the restart scope is given a lambda that recomposes with the same arguments.
 */
package com.jallevo.ui.navigation;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import androidx.compose.material.icons.filled.MenuKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.customview.widget.Openable;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.material.IconButtonKt;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavDestination;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.IconKt;
import androidx.navigation.NavController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class NavControllerComposeUtilsKt {
    /**
     * Defaults to null, which makes NavigationIcon draw nothing unless a provider is passed in or
     * provided by an enclosing composition.
     */
    private static final ProvidableCompositionLocal<AppBarConfigurationProvider> LocalAppBarConfigurationProvider = CompositionLocalKt.compositionLocalOf$default(null, () -> null, 1, null);

    /**
     * Change flags use three bits per parameter starting at bit 1: navController at 0x6, the
     * provider at 0x30, tint at 0x180, onDrawerClick at 0xc00 and onNavigateUp at 0x6000. In each
     * field the lower bit means unchanged and the next bit means changed. The defaults mask marks
     * which parameters to fill in: 2 for the provider, 4 for tint, 8 for onDrawerClick and 0x10
     * for onNavigateUp.
     */
    public static final void NavigationIcon_T042LqI(NavController navController, AppBarConfigurationProvider configurationProvider, long tint,
            Function1<? super Openable, Unit> onDrawerClick, Function0<Unit> onNavigateUp, Composer composer, int changed, int defaults) {
        Composer currentComposer = composer.startRestartGroup(-1597993765);
        // Change flags of the parameters, a few bits per parameter.
        int dirty = changed;
        // Only parameters whose flags the caller left at zero are checked against the slot table
        // here; for example, a changed navController sets 4 and an unchanged one sets 2.
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changedInstance(navController) ? 4 : 2) | changed;
        }

        if ((changed & 0x30) == 0) {
            // A defaulted parameter is recorded as unchanged because its value is computed further
            // down.
            if ((defaults & 2) == 0 && currentComposer.changedInstance(configurationProvider)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }

        if ((changed & 0x180) == 0) {
            if ((defaults & 4) == 0 && currentComposer.changed(tint)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }

        int drawerClickDefault = defaults & 8;
        if (drawerClickDefault != 0) {
            // A defaulted onDrawerClick gets both bits, 0xc00, so the later listener check (dirty
            // & 0x1c00 == 2048) never treats it as changed.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= currentComposer.changedInstance(onDrawerClick) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            if ((defaults & 0x10) == 0 && currentComposer.changedInstance(onNavigateUp)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }

        // Skips the body only when every field reports unchanged and bit 0 is clear. All five
        // unchanged bits give 2 | 16 | 128 | 1024 | 8192 = 9362, which is what dirty & 0x2493 must
        // equal.
        if (currentComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            currentComposer.startDefaults();
            // On a forced restart (bit 0 set) with valid defaults, the defaulted values captured
            // by the previous run are reused, so the default group is skipped and their dirty
            // fields are cleared.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }

                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }

                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // Falls back to the composition local, which may still be null.
                    configurationProvider = currentComposer.consume(LocalAppBarConfigurationProvider);
                    dirty &= ~0x70;
                }

                if ((defaults & 4) != 0) {
                    tint = MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable).getPrimary-0d7_KjU();
                    dirty &= ~0x380;
                }

                if (drawerClickDefault != 0) {
                    // toggleDrawer captures nothing, so it is remembered once and kept for as long
                    // as this slot lives.
                    Object remembered = currentComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<Openable, Unit>) NavControllerComposeUtilsKt::toggleDrawer;
                        currentComposer.updateRememberedValue(remembered);
                    }

                    onDrawerClick = (Function1) remembered;
                }

                if ((defaults & 0x10) != 0) {
                    boolean navControllerChanged = currentComposer.changedInstance(navController);
                    Object remembered = currentComposer.rememberedValue();
                    // The navigate-up lambda captures navController, so it is rebuilt whenever a
                    // different controller instance arrives.
                    if (navControllerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> navigateUp(navController);
                        currentComposer.updateRememberedValue(remembered);
                    }

                    onNavigateUp = (Function0) remembered;
                    dirty &= ~0xe000;
                }
            }

            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1597993765, dirty, -1, "com.jallevo.ui.navigation.NavigationIcon (NavControllerComposeUtils.kt:27)");
            }

            if (configurationProvider != null) {
                currentComposer.startReplaceGroup(-414277327);
                Flow appBarConfiguration = configurationProvider.getAppBarConfiguration();
                Set<Integer> emptyDestinations = SetsKt.emptySet();
                // Until the flow emits, an empty configuration with no top-level destinations and
                // no openable layout is used, so every destination shows the back arrow.
                State configurationState = SnapshotStateKt.collectAsState(appBarConfiguration,
                        new AppBarConfiguration.Builder(emptyDestinations).setOpenableLayout(null)
                                .setFallbackOnNavigateUpListener(() -> false)
                                .build(), null, currentComposer, 0, 2);
                // Starts from the controller's current entry and then follows later back stack
                // changes.
                State backStackEntryState = SnapshotStateKt.collectAsState(navController.getCurrentBackStackEntryFlow(), navController.getCurrentBackStackEntry(), null, currentComposer, 0, 2);
                Openable openableLayout = getConfiguration(configurationState).getOpenableLayout();
                AppBarConfiguration configuration = getConfiguration(configurationState);
                NavBackStackEntry backStackEntry = getBackStackEntry(backStackEntryState);
                boolean configurationChanged = currentComposer.changed(configuration);
                boolean invalid = currentComposer.changed(backStackEntry) | configurationChanged;
                Object isTopLevel = currentComposer.rememberedValue();
                // Recomputed only when the back stack entry or the configuration object changes. A
                // null entry or destination counts as not top-level and gives the back arrow.
                if (invalid || isTopLevel == Composer.Companion.getEmpty()) {
                    // The drawer icon is shown only on top-level destinations.
                    NavBackStackEntry currentEntry = getBackStackEntry(backStackEntryState);
                    NavDestination destination;
                    isTopLevel = currentEntry != null && (destination = currentEntry.getDestination()) != null
                            && getConfiguration(configurationState).isTopLevelDestination(destination);
                    currentComposer.updateRememberedValue(isTopLevel);
                }

                if ((Boolean) isTopLevel) {
                    currentComposer.startReplaceGroup(-413698154);
                    // A top-level destination with no openable layout shows no button at all.
                    if (openableLayout != null) {
                        currentComposer.startReplaceGroup(-413658102);
                        // Rebuilds the click listener when the layout changes or when the caller's
                        // onDrawerClick was reported changed. A defaulted onDrawerClick has field
                        // value 0xc00, which never matches 2048.
                        boolean clickInvalid = currentComposer.changed(openableLayout) | (dirty & 0x1c00) == 2048;
                        Object clickListener = currentComposer.rememberedValue();
                        if (clickInvalid || clickListener == Composer.Companion.getEmpty()) {
                            // Copied to an effectively final local because onDrawerClick is
                            // reassigned above, and a Java lambda cannot capture a reassigned
                            // variable.
                            Function1 drawerClick = onDrawerClick;
                            clickListener = (Function0<Unit>) () -> invokeDrawerClick(drawerClick, openableLayout);
                            currentComposer.updateRememberedValue(clickListener);
                        }

                        // tint may have been reassigned by its default, so the lambda captures
                        // this copy.
                        long iconTint = tint;
                        IconButtonKt.IconButton((Function0) clickListener, null, false, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1160133234, true,
                                        (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> drawerIcon(iconTint, iconComposer, (int) iconChanged),
                                        currentComposer, 54), currentComposer, 24576, 14);
                    } else {
                        currentComposer.startReplaceGroup(-415565625);
                    }

                    currentComposer.endReplaceGroup();
                    currentComposer.endReplaceGroup();
                } else {
                    currentComposer.startReplaceGroup(-413112781);
                    long iconTint = tint;
                    // dirty >> 12 & 0xe moves onNavigateUp's field (bits 13 to 15) down to bits 1
                    // to 3, IconButton's first parameter, so its change state is passed on.
                    IconButtonKt.IconButton(onNavigateUp, null, false, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1738946592, true,
                                    (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> navigateUpIcon(iconTint, iconComposer, (int) iconChanged),
                                    currentComposer, 54), currentComposer, dirty >> 12 & 0xe | 0x6000, 14);
                    currentComposer.endReplaceGroup();
                }
            } else {
                // Both branches open a replace group, so the endReplaceGroup below always has one
                // to close.
                currentComposer.startReplaceGroup(-415565625);
            }

            currentComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }

        // A returned restart scope gets a lambda that recomposes this call.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Copies the possibly defaulted values into effectively final locals; the restart
            // passes the original changed and defaults flags.
            AppBarConfigurationProvider scopeProvider = configurationProvider;
            long scopeTint = tint;
            Function1 scopeDrawerClick = onDrawerClick;
            Function0 scopeNavigateUp = onNavigateUp;
            scope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) -> restartNavigationIcon(navController, scopeProvider,
                    scopeTint, scopeDrawerClick, scopeNavigateUp, changed, defaults, scopeComposer));
        }
    }

    /**
     * The default drawer click: closes an open drawer and opens a closed one.
     */
    private static Unit toggleDrawer(Openable openable) {
        if (openable.isOpen()) {
            openable.close();
        } else {
            openable.open();
        }
        return Unit.INSTANCE;
    }

    /**
     * The default for onNavigateUp; the Boolean result of navigateUp is dropped.
     */
    private static Unit navigateUp(NavController navController) {
        navController.navigateUp();
        return Unit.INSTANCE;
    }

    private static AppBarConfiguration getConfiguration(State<AppBarConfiguration> configurationState) {
        return configurationState.getValue();
    }

    private static NavBackStackEntry getBackStackEntry(State<NavBackStackEntry> backStackEntryState) {
        return backStackEntryState.getValue();
    }

    /**
     * Passes the openable layout taken from the configuration to the drawer handler.
     */
    private static Unit invokeDrawerClick(Function1 onDrawerClick, Openable openableLayout) {
        onDrawerClick.invoke(openableLayout);
        return Unit.INSTANCE;
    }

    private static Unit drawerIcon(long tint, Composer composer, int changed) {
        // Draws only when forced or when the flags do not say unchanged (changed & 3 == 2). The
        // menu icon has no content description and uses the tint captured at composition.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1160133234, changed, -1,
                        "com.jallevo.ui.navigation.NavigationIcon.<anonymous> (NavControllerComposeUtils.kt:52)");
            }
            IconKt.Icon-ww6aTOc(MenuKt.getMenu(Icons.INSTANCE.getDefault()), null, null, tint, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit navigateUpIcon(long tint, Composer composer, int changed) {
        // Uses the same skip rule as drawerIcon and draws the back arrow in the captured tint.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1738946592, changed, -1,
                        "com.jallevo.ui.navigation.NavigationIcon.<anonymous> (NavControllerComposeUtils.kt:62)");
            }
            IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), null, null, tint, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit restartNavigationIcon(NavController navController, AppBarConfigurationProvider configurationProvider, long tint,
            Function1 onDrawerClick, Function0 onNavigateUp, int changed, int defaults, Composer composer) {
        // Setting bit 0 marks a forced restart, which lets the body reuse the previous default
        // values.
        NavigationIcon_T042LqI(navController, configurationProvider, tint, onDrawerClick, onNavigateUp, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Exposes the composition local so callers can provide the provider that NavigationIcon reads.
     */
    public static final ProvidableCompositionLocal<AppBarConfigurationProvider> getLocalAppBarConfigurationProvider() {
        return LocalAppBarConfigurationProvider;
    }
}
