package com.jallevo.screen;

import unnamed.beb;
import unnamed.bof;
import unnamed.c20;
import unnamed.dze;
import unnamed.elb;
import unnamed.eng;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ief;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.ja7;
import unnamed.jj2;
import unnamed.jlc;
import unnamed.jre;
import unnamed.k09;
import unnamed.kj2;
import unnamed.mhb;
import unnamed.nog;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.po7;
import unnamed.pp1;
import unnamed.pr1;
import unnamed.q19;
import unnamed.r0g;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rp1;
import unnamed.rud;
import unnamed.sg2;
import unnamed.tr1;
import unnamed.uaa;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.wp2;
import unnamed.xo4;
import unnamed.yh2;
import unnamed.zf6;

public final class StatusScreenKt {
    /**
     * Three-slot layout. topContent is required and must not be null. $default bits: 1 modifier, 2
     * padding, 8 middleContent, 0x10 bottomContent. A defaulted middle or bottom becomes null and
     * its section is left out entirely.
     */
    public static final void StatusScreen(uaa modifier, mhb padding,
            rg6<? super tr1, ? super ih2, ? super Integer, eng> topContent,
            rg6<? super tr1, ? super ih2, ? super Integer, eng> middleContent,
            rg6<? super tr1, ? super ih2, ? super Integer, eng> bottomContent, ih2 $composer, int $changed,
            int $default) {
        int dirty = $changed;
        po7.h(topContent, "topContent");
        // The key 1010854444 matches the one given to yh2.q below.
        ih2 composer = $composer.j(1010854444);
        int modifierDefaulted = $default & 1;
        uaa currentModifier;
        if (modifierDefaulted != 0) {
            // Each parameter owns 3 bits of dirty, starting at bit 1. A defaulted slot gets both
            // low bits (6). Otherwise it gets 4 when composer.X reports true and 2 when it does
            // not. A slot already set in $changed is kept as passed.
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.X(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        int paddingDefaulted = $default & 2;
        mhb currentPadding;
        if (paddingDefaulted != 0) {
            dirty |= 0x30;
            currentPadding = padding;
        } else if (($changed & 0x30) == 0) {
            currentPadding = padding;
            dirty |= composer.X(padding) ? 32 : 16;
        } else {
            currentPadding = padding;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.H(topContent) ? 256 : 128;
        }
        int middleDefaulted = $default & 8;
        rg6 currentMiddle;
        if (middleDefaulted != 0) {
            dirty |= 0xc00;
            currentMiddle = middleContent;
        } else if (($changed & 0xc00) == 0) {
            currentMiddle = middleContent;
            dirty |= composer.H(middleContent) ? 2048 : 1024;
        } else {
            currentMiddle = middleContent;
        }
        int bottomDefaulted = $default & 0x10;
        rg6 currentBottom;
        if (bottomDefaulted != 0) {
            dirty |= 0x6000;
            currentBottom = bottomContent;
        } else if (($changed & 0x6000) == 0) {
            currentBottom = bottomContent;
            dirty |= composer.H(bottomContent) ? 16384 : 8192;
        } else {
            currentBottom = bottomContent;
        }
        // False only when none of the five parameter slots holds its changed value (4 shifted into
        // place) and bit 0 is clear: 0x2493 masked against 0x2492.
        if (composer.r((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefaulted != 0) {
                currentModifier = uaa.a_4;
            }
            if (paddingDefaulted != 0) {
                currentPadding = ihb.e(xo4.m(0));
            }
            if (middleDefaulted != 0) {
                currentMiddle = null;
            }
            if (bottomDefaulted != 0) {
                currentBottom = null;
            }
            if (yh2.m()) {
                yh2.q(1010854444, dirty, -1, "com.jallevo.screen.StatusScreen (StatusScreen.kt:42)");
            }
            jlc providedValue = beb.c().d(null);
            // These copies exist because the current* locals are assigned more than once, and a
            // Java lambda can only capture effectively final locals.
            uaa contentModifier = currentModifier;
            mhb contentPadding = currentPadding;
            rg6 contentMiddle = currentMiddle;
            rg6 contentBottom = currentBottom;
            jj2.c(providedValue,
                    (pg6) ix1.e(2117398252, true,
                    (pg6<ih2, Integer, eng>) (surfaceComposer, surfaceChanged) -> statusScreenSurface(contentModifier,
                    contentPadding, topContent, contentMiddle, contentBottom, surfaceComposer, (int) surfaceChanged),
                    composer, 54), composer, jlc.i | 0x30);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        // Registers the restart callback used when this group is recomposed
        rud scope = composer.m();
        if (scope != null) {
            uaa restartModifier = currentModifier;
            mhb restartPadding = currentPadding;
            rg6 restartMiddle = currentMiddle;
            rg6 restartBottom = currentBottom;
            // Re-entry passes the original $changed and $default, so defaulted parameters are
            // rebuilt from their default expressions each time.
            scope.a((restartComposer, restartChanged) -> restartStatusScreen(restartModifier, restartPadding,
                    topContent, restartMiddle, restartBottom, $changed, $default, restartComposer,
                    (int) restartChanged));
        }
    }

    private static final eng statusScreenSurface(uaa modifier, mhb padding, rg6 topContent, rg6 middleContent,
            rg6 bottomContent, ih2 composer, int changed) {
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(2117398252, changed, -1, "com.jallevo.screen.StatusScreen.<anonymous> (StatusScreen.kt:44)");
            }
            long backgroundColor = k09.a.a(composer, k09.b).a();
            ief.c(jre.f(uaa.a_4, 0.0F, 1, null).l(modifier), null, backgroundColor, 0L, 0.0F, 0.0F, null,
                    (pg6) ix1.e(1220581511, true,
                    (pg6<ih2, Integer, eng>) (columnComposer, columnChanged) -> statusScreenColumn(padding,
                    topContent, middleContent, bottomContent, columnComposer, (int) columnChanged),
                    composer, 54), composer, 12582912, 122);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng statusScreenColumn(mhb padding, rg6 topContent, rg6 middleContent, rg6 bottomContent,
            ih2 composer, int changed) {
        // Every slot lambda receives 6 as its changed value.
        Integer scopeChanged = 6;
        if (composer.r((changed & 3) != 2, changed & 1)) {
            if (yh2.m()) {
                yh2.q(1220581511, changed, -1,
                        "com.jallevo.screen.StatusScreen.<anonymous>.<anonymous> (StatusScreen.kt:50)");
            }
            uaa.a companion = uaa.a_4;
            uaa columnModifier = ihb.n(ihb.l(jre.f(companion, 0.0F, 1, null), padding), xo4.m(24));
            c20 arrangement = c20.a;
            c20.f verticalArrangement = arrangement.e();
            gh.a alignment = gh.a_4;
            q19 measurePolicy = pr1.a(verticalArrangement, alignment.g(), composer, 54);
            int compositeKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 localMap = composer.t();
            uaa materializedModifier = hh2.e(composer, columnModifier);
            sg2.a node = sg2.e_3;
            zf6<sg2> nodeFactory = node.b();
            // Called before composer.L when composer.l() returns null.
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(nodeFactory);
            } else {
                composer.u();
            }
            ih2 updater = nog.c(composer);
            nog.i(updater, measurePolicy, node.d());
            nog.i(updater, localMap, node.f());
            nog.f(updater, compositeKeyHash, node.c());
            nog.g(updater, node.a());
            nog.i(updater, materializedModifier, node.e());
            tr1 columnScope = vr1.a;
            // The same call with the same arguments (1.0F, true) is repeated after the middle
            // content, so the two calls surround it alike.
            dze.a(columnScope.a(companion, 1.0F, true), composer, 0);
            topContent.invoke(columnScope, composer, scopeChanged);
            if (middleContent == null) {
                // Each branch uses its own key (-226182145 when absent, -226182144 when present)
                // and closes with composer.S.
                composer.Y(-226182145);
                composer.S();
            } else {
                composer.Y(-226182144);
                // The middle and bottom blocks repeat the outer column's setup sequence with their
                // own measure policy. The middle one uses arrangement.k() and the bottom one uses
                // arrangement.d().
                uaa middleModifier = jre.A(companion, null, false, 3, null);
                gh.b horizontalAlignment = alignment.g();
                q19 middlePolicy = pr1.a(arrangement.k(), horizontalAlignment, composer, 54);
                int middleKeyHash = Long.hashCode(rf2.b(composer, 0));
                kj2 middleLocalMap = composer.t();
                uaa middleMaterialized = hh2.e(composer, middleModifier);
                zf6<sg2> middleFactory = node.b();
                if (composer.l() == null) {
                    rf2.d();
                }
                composer.L();
                if (composer.h()) {
                    composer.I(middleFactory);
                } else {
                    composer.u();
                }
                ih2 middleUpdater = nog.c(composer);
                nog.i(middleUpdater, middlePolicy, node.d());
                nog.i(middleUpdater, middleLocalMap, node.f());
                nog.f(middleUpdater, middleKeyHash, node.c());
                nog.g(middleUpdater, node.a());
                nog.i(middleUpdater, middleMaterialized, node.e());
                middleContent.invoke(columnScope, composer, scopeChanged);
                composer.y();
                composer.S();
            }
            dze.a(columnScope.a(companion, 1.0F, true), composer, 0);
            if (bottomContent == null) {
                // Neither bottom branch calls composer.S itself, unlike the middle block. The call
                // after this if/else follows either branch, so it must stay outside it.
                composer.Y(-225716804);
            } else {
                composer.Y(-225716803);
                uaa bottomModifier = jre.A(companion, null, false, 3, null);
                gh.b horizontalAlignment = alignment.g();
                q19 bottomPolicy = pr1.a(arrangement.d(), horizontalAlignment, composer, 54);
                int bottomKeyHash = Long.hashCode(rf2.b(composer, 0));
                kj2 bottomLocalMap = composer.t();
                uaa bottomMaterialized = hh2.e(composer, bottomModifier);
                zf6<sg2> bottomFactory = node.b();
                if (composer.l() == null) {
                    rf2.d();
                }
                composer.L();
                if (composer.h()) {
                    composer.I(bottomFactory);
                } else {
                    composer.u();
                }
                ih2 bottomUpdater = nog.c(composer);
                nog.i(bottomUpdater, bottomPolicy, node.d());
                nog.i(bottomUpdater, bottomLocalMap, node.f());
                nog.f(bottomUpdater, bottomKeyHash, node.c());
                nog.g(bottomUpdater, node.a());
                nog.i(bottomUpdater, bottomMaterialized, node.e());
                bottomContent.invoke(columnScope, composer, scopeChanged);
                composer.y();
            }
            composer.S();
            // Follows the outer column's composer.L call and the contents; the middle and bottom
            // blocks each end with their own composer.y.
            composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng restartStatusScreen(uaa modifier, mhb padding, rg6 topContent, rg6 middleContent,
            rg6 bottomContent, int changed, int defaults, ih2 composer, int ignoredChanged) {
        // Bit 0 is set on the passed changed value before w2d.a; the defaults flags pass through
        // unchanged.
        StatusScreen(modifier, padding, topContent, middleContent, bottomContent, composer, w2d.a(changed | 1),
                defaults);
        return eng.a;
    }

    /**
     * Icon/title/subtitle form built on the three-slot overload. $default bits: 1 modifier, 2
     * padding, 8 titleStyle, 0x10 subtitle, 0x20 subtitleStyle, 0x40 icon, 0x80 iconTint, 0x100
     * iconHeight, 0x200 middleContent, 0x400 bottomContent. The title has no default and must not
     * be null. Ten 3-bit slots plus bit 0 fill 31 bits of $changed, so bottomContent, the eleventh
     * parameter, is tracked in $changed1.
     */
    public static final void StatusScreen_Wu8B24Y(uaa modifier, mhb padding, String title, r0g titleStyle,
            String subtitle, r0g subtitleStyle, elb icon, rp1 iconTint, float iconHeight,
            rg6<? super tr1, ? super ih2, ? super Integer, eng> middleContent,
            rg6<? super tr1, ? super ih2, ? super Integer, eng> bottomContent, ih2 $composer, int $changed,
            int $changed1, int $default) {
        int dirty = $changed;
        po7.h(title, "title");
        // The key -209579838 matches the one given to yh2.q below.
        ih2 composer = $composer.j(-209579838);
        int modifierDefaulted = $default & 1;
        uaa currentModifier;
        if (modifierDefaulted != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.X(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        int paddingDefaulted = $default & 2;
        mhb currentPadding;
        if (paddingDefaulted != 0) {
            dirty |= 0x30;
            currentPadding = padding;
        } else if (($changed & 0x30) == 0) {
            currentPadding = padding;
            dirty |= composer.X(padding) ? 32 : 16;
        } else {
            currentPadding = padding;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.X(title) ? 256 : 128;
        }
        r0g currentTitleStyle;
        if (($changed & 0xc00) == 0) {
            int titleStyleFlag;
            // A defaulted titleStyle records 1024 without calling composer.X.
            if (($default & 8) == 0) {
                currentTitleStyle = titleStyle;
                if (composer.X(titleStyle)) {
                    titleStyleFlag = 2048;
                } else {
                    titleStyleFlag = 1024;
                }
            } else {
                currentTitleStyle = titleStyle;
                titleStyleFlag = 1024;
            }
            dirty |= titleStyleFlag;
        } else {
            currentTitleStyle = titleStyle;
        }
        int subtitleDefaulted = $default & 0x10;
        String currentSubtitle;
        if (subtitleDefaulted != 0) {
            dirty |= 0x6000;
            currentSubtitle = subtitle;
        } else if (($changed & 0x6000) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.X(subtitle) ? 16384 : 8192;
        } else {
            currentSubtitle = subtitle;
        }
        r0g currentSubtitleStyle;
        if (($changed & 0x30000) == 0) {
            currentSubtitleStyle = subtitleStyle;
            // A defaulted subtitleStyle records 65536 without calling composer.X, because its
            // value is only known after defaults are applied.
            dirty |= ($default & 0x20) == 0 && composer.X(subtitleStyle) ? 131072 : 65536;
        } else {
            currentSubtitleStyle = subtitleStyle;
        }
        int iconDefaulted = $default & 0x40;
        int iconFlag = 1572864;
        if (iconDefaulted == 0) {
            if (($changed & 0x180000) == 0) {
                // Bit 0x200000 of the passed slot chooses between composer.H and composer.X for
                // the icon.
                iconFlag = (($changed & 0x200000) == 0 ? composer.X(icon) : composer.H(icon)) ? 1048576 : 524288;
                dirty |= iconFlag;
            }
        } else {
            dirty |= iconFlag;
        }
        if (($changed & 0xc00000) == 0) {
            // A defaulted iconTint likewise records 4194304 without calling composer.X.
            dirty |= ($default & 0x80) == 0 && composer.X(iconTint) ? 8388608 : 4194304;
        }
        int iconHeightDefaulted = $default & 0x100;
        if (iconHeightDefaulted != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= composer.b(iconHeight) ? 67108864 : 33554432;
        }
        int middleDefaulted = $default & 0x200;
        if (middleDefaulted != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= composer.H(middleContent) ? 536870912 : 268435456;
        }
        int bottomDefaulted = $default & 0x400;
        int dirty1;
        if (bottomDefaulted != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.H(bottomContent) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        rp1 currentIconTint;
        elb currentIcon;
        rg6 currentBottom;
        rg6 currentMiddle;
        // The first expression is false only when all ten slots lack their changed bit and bit 0
        // is clear (0x12492493 masked against 0x12492492). The second is false only when the
        // bottomContent slot in dirty1 reads 2.
        if (composer.r((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composer.J();
            // When bit 0 of $changed is set and composer.R() is false, the passed values are kept
            // and no default expression is re-evaluated. The restart path always passes $changed |
            // 1 through w2d.a.
            if (($changed & 1) != 0 && !composer.R()) {
                composer.O();
                if (($default & 8) != 0) {
                    // Clears titleStyle's slot (bits 10-12), the same clearing done when its
                    // default is computed below.
                    dirty &= ~0x1c00;
                }
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if (($default & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22-24, the iconTint slot.
                    dirty &= 0xfe3fffff;
                }
                currentIconTint = iconTint;
                currentMiddle = middleContent;
                currentIcon = icon;
                currentBottom = bottomContent;
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = uaa.a_4;
                }
                if (paddingDefaulted != 0) {
                    currentPadding = ihb.e(xo4.m(0));
                }
                if (($default & 8) != 0) {
                    currentTitleStyle = k09.a.e(composer, k09.b).y();
                    dirty &= ~0x1c00;
                }
                // Reset to null first; a passed bottomContent replaces it at the end of this
                // branch.
                currentBottom = null;
                if (subtitleDefaulted != 0) {
                    currentSubtitle = null;
                }
                if (($default & 0x20) != 0) {
                    currentSubtitleStyle = k09.a.e(composer, k09.b).c();
                    dirty &= ~0x70000;
                }
                if (iconDefaulted != 0) {
                    // A defaulted icon is always null, so a defaulted tint is then null too.
                    currentIcon = null;
                } else {
                    currentIcon = icon;
                }
                if (($default & 0x80) != 0) {
                    // Default tint only applies when an icon is shown
                    if (currentIcon == null) {
                        composer.Y(1289875579);
                        composer.S();
                        currentIconTint = null;
                    } else {
                        composer.Y(457251625);
                        currentIconTint = rp1.a.c(rp1.b, k09.a.a(composer, k09.b).U(), 0, 2, null);
                        composer.S();
                    }
                    dirty &= 0xfe3fffff;
                } else {
                    currentIconTint = iconTint;
                }
                if (iconHeightDefaulted != 0) {
                    // The default icon height is xo4.m(96).
                    iconHeight = xo4.m(96);
                }
                if (middleDefaulted != 0) {
                    currentMiddle = null;
                } else {
                    currentMiddle = middleContent;
                }
                if (bottomDefaulted == 0) {
                    currentBottom = bottomContent;
                }
            }
            composer.z();
            if (yh2.m()) {
                yh2.q(-209579838, dirty, dirty1, "com.jallevo.screen.StatusScreen (StatusScreen.kt:105)");
            }
            // These copies are captured by the header lambda; the current* locals are reassigned
            // above and cannot be captured directly.
            elb contentIcon = currentIcon;
            r0g contentTitleStyle = currentTitleStyle;
            String contentSubtitle = currentSubtitle;
            float contentIconHeight = iconHeight;
            rp1 contentIconTint = currentIconTint;
            r0g contentSubtitleStyle = currentSubtitleStyle;
            StatusScreen(currentModifier, currentPadding,
                    (rg6) ix1.e(1200817093, true,
                    (rg6<tr1, ih2, Integer, eng>) (columnScope, headerComposer, headerChanged) -> statusScreenHeader(
                    contentIcon, title, contentTitleStyle, contentSubtitle, contentIconHeight, contentIconTint,
                    contentSubtitleStyle, columnScope, headerComposer, (int) headerChanged), composer, 54),
                    currentMiddle, currentBottom, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70 | dirty >> 18 & 0x1c00 | dirty1 << 12 & 0xe000, 0);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
            currentIconTint = iconTint;
            currentIcon = icon;
            currentMiddle = middleContent;
            currentBottom = bottomContent;
        }
        r0g restartSubtitleStyle = currentSubtitleStyle;
        String restartSubtitle = currentSubtitle;
        rud scope = composer.m();
        if (scope != null) {
            uaa restartModifier = currentModifier;
            mhb restartPadding = currentPadding;
            r0g restartTitleStyle = currentTitleStyle;
            elb restartIcon = currentIcon;
            rp1 restartIconTint = currentIconTint;
            float restartIconHeight = iconHeight;
            rg6 restartMiddle = currentMiddle;
            rg6 restartBottom = currentBottom;
            // The original $changed, $changed1 and $default are passed again, so on re-entry the
            // defaults are re-derived from the same flags.
            scope.a((restartComposer, restartChanged) -> restartStatusScreenWithIcon(restartModifier,
                    restartPadding, title, restartTitleStyle, restartSubtitle, restartSubtitleStyle, restartIcon,
                    restartIconTint, restartIconHeight, restartMiddle, restartBottom, $changed, $changed1,
                    $default, restartComposer, (int) restartChanged));
        }
    }

    private static final eng statusScreenHeader(elb icon, String title, r0g titleStyle, String subtitle,
            float iconHeight, rp1 iconTint, r0g subtitleStyle, tr1 columnScope, ih2 composer, int changed) {
        po7.h(columnScope, "$this$StatusScreen");
        if ((changed & 6) == 0) {
            changed |= composer.X(columnScope) ? 4 : 2;
        }
        if (composer.r((changed & 0x13) != 18, changed & 1)) {
            if (yh2.m()) {
                yh2.q(1200817093, changed, -1, "com.jallevo.screen.StatusScreen.<anonymous> (StatusScreen.kt:110)");
            }
            // A null icon leaves no image and no padding above the title.
            if (icon == null) {
                composer.Y(759442877);
                composer.S();
            } else {
                composer.Y(759442878);
                uaa.a companion = uaa.a_4;
                // iconPadding is passed in three padding positions around a 0.0F.
                float iconPadding = 16;
                ja7.d(icon, null,
                        columnScope.c(jre.r(ihb.r(companion, xo4.m(iconPadding), 0.0F, xo4.m(iconPadding),
                        xo4.m(iconPadding), 2, null), iconHeight), gh.a_4.g()),
                        null, null, 0.0F, iconTint, composer, elb.l | 0x30, 56);
                composer.S();
            }
            uaa.a companion = uaa.a_4;
            gh.a alignment = gh.a_4;
            // The title gets xo4.m(8) in the fourth padding position, with mask 7 marking the
            // first three as defaulted.
            uaa titleModifier = ihb.r(columnScope.c(companion, alignment.g()), 0.0F, 0.0F, 0.0F, xo4.m(8), 7, null);
            bof.a textAlign = bof.b;
            oyf.j(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, bof.h(textAlign.a()), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 130044);
            // A null subtitle shows nothing under the title.
            if (subtitle == null) {
                composer.Y(760162542);
                composer.S();
            } else {
                composer.Y(760162543);
                long contentColor = composer.p(wp2.a()).x();
                boolean colorChanged = composer.d(contentColor);
                Object remembered = composer.F();
                // Subtitle color is the content color at reduced alpha, remembered per content color
                if (colorChanged || remembered == ih2.a_4.a()) {
                    // 0.38F is the alpha applied to the content color.
                    remembered = pp1.j(pp1.n(contentColor, 0.38F, 0.0F, 0.0F, 0.0F, 14, null));
                    composer.v(remembered);
                }
                long subtitleColor = ((pp1) remembered).x();
                oyf.j(subtitle, columnScope.c(companion, alignment.g()), subtitleColor, null, 0L, null, null, null,
                        0L, null, bof.h(textAlign.a()), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                        130040);
                composer.S();
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng restartStatusScreenWithIcon(uaa modifier, mhb padding, String title, r0g titleStyle,
            String subtitle, r0g subtitleStyle, elb icon, rp1 iconTint, float iconHeight, rg6 middleContent,
            rg6 bottomContent, int changed, int changed1, int defaults, ih2 composer, int ignoredChanged) {
        // Bit 0 is set on changed before w2d.a; changed1 and defaults are passed as received.
        StatusScreen_Wu8B24Y(modifier, padding, title, titleStyle, subtitle, subtitleStyle, icon, iconTint,
                iconHeight, middleContent, bottomContent, composer, w2d.a(changed | 1), w2d.a(changed1), defaults);
        return eng.a;
    }
}
