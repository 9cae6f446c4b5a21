/*
 * Dagger module for offline access tasks. Abstract bindings register the download worker factory
 * under @BackgroundTasks, attach constraint monitors keyed by constraint class through
 * @ConstraintType, and bind the cleanup action. The companion adds kotlinx serialization modules
 * that register the two constraint singletons as polymorphic subclasses of Constraint, and it
 * exposes the shared offline constraint set.
 */
package com.jallevo.task;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.modules.PolymorphicModuleBuilder;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public abstract class OfflineTasksModule {

    public static final Companion Companion = new Companion(null);

    @BackgroundTasks
    public abstract TaskWorker.Factory bindOfflineFileDownloadTaskWorkerFactory$offline_access(OfflineFileDownloadTaskWorkerFactory workerFactory);

    /**
     * Binds the RequiresStorageMonitor as the monitor for RequiresExternalStorage constraints; the
     * key class and the monitor type differ in name.
     */
    @ConstraintType(RequiresExternalStorage.class)
    public abstract ConstraintMonitor<?> provideRequiresStorageMonitor$offline_access(RequiresStorageMonitor requiresStorageMonitor);

    /**
     * Keys the offline metered-network monitor by the constraint class, so the matching monitor
     * can be looked up for each such constraint on a task.
     */
    @ConstraintType(OfflineTasksMeteredNetworkConstraint.class)
    public abstract ConstraintMonitor<?> provideOfflineTasksNetworkConstraintMonitor$offline_access(OfflineTasksMeteredNetworkConstraintMonitor offlineTasksNetworkConstraintMonitor);

    public abstract TaskCleanupAction bindOfflineAccessTaskCleanupAction$offline_access(OfflineAccessTaskCleanupAction instance);

    public static final class Companion {

        /**
         * Public constructor taking a marker that only delegates to the private one; the field
         * initializer passes null for the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Registers RequiresExternalStorage under the Constraint base, so Constraint-typed values
         * of that class can be encoded and decoded by its serial name.
         */
        public final SerializersModule provideRequiresExternalStorageSerializerModule() {
            SerializersModuleBuilder builder = new SerializersModuleBuilder();
            PolymorphicModuleBuilder<Constraint> polymorphicBuilder = new PolymorphicModuleBuilder<>(Reflection.getOrCreateKotlinClass(Constraint.class), null);
            polymorphicBuilder.subclass(Reflection.getOrCreateKotlinClass(RequiresExternalStorage.class), RequiresExternalStorage.INSTANCE.serializer());
            // buildTo copies the subclass registration into the module builder; without it, build
            // would return a module with no polymorphic entry.
            polymorphicBuilder.buildTo(builder);
            return builder.build();
        }

        /**
         * Same pattern as above, for the metered-network constraint and its "oaNetwork"
         * serializer.
         */
        public final SerializersModule provideOfflineTasksNetworkConstraintSerializerModule() {
            SerializersModuleBuilder builder = new SerializersModuleBuilder();
            PolymorphicModuleBuilder<Constraint> polymorphicBuilder = new PolymorphicModuleBuilder<>(Reflection.getOrCreateKotlinClass(Constraint.class), null);
            polymorphicBuilder.subclass(Reflection.getOrCreateKotlinClass(OfflineTasksMeteredNetworkConstraint.class), OfflineTasksMeteredNetworkConstraint.INSTANCE.serializer());
            polymorphicBuilder.buildTo(builder);
            return builder.build();
        }

        /**
         * Returns the exact set that offline task requests use, so injected consumers and requests
         * agree.
         */
        public final Set<Constraint> provideOfflineAccessConstraints$offline_access() {
            return OfflineTasks.INSTANCE.getOFFLINE_TASK_CONSTRAINTS$offline_access();
        }
    }
}
