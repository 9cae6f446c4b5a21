/*
 * Collects argument values in a scatter map keyed by Argument and reuses instances through a small
 * pool. Callers obtain an instance, fill it through by, read it with get, contains, size or the
 * forEach helpers, then recycle it, which clears the map before pooling it. The forEach helpers
 * walk the map's raw key and metadata arrays directly.
 */
package com.jallevo.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMap;
import androidx.core.util.Pools.SimplePool;
import kotlin.Unit;

public final class MapBasedArgumentsProvider implements ArgumentsProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Keeps at most four idle providers; SimplePool does no locking.
     */
    private static final SimplePool<MapBasedArgumentsProvider> pool = new SimplePool<>(4);
    final MutableScatterMap<Argument<?>, Object> _args = new MutableScatterMap<>(0, 1, null);

    @Override
    public <T> void by(Argument<T> argument, T t) {
        Intrinsics.checkNotNullParameter(argument, "<this>");
        // A second call with the same argument replaces the earlier value.
        this._args.set(argument, t);
    }

    public final <T> T get(Argument<T> argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        // Returns null both for an absent argument and for one stored as null; contains tells them
        // apart.
        return (T) this._args.get(argument);
    }

    public final void forEach(Function1<? super Argument<?>, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ScatterMap map = this._args;
        Object[] keys = map.keys;
        long[] metadata = map.metadata;
        // Fewer than two metadata words makes lastIndex negative, and nothing is visited.
        int lastIndex = metadata.length - 2;
        // Scan the metadata in groups of 8 slots; a control byte below 0x80 marks an occupied slot
        if (lastIndex >= 0) {
            int metadataIndex = 0;
            while (true) {
                long slot = metadata[metadataIndex];
                if (((((~slot) << 7) & slot) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // Eight slots per group except the last, which gets seven: with lastIndex 1,
                    // group 0 gives 8 - 0, and group 1 gives 8 - 1 because ~0 >>> 31 is 1.
                    int slotCount = 8 - ((~(metadataIndex - lastIndex)) >>> 31);
                    for (int i = 0; i < slotCount; i++) {
                        if ((255 & slot) < 128) {
                            // Group index times eight plus the slot offset gives the key position,
                            // e.g. group 1, slot 2 is keys[10].
                            Object key = keys[(metadataIndex << 3) + i];
                            ((Function1) block).invoke(key);
                        }
                        // Brings the next slot's control byte into the low eight bits.
                        slot >>= 8;
                    }
                    // Only the last group scans fewer than eight slots, so finishing it ends the
                    // walk.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (metadataIndex == lastIndex) {
                    return;
                }
                metadataIndex++;
            }
        }
    }

    public final void forEachIndexed(Function2<? super Integer, ? super Argument<?>, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        int index = 0;
        ScatterMap map = this._args;
        Object[] keys = map.keys;
        long[] metadata = map.metadata;
        int lastIndex = metadata.length - 2;
        // Same slot scan as forEach, counting the occupied slots visited
        if (lastIndex >= 0) {
            int metadataIndex = 0;
            int nextIndex = 0;
            while (true) {
                long slot = metadata[metadataIndex];
                if (((((~slot) << 7) & slot) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotCount = 8 - ((~(metadataIndex - lastIndex)) >>> 31);
                    for (int i = 0; i < slotCount; i++) {
                        if ((255 & slot) < 128) {
                            Object key = keys[(metadataIndex << 3) + i];
                            Function2 action = block;
                            // Indices count only occupied slots, from 0 upward in scan order.
                            index = nextIndex;
                            nextIndex++;
                            action.invoke(Integer.valueOf(index), key);
                        }
                        slot >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (metadataIndex == lastIndex) {
                    return;
                }
                metadataIndex++;
            }
        }
    }

    public final int size() {
        return this._args.getSize();
    }

    public final boolean contains(Argument<?> argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        return this._args.contains(argument);
    }

    public static MapBasedArgumentsProvider obtain() {
        return Companion.obtain();
    }

    public static void recycle(MapBasedArgumentsProvider provider) {
        Companion.recycle(provider);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final MapBasedArgumentsProvider obtain() {
            MapBasedArgumentsProvider provider = MapBasedArgumentsProvider.pool.acquire();
            // An empty pool yields a fresh provider; a pooled one was already cleared by recycle.
            return provider == null ? new MapBasedArgumentsProvider() : provider;
        }

        public final void recycle(MapBasedArgumentsProvider provider) {
            Intrinsics.checkNotNullParameter(provider, "<this>");
            // Clearing first means the next obtain never sees stale values; do not use a provider
            // after recycling it.
            provider._args.clear();
            MapBasedArgumentsProvider.pool.release(provider);
        }
    }
}
