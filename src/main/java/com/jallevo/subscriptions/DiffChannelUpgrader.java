/*
 * Base for upgraders of the diff channel that can ask the server to limit metadata to a set of
 * keys. The filter set is joined into one comma-separated string at construction. That string is
 * written as a "filtermeta" parameter whenever the upgrade request parameters are added.
 * Subclasses must supply dispose.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.subscriptions.model.DiffEntry;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public abstract class DiffChannelUpgrader<T extends DiffEntry> extends SubscriptionChannelUpgrader<T> {

    /**
     * Null means no filter was given. It is fixed after construction, so addParameters can run any
     * number of times.
     */
    private String filterMetavalue;

    public DiffChannelUpgrader(int fromVersion) {
        // With no filter, the parameter is omitted entirely.
        this(fromVersion, SetsKt.emptySet());
    }

    public DiffChannelUpgrader(int fromVersion, Set<String> filter) {
        super((Class) DiffChannel.class, fromVersion);
        // Kotlin's intrinsic check throws at once on a null set.
        Intrinsics.checkNotNullParameter(filter, "metadataFilter");

        filterMetavalue = null;
        if(!filter.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            // Joins in the set's iteration order, with a comma only between items. For example,
            // {"a","b"} becomes "a,b" and a single "a" stays "a".
            for(Iterator<String> iterator = filter.iterator(); iterator.hasNext();) {
                stringBuilder.append(iterator.next());
                if(iterator.hasNext()) {
                    stringBuilder.append(',');
                }
            }
            filterMetavalue = stringBuilder.toString();
        }
    }

    @Override
    public void addParameters(ProtocolWriter writer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // An empty set never produces an empty "filtermeta" value, because the field stays null.
        if(filterMetavalue != null) {
            writer.writeName("filtermeta").writeValue(filterMetavalue);
        }
    }

    @Override
    public abstract void dispose();
}
