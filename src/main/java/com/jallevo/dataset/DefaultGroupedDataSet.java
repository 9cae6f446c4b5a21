/*
 * Holds a rule, an item list and a GroupInfo, and answers group questions by forwarding to the
 * GroupInfo. The item count is recorded once at construction. equals compares the rule and
 * GroupInfo by value but the item list by identity. hashCode uses only the rule and GroupInfo,
 * which keeps it consistent with equals. Group keys default to the boxed group index.
 */
package com.jallevo.dataset;

import com.jallevo.GroupInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DefaultGroupedDataSet<T, R> implements GroupedDataSet<T, R> {
    private final R rule;
    private final List<T> items;
    private final GroupInfo groupInfo;
    /**
     * Taken once at construction, so it does not follow later changes to the list.
     */
    private final int totalItemCount;

    public DefaultGroupedDataSet(R rule, List<? extends T> items, GroupInfo groupInfo) {
        // The rule is not checked and may be null. hashCode treats a null rule as 0.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");
        this.rule = rule;
        this.items = (List<T>) items;
        this.groupInfo = groupInfo;
        this.totalItemCount = items.size();
    }

    @Override
    public List<T> entries() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof lets subclass instances compare equal to each other or to this class when the
        // fields match.
        if (!(obj instanceof DefaultGroupedDataSet)) {
            return false;
        }
        R rule = getRule();
        DefaultGroupedDataSet defaultGroupedDataSet = (DefaultGroupedDataSet) obj;
        if (!Intrinsics.areEqual(rule, defaultGroupedDataSet.getRule())) {
            return false;
        }
        // Identity comparison: two sets holding equal but distinct lists are not equal.
        if (this.items != defaultGroupedDataSet.items) {
            return false;
        }
        return Intrinsics.areEqual(getGroupInfo(), defaultGroupedDataSet.getGroupInfo());
    }

    @Override
    public T get(int index) {
        return this.items.get(index);
    }

    @Override
    public int getGroupCount() {
        return getGroupInfo().getGroupCount();
    }

    @Override
    public int getGroupEndPosition(int groupIndex) {
        return getGroupInfo().getGroupEndPosition(groupIndex);
    }

    @Override
    public int getGroupIndex(int position) {
        return getGroupInfo().getGroupIndex(position);
    }

    @Override
    public GroupInfo getGroupInfo() {
        return this.groupInfo;
    }

    @Override
    public Object getGroupKey(int groupIndex) {
        // For example, group 2 gets the key 2.
        return Integer.valueOf(groupIndex);
    }

    @Override
    public int getGroupStartPosition(int groupIndex) {
        return getGroupInfo().getGroupStartPosition(groupIndex);
    }

    @Override
    public int getItemCount(int groupIndex) {
        return getGroupInfo().getItemCount(groupIndex);
    }

    @Override
    public R getRule() {
        return this.rule;
    }

    @Override
    public int getTotalItemCount() {
        return this.totalItemCount;
    }

    @Override
    public int hashCode() {
        R rule = getRule();
        // The items are left out, which is consistent with equals because equal objects share the
        // same list.
        return ((rule != null ? rule.hashCode() : 0) * 31) + getGroupInfo().hashCode();
    }
}
