/*
 * Combines a group tracker and an item builder into one scope. Groups are opened and closed
 * through the tracker, while each item goes to the item builder and then bumps the tracker's item
 * count, which keeps group ranges aligned with item indexes. When itemsInheritGroupFlags is true,
 * each item's flags are merged with those of the group open at that moment before the item is
 * stored. Call order matters: an item added between beginGroup and endGroup falls into that
 * group's range.
 */
package com.jallevo.ui.menuactions;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.SetsKt;

public final class DefaultGroupableContextualMenuBuilderScope<T>
        implements GroupableContextualMenuBuilderScope<T>, GroupableMenuBuilderScope {

    /**
     * When false, item flags pass through unchanged whether or not a group is open.
     */
    private final boolean itemsInheritGroupFlags;
    private final DefaultGroupsBuilderScope groupsBuilderScope;
    private final DefaultContextualMenuBuilderScope<T> itemsBuilderScope;

    public DefaultGroupableContextualMenuBuilderScope() {
        // Passes mask 1, so the object ends up with itemsInheritGroupFlags set to true, not the
        // false written here.
        this(false, 1, null);
    }

    public DefaultGroupableContextualMenuBuilderScope(boolean itemsInheritGroupFlags) {
        this.itemsInheritGroupFlags = itemsInheritGroupFlags;
        groupsBuilderScope = new DefaultGroupsBuilderScope();
        itemsBuilderScope = new DefaultContextualMenuBuilderScope<T>();
    }

    // Bit 0 of the mask selects the default value (true) for itemsInheritGroupFlags.
    public DefaultGroupableContextualMenuBuilderScope(boolean itemsInheritGroupFlags, int mask,
                                                      DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : itemsInheritGroupFlags);
    }

    // Combines the current group's flags with the item's flags when items inherit group flags.
    private Set<Object> resolveItemFlags(Set<? extends Object> itemFlags) {
        // Starts as the caller's own set, and only the merge and group-only branches replace it.
        Set<Object> resolvedFlags = (Set<Object>) itemFlags;
        if (itemsInheritGroupFlags) {
            Group currentGroup = groupsBuilderScope.getCurrentGroup();
            if (currentGroup != null) {
                Set<Object> groupFlags = currentGroup.getFlags();
                if (groupFlags != null) {
                    // With group {A}, item {B} gives the SetsKt.plus result and item {A, B} stays as is.
                    // Item {} gets {A}, and with group {} the item flags are kept.
                    if (!groupFlags.isEmpty() && !itemFlags.isEmpty()) {
                        if (!itemFlags.containsAll(groupFlags)) {
                            resolvedFlags = SetsKt.plus(groupFlags, itemFlags);
                        }
                    } else if (!groupFlags.isEmpty()) {
                        // Item {} inside group {A} receives the group's set object itself.
                        resolvedFlags = groupFlags;
                    }
                }
            }
        }

        return resolvedFlags;
    }


    @Override
    public void beginGroup(
            Object id,
            String title,
            String description,
            Set<? extends Object> flags) {
        Intrinsics.checkNotNullParameter(flags, "flags");
        groupsBuilderScope.beginGroup(id, title, description, flags);
    }

    @Override
    public void endGroup() {
        groupsBuilderScope.endGroup();

    }

    public final DefaultGroupsBuilderScope getGroupsBuilderScope() {
        return groupsBuilderScope;
    }

    public final DefaultContextualMenuBuilderScope<T> getItemsBuilderScope() {
        return itemsBuilderScope;
    }

    public final boolean getItemsInheritGroupFlags() {
        return itemsInheritGroupFlags;
    }

    @Override
    public void contextualItem(Object id, StringDefinition title, StringDefinition description, IconDefinition icon, Set<? extends Object> flags, Function1<? super ContextualMenuBuilderScope.ItemDefinition<T>, Unit> definition) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(definition, "definition");
        // The item builder runs first. A call it rejects for nesting or a duplicate id therefore
        // never advances the tracker's item count.
        itemsBuilderScope.contextualItem(id,title, description, icon, resolveItemFlags(flags),definition);
        // Advances the tracker's last index once per item, matching the index the item builder
        // just assigned.
        groupsBuilderScope.itemAdded$core();
    }

    @Override
    public void item(Object id, StringDefinition title, StringDefinition description, IconDefinition icon, Set<? extends Object> flags, Function1<? super MenuBuilderScope.ItemDefinition, Unit> definition) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(definition, "definition");
        itemsBuilderScope.item(id, title, description, icon, resolveItemFlags(flags), definition);
        groupsBuilderScope.itemAdded$core();
    }
}
