/*
 * Pairs the content-sync stream with the data-state stream through LiveDataUtils.zip and observes
 * the result for the given lifecycle owner. Every pair is passed to onContentSyncChange; when the
 * data state is an error, the sync state and the error are also passed to the optional recovery
 * callback. All the wiring happens in the constructor and the object keeps no fields, so the
 * observation lasts as long as the lifecycle owner, not this instance.
 */
package com.jallevo.navigation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jallevo.navigation.files.ContentSyncState;
import com.jallevo.utils.LiveDataUtils;
import com.jallevo.utils.State;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentSyncBannerController<T> {

    public static final int $stable = 0;

    public ContentSyncBannerController(LifecycleOwner lifecycleOwner, LiveData<State<T>> stateStream, LiveData<ContentSyncState> contentSyncStream, Function2<? super ContentSyncState, ? super State<T>, Unit> onContentSyncChange, Function2<? super ContentSyncState, ? super Throwable, Boolean> onRecoverAfterError) {
        super();
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(stateStream, "stateStream");
        Intrinsics.checkNotNullParameter(contentSyncStream, "contentSyncStream");
        Intrinsics.checkNotNullParameter(onContentSyncChange, "onContentSyncChange");
        // Stream order matters: the cast in invoke reads the sync state from index 0 and the data
        // state from index 1.
        LiveData<Pair<ContentSyncState, State<T>>> syncedStateStream = LiveDataUtils.zip(new LiveData[]{contentSyncStream, stateStream}, new Function1<Object[], Pair<ContentSyncState, State<T>>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Pair<ContentSyncState, State<T>> invoke(Object[] values) {
                Intrinsics.checkNotNullParameter(values, "it");
                // Rejects any array that does not hold exactly two values, with
                // IllegalArgumentException.
                if (!(values.length == 2)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                ContentSyncState syncState = (ContentSyncState) values[0];
                State<T> dataState = (State<T>) values[1];
                return TuplesKt.to(syncState, dataState);
            }
        });
        syncedStateStream.observe(lifecycleOwner, new Observer<Pair<ContentSyncState, State<T>>>() {
            @Override
            public void onChanged(Pair<ContentSyncState, State<T>> it) {
                ContentSyncState syncState = it.getFirst();
                State<T> dataState = it.getSecond();
                // Runs for every pair, error states included, and always before the recovery
                // callback.
                onContentSyncChange.invoke(syncState, dataState);
                if(dataState instanceof State.Error){
                    // onRecoverAfterError is not null-checked in this constructor, so null is
                    // allowed; its Boolean result is ignored.
                    if(onRecoverAfterError!=null){
                        onRecoverAfterError.invoke(syncState, ((State.Error) dataState).getError());
                    }
                }
            }
        });
    }

    // Default-argument bridge: bit 0x10 leaves the error recovery callback unset.
    public ContentSyncBannerController(LifecycleOwner lifecycleOwner, LiveData stateStream, LiveData contentSyncStream, Function2 onContentSyncChange, Function2 onRecoverAfterError, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x10 is read; for example, mask 0x10 passes null, while a mask of 0 keeps the
        // supplied callback.
        this(lifecycleOwner, stateStream, contentSyncStream, onContentSyncChange, (mask & 0x10) != 0 ? null : onRecoverAfterError);
    }
}
