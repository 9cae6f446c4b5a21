package com.jallevo.ui.navigation;

import java.util.Set;

import unnamed.bg6;
import unnamed.d5a;
import unnamed.eng;
import unnamed.f56;
import unnamed.flc;
import unnamed.g30;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.j9b;
import unnamed.jj2;
import unnamed.k09;
import unnamed.m3f;
import unnamed.m87;
import unnamed.mx;
import unnamed.oka;
import unnamed.pg6;
import unnamed.pwe;
import unnamed.rla;
import unnamed.rud;
import unnamed.s87;
import unnamed.ska;
import unnamed.w2d;
import unnamed.x87;
import unnamed.yh2;
import unnamed.zce;
import unnamed.zf6;

public final class NavControllerComposeUtilsKt {
    /**
     * The default provider is null, so NavigationIcon draws nothing unless a provider is supplied.
     */
    private static final flc<AppBarConfigurationProvider> LocalAppBarConfigurationProvider = jj2.h(null, () -> null, 1, null);

    public static final void NavigationIcon_T042LqI(ska navController, AppBarConfigurationProvider configurationProvider, long tint,
            bg6<? super j9b, eng> onDrawerClick, zf6<eng> onNavigateUp, ih2 composer, int changed, int defaults) {
        ih2 currentComposer = composer.j(-1597993765);
        // Change flags of the parameters, a few bits per parameter.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (currentComposer.H(navController) ? 4 : 2) | changed;
        }

        if ((changed & 0x30) == 0) {
            if ((defaults & 2) == 0 && currentComposer.H(configurationProvider)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }

        if ((changed & 0x180) == 0) {
            if ((defaults & 4) == 0 && currentComposer.d(tint)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }

        int drawerClickDefault = defaults & 8;
        if (drawerClickDefault != 0) {
            // A defaulted drawer click sets both bits, so it counts as neither plain changed nor
            // unchanged.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= currentComposer.H(onDrawerClick) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            if ((defaults & 0x10) == 0 && currentComposer.H(onNavigateUp)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }

        // The body runs unless all five parameters read "same" (0x2492) and the low bit is clear.
        if (currentComposer.r((dirty & 0x2493) != 9362, dirty & 1)) {
            currentComposer.J();
            // Defaulted parameters are not recomputed here; only their change bits are cleared.
            if ((changed & 1) != 0 && !currentComposer.R()) {
                currentComposer.O();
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
                    // The default provider comes from LocalAppBarConfigurationProvider.
                    configurationProvider = currentComposer.p(LocalAppBarConfigurationProvider);
                    dirty &= ~0x70;
                }

                if ((defaults & 4) != 0) {
                    tint = k09.a.a(currentComposer, k09.b).U();
                    dirty &= ~0x380;
                }

                if (drawerClickDefault != 0) {
                    // The default drawer click is remembered once and toggles the layout it
                    // receives.
                    Object remembered = currentComposer.F();
                    if (remembered == ih2.a_4.a()) {
                        remembered = (bg6<j9b, eng>) NavControllerComposeUtilsKt::toggleDrawer;
                        currentComposer.v(remembered);
                    }

                    onDrawerClick = (bg6) remembered;
                }

                if ((defaults & 0x10) != 0) {
                    // The default lambda captures navController, so it is rebuilt when
                    // navController changes.
                    boolean navControllerChanged = currentComposer.H(navController);
                    Object remembered = currentComposer.F();
                    if (navControllerChanged || remembered == ih2.a_4.a()) {
                        remembered = (zf6<eng>) () -> navigateUp(navController);
                        currentComposer.v(remembered);
                    }

                    onNavigateUp = (zf6) remembered;
                    dirty &= ~0xe000;
                }
            }

            currentComposer.z();
            if (yh2.m()) {
                yh2.q(-1597993765, dirty, -1, "com.jallevo.ui.navigation.NavigationIcon (NavControllerComposeUtils.kt:27)");
            }

            // Without a provider, no icon is drawn at all.
            if (configurationProvider != null) {
                currentComposer.Y(-414277327);
                f56 appBarConfiguration = configurationProvider.getAppBarConfiguration();
                Set<Integer> emptyDestinations = zce.d();
                // The initial value is used until the flow emits. It has no top-level destinations
                // and no layout, so the up icon shows.
                m3f configurationState = pwe.a(appBarConfiguration,
                        new mx.a(emptyDestinations).c(null)
                                .b(() -> false)
                                .a(), null, currentComposer, 0, 2);
                m3f backStackEntryState = pwe.a(navController.F(), navController.E(), null, currentComposer, 0, 2);
                j9b openableLayout = getConfiguration(configurationState).b();
                mx configuration = getConfiguration(configurationState);
                oka backStackEntry = getBackStackEntry(backStackEntryState);
                boolean configurationChanged = currentComposer.X(configuration);
                boolean invalid = currentComposer.X(backStackEntry) | configurationChanged;
                Object isTopLevel = currentComposer.F();
                // Recomputed only when the back stack entry or the configuration changes.
                if (invalid || isTopLevel == ih2.a_4.a()) {
                    // The drawer icon is shown only on top-level destinations.
                    oka currentEntry = getBackStackEntry(backStackEntryState);
                    rla destination;
                    // A missing entry or destination counts as not top level and gets the up icon.
                    isTopLevel = currentEntry != null && (destination = currentEntry.e()) != null
                            && getConfiguration(configurationState).d(destination);
                    currentComposer.v(isTopLevel);
                }

                if ((Boolean) isTopLevel) {
                    currentComposer.Y(-413698154);
                    // A top-level destination without an openable layout draws no icon.
                    if (openableLayout != null) {
                        currentComposer.Y(-413658102);
                        // 2048 within 0x1c00 means onDrawerClick changed, so the listener is
                        // rebuilt.
                        boolean clickInvalid = currentComposer.X(openableLayout) | (dirty & 0x1c00) == 2048;
                        Object clickListener = currentComposer.F();
                        if (clickInvalid || clickListener == ih2.a_4.a()) {
                            bg6 drawerClick = onDrawerClick;
                            clickListener = (zf6<eng>) () -> invokeDrawerClick(drawerClick, openableLayout);
                            currentComposer.v(clickListener);
                        }

                        long iconTint = tint;
                        m87.b((zf6) clickListener, null, false, null,
                                (pg6) ix1.e(-1160133234, true,
                                        (pg6<ih2, Integer, eng>) (iconComposer, iconChanged) -> drawerIcon(iconTint, iconComposer, (int) iconChanged),
                                        currentComposer, 54), currentComposer, 24576, 14);
                    } else {
                        currentComposer.Y(-415565625);
                    }

                    // Two closes match the two groups opened just above; removing either one
                    // unbalances the groups.
                    currentComposer.S();
                    currentComposer.S();
                } else {
                    currentComposer.Y(-413112781);
                    long iconTint = tint;
                    m87.b(onNavigateUp, null, false, null,
                            (pg6) ix1.e(1738946592, true,
                                    (pg6<ih2, Integer, eng>) (iconComposer, iconChanged) -> navigateUpIcon(iconTint, iconComposer, (int) iconChanged),
                                    currentComposer, 54), currentComposer, dirty >> 12 & 0xe | 0x6000, 14);
                    currentComposer.S();
                }
            } else {
                currentComposer.Y(-415565625);
            }

            currentComposer.S();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            currentComposer.O();
        }

        // The restart scope reruns with the same arguments, with bit 1 set on changed.
        rud scope = currentComposer.m();
        if (scope != null) {
            AppBarConfigurationProvider scopeProvider = configurationProvider;
            long scopeTint = tint;
            bg6 scopeDrawerClick = onDrawerClick;
            zf6 scopeNavigateUp = onNavigateUp;
            scope.a((pg6<ih2, Integer, eng>) (scopeComposer, scopeChanged) -> restartNavigationIcon(navController, scopeProvider,
                    scopeTint, scopeDrawerClick, scopeNavigateUp, changed, defaults, scopeComposer));
        }
    }

    /**
     * Closes the layout when it is open.
     */
    private static eng toggleDrawer(j9b openable) {
        if (openable.isOpen()) {
            openable.close();
        } else {
            openable.a();
        }
        return eng.a;
    }

    private static eng navigateUp(ska navController) {
        navController.g0();
        return eng.a;
    }

    private static mx getConfiguration(m3f<mx> configurationState) {
        return configurationState.getValue();
    }

    private static oka getBackStackEntry(m3f<oka> backStackEntryState) {
        return backStackEntryState.getValue();
    }

    private static eng invokeDrawerClick(bg6 onDrawerClick, j9b openableLayout) {
        onDrawerClick.invoke(openableLayout);
        return eng.a;
    }

    private static eng drawerIcon(long tint, ih2 composer, int changed) {
        // Drawing is skipped when the low flags read 2, meaning unchanged.
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1160133234, changed, -1,
                        "com.jallevo.ui.navigation.NavigationIcon.<anonymous> (NavControllerComposeUtils.kt:52)");
            }
            s87.d(d5a.a(x87.a_4.a()), null, null, tint, composer, 48, 4);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static eng navigateUpIcon(long tint, ih2 composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(1738946592, changed, -1,
                        "com.jallevo.ui.navigation.NavigationIcon.<anonymous> (NavControllerComposeUtils.kt:62)");
            }
            s87.d(g30.a(x87.a_4.a()), null, null, tint, composer, 48, 4);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static eng restartNavigationIcon(ska navController, AppBarConfigurationProvider configurationProvider, long tint,
            bg6 onDrawerClick, zf6 onNavigateUp, int changed, int defaults, ih2 composer) {
        // Setting bit 1 of changed forces the rerun to recompose.
        NavigationIcon_T042LqI(navController, configurationProvider, tint, onDrawerClick, onNavigateUp, composer,
                w2d.a(changed | 1), defaults);
        return eng.a;
    }

    public static final flc<AppBarConfigurationProvider> getLocalAppBarConfigurationProvider() {
        return LocalAppBarConfigurationProvider;
    }
}
