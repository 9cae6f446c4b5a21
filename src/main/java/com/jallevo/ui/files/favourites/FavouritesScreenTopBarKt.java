package com.jallevo.ui.files.favourites;

import com.jallevo.compose.material3.TopAppBarContainerKt;
import com.jallevo.compose.material3.TopAppBarContainerState;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.ui.AccountIconKt;
import com.jallevo.ui.SearchBarKt;
import com.jallevo.ui.files.FileNavigationControlsBarKt;
import com.jallevo.ui.files.NavigationViewMode;

import unnamed.ay;
import unnamed.bg6;
import unnamed.c20;
import unnamed.eah;
import unnamed.eng;
import unnamed.fah;
import unnamed.fbg;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ibg;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jre;
import unnamed.k09;
import unnamed.kj2;
import unnamed.l87;
import unnamed.mu;
import unnamed.nog;
import unnamed.pah;
import unnamed.pg6;
import unnamed.po7;
import unnamed.pp1;
import unnamed.pr1;
import unnamed.py0;
import unnamed.q19;
import unnamed.r9h;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.sg2;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.vah;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.xag;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zf6;

public final class FavouritesScreenTopBarKt {
    /**
     * Favourites top bar. It shows a search row with an account icon, an upgrade button only while
     * showUpgradeButton is set, the sort and view-mode controls, and a full-width bar that
     * animates in while searchVisible is true. $changed1 carries only navigationIcon's slot.
     */
    public static final void FavouritesScreenTopBar(final ibg scrollBehavior, final NavigationViewMode viewMode, final boolean searchVisible, final boolean showUpgradeButton, final SortOptions<FilesOrderBy> sortOptions, final bg6<? super SortOptions<FilesOrderBy>, eng> onSortOptionsChange, final zf6<eng> onViewModeClick, final zf6<eng> onSearchClick, final zf6<eng> onAccountClick, final zf6<eng> onUpgradeClick, final pg6<? super ih2, ? super Integer, eng> navigationIcon, ih2 $composer, final int $changed, final int $changed1) {
        po7.h(scrollBehavior, "scrollBehavior");
        po7.h(viewMode, "viewMode");
        po7.h(sortOptions, "sortOptions");
        po7.h(onSortOptionsChange, "onSortOptionsChange");
        po7.h(onViewModeClick, "onViewModeClick");
        po7.h(onSearchClick, "onSearchClick");
        po7.h(onAccountClick, "onAccountClick");
        po7.h(onUpgradeClick, "onUpgradeClick");
        po7.h(navigationIcon, "navigationIcon");
        ih2 $composer2 = $composer.j(305341039);
        // Each parameter owns a 3-bit slot in $dirty. scrollBehavior uses bits 1-3 (mask 6 is
        // tested), viewMode uses bits 4-6 (mask 48), and so on. Ten parameters fill bits 1-30, so
        // navigationIcon moves to $dirty1.
        int $dirty = $changed;
        // A slot is only worked out here when the caller left it zero. A nonzero slot from the
        // caller is used as is.
        if (($changed & 6) == 0) {
            $dirty |= ($composer2.X(scrollBehavior) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            // Compared by ordinal, so only a different enum constant counts as a change.
            $dirty |= $composer2.c(viewMode.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.a(searchVisible) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // Worked example: mask 3072 covers bits 10-11, and the slot becomes 2048 or 1024
            // depending on the check.
            $dirty |= $composer2.a(showUpgradeButton) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.H(sortOptions) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.H(onSortOptionsChange) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.H(onViewModeClick) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer2.H(onSearchClick) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer2.H(onAccountClick) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer2.H(onUpgradeClick) ? 536870912 : 268435456;
        }
        int $dirty1 = $changed1;
        if (($changed1 & 6) == 0) {
            $dirty1 |= $composer2.H(navigationIcon) ? 4 : 2;
        }
        // Adding or removing a parameter requires both this mask and the compared value to be
        // extended, or the body will run or skip at the wrong times.
        if ($composer2.r(($dirty & 306783379) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(305341039, $dirty, $dirty1, "com.jallevo.ui.files.favourites.FavouritesScreenTopBar (FavouritesScreenTopBar.kt:55)");
            }
            k09 theme = k09.a;
            int $changed2 = k09.b;
            TopAppBarContainerKt.TopAppBarContainer_Y_t_o4o(null, 0.0f, theme.a($composer2, $changed2).d0(), theme.a($composer2, $changed2).f0(), 0.0f, 0.0f, scrollBehavior, (tg6) ix1.e(939113017, true, (tg6<py0, TopAppBarContainerState, ih2, Integer, eng>) ($this$TopAppBarContainer, containerState, $composer3, $changed3) -> {
                po7.h($this$TopAppBarContainer, "$this$TopAppBarContainer");
                po7.h(containerState, "$unused$var$");
                if ($composer3.r(($changed3 & 129) != 128, $changed3 & 1)) {
                    if (yh2.m()) {
                        yh2.q(939113017, $changed3, -1, "com.jallevo.ui.files.favourites.FavouritesScreenTopBar.<anonymous> (FavouritesScreenTopBar.kt:61)");
                    }
                    uaa modifier = fah.c(uaa.a_4, eah.j(eah.k(vah.b(r9h.a_4, $composer3, 6), vah.d(r9h.a_4, $composer3, 6)), pah.a.f()));
                    q19 measurePolicy = pr1.a(c20.a.k(), gh.a_4.k(), $composer3, 0);
                    int hash$iv$iv = Long.hashCode(rf2.b($composer3, 0));
                    kj2 compositionLocalMap$iv$iv = $composer3.t();
                    uaa materializedModifier = hh2.e($composer3, modifier);
                    sg2.a nodeCompanion = sg2.e_3;
                    zf6<sg2> constructor$iv$iv = nodeCompanion.b();
                    if ($composer3.l() == null) {
                        rf2.d();
                    }
                    // A node is opened here and closed by $composer3.y() after the column's
                    // children. Everything emitted in between belongs to this column.
                    $composer3.L();
                    // A new node is created only on the first insertion. Later passes reuse the
                    // existing node.
                    if ($composer3.h()) {
                        $composer3.I(constructor$iv$iv);
                    } else {
                        $composer3.u();
                    }
                    // The measure policy, locals, hash and modifier are written onto the node
                    // before any child is emitted.
                    ih2 updater = nog.c($composer3);
                    nog.i(updater, measurePolicy, nodeCompanion.d());
                    nog.i(updater, compositionLocalMap$iv$iv, nodeCompanion.f());
                    nog.f(updater, hash$iv$iv, nodeCompanion.c());
                    nog.g(updater, nodeCompanion.a());
                    nog.i(updater, materializedModifier, nodeCompanion.e());
                    vr1 columnScope = vr1.a;
                    fbg topAppBarDefaults = fbg.a;
                    pp1.a colorCompanion = pp1.b;
                    // Both container colours are the same value, so the inner bar looks identical
                    // whether scrolled or not.
                    long containerColor = colorCompanion.g();
                    long scrolledContainerColor = colorCompanion.g();
                    k09 theme2 = k09.a;
                    int themeStable = k09.b;
                    xag colorsOnBackground = topAppBarDefaults.h(containerColor, scrolledContainerColor, theme2.a($composer3, themeStable).U(), 0L, theme2.a($composer3, themeStable).U(), 0L, $composer3, (fbg.k << 18) | 54, 40);
                    ay.r((pg6) ix1.e(-1066130873, true, (pg6<ih2, Integer, eng>) ($composer4, $changed4) -> {
                        if ($composer4.r(($changed4 & 3) != 2, $changed4 & 1)) {
                            if (yh2.m()) {
                                yh2.q(-1066130873, $changed4, -1, "com.jallevo.ui.files.favourites.FavouritesScreenTopBar.<anonymous>.<anonymous>.<anonymous> (FavouritesScreenTopBar.kt:71)");
                            }
                            uaa fillWidthModifier = jre.h(uaa.a_4, 0.0f, 1, null);
                            zf6<eng> searchClickHandler = onSearchClick;
                            k09 theme3 = k09.a;
                            int themeStable3 = k09.b;
                            // The search bar fills the width. The account icon is placed as its
                            // content and receives onAccountClick.
                            SearchBarKt.SearchBar(fillWidthModifier, searchClickHandler, theme3.e($composer4, themeStable3).a(), null, (pg6) ix1.e(893338595, true, (pg6<ih2, Integer, eng>) ($composer5, $changed5) -> {
                                if ($composer5.r(($changed5 & 3) != 2, $changed5 & 1)) {
                                    if (yh2.m()) {
                                        yh2.q(893338595, $changed5, -1, "com.jallevo.ui.files.favourites.FavouritesScreenTopBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavouritesScreenTopBar.kt:75)");
                                    }
                                    zf6<eng> accountClickHandler = onAccountClick;
                                    AccountIconKt.AccountIcon_sW7UJKQ(null, 0L, null, accountClickHandler, $composer5, 0, 7);
                                    if (yh2.m()) {
                                        yh2.p();
                                    }
                                } else {
                                    $composer5.O();
                                }
                                return eng.a;
                            }, $composer4, 54), $composer4, 24582, 8);
                            if (yh2.m()) {
                                yh2.p();
                            }
                        } else {
                            $composer4.O();
                        }
                        return eng.a;
                    }, $composer3, 54), null, navigationIcon, (rg6) ix1.e(-710893134, true, (rg6<ygd, ih2, Integer, eng>) ($this$TopAppBar, $composer4, $changed4) -> {
                        po7.h($this$TopAppBar, "$this$TopAppBar");
                        if ($composer4.r(($changed4 & 17) != 16, $changed4 & 1)) {
                            if (yh2.m()) {
                                yh2.q(-710893134, $changed4, -1, "com.jallevo.ui.files.favourites.FavouritesScreenTopBar.<anonymous>.<anonymous>.<anonymous> (FavouritesScreenTopBar.kt:79)");
                            }
                            // Each branch opens its own group key, and the shared $composer4.S()
                            // below closes whichever one was opened. Keep exactly one open per
                            // branch.
                            if (showUpgradeButton) {
                                $composer4.Y(266442499);
                                zf6<eng> upgradeClickHandler = onUpgradeClick;
                                pg6<ih2, Integer, eng> upgradeButtonContent = ComposableSingletons$FavouritesScreenTopBarKt.INSTANCE.getLambda$_1876868775$files_release();
                                l87.c(upgradeClickHandler, null, false, null, null, null, upgradeButtonContent, $composer4, 1572864, 62);
                            } else {
                                // An empty group when the button is hidden, so the structure stays
                                // balanced.
                                $composer4.Y(263218096);
                            }
                            $composer4.S();
                            if (yh2.m()) {
                                yh2.p();
                            }
                        } else {
                            $composer4.O();
                        }
                        return eng.a;
                    }, $composer3, 54), 0.0f, null, colorsOnBackground, null, $composer3, 3078, 178);
                    ComposableSingletons$FavouritesScreenTopBarKt singletons = ComposableSingletons$FavouritesScreenTopBarKt.INSTANCE;
                    // Sort and view-mode changes go straight to the caller's callbacks. This
                    // composable holds no sort or view-mode state.
                    FileNavigationControlsBarKt.FileNavigationControlsBar(null, viewMode, singletons.getLambda$1463715651$files_release(), null, sortOptions, false, onViewModeClick, onSortOptionsChange, $composer3, 196992, 9);
                    // Shown below the controls only while searchVisible is true.
                    mu.d(columnScope, searchVisible, null, null, null, null, singletons.getLambda$1270304683$files_release(), $composer3, 1572870, 30);
                    $composer3.y();
                    if (yh2.m()) {
                        yh2.p();
                    }
                } else {
                    $composer3.O();
                }
                return eng.a;
            }, $composer2, 54), $composer2, (($dirty << 18) & 3670016) | 12582912, 51);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        // Registers a restart that replays the same arguments, with bit 0 of $changed set.
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a(($composer3, $changed3) -> FavouritesScreenTopBar$lambda$7(scrollBehavior, viewMode, searchVisible, showUpgradeButton, sortOptions, onSortOptionsChange, onViewModeClick, onSearchClick, onAccountClick, onUpgradeClick, navigationIcon, $changed, $changed1, $composer3, (int) $changed3));
        }
    }

    private static final eng FavouritesScreenTopBar$lambda$7(ibg scrollBehavior, NavigationViewMode viewMode, boolean searchVisible, boolean showUpgradeButton, SortOptions sortOptions, bg6 onSortOptionsChange, zf6 onViewModeClick, zf6 onSearchClick, zf6 onAccountClick, zf6 onUpgradeClick, pg6 navigationIcon, int $changed, int $changed1, ih2 $composer, int $force) {
        FavouritesScreenTopBar(scrollBehavior, viewMode, searchVisible, showUpgradeButton, sortOptions, onSortOptionsChange, onViewModeClick, onSearchClick, onAccountClick, onUpgradeClick, navigationIcon, $composer, w2d.a($changed | 1), w2d.a($changed1));
        return eng.a;
    }
}
