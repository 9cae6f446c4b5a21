package com.jallevo.ui.navigation;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ehe;
import unnamed.f56;
import unnamed.fm7;
import unnamed.i01;
import unnamed.j9b;
import unnamed.mha;
import unnamed.mx;
import unnamed.n56;
import unnamed.op1;
import unnamed.po7;
import unnamed.wia;

public final class MutableAppBarConfigurationProvider implements AppBarConfigurationProvider {
    public static final int $stable = 8;
    /**
     * Holds the filtered configuration. With DROP_OLDEST, a newer value displaces an older one
     * instead of waiting.
     */
    private final wia<mx> _filteredAppBarConfiguration = ehe.b(1, 0, i01.DROP_OLDEST, 2, null);
    private final f56<mx> appBarConfiguration;
    private final mha<Boolean> topLevelStatusOverrides;
    /**
     * Last configuration passed to update. While it is null, overrides are only recorded and emit
     * nothing.
     */
    private mx _appBarConfiguration;

    public MutableAppBarConfigurationProvider() {
        this.appBarConfiguration = n56.b(this._filteredAppBarConfiguration);
        this.topLevelStatusOverrides = new mha<>(0, 1, null);
    }

    /**
     * True overrides add the destination to the top-level set and false ones remove it. With no
     * overrides, the input is returned unchanged.
     */
    private mx buildAppBarConfiguration(mx configuration) {
        if (this.topLevelStatusOverrides.f()) {
            Set set = op1.j1((Iterable) configuration.c());
            fm7 overrides = this.topLevelStatusOverrides;
            int[] keys = overrides.b;
            Object[] values = overrides.c;
            long[] metadata = overrides.a;
            int lastGroup = metadata.length - 2;
            // Walks every occupied slot of the override map, eight slots per metadata group.
            if (lastGroup >= 0) {
                int groupIndex = 0;

                while (true) {
                    long group = metadata[groupIndex];
                    // Skips a group whose eight slots are all empty or deleted.
                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // Eight slots per group, seven for the last one. For example, with
                        // lastGroup 2, groups 0, 1 and 2 scan 8, 8 and 7 slots.
                        int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);

                        for (int slot = 0; slot < groupSize; ++slot) {
                            // A low byte below 128 marks an occupied slot. The group is shifted
                            // one byte per slot.
                            if ((0xffL & group) < 128L) {
                                // For example, group 2, slot 3 gives index 19.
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

                        // Only the last group is short, so this ends the walk.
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

            Set topLevelDestinations = op1.k1((Iterable) set);
            j9b openableLayout = configuration.b();
            // The fallback listener never handles navigating up.
            return new mx.a(topLevelDestinations)
                    .c(openableLayout)
                    .b(() -> false)
                    .a();
        }

        return configuration;
    }

    @Override
    public f56<mx> getAppBarConfiguration() {
        return this.appBarConfiguration;
    }

    @Override
    public boolean overrideTopLevelStatus(int destinationId, TopLevelStatus status) {
        boolean didChange;
        switch (status) {
            case Default:
                // Removing the override counts as a change only if one existed.
                didChange = this.topLevelStatusOverrides.p(destinationId) != null;
                break;
            case TopLevel:
            case NotTopLevel: {
                boolean isTopLevel = status == TopLevelStatus.TopLevel;
                // A change happens when the previous value differs from the new one, including
                // when there was none.
                didChange = !po7.c(this.topLevelStatusOverrides.o(destinationId, isTopLevel), isTopLevel);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (didChange) {
            // Before the first update, the override waits and is applied by the next update.
            mx appBarConfiguration = this._appBarConfiguration;
            if (appBarConfiguration != null) {
                mx filteredConfiguration = this.buildAppBarConfiguration(appBarConfiguration);
                if (!AppBarConfigurationProviderKt.isEqual(appBarConfiguration, filteredConfiguration)) {
                    if (!this._filteredAppBarConfiguration.a(filteredConfiguration)) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
            }
        }

        return didChange;
    }

    public final void update(mx value) {
        // An input equal by isEqual to the current one is ignored and nothing is re-emitted.
        if (!AppBarConfigurationProviderKt.isEqual(value, this._appBarConfiguration)) {
            this._appBarConfiguration = value;
            mx filteredConfiguration = this.buildAppBarConfiguration(value);
            if (!this._filteredAppBarConfiguration.a(filteredConfiguration)) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }
}
