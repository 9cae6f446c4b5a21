/*
 * Tracks changes to file-backed media browser nodes. A node id is turned into a FileDataSetRule,
 * and that rule into one merged change flow. The rule comes from dataSpecMapper; each injected
 * trigger factory contributes a flow for that rule, and those flows are merged and conflated.
 * Subscription bookkeeping is left to TriggerBasedMediaBrowserTracker, and every public call is
 * forwarded to it.
 */
package com.jallevo.media.browser;

import com.jallevo.dataset.cloudentry.ChildrenOf;
import com.jallevo.dataset.cloudentry.FileCategoryFilter;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FileTreeFilter;
import com.jallevo.dataset.cloudentry.Files;
import com.jallevo.dataset.cloudentry.FilesOnly;
import com.jallevo.dataset.cloudentry.InFileCollection;
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly;
import com.jallevo.file.CloudEntryUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FilesMediaBrowserTracker implements MediaBrowserTracker {
    private final TriggerBasedMediaBrowserTracker delegate;

    public FilesMediaBrowserTracker(@Files Set<Function1<FileDataSetRule,Flow<Object>>> triggerFactories, CoroutineScope scope, Function1<String,FileDataSetRule> dataSpecMapper) {
        Intrinsics.checkNotNullParameter(triggerFactories,"triggerFactories");
        Intrinsics.checkNotNullParameter(scope,"scope");
        Intrinsics.checkNotNullParameter(dataSpecMapper,"dataSpecMapper");

        // For one rule, calls every trigger factory and merges their flows. Conflate keeps only
        // the latest pending emission when the collector is slow, so a burst of triggers does not
        // queue up.
        Function1 ruleToFlow = (Function1<FileDataSetRule,Flow<Object>>)(dataSpec -> {
            Intrinsics.checkNotNullParameter(dataSpec,"dataSpec");
            Iterable factories = (Iterable) triggerFactories;
            // Sizes the list from the set's size, with 10 as the fallback capacity.
            Collection triggers = new ArrayList(CollectionsKt.collectionSizeOrDefault(factories, 10));
            for (Object factory : factories) {
                Function1 it = (Function1) factory;
                triggers.add((Flow) it.invoke(dataSpec));
            }
            return FlowKt.conflate(FlowKt.merge(triggers));
        });
        // An id the mapper cannot turn into a rule gets a null flow instead of a trigger.
        Function1 idToFlow = (Function1<String,Flow<Object>>)(id -> {
            Intrinsics.checkNotNullParameter(id,"id");
            FileDataSetRule rule = dataSpecMapper.invoke(id);
            return rule != null ? (Flow)ruleToFlow.invoke(rule) : null;
        });

       this.delegate = new TriggerBasedMediaBrowserTracker(idToFlow,scope);
     }

    public FilesMediaBrowserTracker(@Files Set<Function1<FileDataSetRule,Flow<Object>>> triggerFactories, CoroutineScope scope) {
        // Maps a browser node id to a rule listing the non-encrypted files of that node.
        this(triggerFactories, scope, id -> {
            Intrinsics.checkNotNullParameter(id, "id");
            FileTreeFilter filter;
            // The string "files" lists the children of "d0", and a folder id lists its own
            // children. A file-collection id lists the members of that collection; any other id
            // yields no rule.
            if (Intrinsics.areEqual(id, "files")) {
                filter = new ChildrenOf("d0");
            } else if (CloudEntryUtils.isFolderId(id)) {
                filter = new ChildrenOf(id);
            } else if (CloudEntryUtils.isFileCollectionId(id)) {
                filter = new InFileCollection(CloudEntryUtils.getAsFileCollectionId(id), false, 2, null);
            } else {
                filter = null;
            }
            if (filter != null) {
                // Every rule keeps only files, drops encrypted ones and requires category 3 before
                // the node filter is applied.
                FileDataSetRule.Builder builder = FileDataSetRule.Companion.create();
                ((Collection) builder.getFilters()).add(FilesOnly.INSTANCE);
                ((Collection) builder.getFilters()).add(NonEncryptedFilesOnly.INSTANCE);
                ((Collection) builder.getFilters()).add(new FileCategoryFilter(3));
                ((Collection) builder.getFilters()).add(filter);
                return builder.build();
            }
            return null;
        });
    }

    @Override
    public boolean subscribe(String id, Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(id,"id");
        Intrinsics.checkNotNullParameter(listener,"listener");
        // Forwards the call as it is; the boolean result is whatever the delegate reports.
        return this.delegate.subscribe(id,listener);
    }

    @Override
    public boolean unsubscribe(String id, Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(id,"id");
        return this.delegate.unsubscribe(id,listener);
    }

    @Override
    public void unsubscribeAll(){
        this.delegate.unsubscribeAll();
    }
}
