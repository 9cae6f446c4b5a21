/*
 * Pairs a loaded untyped media data set with the typed rule it was loaded for, so callers get the
 * rule as R and items as T. Every paging and grouping query passes straight to the wrapped set.
 * Only getRule and get differ: the first answers from the stored rule, and the second casts the
 * wrapped item. Equality and hash cover both the wrapped set and the rule.
 */
package com.jallevo.media.model.typed;

import androidx.paging.PagedList;

import com.jallevo.GroupInfo;
import com.jallevo.media.model.MediaFile;
import com.jallevo.media.model.MediaFilesIndexer;

import java.util.Date;

/**
 * A loaded media data set seen through its typed rule: every call goes to the loaded data set; the
 * rule is the typed rule it was loaded for, and entries are files of the rule's kind.
 */
final class TypedMediaDataSet<T extends MediaFile, R extends MediaDataSetRule> implements MediaDataSet<T, R> {

    private final com.jallevo.media.model.MediaDataSet dataSet;
    private final R rule;

    TypedMediaDataSet(com.jallevo.media.model.MediaDataSet dataSet, R rule) {
        this.dataSet = dataSet;
        this.rule = rule;
    }

    @Override
    public R getRule() {
        return rule;
    }

    /**
     * The cast is unchecked because T is erased at run time. An item of another type is therefore
     * not caught here, but only where the caller uses it as T.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get(int index) {
        return (T) dataSet.get(index);
    }

    @Override
    public int getTotalItemCount() {
        return dataSet.getTotalItemCount();
    }

    /**
     * The paged list comes back as plain MediaFile entries, without the cast that get applies.
     */
    @Override
    public PagedList<MediaFile> entries() {
        return dataSet.entries();
    }

    @Override
    public MediaFilesIndexer index() {
        return dataSet.index();
    }

    @Override
    public Date getGroupStartDate(int position) {
        return dataSet.getGroupStartDate(position);
    }

    @Override
    public Date getGroupEndDate(int position) {
        return dataSet.getGroupEndDate(position);
    }

    @Override
    public int getGroupIndex(Date startDate, Date endDate) {
        return dataSet.getGroupIndex(startDate, endDate);
    }

    @Override
    public int getGroupCount() {
        return dataSet.getGroupCount();
    }

    @Override
    public int getGroupStartPosition(int groupIndex) {
        return dataSet.getGroupStartPosition(groupIndex);
    }

    @Override
    public int getGroupEndPosition(int groupIndex) {
        return dataSet.getGroupEndPosition(groupIndex);
    }

    @Override
    public int getGroupIndex(int position) {
        return dataSet.getGroupIndex(position);
    }

    @Override
    public Object getGroupKey(int groupIndex) {
        return dataSet.getGroupKey(groupIndex);
    }

    @Override
    public int getItemCount(int groupIndex) {
        return dataSet.getItemCount(groupIndex);
    }

    @Override
    public GroupInfo getGroupInfo() {
        return dataSet.getGroupInfo();
    }

    /**
     * Two wrappers over the same set with different rules are unequal. This matches the hash
     * below, which mixes both fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedMediaDataSet)) return false;
        TypedMediaDataSet<?, ?> that = (TypedMediaDataSet<?, ?>) o;
        return dataSet.equals(that.dataSet) && rule.equals(that.rule);
    }

    @Override
    public int hashCode() {
        return 31 * dataSet.hashCode() + rule.hashCode();
    }
}
