package com.jallevo.tasks.storedb;

import com.jallevo.graph.UserScope;
import com.jallevo.task.BackgroundTasks;
import com.jallevo.task.Data;
import com.jallevo.task.MutableData;
import com.jallevo.task.TaskRecordStore;

import java.util.Set;

import unnamed.DataFormat;
import unnamed.DefaultConstructorMarker;
import unnamed.JsonFactory;
import unnamed.ModuleBuilder;
import unnamed.Reflection;
import unnamed.SerializerModule;
import unnamed.Serializers;
import unnamed.Unit;

/**
 * Abstract bindings live on the class. Provider methods live in Companion, so both kinds can be
 * declared without an instance.
 */
public abstract class BackgroundTasksStoreModule {
    public static final Companion Companion = new Companion(null);

    @UserScope
    public abstract TaskRecordStore bindTaskRecordStore$store_db_release(SQLiteTaskRecordStore taskRecordStore);

    @BackgroundTasks
    public abstract Set<SerializerModule> declarePersistenceModules();

    public static final class Companion {
        /**
         * This overload only exists so the synthetic constructor signature resolves. The marker is
         * never read, and it delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @UserScope
        @BackgroundTasks
        public final DataFormat provideSerializationFormat$store_db_release(Set<Data.Key<?>> registeredDataKeys,
                Set<SerializerModule> registeredSerializerModules) {
            ModuleBuilder moduleBuilder = new ModuleBuilder();
            // Data and MutableData are registered contextually because their serializers are built
            // from the registered key set. They cannot be fixed at compile time.
            moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(Data.class),
                    Data.Companion.serializer(registeredDataKeys));
            moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(MutableData.class),
                    MutableData.Companion.serializer(registeredDataKeys));
            // Every contributed module is merged into one builder. An empty set leaves only the
            // two contextual entries above.
            for (SerializerModule serializerModule : registeredSerializerModules) {
                moduleBuilder.include(serializerModule);
            }
            SerializerModule serializersModule = moduleBuilder.build();

            // Json with the default configuration, extended by the module built above
            return JsonFactory.Json$default(null, jsonBuilder -> {
                // Uses plus so the builder's existing module is kept and extended rather than
                // overwritten.
                jsonBuilder.setSerializersModule(
                        Serializers.plus(jsonBuilder.getSerializersModule(), serializersModule));
                return Unit.INSTANCE;
            }, 1, null);
        }
    }
}
