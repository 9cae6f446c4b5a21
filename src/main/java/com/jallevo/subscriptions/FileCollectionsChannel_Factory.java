/*
 * Dagger factory for FileCollectionsChannel. create returns one shared factory from
 * InstanceHolder, while get and newInstance build a new channel on every call.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;

public final class FileCollectionsChannel_Factory implements Factory<FileCollectionsChannel> {
  @Override
  public FileCollectionsChannel get() {
    return newInstance();
  }

  public static FileCollectionsChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileCollectionsChannel newInstance() {
    return new FileCollectionsChannel();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call.
     */
    static final FileCollectionsChannel_Factory INSTANCE = new FileCollectionsChannel_Factory();

    private InstanceHolder() {
    }
  }
}
