/*
 * Keeps a base app bar configuration set through update and a map of per-destination top-level
 * overrides, and publishes the merged result on a shared flow. update stores a new base and emits
 * it rebuilt with the overrides. overrideTopLevelStatus changes the map and, once a base exists,
 * re-emits the rebuilt configuration unless it equals the last one emitted. Overrides recorded
 * before the first update are kept and applied when update is first called. Equality throughout
 * means the same top-level set and openable layout.
 */
package com.jallevo.ui.navigation;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.Flow;
import androidx.collection.IntObjectMap;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.customview.widget.Openable;
import androidx.collection.MutableIntObjectMap;
import androidx.navigation.ui.AppBarConfiguration;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MutableAppBarConfigurationProvider implements AppBarConfigurationProvider {
    public static final int $stable = 8;
    /**
     * Replays only the latest filtered configuration to new collectors, and DROP_OLDEST means
     * tryEmit never has to wait for buffer space. overrideTopLevelStatus also reads the replay
     * cache back to suppress equal re-emissions.
     */
    private final MutableSharedFlow<AppBarConfiguration> _filteredAppBarConfiguration = SharedFlowKt.MutableSharedFlow$default(1, 0, BufferOverflow.DROP_OLDEST, 2, null);
    private final Flow<AppBarConfiguration> appBarConfiguration;
    /**
     * Maps a destination id to true for forced top-level or false for forced not-top-level; ids
     * with no entry keep the base configuration's status.
     */
    private final MutableIntObjectMap<Boolean> topLevelStatusOverrides;
    /**
     * The last configuration passed to update, before overrides are applied; null until update is
     * first called.
     */
    private AppBarConfiguration _appBarConfiguration;

    public MutableAppBarConfigurationProvider() {
        this.appBarConfiguration = FlowKt.asSharedFlow(this._filteredAppBarConfiguration);
        this.topLevelStatusOverrides = new MutableIntObjectMap<>(0, 1, null);
    }

    /**
     * Returns the configuration unchanged when there are no overrides. Otherwise it returns a copy
     * whose top-level set has the true overrides added and the false ones removed; for example,
     * base {1, 2} with overrides {2: false, 5: true} gives {1, 5}.
     */
    private AppBarConfiguration buildAppBarConfiguration(AppBarConfiguration configuration) {
        if (this.topLevelStatusOverrides.isNotEmpty()) {
            Set set = CollectionsKt.toMutableSet((Iterable) configuration.getTopLevelDestinations());
            IntObjectMap overrides = this.topLevelStatusOverrides;
            int[] keys = overrides.keys;
            Object[] values = overrides.values;
            long[] metadata = overrides.metadata;
            int lastGroup = metadata.length - 2;
            // Walks every occupied slot of the override map, eight slots per metadata group.
            if (lastGroup >= 0) {
                int groupIndex = 0;

                while (true) {
                    long group = metadata[groupIndex];
                    // Skips a whole group when its metadata marks none of its slots as holding an
                    // entry.
                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives eight slots for every group before the last and seven for the
                        // last. At groupIndex == lastGroup the difference is 0, ~0 >>> 31 is 1,
                        // and 8 - 1 = 7.
                        int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);

                        for (int slot = 0; slot < groupSize; ++slot) {
                            // The low byte describes the current slot, and a value below 128 means
                            // the slot holds an entry.
                            if ((0xffL & group) < 128L) {
                                int index = (groupIndex << 3) + slot;
                                int destinationId = keys[index];
                                if ((Boolean) values[index]) {
                                    set.add(destinationId);
                                } else {
                                    set.remove(destinationId);
                                }
                            }

                            group >>= 8;
                        }

                        // Only the last group has fewer than eight slots, so the walk ends there.
                        if (groupSize != 8) {
                            break;
                        }
                    }

                    if (groupIndex == lastGroup) {
                        break;
                    }

                    ++groupIndex;
                }
            }

            Set topLevelDestinations = CollectionsKt.toSet((Iterable) set);
            Openable openableLayout = configuration.getOpenableLayout();
            // The fallback listener never handles navigating up.
            return new AppBarConfiguration.Builder(topLevelDestinations)
                    .setOpenableLayout(openableLayout)
                    .setFallbackOnNavigateUpListener(() -> false)
                    .build();
        }

        return configuration;
    }

    @Override
    public Flow<AppBarConfiguration> getAppBarConfiguration() {
        return this.appBarConfiguration;
    }

    @Override
    public boolean overrideTopLevelStatus(int destinationId, TopLevelStatus status) {
        boolean didChange;
        // Returns whether the stored override changed. Default counts as a change only if an
        // override was removed; TopLevel or NotTopLevel count only if the previous value, possibly
        // absent, differed from the new one.
        switch (status) {
            case Default:
                didChange = this.topLevelStatusOverrides.remove(destinationId) != null;
                break;
            case TopLevel:
            case NotTopLevel: {
                boolean isTopLevel = status == TopLevelStatus.TopLevel;
                // put returns the previous value or null, so setting the same status again, for
                // example TopLevel on an id already mapped to true, reports no change.
                didChange = !Intrinsics.areEqual(this.topLevelStatusOverrides.put(destinationId, isTopLevel), isTopLevel);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (didChange) {
            AppBarConfiguration appBarConfiguration = this._appBarConfiguration;
            // Without a base from update there is nothing to rebuild, so the override waits for
            // the first update.
            if (appBarConfiguration != null) {
                AppBarConfiguration filteredConfiguration = this.buildAppBarConfiguration(appBarConfiguration);
                // Compares against the latest emitted configuration, so an override that leaves
                // the merged result the same emits nothing; an example is forcing a destination
                // that is already top-level.
                if (!AppBarConfigurationProviderKt.isEqual(filteredConfiguration, CollectionsKt.lastOrNull(this._filteredAppBarConfiguration.getReplayCache()))) {
                    if (!this._filteredAppBarConfiguration.tryEmit(filteredConfiguration)) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
            }
        }

        return didChange;
    }

    public final void update(AppBarConfiguration value) {
        // Ignores a value equal to the stored base by top-level set and openable layout, leaving
        // both the base and the flow untouched.
        if (!AppBarConfigurationProviderKt.isEqual(value, this._appBarConfiguration)) {
            this._appBarConfiguration = value;
            // Each changed base is rebuilt with the current overrides and emitted, even when the
            // merged result matches the last emission.
            AppBarConfiguration filteredConfiguration = this.buildAppBarConfiguration(value);
            if (!this._filteredAppBarConfiguration.tryEmit(filteredConfiguration)) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }
}
