/*
 * Defines five feedback topics, each pairing a numeric id with a user-facing label. getEntries
 * returns the Kotlin EnumEntries list, which is built once from values() when the class loads.
 */
package com.jallevo.feedback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackCategory {
    TECHNICAL_ISSUE(0, "I have a Technical issue"),
    PAYMENTS(1, "I have a Payment question"),
    SUGGESTION(2, "I have a Suggestion"),
    TWO_FACTOR(3, "Two factor authentication issue"),
    OTHER(4, "Other Questions");

    private final int id;
    private final String label;

    private static final EnumEntries<FeedbackCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

    FeedbackCategory(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public static EnumEntries<FeedbackCategory> getEntries() {
        return $ENTRIES;
    }

    /**
     * The ids run from 0 to 4 and match each constant's declaration order.
     */
    public final int getId$operations() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }
}
