/*
 * Narrows an Observable of ShareEntry to the entries a ShareDataSetRule selects. filterByRule adds
 * one filter stage per rule filter, then optional stages for the target folder and target entry,
 * so an entry must pass every stage. The private lambda methods hold each predicate. Nothing
 * subscribes here; the returned Observable filters only once the caller subscribes.
 */
package com.jallevo.dataset;

import com.jallevo.shares.ShareEntry;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;

public final class SharesDataSetProviderKt {
    static final Observable<ShareEntry> filterByRule(Observable<ShareEntry> observableFilter, ShareDataSetRule shareDataSetRule) {
        Observable<ShareEntry> observableFilter2;
        Observable<ShareEntry> observable = observableFilter;
        // Each stage wraps the previous observable, so filters combine with AND. With no filters
        // and no targets, the input comes back unchanged.
        for (SharesFilter sharesFilter : shareDataSetRule.getFilters()) {
            if (sharesFilter instanceof TypeFilter) {
                // TypeFilter keeps entries whose type equals the filter's type, compared with ==.
                final Function1 function1 = (Function1<ShareEntry, Boolean>) entry -> filterByRule$lambda$0(sharesFilter, entry);
                observableFilter2 = observable.filter(obj -> (Boolean) function1.invoke(obj));
                Intrinsics.checkNotNullExpressionValue(observableFilter2, "filter(...)");
            } else if (sharesFilter instanceof PendingShares) {
                final Function1 function12 = (Function1<ShareEntry, Boolean>) entry -> filterByRule$lambda$1(entry);
                observableFilter2 = observable.filter(obj -> (Boolean) function12.invoke(obj));
                Intrinsics.checkNotNullExpressionValue(observableFilter2, "filter(...)");
            } else if (sharesFilter instanceof ActiveShares) {
                final Function1 function13 = (Function1<ShareEntry, Boolean>) entry -> filterByRule$lambda$2(entry);
                observableFilter2 = observable.filter(obj -> (Boolean) function13.invoke(obj));
                Intrinsics.checkNotNullExpressionValue(observableFilter2, "filter(...)");
            } else {
                // A filter of any other kind throws NoWhenBranchMatchedException while the chain
                // is being built, before any entry is checked.
                if (!(sharesFilter instanceof BusinessShares)) {
                    throw new NoWhenBranchMatchedException();
                }
                final Function1 function14 = (Function1<ShareEntry, Boolean>) entry -> filterByRule$lambda$3(entry);
                observableFilter2 = observable.filter(obj -> (Boolean) function14.invoke(obj));
                Intrinsics.checkNotNullExpressionValue(observableFilter2, "filter(...)");
            }
            observable = observableFilter2;
        }
        // Example: a rule with PendingShares and target folder 7 keeps a pending entry in folder 7
        // and drops a pending entry in folder 8.
        if (shareDataSetRule.getTargetFolderId() != null) {
            final Function1 function15 = (Function1<ShareEntry, Boolean>) entry -> filterByRule$lambda$4(shareDataSetRule, entry);
            observable = observable.filter(obj -> (Boolean) function15.invoke(obj));
            Intrinsics.checkNotNullExpressionValue(observable, "filter(...)");
        }
        // Without a target entry, the chain built so far is the result.
        if (shareDataSetRule.getTargetEntryId() == null) {
            return observable;
        }
        final Function1 function16 = (Function1<ShareEntry, Boolean>) entry -> filterByRule$lambda$5(shareDataSetRule, entry);
        Observable<ShareEntry> observableFilter3 = observable.filter(obj -> (Boolean) function16.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(observableFilter3, "filter(...)");
        return observableFilter3;
    }

    private static final Boolean filterByRule$lambda$0(SharesFilter sharesFilter, ShareEntry shareEntry) {
        return Boolean.valueOf(shareEntry.getType() == ((TypeFilter) sharesFilter).getType());
    }

    private static final Boolean filterByRule$lambda$1(ShareEntry shareEntry) {
        return Boolean.valueOf(shareEntry.getPending());
    }

    private static final Boolean filterByRule$lambda$2(ShareEntry shareEntry) {
        // Active means neither pending nor business. An entry that is both pending and business
        // therefore passes PendingShares and BusinessShares but not ActiveShares.
        return Boolean.valueOf((shareEntry.getPending() || shareEntry.getBusiness()) ? false : true);
    }

    private static final Boolean filterByRule$lambda$3(ShareEntry shareEntry) {
        return Boolean.valueOf(shareEntry.getBusiness());
    }

    private static final Boolean filterByRule$lambda$4(ShareDataSetRule shareDataSetRule, ShareEntry shareEntry) {
        // The rule's folder id is read again on each emission and compared by value through
        // longValue; a null there rejects the entry.
        long targetFolderId = shareEntry.getTargetFolderId();
        Long targetFolderId2 = shareDataSetRule.getTargetFolderId();
        return Boolean.valueOf(targetFolderId2 != null && targetFolderId == targetFolderId2.longValue());
    }

    private static final Boolean filterByRule$lambda$5(ShareDataSetRule shareDataSetRule, ShareEntry shareEntry) {
        // Same pattern for the entry id: it is unboxed and compared by value, and a null rejects
        // the entry.
        long id = shareEntry.getId();
        Long targetEntryId = shareDataSetRule.getTargetEntryId();
        return Boolean.valueOf(targetEntryId != null && id == targetEntryId.longValue());
    }
}
