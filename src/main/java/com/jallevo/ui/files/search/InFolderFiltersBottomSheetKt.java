/*
 * Builds the scrollable body of the in-folder filter sheet: a LazyColumn whose rows are two fixed
 * items, an add-folder row, one row per selected folder, a clear-filters row and a closing fixed
 * item. InFolderFiltersBottomSheet only remembers the list-building lambda and hands it to
 * LazyColumn. The private lambda methods fill each row, while ItemKeyFunction, NullContentType and
 * ItemContentFunction adapt the folder list to the index-based items call. Every user action goes
 * out through the caller's callbacks (add, remove by folder id, clear), and no selection state is
 * kept here. Each composable registers a restart lambda so Compose can rerun it alone with the
 * same arguments.
 */
package com.jallevo.ui.files.search;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.ui.files.R;
import com.jallevo.utils.FileIcons;

import java.util.List;

import androidx.compose.material.icons.filled.CreateNewFolderKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class InFolderFiltersBottomSheetKt {
    /**
     * $changed holds per-parameter change flags in 3-bit slots: modifier in bits 1-3,
     * selectedFolders in 4-6, and so on. Bit 0 of $default says the modifier was omitted. The
     * method fills in the slots the caller left open, then skips all work when every slot reports
     * unchanged.
     */
    public static final void InFolderFiltersBottomSheet(Modifier modifier, List<? extends DetailedCloudEntry> selectedFolders, Function0<Unit> onAddFolderClick, Function1<? super String, Unit> onRemoveFolder, Function0<Unit> onClearFilters, Composer composer, int $changed, int $default) {
        int i = $changed;
        Intrinsics.checkNotNullParameter(selectedFolders, "selectedFolders");
        Intrinsics.checkNotNullParameter(onAddFolderClick, "onAddFolderClick");
        Intrinsics.checkNotNullParameter(onRemoveFolder, "onRemoveFolder");
        Intrinsics.checkNotNullParameter(onClearFilters, "onClearFilters");
        Composer startRestartGroup = composer.startRestartGroup(-966705057);
        // An omitted modifier gets its slot marked as settled (6), so no comparison is made for
        // it; Modifier.Companion is substituted later, and only if the body runs.
        int defaultModifier = $default & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            i = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            i = (startRestartGroup.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        // Each parameter whose slot is still empty is compared with its value from the last
        // composition. The higher value of the pair (32, 256, 2048, 16384) means changed, and the
        // lower (16, 128, 1024, 8192) means the same instance.
        if (($changed & 48) == 0) {
            i |= startRestartGroup.changedInstance(selectedFolders) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= startRestartGroup.changedInstance(onAddFolderClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i |= startRestartGroup.changedInstance(onRemoveFolder) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            i |= startRestartGroup.changedInstance(onClearFilters) ? 16384 : 8192;
        }
        // The body is skipped only when the masked flags equal 9362: each of the five slots holds
        // its same value (2 + 16 + 128 + 1024 + 8192) and the force bit 0 is clear. For example, a
        // changed onClearFilters sets 16384 instead of 8192, so the 8192 bit is absent, the masked
        // value differs and the list is rebuilt.
        if (startRestartGroup.shouldExecute((i & 9363) != 9362, i & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-966705057, i, -1, "com.jallevo.ui.files.search.InFolderFiltersBottomSheet (InFolderFiltersBottomSheet.kt:45)");
            }
            // The list-building lambda is rebuilt when any callback was flagged changed or the
            // folder list is a different instance. Otherwise LazyColumn receives the very same
            // lambda object as on the last pass.
            boolean invalid$iv = ((i & 896) == 256) | startRestartGroup.changedInstance(selectedFolders) | ((i & 7168) == 2048) | ((57344 & i) == 16384);
            Object it$iv = startRestartGroup.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function1<LazyListScope, Unit>) scope -> InFolderFiltersBottomSheet$lambda$0(selectedFolders, onAddFolderClick, onRemoveFolder, onClearFilters, scope);
                startRestartGroup.updateRememberedValue(it$iv);
            }
            // Only the modifier's slot (i & 14) is forwarded as flags; every other optional
            // LazyColumn parameter stays at its default.
            LazyDslKt.LazyColumn(modifier2, null, null, false, null, null, null, false, null, (Function1) it$iv, startRestartGroup, i & 14, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the registered
        // lambda reruns this call with the captured arguments and the resolved modifier.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((composer1, changed1) -> InFolderFiltersBottomSheet$lambda$1(modifier3, selectedFolders, onAddFolderClick, onRemoveFolder, onClearFilters, $changed, $default, composer1, (int) changed1));
        }
    }

    /**
     * Declares the rows in display order, so reordering these calls reorders the sheet: two fixed
     * items, the add-folder row, the selected folders, the clear row and a last fixed item.
     */
    private static final Unit InFolderFiltersBottomSheet$lambda$0(List $selectedFolders, final Function0 $onAddFolderClick, final Function1 $onRemoveFolder, final Function0 $onClearFilters, LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        LazyListScope.item$default(LazyColumn, null, null, ComposableSingletons$InFolderFiltersBottomSheetKt.INSTANCE.getLambda$846965940$files_release(), 3, null);
        LazyListScope.item$default(LazyColumn, null, null, ComposableSingletons$InFolderFiltersBottomSheetKt.INSTANCE.getLambda$_485587605$files_release(), 3, null);
        LazyListScope.item$default(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1053559828, true,
                (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> InFolderFiltersBottomSheet$lambda$0$lambda$2($onAddFolderClick, scope, composer, (int) changed)), 3, null);
        // Selected folders are keyed by their id
        Function1 keyFunction = (Function1<DetailedCloudEntry, Object>) entry -> InFolderFiltersBottomSheet$lambda$0$lambda$3(entry);
        // Every folder row gets the same null content type, so LazyColumn treats them all as one
        // kind when reusing rows.
        NullContentType contentType = NullContentType.INSTANCE;
        // The count and both adapters read the same list, so two folders give indices 0 and 1 and
        // the ids of those two entries as keys. LazyColumn rejects duplicate keys, so each id may
        // appear only once in selectedFolders.
        LazyColumn.items($selectedFolders.size(),
                new ItemKeyFunction(keyFunction, $selectedFolders),
                new ItemContentTypeFunction(contentType, $selectedFolders),
                (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemContentFunction($selectedFolders, $onRemoveFolder)));
        // The clear row captures the folder list as well as the callback, so its enabled state
        // follows the current selection.
        LazyListScope.item$default(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1621532051, true,
                (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> InFolderFiltersBottomSheet$lambda$0$lambda$9($onClearFilters, $selectedFolders, scope, composer, (int) changed)), 3, null);
        LazyListScope.item$default(LazyColumn, null, null, ComposableSingletons$InFolderFiltersBottomSheetKt.INSTANCE.getLambda$2105463022$files_release(), 3, null);
        return Unit.INSTANCE;
    }

    /**
     * Draws the add-folder row. The whole width is clickable, with 16 dp padding at the sides, 8
     * dp at the top and 16 dp at the bottom. The icon and label sit 8 dp apart, both in the
     * theme's primary color.
     */
    private static final Unit InFolderFiltersBottomSheet$lambda$0$lambda$2(final Function0 $onAddFolderClick, LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1053559828, $changed, -1, "com.jallevo.ui.files.search.InFolderFiltersBottomSheet.<anonymous>.<anonymous>.<anonymous> (InFolderFiltersBottomSheet.kt:63)");
            }
            Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            // The click lambda is remembered and rebuilt only when the callback changes, so
            // clickable sees a stable lambda between passes.
            boolean invalid$iv = $composer.changed($onAddFolderClick);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0<Unit>) () -> InFolderFiltersBottomSheet$lambda$0$lambda$2$lambda$1($onAddFolderClick);
                $composer.updateRememberedValue(it$iv);
            }
            Modifier clickable = ClickableKt.clickable$default(fillMaxWidth, false, null, null, null, (Function0) it$iv, 15, null);
            float f1 = 8;
            float top = Dp.constructorImpl(f1);
            float f2 = 16;
            float bottom = Dp.constructorImpl(f2);
            Modifier rowModifier = PaddingKt.padding(clickable, Dp.constructorImpl(f2), top, Dp.constructorImpl(f2), bottom);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.constructorImpl(f1)), centerVertically, $composer, 54);
            // The following lines emit one layout node. It is created on first insertion and
            // reused afterwards, then its measure policy, composition locals, key hash and
            // modifier are written. endNode closes it after the children are emitted.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructorImpl($composer);
            Updater.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.reconcile(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materializedModifier, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageVector icon = CreateNewFolderKt.getCreateNewFolder(Icons.INSTANCE.getDefault());
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // No content description is given because the label beside the icon already names the
            // action.
            IconKt.Icon(icon, null, null, theme.getColorScheme($composer, stable).getPrimary-0d7_KjU(), $composer, 48, 4);
            String label = StringResources_androidKt.stringResource(R.string.label_add_folder, $composer, 0);
            TextStyle style = theme.getTypography($composer, stable).getBodyLarge();
            TextKt.Text(label, null, theme.getColorScheme($composer, stable).getPrimary-0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 131066);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapts the caller's callback to the click handler; it takes no arguments and ignores any
     * result.
     */
    private static final Unit InFolderFiltersBottomSheet$lambda$0$lambda$2$lambda$1(Function0 $onAddFolderClick) {
        $onAddFolderClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Supplies the LazyColumn key for a folder row: its id, so a row keeps its state when folders
     * before it are added or removed.
     */
    private static final Object InFolderFiltersBottomSheet$lambda$0$lambda$3(DetailedCloudEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }

    /**
     * Draws the clear-filters row: a full-width row padded 8 dp horizontally and 4 dp vertically,
     * holding a single text button at the start.
     */
    private static final Unit InFolderFiltersBottomSheet$lambda$0$lambda$9(final Function0 $onClearFilters, final List $selectedFolders, LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1621532051, $changed, -1, "com.jallevo.ui.files.search.InFolderFiltersBottomSheet.<anonymous>.<anonymous>.<anonymous> (InFolderFiltersBottomSheet.kt:90)");
            }
            Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.constructorImpl(8), Dp.constructorImpl(4));
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructorImpl($composer);
            Updater.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.reconcile(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materializedModifier, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Clearing is only enabled while some folder is selected
            ButtonKt.TextButton($onClearFilters, null, !$selectedFolders.isEmpty(), null, null, null, null, null, null, ComposableSingletons$InFolderFiltersBottomSheetKt.INSTANCE.getLambda$1315523022$files_release(), $composer, 805306368, 506);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls the composable again with the captured arguments. ORing 1 into $changed sets the force
     * bit, so the rerun is not skipped.
     */
    private static final Unit InFolderFiltersBottomSheet$lambda$1(Modifier $modifier, List $selectedFolders, Function0 $onAddFolderClick, Function1 $onRemoveFolder, Function0 $onClearFilters, int $changed, int $default, Composer $composer, int i) {
        InFolderFiltersBottomSheet($modifier, $selectedFolders, $onAddFolderClick, $onRemoveFolder, $onClearFilters, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws one selected folder as a row of file-type icon, name and remove button. Change flags
     * work as in InFolderFiltersBottomSheet, with three slots: modifier, folder and onRemove.
     */
    static final void SelectedFolderItem(Modifier modifier, final DetailedCloudEntry folder, final Function0<Unit> onRemove, Composer composer, final int $changed, final int $default) {
        int i = $changed;
        Composer startRestartGroup = composer.startRestartGroup(-1075982791);
        int defaultModifier = $default & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            i = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            i = (startRestartGroup.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 48) == 0) {
            i |= startRestartGroup.changedInstance(folder) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= startRestartGroup.changedInstance(onRemove) ? 256 : 128;
        }
        // Skips when all three slots report unchanged (2 + 16 + 128 = 146) and the force bit is
        // clear.
        if (startRestartGroup.shouldExecute((i & 147) != 146, i & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1075982791, i, -1, "com.jallevo.ui.files.search.SelectedFolderItem (InFolderFiltersBottomSheet.kt:112)");
            }
            // The icon resource is remembered with no key, so it is computed on the first
            // composition at this position and reused afterwards.
            Object it$iv = startRestartGroup.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Icon ids that RemoteFile does not recognize fall back to id 20 before the
                // resource lookup.
                it$iv = FileIcons.INSTANCE.getIconResource(RemoteFile.Companion.isKnownType(folder.getIconId()) ? folder.getIconId() : 20);
                startRestartGroup.updateRememberedValue(it$iv);
            }
            Painter painter = PainterResources_androidKt.painterResource(((Number) it$iv).intValue(), startRestartGroup, 6);
            // The row has 16 dp padding at the start and 4 dp at the end, with no vertical
            // padding.
            Modifier rowModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null), Dp.constructorImpl(16), 0.0f, Dp.constructorImpl(4), 0.0f, 10, null);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.constructorImpl(12)), centerVertically, startRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructorImpl(startRestartGroup);
            Updater.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.reconcile(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materializedModifier, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String contentDescription = StringResources_androidKt.stringResource(R.string.content_description_folder_format, new Object[]{folder.getName()}, startRestartGroup, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // An unspecified tint draws the painter in its own colors. The icon has a fixed size
            // of 40 dp, and its description is the format string filled with the folder name.
            IconKt.Icon(painter, contentDescription, SizeKt.size(modifierCompanion, Dp.constructorImpl(40)), Color.Companion.getUnspecified(), startRestartGroup, Painter.$stable | 3456, 0);
            String name = folder.getName();
            TextStyle style = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge();
            int ellipsis = TextOverflow.Companion.getEllipsis();
            // Weight 1 gives the name all the width the icon and button leave free, and the text
            // is cut to one line with an ellipsis, so a long name cannot push the remove button
            // out of the row.
            TextKt.Text(name, RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, style, startRestartGroup, 0, 24960, 110588);
            // (i >> 6) & 14 moves onRemove's change slot into the first slot of IconButton's
            // flags, so IconButton need not compare its onClick again. The button's icon comes
            // from a fixed lambda.
            IconButtonKt.IconButton(onRemove, null, false, null, null, null, ComposableSingletons$InFolderFiltersBottomSheetKt.INSTANCE.getLambda$1918295995$files_release(), startRestartGroup, ((i >> 6) & 14) | 1572864, 62);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((composer1, changed1) -> SelectedFolderItem$lambda$10(modifier3, folder, onRemove, $changed, $default, composer1, (int) changed1));
        }
    }

    /**
     * Restarts SelectedFolderItem with its captured arguments, forcing the rerun the same way as
     * for the sheet.
     */
    private static final Unit SelectedFolderItem$lambda$10(Modifier $modifier, DetailedCloudEntry $folder, Function0 $onRemove, int $changed, int $default, Composer $composer, int i) {
        SelectedFolderItem($modifier, $folder, $onRemove, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
