/*
 * Supplies the notifications bindings through Companion methods: a type alias to
 * RealPCloudNotification, the SystemNotificationType adapter, a user-scoped manager and the
 * NotificationsApi built by an ApiComposer. The factory classes in this package call these
 * methods.
 */
package com.jallevo.notifications;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapters;
import com.jallevo.networking.serialization.TypeAliases;
import com.jallevo.notifications.api.NotificationsApi;
import com.jallevo.notifications.model.RealPCloudNotification;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposables;

import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationsModule {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor so the
         * public Companion field can be created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @TypeAliases
        public final Class<?> providePCNotificationAlias() {
            return RealPCloudNotification.class;
        }

        @TypeAdapters
        public final TypeAdapter<?> provideSystemNotificationTypeAdapter() {
            return SystemNotificationTypeTypeAdapter.INSTANCE;
        }

        @UserScope
        public final PCloudNotificationsManager provideNotificationManager(Provider<DefaultPCloudNotificationsManager> manager, CompositeDisposable disposable) {
            return (PCloudNotificationsManager)Disposables.addTo((DisposableHandle)manager.get(), disposable);
        }

        public final NotificationsApi pCloudNotificationsManager$notifications(ApiComposer apiComposer) {
            Intrinsics.checkNotNullParameter(apiComposer, "apiComposer");
            // The object compose returns is checked for null and cast to NotificationsApi.
            Object api = apiComposer.compose(NotificationsApi.class);
            Intrinsics.checkNotNullExpressionValue(api, "compose(...)");
            return (NotificationsApi)api;
        }
    }
}
