package com.jallevo.media.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 *  MediaDataSet defining rule.
 *
 *  An MediaDataSet is always constructed based on a rule. The rule defines the all files or the files of type.
 *  It can also define a starting point and an end point on the time dimension  of the
 *  dataset. The time dimension can define how the dataset shall grouped based on the timeline
 */
public class MediaDataSetRule implements Serializable {

    public enum GroupBy {
        YEAR("year"),
        MONTH("month"),
        DAY("day"),
        NONE("none");

        private final String label;

        GroupBy(String label) {
            this.label = label;
        }

        public String label() {
            return label;
        }

        /**
         * Matching is exact and case sensitive. "day" gives DAY, while "Day", unknown labels and
         * null give null.
         */
        public static GroupBy fromLabel(String label) {
            for (GroupBy g : GroupBy.values()) {
                if (g.label.equals(label)) {
                    return g;
                }
            }

            return null;
        }
    }

    private final Set<Integer> categories;
    private final Integer countLimit;
    private final Date startPeriod;
    private final Date endPeriod;
    private final GroupBy groupBy;

    /**
     * The rule keeps a copy of the builder's category set, so later category() calls on that
     * builder leave this rule unchanged. Calling this constructor directly skips the default
     * categories from create(), so the set may be empty.
     */
    public MediaDataSetRule(Builder builder) {
        this.countLimit = builder.countLimit;
        this.startPeriod = builder.startPeriod;
        this.endPeriod = builder.endPeriod;
        this.groupBy = builder.groupBy;
        this.categories = new HashSet<>(builder.categories);
    }

    public Set<Integer> categories() {
        return categories;
    }

    public Integer countLimit() {
        return countLimit;
    }

    public Date startPeriod() {
        return startPeriod;
    }

    public Date endPeriod() {
        return endPeriod;
    }

    public GroupBy groupBy() {
        return groupBy;
    }

    /**
     * Returns a new builder with the values of this compare rule.
     *
     * @return A new builder with the values of this compare rule.
     */
    public Builder edit() {
        return new Builder(this);
    }

    public static class Builder {

        private final Set<Integer> categories;
        private Integer countLimit = null;
        private Date startPeriod = null;
        private Date endPeriod = null;
        private GroupBy groupBy = GroupBy.NONE;


        /**
         * Categories are copied into a new set, so editing the builder leaves the source rule
         * unchanged.
         */
        public Builder(MediaDataSetRule rule) {
            this.countLimit = rule.countLimit;
            this.startPeriod = rule.startPeriod;
            this.endPeriod = rule.endPeriod;
            this.groupBy = rule.groupBy();
            this.categories = new HashSet<>();
            this.categories.addAll(rule.categories);
        }

        public Builder() {
            this.categories = new HashSet<>();
        }

        /**
         * Duplicates collapse: category(1, 1, 2) holds {1, 2}.
         */
        public Builder category(int category, int... more) {
            categories.add(category);
            for(int c : more){
                categories.add(c);
            }
            return this;
        }

        public Builder countLimit(Integer limit) {
            this.countLimit = limit;
            return this;
        }

        public Builder startPeriod(Date startPeriod) {
            this.startPeriod = startPeriod;
            return this;
        }

        public Builder endPeriod(Date endPeriod) {
            this.endPeriod = endPeriod;
            return this;
        }

        public Builder groupBy(GroupBy groupBy) {
            if (groupBy == null) {
                throw new IllegalArgumentException("groupBy value cannot be null.");
            }
            this.groupBy = groupBy;
            return this;
        }

        public MediaDataSetRule create() {
            if(categories.isEmpty()) {
                // Fall back to categories 1 and 2 when none were selected.
                category(1, 2);
            }
            return new MediaDataSetRule(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaDataSetRule)) return false;

        MediaDataSetRule that = (MediaDataSetRule) obj;

        // Categories are compared as sets, so the order of category() calls does not matter.
        if (!this.categories.equals(that.categories)) {
            return false;
        }
        if (!Objects.equals(this.countLimit, that.countLimit)) {
            return false;
        }
        if (!Objects.equals(this.startPeriod, that.startPeriod)) {
            return false;
        }
        if (!Objects.equals(this.endPeriod, that.endPeriod)) {
            return false;
        }
        // No null check. groupBy can never be null.
        return this.groupBy == that.groupBy;
    }

    @Override
    public int hashCode() {
        int result = 31 * (countLimit == null? 0 : countLimit.hashCode());
        result = 31 * result + (startPeriod == null? 0 : startPeriod.hashCode());
        result = 31 * result + (endPeriod == null? 0 : endPeriod.hashCode());
        result = 31 * result + groupBy.hashCode();
        // The += makes this 32 * result + categories.hashCode(). Every field compared in equals is
        // included, so equal rules get equal hashes.
        result += 31 * result + categories.hashCode();
        return result;
    }
}
