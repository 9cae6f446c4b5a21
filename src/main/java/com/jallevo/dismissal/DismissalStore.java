package com.jallevo.dismissal;

import androidx.datastore.core.DataStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DismissalStore {
  public Flow<DismissalSettings> getState();

  @Nullable
  public Object update(String dismissId, DismissMode dismissMode, Continuation<? super Unit> $completion);

  public final class Companion {
    static final Companion $$INSTANCE = new Companion();

    private Companion() { }

    @NotNull
    public final DismissalStore invoke(@NotNull CoroutineScope scope, @NotNull DataStore<DismissalSettings> dataStore) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(dataStore, "dataStore");
      return (DismissalStore)(new CompositeDismissalStore(scope, new InMemoryDismissalStore(), new PersistentDismissalStore(dataStore)));
    }
  }

  public static final DismissalStore.Companion Companion = DismissalStore.Companion.$$INSTANCE;
}
