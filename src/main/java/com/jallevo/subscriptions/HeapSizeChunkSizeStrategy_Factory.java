/*
 * Dagger factory for HeapSizeChunkSizeStrategy. create returns one shared factory from
 * InstanceHolder, while get builds a new strategy, and so reads the heap again, on every call.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;

public final class HeapSizeChunkSizeStrategy_Factory implements Factory<HeapSizeChunkSizeStrategy> {
  @Override
  public HeapSizeChunkSizeStrategy get() {
    return newInstance();
  }

  public static HeapSizeChunkSizeStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeapSizeChunkSizeStrategy newInstance() {
    return new HeapSizeChunkSizeStrategy();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call.
     */
    static final HeapSizeChunkSizeStrategy_Factory INSTANCE = new HeapSizeChunkSizeStrategy_Factory();

    private InstanceHolder() {
    }
  }
}
