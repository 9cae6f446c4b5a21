/*
 * Builds a biometric-unlock settings screen with Jetpack Compose.
 * EncryptionBiometricSettingsScreen_Jg0PXok sets up a Scaffold: its top-bar slot (TopBar) draws a
 * status-bar backdrop and a TopAppBar with a back button, and its content slot (Body) chooses a
 * settings view or a loading screen from the hasBiometricUnlock state. The settings view stacks a
 * tip banner, a biometric toggle and a require-master-password row built by
 * OptionSectionItem_IkByU14. Each composable opens a restart group, reads change flags to decide
 * whether it may skip, and on exit registers a Restart lambda that re-invokes it with its captured
 * arguments. A preview feeds fixed sample values.
 */
package com.jallevo.encryption;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.jallevo.WindowsInsetsKt;
import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.settings.TimeOptionsKt;
import com.jallevo.utils.State;
import com.jallevo.widget.ToggleItemSectionKt;

import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.time.Duration;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/**
 * Holds only static composable functions and keeps no fields, so every value arrives as a
 * parameter and flows down into the lambdas captured by each call.
 */
public final class EncryptionBiometricSettingsScreenKt {
   /**
    * Entry composable for the screen. With bit 0 of defaults set, modifier is replaced by
    * Modifier.Companion. changed carries the caller's per-argument change bits; it is captured
    * unmodified by TopBar, Body and Restart, and changed & 0xe goes to Scaffold for the modifier.
    * No callback is invoked here: onBiometricAuthToggle and onCredentialsLockoutClick reach the
    * settings view, and onBackClick reaches the back button.
    */
   public static final void EncryptionBiometricSettingsScreen_Jg0PXok(Modifier modifier, State<Boolean> hasBiometricUnlock, Duration requireMasterPasswordTime, Function1<? super Boolean, Unit> onBiometricAuthToggle, Function0<Unit> onCredentialsLockoutClick, Function0<Unit> onBackClick, Composer parentComposer, int changed, int defaults) {
      // The non-null parameters are checked before startRestartGroup. A null throws
      // NullPointerException naming the parameter, before this call opens any group of its own.
      // modifier and requireMasterPasswordTime are not checked and may be null.
      Intrinsics.checkNotNullParameter(hasBiometricUnlock, "hasBiometricUnlock");
      Intrinsics.checkNotNullParameter(onBiometricAuthToggle, "onBiometricAuthToggle");
      Intrinsics.checkNotNullParameter(onCredentialsLockoutClick, "onCredentialsLockoutClick");
      Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
      // Opens the restart group that endRestartGroup closes at the end. The integer key lets the
      // composer match this call site with its slot data from the previous composition, so it must
      // stay the same between runs.
      Composer composer = parentComposer.startRestartGroup(-794528614);
      Modifier resolvedModifier;
      // Only bit 0 of defaults is read. With defaults = 1, a passed modifier is ignored and
      // Modifier.Companion is used instead.
      if ((defaults & 1) != 0) {
         resolvedModifier = Modifier.Companion;
      } else {
         resolvedModifier = modifier;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-794528614, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreen (EncryptionBiometricSettingsScreen.kt:76)");
      }

      // Insets from the project's horizontal helper are handed to Scaffold in its ninth argument,
      // next to the Body content lambda.
      WindowInsets insets = WindowsInsetsKt.horizontal(WindowInsets.Companion, composer, 8);

      // Top-bar slot for Scaffold. It lays out a column holding a full-width spacer under the
      // status bar and then a TopAppBar. modifier is the screen's resolved modifier, applied to
      // the TopAppBar, and dirty is the screen's changed word, from which the bar's and icon's
      // flags are derived.
      final class TopBar extends Lambda implements Function2 {
         final Modifier modifier;
         /**
          * Screen-level change bits, as received by the screen and not recomputed here.
          */
         final int dirty;
         final Function0<Unit> onBackClick;

         public TopBar(Modifier modifier, int dirty, Function0<Unit> onBackClick) {
            super(2);
            this.modifier = modifier;
            this.dirty = dirty;
            this.onBackClick = onBackClick;
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            // Skips when the bits under mask 0xb equal 2 and the composer is skipping, so the
            // previously emitted bar is kept. Any other value rebuilds the bar.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1881196886, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreen.<anonymous> (EncryptionBiometricSettingsScreen.kt:81)");
               }

               // The inlined Column opens two replaceable groups, a reusable node and an inner
               // group. They are closed in reverse order after TopAppBar (inner group, endNode,
               // then the two outer groups); dropping or reordering a close leaves starts and ends
               // unpaired.
               composer.startReplaceableGroup(-483455358);
               // Plain Modifier.Companion is materialized onto the column, so the column adds no
               // size, padding or background of its own.
               Modifier.Companion companion = Modifier.Companion;
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               // The composite key hash identifies this position in the composition. It is written
               // to the node below only when inserting, or when it differs from the value
               // remembered last time.
               int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0<ComposeUiNode> columnFactory = node.getConstructor();
               Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
               // Checks that the composer's applier has the expected type before any node is
               // created or reused; if not, invalidApplier is called.
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               // On first composition a new layout node is built from the factory; on
               // recomposition the node already at this slot is reused.
               if (composer.getInserting()) {
                  composer.createNode(columnFactory);
               } else {
                  composer.useNode();
               }

               // The updater pushes the measure policy and the composition locals to the node. The
               // hash follows only when it changed: a recomposition whose hash equals the
               // remembered one calls neither updateRememberedValue nor apply.
               Composer columnUpdater = Updater.constructor-impl(composer);
               Updater.set-impl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
               Updater.set-impl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
               Function2 columnSetHash = node.getSetCompositeKeyHash();
               if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                  columnUpdater.updateRememberedValue(columnHash);
                  columnUpdater.apply(columnHash, columnSetHash);
               }

               // Applies the column's modifier chain to the node before any child is emitted into
               // it.
               columnContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
               composer.startReplaceableGroup(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               Modifier fillWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
               MaterialTheme theme = MaterialTheme.INSTANCE;
               int themeKey = MaterialTheme.$stable;
               ColorScheme colorScheme = theme.getColorScheme(composer, themeKey);
               // The same 3 dp feeds surfaceColorAtElevation for both the spacer background and
               // the bar container. Changing one use without the other makes the status-bar strip
               // and the bar differ in colour.
               float elevation = 3;
               // Status bar backdrop tinted like the elevated app bar
               SpacerKt.Spacer(WindowInsetsPadding_androidKt.statusBarsPadding(BackgroundKt.background-bw27NRU$default(fillWidth, ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(colorScheme, Dp.constructor-impl(elevation)), null, 2, null)), composer, 0);
               // The bar gets only these side insets. The status-bar height is already covered by
               // the spacer's statusBarsPadding above it.
               WindowInsets barInsets = WindowsInsetsKt.horizontal(WindowInsets.Companion, composer, 8);
               // Only the container colour is set here, taken from the theme at the same 3 dp
               // tonal elevation as the spacer. The other colour arguments are 0L.
               TopAppBarColors barColors = TopAppBarDefaults.INSTANCE.topAppBarColors-zjMxDiM(ColorSchemeKt.surfaceColorAtElevation-3ABfNKs(theme.getColorScheme(composer, themeKey), Dp.constructor-impl(elevation)), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 30);
               int barDirty = this.dirty;
               // Title comes from a shared singleton lambda, and the navigation icon is
               // BackNavigationIcon wrapped by composableLambda. barDirty << 3 & 0x70 moves the
               // screen's bits 1–3 (the modifier bits, also passed to Scaffold as changed & 0xe)
               // into bits 4–6, TopAppBar's modifier slot. For example, barDirty = 6 gives 48 =
               // 0x30.
               AppBarKt.TopAppBar(ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda_1$encryption_release(), this.modifier, (Function2) ComposableLambdaKt.composableLambda(composer, -855052314, true, new BackNavigationIcon(this.onBackClick, barDirty)), null, barInsets, barColors, null, composer, barDirty << 3 & 0x70 | 0x186, 72);
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }

      // Content slot, given the padding from ScaffoldKt.Scaffold. Draws the content, a loading screen or
      // nothing, depending on the hasBiometricUnlock subtype.
      final class Body extends Lambda implements Function3 {
         /**
          * Decides which branch the body draws, and is also forwarded to the settings view.
          */
         final State<Boolean> hasBiometricUnlock;
         /**
          * May be null; the settings view then shows the require-password row disabled and without
          * a subtitle.
          */
         final Duration requireMasterPasswordTime;
         final Function1<? super Boolean, Unit> onBiometricAuthToggle;
         final Function0<Unit> onCredentialsLockoutClick;
         /**
          * Screen-level change bits; slices of them are forwarded to the settings view.
          */
         final int dirty;

         public Body(State<Boolean> hasBiometricUnlock, Duration requireMasterPasswordTime, Function1<? super Boolean, Unit> onBiometricAuthToggle, Function0<Unit> onCredentialsLockoutClick, int dirty) {
            super(3);
            this.hasBiometricUnlock = hasBiometricUnlock;
            this.requireMasterPasswordTime = requireMasterPasswordTime;
            this.onBiometricAuthToggle = onBiometricAuthToggle;
            this.onCredentialsLockoutClick = onCredentialsLockoutClick;
            this.dirty = dirty;
         }

         @Override
         public Object invoke(Object paddingValues, Object composer, Object changed) {
            invoke((PaddingValues) paddingValues, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(PaddingValues paddingValues, Composer composer, int changed) {
            // paddingValues is the inner padding supplied by Scaffold. A null throws before any
            // drawing.
            Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
            // If the caller left bits 1–3 at zero, the composer compares paddingValues with its
            // previous value and adds 4 when it differs or 2 when it is equal.
            if ((changed & 0xe) == 0) {
               changed |= composer.changed(paddingValues) ? 4 : 2;
            }

            // Skip test under mask 0x5b. For example, changed = 18 (padding equal, plus 16) gives
            // 18 & 0x5b = 18 and skips when allowed. changed = 20 (padding differs, plus 16) gives
            // 16 and redraws.
            if ((changed & 0x5b) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1348132523, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreen.<anonymous> (EncryptionBiometricSettingsScreen.kt:109)");
               }

               State<Boolean> state = this.hasBiometricUnlock;
               // Content is shown for every state except loading
               if (state instanceof State.None || state instanceof State.Error || state instanceof State.Loaded) {
                  // Each branch opens a replaceable group with its own key. Switching between
                  // settings, loading and the empty branch therefore replaces the earlier UI
                  // rather than reusing its slots.
                  composer.startReplaceableGroup(-1913088143);
                  Modifier contentModifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, paddingValues);
                  int bodyDirty = this.dirty;
                  // Bits 7–9, 10–12 and 13–15 of dirty pass through unchanged, because
                  // requireMasterPasswordTime, onBiometricAuthToggle and onCredentialsLockoutClick
                  // sit at the same argument positions in both signatures. Bits 1–3 are cleared
                  // because contentModifier is built here, and 0x40 is ORed into the
                  // hasBiometricUnlock slot.
                  EncryptionBiometricSettingsScreenContent_mY9Nd3A(contentModifier, this.hasBiometricUnlock, this.requireMasterPasswordTime, this.onBiometricAuthToggle, this.onCredentialsLockoutClick, composer, bodyDirty & 0x380 | 0x40 | bodyDirty & 0x1c00 | bodyDirty & 0xe000);
                  composer.endReplaceableGroup();
               } else if (state instanceof State.Loading) {
                  // Loading shows LoadingScreen under the same Scaffold padding instead of the
                  // settings view.
                  composer.startReplaceableGroup(-1913087638);
                  LoadingScreenKt.LoadingScreen(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, paddingValues), null, composer, 0, 2);
                  composer.endReplaceableGroup();
               } else {
                  // Any other State subtype draws nothing, but still opens and closes a group
                  // under its own key so the three branches stay distinct.
                  composer.startReplaceableGroup(-1913087480);
                  composer.endReplaceableGroup();
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }

      // TopBar and Body are wrapped by composableLambda with keys equal to their trace keys, and
      // both capture the original changed. resolvedModifier goes to Scaffold here and again
      // through TopBar to TopAppBar, so size or padding in it affects both. changed & 0xe forwards
      // the modifier's bits; 0x30000030 and 252 are fixed flag words.
      ScaffoldKt.Scaffold(resolvedModifier, (Function2) ComposableLambdaKt.composableLambda(composer, 1881196886, true, new TopBar(resolvedModifier, changed, onBackClick)), null, null, null, 0, 0L, 0L, insets, (Function3) ComposableLambdaKt.composableLambda(composer, 1348132523, true, new Body(hasBiometricUnlock, requireMasterPasswordTime, onBiometricAuthToggle, onCredentialsLockoutClick, changed)), composer, changed & 0xe | 0x30000030, 252);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when nothing read in this call can invalidate it. Otherwise a
      // Restart is registered so the runtime can recompose this function alone.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-runs the screen with the arguments it captured. changed | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags
         // is applied.
         final class Restart extends Lambda implements Function2 {
            final Modifier modifier;
            final State<Boolean> hasBiometricUnlock;
            final Duration requireMasterPasswordTime;
            final Function1<? super Boolean, Unit> onBiometricAuthToggle;
            final Function0<Unit> onCredentialsLockoutClick;
            final Function0<Unit> onBackClick;
            /**
             * Stores the flags as first received, not a recomputed word.
             */
            final int changed;
            /**
             * Replayed unchanged. Because resolvedModifier is stored, a defaulted modifier
             * resolves again to Modifier.Companion on every restart.
             */
            final int defaults;

            public Restart(Modifier modifier, State<Boolean> hasBiometricUnlock, Duration requireMasterPasswordTime, Function1<? super Boolean, Unit> onBiometricAuthToggle, Function0<Unit> onCredentialsLockoutClick, Function0<Unit> onBackClick, int changed, int defaults) {
               super(2);
               this.modifier = modifier;
               this.hasBiometricUnlock = hasBiometricUnlock;
               this.requireMasterPasswordTime = requireMasterPasswordTime;
               this.onBiometricAuthToggle = onBiometricAuthToggle;
               this.onCredentialsLockoutClick = onCredentialsLockoutClick;
               this.onBackClick = onBackClick;
               this.changed = changed;
               this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               EncryptionBiometricSettingsScreen_Jg0PXok(this.modifier, this.hasBiometricUnlock, this.requireMasterPasswordTime, this.onBiometricAuthToggle, this.onCredentialsLockoutClick, this.onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            }
         }
         // Restart captures the same callback objects. Newer callbacks from the parent arrive only
         // when the parent calls the screen again, not through this lambda.
         scope.updateScope(new Restart(resolvedModifier, hasBiometricUnlock, requireMasterPasswordTime, onBiometricAuthToggle, onCredentialsLockoutClick, onBackClick, changed, defaults));
      }

   }

   /**
    * Scrollable column with three parts: a tip banner (lightbulb image, title, description) in a
    * rounded secondary-container box, a ToggleSectionItem for biometric unlock, and an option row
    * plus description for requiring the master password. There is no skip check, so each call
    * rebuilds the whole body; changed only feeds flags to inner calls and Restart.
    * onRequireMasterPasswordClick receives the screen's onCredentialsLockoutClick.
    */
   private static final void EncryptionBiometricSettingsScreenContent_mY9Nd3A(Modifier modifier, State<Boolean> hasBiometricUnlock, Duration requireMasterPasswordTime, Function1<? super Boolean, Unit> onBiometricAuthToggle, Function0<Unit> onRequireMasterPasswordClick, Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(-1051702503);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1051702503, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreenContent (EncryptionBiometricSettingsScreen.kt:139)");
      }

      // The scroll position lives in rememberScrollState starting at 0, so it survives
      // recomposition of this function. The passed modifier, holding the Scaffold padding, sits
      // before verticalScroll in the chain.
      Modifier scrollModifier = ScrollKt.verticalScroll$default(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
      composer.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical top = arrangement.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> columnFactory = node.getConstructor();
      // The column's node carries the scroll modifier, so the banner, toggle and option row all
      // scroll together.
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(scrollModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(columnFactory);
      } else {
         composer.useNode();
      }

      // Same node update as elsewhere: measure policy and locals are always set, and the hash only
      // when it changed.
      Composer columnUpdater = Updater.constructor-impl(composer);
      Updater.set-impl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
      Updater.set-impl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
      Function2 columnSetHash = node.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
         columnUpdater.updateRememberedValue(columnHash);
         columnUpdater.apply(columnHash, columnSetHash);
      }

      columnContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      Modifier.Companion companion = Modifier.Companion;
      // This 16 dp is reused for the banner's outer margin and inner padding, the banner text's
      // start padding and the description margins further down.
      float padding = 16;
      Modifier bannerOuter = SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.padding-3ABfNKs(companion, Dp.constructor-impl(padding)), 0.0F, 1, null);
      MaterialTheme theme = MaterialTheme.INSTANCE;
      int themeKey = MaterialTheme.$stable;
      // Order of the chain: 16 dp outer padding and full width, then clip to the theme's large
      // shape, then the secondary-container background, then 16 dp inner padding. The background
      // comes after the clip, so it is drawn inside the rounded shape, and the content sits 16 dp
      // inside the coloured area.
      Modifier bannerModifier = androidx.compose.foundation.layout.PaddingKt.padding-3ABfNKs(BackgroundKt.background-bw27NRU$default(ClipKt.clip(bannerOuter, theme.getShapes(composer, themeKey).getLarge()), theme.getColorScheme(composer, themeKey).getSecondaryContainer-0d7_KjU(), null, 2, null), Dp.constructor-impl(padding));
      Alignment.Vertical centerVertically = alignment.getCenterVertically();
      // Inlined, vertically centred Row for the banner. Its groups close only after the nested
      // text column, at the end of the banner.
      composer.startReplaceableGroup(693286680);
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
      composer.startReplaceableGroup(-1323940314);
      int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> rowFactory = node.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(bannerModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(rowFactory);
      } else {
         composer.useNode();
      }

      Composer rowUpdater = Updater.constructor-impl(composer);
      Updater.set-impl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
      Updater.set-impl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
      Function2 rowSetHash = node.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
         rowUpdater.updateRememberedValue(rowHash);
         rowUpdater.apply(rowHash, rowSetHash);
      }

      rowContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // 60 dp image tinted with the theme primary colour; the content description is null.
      Modifier iconModifier = SizeKt.size-3ABfNKs(companion, Dp.constructor-impl(60));
      ColorFilter iconTint = ColorFilter.Companion.tint-xETnrds$default(ColorFilter.Companion, theme.getColorScheme(composer, themeKey).getPrimary-0d7_KjU(), 0, 2, null);
      ImageKt.Image(PainterResources_androidKt.painterResource(com.jallevo.ui.encryption.R.drawable.ic_lightbulb, composer, 0), null, iconModifier, null, null, 0.0F, iconTint, composer, 440, 56);
      // Only the start side gets 16 dp, separating the text from the image; top, end and bottom
      // are 0.
      Modifier textColumnModifier = androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(companion, Dp.constructor-impl(padding), 0.0F, 0.0F, 0.0F, 14, null);
      Arrangement.HorizontalOrVertical textArrangement = arrangement.getCenter();
      composer.startReplaceableGroup(-483455358);
      // The title and description are stacked and centred vertically within the column.
      MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(textArrangement, alignment.getStart(), composer, 6);
      composer.startReplaceableGroup(-1323940314);
      int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> textColumnFactory = node.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = LayoutKt.modifierMaterializerOf(textColumnModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(textColumnFactory);
      } else {
         composer.useNode();
      }

      Composer textColumnUpdater = Updater.constructor-impl(composer);
      Updater.set-impl(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
      Updater.set-impl(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
      Function2 textColumnSetHash = node.getSetCompositeKeyHash();
      if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
         textColumnUpdater.updateRememberedValue(textColumnHash);
         textColumnUpdater.apply(textColumnHash, textColumnSetHash);
      }

      textColumnContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      // The 8 dp bottom padding (fourth value of start, top, end, bottom) spaces the banner title
      // from the description.
      Modifier bannerTitleModifier = androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(companion, 0.0F, 0.0F, 0.0F, Dp.constructor-impl(8), 7, null);
      TextStyle bannerTitleStyle = theme.getTypography(composer, themeKey).getTitleMedium();
      TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.crypto_biometric_auth_banner_title, composer, 0), bannerTitleModifier, theme.getColorScheme(composer, themeKey).getOnSecondaryContainer-0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerTitleStyle, composer, 48, 0, 65528);
      TextStyle bannerDescriptionStyle = theme.getTypography(composer, themeKey).getBodyMedium();
      TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.crypto_biometric_auth_banner_description, composer, 0), null, theme.getColorScheme(composer, themeKey).getOnSecondaryContainer-0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerDescriptionStyle, composer, 0, 0, 65530);
      // Closes, in order, the text column and then the banner row, mirroring how they were opened.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // Only a Loaded state with a non-null value enables the toggle. Only TRUE checks it; null and
      // false leave it unchecked.
      boolean toggleEnabled = hasBiometricUnlock instanceof State.Loaded && hasBiometricUnlock.getValue() != null;
      boolean toggleChecked = Intrinsics.areEqual(hasBiometricUnlock.getValue(), Boolean.TRUE);
      String toggleTitle = StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.label_biometric_unlock, composer, 0);
      String toggleSubtitle;
      // The not-supported message is chosen whenever the value is null, whatever the State
      // subtype. Each branch has its own group key, so the choice can switch between compositions.
      if (hasBiometricUnlock.getValue() != null) {
         composer.startReplaceableGroup(-975383511);
         toggleSubtitle = StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.subtitle_crypto_biometric_unlock, composer, 0);
         composer.endReplaceableGroup();
      } else {
         composer.startReplaceableGroup(-975383416);
         toggleSubtitle = StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.error_not_supported_on_this_device, composer, 0);
         composer.endReplaceableGroup();
      }

      // changed << 6 & 0x70000 moves this function's bits 10–12 (onBiometricAuthToggle) to bits
      // 16–18, its sixth-argument slot in ToggleSectionItem. For example, 0x1c00 becomes 0x70000.
      ToggleItemSectionKt.ToggleSectionItem(null, toggleTitle, toggleSubtitle, toggleEnabled, toggleChecked, onBiometricAuthToggle, composer, changed << 6 & 0x70000, 1);
      Modifier requirePasswordModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
      String requirePasswordTitle = StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.label_settings_require_password, composer, 0);
      // The group wraps the optional label call, so its slots line up whether
      // requireMasterPasswordTime is null or not.
      composer.startReplaceableGroup(-975383110);
      // changed >> 6 & 0xe moves bits 7–9 (requireMasterPasswordTime) down to bits 1–3 for the
      // label call's first argument. The Duration is unboxed before the call.
      String requirePasswordSubtitle = requireMasterPasswordTime == null ? null : TimeOptionsKt.getLabel_KLykuaI(requireMasterPasswordTime.unbox-impl(), composer, changed >> 6 & 0xe);
      composer.endReplaceableGroup();
      // The row is enabled only when a time is set, so a null time gives a faded, non-clickable
      // row with no subtitle. Default mask 172 = 4 + 8 + 32 + 128 resolves titleColor, titleStyle,
      // startImage and endWidgetSlot inside. changed << 12 & 0xe000000 moves bits 13–15 to bits
      // 25–27 for onClick. The 6 fills modifier's bits, so no comparison is made for it.
      OptionSectionItem_IkByU14(requirePasswordModifier, requirePasswordTitle, 0L, null, requirePasswordSubtitle, null, requireMasterPasswordTime != null, null, onRequireMasterPasswordClick, composer, 6 | changed << 12 & 0xe000000, 172);
      // 16 dp on the start, end and bottom with 0 on top, so the description sits directly under
      // the option row.
      Modifier requirePasswordDescriptionModifier = SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(companion, Dp.constructor-impl(padding), 0.0F, Dp.constructor-impl(padding), Dp.constructor-impl(padding), 2, null), 0.0F, 1, null);
      TextStyle requirePasswordDescriptionStyle = theme.getTypography(composer, themeKey).getBodyMedium();
      TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.ui.encryption.R.string.description_settings_require_password, composer, 0), requirePasswordDescriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, requirePasswordDescriptionStyle, composer, 48, 0, 65532);
      // Closes the outer scrolling column opened at the start of this function.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Replays the settings view with its captured arguments and bit 0 of changed set. It
         // takes no defaults word because this function declares none.
         final class Restart extends Lambda implements Function2 {
            final Modifier modifier;
            final State<Boolean> hasBiometricUnlock;
            final Duration requireMasterPasswordTime;
            final Function1<? super Boolean, Unit> onBiometricAuthToggle;
            final Function0<Unit> onRequireMasterPasswordClick;
            final int changed;

            public Restart(Modifier modifier, State<Boolean> hasBiometricUnlock, Duration requireMasterPasswordTime, Function1<? super Boolean, Unit> onBiometricAuthToggle, Function0<Unit> onRequireMasterPasswordClick, int changed) {
               super(2);
               this.modifier = modifier;
               this.hasBiometricUnlock = hasBiometricUnlock;
               this.requireMasterPasswordTime = requireMasterPasswordTime;
               this.onBiometricAuthToggle = onBiometricAuthToggle;
               this.onRequireMasterPasswordClick = onRequireMasterPasswordClick;
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               EncryptionBiometricSettingsScreenContent_mY9Nd3A(this.modifier, this.hasBiometricUnlock, this.requireMasterPasswordTime, this.onBiometricAuthToggle, this.onRequireMasterPasswordClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
         }
         scope.updateScope(new Restart(modifier, hasBiometricUnlock, requireMasterPasswordTime, onBiometricAuthToggle, onRequireMasterPasswordClick, changed));
      }

   }

   /**
    * Preview with fixed data: Loaded(TRUE) for the biometric state, the Never time option and
    * no-op callbacks. It has no inputs of its own, so it skips only when changed is 0 and the
    * composer allows skipping.
    */
   private static final void EncryptionBiometricSettingsScreenPreview(Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(-853871781);
      if (changed != 0 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-853871781, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreenPreview (EncryptionBiometricSettingsScreen.kt:57)");
         }

         // The Never duration is boxed because the screen takes a nullable Duration object.
         // defaults 0 keeps the explicitly passed Modifier.Companion.
         EncryptionBiometricSettingsScreen_Jg0PXok(Modifier.Companion, State.Companion.Loaded(Boolean.TRUE), Duration.box-impl(TimeOptionsKt.getNever(Duration.Companion)), PreviewToggleAction.INSTANCE, PreviewLockoutAction.INSTANCE, PreviewBackAction.INSTANCE, composer, 224326, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            final int changed;

            public Restart(int changed) {
               super(2);
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               EncryptionBiometricSettingsScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
         }
         scope.updateScope(new Restart(changed));
      }

   }

   /**
    * One settings row: an optional 40 dp icon badge, a weighted title/subtitle column and a box
    * for an end slot. First it builds dirty, three bits per argument from modifier at bits 1–3 to
    * onClick at bits 25–27. Defaults are resolved from the mask: 1 modifier, 2 title, 4
    * titleColor, 8 titleStyle, 0x10 subtitle, 0x20 startImage, 0x40 enabled, 0x80 endWidgetSlot,
    * 0x100 onClick.
    */
   private static final void OptionSectionItem_IkByU14(Modifier modifier, String title, long titleColor, TextStyle titleStyle, String subtitle, ImageVector startImage, boolean enabled, Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> endWidgetSlot, Function0<Unit> onClick, Composer parentComposer, int changed, int defaults) {
      Composer composer = parentComposer.startRestartGroup(146137231);
      int modifierDefault = defaults & 1;
      int dirty;
      // A defaulted argument sets both low bits of its slot (6 here) with no comparison. A slot
      // the caller left at 0 is compared by composer.changed, giving 4 when the value differs and
      // 2 when it is equal. Any other caller value is kept as it is.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int titleDefault = defaults & 2;
      if (titleDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= composer.changed(title) ? 32 : 16;
      }

      int titleColorDefault = defaults & 4;
      if (titleColorDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composer.changed(titleColor) ? 256 : 128;
      }

      TextStyle resolvedTitleStyle;
      // A defaulted titleStyle is not compared and gets 1024. Its bits are cleared again once the
      // default is taken from the theme, or when a restart reuses captured values.
      if ((changed & 0x1c00) == 0) {
         int titleStyleDirty;
         if ((defaults & 8) == 0) {
            resolvedTitleStyle = titleStyle;
            if (composer.changed(titleStyle)) {
               titleStyleDirty = 2048;
            } else {
               titleStyleDirty = 1024;
            }
         } else {
            resolvedTitleStyle = titleStyle;
            titleStyleDirty = 1024;
         }

         dirty |= titleStyleDirty;
      } else {
         resolvedTitleStyle = titleStyle;
      }

      int subtitleDefault = defaults & 0x10;
      String resolvedSubtitle;
      // resolvedSubtitle starts as the argument in every branch. The null default is applied only
      // on the path that resolves defaults.
      if (subtitleDefault != 0) {
         dirty |= 0x6000;
         resolvedSubtitle = subtitle;
      } else if ((0xe000 & changed) == 0) {
         resolvedSubtitle = subtitle;
         dirty |= composer.changed(subtitle) ? 16384 : 8192;
      } else {
         resolvedSubtitle = subtitle;
      }

      int startImageDefault = defaults & 0x20;
      if (startImageDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x70000) == 0) {
         dirty |= composer.changed(startImage) ? 131072 : 65536;
      }

      int enabledDefault = defaults & 0x40;
      if (enabledDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x380000) == 0) {
         dirty |= composer.changed(enabled) ? 1048576 : 524288;
      }

      int endWidgetSlotDefault = defaults & 0x80;
      if (endWidgetSlotDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0x1c00000) == 0) {
         // Lambdas are compared by instance with changedInstance, so a new lambda object counts as
         // changed even if it does the same thing.
         dirty |= composer.changedInstance(endWidgetSlot) ? 8388608 : 4194304;
      }

      int onClickDefault = defaults & 0x100;
      if (onClickDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0xe000000) == 0) {
         dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
      }

      Modifier resolvedModifier;
      String resolvedTitle;
      ImageVector resolvedStartImage;
      Function3 resolvedEndWidgetSlot;
      Function0 resolvedOnClick;
      // Skips only when dirty masked by 0xb6db6db equals 38347922 (0x2492492), meaning each of the
      // nine slots reads 2 and bit 0 is clear. For example, if onClick compared as a new instance,
      // its slot holds 0x4000000 instead of 0x2000000 and the row is redrawn.
      if ((dirty & 0xb6db6db) == 38347922 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedTitle = title;
         resolvedStartImage = startImage;
         resolvedEndWidgetSlot = endWidgetSlot;
         resolvedOnClick = onClick;
      } else {
         // startDefaults and endDefaults bracket the default resolution, so a restart can reuse
         // the values it captured instead of resolving them again.
         composer.startDefaults();
         // A Restart sets bit 0. If the composer also reports defaults as still valid, the
         // captured arguments, already resolved on the earlier run, are used as they are.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedTitle = title;
            resolvedOnClick = onClick;
            resolvedStartImage = startImage;
            dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            resolvedEndWidgetSlot = endWidgetSlot;
         } else {
            if (modifierDefault != 0) {
               resolvedModifier = Modifier.Companion;
            } else {
               resolvedModifier = modifier;
            }

            if (titleDefault != 0) {
               resolvedTitle = "";
            } else {
               resolvedTitle = title;
            }

            if (titleColorDefault != 0) {
               // Color Unspecified leaves the title colour to the text style.
               titleColor = Color.Companion.getUnspecified-0d7_KjU();
            }

            if ((defaults & 8) != 0) {
               resolvedTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
               dirty &= ~0x1c00;
            }

            if (subtitleDefault != 0) {
               resolvedSubtitle = null;
            }

            if (startImageDefault != 0) {
               resolvedStartImage = null;
            } else {
               resolvedStartImage = startImage;
            }

            // enabled defaults to true. endWidgetSlot falls back to a shared singleton lambda, and
            // onClick to the no-op OptionSectionItemDefaultClickAction.
            enabled = enabledDefault != 0 ? true : enabled;
            resolvedEndWidgetSlot = endWidgetSlotDefault != 0
                  ? ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda_3$encryption_release()
                  : endWidgetSlot;
            if (onClickDefault != 0) {
               resolvedOnClick = OptionSectionItemDefaultClickAction.INSTANCE;
            } else {
               resolvedOnClick = onClick;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(146137231, dirty, -1, "com.jallevo.encryption.OptionSectionItem (EncryptionBiometricSettingsScreen.kt:218)");
         }

         // Disabled items are drawn faded and don't react to clicks
         float alpha;
         // The same alpha is applied to the row and, separately, to the badge, each text and the
         // end box.
         if (enabled) {
            alpha = 1.0F;
         } else {
            alpha = 0.38F;
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier alphaModifier = AlphaKt.alpha(companion, alpha);
         // clickable is added only when enabled and comes before the padding, so the 16 dp padding
         // is part of the touch area. The caller's modifier is appended after the padding and full
         // width, so it acts on the inner content.
         Modifier clickableModifier = enabled ? ClickableKt.clickable-XHw0xAI$default(alphaModifier, false, null, null, resolvedOnClick, 7, null) : alphaModifier;
         float padding = 16;
         Modifier rowModifier = SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.padding-3ABfNKs(clickableModifier, Dp.constructor-impl(padding)), 0.0F, 1, null).then(resolvedModifier);
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical centerVertically = alignment.getCenterVertically();
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal start = arrangement.getStart();
         composer.startReplaceableGroup(693286680);
         // Row content is centred vertically. The row's groups are closed only after the end box.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 54);
         composer.startReplaceableGroup(-1323940314);
         int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = Updater.constructor-impl(composer);
         Updater.set-impl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         Updater.set-impl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Function2 rowSetHash = node.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
         }

         rowContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // This group wraps the optional badge, so rows with and without startImage keep matching
         // slots.
         composer.startReplaceableGroup(-568125560);
         if (resolvedStartImage != null) {
            // Badge chain: alpha, 16 dp end padding, clip to 25 percent rounded corners, primary
            // background and 40 dp size. The 24 dp icon inside is centred and tinted onPrimary.
            Modifier imageBackground = ClipKt.clip(androidx.compose.foundation.layout.PaddingKt.padding-qDBjuR0$default(AlphaKt.alpha(companion, alpha), 0.0F, 0.0F, Dp.constructor-impl(padding), 0.0F, 11, null), RoundedCornerShapeKt.RoundedCornerShape(25));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            Modifier imageBoxModifier = SizeKt.size-3ABfNKs(BackgroundKt.background-bw27NRU$default(imageBackground, theme.getColorScheme(composer, themeKey).getPrimary-0d7_KjU(), null, 2, null), Dp.constructor-impl(40));
            Alignment center = alignment.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy imageBoxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int imageBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap imageBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> imageBoxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> imageBoxContent = LayoutKt.modifierMaterializerOf(imageBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(imageBoxFactory);
            } else {
               composer.useNode();
            }

            Composer imageBoxUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(imageBoxUpdater, imageBoxPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(imageBoxUpdater, imageBoxLocals, node.getSetResolvedCompositionLocals());
            Function2 imageBoxSetHash = node.getSetCompositeKeyHash();
            if (imageBoxUpdater.getInserting() || !Intrinsics.areEqual(imageBoxUpdater.rememberedValue(), imageBoxHash)) {
               imageBoxUpdater.updateRememberedValue(imageBoxHash);
               imageBoxUpdater.apply(imageBoxHash, imageBoxSetHash);
            }

            imageBoxContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            Modifier imageModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(SizeKt.size-3ABfNKs(companion, Dp.constructor-impl(24)), alignment.getCenter());
            IconKt.Icon-ww6aTOc(VectorPainterKt.rememberVectorPainter(resolvedStartImage, composer, 0), null, imageModifier, theme.getColorScheme(composer, themeKey).getOnPrimary-0d7_KjU(), composer, VectorPainter.$stable | 0x30, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         }

         composer.endReplaceableGroup();
         // Weight 1 gives the text column all the width left over after the badge and the end box.
         Modifier textColumnModifier = RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
         Arrangement.HorizontalOrVertical textArrangement = arrangement.getCenter();
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(textArrangement, alignment.getStart(), composer, 6);
         composer.startReplaceableGroup(-1323940314);
         int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> textColumnFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = LayoutKt.modifierMaterializerOf(textColumnModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(textColumnFactory);
         } else {
            composer.useNode();
         }

         Composer textColumnUpdater = Updater.constructor-impl(composer);
         Updater.set-impl(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
         Updater.set-impl(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
         Function2 textColumnSetHash = node.getSetCompositeKeyHash();
         if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
            textColumnUpdater.updateRememberedValue(textColumnHash);
            textColumnUpdater.apply(textColumnHash, textColumnSetHash);
         }

         textColumnContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance textColumnScope = ColumnScopeInstance.INSTANCE;
         // dirty >> 3 & 0xe moves title's bits 4–6 to bits 1–3, and dirty & 0x380 passes
         // titleColor's bits through at the same positions. dirty << 9 & 0x380000 moves
         // titleStyle's bits 10–12 to bits 19–21 of Text's second flag word; they are zero when
         // titleStyle was defaulted.
         TextKt.Text--4IGK_g(resolvedTitle, AlphaKt.alpha(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), alpha), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resolvedTitleStyle, composer, dirty >> 3 & 0xe | dirty & 0x380, dirty << 9 & 0x380000, 65528);
         composer.startReplaceableGroup(-568124449);
         // The subtitle is emitted only when non-null, in bodyMedium with the default colour; its
         // group keeps slots stable whether it is present or not.
         if (resolvedSubtitle != null) {
            TextKt.Text--4IGK_g(resolvedSubtitle, AlphaKt.alpha(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), alpha), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 0, 0, 65532);
         }

         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(-492369756);
         // The padding is built only when f() returns the Composer.Companion.getEmpty() sentinel, then stored with
         // I. Later passes reuse the same object.
         Object endPaddingValues = composer.rememberedValue();
         if (endPaddingValues == Composer.Companion.getEmpty()) {
            // Start padding of 16 dp with the other sides at 0, handed to the end slot. It depends
            // on nothing that changes, so building it once is enough.
            endPaddingValues = androidx.compose.foundation.layout.PaddingKt.PaddingValues-a9UjIt4$default(Dp.constructor-impl(padding), 0.0F, 0.0F, 0.0F, 14, null);
            composer.updateRememberedValue(endPaddingValues);
         }

         composer.endReplaceableGroup();
         PaddingValues endPadding = (PaddingValues) endPaddingValues;
         // The end slot sits in a top-start Box faded by the row's alpha.
         Modifier endBoxModifier = AlphaKt.alpha(companion, alpha);
         composer.startReplaceableGroup(733328855);
         MeasurePolicy endBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int endBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap endBoxLocals = composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> endBoxFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> endBoxContent = LayoutKt.modifierMaterializerOf(endBoxModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(endBoxFactory);
         } else {
            composer.useNode();
         }

         Composer endBoxUpdater = Updater.constructor-impl(composer);
         Updater.set-impl(endBoxUpdater, endBoxPolicy, node.getSetMeasurePolicy());
         Updater.set-impl(endBoxUpdater, endBoxLocals, node.getSetResolvedCompositionLocals());
         Function2 endBoxSetHash = node.getSetCompositeKeyHash();
         if (endBoxUpdater.getInserting() || !Intrinsics.areEqual(endBoxUpdater.rememberedValue(), endBoxHash)) {
            endBoxUpdater.updateRememberedValue(endBoxHash);
            endBoxUpdater.apply(endBoxHash, endBoxSetHash);
         }

         endBoxContent.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         // The slot receives the remembered padding. Its flags are 6, plus dirty >> 18 & 0x70,
         // which moves endWidgetSlot's bits 22–24 into bits 4–6 (0x1c00000 becomes 0x70).
         resolvedEndWidgetSlot.invoke(endPadding, composer, dirty >> 18 & 0x70 | 6);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // From here the row is closed in reverse order of opening: inner group, node, then its
         // two outer groups.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            final Modifier modifier;
            final String title;
            final long titleColor;
            final TextStyle titleStyle;
            final String subtitle;
            final ImageVector startImage;
            final boolean enabled;
            final Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> endWidgetSlot;
            final Function0<Unit> onClick;
            final int changed;
            final int defaults;

            public Restart(Modifier modifier, String title, long titleColor, TextStyle titleStyle, String subtitle, ImageVector startImage, boolean enabled, Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> endWidgetSlot, Function0<Unit> onClick, int changed, int defaults) {
               super(2);
               this.modifier = modifier;
               this.title = title;
               this.titleColor = titleColor;
               this.titleStyle = titleStyle;
               this.subtitle = subtitle;
               this.startImage = startImage;
               this.enabled = enabled;
               this.endWidgetSlot = endWidgetSlot;
               this.onClick = onClick;
               this.changed = changed;
               this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               OptionSectionItem_IkByU14(this.modifier, this.title, this.titleColor, this.titleStyle, this.subtitle, this.startImage, this.enabled, this.endWidgetSlot, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            }
         }
         // Restart captures the resolved values with the original changed and defaults. On replay
         // bit 0 is set, and the startDefaults path keeps these values instead of resolving them
         // again.
         scope.updateScope(new Restart(resolvedModifier, resolvedTitle, titleColor, resolvedTitleStyle, resolvedSubtitle, resolvedStartImage, enabled, resolvedEndWidgetSlot, resolvedOnClick, changed, defaults));
      }

   }
}
