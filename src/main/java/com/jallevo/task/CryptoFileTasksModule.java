/*
 * Declares the dependencies for crypto file tasks. One abstract method exposes
 * CryptoEnabledUploadChannelFactory as the suspend function that opens an UploadChannel from task
 * Data and a Long. The other supplies RequiresCryptoMonitor as a constraint monitor. The companion
 * supplies the crypto error interceptor, the serializer registration for RequiresCrypto and the
 * temp-file cleanup action.
 */
package com.jallevo.task;

import com.jallevo.content.upload.UploadChannel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;
import kotlinx.serialization.modules.PolymorphicModuleBuilder;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public abstract class CryptoFileTasksModule {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public abstract Function3<Data, Long, Continuation<UploadChannel>, Object> bindUploadChannelFactory(
            CryptoEnabledUploadChannelFactory factory);

    /**
     * The ConstraintType annotation ties this monitor to the RequiresCrypto constraint.
     */
    @ConstraintType(RequiresCrypto.class)
    public abstract ConstraintMonitor<?> provideRequiresStorageMonitor$files_crypto(RequiresCryptoMonitor monitor);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final TaskFailureInterceptor provideCryptoErrorTaskFailureInterceptor$files_crypto() {
            return CryptoErrorInterceptor.INSTANCE;
        }

        /**
         * Each call builds a new module that registers RequiresCrypto, with its own serializer, as
         * a polymorphic subclass of Constraint; the null passes no serializer for Constraint
         * itself.
         */
        public final SerializersModule provideRequiresCryptoSerializerModule() {
            SerializersModuleBuilder builder = new SerializersModuleBuilder();
            KClass baseClass = Reflection.getOrCreateKotlinClass(Constraint.class);
            PolymorphicModuleBuilder polymorphicBuilder = new PolymorphicModuleBuilder<>(baseClass, null);
            polymorphicBuilder.subclass(Reflection.getOrCreateKotlinClass(RequiresCrypto.class), RequiresCrypto.INSTANCE.serializer());
            // buildTo copies the subclass registration into builder, so it must run before build.
            polymorphicBuilder.buildTo(builder);
            return builder.build();
        }

        public final TaskCleanupAction provideTempFileTaskCleanupAction$files_crypto() {
            return TempFileTaskCleanupAction.Default.INSTANCE;
        }
    }
}
