package com.jallevo.media.ui.gallery;

import com.jallevo.media.ui.explore.screens.MediaExploreMapScreenKt;
import com.jallevo.theme.ColorKt;
import com.jallevo.ui.media.R;
import com.jallevo.util.GradientsKt;
import com.jallevo.widget.ShrinkingTextKt;

import unnamed.ad1;
import unnamed.adc;
import unnamed.aq1;
import unnamed.ate;
import unnamed.av5;
import unnamed.bd2;
import unnamed.bw0;
import unnamed.cd9;
import unnamed.d52;
import unnamed.d74;
import unnamed.dl1;
import unnamed.edc;
import unnamed.ekd;
import unnamed.g18;
import unnamed.gdc;
import unnamed.hfa;
import unnamed.hh0;
import unnamed.hl1;
import unnamed.hw0;
import unnamed.hw7;
import unnamed.hx7;
import unnamed.iaa;
import unnamed.igf;
import unnamed.iw0;
import unnamed.izb;
import unnamed.jl1;
import unnamed.k6b;
import unnamed.ls5;
import unnamed.m28;
import unnamed.m42;
import unnamed.mb6;
import unnamed.mc1;
import unnamed.mqc;
import unnamed.n31;
import unnamed.n42;
import unnamed.ns5;
import unnamed.p62;
import unnamed.q51;
import unnamed.r31;
import unnamed.r51;
import unnamed.rb6;
import unnamed.t00;
import unnamed.t1e;
import unnamed.u31;
import unnamed.ug;
import unnamed.vm0;
import unnamed.vr5;
import unnamed.w31;
import unnamed.wz0;
import unnamed.x32;
import unnamed.x51;
import unnamed.xef;
import unnamed.xqe;
import unnamed.y22;
import unnamed.y64;
import unnamed.zj1;
import unnamed.zrd;

public final class MediaGalleryCardsAdapterKt {
    /**
     * Draws a box holding a map that fills it, a bottom scrim and the Places label. Each parameter
     * owns a slot in dirty: modifier 0x6, state 0x30, onClick 0x180. A slot the caller already
     * filled in changed is kept as is.
     */
    static final void PlacesCard(cd9 modifier, r31 state, vr5<xef> onClick, n42 content, int changed) {
        int dirty = changed;
        n42 $composer = content.i(-1329354895);
        if ((changed & 6) == 0) {
            // The slot gets 4 when W(modifier) is true, else 2. The next two slots follow the same
            // pattern shifted up by 3 bits each (32/16, then 256/128).
            dirty = ($composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.W(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.G(onClick) ? 256 : 128;
        }
        // 0x93 is bit 0 plus the low bit of each slot. The body is skipped only when dirty & 0x93
        // equals 146 (2 | 16 | 128), that is, every slot reads its low value and bit 0 is clear. A
        // slot holding 4, 32 or 256 alone, or bit 0, makes the body run.
        if ($composer.q((dirty & 0x93) != 146, dirty & 1)) {
            if (d52.m()) {
                d52.q(-1329354895, dirty, -1, "com.jallevo.media.ui.gallery.PlacesCard (MediaGalleryCardsAdapter.kt:202)");
            }
            g18 theme = g18.a;
            int themeKey = g18.b;
            cd9 backgroundModifier = ad1.a(modifier, theme.d($composer, themeKey).g());
            ug.a alignment = ug.a_4;
            m28 boxPolicy = bw0.i(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(y22.b($composer, 0));
            p62 current = $composer.s();
            cd9 boxModifier = m42.e($composer, backgroundModifier);
            x32.a factory = x32.e_3;
            vr5<x32> constructor = factory.b();
            if ($composer.k() == null) {
                y22.d();
            }
            $composer.K();
            if ($composer.g()) {
                $composer.H(constructor);
            } else {
                $composer.t();
            }
            n42 boxUpdater = igf.c($composer);
            igf.i(boxUpdater, boxPolicy, factory.d());
            igf.i(boxUpdater, current, factory.f());
            igf.f(boxUpdater, compositeKeyHash, factory.c());
            igf.g(boxUpdater, factory.a());
            igf.i(boxUpdater, boxModifier, factory.e());
            hw0 boxScope = iw0.a;
            cd9.a companion = cd9.a_4;
            cd9 mapModifier = ekd.f(companion, 0.0F, 1, null);
            // Passes state's slot to w31.b. dirty >> 3 moves bits 4-5 (0x30) down to bits 1-2, and
            // & 0xe keeps bits 1-3.
            u31 gmsCameraPositionState = w31.b(state, $composer, dirty >> 3 & 0xe, 0);
            vm0 mapStyle = MediaExploreMapScreenKt.rememberMapBaseStyle(false, $composer, 0, 1);
            iaa iaaDefault = iaa.j.a();
            av5 av5Default = av5.g.a();
            hw7 mapUiSettings = new hw7(null, av5Default, iaaDefault, 1, null);
            // The click handler is rebuilt and stored only when onClick's slot reads 256 or
            // nothing usable is stored yet. Otherwise the stored instance is reused, so the map
            // gets the same callback object across passes.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onMapClick = $composer.E();
            if (onClickChanged != 0 || onMapClick == n42.a_4.a()) {
                onMapClick = (ls5<k6b, d74, mc1>) (point, data) -> PlacesCard$lambda$0$0$0(onClick, point, data);
                $composer.u(onMapClick);
            }
            // The map is emitted first so the scrim box and label follow it inside the outer box.
            hx7.i(mapModifier, mapStyle, gmsCameraPositionState, null, null, null, null, (ls5) onMapClick, null, null,
                    mapUiSettings, null, null, null, null, $composer, u31.g << 6 | 6, 0, 31608);
            // Scrim at the bottom of the map, under the label
            cd9 scrimModifier = hh0.b(boxScope.a(ekd.h(ekd.A(companion, null, false, 3, null), 0.0F, 1, null),
                    alignment.d()), GradientsKt.getBottomScrimBrush(), null, 1.0F, 2, null);
            // The scrim node is built with the same steps as the outer box, in the same order:
            // open, create or reuse, then policy, locals, key hash, factory.a(), and the modifier
            // last.
            m28 scrimPolicy = bw0.i(alignment.o(), false);
            int scrimKeyHash = Long.hashCode(y22.b($composer, 0));
            p62 scrimCurrent = $composer.s();
            cd9 scrimMaterialized = m42.e($composer, scrimModifier);
            vr5<x32> scrimConstructor = factory.b();
            if ($composer.k() == null) {
                y22.d();
            }
            $composer.K();
            if ($composer.g()) {
                $composer.H(scrimConstructor);
            } else {
                $composer.t();
            }
            n42 scrimUpdater = igf.c($composer);
            igf.i(scrimUpdater, scrimPolicy, factory.d());
            igf.i(scrimUpdater, scrimCurrent, factory.f());
            igf.f(scrimUpdater, scrimKeyHash, factory.c());
            igf.g(scrimUpdater, factory.a());
            igf.i(scrimUpdater, scrimMaterialized, factory.e());
            String label = t1e.a(R.string.label_places, $composer, 0);
            // A fixed constant rather than a theme lookup, so the label color does not follow the
            // current theme.
            long textColor = ColorKt.getMd_theme_light_surface();
            ate textStyle = theme.e($composer, themeKey).a();
            // Emitted while the scrim node is still open, so the label is a child of the scrim,
            // aligned the same way and padded by 16.
            xqe.j(label, hfa.n(boxScope.a(companion, alignment.d()), y64.o(16)), textColor, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131064);
            // The first call closes the scrim node and the second closes the outer box, matching
            // the two K() opens.
            $composer.x();
            $composer.x();
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        mqc endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            // Reruns with the captured arguments. izb.a(changed | 1) sets bit 0, which alone is
            // enough to make the body run again.
            endRestartGroup.a((restartComposer, restartChanged) -> PlacesCard$lambda$1(modifier, state, onClick, changed,
                    restartComposer, (int) restartChanged));
        }
    }

    /**
     * Every map click runs onClick and returns Consume. The point and data are ignored.
     */
    private static final mc1 PlacesCard$lambda$0$0$0(vr5 onClick, k6b point, d74 data) {
        onClick.invoke();
        return mc1.Consume;
    }

    private static final xef PlacesCard$lambda$1(cd9 modifier, r31 state, vr5 onClick, int changed, n42 content,
            int restartChanged) {
        PlacesCard(modifier, state, onClick, content, izb.a(changed | 1));
        return xef.a;
    }

    private static final void ExploreMemoriesCardPreview(n42 content, int changed) {
        n42 $composer = content.i(-1678749740);
        if ($composer.q(changed != 0, changed & 1)) {
            if (d52.m()) {
                d52.q(-1678749740, changed, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCardPreview (MediaGalleryCardsAdapter.kt:244)");
            }
            // The preview is 320 x 160. changed 6 fills the modifier slot. defaults 62 (0b111110)
            // sets bits 1-5, so the title, description, button title, tint and onExplore all take
            // their defaults.
            ExploreMemoriesCard_FHprtrg(ekd.t(cd9.a_4, y64.o(320), y64.o(160)), null, null, null, 0L, null, $composer, 6,
                    62);
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        mqc endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, restartChanged) -> ExploreMemoriesCardPreview$lambda$0(changed,
                    restartComposer, (int) restartChanged));
        }
    }

    private static final xef ExploreMemoriesCardPreview$lambda$0(int changed, n42 content, int restartChanged) {
        ExploreMemoriesCardPreview(content, izb.a(changed | 1));
        return xef.a;
    }

    /**
     * A card with an icon, title, description and a button that calls onExplore. Bits of defaults
     * mark omitted arguments: 1 modifier, 2 profileName, 4 memoriesDescription, 8
     * exploreButtonTitle, 0x10 tint, 0x20 onExplore. The parameter slots are 0x6, 0x30, 0x180,
     * 0xc00, 0x6000 and 0x30000.
     */
    private static final void ExploreMemoriesCard_FHprtrg(cd9 modifier, String profileName, String memoriesDescription,
            String exploreButtonTitle, long tint, vr5<xef> onExplore, n42 content, int changed, int defaults) {
        int dirty = changed;
        n42 $composer = content.i(-1653230283);
        int modifierDefault = defaults & 1;
        cd9 modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier fills its slot with 6 and skips the W check.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = ($composer.W(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        String profileName2;
        if ((changed & 0x30) == 0) {
            int titleBits;
            if ((defaults & 2) == 0) {
                profileName2 = profileName;
                if ($composer.W(profileName)) {
                    titleBits = 32;
                } else {
                    titleBits = 16;
                }
            } else {
                profileName2 = profileName;
                // An omitted argument gets the low slot value without a W check, because its real
                // value is only resolved further down.
                titleBits = 16;
            }
            dirty |= titleBits;
        } else {
            profileName2 = profileName;
        }
        String memoriesDescription2;
        if ((changed & 0x180) == 0) {
            int descriptionBits;
            if ((defaults & 4) == 0) {
                memoriesDescription2 = memoriesDescription;
                if ($composer.W(memoriesDescription)) {
                    descriptionBits = 256;
                } else {
                    descriptionBits = 128;
                }
            } else {
                memoriesDescription2 = memoriesDescription;
                descriptionBits = 128;
            }
            dirty |= descriptionBits;
        } else {
            memoriesDescription2 = memoriesDescription;
        }
        String exploreButtonTitle2;
        if ((changed & 0xc00) == 0) {
            int buttonBits;
            if ((defaults & 8) == 0) {
                exploreButtonTitle2 = exploreButtonTitle;
                if ($composer.W(exploreButtonTitle)) {
                    buttonBits = 2048;
                } else {
                    buttonBits = 1024;
                }
            } else {
                exploreButtonTitle2 = exploreButtonTitle;
                buttonBits = 1024;
            }
            dirty |= buttonBits;
        } else {
            exploreButtonTitle2 = exploreButtonTitle;
        }
        if ((changed & 0x6000) == 0) {
            // W is not used for tint; d(tint) decides 16384 or 8192, and only when tint is not
            // defaulted.
            dirty |= (defaults & 0x10) == 0 && $composer.d(tint) ? 16384 : 8192;
        }
        int onExploreDefault = defaults & 0x20;
        vr5 onExplore2;
        if (onExploreDefault != 0) {
            dirty |= 0x30000;
            onExplore2 = onExplore;
        } else if ((changed & 0x30000) == 0) {
            onExplore2 = onExplore;
            dirty |= $composer.G(onExplore) ? 131072 : 65536;
        } else {
            onExplore2 = onExplore;
        }
        // 0x12493 is bit 0 plus the low bit of all six slots. 74898 is 0x12492 =
        // 2|16|128|1024|8192|65536 with bit 0 clear, and only that exact value skips the body.
        if ($composer.q((0x12493 & dirty) != 74898, dirty & 1)) {
            $composer.I();
            // With bit 0 set and Q() false, no default is recomputed. The arguments passed in are
            // used unchanged and only the defaulted slots are cleared. Reruns depend on this,
            // since they pass values that were already resolved.
            if ((changed & 1) != 0 && !$composer.Q()) {
                $composer.N();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Resolves each omitted argument and clears its slot. The string defaults are read
                // from resources on this pass.
                modifier2 = modifierDefault != 0 ? cd9.a_4 : modifier2;
                if ((defaults & 2) != 0) {
                    profileName2 = t1e.a(R.string.label_explore_memories, $composer, 0);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    memoriesDescription2 = t1e.a(R.string.description_no_memories, $composer, 0);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    exploreButtonTitle2 = t1e.a(R.string.label_go_to_memories, $composer, 0);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    tint = $composer.o(bd2.a()).x();
                    dirty &= ~0xe000;
                }
                if (onExploreDefault != 0) {
                    // Default action does nothing
                    Object remembered = $composer.E();
                    // Created and stored once, then reused on later passes, so the default
                    // callback keeps a single instance.
                    if (remembered == n42.a_4.a()) {
                        remembered = (vr5<xef>) () -> ExploreMemoriesCard_FHprtrg$lambda$0$0();
                        $composer.u(remembered);
                    }
                    onExplore2 = (vr5) remembered;
                }
            }
            $composer.y();
            if (d52.m()) {
                d52.q(-1653230283, dirty, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCard (MediaGalleryCardsAdapter.kt:258)");
            }
            q51 cardColors = r51.a.b(zj1.a(R.color.memories_card_color, $composer, 0), 0L, 0L, 0L, $composer,
                    r51.b << 12, 14);
            // These copies are required because tint and the other locals are reassigned above,
            // and Java lambdas capture only effectively final variables.
            long cardTint = tint;
            vr5 cardOnExplore = onExplore2;
            String cardTitle = profileName2;
            String cardDescription = memoriesDescription2;
            String cardButtonTitle = exploreButtonTitle2;
            ns5 cardContent = (ns5<hl1, n42, Integer, xef>) (cardScope, cardComposer,
                    cardChanged) -> ExploreMemoriesCard_FHprtrg$lambda$1(cardTint, cardOnExplore, cardTitle,
                    cardDescription, cardButtonTitle, cardScope, cardComposer, (int) cardChanged);
            // Only the modifier slot (dirty & 0xe) is forwarded to x51.f.
            x51.f(modifier2, null, cardColors, null, null, (ns5) aq1.e(-1811773401, true, cardContent, $composer, 54),
                    $composer, dirty & 0xe | 0x30000, 26);
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        mqc endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            // Captures the resolved values along with the original changed and defaults. Together
            // with bit 0 this sends the rerun through the branch that does not recompute defaults.
            cd9 restartModifier = modifier2;
            String restartTitle = profileName2;
            String restartDescription = memoriesDescription2;
            String restartButtonTitle = exploreButtonTitle2;
            long restartTint = tint;
            vr5 restartOnExplore = onExplore2;
            endRestartGroup.a((restartComposer, restartChanged) -> ExploreMemoriesCard_FHprtrg$lambda$2(restartModifier,
                    restartTitle, restartDescription, restartButtonTitle, restartTint, restartOnExplore, changed,
                    defaults, restartComposer, (int) restartChanged));
        }
    }

    private static final xef ExploreMemoriesCard_FHprtrg$lambda$0$0() {
        return xef.a;
    }

    /**
     * Card body: a row holding a 40 icon and a column given factor 1.0F by edc.b. The column holds
     * the title, a 6 spacer, the description, a spacer given 1.0F by hl1.b, and the button.
     */
    private static final xef ExploreMemoriesCard_FHprtrg$lambda$1(long tint, vr5 onExplore, String profileName,
            String memoriesDescription, String exploreButtonTitle, hl1 $this$Card, n42 $composer, int changed) {
        // Skipped only when changed & 0x11 is exactly 16.
        if ($composer.q((changed & 0x11) != 16, changed & 1)) {
            if (d52.m()) {
                d52.q(-1811773401, changed, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCard.<anonymous> (MediaGalleryCardsAdapter.kt:265)");
            }
            cd9.a companion = cd9.a_4;
            cd9 rowModifier = ekd.f(companion, 0.0F, 1, null);
            ug.a alignment = ug.a_4;
            ug.c verticalAlignment = alignment.l();
            t00 arrangement = t00.a;
            m28 rowPolicy = adc.b(arrangement.j(), verticalAlignment, $composer, 48);
            int rowKeyHash = Long.hashCode(y22.b($composer, 0));
            p62 rowCurrent = $composer.s();
            cd9 rowMaterialized = m42.e($composer, rowModifier);
            x32.a factory = x32.e_3;
            vr5<x32> rowConstructor = factory.b();
            if ($composer.k() == null) {
                y22.d();
            }
            $composer.K();
            if ($composer.g()) {
                $composer.H(rowConstructor);
            } else {
                $composer.t();
            }
            n42 rowUpdater = igf.c($composer);
            igf.i(rowUpdater, rowPolicy, factory.d());
            igf.i(rowUpdater, rowCurrent, factory.f());
            igf.f(rowUpdater, rowKeyHash, factory.c());
            igf.g(rowUpdater, factory.a());
            igf.i(rowUpdater, rowMaterialized, factory.e());
            gdc rowScope = gdc.a;
            float iconPadding = 16;
            float iconTop = y64.o(iconPadding);
            // The icon is padded by 16 on the first three sides passed to hfa.r; the fourth is
            // left at its default.
            cd9 iconModifier = ekd.r(hfa.r(companion, y64.o(iconPadding), iconTop, y64.o(iconPadding), 0.0F, 8, null),
                    y64.o(40));
            mb6.d(n31.a(rb6.c.a), "Card icon", iconModifier, tint, $composer, 48, 0);
            cd9 columnModifier = edc.b(rowScope, companion, 1.0F, false, 2, null);
            m28 columnPolicy = dl1.a(arrangement.e(), alignment.k(), $composer, 6);
            int columnKeyHash = Long.hashCode(y22.b($composer, 0));
            p62 columnCurrent = $composer.s();
            cd9 columnMaterialized = m42.e($composer, columnModifier);
            vr5<x32> columnConstructor = factory.b();
            if ($composer.k() == null) {
                y22.d();
            }
            $composer.K();
            if ($composer.g()) {
                $composer.H(columnConstructor);
            } else {
                $composer.t();
            }
            n42 columnUpdater = igf.c($composer);
            igf.i(columnUpdater, columnPolicy, factory.d());
            igf.i(columnUpdater, columnCurrent, factory.f());
            igf.f(columnUpdater, columnKeyHash, factory.c());
            igf.g(columnUpdater, factory.a());
            igf.i(columnUpdater, columnMaterialized, factory.e());
            hl1 columnScope = jl1.a;
            g18 theme = g18.a;
            int themeKey = g18.b;
            xqe.h(theme.e($composer, themeKey).A(),
                    (ls5) aq1.e(-723161550, true,
                    (ls5<n42, Integer, xef>) (titleComposer, titleChanged) -> ExploreMemoriesCard_FHprtrg$lambda$1$0$0$0(
                    profileName, titleComposer, (int) titleChanged), $composer, 54), $composer, 48);
            zrd.a(ekd.i(companion, y64.o(6)), $composer, 6);
            xqe.h(theme.e($composer, themeKey).c(),
                    (ls5) aq1.e(-1852733079, true,
                    (ls5<n42, Integer, xef>) (descriptionComposer,
                    descriptionChanged) -> ExploreMemoriesCard_FHprtrg$lambda$1$0$0$1(memoriesDescription,
                    descriptionComposer, (int) descriptionChanged), $composer, 54), $composer, 48);
            zrd.a(hl1.b(columnScope, companion, 1.0F, false, 2, null), $composer, 0);
            float buttonTop = y64.o(4);
            float buttonPadding = 8;
            wz0.p(onExplore, columnScope.c(hfa.r(companion, 0.0F, buttonTop, y64.o(buttonPadding), y64.o(buttonPadding),
                    1, null), alignment.j()), false, null, null, null, null, null, null,
                    (ns5) aq1.e(1453454206, true,
                    (ns5<edc, n42, Integer, xef>) (buttonScope, buttonComposer,
                    buttonChanged) -> ExploreMemoriesCard_FHprtrg$lambda$1$0$0$2(exploreButtonTitle, buttonScope,
                    buttonComposer, (int) buttonChanged), $composer, 54), $composer, 805306368, 508);
            // The first call closes the column and the second closes the row, the reverse of the
            // order they were opened.
            $composer.x();
            $composer.x();
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        return xef.a;
    }

    private static final xef ExploreMemoriesCard_FHprtrg$lambda$1$0$0$0(String profileName, n42 $composer, int changed) {
        if ($composer.q((changed & 3) != 2, changed & 1)) {
            if (d52.m()) {
                d52.q(-723161550, changed, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaGalleryCardsAdapter.kt:284)");
            }
            cd9.a companion = cd9.a_4;
            float padding = 16;
            ShrinkingTextKt.ShrinkingText_yrwZFoE(profileName, 1,
                    hfa.r(companion, 0.0F, y64.o(padding), y64.o(padding), 0.0F, 9, null), null, 0L, $composer, 432, 24);
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        return xef.a;
    }

    private static final xef ExploreMemoriesCard_FHprtrg$lambda$1$0$0$1(String memoriesDescription, n42 $composer,
            int changed) {
        if ($composer.q((changed & 3) != 2, changed & 1)) {
            if (d52.m()) {
                d52.q(-1852733079, changed, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaGalleryCardsAdapter.kt:290)");
            }
            ShrinkingTextKt.ShrinkingText_yrwZFoE(memoriesDescription, 4,
                    hfa.r(cd9.a_4, 0.0F, 0.0F, y64.o(16), 0.0F, 11, null), null, 0L, $composer, 432, 24);
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        return xef.a;
    }

    private static final xef ExploreMemoriesCard_FHprtrg$lambda$1$0$0$2(String exploreButtonTitle, edc $this$TextButton,
            n42 $composer, int changed) {
        if ($composer.q((changed & 0x11) != 16, changed & 1)) {
            if (d52.m()) {
                d52.q(1453454206, changed, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaGalleryCardsAdapter.kt:301)");
            }
            xqe.j(exploreButtonTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 262142);
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        return xef.a;
    }

    private static final xef ExploreMemoriesCard_FHprtrg$lambda$2(cd9 modifier, String profileName,
            String memoriesDescription, String exploreButtonTitle, long tint, vr5 onExplore, int changed, int defaults,
            n42 content, int restartChanged) {
        ExploreMemoriesCard_FHprtrg(modifier, profileName, memoriesDescription, exploreButtonTitle, tint, onExplore,
                content, izb.a(changed | 1), defaults);
        return xef.a;
    }

    /**
     * Public entry point to the private ExploreMemoriesCard_FHprtrg. All arguments, including
     * changed and defaults, are passed through unchanged.
     */
    public static final void _access$ExploreMemoriesCard_FHprtrg(cd9 modifier, String profileName,
            String memoriesDescription, String exploreButtonTitle, long tint, vr5 onExplore, n42 content, int changed,
            int defaults) {
        ExploreMemoriesCard_FHprtrg(modifier, profileName, memoriesDescription, exploreButtonTitle, tint, onExplore,
                content, changed, defaults);
    }
}
