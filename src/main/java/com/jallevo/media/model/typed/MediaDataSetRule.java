package com.jallevo.media.model.typed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.media.model.Location;
import com.jallevo.media.model.Person;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The typed form of the media data set rule that the photos and videos screens use: a rule of one
 * file kind (category(), fixed by each subclass: PhotosDataSetRule, VideoDataSetRule), with search
 * keywords and an optional target location or person on top of the common media rule (count
 * limit, period, grouping).
 * <p>
 * It is a {@link com.jallevo.media.model.MediaDataSetRule} whose category set holds just its own
 * category, so the media data set loaders and providers filter by it.
 */
public abstract class MediaDataSetRule extends com.jallevo.media.model.MediaDataSetRule {
    private static final long serialVersionUID = 4160736624512311874L;

    private final List<String> keywords;
    private final Location targetLocation;
    private final Person targetPerson;

    protected MediaDataSetRule(Builder<?> builder) {
        super(builder);
        this.keywords = Collections.unmodifiableList(new ArrayList<>(builder.keywords));
        this.targetLocation = builder.targetLocation;
        this.targetPerson = builder.targetPerson;
        // The base rule keeps the builder's category set; the rule's kind is its only category.
        categories().clear();
        categories().add(category());
    }

    /**
     * The file category of the rule's kind (1 for images, 2 for videos).
     */
    public abstract int category();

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

    @Override
    public abstract Builder<?> edit();

    /**
     * Equal when the base rule fields match and the keywords (in order), target location and
     * target person are equal too.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaDataSetRule)) return false;
        if (!super.equals(obj)) return false;
        MediaDataSetRule that = (MediaDataSetRule) obj;
        return keywords.equals(that.keywords)
                && Objects.equals(targetLocation, that.targetLocation)
                && Objects.equals(targetPerson, that.targetPerson);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + keywords.hashCode();
        result = 31 * result + (targetLocation != null ? targetLocation.hashCode() : 0);
        result = 31 * result + (targetPerson != null ? targetPerson.hashCode() : 0);
        return result;
    }

    /**
     * Builder of a typed rule; B is the concrete builder, so chained calls keep its type.
     */
    public abstract static class Builder<B extends Builder<B>> extends com.jallevo.media.model.MediaDataSetRule.Builder {
        private final List<String> keywords;
        private Location targetLocation;
        private Person targetPerson;

        protected Builder() {
            this.keywords = new ArrayList<>(0);
        }

        /**
         * Starts from the rule's values; the builder gets its own copy of the keywords.
         */
        protected Builder(MediaDataSetRule rule) {
            super(rule);
            this.keywords = new ArrayList<>(rule.keywords);
            this.targetLocation = rule.targetLocation;
            this.targetPerson = rule.targetPerson;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        @Override
        public B countLimit(Integer limit) {
            super.countLimit(limit);
            return self();
        }

        @Override
        public B startPeriod(Date startPeriod) {
            super.startPeriod(startPeriod);
            return self();
        }

        @Override
        public B endPeriod(Date endPeriod) {
            super.endPeriod(endPeriod);
            return self();
        }

        @Override
        public B groupBy(GroupBy groupBy) {
            super.groupBy(groupBy);
            return self();
        }

        public B setTargetLocation(@Nullable Location targetLocation) {
            this.targetLocation = targetLocation;
            return self();
        }

        public B setTargetPerson(@Nullable Person targetPerson) {
            this.targetPerson = targetPerson;
            return self();
        }

        /**
         * Empty keywords are skipped.
         */
        public B addKeyword(@NonNull String keyword) {
            if (!TextUtils.isEmpty(keyword)) {
                keywords.add(keyword);
            }
            return self();
        }

        public B addKeywords(@NonNull Collection<String> keywords) {
            for (String keyword : keywords) {
                addKeyword(keyword);
            }
            return self();
        }

        public B removeKeyword(@NonNull String keyword) {
            keywords.remove(keyword);
            return self();
        }

        public B clearKeywords() {
            keywords.clear();
            return self();
        }

        @Override
        public abstract MediaDataSetRule create();
    }
}
