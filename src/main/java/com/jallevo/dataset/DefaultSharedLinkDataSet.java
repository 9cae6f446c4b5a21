/*
 * A grouped data set of shared links. Group keys are looked up in a parallel name array. Positions
 * and counts come from the GroupInfo given to the superclass. It keeps its own item list reference
 * but inherits the rule from the superclass.
 */
package com.jallevo.dataset;

import com.jallevo.GroupInfo;
import com.jallevo.links.model.SharedLink;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultSharedLinkDataSet extends DefaultGroupedDataSet<SharedLink, SharedLinkDataSetRule> implements SharedLinkDataSet {

    private final List<SharedLink> items;
    private final Object[] groupNames;

    public DefaultSharedLinkDataSet(SharedLinkDataSetRule sharedLinkDataSetRule, List list, Object[] objArr, GroupInfo groupInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits pick defaults: 2 gives an empty list, 4 an empty name array and 8 NO_GROUPS.
        this(sharedLinkDataSetRule, (i & 2) != 0 ? CollectionsKt.emptyList() : list, (i & 4) != 0 ? new Object[0] : objArr, (i & 8) != 0 ? GroupInfo.Companion.getNO_GROUPS() : groupInfo);
    }

    public DefaultSharedLinkDataSet(SharedLinkDataSetRule rule, List<? extends SharedLink> items,
                                    Object[] groupNames, GroupInfo group) {
        // The superclass runs first, so its null checks on items and group come before these.
        super(rule, items, group);
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(groupNames, "groupNames");
        Intrinsics.checkNotNullParameter(group, "group");
        this.items = (List<SharedLink>) items;
        this.groupNames = groupNames;
    }

    @Override
    public List<SharedLink> entries() {
        return this.items;
    }

    @Override
    public SharedLink get(int index) {
        return this.items.get(index);
    }

    @Override
    public Object getGroupKey(int groupIndex) {
        // There must be a name for each group index requested, or this throws
        // ArrayIndexOutOfBoundsException.
        return this.groupNames[groupIndex];
    }
}
