/*
 * Declares the dependency bindings for initial loading: the view model binding, two sets tagged
 * InitialLoadingSteps holding step keys and step operations, and a provider that builds the
 * user-scoped Boolean StateRegistry from them. The provider creates the registry and registers
 * every step key. Then, only if any operations exist, it builds one supervisor coroutine scope on
 * the default dispatcher, ties that scope's cancellation to the DisposableRegistry, and hands the
 * scope and the registry to each operation in turn.
 */
package com.jallevo.initialloading;

import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.utils.DisposableRegistry;
import com.jallevo.utils.StateKey;
import com.jallevo.utils.StateRegistry;

import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class InitialLoadingModule {
    public static final Companion Companion = new Companion();

    @ViewModelKey(InitialLoadingViewModel.class)
    public abstract ViewModel bindInitialLoadingViewModel(InitialLoadingViewModel viewModel);

    @InitialLoadingSteps
    public abstract Set<StateKey<Boolean>> declareInitialStateKeys();

    @InitialLoadingSteps
    public abstract Set<Function2<CoroutineScope, StateRegistry<Boolean>, Unit>> declareInitialStateOperations();

    public static final class Companion {
        private Companion() {}

        // Cancels the scope used by the initial state operations once the registry is disposed.
        private static Unit cancelScope(CoroutineScope scope) {
            CoroutineScopeKt.cancel(scope, null);
            return Unit.INSTANCE;
        }

        @UserScope
        @InitialLoadingSteps
        public final StateRegistry<Boolean> provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudRelease(DisposableRegistry disposable,
                @InitialLoadingSteps Set<StateKey<Boolean>> steps,
                @InitialLoadingSteps Set<Function2<CoroutineScope, StateRegistry<Boolean>, Unit>> actions) {

            StateRegistry<Boolean> registry = StateRegistry.Companion.invoke();
            for (StateKey<Boolean> step : steps) {
                StateRegistry.Companion.plusAssign(registry, step);
            }

            // With an empty operation set no scope is created and nothing is added to the
            // disposable registry.
            if(!actions.isEmpty()) {
                // A SupervisorJob keeps a failing child coroutine launched by one operation from
                // cancelling the others that share this scope.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt
                        .SupervisorJob(null)
                        .plus(Dispatchers.getDefault()));
                // Cancellation is registered before any operation runs, so all work launched into
                // the scope is bound to the disposable's lifetime from the start.
                disposable.plusAssign(() -> cancelScope(scope));

                // All step keys are registered before this loop, so every operation sees the full
                // key set. Each invoke runs on the calling thread, and anything it launches into
                // the scope runs on the default dispatcher.
                for (Function2<CoroutineScope, StateRegistry<Boolean>, Unit> action : actions) {
                    action.invoke(scope, registry);
                }
            }
            return registry;
        }
    }
}
