/*
 * Builds the home-screen section that lists files available offline. A shared data-set rule
 * selects which entries load, and OfflineFilesHomeComponent wraps FilesSectionContent in a
 * UIComponent keyed by OfflineFilesSectionKey. The header actions switch between list and grid
 * view, storing the choice under the section id and logging an event, or open the full list
 * through the caller's callback. The empty slot shows an illustrated status screen whose button
 * runs onGoToFilesClick. OfflineFilesSectionDescription supplies the title and description text
 * for the same section.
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
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly;
import com.jallevo.dataset.cloudentry.OfflineFilesOnly;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.imagevectors.FolderOffKt;
import com.jallevo.screen.StatusScreenKt;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.HomeSectionActionsKt;

import java.util.Map;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.ColorFilter;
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
import com.jallevo.utils.State;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.collections.SetsKt;
import androidx.compose.foundation.layout.RowScope;

public final class OfflineFilesHomeComponentKt {
	/**
	 * Built once in the static initializer and shared by every composition, so each appearance of
	 * the section uses the same filters, limit and sort.
	 */
	private static final FileDataSetRule OfflineFilesRule;

	/**
	 * Composable for the empty state. Its only input is onClick, so whether it can skip depends on
	 * that single parameter.
	 */
	private static final void EmptyOfflineFilesContent(Function0<Unit> onClick, Composer composer, int $changed) {
		int $dirty = $changed;
		Composer $composer = composer.startRestartGroup(-1605583121);
		// If the caller sent no change bits for onClick, the composer compares the lambda instance
		// itself and records 4 when it changed or 2 when it did not.
		if (($changed & 6) == 0) {
			$dirty = ($composer.changedInstance(onClick) ? 4 : 2) | $changed;
		}
		// The body runs unless onClick is known to be unchanged with no force bit set. Otherwise
		// the group is skipped and the previous output is kept.
		if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1605583121, $dirty, -1,
						"com.jallevo.ui.files.EmptyOfflineFilesContent (OfflineFilesHomeComponent.kt:82)");
			}
			// The painter is remembered across recompositions, so the illustration vector is not
			// rebuilt on each pass.
			VectorPainter painter = VectorPainterKt.rememberVectorPainter(FolderOffKt.getFolderOff(PCloudIllustrations.INSTANCE), $composer, 0);
			float imageSize = Dp.constructor-impl(48);
			ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
			MaterialTheme theme = MaterialTheme.INSTANCE;
			int themeStable = MaterialTheme.$stable;
			// Tints the illustration with a color of the current theme's color scheme
			ColorFilter colorFilter = ((ColorFilter.Companion) null).tint-xETnrds$default(colorFilterCompanion, theme.getColorScheme($composer, themeStable).getSurfaceVariant-0d7_KjU(), 0, 2, null);
			// The title and subtitle come from string resources and use the theme's bodyLarge and
			// bodySmall styles. The content slot below adds the action button, and the image is
			// drawn at the 48 dp imageSize.
			StatusScreenKt.StatusScreen_Wu8B24Y(null, null, StringResources_androidKt.stringResource(R.string.empty_screen_offline_files_title, $composer, 0),
					theme.getTypography($composer, themeStable).getBodyLarge(), StringResources_androidKt.stringResource(R.string.empty_screen_offline_files_subtitle, $composer, 0),
					theme.getTypography($composer, themeStable).getBodySmall(), painter, colorFilter, imageSize, null,
					(Function3) ComposableLambdaKt.rememberComposableLambda(-401797887, true,
							(Function3<ColumnScope, Composer, Integer, Unit>) ($this$StatusScreen, contentComposer, contentChanged) -> {
								Intrinsics.checkNotNullParameter($this$StatusScreen, "$this$StatusScreen");
								// The button slot is skipped when its change bits show nothing new
								// and no force bit is set.
								if (contentComposer.shouldExecute((contentChanged & 0x11) != 16, contentChanged & 1)) {
									if (ComposerKt.isTraceInProgress()) {
										ComposerKt.traceEventStart(-401797887, contentChanged, -1,
												"com.jallevo.ui.files.EmptyOfflineFilesContent.<anonymous> (OfflineFilesHomeComponent.kt:92)");
									}
									Modifier.Companion companion = Modifier.Companion;
									// The button gets 8 dp of top padding, 16 dp on each side and
									// no bottom padding.
									float top = Dp.constructor-impl(8);
									float horizontal = 16;
									// The button calls onClick directly, and its label comes from
									// a shared composable lambda singleton.
									ButtonKt.TextButton(onClick, PaddingKt.padding-qDBjuR0$default(companion, Dp.constructor-impl(horizontal), top, Dp.constructor-impl(horizontal), 0.0F, 8, null), false,
											null, null, null, null, null, null,
											ComposableSingletons$OfflineFilesHomeComponentKt.INSTANCE.getLambda$_1953960028$files_release(),
											contentComposer, 805306368, 508);
									if (ComposerKt.isTraceInProgress()) {
										ComposerKt.traceEventEnd();
									}
								} else {
									contentComposer.skipToGroupEnd();
								}
								return Unit.INSTANCE;
							}, $composer, 54), $composer, VectorPainter.$stable << 18 | 0x6000000, 6, 515);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			$composer.skipToGroupEnd();
		}
		// endRestartGroup returns a scope only when this group can be recomposed. The registered
		// lambda re-runs this function with the same onClick and sets the low flag bit to force
		// it.
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((updateComposer, force) -> {
				EmptyOfflineFilesContent(onClick, updateComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
				return Unit.INSTANCE;
			});
		}
	}

	/**
	 * Returns a UIComponent whose content lambda is created once here and composes the whole
	 * section each time it is shown. All four callbacks must be non-null.
	 */
	public static final UIComponent OfflineFilesHomeComponent(Function2<? super DetailedCloudEntry, ? super FileDataSetRule, Unit> onEntryClick, Function1<? super DetailedCloudEntry, Unit> onEntryOptionsClick, Function0<Unit> onViewAllClick, Function0<Unit> onGoToFilesClick) {
		Intrinsics.checkNotNullParameter(onEntryClick, "onEntryClick");
		Intrinsics.checkNotNullParameter(onEntryOptionsClick, "onEntryOptionsClick");
		Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
		Intrinsics.checkNotNullParameter(onGoToFilesClick, "onGoToFilesClick");
		// The same section id keys the component, the data section and the stored view mode, so
		// the saved list or grid choice stays tied to this section.
		return new UIComponent(OfflineFilesSectionKey.INSTANCE.getId(), (Function2) ComposableLambdaKt.composableLambdaInstance(-1645989975, true,
				(Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
			if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-1645989975, $changed, -1, "com.jallevo.ui.files.OfflineFilesHomeComponent.<anonymous> (OfflineFilesHomeComponent.kt:51)");
				}

				// The title is the available-offline label and OfflineFilesRule decides which
				// entries load. onEntryClick and onEntryOptionsClick pass straight through to
				// FilesSectionContent.
				FilesSectionComponentsKt.FilesSectionContent(OfflineFilesSectionKey.INSTANCE.getId(), StringResources_androidKt.stringResource(R.string.label_available_offline, $composer, 0),
						OfflineFilesRule, 0, null, null, (Function5) ComposableLambdaKt.rememberComposableLambda(-1415672695, true,
						(Function5<RowScope, DataSetSource, NavigationModeSettingsSource, Composer, Integer, Unit>) ($this$FilesSectionContent, dataSource, navigationViewModeSource, actionsComposer, actionsChanged) -> {
							Intrinsics.checkNotNullParameter($this$FilesSectionContent, "$this$FilesSectionContent");
							Intrinsics.checkNotNullParameter(dataSource, "dataSource");
							Intrinsics.checkNotNullParameter(navigationViewModeSource, "navigationViewModeSource");
							if (ComposerKt.isTraceInProgress()) {
								ComposerKt.traceEventStart(-1415672695, actionsChanged, -1,
										"com.jallevo.ui.files.OfflineFilesHomeComponent.<anonymous>.<anonymous> (OfflineFilesHomeComponent.kt:57)");
							}

							// Both sources are collected into Compose state, so a new data set or
							// a newly stored mode recomposes these header actions.
							StateFlow dataSetState = dataSource.getDataSetState();
							boolean changedFallback = false;
							State datasetState$delegate = SnapshotStateKt.collectAsState(dataSetState, null, actionsComposer, 0, 1);
							State navigationModeState$delegate = NavigationModeSettingsSourceKt.collectAsState(navigationViewModeSource,
									OfflineFilesSectionKey.INSTANCE.getId(), null, actionsComposer, actionsChanged >> 6 & 0xe, 2);
							// This is the mode shown on the toggle button now. The click handler
							// reads the state again, so it flips whatever mode is current when the
							// click happens.
							NavigationViewMode currentMode = OfflineFilesHomeComponentKt.OfflineFilesHomeComponent$lambda$2$0(navigationModeState$delegate);
							// Enables or disables the mode toggle based on the current data-set
							// state, through actionsAllowed.
							boolean modeActionsAllowed = FilesSectionComponentsKt.actionsAllowed(OfflineFilesHomeComponentKt.OfflineFilesHomeComponent$lambda$0(datasetState$delegate));
							boolean modeStateChanged = actionsComposer.changed(navigationModeState$delegate);
							// For the row scope and the settings source, definite change bits from
							// the caller are trusted. When the bits are uncertain, the composer
							// compares the value itself.
							int receiverFlags = actionsChanged & 0xe ^ 6;
							// The toggle lambda is rebuilt only when the mode state holder, the
							// row scope or the settings source changed, so a kept lambda still
							// refers to the current source.
							boolean toggleInvalid = modeStateChanged | (receiverFlags > 4 && actionsComposer.changed($this$FilesSectionContent) || (actionsChanged & 6) == 4)
									| ((actionsChanged & 0x380 ^ 0x180) > 256 && actionsComposer.changedInstance(navigationViewModeSource) || (actionsChanged & 0x180) == 256);
							// Remembered values are read from slots in call order, so the toggle
							// slot comes before the view-all slot. Swapping these blocks would
							// give each one the other's cached lambda.
							Object toggleAction = actionsComposer.rememberedValue();
							if (toggleInvalid || toggleAction == Composer.Companion.getEmpty()) {
								// Example: with LIST stored, a click computes GRID, logs
								// home_offline_view_mode with type GRID, then saves GRID under the
								// section id, and the collected state redraws the button.
								toggleAction = (Function0<Unit>) () -> {
									NavigationViewMode viewMode = NavigationViewModeKt.toggle(
											OfflineFilesHomeComponentKt.OfflineFilesHomeComponent$lambda$2$0(navigationModeState$delegate));
									Map params = MapsKt__MapsJVMKt.mapOf(TuplesKt.to("type", viewMode));
									// The event is sent with an empty tag set, and the row scope's
									// simple class name is passed along with it.
									LoggingDecoratorsKt.event("home_offline_view_mode", SetsKt.emptySet(), params,
											Reflection.getOrCreateKotlinClass($this$FilesSectionContent.getClass()).getSimpleName(), EventsLogger.Companion.getDefault());
									navigationViewModeSource.set(OfflineFilesSectionKey.INSTANCE.getId(), viewMode);
									return Unit.INSTANCE;
								};
								actionsComposer.updateRememberedValue(toggleAction);
							}
							FilesSectionComponentsKt.ChangeNavigationModeAction(currentMode, modeActionsAllowed, (Function0) toggleAction, actionsComposer, 0, 0);
							// Computed again from the same data-set state, so it matches
							// modeActionsAllowed for the same state.
							boolean viewAllAllowed = FilesSectionComponentsKt.actionsAllowed(OfflineFilesHomeComponentKt.OfflineFilesHomeComponent$lambda$0(datasetState$delegate));
							// This is the same receiver check used in toggleInvalid. When the
							// caller reports the scope as unchanged, it falls back to false.
							boolean receiverChanged = receiverFlags > 4 && actionsComposer.changed($this$FilesSectionContent) || (actionsChanged & 6) == 4 ? true : changedFallback;
							boolean viewAllInvalid = actionsComposer.changed(onViewAllClick) | receiverChanged;
							Object viewAllAction = actionsComposer.rememberedValue();
							if (viewAllInvalid || viewAllAction == Composer.Companion.getEmpty()) {
								// Logs home_offline_view_all with no parameters before calling
								// onViewAllClick, so the event is recorded ahead of the
								// navigation.
								viewAllAction = (Function0<Unit>) () -> {
									LoggingDecoratorsKt.event("home_offline_view_all", SetsKt.emptySet(), MapsKt__MapsKt.emptyMap(),
											Reflection.getOrCreateKotlinClass($this$FilesSectionContent.getClass()).getSimpleName(), EventsLogger.Companion.getDefault());
									onViewAllClick.invoke();
									return Unit.INSTANCE;
								};
								actionsComposer.updateRememberedValue(viewAllAction);
							}
							HomeSectionActionsKt.ViewAllAction(null, viewAllAllowed, (Function0) viewAllAction, actionsComposer, 0, 1);
							if (ComposerKt.isTraceInProgress()) {
								ComposerKt.traceEventEnd();
							}
							return Unit.INSTANCE;
						}, $composer, 54),
						(Function2) ComposableLambdaKt.rememberComposableLambda(1088658946, true,
						(Function2<Composer, Integer, Unit>) (emptyComposer, emptyChanged) -> {
							// The empty slot passes onGoToFilesClick to EmptyOfflineFilesContent
							// as its button action.
							if (emptyComposer.shouldExecute((emptyChanged & 3) != 2, emptyChanged & 1)) {
								if (ComposerKt.isTraceInProgress()) {
									ComposerKt.traceEventStart(1088658946, emptyChanged, -1, "com.jallevo.ui.files.OfflineFilesHomeComponent.<anonymous>.<anonymous> (OfflineFilesHomeComponent.kt:55)");
								}

								OfflineFilesHomeComponentKt.EmptyOfflineFilesContent(onGoToFilesClick, emptyComposer, 0);
								if (ComposerKt.isTraceInProgress()) {
									ComposerKt.traceEventEnd();
								}

							} else {
								emptyComposer.skipToGroupEnd();
							}
							return Unit.INSTANCE;
						}, $composer, 54), onEntryClick, onEntryOptionsClick, $composer, 14155776, 56);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}

			} else {
				$composer.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}));
	}

	/**
	 * Unwraps the collected data-set state. Each call reads the state's latest value.
	 */
	private static final com.jallevo.utils.State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>> OfflineFilesHomeComponent$lambda$0(State<? extends com.jallevo.utils.State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>> $datasetState$delegate) {
		return $datasetState$delegate.getValue();
	}

	/**
	 * Unwraps the collected view mode. Calling it inside the click handler gives the mode current
	 * at click time, not the one seen at composition.
	 */
	private static final NavigationViewMode OfflineFilesHomeComponent$lambda$2$0(State<? extends NavigationViewMode> $navigationModeState$delegate) {
		return $navigationModeState$delegate.getValue();
	}

	/**
	 * The title reuses the section header label. Both strings are checked to be non-null before
	 * the ComponentDescription is built.
	 */
	public static final ComponentDescription OfflineFilesSectionDescription(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		String string = context.getString(R.string.label_available_offline);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		String string2 = context.getString(R.string.description_available_offline);
		Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
		return new ComponentDescription(string, string2);
	}

	static {
		// Both filters apply, keeping only non-encrypted files that are available offline. The
		// result is capped at 24 entries and ordered by modification date, with the sort builder's
		// flag set to true.
		FileDataSetRule.Builder builder = FileDataSetRule.Companion.create();
		builder.getFilters().add(NonEncryptedFilesOnly.INSTANCE);
		builder.getFilters().add(OfflineFilesOnly.INSTANCE);
		builder.setLimit(24);
		builder.setSortOptions(new SortOptions.Builder<>(SetsKt.setOf(FilesOrderBy.DATE_MODIFIED), true).build());
		OfflineFilesRule = builder.build();
	}
}
