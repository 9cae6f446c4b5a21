/*
 * A grouped data set of file requests. Its group keys come from a parallel array of group names
 * instead of the group index. Grouping positions and counts come from the GroupInfo passed to the
 * superclass. It also keeps its own references to the rule and item list, and the overrides read
 * those.
 */
package com.jallevo.dataset;

import com.jallevo.GroupInfo;
import com.jallevo.links.model.FileRequest;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultFileRequestDataSet extends DefaultGroupedDataSet<FileRequest, FileRequestDataSetRule> implements FileRequestDataSet {

    private final FileRequestDataSetRule rule;
    private final List<FileRequest> items;
    private final Object[] groupNames;

    public DefaultFileRequestDataSet(FileRequestDataSetRule fileRequestDataSetRule, List list, Object[] objArr, GroupInfo groupInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits pick defaults: 2 gives an empty list, 4 an empty name array and 8 NO_GROUPS.
        this(fileRequestDataSetRule, (i & 2) != 0 ? CollectionsKt.emptyList() : list, (i & 4) != 0 ? new Object[0] : objArr, (i & 8) != 0 ? GroupInfo.Companion.getNO_GROUPS() : groupInfo);
    }

    public DefaultFileRequestDataSet(FileRequestDataSetRule rule, List<? extends FileRequest> items,
                                     Object[] groupNames, GroupInfo group) {
        // The superclass runs first, so its own checks on items and group fire before the ones
        // below.
        super(rule, items, group);
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(groupNames, "groupNames");
        Intrinsics.checkNotNullParameter(group, "group");
        this.rule = rule;
        this.items = (List<FileRequest>) items;
        this.groupNames = groupNames;
    }

    @Override
    public FileRequestDataSetRule getRule() {
        return this.rule;
    }

    @Override
    public List<FileRequest> entries() {
        return this.items;
    }

    @Override
    public FileRequest get(int index) {
        return this.items.get(index);
    }

    @Override
    public Object getGroupKey(int groupIndex) {
        // groupNames needs an entry for each group index used. An index past its end throws
        // ArrayIndexOutOfBoundsException.
        return this.groupNames[groupIndex];
    }
}
