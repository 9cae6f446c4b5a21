/*
 * Immutable, serializable description of which photos to load: an optional count limit, date
 * period, keywords, target person and location, plus how results are grouped. Rules are made
 * through Builder, and edit() returns a Builder seeded from an existing rule, so a changed copy
 * can be built without touching the original. equals and hashCode cover every field, so two rules
 * built with the same settings compare equal.
 */
package com.jallevo.photos.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class PhotosDataSetRule implements Serializable {
    private static final long serialVersionUID = -8484898984474732859L;

    /**
     * Shared default rule with every field at the Builder defaults: no limit, no period, no
     * keywords, no person or location, and no grouping.
     */
    public static final PhotosDataSetRule ALL_IMAGES = new PhotosDataSetRule(new Builder().setGroupBy(GroupBy.NONE));

    public static class Builder {
        private Integer countLimit = null;
        private Date startPeriod = null;
        private Date endPeriod = null;
        private GroupBy groupBy = GroupBy.NONE;
        /**
         * Starts empty and mutable; the adding methods only ever store non-empty strings.
         */
        private List<String> keywords = new ArrayList<>(0);
        private Location targetLocation = null;
        private Person targetPerson = null;

        public Builder() {

        }

        public Builder(PhotosDataSetRule rule) {
            this.countLimit = rule.countLimit;
            this.startPeriod = rule.startPeriod;
            this.endPeriod = rule.endPeriod;
            this.groupBy = rule.groupBy();
            // Copied into a new list because the rule's own list is read-only and must not be
            // edited by the builder.
            this.keywords = new ArrayList<>(rule.keywords);
            this.targetLocation = rule.targetLocation;
            this.targetPerson = rule.targetPerson;
        }

        public Builder setCountLimit(Integer countLimit) {
            this.countLimit = countLimit;
            return this;
        }

        public Builder setStartPeriod(Date startPeriod) {
            this.startPeriod = startPeriod;
            return this;
        }

        public Builder setEndPeriod(Date endPeriod) {
            this.endPeriod = endPeriod;
            return this;
        }

        public Builder setGroupBy(@NonNull GroupBy groupBy) {
            // The @NonNull annotation is not checked at runtime, so this explicit check is what
            // rejects null.
            if (groupBy == null) {
                throw new IllegalArgumentException("groupBy value cannot be null.");
            }
            this.groupBy = groupBy;
            return this;
        }

        public Builder setTargetPerson(@Nullable Person targetPerson) {
            this.targetPerson = targetPerson;
            return this;
        }

        public Builder setTargetLocation(@Nullable Location targetLocation) {
            this.targetLocation = targetLocation;
            return this;
        }

        public Builder addKeyword(@NonNull String keyword) {
            // Null and "" are skipped by TextUtils.isEmpty; duplicates are kept, so adding "beach"
            // twice stores it twice.
            if (!TextUtils.isEmpty(keyword)) {
                this.keywords.add(keyword);
            }
            return this;
        }

        public Builder addKeywords(@NonNull Collection<String> keywords) {
            for (String keyword : keywords) {
                if (!TextUtils.isEmpty(keyword)) {
                    this.keywords.add(keyword);
                }
            }
            return this;
        }

        public Builder removeKeyword(@NonNull String keyword) {
            if (!TextUtils.isEmpty(keyword)) {
                // List.remove drops only the first match: after adding "beach" twice, one removal
                // still leaves one "beach".
                this.keywords.remove(keyword);
            }
            return this;
        }

        public Builder clearKeywords() {
            this.keywords.clear();
            return this;
        }

        public PhotosDataSetRule create() {
            return new PhotosDataSetRule(this);
        }
    }

    private Integer countLimit;
    private Date startPeriod;
    private Date endPeriod;
    private GroupBy groupBy;
    private List<String> keywords;
    private Location targetLocation;
    private Person targetPerson;

    private PhotosDataSetRule(Builder builder) {
        this.countLimit = builder.countLimit;
        this.startPeriod = builder.startPeriod;
        this.endPeriod = builder.endPeriod;
        this.groupBy = builder.groupBy;
        // A read-only copy, so editing the same builder after create() leaves this rule as it is.
        this.keywords = Collections.unmodifiableList(new ArrayList<>(builder.keywords));
        this.targetPerson = builder.targetPerson;
        this.targetLocation = builder.targetLocation;
    }

    @NonNull
    public GroupBy groupBy() {
        return groupBy;
    }

    @Nullable
    public Integer countLimit() {
        return countLimit;
    }

    @Nullable
    public Date startPeriod() {
        return startPeriod;
    }

    @Nullable
    public Date endPeriod() {
        return endPeriod;
    }

    @NonNull
    public List<String> keywords() {
        return keywords;
    }

    @Nullable
    public Location targetLocation() {
        return targetLocation;
    }

    @Nullable
    public Person targetPerson() {
        return targetPerson;
    }

    public Builder edit() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhotosDataSetRule that = (PhotosDataSetRule) o;

        // Each nullable field matches when both sides are null or equals holds; the first
        // difference returns false.
        if (countLimit != null ? !countLimit.equals(that.countLimit) : that.countLimit != null)
            return false;
        if (startPeriod != null ? !startPeriod.equals(that.startPeriod) : that.startPeriod != null)
            return false;
        if (endPeriod != null ? !endPeriod.equals(that.endPeriod) : that.endPeriod != null)
            return false;
        if (groupBy != that.groupBy) return false;
        // List equality depends on order, so keywords [a, b] and [b, a] make different rules.
        if (keywords != null ? !keywords.equals(that.keywords) : that.keywords != null)
            return false;
        if (targetLocation != null ? !targetLocation.equals(that.targetLocation) : that.targetLocation != null)
            return false;
        return targetPerson != null ? targetPerson.equals(that.targetPerson) : that.targetPerson == null;

    }

    @Override
    public int hashCode() {
        // Folds the same seven fields that equals compares, using the multiply-by-31 step, so
        // equal rules give equal hashes.
        int result = countLimit != null ? countLimit.hashCode() : 0;
        result = 31 * result + (startPeriod != null ? startPeriod.hashCode() : 0);
        result = 31 * result + (endPeriod != null ? endPeriod.hashCode() : 0);
        result = 31 * result + (groupBy != null ? groupBy.hashCode() : 0);
        result = 31 * result + (keywords != null ? keywords.hashCode() : 0);
        result = 31 * result + (targetLocation != null ? targetLocation.hashCode() : 0);
        result = 31 * result + (targetPerson != null ? targetPerson.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Begins with Object's class-and-hash form, then appends each field; keywords a and b come
        // out as "keywords =[a,b]" with no trailing comma.
        StringBuilder builder = new StringBuilder(super.toString());
        builder.append(" ");
        builder.append(" groupBy=").append(groupBy);
        builder.append(" countLimit=").append(countLimit);
        builder.append(" startPeriod=").append(startPeriod);
        builder.append(" endPeriod=").append(endPeriod);
        builder.append(" targetLocation=").append(targetLocation);
        builder.append(" targetPerson=").append(targetPerson);
        builder.append(" keywords =[");
        Iterator<String> keywordIterator = keywords.iterator();
        while (keywordIterator.hasNext()) {
            builder.append(keywordIterator.next());
            if (keywordIterator.hasNext()) {
                builder.append(",");
            }
        }
        builder.append(']');
        return builder.toString();
    }

    /**
     * NONE is the Builder default and the grouping used by ALL_IMAGES.
     */
    public static enum GroupBy {
        YEAR, MONTH, DAY, NONE
    }
}
