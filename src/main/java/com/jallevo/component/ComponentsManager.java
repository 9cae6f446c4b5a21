package com.jallevo.component;

import java.util.List;
import java.util.Set;

import androidx.datastore.core.DataStore;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public interface ComponentsManager {
    // Qualified access refers to the companion class's instance, not to this field itself.
    Companion Companion = ComponentsManager.Companion.INSTANCE;

    Flow<List<ComponentData>> allComponentsData();

    Flow<List<ComponentKey>> enabledComponents();

    /**
     * The Continuation parameter makes this a Kotlin suspend function, completing once the change
     * is applied or suspending until then.
     */
    Object toggleComponent(ComponentKey component, boolean enable, Continuation<? super Unit> continuation);

    Object moveAfter(ComponentKey component, ComponentKey predecessor, Continuation<? super Unit> continuation);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Builds the default manager. defaultOrderProvider gives each key's fallback position, and
         * components pairs each key with its description; all four arguments must be non-null.
         */
        public final ComponentsManager invoke(CoroutineScope coroutineScope, Function1<? super ComponentKey, Integer> defaultOrderProvider, DataStore<ComponentCustomizationData> dataStore, Set<? extends Pair<? extends ComponentKey, ComponentDescription>> components) {
            Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
            Intrinsics.checkNotNullParameter(defaultOrderProvider, "defaultOrderProvider");
            Intrinsics.checkNotNullParameter(dataStore, "dataStore");
            Intrinsics.checkNotNullParameter(components, "components");
            return new DefaultComponentsManager(coroutineScope, defaultOrderProvider, dataStore, components);
        }
    }
}
