package com.jallevo.widget;

import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.theme.PCloudMaterialThemeKt;

import unnamed.bg6;
import unnamed.bx1;
import unnamed.c20;
import unnamed.d2f;
import unnamed.d48;
import unnamed.eng;
import unnamed.f68;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ic8;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.jj0;
import unnamed.jre;
import unnamed.jy0;
import unnamed.k09;
import unnamed.k68;
import unnamed.kj2;
import unnamed.l87;
import unnamed.mhb;
import unnamed.nog;
import unnamed.nx6;
import unnamed.od8;
import unnamed.pg6;
import unnamed.po7;
import unnamed.py0;
import unnamed.q19;
import unnamed.qy0;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.s58;
import unnamed.sg2;
import unnamed.tg6;
import unnamed.uaa;
import unnamed.vi0;
import unnamed.vv4;
import unnamed.w2d;
import unnamed.wwd;
import unnamed.xd8;
import unnamed.xo4;
import unnamed.xv4;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zd8;
import unnamed.zf6;

public final class CollapsingToolbarGridScreenKt {
    private static final int PreviewColumnCount = 3;
    /**
     * One second. Used when the caller leaves loadingDelay at its default, and passed on as the
     * delay given to LoadingScreen while hasError is true.
     */
    private static final long DefaultLoadingIndicatorDelay = vv4.s(1, xv4.SECONDS);

    /**
     * Collapsing-toolbar screen whose body is a grid. columns, collapsingImageContent, gridContent
     * and onBackPressed must be non-null (checked below). $changed holds three bits per argument
     * for the first ten arguments, starting at bit 1, and bit 0 forces a re-run. $changed1 holds
     * the remaining arguments the same way. $default has one bit per argument index: bit 0 is
     * modifier and bit 13 is footerContent. A set bit means the default below is used.
     */
    public static final void CollapsingToolbarGridScreen__tdE0X8(uaa modifier, f68 gridState, nx6 columns,
            String title, boolean hasError, boolean hasHeader, long loadingDelay, mhb insets, c20.e toolbarState,
            c20.m toolbarStyle, rg6<? super py0, ? super ih2, ? super Integer, eng> collapsingImageContent,
            rg6<? super py0, ? super ih2, ? super Integer, eng> headerContent,
            rg6<? super ygd, ? super ih2, ? super Integer, eng> overlayContent,
            rg6<? super mhb, ? super ih2, ? super Integer, eng> footerContent, bg6<? super s58, eng> gridContent,
            zf6<eng> onBackPressed, ih2 $composer, int $changed, int $changed1, int $default) {
        int $dirty = $changed;
        int $dirty1 = $changed1;
        po7.h(columns, "columns");
        po7.h(collapsingImageContent, "collapsingImageContent");
        po7.h(gridContent, "gridContent");
        po7.h(onBackPressed, "onBackPressed");
        // The restart-group key must stay equal to the key passed to the trace call further down.
        ih2 $composer2 = $composer.j(-1997074686);
        // Collect the change bits of every argument that the caller did not mark as static.
        uaa modifier2 = modifier;
        // A defaulted argument is marked static (6 in its slot), so it is never compared.
        // Otherwise 4 means changed since the last composition and 2 means unchanged.
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.X(modifier) ? 4 : 2) | $changed;
        }
        f68 gridState2 = gridState;
        if (($changed & 0x30) == 0) {
            // A defaulted gridState is first recorded as unchanged (16). Its slot is cleared again
            // once the default is resolved.
            $dirty |= (($default & 2) == 0 && $composer2.X(gridState)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.X(columns) ? 256 : 128;
        }
        String title2 = title;
        int titleDefault = $default & 8;
        if (titleDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.X(title) ? 2048 : 1024;
        }
        int hasErrorDefault = $default & 0x10;
        if (hasErrorDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.a(hasError) ? 16384 : 8192;
        }
        int hasHeaderDefault = $default & 0x20;
        if (hasHeaderDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.a(hasHeader) ? 131072 : 65536;
        }
        int loadingDelayDefault = $default & 0x40;
        if (loadingDelayDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.d(loadingDelay) ? 1048576 : 524288;
        }
        int insetsDefault = $default & 0x80;
        if (insetsDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.X(insets) ? 8388608 : 4194304;
        }
        int toolbarStateDefault = $default & 0x100;
        if (toolbarStateDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.X(toolbarState) ? 67108864 : 33554432;
        }
        int toolbarStyleDefault = $default & 0x200;
        if (toolbarStyleDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.X(toolbarStyle) ? 536870912 : 268435456;
        }
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.H(collapsingImageContent) ? 4 : 2);
        }
        int headerContentDefault = $default & 0x800;
        if (headerContentDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.H(headerContent) ? 32 : 16;
        }
        int overlayContentDefault = $default & 0x1000;
        if (overlayContentDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.H(overlayContent) ? 256 : 128;
        }
        int footerContentDefault = $default & 0x2000;
        if (footerContentDefault != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer2.H(footerContent) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer2.H(gridContent) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer2.H(onBackPressed) ? 131072 : 65536;
        }
        rg6 headerContent2;
        rg6 overlayContent2;
        rg6 footerContent2;
        mhb insets2;
        c20.e toolbarState2;
        c20.m toolbarStyle2;
        // A skip is allowed only when the low bit of every slot is set, meaning unchanged or
        // static, and bit 0 of $dirty is clear. Example: a lone unchanged modifier gives 2 in slot
        // 0, which passes, while a changed one gives 4 and forces the body to run.
        if ($composer2.r(($dirty & 0x12492493) != 306783378 || (0x12493 & $dirty1) != 74898, $dirty & 1)) {
            $composer2.J();
            // On a forced restart the arguments arrive already resolved. Unless the composer
            // reports otherwise, keep them, so remembered defaults such as the grid state are not
            // recreated.
            if (($changed & 1) != 0 && !$composer2.R()) {
                $composer2.O();
                if (($default & 2) != 0) {
                    // Clearing the gridState slot to 0 (uncertain) makes callees compare the state
                    // themselves instead of trusting the earlier "unchanged" mark.
                    $dirty &= ~0x70;
                }
                insets2 = insets;
                toolbarState2 = toolbarState;
                toolbarStyle2 = toolbarStyle;
                headerContent2 = headerContent;
                overlayContent2 = overlayContent;
                footerContent2 = footerContent;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = uaa.a_4;
                }
                if (($default & 2) != 0) {
                    // Default grid state, remembered in composition and starting from (0, 0).
                    gridState2 = k68.g(0, 0, $composer2, 0, 3);
                    $dirty &= ~0x70;
                }
                if (titleDefault != 0) {
                    title2 = null;
                }
                if (hasErrorDefault != 0) {
                    hasError = false;
                }
                if (hasHeaderDefault != 0) {
                    hasHeader = false;
                }
                if (loadingDelayDefault != 0) {
                    loadingDelay = DefaultLoadingIndicatorDelay;
                }
                // Default insets, toolbar state and toolbar style come from the same factories on
                // every composition. Default overlay and footer are fixed lambdas with no
                // arguments captured.
                insets2 = insetsDefault != 0 ? ihb.e(xo4.m(0)) : insets;
                toolbarState2 = toolbarStateDefault != 0 ? c20.a.j() : toolbarState;
                toolbarStyle2 = toolbarStyleDefault != 0 ? c20.a.k() : toolbarStyle;
                // With no header content, null is passed down and the scaffold gets no header.
                headerContent2 = headerContentDefault != 0 ? null : headerContent;
                overlayContent2 = overlayContentDefault != 0
                        ? ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$_354044965$common_compose_release()
                        : overlayContent;
                if (footerContentDefault != 0) {
                    footerContent2 = ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$_1190432999$common_compose_release();
                } else {
                    footerContent2 = footerContent;
                }
            }
            $composer2.z();
            if (yh2.m()) {
                yh2.q(-1997074686, $dirty, $dirty1,
                        "com.jallevo.widget.CollapsingToolbarGridScreen (CollapsingToolbarGridScreen.kt:71)");
            }
            // Effectively-final copies, so the content lambda captures the resolved values rather
            // than the raw arguments.
            mhb contentInsets = insets2;
            c20.e contentToolbarState = toolbarState2;
            f68 contentGridState = gridState2;
            c20.m contentToolbarStyle = toolbarStyle2;
            tg6 content = (tg6<mhb, Boolean, ih2, Integer, eng>) (scaffoldPadding, isCollapsed, innerComposer,
                    innerChanged) -> CollapsingToolbarGridScreen__tdE0X8$lambda$0(columns, contentGridState,
                    contentInsets, contentToolbarStyle, contentToolbarState, gridContent, scaffoldPadding,
                    (boolean) isCollapsed, innerComposer, (int) innerChanged);
            // The content lambda is wrapped under a fixed key. 54 marks it static for its
            // receiver.
            bx1 composableContent = ix1.e(-360874205, true, content, $composer2, 54);
            // Maps this function's slots onto CollapsingToolbarScreen's. Shifting right by 3 moves
            // title from 0xc00 to 0x180, hasError from 0x6000 to 0xc00, hasHeader from 0x30000 to
            // 0x6000 and loadingDelay from 0x180000 to 0x30000. Shifting $dirty1 left by 18 moves
            // collapsingImageContent from 0x6 to 0x180000 and footerContent from 0xc00 to
            // 0x30000000. In the second word, $dirty1 >> 15 moves onBackPressed from 0x30000 to
            // 0x6, and 0x30 marks content static. columns, insets, toolbarState and toolbarStyle
            // are not forwarded because they only reach the grid through the content lambda.
            int shifted = $dirty >> 3;
            int shifted1 = $dirty1 << 18;
            CollapsingToolbarScreen_jdxqeXg(modifier2, contentGridState, title2, hasError, hasHeader, loadingDelay,
                    collapsingImageContent, headerContent2, overlayContent2, footerContent2, onBackPressed,
                    (tg6) composableContent, $composer2,
                    $dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000
                    | 0x380000 & shifted1 | 0x1c00000 & shifted1 | 0xe000000 & shifted1 | shifted1 & 0x70000000,
                    $dirty1 >> 15 & 0xe | 0x30);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            // Skipped: nothing is recomposed, and the raw arguments are carried into the restart
            // lambda.
            $composer2.O();
            toolbarState2 = toolbarState;
            toolbarStyle2 = toolbarStyle;
            insets2 = insets;
            headerContent2 = headerContent;
            overlayContent2 = overlayContent;
            footerContent2 = footerContent;
        }
        // Registers how to re-run this call when it is invalidated later.
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            uaa finalModifier = modifier2;
            f68 finalGridState = gridState2;
            String finalTitle = title2;
            boolean finalHasError = hasError;
            boolean finalHasHeader = hasHeader;
            long finalLoadingDelay = loadingDelay;
            mhb finalInsets = insets2;
            c20.e finalToolbarState = toolbarState2;
            c20.m finalToolbarStyle = toolbarStyle2;
            rg6 finalHeaderContent = headerContent2;
            rg6 finalOverlayContent = overlayContent2;
            rg6 finalFooterContent = footerContent2;
            // The original $changed, $changed1 and $default are replayed, so defaulted arguments
            // keep their default bits. Values already resolved (finalGridState, etc.) are passed
            // in, and the restart branch above keeps them.
            endRestartGroup.a((composer, changed) -> CollapsingToolbarGridScreen__tdE0X8$lambda$1(finalModifier,
                    finalGridState, columns, finalTitle, finalHasError, finalHasHeader, finalLoadingDelay,
                    finalInsets, finalToolbarState, finalToolbarStyle, collapsingImageContent, finalHeaderContent,
                    finalOverlayContent, finalFooterContent, gridContent, onBackPressed, $changed, $changed1,
                    $default, composer, (int) changed));
        }
    }

    /**
     * Preview of the screen with grid content inside the app's Material 3 theme.
     */
    private static final void CollapsingToolbarGridScreenContentPreview(ih2 $composer, int $changed) {
        ih2 $composer2 = $composer.j(853547631);
        // With no arguments, the body runs only when forced (nonzero $changed) or when the
        // composer cannot skip.
        if ($composer2.r($changed != 0, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(853547631, $changed, -1,
                        "com.jallevo.widget.CollapsingToolbarGridScreenContentPreview (CollapsingToolbarGridScreen.kt:279)");
            }
            // 48 marks the content lambda in slot 1 as static.
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false,
                    ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$553071871$common_compose_release(),
                    $composer2, 48, 1);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> CollapsingToolbarGridScreenContentPreview$lambda$0($changed,
                    composer, (int) changed));
        }
    }

    private static final eng CollapsingToolbarGridScreenContentPreview$lambda$0(int $changed, ih2 $composer,
            int $force) {
        // Setting bit 0 guarantees the re-run is not skipped.
        CollapsingToolbarGridScreenContentPreview($composer, w2d.a($changed | 1));
        return eng.a;
    }

    /**
     * Preview of the screen in its empty state.
     */
    private static final void CollapsingToolbarGridScreenEmptyPreview(ih2 $composer, int $changed) {
        ih2 $composer2 = $composer.j(-1073687461);
        if ($composer2.r($changed != 0, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1073687461, $changed, -1,
                        "com.jallevo.widget.CollapsingToolbarGridScreenEmptyPreview (CollapsingToolbarGridScreen.kt:256)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false,
                    ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$_1958915349$common_compose_release(),
                    $composer2, 48, 1);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> CollapsingToolbarGridScreenEmptyPreview$lambda$0($changed,
                    composer, (int) changed));
        }
    }

    private static final eng CollapsingToolbarGridScreenEmptyPreview$lambda$0(int $changed, ih2 $composer,
            int $force) {
        CollapsingToolbarGridScreenEmptyPreview($composer, w2d.a($changed | 1));
        return eng.a;
    }

    /**
     * Preview of the screen in its loading state.
     */
    private static final void CollapsingToolbarGridScreenLoadingPreview(ih2 $composer, int $changed) {
        ih2 $composer2 = $composer.j(1238676556);
        if ($composer2.r($changed != 0, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(1238676556, $changed, -1,
                        "com.jallevo.widget.CollapsingToolbarGridScreenLoadingPreview (CollapsingToolbarGridScreen.kt:240)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false,
                    ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$938200796$common_compose_release(),
                    $composer2, 48, 1);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> CollapsingToolbarGridScreenLoadingPreview$lambda$0($changed,
                    composer, (int) changed));
        }
    }

    private static final eng CollapsingToolbarGridScreenLoadingPreview$lambda$0(int $changed, ih2 $composer,
            int $force) {
        CollapsingToolbarGridScreenLoadingPreview($composer, w2d.a($changed | 1));
        return eng.a;
    }

    /**
     * Grid body. It fills the available space inside scaffoldPadding. 100663296 (0x6000000) marks
     * slot 8, the literal false, as static.
     */
    private static final eng CollapsingToolbarGridScreen__tdE0X8$lambda$0(nx6 columns, f68 gridState, mhb insets,
            c20.m toolbarStyle, c20.e toolbarState, bg6 gridContent, mhb scaffoldPadding, boolean isCollapsed,
            ih2 $composer, int $changed) {
        po7.h(scaffoldPadding, "scaffoldPadding");
        if (($changed & 6) == 0) {
            $changed |= $composer.X(scaffoldPadding) ? 4 : 2;
        }
        // Slot 0x30 (isCollapsed) is not checked because this body never reads it. Only
        // scaffoldPadding's slot and bit 0 decide a skip.
        if ($composer.r(($changed & 0x83) != 130, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-360874205, $changed, -1,
                        "com.jallevo.widget.CollapsingToolbarGridScreen.<anonymous> (CollapsingToolbarGridScreen.kt:85)");
            }
            d48.c(columns, ihb.l(jre.f(uaa.a_4, 0.0F, 1, null), scaffoldPadding), gridState, insets, false,
                    toolbarStyle, toolbarState, null, false, null, gridContent, $composer, 100663296, 0, 656);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    private static final eng CollapsingToolbarGridScreen__tdE0X8$lambda$1(uaa modifier, f68 gridState, nx6 columns,
            String title, boolean hasError, boolean hasHeader, long loadingDelay, mhb insets, c20.e toolbarState,
            c20.m toolbarStyle, rg6 collapsingImageContent, rg6 headerContent, rg6 overlayContent, rg6 footerContent,
            bg6 gridContent, zf6 onBackPressed, int $changed, int $changed1, int $default, ih2 $composer, int $force) {
        CollapsingToolbarGridScreen__tdE0X8(modifier, gridState, columns, title, hasError, hasHeader, loadingDelay,
                insets, toolbarState, toolbarStyle, collapsingImageContent, headerContent, overlayContent,
                footerContent, gridContent, onBackPressed, $composer, w2d.a($changed | 1), w2d.a($changed1),
                $default);
        return eng.a;
    }

    /**
     * Placeholder image for previews, drawn in imageScope using a colour read from the current
     * theme.
     */
    static final void CollapsingToolbarPreviewImage(py0 imageScope, ih2 $composer, int $changed) {
        ih2 $composer2 = $composer.j(2060267640);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.X(imageScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body runs unless imageScope is unchanged (2 in slot 0) and bit 0 is clear.
        if ($composer2.r(($dirty & 3) != 2, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(2060267640, $dirty, -1,
                        "com.jallevo.widget.CollapsingToolbarPreviewImage (CollapsingToolbarGridScreen.kt:302)");
            }
            jy0.b(jj0.d(imageScope.b(uaa.a_4), k09.a.a($composer2, k09.b).V(), null, 2, null), $composer2, 0);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> CollapsingToolbarPreviewImage$lambda$0(imageScope, $changed,
                    composer, (int) changed));
        }
    }

    private static final eng CollapsingToolbarPreviewImage$lambda$0(py0 imageScope, int $changed, ih2 $composer,
            int $force) {
        CollapsingToolbarPreviewImage(imageScope, $composer, w2d.a($changed | 1));
        return eng.a;
    }

    /**
     * Shared scaffold for both grid screens. It wires the back handling, the toolbar title,
     * header, overlay, collapsing image and body, and picks which body to show from hasError and
     * hasHeader.
     */
    private static final void CollapsingToolbarScreen_jdxqeXg(uaa modifier, wwd scrollState, String title,
            boolean hasError, boolean hasHeader, long loadingDelay,
            rg6<? super py0, ? super ih2, ? super Integer, eng> collapsingImageContent,
            rg6<? super py0, ? super ih2, ? super Integer, eng> headerContent,
            rg6<? super ygd, ? super ih2, ? super Integer, eng> overlayContent,
            rg6<? super mhb, ? super ih2, ? super Integer, eng> footerContent, zf6<eng> onBackPressed,
            tg6<? super mhb, ? super Boolean, ? super ih2, ? super Integer, eng> content, ih2 $composer,
            int $changed, int $changed1) {
        int $dirty = $changed;
        ih2 $composer2 = $composer.j(-1228076947);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.X(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.H(scrollState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.X(title) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.a(hasError) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.a(hasHeader) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.d(loadingDelay) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.H(collapsingImageContent) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.H(headerContent) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.H(overlayContent) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.H(footerContent) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.H(onBackPressed) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.H(content) ? 32 : 16;
        }
        // Second word: only onBackPressed (slot 0) and content (slot 1) take part, and both must
        // read unchanged or static.
        if ($composer2.r(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x13) != 18, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(-1228076947, $dirty, $dirty1,
                        "com.jallevo.widget.CollapsingToolbarScreen (CollapsingToolbarGridScreen.kt:200)");
            }
            // Remember the back handler callback until onBackPressed changes.
            boolean onBackPressedChanged = ($dirty1 & 0xe) == 4;
            Object backCallback = $composer2.F();
            // The empty sentinel means nothing is cached yet (first composition), so a callback is
            // created even if onBackPressed did not change.
            if (onBackPressedChanged || backCallback == ih2.a_4.a()) {
                backCallback = (zf6<eng>) () -> CollapsingToolbarScreen_jdxqeXg$lambda$0$0(onBackPressed);
                $composer2.v(backCallback);
            }
            vi0.g(false, (zf6) backCallback, $composer2, 0, 1);
            uaa fillModifier = jre.f(modifier, 0.0F, 1, null);
            // While hasError is true the toolbar gets no title.
            String toolbarTitle = !hasError ? title : null;
            // Flags map slots straight across: scrollState stays at 0x70, headerContent goes from
            // 0xc00000 to 0x30000, overlayContent from 0x6000000 to 0xc00000, and
            // collapsingImageContent from 0x180000 to 0x6 of the second word. 0x180000 and
            // 0x6000000 mark the two remembered lambdas static. fillModifier and toolbarTitle are
            // computed here, so their slots stay 0.
            CollapsingToolbarScaffoldKt.CollapsingToolbarScaffold_qH_8ioE(fillModifier, scrollState, 0.0F, 0.0F,
                    toolbarTitle, headerContent,
                    (pg6) ix1.e(909152259, true,
                            (pg6<ih2, Integer, eng>) (innerComposer, innerChanged) -> CollapsingToolbarScreen_jdxqeXg$lambda$2(
                                    onBackPressed, innerComposer, (int) innerChanged),
                            $composer2, 54),
                    overlayContent, null, null, collapsingImageContent, null, null, null, 0, 0L, 0L, null,
                    (tg6) ix1.e(-2090125839, true,
                            (tg6<mhb, Boolean, ih2, Integer, eng>) (scaffoldPadding, isCollapsed, innerComposer,
                                    innerChanged) -> CollapsingToolbarScreen_jdxqeXg$lambda$3(hasError, loadingDelay,
                                    hasHeader, footerContent, content, scaffoldPadding, (boolean) isCollapsed,
                                    innerComposer, (int) innerChanged),
                            $composer2, 54),
                    $composer2, $dirty & 0x70 | 0x180000 | 0x70000 & $dirty >> 6 | $dirty >> 3 & 0x1c00000,
                    $dirty >> 18 & 0xe | 0x6000000, 260876);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> CollapsingToolbarScreen_jdxqeXg$lambda$4(modifier, scrollState,
                    title, hasError, hasHeader, loadingDelay, collapsingImageContent, headerContent, overlayContent,
                    footerContent, onBackPressed, content, $changed, $changed1, composer, (int) changed));
        }
    }

    private static final eng CollapsingToolbarScreen_jdxqeXg$lambda$0$0(zf6 onBackPressed) {
        onBackPressed.invoke();
        return eng.a;
    }

    private static final eng CollapsingToolbarScreen_jdxqeXg$lambda$2(zf6 onBackPressed, ih2 $composer,
            int $changed) {
        if ($composer.r(($changed & 3) != 2, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(909152259, $changed, -1,
                        "com.jallevo.widget.CollapsingToolbarScreen.<anonymous> (CollapsingToolbarGridScreen.kt:208)");
            }
            l87.c(onBackPressed, null, false, null, null, null,
                    ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$1432111909$common_compose_release(),
                    $composer, 1572864, 62);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    /**
     * Scaffold body. Exactly one of three things is shown, and the order matters: hasError wins
     * over hasHeader, and content is shown only when both are false.
     */
    private static final eng CollapsingToolbarScreen_jdxqeXg$lambda$3(boolean hasError, long loadingDelay,
            boolean hasHeader, rg6 footerContent, tg6 content, mhb scaffoldPadding, boolean isCollapsed,
            ih2 $composer, int $changed) {
        po7.h(scaffoldPadding, "scaffoldPadding");
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.X(scaffoldPadding) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.a(isCollapsed) ? 32 : 16;
        }
        // The skip needs scaffoldPadding and isCollapsed both unchanged (0x02 and 0x10 set) and
        // bit 0 clear.
        if ($composer.r(($dirty & 0x93) != 146, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(-2090125839, $dirty, -1,
                        "com.jallevo.widget.CollapsingToolbarScreen.<anonymous> (CollapsingToolbarGridScreen.kt:219)");
            }
            if (hasError) {
                // Each branch has its own group key, so switching between them replaces the old
                // slots instead of reusing them.
                $composer.Y(1497057976);
                LoadingScreenKt.LoadingScreen_izGD4Vo(jre.f(ihb.l(uaa.a_4, scaffoldPadding), 0.0F, 1, null), null,
                        loadingDelay, 0L, $composer, 0, 10);
                $composer.S();
            } else if (hasHeader) {
                $composer.Y(1497287004);
                // Only scaffoldPadding's slot (0xe) is forwarded, because footerContent takes just
                // the padding.
                footerContent.invoke(scaffoldPadding, $composer, $dirty & 0xe);
                $composer.S();
            } else {
                $composer.Y(1497345997);
                // 0x7e forwards both the scaffoldPadding and isCollapsed slots unchanged.
                content.invoke(scaffoldPadding, isCollapsed, $composer, $dirty & 0x7e);
                $composer.S();
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    private static final eng CollapsingToolbarScreen_jdxqeXg$lambda$4(uaa modifier, wwd scrollState, String title,
            boolean hasError, boolean hasHeader, long loadingDelay, rg6 collapsingImageContent, rg6 headerContent,
            rg6 overlayContent, rg6 footerContent, zf6 onBackPressed, tg6 content, int $changed, int $changed1,
            ih2 $composer, int $force) {
        CollapsingToolbarScreen_jdxqeXg(modifier, scrollState, title, hasError, hasHeader, loadingDelay,
                collapsingImageContent, headerContent, overlayContent, footerContent, onBackPressed, content,
                $composer, w2d.a($changed | 1), w2d.a($changed1));
        return eng.a;
    }

    /**
     * Staggered-grid variant of the grid screen. It adds horizontalSpacing and toolbarContent,
     * which is drawn over the grid and receives the collapsed flag. It has the same non-null
     * requirements and flag layout, with $default bit 15 for toolbarContent. horizontalSpacing is
     * compared as a float.
     */
    public static final void CollapsingToolbarStaggeredGridScreen_PJWhDMg(uaa modifier, xd8 gridState, d2f columns,
            String title, boolean hasError, boolean hasHeader, long loadingDelay, mhb insets, c20.e toolbarState,
            float horizontalSpacing, rg6<? super py0, ? super ih2, ? super Integer, eng> collapsingImageContent,
            rg6<? super py0, ? super ih2, ? super Integer, eng> headerContent,
            rg6<? super ygd, ? super ih2, ? super Integer, eng> overlayContent,
            rg6<? super mhb, ? super ih2, ? super Integer, eng> footerContent, bg6<? super od8, eng> gridContent,
            tg6<? super py0, ? super Boolean, ? super ih2, ? super Integer, eng> toolbarContent,
            zf6<eng> onBackPressed, ih2 $composer, int $changed, int $changed1, int $default) {
        int $dirty = $changed;
        int $dirty1 = $changed1;
        po7.h(columns, "columns");
        po7.h(collapsingImageContent, "collapsingImageContent");
        po7.h(gridContent, "gridContent");
        po7.h(onBackPressed, "onBackPressed");
        ih2 $composer2 = $composer.j(-1412170193);
        // Collect the change bits of every argument that the caller did not mark as static.
        uaa modifier2 = modifier;
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.X(modifier) ? 4 : 2) | $changed;
        }
        xd8 gridState2 = gridState;
        if (($changed & 0x30) == 0) {
            $dirty |= (($default & 2) == 0 && $composer2.X(gridState)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.X(columns) ? 256 : 128;
        }
        String title2 = title;
        int titleDefault = $default & 8;
        if (titleDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.X(title) ? 2048 : 1024;
        }
        int hasErrorDefault = $default & 0x10;
        if (hasErrorDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.a(hasError) ? 16384 : 8192;
        }
        int hasHeaderDefault = $default & 0x20;
        if (hasHeaderDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.a(hasHeader) ? 131072 : 65536;
        }
        int loadingDelayDefault = $default & 0x40;
        if (loadingDelayDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.d(loadingDelay) ? 1048576 : 524288;
        }
        int insetsDefault = $default & 0x80;
        if (insetsDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.X(insets) ? 8388608 : 4194304;
        }
        int toolbarStateDefault = $default & 0x100;
        if (toolbarStateDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.X(toolbarState) ? 67108864 : 33554432;
        }
        int horizontalSpacingDefault = $default & 0x200;
        if (horizontalSpacingDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.b(horizontalSpacing) ? 536870912 : 268435456;
        }
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.H(collapsingImageContent) ? 4 : 2);
        }
        int headerContentDefault = $default & 0x800;
        if (headerContentDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.H(headerContent) ? 32 : 16;
        }
        int overlayContentDefault = $default & 0x1000;
        if (overlayContentDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.H(overlayContent) ? 256 : 128;
        }
        int footerContentDefault = $default & 0x2000;
        if (footerContentDefault != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer2.H(footerContent) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer2.H(gridContent) ? 16384 : 8192;
        }
        int toolbarContentDefault = 0x8000 & $default;
        if (toolbarContentDefault != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer2.H(toolbarContent) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer2.H(onBackPressed) ? 1048576 : 524288;
        }
        rg6 headerContent2;
        rg6 overlayContent2;
        rg6 footerContent2;
        mhb insets2;
        c20.e toolbarState2;
        tg6 toolbarContent2;
        // The second word covers seven slots here (up to onBackPressed at 0x180000), against six
        // in the plain grid screen.
        if ($composer2.r(($dirty & 0x12492493) != 306783378 || (0x92493 & $dirty1) != 599186, $dirty & 1)) {
            $composer2.J();
            // On a forced restart the resolved arguments are kept, and the gridState slot is still
            // cleared to uncertain.
            if (($changed & 1) != 0 && !$composer2.R()) {
                $composer2.O();
                toolbarState2 = toolbarState;
                overlayContent2 = overlayContent;
                footerContent2 = footerContent;
                toolbarContent2 = toolbarContent;
                insets2 = insets;
                headerContent2 = headerContent;
                if (($default & 2) != 0) {
                    $dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = uaa.a_4;
                }
                if (($default & 2) != 0) {
                    // Default staggered grid state, remembered in composition and starting from
                    // (0, 0).
                    gridState2 = zd8.b(0, 0, $composer2, 0, 3);
                    $dirty &= ~0x70;
                }
                if (titleDefault != 0) {
                    title2 = null;
                }
                if (hasErrorDefault != 0) {
                    hasError = false;
                }
                if (hasHeaderDefault != 0) {
                    hasHeader = false;
                }
                if (loadingDelayDefault != 0) {
                    loadingDelay = DefaultLoadingIndicatorDelay;
                }
                insets2 = insetsDefault != 0 ? ihb.e(xo4.m(0)) : insets;
                if (toolbarStateDefault != 0) {
                    // The default toolbar state here is built from 0, unlike the plain grid
                    // screen, which uses a different factory.
                    toolbarState2 = c20.a.r(xo4.m(0));
                } else {
                    toolbarState2 = toolbarState;
                }
                if (horizontalSpacingDefault != 0) {
                    // The default spacing is built from 0.
                    horizontalSpacing = xo4.m(0);
                }
                headerContent2 = headerContentDefault != 0 ? null : headerContent;
                overlayContent2 = overlayContentDefault != 0
                        ? ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$_394796682$common_compose_release()
                        : overlayContent;
                footerContent2 = footerContentDefault != 0
                        ? ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$1078158328$common_compose_release()
                        : footerContent;
                if (toolbarContentDefault != 0) {
                    toolbarContent2 = ComposableSingletons$CollapsingToolbarGridScreenKt.INSTANCE.getLambda$_712574321$common_compose_release();
                } else {
                    toolbarContent2 = toolbarContent;
                }
            }
            $composer2.z();
            if (yh2.m()) {
                yh2.q(-1412170193, $dirty, $dirty1,
                        "com.jallevo.widget.CollapsingToolbarStaggeredGridScreen (CollapsingToolbarGridScreen.kt:137)");
            }
            xd8 contentGridState = gridState2;
            c20.e contentToolbarState = toolbarState2;
            mhb contentInsets = insets2;
            float contentSpacing = horizontalSpacing;
            tg6 contentToolbar = toolbarContent2;
            tg6 content = (tg6<mhb, Boolean, ih2, Integer, eng>) (scaffoldPadding, isCollapsed, innerComposer,
                    innerChanged) -> CollapsingToolbarStaggeredGridScreen_PJWhDMg$lambda$0(columns, contentGridState,
                    contentInsets, contentSpacing, contentToolbarState, gridContent, contentToolbar, scaffoldPadding,
                    (boolean) isCollapsed, innerComposer, (int) innerChanged);
            bx1 composableContent = ix1.e(1951885102, true, content, $composer2, 54);
            int shifted = $dirty >> 3;
            // Same slot mapping as the plain grid screen, except that onBackPressed sits at
            // 0x180000 in $dirty1, so it is shifted by 18 to reach 0x6. horizontalSpacing and
            // toolbarContent stay inside the content lambda and are not forwarded.
            int shifted1 = $dirty1 << 18;
            CollapsingToolbarScreen_jdxqeXg(modifier2, contentGridState, title2, hasError, hasHeader, loadingDelay,
                    collapsingImageContent, headerContent2, overlayContent2, footerContent2, onBackPressed,
                    (tg6) composableContent, $composer2,
                    $dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000
                    | 0x380000 & shifted1 | 0x1c00000 & shifted1 | 0xe000000 & shifted1 | shifted1 & 0x70000000,
                    $dirty1 >> 18 & 0xe | 0x30);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
            toolbarState2 = toolbarState;
            toolbarContent2 = toolbarContent;
            insets2 = insets;
            headerContent2 = headerContent;
            overlayContent2 = overlayContent;
            footerContent2 = footerContent;
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            uaa finalModifier = modifier2;
            xd8 finalGridState = gridState2;
            String finalTitle = title2;
            boolean finalHasError = hasError;
            boolean finalHasHeader = hasHeader;
            long finalLoadingDelay = loadingDelay;
            mhb finalInsets = insets2;
            c20.e finalToolbarState = toolbarState2;
            float finalHorizontalSpacing = horizontalSpacing;
            rg6 finalHeaderContent = headerContent2;
            rg6 finalOverlayContent = overlayContent2;
            rg6 finalFooterContent = footerContent2;
            tg6 finalToolbarContent = toolbarContent2;
            endRestartGroup.a((composer, changed) -> CollapsingToolbarStaggeredGridScreen_PJWhDMg$lambda$1(
                    finalModifier, finalGridState, columns, finalTitle, finalHasError, finalHasHeader,
                    finalLoadingDelay, finalInsets, finalToolbarState, finalHorizontalSpacing, collapsingImageContent,
                    finalHeaderContent, finalOverlayContent, finalFooterContent, gridContent, finalToolbarContent,
                    onBackPressed, $changed, $changed1, $default, composer, (int) changed));
        }
    }

    /**
     * Staggered body. A single box, inset by scaffoldPadding, stacks the grid and then
     * toolbarContent.
     */
    private static final eng CollapsingToolbarStaggeredGridScreen_PJWhDMg$lambda$0(d2f columns, xd8 gridState,
            mhb insets, float horizontalSpacing, c20.e toolbarState, bg6 gridContent, tg6 toolbarContent,
            mhb scaffoldPadding, boolean isCollapsed, ih2 $composer, int $changed) {
        po7.h(scaffoldPadding, "scaffoldPadding");
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.X(scaffoldPadding) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.a(isCollapsed) ? 32 : 16;
        }
        if ($composer.r(($dirty & 0x93) != 146, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(1951885102, $dirty, -1,
                        "com.jallevo.widget.CollapsingToolbarStaggeredGridScreen.<anonymous> (CollapsingToolbarGridScreen.kt:151)");
            }
            uaa.a modifierCompanion = uaa.a_4;
            uaa boxModifier = ihb.l(jre.f(modifierCompanion, 0.0F, 1, null), scaffoldPadding);
            q19 measurePolicy = jy0.i(gh.a_4.o(), false);
            // Folds the 64-bit composite key into the int the layout node stores.
            int compositeKeyHash = Long.hashCode(rf2.b($composer, 0));
            kj2 localMap = $composer.t();
            uaa materializedModifier = hh2.e($composer, boxModifier);
            sg2.a nodeCompanion = sg2.e_3;
            zf6<sg2> nodeFactory = nodeCompanion.b();
            if ($composer.l() == null) {
                rf2.d();
            }
            $composer.L();
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and only updated below.
            if ($composer.h()) {
                $composer.I(nodeFactory);
            } else {
                $composer.u();
            }
            ih2 updater = nog.c($composer);
            // Measure policy, locals, key hash and modifier are written on the node before any
            // children are composed.
            nog.i(updater, measurePolicy, nodeCompanion.d());
            nog.i(updater, localMap, nodeCompanion.f());
            nog.f(updater, compositeKeyHash, nodeCompanion.c());
            nog.g(updater, nodeCompanion.a());
            nog.i(updater, materializedModifier, nodeCompanion.e());
            qy0 boxScope = qy0.a;
            // 100663344 (0x6000030) marks slot 1, the fill modifier built from constants, and slot
            // 8, the literal false, as static.
            ic8.c(columns, jre.f(modifierCompanion, 0.0F, 1, null), gridState, insets, false, horizontalSpacing,
                    toolbarState, null, false, null, gridContent, $composer, 100663344, 0, 656);
            // Composed after the grid, so it is drawn above it. 6 marks boxScope static, and 0x70
            // forwards the isCollapsed slot.
            toolbarContent.invoke(boxScope, isCollapsed, $composer, $dirty & 0x70 | 6);
            // Closes the node opened above. Each start needs this matching end, or later siblings
            // nest in the wrong place.
            $composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    private static final eng CollapsingToolbarStaggeredGridScreen_PJWhDMg$lambda$1(uaa modifier, xd8 gridState,
            d2f columns, String title, boolean hasError, boolean hasHeader, long loadingDelay, mhb insets,
            c20.e toolbarState, float horizontalSpacing, rg6 collapsingImageContent, rg6 headerContent,
            rg6 overlayContent, rg6 footerContent, bg6 gridContent, tg6 toolbarContent, zf6 onBackPressed,
            int $changed, int $changed1, int $default, ih2 $composer, int $force) {
        // Replays the original flags with bit 0 set, so the re-run is never skipped and defaults
        // keep their bits.
        CollapsingToolbarStaggeredGridScreen_PJWhDMg(modifier, gridState, columns, title, hasError, hasHeader,
                loadingDelay, insets, toolbarState, horizontalSpacing, collapsingImageContent, headerContent,
                overlayContent, footerContent, gridContent, toolbarContent, onBackPressed, $composer,
                w2d.a($changed | 1), w2d.a($changed1), $default);
        return eng.a;
    }
}
