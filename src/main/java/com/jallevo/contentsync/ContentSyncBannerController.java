/*
 * Pairs a sync-state stream with a data-state stream and, for each pair, runs a change callback
 * and, on a data error, an optional error callback. All wiring happens in the constructor:
 * LiveDataUtils.zip builds the paired stream, onZipped handles each pair, and the observer is
 * bound to the given lifecycle owner. As with any LiveData observer, the callbacks therefore run
 * only while that owner is active.
 */
package com.jallevo.contentsync;

import androidx.lifecycle.LiveData;

import com.jallevo.utils.LiveDataUtils;
import com.jallevo.utils.State;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class ContentSyncBannerController<T> {
    public static final int $stable = 0;

    /**
     * onContentSyncChange runs first for every pair. onError runs only afterwards, and only when
     * the data state is State.Error and a handler was supplied. The Boolean the handler returns is
     * ignored.
     */
    private static final <T> Unit onZipped(Function2<? super ContentSyncState, ? super State<T>, Unit> function2, Function2<? super ContentSyncState, ? super Throwable, Boolean> function22, Pair<? extends ContentSyncState, ? extends State<T>> pair) {
        ContentSyncState first = pair.component1();
        State<T> dataState = pair.component2();
        function2.invoke(first, dataState);
        if ((dataState instanceof State.Error) && function22 != null) {
            function22.invoke(first, ((State.Error) dataState).getError());
        }
        return Unit.INSTANCE;
    }

    public ContentSyncBannerController(LifecycleOwner lifecycleOwner, LiveData<State<T>> stateStream, LiveData<ContentSyncState> contentSyncStream, Function2<? super ContentSyncState, ? super State<T>, Unit> onContentSyncChange, final Function2<? super ContentSyncState, ? super Throwable, Boolean> onError) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(stateStream, "stateStream");
        Intrinsics.checkNotNullParameter(contentSyncStream, "contentSyncStream");
        Intrinsics.checkNotNullParameter(onContentSyncChange, "onContentSyncChange");
        // The sync stream is first in the array, so index 0 holds the ContentSyncState and index 1
        // the data State. Reordering the array would break the casts below.
        LiveData zipped = LiveDataUtils.zip(new LiveData[]{contentSyncStream, stateStream}, new Function1<Object[], Pair<ContentSyncState, State<T>>>() {
            public final Pair<ContentSyncState, State<T>> invoke(Object[] it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The mapper accepts exactly two values. Any other count throws
                // IllegalArgumentException.
                if (it.length == 2) {
                    Object first = it[0];
                    State state = (State) it[1];
                    return TuplesKt.to((ContentSyncState) first, state);
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        });
        final Function1<Pair<ContentSyncState, State<T>>, Unit> function1 = zipped2 -> onZipped(onContentSyncChange, onError, zipped2);
        // The controller keeps no reference to the observer. Removing it is left to the lifecycle
        // owner.
        zipped.observe(lifecycleOwner, new FunctionObserver(function1));
    }

    public /* synthetic */ ContentSyncBannerController(LifecycleOwner fragmentHost, LiveData liveData, LiveData liveData2, Function2 function2, Function2 function22, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 16 of the mask marks onError as omitted. It is then left null, so only the change
        // callback runs.
        this(fragmentHost, liveData, liveData2, function2, (i & 16) != 0 ? null : function22);
    }
}
