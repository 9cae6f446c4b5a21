/*
 * Declares the dependency bindings for the task store, which Dagger-generated factories in this
 * package call. SQLiteTaskRecordStore is bound as the TaskRecordStore, and a qualified set of
 * SerializersModule is declared that other code contributes to. The companion then builds one Json
 * from two inputs: contextual serializers for Data and MutableData, created from the injected set
 * of data keys, and every contributed module. The companion's provider runs only when the
 * generated factory asks for a Json, and it needs both sets to be available at that point.
 */
package com.jallevo.tasks.storedb;

import com.jallevo.graph.UserScope;
import com.jallevo.task.BackgroundTasks;
import com.jallevo.task.Data;
import com.jallevo.task.MutableData;
import com.jallevo.task.TaskRecordStore;

import java.util.Set;

import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;
import kotlin.Unit;

public abstract class BackgroundTasksStoreModule {
    /**
     * The single shared Companion instance through which the generated factory reaches the Json
     * provider method.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Whenever a TaskRecordStore is requested in user scope, the SQLiteTaskRecordStore built by
     * its own factory is supplied.
     */
    @UserScope
    public abstract TaskRecordStore bindTaskRecordStore$store_db_release(SQLiteTaskRecordStore taskRecordStore);

    /**
     * The return value is never built here; the method only declares the qualified set that other
     * bindings add SerializersModule entries to.
     */
    @BackgroundTasks
    public abstract Set<SerializersModule> declarePersistenceModules();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @UserScope
        @BackgroundTasks
        public final Json provideSerializationFormat$store_db_release(Set<Data.Key<?>> registeredDataKeys,
                Set<SerializersModule> registeredSerializerModules) {
            SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
            // Data and MutableData are registered contextually, so Json resolves them through
            // serializers built from the injected key set and not through a fixed one.
            moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(Data.class),
                    Data.Companion.serializer(registeredDataKeys));
            moduleBuilder.contextual(Reflection.getOrCreateKotlinClass(MutableData.class),
                    MutableData.Companion.serializer(registeredDataKeys));
            // If the set is empty, the built module holds only the two contextual serializers
            // above.
            for (SerializersModule serializerModule : registeredSerializerModules) {
                moduleBuilder.include(serializerModule);
            }
            // The combined module is captured by the lambda below and applied when the Json is
            // configured.
            SerializersModule serializersModule = moduleBuilder.build();

            // Json with the default configuration, extended by the module built above
            return JsonKt.Json$default(null, (kotlin.jvm.functions.Function1<kotlinx.serialization.json.JsonBuilder, Unit>) jsonBuilder -> {
                // plus keeps the module the builder starts with and appends ours. Passing mask 1
                // to Json$default, with null in the first slot, makes that parameter fall back to
                // its default base instance.
                jsonBuilder.setSerializersModule(
                        SerializersModuleKt.plus(jsonBuilder.getSerializersModule(), serializersModule));
                // The lambda has to return Unit because it implements the builder callback typed
                // Function1<JsonBuilder, Unit>.
                return Unit.INSTANCE;
            }, 1, null);
        }
    }
}
