/*
 * Lazily fills value from the provider on the first get(), using double-checked locking over
 * volatile fields, with UNINITIALIZED marking the empty state. dispose() sets the disposed flag
 * under the same lock and, if a value already exists, releases it when it is a DisposableHandle.
 * get() still returns a value that was made after disposal.
 */
package com.jallevo.graph;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.DisposableHandle;
import javax.inject.Provider;

/**
 * Creates the value at most once; disposing this also disposes the value when it implements DisposableHandle.
 */
public final class DisposableLazy<T> implements Provider<T>, DisposableHandle {
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
  /**
   * A private sentinel distinct from null, so a provider that returns null still counts as
   * initialized and is not called again.
   */
  private static final Object UNINITIALIZED = new Object();
  private final Provider<? extends T> provider;
  private volatile Object value;
  private volatile boolean disposed;

  public DisposableLazy(Provider<? extends T> provider) {
    this.provider = provider;
    this.value = UNINITIALIZED;
  }

  @Override
  public T get() {
    Object current = this.value;
    if (current == UNINITIALIZED) {
      synchronized (this) {
        if (this.value == UNINITIALIZED) {
          T data = this.provider.get();
          this.value = data;
          // A value created after disposal is disposed right away.
          if (this.disposed) {
            DisposableHandle handle = data instanceof DisposableHandle ? (DisposableHandle)data : null;
            if (handle != null) {
              handle.dispose();
            }
          }
        }
      }
    }

    return (T) this.value;
  }

  @Override
  public void dispose() {
    // Checked again inside the lock so that concurrent calls dispose the value only once.
    if (!this.disposed) {
      synchronized (this) {
        if (!this.disposed) {
          this.disposed = true;
          Object data = this.value;
          if (data != UNINITIALIZED) {
            DisposableHandle handle = data instanceof DisposableHandle ? (DisposableHandle)data : null;
            if (handle != null) {
              handle.dispose();
            }
          }
        }
      }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
