/*
 * Compose UI for an intro screen that asks the user to start a media migration scan or dismiss it.
 * MediaMigrationIntroScreen builds a Scaffold: its bottom bar holds a filled start button and a
 * text dismiss button, and its content is a centered, scrollable column with a title, a subtitle
 * and a splash image. One ScrollState drives the content's vertical scroll and also feeds the
 * ScrollSource handed to the bottom bar. Each composable works the same way: it folds change
 * checks into a dirty mask from the caller's $changed, then runs or skips its body, then registers
 * a restart lambda that calls it again with the force bit set.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollSource;
import com.jallevo.theme.PCloudMaterialThemeKt;
import com.jallevo.ui.autoupload.R;

import androidx.compose.material3.AppBarKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class MediaUploadMigrationIntroScreenKt {
  /**
   * Preview with no parameters of its own: it renders a stored composable lambda inside the app's
   * Material 3 theme, passing false as the theme's first argument.
   */
  private static final void MediaMigrationIntroScreenWidePreview(Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(752773262);
    // With no parameters, any nonzero $changed forces the body to run; with zero, the composer
    // decides from its own skipping state.
    if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(752773262, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreenWidePreview (MediaUploadMigrationIntroScreen.kt:52)");
      }

      PCloudMaterialThemeKt.PCloudMaterial3Theme(false, ComposableSingletons$MediaUploadMigrationIntroScreenKt.INSTANCE.getLambda$_1391566050$autoupload_release(), $composer2, 48, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }

    // Register the restart callback so the preview can be recomposed.
    ScopeUpdateScope $composer3 = $composer2.endRestartGroup();
    // endRestartGroup returns null when the group read nothing that could invalidate it, so no
    // restart lambda is needed then.
    if ($composer3 != null) {
      $composer3.updateScope((composer, force) -> MediaMigrationIntroScreenWidePreview$lambda$0($changed, composer, force));
    }
  }

  /**
   * ORing in 1 sets the force bit, so the restarted call runs its body instead of skipping;
   * updateChangedFlags adjusts the other flag bits for a restart.
   */
  private static final Unit MediaMigrationIntroScreenWidePreview$lambda$0(int $changed, Composer $composer, int $force) {
    MediaMigrationIntroScreenWidePreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Same pattern as the wide preview, with a different stored lambda as the themed content.
   */
  private static final void MediaMigrationIntroScreenPreview(Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(1358997531);
    if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1358997531, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreenPreview (MediaUploadMigrationIntroScreen.kt:40)");
      }

      PCloudMaterialThemeKt.PCloudMaterial3Theme(false, ComposableSingletons$MediaUploadMigrationIntroScreenKt.INSTANCE.getLambda$1291086507$autoupload_release(), $composer2, 48, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }

    ScopeUpdateScope $composer3 = $composer2.endRestartGroup();
    if ($composer3 != null) {
      $composer3.updateScope((composer, force) -> MediaMigrationIntroScreenPreview$lambda$0($changed, composer, force));
    }
  }

  private static final Unit MediaMigrationIntroScreenPreview$lambda$0(int $changed, Composer $composer, int $force) {
    MediaMigrationIntroScreenPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * The two callbacks travel down through the bottom bar lambda to
   * MediaUploadMigrationIntroButtons, where onStartMediaMigrationScan becomes the filled button's
   * click and onDismiss the text button's click.
   */
  public static final void MediaMigrationIntroScreen(final boolean hasPermission, final Function0<Unit> onStartMediaMigrationScan, final Function0<Unit> onDismiss, Composer $composer, final int $changed) {
    int $dirty;
    Modifier $this$MediaMigrationIntroScreen_u24lambda_u240;
    Composer $composer2 = $composer.startRestartGroup(471751571);
    // $changed gives each parameter three bits after the force bit; the second parameter's slot is
    // mask 48, where 16 means unchanged and 32 changed. Only when the caller left the slot empty
    // does changedInstance compare the lambda instance with the last composition; the caller's
    // bits are then ORed in.
    if (($changed & 48) == 0) {
      if ($composer2.changedInstance(onStartMediaMigrationScan)) {
        $dirty = 32;
      } else {
        $dirty = 16;
      }
      $dirty |= $changed;
    } else {
      $dirty = $changed;
    }

    // Same check for onDismiss in the third slot, mask 384: 128 means unchanged, 256 changed.
    if (($changed & 384) == 0) {
      $dirty |= $composer2.changedInstance(onDismiss) ? 256 : 128;
    }

    // Mask 145 takes the force bit plus the unchanged bits of both callbacks; only a result of
    // exactly 144 (16|128, force clear) lets the body skip, and any other result runs it.
    if ($composer2.shouldExecute(($dirty & 145) != 144, $dirty & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(471751571, $dirty, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreen (MediaUploadMigrationIntroScreen.kt:67)");
      }

      $this$MediaMigrationIntroScreen_u24lambda_u240 = Modifier.Companion;
      // The same ScrollState, starting at offset 0, drives the content's verticalScroll and is
      // wrapped into the ScrollSource passed to the bottom bar, which links the two.
      ScrollState scrollState = ScrollKt.rememberScrollState(0, $composer2, 0, 1);
      // The variable holds the TopAppBarState, with all offsets at zero, that backs the pinned
      // scroll behavior below.
      TopAppBarState endPadding = AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, $composer2, 0, 7);
      ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(scrollState, $composer2, 0);
      // The variable holds the pinned scroll behavior; its nestedScrollConnection is attached to
      // the Scaffold's modifier, so nested scroll events from the content pass through it.
      TopAppBarScrollBehavior scaffoldState = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(endPadding, null, $composer2, TopAppBarDefaults.$stable << 6, 2);
      // The variable holds the system bar insets, which are passed as the Scaffold's content
      // window insets, so the contentPadding given to the content lambda leaves room for the
      // status and navigation bars.
      WindowInsets snackbarHostState = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, $composer2, 6);
      // The third argument fills the bottom bar slot with lambda$0 and the last one supplies the
      // content lambda$1; rememberComposableLambda keeps each lambda stable across recompositions
      // under its own key.
      ScaffoldKt.Scaffold-TvnljyQ(NestedScrollModifierKt.nestedScroll$default($this$MediaMigrationIntroScreen_u24lambda_u240, scaffoldState.getNestedScrollConnection(), null, 2, null), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1359118040, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> MediaMigrationIntroScreen$lambda$0(scrollSource, onStartMediaMigrationScan, onDismiss, composer, changed), $composer2, 54), null, null, 0, 0L, 0L, snackbarHostState, (Function3) ComposableLambdaKt.rememberComposableLambda(-1915768670, true, (Function3<PaddingValues, Composer, Integer, Unit>) (contentPadding, composer, changed) -> MediaMigrationIntroScreen$lambda$1(scrollState, contentPadding, composer, changed), $composer2, 54), $composer2, 805306752, 250);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }

    ScopeUpdateScope $composer3 = $composer2.endRestartGroup();
    if ($composer3 != null) {
      // The restart lambda passes every original argument back unchanged, with only the flags
      // updated.
      $composer3.updateScope((composer, force) -> MediaMigrationIntroScreen$lambda$2(hasPermission, onStartMediaMigrationScan, onDismiss, $changed, composer, force));
    }
  }

  // Bottom bar holding the action buttons.
  private static final Unit MediaMigrationIntroScreen$lambda$0(ScrollSource scrollSource, Function0<Unit> onStartMediaMigrationScan, Function0<Unit> onDismiss, Composer $composer, int $changed) {
    // No parameters are tracked here, so skipping needs ($changed & 3) == 2: bit 2 set and force
    // bit clear.
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1359118040, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreen.<anonymous> (MediaUploadMigrationIntroScreen.kt:91)");
      }

      // The buttons go in as a slot lambda; MediaUploadMigrationBottomBarContent receives the
      // shared scrollSource alongside them.
      UtilsKt.MediaUploadMigrationBottomBarContent(scrollSource, (Function2) ComposableLambdaKt.rememberComposableLambda(-1420444416, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> MediaMigrationIntroScreen$lambda$0$0(onStartMediaMigrationScan, onDismiss, composer, changed), $composer, 54), $composer, 48, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit MediaMigrationIntroScreen$lambda$0$0(Function0<Unit> onStartMediaMigrationScan, Function0<Unit> onDismiss, Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1420444416, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreen.<anonymous>.<anonymous> (MediaUploadMigrationIntroScreen.kt:94)");
      }

      // The button width is capped at 420dp and fills the bar up to that cap, with 32dp of padding
      // on each side inside it: on a 600dp bar the buttons get 420 - 64 = 356dp, on a 360dp bar
      // 296dp. Both buttons get this same modifier.
      MediaUploadMigrationIntroButtons(PaddingKt.padding-VpY3zN4$default(SizeKt.fillMaxWidth$default(SizeKt.widthIn-VpY3zN4(Modifier.Companion, Dp.constructor-impl(0), Dp.constructor-impl(420)), 0.0F, 1, null), Dp.constructor-impl(32), 0.0F, 2, null), onStartMediaMigrationScan, onDismiss, $composer, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  // Scaffold content, padded by the scaffold's content padding.
  private static final Unit MediaMigrationIntroScreen$lambda$1(ScrollState scrollState, PaddingValues contentPadding, Composer $composer, int $changed) {
    // contentPadding sits in the first slot (mask 6); if the caller gave no state for it,
    // composer.changed compares it and sets 4 for changed or 2 for unchanged.
    if (($changed & 6) == 0) {
      $changed |= $composer.changed(contentPadding) ? 4 : 2;
    }

    // Skipping needs ($changed & 19) == 18: padding unchanged (2), bit 16 set and force clear.
    if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1915768670, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreen.<anonymous> (MediaUploadMigrationIntroScreen.kt:76)");
      }

      // The Surface is first inset by the scaffold padding, then fills the rest with the theme's
      // background color.
      SurfaceKt.Surface-T9BRK9s(SizeKt.fillMaxSize$default(PaddingKt.padding(Modifier.Companion, contentPadding), 0.0F, 1, null), null, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getBackground-0d7_KjU(), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1524581209, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> MediaMigrationIntroScreen$lambda$1$0(scrollState, composer, changed), $composer, 54), $composer, 12582912, 122);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit MediaMigrationIntroScreen$lambda$1$0(ScrollState scrollState, Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1524581209, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreen.<anonymous>.<anonymous> (MediaUploadMigrationIntroScreen.kt:82)");
      }

      // The content fills the surface but its width is clamped to 240..480dp; the shared
      // scrollState makes it scroll vertically when it is taller than the viewport.
      MediaUploadMigrationIntroContent(ScrollKt.verticalScroll$default(SizeKt.widthIn-VpY3zN4(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), Dp.constructor-impl(240), Dp.constructor-impl(480)), scrollState, false, null, false, 14, null), $composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit MediaMigrationIntroScreen$lambda$2(boolean hasPermission, Function0<Unit> onStartMediaMigrationScan, Function0<Unit> onDismiss, int $changed, Composer $composer, int $force) {
    MediaMigrationIntroScreen(hasPermission, onStartMediaMigrationScan, onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Builds a Column layout node by hand and emits the title, the subtitle and a splash image
   * between two weighted spacers.
   */
  private static final void MediaUploadMigrationIntroContent(Modifier modifier, Composer $composer, final int $changed) {
    int $dirty;
    MeasurePolicy density;
    ComposeUiNode.Companion constructor;
    Composer $composer2 = $composer.startRestartGroup(-897497514);
    // Only the modifier is tracked: slot mask 6, with 4 for changed and 2 for unchanged.
    if (($changed & 6) == 0) {
      if ($composer2.changed(modifier)) {
        $dirty = 4;
      } else {
        $dirty = 2;
      }
      $dirty |= $changed;
    } else {
      $dirty = $changed;
    }

    if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-897497514, $dirty, -1, "com.jallevo.ui.autoupload.migration.MediaUploadMigrationIntroContent (MediaUploadMigrationIntroScreen.kt:110)");
      }

      // The variable holds the column measure policy, which centers children on both axes.
      density = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), $composer2, 54);
      // The composite key hash identifies this node's position in the composition and is stored on
      // the node below.
      int it$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
      CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
      Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer2, modifier);
      constructor = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory$iv = constructor.getConstructor();
      // invalidApplier fails the composition when there is no applier to attach the node to.
      if ($composer2.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }

      // startReusableNode must be closed by endNode after the children; on first insertion a fresh
      // node comes from the factory, otherwise the existing node is reused.
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory$iv);
      } else {
        $composer2.useNode();
      }

      // Updater writes the measure policy, composition locals, key hash and modifier onto the
      // node; set applies a setter only when inserting or when the value differs from the one
      // stored.
      Composer $this$Column_u24lambda_u242 = Updater.constructor-impl($composer2);
      Updater.set-impl($this$Column_u24lambda_u242, density, constructor.getSetMeasurePolicy());
      Updater.set-impl($this$Column_u24lambda_u242, localMap$iv, constructor.getSetResolvedCompositionLocals());
      Updater.set-impl($this$Column_u24lambda_u242, it$iv, constructor.getSetCompositeKeyHash());
      // init runs the deactivated-node assertion setter only while the node is being inserted.
      Updater.init-impl($this$Column_u24lambda_u242, constructor.getApplyOnDeactivatedNodeAssertion());
      Updater.set-impl($this$Column_u24lambda_u242, modifier$iv, constructor.getSetModifier());
      ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;
      String title = StringResources_androidKt.stringResource(R.string.label_organize_media_items, $composer2, 0);
      // Title padding is start 32, top 16, end 32 and bottom 8 dp, with the headlineSmall style.
      Modifier titleModifier = PaddingKt.padding-qDBjuR0(Modifier.Companion, Dp.constructor-impl(32), Dp.constructor-impl(16), Dp.constructor-impl(32), Dp.constructor-impl(8));
      TextStyle h1Semibold = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall();
      TextKt.Text--4IGK_g(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h1Semibold, $composer2, 0, 0, 131068);
      String subtitle = StringResources_androidKt.stringResource(R.string.subtitle_migrate_media_items, $composer2, 0);
      // The subtitle mirrors the title's padding with top and bottom swapped (8 and 16dp), and its
      // text is centered in bodyLarge.
      Modifier subtitleModifier = PaddingKt.padding-qDBjuR0(Modifier.Companion, Dp.constructor-impl(32), Dp.constructor-impl(8), Dp.constructor-impl(32), Dp.constructor-impl(16));
      MaterialTheme typography = MaterialTheme.INSTANCE;
      int typographyIndex = MaterialTheme.$stable;
      TextKt.Text--4IGK_g(subtitle, subtitleModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box-impl(TextAlign.Companion.getCenter-e0LSkKk()), 0L, 0, false, 0, 0, null, typography.getTypography($composer2, typographyIndex).getBodyLarge(), $composer2, 0, 0, 130044);
      // Flexible spacers keep the splash image vertically centered.
      SpacerKt.Spacer(ColumnScope.weight$default($this$Column, Modifier.Companion, 1.0F, false, 2, null), $composer2, 0);
      // The size bounds of 132..264dp wide and 123..246dp tall include the 32dp horizontal and
      // 16dp vertical padding inside them. At most, the drawn area is 264 - 64 = 200dp by 246 - 32
      // = 214dp, and Fit scaling keeps the image's aspect ratio.
      Modifier imageModifier = PaddingKt.padding-VpY3zN4(SizeKt.fillMaxSize$default(SizeKt.sizeIn-qDBjuR0(Modifier.Companion, Dp.constructor-impl(132), Dp.constructor-impl(123), Dp.constructor-impl(264), Dp.constructor-impl(246)), 0.0F, 1, null), Dp.constructor-impl(32), Dp.constructor-impl(16));
      // The fixed content description is the text accessibility services read for the image.
      ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.auto_upload_migration_splash, $composer2, 0), "Media Upload Migration Splash", imageModifier, null, ContentScale.Companion.getFit(), 0.0F, null, $composer2, Painter.$stable | 25008, 104);
      SpacerKt.Spacer(ColumnScope.weight$default($this$Column, Modifier.Companion, 1.0F, false, 2, null), $composer2, 0);
      $composer2.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }

    ScopeUpdateScope $composer3 = $composer2.endRestartGroup();
    if ($composer3 != null) {
      $composer3.updateScope((composer, force) -> MediaUploadMigrationIntroContent$lambda$1(modifier, $changed, composer, force));
    }
  }

  private static final Unit MediaUploadMigrationIntroContent$lambda$1(Modifier modifier, int $changed, Composer $composer, int $force) {
    MediaUploadMigrationIntroContent(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Takes the shared modifier as its first parameter and draws the two buttons with labels from
   * stored composable lambdas.
   */
  private static final void MediaUploadMigrationIntroButtons(Modifier $this$MediaUploadMigrationIntroButtons, Function0<Unit> onStartMediaMigrationScan, Function0<Unit> onDismiss, Composer $composer, final int $changed) {
    int $dirty;
    Composer $composer2 = $composer.startRestartGroup(938780390);
    // The slots are the modifier (mask 6), the start callback (mask 48) and the dismiss callback
    // (mask 384); each is compared only when the caller left its slot empty.
    if (($changed & 6) == 0) {
      if ($composer2.changed($this$MediaUploadMigrationIntroButtons)) {
        $dirty = 4;
      } else {
        $dirty = 2;
      }
      $dirty |= $changed;
    } else {
      $dirty = $changed;
    }

    if (($changed & 48) == 0) {
      $dirty |= $composer2.changedInstance(onStartMediaMigrationScan) ? 32 : 16;
    }

    if (($changed & 384) == 0) {
      $dirty |= $composer2.changedInstance(onDismiss) ? 256 : 128;
    }

    // Mask 147 adds the modifier's unchanged bit to the force and callback bits; skipping needs
    // exactly 146 = 2|16|128.
    if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(938780390, $dirty, -1, "com.jallevo.ui.autoupload.migration.MediaUploadMigrationIntroButtons (MediaUploadMigrationIntroScreen.kt:146)");
      }

      ComposableSingletons$MediaUploadMigrationIntroScreenKt $extension_u24lambda_u240 = ComposableSingletons$MediaUploadMigrationIntroScreenKt.INSTANCE;
      // The flags are remapped to Button's own slots: ($dirty << 3) & 112 moves the modifier's
      // bits from the first slot to the second, and ($dirty >> 3) & 14 moves the start callback's
      // bits into the first slot, which is onClick.
      ButtonKt.Button(onStartMediaMigrationScan, $this$MediaUploadMigrationIntroButtons, false, null, null, null, null, null, null, $extension_u24lambda_u240.getLambda$1160455894$autoupload_release(), $composer2, $dirty << 3 & 112 | $dirty >> 3 & 14 | 805306368, 508);
      // The dismiss callback sits one slot further out, so it shifts right by 6 instead of 3 to
      // land in TextButton's onClick slot.
      ButtonKt.TextButton(onDismiss, $this$MediaUploadMigrationIntroButtons, false, null, null, null, null, null, null, $extension_u24lambda_u240.getLambda$1470893091$autoupload_release(), $composer2, $dirty << 3 & 112 | $dirty >> 6 & 14 | 805306368, 508);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }

    ScopeUpdateScope $composer3 = $composer2.endRestartGroup();
    if ($composer3 != null) {
      $composer3.updateScope((composer, force) -> MediaUploadMigrationIntroButtons$lambda$0($this$MediaUploadMigrationIntroButtons, onStartMediaMigrationScan, onDismiss, $changed, composer, force));
    }
  }

  private static final Unit MediaUploadMigrationIntroButtons$lambda$0(Modifier $this$MediaUploadMigrationIntroButtons, Function0<Unit> onStartMediaMigrationScan, Function0<Unit> onDismiss, int $changed, Composer $composer, int $force) {
    MediaUploadMigrationIntroButtons($this$MediaUploadMigrationIntroButtons, onStartMediaMigrationScan, onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }
}
