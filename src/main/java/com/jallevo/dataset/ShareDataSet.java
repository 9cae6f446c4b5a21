/*
 * Data set of ShareEntry items under a ShareDataSetRule, with positional get and the group keys
 * "active" and "pending". The nested Companion and its COMPANION instance expose the same two keys
 * again.
 */
package com.jallevo.dataset;

import com.jallevo.shares.ShareEntry;

public interface ShareDataSet
        extends GroupedDataSet<ShareEntry, ShareDataSetRule> {
    public static final String GROUP_ACTIVE = "active";
    public static final String GROUP_PENDING = "pending";

    public ShareEntry get(int position);

    public static final class Companion {
        public static final String GROUP_ACTIVE = "active";
        public static final String GROUP_PENDING = "pending";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    public static final Companion COMPANION = Companion.INSTANCE;

}
