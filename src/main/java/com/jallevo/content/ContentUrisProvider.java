/*
 * A session-bound content provider. It obtains its client from an injected Provider and, when
 * created, publishes its authority as the contract's default authority. The authority is the app's
 * package name followed by ".files". clientProvider is set by member injection, and reading it
 * before then throws an uninitialized-property error. getTypeAnonymous reports no MIME type for
 * any uri.
 */
package com.jallevo.content;

import android.content.Context;
import android.net.Uri;

import com.jallevo.content.provider.UserSessionContentProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ContentUrisProvider
    extends UserSessionContentProvider
{
    public Provider<ContentUrisProviderClient> clientProvider;
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    @Override
    public ContentUrisProviderClient createClient() {
        // Asks the Provider on every call, so whether clients are shared depends on how the
        // Provider is bound.
        final Object object = this.getClientProvider$pcloud_googleplay_pCloudRelease().get();
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        return (ContentUrisProviderClient)object;
    }

    public static final String getAuthority(final Context context) {
        return Companion.getAuthority(context);
    }

    public final Provider<ContentUrisProviderClient> getClientProvider$pcloud_googleplay_pCloudRelease() {
        final Provider<ContentUrisProviderClient> clientProvider = this.clientProvider;
        if (clientProvider != null) {
            return clientProvider;
        }
        // This throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("clientProvider");
        return null;
    }

    public final void setClientProvider$pcloud_googleplay_pCloudRelease(final Provider<ContentUrisProviderClient> clientProvider) {
        Intrinsics.checkNotNullParameter(clientProvider, "<set-?>");
        this.clientProvider = clientProvider;
    }

    @Override
    public String getTypeAnonymous(final Uri uri) {
        return null;
    }

    @Override
    public boolean onCreate() {
        final Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        // Returning true tells the platform the provider loaded successfully.
        PCloudContentContract.Companion.setDefaultAuthority(ContentUrisProvider.Companion.getAuthority(context));
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getAuthority(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // For example, package "com.example.app" gives the authority "com.example.app.files".
            return context.getPackageName() + ".files";
        }
    }
}
