/*
 * Builds two Compose cards for the media gallery: a places card that shows a MapLibre map at a
 * given camera position with a gradient scrim and a label along its bottom, and an
 * explore-memories card with an icon, a title, a description and a text button. Each composable
 * opens a restart group and folds its arguments into a dirty bitmask. In that mask, bit 0 is a
 * force flag and each parameter then takes three bits, where 4 (shifted to its slot) means changed
 * and 2 means unchanged. The body is skipped when every slot reports unchanged. Layout nodes are
 * emitted by hand: the node is opened, created or reused, given its measure policy, locals, key
 * hash and modifier, filled with children, then closed with endNode. Before returning, each
 * composable registers a restart lambda that calls it again with its arguments and with bit 0 of
 * changed set.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.media.ui.explore.screens.MediaExploreMapScreenKt;
import com.jallevo.theme.ColorKt;
import com.jallevo.ui.media.R;
import com.jallevo.util.GradientsKt;
import com.jallevo.widget.ShrinkingTextKt;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import dev.sargunv.maplibrecompose.core.GestureOptions;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import dev.sargunv.maplibrecompose.core.MapOptions;
import dev.sargunv.maplibrecompose.compose.MaplibreMapKt;
import dev.sargunv.maplibrecompose.core.OrnamentOptions;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import io.github.dellisd.spatialk.geojson.Position;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.IconKt;
import dev.sargunv.maplibrecompose.compose.ClickResult;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.icons.outlined.CameraAltKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.CardColors;
import dev.sargunv.maplibrecompose.core.CameraPosition;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import dev.sargunv.maplibrecompose.compose.CameraState;
import androidx.compose.ui.Alignment;
import dev.sargunv.maplibrecompose.core.BaseStyle;
import kotlin.jvm.functions.Function0;
import dev.sargunv.maplibrecompose.compose.CameraStateKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.CardKt;
import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class MediaGalleryCardsAdapterKt {
    /**
     * Draws a clipped box holding a MapLibre map positioned by state, with a bottom scrim box
     * holding the places label; a tap on the map calls onClick. changed carries what the caller
     * already knows about each argument, and a slot left at zero is checked here against the
     * composer's stored value.
     */
    static final void PlacesCard(Modifier modifier, CameraPosition state, Function0<Unit> onClick, Composer content, int changed) {
        int dirty = changed;
        Composer $composer = content.startRestartGroup(-1329354895);
        // A zero modifier slot means the caller did not know whether the modifier changed, so the
        // composer compares it; for example changed=0 with a new modifier gives dirty=4, and with
        // the same modifier dirty=2.
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // changedInstance compares by reference, so a caller that builds a new lambda on every
            // recomposition is always seen as changed, and onMapClick is rebuilt each time.
            dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low 'unchanged' bit of the three slots, and the body is
        // skipped only at 146 (2+16+128). For example dirty=0x94 (modifier 4, state 16, onClick
        // 128) masks to 0x90, so the body runs.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1329354895, dirty, -1, "com.jallevo.media.ui.gallery.PlacesCard (MediaGalleryCardsAdapter.kt:202)");
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // The caller's modifier is clipped to the theme's medium shape, so the map and the
            // scrim are cut to the same rounded outline.
            Modifier backgroundModifier = ClipKt.clip(modifier, theme.getShapes($composer, themeKey).getMedium());
            Alignment.Companion alignment = Alignment.Companion;
            // Top-start box that does not pass minimum constraints on to its children; the map and
            // the scrim are its two children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap current = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, backgroundModifier);
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = factory.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // at this position is reused and only updated.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // set-impl writes a property when the node is new or the value differs from the one
            // stored; init-impl runs only when the node is created.
            Composer boxUpdater = Updater.constructor-impl($composer);
            Updater.set-impl(boxUpdater, boxPolicy, factory.getSetMeasurePolicy());
            Updater.set-impl(boxUpdater, current, factory.getSetResolvedCompositionLocals());
            Updater.set-impl(boxUpdater, compositeKeyHash, factory.getSetCompositeKeyHash());
            Updater.init-impl(boxUpdater, factory.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(boxUpdater, boxModifier, factory.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The map takes the box's full constraints, so the card's size comes from what the
            // caller's modifier allows.
            Modifier mapModifier = SizeKt.fillMaxSize$default(companion, 0.0F, 1, null);
            // Passes state's slot to CameraStateKt.rememberCameraState. dirty >> 3 moves bits 4-5 (0x30) down to bits 1-2, and
            // & 0xe keeps bits 1-3.
            CameraState gmsCameraPositionState = CameraStateKt.rememberCameraState(state, $composer, dirty >> 3 & 0xe, 0);
            BaseStyle mapStyle = MediaExploreMapScreenKt.rememberMapBaseStyle(false, $composer, 0, 1);
            // Every gesture and ornament option is disabled, so the user cannot move the map and
            // no on-map controls are shown; taps still reach onMapClick.
            OrnamentOptions iaaDefault = OrnamentOptions.Companion.getAllDisabled();
            GestureOptions av5Default = GestureOptions.Companion.getAllDisabled();
            MapOptions mapUiSettings = new MapOptions(null, av5Default, iaaDefault, 1, null);
            // The onClick slot (bits 7-9) equals 256 only when onClick was reported as a new
            // instance. In that case, or when nothing has been remembered yet, a handler capturing
            // the current onClick is built and stored. Otherwise the stored handler is reused,
            // since the onClick it holds is still the same reference.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onMapClick = $composer.rememberedValue();
            if (onClickChanged != 0 || onMapClick == Composer.Companion.getEmpty()) {
                onMapClick = (Function2<Position, DpOffset, ClickResult>) (point, data) -> PlacesCard$lambda$0$0$0(onClick, point, data);
                $composer.updateRememberedValue(onMapClick);
            }
            // The camera state comes from rememberCameraState(state), so the map opens at the
            // given position; the click handler is the remembered onMapClick.
            MaplibreMapKt.MaplibreMap(mapModifier, mapStyle, gmsCameraPositionState, null, null, null, null, (Function2) onMapClick, null, null,
                    mapUiSettings, null, null, null, null, $composer, CameraState.$stable << 6 | 6, 0, 31608);
            // Scrim at the bottom of the map, under the label
            Modifier scrimModifier = BackgroundKt.background$default(boxScope.align(SizeKt.fillMaxWidth$default(SizeKt.wrapContentHeight$default(companion, null, false, 3, null), 0.0F, 1, null),
                    alignment.getBottomStart()), GradientsKt.getBottomScrimBrush(), null, 1.0F, 2, null);
            // The scrim node is built with the same steps as the outer box, in the same order:
            // open, create or reuse, then policy, locals, key hash, factory.getApplyOnDeactivatedNodeAssertion(), and the modifier
            // last.
            MeasurePolicy scrimPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int scrimKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap scrimCurrent = $composer.getCurrentCompositionLocalMap();
            // The scrim wraps its content height, fills the width, is aligned to the bottom start
            // of the outer box, and is painted with GradientsKt.getBottomScrimBrush at full alpha.
            Modifier scrimMaterialized = ComposedModifierKt.materializeModifier($composer, scrimModifier);
            Function0<ComposeUiNode> scrimConstructor = factory.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(scrimConstructor);
            } else {
                $composer.useNode();
            }
            Composer scrimUpdater = Updater.constructor-impl($composer);
            Updater.set-impl(scrimUpdater, scrimPolicy, factory.getSetMeasurePolicy());
            Updater.set-impl(scrimUpdater, scrimCurrent, factory.getSetResolvedCompositionLocals());
            Updater.set-impl(scrimUpdater, scrimKeyHash, factory.getSetCompositeKeyHash());
            Updater.init-impl(scrimUpdater, factory.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(scrimUpdater, scrimMaterialized, factory.getSetModifier());
            // The label is read from R.string.label_places and drawn in bodyLarge with the light
            // theme's surface colour, which is a fixed value whatever the current theme.
            String label = StringResources_androidKt.stringResource(R.string.label_places, $composer, 0);
            long textColor = ColorKt.getMd_theme_light_surface();
            TextStyle textStyle = theme.getTypography($composer, themeKey).getBodyLarge();
            // The label is a child of the scrim box, aligned to its bottom start with 16 dp on
            // every side, so the scrim's height is the text height plus 32 dp.
            TextKt.Text(label, PaddingKt.padding-3ABfNKs(boxScope.align(companion, alignment.getBottomStart()), Dp.constructor-impl(16)), textColor, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131064);
            // The first endNode closes the scrim box and the second closes the outer box; together
            // they pair with the two startReusableNode calls so that nodes keep the right parents.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no rerun was forced, so the composer keeps the group's earlier
            // output.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the lambda registered on
        // it reruns PlacesCard with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns with the captured arguments. RecomposeScopeImplKt.updateChangedFlags(changed | 1) sets bit 0, which alone is
            // enough to make the body run again.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> PlacesCard$lambda$1(modifier, state, onClick, changed,
                    restartComposer, (int) restartChanged));
        }
    }

    /**
     * Map click handler: ignores the tapped position and offset, calls onClick and returns
     * ClickResult.Consume to mark the click as handled.
     */
    private static final ClickResult PlacesCard$lambda$0$0$0(Function0 onClick, Position point, DpOffset data) {
        onClick.invoke();
        return ClickResult.Consume;
    }

    /**
     * restartChanged is ignored; the flags are rebuilt from the original changed.
     */
    private static final Unit PlacesCard$lambda$1(Modifier modifier, CameraPosition state, Function0 onClick, int changed, Composer content,
            int restartChanged) {
        PlacesCard(modifier, state, onClick, content, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void ExploreMemoriesCardPreview(Composer content, int changed) {
        Composer $composer = content.startRestartGroup(-1678749740);
        // With no parameters, changed != 0 by itself decides whether the body must run.
        if ($composer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1678749740, changed, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCardPreview (MediaGalleryCardsAdapter.kt:244)");
            }
            // Defaults mask 62 (2+4+8+16+32) marks every parameter except modifier as defaulted.
            // Title, description and button text therefore come from resources, tint from
            // LocalContentColor, and the action is a no-op. changed=6 fills the modifier slot, so
            // the card does not compare the modifier itself.
            ExploreMemoriesCard_FHprtrg(SizeKt.size-VpY3zN4(Modifier.Companion, Dp.constructor-impl(320), Dp.constructor-impl(160)), null, null, null, 0L, null, $composer, 6,
                    62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> ExploreMemoriesCardPreview$lambda$0(changed,
                    restartComposer, (int) restartChanged));
        }
    }

    /**
     * Same restart pattern: the flags are rebuilt from the original changed with bit 0 set.
     */
    private static final Unit ExploreMemoriesCardPreview$lambda$0(int changed, Composer content, int restartChanged) {
        ExploreMemoriesCardPreview(content, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * defaults holds one bit per parameter, in order: 1 modifier, 2 profileName, 4
     * memoriesDescription, 8 exploreButtonTitle, 0x10 tint, 0x20 onExplore. A set bit means the
     * value passed is only a placeholder, and the defaults block below replaces it.
     */
    private static final void ExploreMemoriesCard_FHprtrg(Modifier modifier, String profileName, String memoriesDescription,
            String exploreButtonTitle, long tint, Function0<Unit> onExplore, Composer content, int changed, int defaults) {
        int dirty = changed;
        Composer $composer = content.startRestartGroup(-1653230283);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // A defaulted modifier gets both slot bits (6) and is never compared; its actual value is
        // chosen in the defaults block.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        String profileName2;
        if ((changed & 0x30) == 0) {
            int titleBits;
            // A defaulted title is not compared and is marked unchanged (16); an explicit title
            // gets 32 if the composer sees a change. The description and button-text slots follow
            // the same rule with 128/256 and 1024/2048.
            if ((defaults & 2) == 0) {
                profileName2 = profileName;
                if ($composer.changed(profileName)) {
                    titleBits = 32;
                } else {
                    titleBits = 16;
                }
            } else {
                profileName2 = profileName;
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
                if ($composer.changed(memoriesDescription)) {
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
                if ($composer.changed(exploreButtonTitle)) {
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
            // Tint slot: 16384 when the tint is explicit and differs from the stored value,
            // otherwise 8192. A defaulted tint, for instance, always gets 8192.
            dirty |= (defaults & 0x10) == 0 && $composer.changed(tint) ? 16384 : 8192;
        }
        int onExploreDefault = defaults & 0x20;
        Function0 onExplore2;
        if (onExploreDefault != 0) {
            // A defaulted onExplore sets both of its slot bits (0x30000) and is not compared.
            dirty |= 0x30000;
            onExplore2 = onExplore;
        } else if ((changed & 0x30000) == 0) {
            onExplore2 = onExplore;
            dirty |= $composer.changedInstance(onExplore) ? 131072 : 65536;
        } else {
            onExplore2 = onExplore;
        }
        // Mask 0x12493 keeps bit 0 and the 'unchanged' bit of all six slots. The body is skipped
        // only at 74898 (2+16+128+1024+8192+65536), that is, when every slot is unchanged and bit
        // 0 is clear.
        if ($composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Default values are resolved in a group of their own, so a restart can skip computing
            // them again.
            $composer.startDefaults();
            // On a restart (bit 0 of changed set) while defaults are still valid, the defaults
            // group is skipped and the arguments are used as passed. Those arguments are the
            // values the restart lambda captured after defaults were filled in.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Slots of defaulted parameters are reset to zero, since the value in use did
                    // not come from the caller.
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
                // On first composition, or when defaults have been invalidated, each defaulted
                // argument is replaced. For example defaults=62 keeps the modifier, reads three
                // strings, takes LocalContentColor and uses the remembered no-op.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 2) != 0) {
                    profileName2 = StringResources_androidKt.stringResource(R.string.label_explore_memories, $composer, 0);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    memoriesDescription2 = StringResources_androidKt.stringResource(R.string.description_no_memories, $composer, 0);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    exploreButtonTitle2 = StringResources_androidKt.stringResource(R.string.label_go_to_memories, $composer, 0);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // tint takes the LocalContentColor in effect at this point of the composition.
                    tint = $composer.consume(ContentColorKt.getLocalContentColor()).unbox-impl();
                    dirty &= ~0xe000;
                }
                if (onExploreDefault != 0) {
                    // Default action does nothing
                    Object remembered = $composer.rememberedValue();
                    // The no-op is built only while the slot is empty, so the same instance is
                    // reused on every recomposition and never looks like a new onExplore to the
                    // card's children.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> ExploreMemoriesCard_FHprtrg$lambda$0$0();
                        $composer.updateRememberedValue(remembered);
                    }
                    onExplore2 = (Function0) remembered;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1653230283, dirty, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCard (MediaGalleryCardsAdapter.kt:258)");
            }
            // Only the container colour is set, from R.color.memories_card_color.
            CardColors cardColors = CardDefaults.INSTANCE.cardColors-ro_MJ88(ColorResources_androidKt.colorResource(R.color.memories_card_color, $composer, 0), 0L, 0L, 0L, $composer,
                    CardDefaults.$stable << 12, 14);
            // The resolved values are copied into final locals because the card-content lambda
            // captures them, and the originals are reassigned above.
            long cardTint = tint;
            Function0 cardOnExplore = onExplore2;
            String cardTitle = profileName2;
            String cardDescription = memoriesDescription2;
            String cardButtonTitle = exploreButtonTitle2;
            Function3 cardContent = (Function3<ColumnScope, Composer, Integer, Unit>) (cardScope, cardComposer,
                    cardChanged) -> ExploreMemoriesCard_FHprtrg$lambda$1(cardTint, cardOnExplore, cardTitle,
                    cardDescription, cardButtonTitle, cardScope, cardComposer, (int) cardChanged);
            // Only the modifier slot (dirty & 0xe) is forwarded to CardKt.Card.
            CardKt.Card(modifier2, null, cardColors, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1811773401, true, cardContent, $composer, 54),
                    $composer, dirty & 0xe | 0x30000, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved values together with the original changed
            // and defaults, so a rerun takes the skip path in the defaults block unless defaults
            // were invalidated.
            Modifier restartModifier = modifier2;
            String restartTitle = profileName2;
            String restartDescription = memoriesDescription2;
            String restartButtonTitle = exploreButtonTitle2;
            long restartTint = tint;
            Function0 restartOnExplore = onExplore2;
            endRestartGroup.updateScope((restartComposer, restartChanged) -> ExploreMemoriesCard_FHprtrg$lambda$2(restartModifier,
                    restartTitle, restartDescription, restartButtonTitle, restartTint, restartOnExplore, changed,
                    defaults, restartComposer, (int) restartChanged));
        }
    }

    /**
     * No-op used as the default onExplore.
     */
    private static final Unit ExploreMemoriesCard_FHprtrg$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Card body: a row holding a 40 icon and a column given factor 1.0F by RowScope.weight. The column holds
     * the title, a 6 spacer, the description, a spacer given 1.0F by ColumnScope.weight, and the button.
     */
    private static final Unit ExploreMemoriesCard_FHprtrg$lambda$1(long tint, Function0 onExplore, String profileName,
            String memoriesDescription, String exploreButtonTitle, ColumnScope $this$Card, Composer $composer, int changed) {
        // Skipped only when changed & 0x11 equals 16, that is, bit 4 set and bit 0 clear.
        if ($composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1811773401, changed, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCard.<anonymous> (MediaGalleryCardsAdapter.kt:265)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the card, places its children from the start edge and aligns them to
            // the top.
            Modifier rowModifier = SizeKt.fillMaxSize$default(companion, 0.0F, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getTop();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowCurrent = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = factory.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowConstructor);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.constructor-impl($composer);
            Updater.set-impl(rowUpdater, rowPolicy, factory.getSetMeasurePolicy());
            Updater.set-impl(rowUpdater, rowCurrent, factory.getSetResolvedCompositionLocals());
            Updater.set-impl(rowUpdater, rowKeyHash, factory.getSetCompositeKeyHash());
            Updater.init-impl(rowUpdater, factory.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(rowUpdater, rowMaterialized, factory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float iconPadding = 16;
            float iconTop = Dp.constructor-impl(iconPadding);
            // The icon is padded by 16 on the first three sides passed to PaddingKt.padding; the fourth is
            // left at its default.
            Modifier iconModifier = SizeKt.size-3ABfNKs(PaddingKt.padding-qDBjuR0$default(companion, Dp.constructor-impl(iconPadding), iconTop, Dp.constructor-impl(iconPadding), 0.0F, 8, null),
                    Dp.constructor-impl(40));
            // The icon is drawn in the resolved tint, and its content description is the fixed
            // text "Card icon".
            IconKt.Icon(CameraAltKt.getCameraAlt(Icons.Outlined.INSTANCE), "Card icon", iconModifier, tint, $composer, 48, 0);
            // A weight of 1 gives the column all the row width left after the icon.
            Modifier columnModifier = RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
            // The column places its children with a centred vertical arrangement and aligns them
            // to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getStart(), $composer, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnCurrent = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0<ComposeUiNode> columnConstructor = factory.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnConstructor);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.constructor-impl($composer);
            Updater.set-impl(columnUpdater, columnPolicy, factory.getSetMeasurePolicy());
            Updater.set-impl(columnUpdater, columnCurrent, factory.getSetResolvedCompositionLocals());
            Updater.set-impl(columnUpdater, columnKeyHash, factory.getSetCompositeKeyHash());
            Updater.init-impl(columnUpdater, factory.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(columnUpdater, columnMaterialized, factory.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // titleMedium becomes LocalTextStyle inside the title lambda; the description gets
            // bodyMedium the same way below.
            TextKt.ProvideTextStyle(theme.getTypography($composer, themeKey).getTitleMedium(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-723161550, true,
                    (Function2<Composer, Integer, Unit>) (titleComposer, titleChanged) -> ExploreMemoriesCard_FHprtrg$lambda$1$0$0$0(
                    profileName, titleComposer, (int) titleChanged), $composer, 54), $composer, 48);
            SpacerKt.Spacer(SizeKt.height-3ABfNKs(companion, Dp.constructor-impl(6)), $composer, 6);
            TextKt.ProvideTextStyle(theme.getTypography($composer, themeKey).getBodyMedium(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1852733079, true,
                    (Function2<Composer, Integer, Unit>) (descriptionComposer,
                    descriptionChanged) -> ExploreMemoriesCard_FHprtrg$lambda$1$0$0$1(memoriesDescription,
                    descriptionComposer, (int) descriptionChanged), $composer, 54), $composer, 48);
            // This spacer takes the column's leftover height, which pushes the button to the
            // bottom.
            SpacerKt.Spacer(ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), $composer, 0);
            float buttonTop = Dp.constructor-impl(4);
            float buttonPadding = 8;
            // The button is aligned to the column's end edge with 4 dp top, 8 dp end and 8 dp
            // bottom padding; padding mask 1 leaves the start side at its default.
            ButtonKt.TextButton(onExplore, columnScope.align(PaddingKt.padding-qDBjuR0$default(companion, 0.0F, buttonTop, Dp.constructor-impl(buttonPadding), Dp.constructor-impl(buttonPadding),
                    1, null), alignment.getEnd()), false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1453454206, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, buttonComposer,
                    buttonChanged) -> ExploreMemoriesCard_FHprtrg$lambda$1$0$0$2(exploreButtonTitle, buttonScope,
                    buttonComposer, (int) buttonChanged), $composer, 54), $composer, 805306368, 508);
            // The column node is closed first, then the row node, in the reverse of the order they
            // were opened.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ExploreMemoriesCard_FHprtrg$lambda$1$0$0$0(String profileName, Composer $composer, int changed) {
        // Runs unless changed & 3 equals 2, that is, unchanged with bit 0 clear; the same test
        // guards the description lambda.
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-723161550, changed, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaGalleryCardsAdapter.kt:284)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float padding = 16;
            // Padding mask 9 (1+8) leaves start and bottom at their defaults, so the title gets 16
            // dp top and end padding. The second argument here is 1, where the description passes
            // 4.
            ShrinkingTextKt.ShrinkingText_yrwZFoE(profileName, 1,
                    PaddingKt.padding-qDBjuR0$default(companion, 0.0F, Dp.constructor-impl(padding), Dp.constructor-impl(padding), 0.0F, 9, null), null, 0L, $composer, 432, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ExploreMemoriesCard_FHprtrg$lambda$1$0$0$1(String memoriesDescription, Composer $composer,
            int changed) {
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1852733079, changed, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaGalleryCardsAdapter.kt:290)");
            }
            // Padding mask 11 (1+2+8) sets only the end side, to 16 dp.
            ShrinkingTextKt.ShrinkingText_yrwZFoE(memoriesDescription, 4,
                    PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0F, 0.0F, Dp.constructor-impl(16), 0.0F, 11, null), null, 0L, $composer, 432, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ExploreMemoriesCard_FHprtrg$lambda$1$0$0$2(String exploreButtonTitle, RowScope $this$TextButton,
            Composer $composer, int changed) {
        if ($composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1453454206, changed, -1,
                        "com.jallevo.media.ui.gallery.ExploreMemoriesCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaGalleryCardsAdapter.kt:301)");
            }
            // Button label showing exploreButtonTitle; every other argument is passed as zero or
            // null.
            TextKt.Text(exploreButtonTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns the card with the captured resolved values and the original defaults
     * mask, with bit 0 of changed set.
     */
    private static final Unit ExploreMemoriesCard_FHprtrg$lambda$2(Modifier modifier, String profileName,
            String memoriesDescription, String exploreButtonTitle, long tint, Function0 onExplore, int changed, int defaults,
            Composer content, int restartChanged) {
        ExploreMemoriesCard_FHprtrg(modifier, profileName, memoriesDescription, exploreButtonTitle, tint, onExplore,
                content, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the private card; changed and defaults are passed through untouched, so
     * outside callers must build those masks themselves.
     */
    public static final void _access$ExploreMemoriesCard_FHprtrg(Modifier modifier, String profileName,
            String memoriesDescription, String exploreButtonTitle, long tint, Function0 onExplore, Composer content, int changed,
            int defaults) {
        ExploreMemoriesCard_FHprtrg(modifier, profileName, memoriesDescription, exploreButtonTitle, tint, onExplore,
                content, changed, defaults);
    }
}
