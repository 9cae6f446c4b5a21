/*
 * Dagger module that declares the plaintext upload channel factory as the user-scoped
 * UploadChannel.Factory. Through its companion, it contributes the shared ResolutionTypeAdapter
 * instance to the type adapters marked with @TypeAdapters.
 */
package com.jallevo.content;

import com.jallevo.content.upload.PlaintextUploadChannel;
import com.jallevo.content.upload.UploadChannel;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapters;

public abstract class ContentModule { 
    public static final Companion Companion = new Companion();

    @UserScope
    public abstract UploadChannel.Factory bindUploadChannelFactory$core(PlaintextUploadChannel.Factory plaintextUploadChannel);


    public static final class Companion {
        private Companion() {
        }
        @TypeAdapters
        public final TypeAdapter<?> bindResolutionTypeAdapter() {
            return ResolutionTypeAdapter.INSTANCE;
        }
    }
}
