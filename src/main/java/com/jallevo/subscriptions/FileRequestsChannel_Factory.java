/*
 * Dagger factory for FileRequestsChannel. create returns one shared factory from InstanceHolder,
 * while get builds a new channel on every call.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;

public final class FileRequestsChannel_Factory implements Factory<FileRequestsChannel> {
  @Override
  public FileRequestsChannel get() {
    return newInstance();
  }

  public static FileRequestsChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileRequestsChannel newInstance() {
    return new FileRequestsChannel();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call.
     */
    static final FileRequestsChannel_Factory INSTANCE = new FileRequestsChannel_Factory();

    private InstanceHolder() {
    }
  }
}
