/*
 * Compose UI for an account avatar. The first AccountIcon lays out a Box holding a 32dp filled
 * account-circle icon, tinted with the theme's primary color unless a tint is given, plus an
 * optional content slot of 16dp placed at the box's bottom-end corner. The second wraps that same
 * drawing in an IconButton that calls onClick. Each function folds the incoming changed flags into
 * a dirty mask so the runtime can skip it when no argument changed. Each also registers a restart
 * lambda so the runtime can re-run that call alone.
 */
package com.jallevo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;

public final class AccountIconKt {
   /**
    * changed packs per-argument state, with bit 0 marking a forced restart, bits 1-3 for tint and
    * bits 4-6 for content. In defaults, bit 0 means use the theme tint and bit 1 means no content.
    */
   public static final void AccountIcon_3J_VO9M(long tint, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
      composer = composer.startRestartGroup(-1490373651);
      int dirty;
      // The tint flags are only worked out when the caller left tint's bits empty. 4 means the
      // value differs from the last composition, 2 means same or defaulted.
      if ((changed & 6) == 0) {
         int tintFlag;
         if ((defaults & 1) == 0 && composer.changed(tint)) {
            tintFlag = 4;
         } else {
            tintFlag = 2;
         }

         dirty = changed | tintFlag;
      } else {
         dirty = changed;
      }

      // Content is compared by instance, setting 32 when it changed and 16 when not. A defaulted
      // content sets both bits (0x30), so it is never treated as changed.
      int contentDefault = defaults & 2;
      Function3 currentContent;
      if (contentDefault != 0) {
         dirty |= 0x30;
         currentContent = content;
      } else if ((changed & 0x30) == 0) {
         currentContent = content;
         dirty |= composer.changedInstance(content) ? 32 : 16;
      } else {
         currentContent = content;
      }

      // Skips only when the masked bits equal 18: tint same (2), content same (16), and no force
      // (bit 0 clear). For example, a changed tint gives 0x14, which is not 18, so the body runs.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         composer.startDefaults();
         // On a restart with defaults still valid, the earlier defaults are kept. The tint and
         // content passed in are already the resolved values captured by the restart lambda.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 1) != 0) {
               dirty &= ~0xe;
            }
         } else {
            // A defaulted tint is read from the theme here, and its dirty bits are cleared so the
            // Icon call below compares the theme color itself.
            if ((defaults & 1) != 0) {
               tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU();
               dirty &= ~0xe;
            }

            // A defaulted content becomes null, which selects the branch that draws only the icon.
            if (contentDefault != 0) {
               currentContent = null;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1490373651, dirty, -1, "com.jallevo.ui.AccountIcon (AccountIcon.kt:20)");
         }

         Modifier.Companion baseModifier = Modifier.Companion;
         Alignment.Companion alignments = Alignment.Companion;
         // The outer Box uses top-start alignment without propagating minimum constraints; the
         // icon and the overlay box are its children.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = uiNode.getConstructor();
         // A node can only be emitted while an applier is present; invalidApplier reports the
         // misuse.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // During first composition the layout node is created; on later passes the existing node
         // is reused in place.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // The updater pushes measure policy, composition locals, key hash and modifier into the
         // node, setting each value only when it differs from the stored one.
         Composer updater = Updater.constructor-impl(composer);
         Updater.set-impl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
         Updater.set-impl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
         Updater.set-impl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
         Updater.init-impl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
         Updater.set-impl(updater, materializedModifier, uiNode.getSetModifier());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // The flags move tint's dirty bits (1-3) to bits 10-12 for Icon's tint argument. 0x1b0
         // marks the null description and the fixed size modifier as unchanging.
         IconKt.Icon-ww6aTOc(AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE), null, SizeKt.size-3ABfNKs(baseModifier, Dp.constructor-impl(32)), tint, composer, dirty << 9 & 0x1c00 | 0x1b0, 0);
         // The two replace-group keys differ so switching between having and not having content
         // swaps the subtree cleanly.
         if (currentContent == null) {
            composer.startReplaceGroup(237607769);
         } else {
            composer.startReplaceGroup(237607770);
            // The optional content is drawn centered in a 16dp box on top of the icon.
            Modifier overlayModifier = boxScope.align(SizeKt.size-3ABfNKs(baseModifier, Dp.constructor-impl(16)), alignments.getBottomEnd());
            // The overlay is a nested Box sized 16dp and aligned to the bottom-end corner of the
            // outer box; its own children start at top-start.
            MeasurePolicy overlayMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int overlayKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterializedModifier = ComposedModifierKt.materializeModifier(composer, overlayModifier);
            Function0<ComposeUiNode> overlayNodeFactory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(overlayNodeFactory);
            } else {
               composer.useNode();
            }

            Composer overlayUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(overlayUpdater, overlayMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(overlayUpdater, overlayLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(overlayUpdater, overlayKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(overlayUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(overlayUpdater, overlayMaterializedModifier, uiNode.getSetModifier());
            // The content lambda receives the outer BoxScope and flag 6, marking that scope
            // argument as static.
            currentContent.invoke(boxScope, composer, 6);
            composer.endNode();
         }

         composer.endReplaceGroup();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in this group was read that could invalidate it,
      // so no restart lambda is needed.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         long finalTint = tint;
         Function3 finalContent = currentContent;
         // The captured tint and content are the resolved values, so a restart does not fetch the
         // theme color again.
         scope.updateScope((nextComposer, force) -> AccountIcon_3J_VO9M$lambda$1(finalTint, finalContent, changed, defaults, nextComposer, (int) force));
      }

   }

   /**
    * Bits 1-3 of changed are for the modifier, 4-6 for tint, 7-9 for content, 10-12 for onClick.
    * Defaults bits 0, 1 and 2 select the default modifier, theme tint and no content.
    */
   public static final void AccountIcon_sW7UJKQ(Modifier modifier, long tint, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      composer = composer.startRestartGroup(-2007301034);
      // A defaulted modifier is flagged 6, counted as unchanged; otherwise it is compared by
      // equality.
      int modifierDefault = defaults & 1;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      }

      // Tint uses 32 for changed and 16 for same or defaulted, the first function's values moved
      // up one slot.
      if ((changed & 0x30) == 0) {
         int tintFlag;
         if ((defaults & 2) == 0 && composer.changed(tint)) {
            tintFlag = 32;
         } else {
            tintFlag = 16;
         }

         dirty |= tintFlag;
      }

      int contentDefault = defaults & 4;
      Function3 currentContent;
      if (contentDefault != 0) {
         dirty |= 0x180;
         currentContent = content;
      } else if ((changed & 0x180) == 0) {
         currentContent = content;
         dirty |= composer.changedInstance(content) ? 256 : 128;
      } else {
         currentContent = content;
      }

      // onClick is compared by instance: 2048 when it changed, 1024 when it did not.
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      }

      Modifier currentModifier;
      // 1170 is 1024+128+16+2, meaning onClick, content, tint and modifier all unchanged with no
      // forced restart; only then is the body skipped.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         composer.startDefaults();
         // A restart with valid defaults keeps the values already resolved by the earlier pass.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               dirty &= ~0x70;
            }
         } else {
            if (modifierDefault != 0) {
               modifier = Modifier.Companion;
            }

            if ((defaults & 2) != 0) {
               tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU();
               dirty &= ~0x70;
            }

            if (contentDefault != 0) {
               currentContent = null;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2007301034, dirty, -1, "com.jallevo.ui.AccountIcon (AccountIcon.kt:46)");
         }

         long iconTint = tint;
         Function3 iconContent = currentContent;
         // rememberComposableLambda keeps one lambda instance across recompositions and updates
         // what it captures, so IconButton sees a stable content argument.
         ComposableLambda iconLambda = ComposableLambdaKt.rememberComposableLambda(-44161036, true,
               (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> AccountIcon_sW7UJKQ$lambda$0(iconTint, iconContent, innerComposer, (int) innerChanged), composer, 54);
         // For IconButton, onClick's bits shift down to slot 1-3 and the modifier's up to 4-6.
         // Defaults mask 60 (bits 2-5) makes the four false/null arguments use IconButton's
         // defaults.
         currentModifier = modifier;
         // The account icon is shown as the content of a clickable icon button.
         IconButtonKt.IconButton(onClick, currentModifier, false, null, null, null, (Function2) iconLambda, composer, dirty >> 9 & 0xe | 0x180000 | dirty << 3 & 0x70, 60);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
         currentModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         long finalTint = tint;
         Function3 finalContent = currentContent;
         scope.updateScope((nextComposer, force) -> AccountIcon_sW7UJKQ$lambda$1(finalModifier, finalTint, finalContent, onClick, changed, defaults, nextComposer, (int) force));
      }

   }

   /**
    * Restart entry: re-invokes the first AccountIcon with bit 0 set so it takes the restart path,
    * keeping the original defaults mask.
    */
   private static final Unit AccountIcon_3J_VO9M$lambda$1(long tint, Function3 content, int changed, int defaults, Composer composer, int force) {
      AccountIcon_3J_VO9M(tint, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Body of the IconButton content. It is skipped only when the runtime reports it as unchanged
    * (flags 2) and unforced, and otherwise draws the icon.
    */
   private static final Unit AccountIcon_sW7UJKQ$lambda$0(long tint, Function3 content, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-44161036, changed, -1, "com.jallevo.ui.AccountIcon.<anonymous> (AccountIcon.kt:48)");
         }

         // Called with changed 0 and defaults 0, so the inner AccountIcon compares the resolved
         // tint and content itself.
         AccountIcon_3J_VO9M(tint, content, composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for the IconButton variant; it passes the captured modifier, tint, content and
    * onClick back in with bit 0 set.
    */
   private static final Unit AccountIcon_sW7UJKQ$lambda$1(Modifier modifier, long tint, Function3 content, Function0 onClick, int changed, int defaults, Composer composer, int force) {
      AccountIcon_sW7UJKQ(modifier, tint, content, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
