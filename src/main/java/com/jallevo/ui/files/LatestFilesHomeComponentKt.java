/*
 * Builds the home-screen section that shows the most recently modified files, with an empty state
 * and a way to get to the full list. LatestFilesHomeComponent wraps a composable in a UIComponent
 * keyed by LatestFilesSectionKey. When that composable runs, it hands the static LatestFilesRule
 * to FilesSectionContent, together with header actions (toggle view mode, view all), the empty
 * content and a click handler. The data set state and view-mode state come from the sources that
 * FilesSectionContent passes to the actions lambda. Clicking an entry rebuilds the rule with a
 * larger limit before it reaches onEntryClick.
 */
package com.jallevo.ui.files;

import android.content.Context;

import com.jallevo.PCloudIllustrations;
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.UIComponent;
import com.jallevo.dataset.DataSetSource;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FilesOnly;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly;
import com.jallevo.dataset.cloudentry.NonSystemFilesOnly;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.imagevectors.FolderOffKt;
import com.jallevo.screen.StatusScreenKt;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.HomeSectionActionsKt;
import com.jallevo.utils.State;

import java.util.Collection;
import java.util.Map;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt__MapsJVMKt;
import kotlin.collections.MapsKt__MapsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.collections.SetsKt;
import androidx.compose.foundation.layout.RowScope;

public final class LatestFilesHomeComponentKt {
    /**
     * Built once in the static initializer and shared by every component this file creates; every
     * composition of the section reads this same rule object.
     */
    private static final FileDataSetRule LatestFilesRule;
    /**
     * Same value as the limit set on the rule passed to onEntryClick when an entry is opened.
     */
    private static final int LatestFilesDetailsLoadingLimit = 100;

    // Home preview: the most recently modified regular files, without encrypted or system ones.
    static {
        // Each filter is appended to the builder's filter collection before build(), so all three
        // are part of the rule that build() returns.
        FileDataSetRule.Builder builder = FileDataSetRule.Companion.create();
        ((Collection) builder.getFilters()).add(NonEncryptedFilesOnly.INSTANCE);
        ((Collection) builder.getFilters()).add(NonSystemFilesOnly.INSTANCE);
        ((Collection) builder.getFilters()).add(FilesOnly.INSTANCE);
        // Caps the home preview at 24 entries.
        builder.setLimit(24);
        // The sort set holds a single key, DATE_MODIFIED.
        builder.setSortOptions(new SortOptions.Builder<>(SetsKt.setOf(FilesOrderBy.DATE_MODIFIED), true).build());
        LatestFilesRule = builder.build();
    }

    /**
     * Empty state: an illustration tinted with the theme's surfaceVariant colour, a title and
     * subtitle from string resources, and a text button that calls onUploadClick.
     */
    private static final void EmptyLatestFilesContent(final Function0<Unit> onUploadClick, Composer callerComposer, final int changed) {
        int dirty = changed;
        Composer composer = callerComposer.startRestartGroup(1611965641);
        if((changed & 6) == 0) {
            // When the caller gives no change info for onUploadClick (bits 1-2 are zero), the
            // instance is compared here: 4 marks it changed, 2 marks it unchanged.
            dirty = (composer.changedInstance(onUploadClick) ? 4 : 2) | changed;
        }
        // Skips the body only when the flags say unchanged (dirty & 3 == 2) and bit 0 does not
        // force a run.
        if(composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1611965641, dirty, -1, "com.jallevo.ui.files.EmptyLatestFilesContent (LatestFilesHomeComponent.kt:92)");
            }
            VectorPainter painter = VectorPainterKt.rememberVectorPainter(FolderOffKt.getFolderOff(PCloudIllustrations.INSTANCE), composer, 0);
            float imageSize = Dp.constructor-impl(48);
            ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
            // Only the colour is passed; the 2 is a default mask, so the blend mode keeps its
            // default.
            ColorFilter colorFilter = ColorFilter.Companion.tint-xETnrds$default(colorFilterCompanion, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceVariant-0d7_KjU(), 0, 2, null);
            // The trailing content lambda is remembered under its own key, so StatusScreen gets
            // the same instance across recompositions and only the button inside it is recomposed.
            StatusScreenKt.StatusScreen_Wu8B24Y(null, null, StringResources_androidKt.stringResource(R.string.empty_screen_latest_files_title, composer, 0), MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), StringResources_androidKt.stringResource(R.string.empty_screen_latest_files_subtitle, composer, 0), MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), painter, colorFilter, imageSize, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-178958501, true, (Function3<ColumnScope, Composer, Integer, Unit>) (statusScreenScope, contentComposer, contentChanged) -> {
                Intrinsics.checkNotNullParameter(statusScreenScope, "$this$StatusScreen");
                // Mask 17 checks bit 0 and bit 4; the value 16 means nothing changed, so the
                // button is skipped unless a run is forced.
                if(contentComposer.shouldExecute((contentChanged & 17) != 16, contentChanged & 1)) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-178958501, contentChanged, -1, "com.jallevo.ui.files.EmptyLatestFilesContent.<anonymous> (LatestFilesHomeComponent.kt:102)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Padding is start 16dp, top 8dp and end 16dp; mask 8 marks the fourth
                    // argument as omitted, so the bottom padding keeps its default. The button
                    // label comes from a shared singleton lambda.
                    ButtonKt.TextButton(onUploadClick, PaddingKt.padding-qDBjuR0$default(modifierCompanion, Dp.constructor-impl(16), Dp.constructor-impl(8), Dp.constructor-impl(16), 0.0f, 8, null), false, null, null, null, null, null, null, ComposableSingletons$LatestFilesHomeComponentKt.INSTANCE.getLambda$_1029734722$files_release(), contentComposer, 0x30000000, 0x1FC);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer, 54), composer, 0x6000000 | VectorPainter.$stable << 18, 6, 0x203);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if(scopeUpdateScope != null) {
            Function2<Composer, Integer, Unit> restart = (restartComposer, force) -> {
                // OR-ing 1 into the flags forces the restart to run the body, even if
                // onUploadClick is unchanged.
                EmptyLatestFilesContent(onUploadClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
            scopeUpdateScope.updateScope(restart);
        }
    }

    /**
     * Returns a component that only describes the section; none of the callbacks runs until the
     * content composable is composed and the user interacts with it.
     */
    public static final UIComponent LatestFilesHomeComponent(Function2<? super DetailedCloudEntry, ? super FileDataSetRule, Unit> onEntryClick, Function1<? super DetailedCloudEntry, Unit> onEntryOptionsClick, Function0<Unit> onViewAllClick, Function0<Unit> onUploadClick) {
        Intrinsics.checkNotNullParameter(onEntryClick, "onEntryClick");
        Intrinsics.checkNotNullParameter(onEntryOptionsClick, "onEntryOptionsClick");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Intrinsics.checkNotNullParameter(onUploadClick, "onUploadClick");
        LatestFilesSectionKey sectionKey = LatestFilesSectionKey.INSTANCE;
        // Created with composableLambdaInstance, not the remembered variant, because this runs
        // outside any composition.
        Function2 content = (Function2) ComposableLambdaKt.composableLambdaInstance(-1134443191, true, (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> {
            if(contentComposer.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1134443191, contentChanged, -1, "com.jallevo.ui.files.LatestFilesHomeComponent.<anonymous> (LatestFilesHomeComponent.kt:56)");
                }
                String id = sectionKey.getId();
                String title = StringResources_androidKt.stringResource(R.string.label_latest_files, contentComposer, 0);
                FileDataSetRule rule = LatestFilesRule;
                // FilesSectionContent calls this actions slot with the row scope and the two
                // sources it owns, so the header reads the same data set and view mode that the
                // list uses.
                ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(885905961, true, (Function5<RowScope, DataSetSource, NavigationModeSettingsSource, Composer, Integer, Unit>) (scope, dataSource, navigationViewModeSource, actionsComposer, actionsChanged) -> {
                    Intrinsics.checkNotNullParameter(scope, "$this$FilesSectionContent");
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    Intrinsics.checkNotNullParameter(navigationViewModeSource, "navigationViewModeSource");
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(885905961, actionsChanged, -1, "com.jallevo.ui.files.LatestFilesHomeComponent.<anonymous>.<anonymous> (LatestFilesHomeComponent.kt:62)");
                    }
                    StateFlow dataSetStateFlow = dataSource.getDataSetState();
                    com.jallevo.utils.State dataSetState = SnapshotStateKt.collectAsState(dataSetStateFlow, null, actionsComposer, 0, 1);
                    // The view mode is stored per section, using the section id as the key.
                    com.jallevo.utils.State viewModeState = NavigationModeSettingsSourceKt.collectAsState(navigationViewModeSource, sectionKey.getId(), null, actionsComposer, actionsChanged >> 6 & 14, 2);
                    NavigationViewMode mode = navigationViewMode(viewModeState);
                    boolean actionsAllowed = FilesSectionComponentsKt.actionsAllowed(latestFilesState(dataSetState));
                    boolean viewModeChanged = actionsComposer.changed(viewModeState);
                    // Keeps the caller's change bits for scope. If the caller already marked scope
                    // as changed (bits equal 4), the explicit changed(scope) check is not needed.
                    int scopeDirty = actionsChanged & 14 ^ 6;
                    // The toggle callback is recreated only when the view mode, the scope or the settings source changed.
                    boolean invalid = viewModeChanged | (scopeDirty > 4 && actionsComposer.changed(scope) || (actionsChanged & 6) == 4)
                            | ((actionsChanged & 0x380 ^ 0x180) > 0x100 && actionsComposer.changedInstance(navigationViewModeSource) || (actionsChanged & 0x180) == 0x100);
                    Object toggleAction = actionsComposer.rememberedValue();
                    if(invalid || toggleAction == Composer.Companion.getEmpty()) {
                        toggleAction = (Function0<Unit>) () -> {
                            // Reads the current mode when clicked, not the captured mode, so a
                            // click after a stale recomposition still flips the latest value.
                            NavigationViewMode toggled = NavigationViewModeKt.toggle(navigationViewMode(viewModeState));
                            Map params = MapsKt__MapsJVMKt.mapOf(TuplesKt.to("type", toggled));
                            // The event carries the new mode under "type". The scope's runtime
                            // class simple name is passed along with it.
                            LoggingDecoratorsKt.event("home_latest_files_view_mode", SetsKt.emptySet(), params, Reflection.getOrCreateKotlinClass(scope.getClass()).getSimpleName(), EventsLogger.Companion.getDefault());
                            // Writes the toggled mode back under the section id; viewModeState
                            // then observes the new value and the header recomposes.
                            navigationViewModeSource.set(sectionKey.getId(), toggled);
                            return Unit.INSTANCE;
                        };
                        actionsComposer.updateRememberedValue(toggleAction);
                    }
                    FilesSectionComponentsKt.ChangeNavigationModeAction(mode, actionsAllowed, ((Function0) toggleAction), actionsComposer, 0, 0);
                    // Uses the same check as the toggle action, so both header actions are enabled
                    // or disabled together.
                    boolean viewAllAllowed = FilesSectionComponentsKt.actionsAllowed(latestFilesState(dataSetState));
                    boolean scopeChanged = scopeDirty > 4 && actionsComposer.changed(scope) || (actionsChanged & 6) == 4;
                    boolean viewAllInvalid = actionsComposer.changed(onViewAllClick) | scopeChanged;
                    Object viewAllAction = actionsComposer.rememberedValue();
                    // The handler is rebuilt when onViewAllClick or scope changed, or on the first
                    // composition, when the slot still holds the empty marker.
                    if(viewAllInvalid || viewAllAction == Composer.Companion.getEmpty()) {
                        viewAllAction = (Function0<Unit>) () -> {
                            // The event is logged before onViewAllClick runs, so it is recorded
                            // even if navigation throws.
                            LoggingDecoratorsKt.event("home_latest_files_view_all", SetsKt.emptySet(), MapsKt__MapsKt.emptyMap(), Reflection.getOrCreateKotlinClass(scope.getClass()).getSimpleName(), EventsLogger.Companion.getDefault());
                            onViewAllClick.invoke();
                            return Unit.INSTANCE;
                        };
                        actionsComposer.updateRememberedValue(viewAllAction);
                    }
                    HomeSectionActionsKt.ViewAllAction(null, viewAllAllowed, ((Function0) viewAllAction), actionsComposer, 0, 1);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }, contentComposer, 54);
                ComposableLambda emptyContent = ComposableLambdaKt.rememberComposableLambda(1558902242, true, (Function2<Composer, Integer, Unit>) (emptyComposer, emptyChanged) -> {
                    if(emptyComposer.shouldExecute((emptyChanged & 3) != 2, emptyChanged & 1)) {
                        if(ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1558902242, emptyChanged, -1, "com.jallevo.ui.files.LatestFilesHomeComponent.<anonymous>.<anonymous> (LatestFilesHomeComponent.kt:60)");
                        }
                        LatestFilesHomeComponentKt.EmptyLatestFilesContent(onUploadClick, emptyComposer, 0);
                        if(ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        emptyComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }, contentComposer, 54);
                // The click handler only captures onEntryClick, so it is remembered keyed on that
                // instance alone.
                boolean onEntryClickChanged = contentComposer.changed(onEntryClick);
                Object entryClickHandler = contentComposer.rememberedValue();
                if(onEntryClickChanged || entryClickHandler == Composer.Companion.getEmpty()) {
                    entryClickHandler = (Function2<DetailedCloudEntry, FileDataSetRule, Unit>) (file, entryRule) -> {
                        Intrinsics.checkNotNullParameter(file, "file");
                        Intrinsics.checkNotNullParameter(entryRule, "rule");
                        // Opening a file loads a larger page than the home preview shows.
                        FileDataSetRule.Builder builder = entryRule.newBuilder();
                        // Example: the preview rule caps the list at 24. The rule given to
                        // onEntryClick is built from the clicked section's rule with the limit set
                        // to 100, so the opened list can load more files than the preview showed.
                        builder.setLimit(100);
                        Unit unit = Unit.INSTANCE;
                        onEntryClick.invoke(file, builder.build());
                        return Unit.INSTANCE;
                    };
                    contentComposer.updateRememberedValue(entryClickHandler);
                }
                // The static rule is passed as the data set rule; the entry handler later receives
                // a rule back from FilesSectionContent as entryRule.
                FilesSectionComponentsKt.FilesSectionContent(id, title, rule, 0, null, null, ((Function5) actions), ((Function2) emptyContent), ((Function2) entryClickHandler), onEntryOptionsClick, contentComposer, 14155776, 56);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            else {
                contentComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
        // The section id is used both as the component key and as the key for the view-mode
        // setting, so both stay tied to LatestFilesSectionKey.
        return new UIComponent(sectionKey.getId(), content);
    }

    /**
     * Unwraps the collected value so callers work with the inner data set state.
     */
    private static State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>> latestFilesState(com.jallevo.utils.State<? extends State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>> state) {
        return state.getValue();
    }

    private static NavigationViewMode navigationViewMode(com.jallevo.utils.State<? extends NavigationViewMode> state) {
        return state.getValue();
    }

    /**
     * Resolves the section's title and description through a Context, for use without a composer;
     * it uses the same title resource as the composable header.
     */
    public static final ComponentDescription LatestFilesSectionDescription(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.label_latest_files);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = context.getString(R.string.description_latest_files);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        return new ComponentDescription(title, description);
    }
}
