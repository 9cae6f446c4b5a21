/*
 * Draws the fallback preview page in Compose: a black, clickable box, padded by contentPadding,
 * that centres a column holding the entry's file icon and its name in white. Tapping anywhere on
 * the box calls onToggleControls. The icon is a classic ImageView embedded through AndroidView.
 * FileIcon builds that view once per Context and reloads the icon only when the entry id differs
 * from the one stored in the view's tag. Both composables fold the caller's change flags with the
 * composer's own comparisons, skip their body when nothing changed, and register a restart lambda
 * that calls them again.
 */
package com.jallevo.ui.files.preview;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.file.CloudEntry;
import com.jallevo.ui.files.R;
import com.jallevo.utils.FileIconLoaderKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class GeneralPreviewPageKt {

    /**
     * changed packs three bits per parameter, with entry in the bits masked by 6 and modifier in
     * the bits masked by 48. defaults has bit value 2 set when the caller omitted modifier.
     */
    private static final void FileIcon(CloudEntry entry, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(729706935);
        int dirty;
        // When the caller has not said whether entry changed, the composer is asked by instance: 4
        // means changed and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (group.changedInstance(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted modifier is marked with 48 so that it never counts as changed and cannot
        // force a run.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        // 19 masks bit 0 plus the low bit of each parameter's pair, and the body is skipped only
        // when the result is 18 (entry same = 2, modifier same = 16, no forced run). Example: a
        // changed entry gives 4|16 = 20, and 20 & 19 = 16, which is not 18, so the body runs.
        if (group.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier actualModifier = modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(729706935, dirty, -1, "com.jallevo.ui.files.preview.FileIcon (GeneralPreviewPage.kt:82)");
            }
            // The view factory is remembered against the Context instance, so a new ImageView is
            // built only when the composition's Context changes.
            final Context context = (Context) group.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = group.changedInstance(context);
            Object viewFactory = group.rememberedValue();
            // getEmpty() marks a slot that has never been written, so the first composition always
            // builds the factory.
            if (contextChanged || viewFactory == Composer.Companion.getEmpty()) {
                viewFactory = (Function1<Context, ImageView>) it -> FileIcon$lambda$0$0(context, it);
                group.updateRememberedValue(viewFactory);
            }
            Function1 factory = (Function1) viewFactory;
            // The update lambda is rebuilt when the entry instance changes. Even then, an
            // unchanged id skips the reload inside FileIcon$lambda$1$0.
            boolean entryChanged = group.changedInstance(entry);
            Object viewUpdate = group.rememberedValue();
            if (entryChanged || viewUpdate == Composer.Companion.getEmpty()) {
                viewUpdate = (Function1<ImageView, Unit>) view -> FileIcon$lambda$1$0(entry, view);
                group.updateRememberedValue(viewUpdate);
            }
            // dirty & 112 passes on only the modifier's change bits, moved into AndroidView's
            // second parameter slot.
            AndroidView_androidKt.AndroidView(factory, actualModifier, (Function1) viewUpdate, group, dirty & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writes back the resolved modifier so that the restart lambda below captures
            // Modifier.Companion rather than whatever placeholder the caller passed.
            modifier = actualModifier;
        } else {
            group.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the lambda lets the runtime rerun just this icon.
        ScopeUpdateScope updateScope = group.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = modifier;
            updateScope.updateScope((nextComposer, force) -> FileIcon$lambda$2(entry, finalModifier, changed, defaults, nextComposer, (int) force));
        }
    }

    private static final ImageView FileIcon$lambda$0$0(Context context, Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ImageView(context);
    }

    /**
     * Runs on each update pass. Example: a tag of "a1" with an entry id of "a1" does nothing,
     * while a new id "b2" is first written to the tag and then its icon load starts.
     */
    private static final Unit FileIcon$lambda$1$0(CloudEntry cloudEntry, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The tag holds the id of the entry whose icon is already shown
        if (!Intrinsics.areEqual(imageView.getTag(), cloudEntry.getId())) {
            imageView.setTag(cloudEntry.getId());
            FileIconLoaderKt.displayFileIcon(imageView, cloudEntry);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: ORing 1 into the saved flags forces the rerun of FileIcon instead of a
     * skip, and updateChangedFlags then adjusts the flags for the new pass.
     */
    private static final Unit FileIcon$lambda$2(CloudEntry cloudEntry, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        FileIcon(cloudEntry, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Here modifier's default bit is 1 in defaults, and the four parameters use the change masks
     * 6, 48, 384 and 3072, in order.
     */
    public static final void GeneralPreviewPage(Modifier modifier, final CloudEntry entry, PaddingValues contentPadding, final Function0<Unit> onToggleControls, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        Intrinsics.checkNotNullParameter(onToggleControls, "onToggleControls");
        Composer group = composer.startRestartGroup(-668638480);
        // A default modifier is marked 6 so it never counts as changed; only entry, contentPadding
        // and onToggleControls can then make the page run.
        int modifierDefault = defaults & 1;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        }
        // entry and onToggleControls are compared by instance, and contentPadding by equals.
        if ((changed & 48) == 0) {
            dirty |= group.changedInstance(entry) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= group.changedInstance(onToggleControls) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bit of every parameter pair. 1170 = 2 + 16 + 128 + 1024 means
        // all four are unchanged and nothing forces a run, which is the only case that skips.
        if (group.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-668638480, dirty, -1, "com.jallevo.ui.files.preview.GeneralPreviewPage (GeneralPreviewPage.kt:50)");
            }
            Color.Companion colors = Color.Companion;
            // The modifier order sets behaviour: background and click cover the caller's whole
            // area, and contentPadding then insets only the content, so taps inside the padding
            // still toggle the controls.
            Modifier boxModifier = PaddingKt.padding(ClickableKt.clickable-XHw0xAI$default(BackgroundKt.background-bw27NRU$default(actualModifier, colors.getBlack-0d7_KjU(), null, 2, null), false, null, null, null, onToggleControls, 15, null), contentPadding);
            Alignment.Companion alignment = Alignment.Companion;

            // Box layout node
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(group, 0));
            CompositionLocalMap boxLocals = group.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(group, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxConstructor = node.getConstructor();
            // Each layout node is emitted by hand: check the applier, create the node while
            // inserting or reuse it while recomposing, then push measure policy, locals, key hash
            // and modifier into it.
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(boxConstructor);
            } else {
                group.useNode();
            }
            Composer boxUpdater = Updater.constructor-impl(group);
            Updater.set-impl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Column layout node
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Adds 24 dp of horizontal padding to keep long names off the edges; vertical padding
            // stays at 0.
            Modifier columnModifier = PaddingKt.padding-VpY3zN4$default(modifierCompanion, Dp.constructor-impl(24), 0.0f, 2, null);
            Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
            // Children are centred along both axes: Arrangement center vertically and
            // CenterHorizontally across.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontal, group, 54);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(group, 0));
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(group, columnModifier);
            Function0<ComposeUiNode> columnConstructor = node.getConstructor();
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(columnConstructor);
            } else {
                group.useNode();
            }
            Composer columnUpdater = Updater.constructor-impl(group);
            Updater.set-impl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // (dirty >> 3) & 14 moves entry's change bits from this page's second slot into the
            // first slot that FileIcon reads, so an unchanged entry lets the icon skip too.
            FileIcon(entry, SizeKt.size-3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.big_thumb_dimen, group, 0)), group, (dirty >> 3) & 14, 0);
            // Only the top padding is given (16 dp), which separates the name from the icon; mask
            // 13 leaves start, end and bottom at their defaults.
            Modifier nameModifier = PaddingKt.padding-qDBjuR0$default(modifierCompanion, 0.0f, Dp.constructor-impl(16), 0.0f, 0.0f, 13, null);
            String name = entry.getName();
            long textColor = colors.getWhite-0d7_KjU();
            int textAlign = TextAlign.Companion.getCenter-e0LSkKk();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleMedium();
            // The name is centred white text in the theme's titleMedium style; every other
            // argument stays at Text's default.
            TextKt.Text--4IGK_g(name, nameModifier, textColor, null, 0L, null, null, null, 0L, null, TextAlign.box-impl(textAlign), 0L, 0, false, 0, 0, null, textStyle, group, 432, 0, 130040);
            // The two endNode calls close the column and then the box, in reverse of their
            // opening, and must pair with the two startReusableNode calls.
            group.endNode();
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = group.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = actualModifier;
            updateScope.updateScope((nextComposer, force) -> GeneralPreviewPage$lambda$1(finalModifier, entry, contentPadding, onToggleControls, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Restart lambda for the page: the same forced rerun as FileIcon$lambda$2, using the modifier
     * resolved on the last pass.
     */
    private static final Unit GeneralPreviewPage$lambda$1(Modifier modifier, CloudEntry cloudEntry, PaddingValues contentPadding, Function0 onToggleControls, int changed, int defaults, Composer composer, int force) {
        GeneralPreviewPage(modifier, cloudEntry, contentPadding, onToggleControls, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
