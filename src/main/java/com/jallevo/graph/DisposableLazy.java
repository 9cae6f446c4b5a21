package com.jallevo.graph;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.bj4;
import unnamed.klc;

/**
 * Creates the value at most once; disposing this also disposes the value when it implements bj4.
 */
public final class DisposableLazy<T> implements klc<T>, bj4 {
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
  /**
   * Private sentinel, so a provider that returns null still counts as initialized.
   */
  private static final Object UNINITIALIZED = new Object();
  private final klc<? extends T> provider;
  private Object value;
  /**
   * Volatile so the unlocked check in dispose() sees a disposal made on another thread.
   */
  private volatile boolean disposed;

  public DisposableLazy(klc<? extends T> provider) {
    this.provider = provider;
    this.value = UNINITIALIZED;
  }

  @Override
  public T get() {
    Object current = this.value;
    // If the provider throws, value stays UNINITIALIZED and a later get() calls it again.
    if (current == UNINITIALIZED) {
      synchronized (this) {
        if (this.value == UNINITIALIZED) {
          T data = this.provider.get();
          this.value = data;
          // A value created after disposal is disposed right away.
          if (this.disposed) {
            bj4 handle = data instanceof bj4 ? (bj4)data : null;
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
    if (!this.disposed) {
      synchronized (this) {
        if (!this.disposed) {
          this.disposed = true;
          Object data = this.value;
          // Nothing created yet; get() disposes it on creation instead.
          if (data != UNINITIALIZED) {
            bj4 handle = data instanceof bj4 ? (bj4)data : null;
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
