/*
 * Builds SendEventWorker instances from a Provider of a ResourceProvider keyed by ServiceLocation,
 * plus the Context and WorkerParameters supplied when the worker is created. get pulls a fresh
 * value from that Provider on each call and hands it to newInstance.
 */
package com.jallevo.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.location.ServiceLocation;

import javax.inject.Provider;

public final class SendEventWorker_Factory {
  private final Provider<ResourceProvider<ServiceLocation, EventApi>> apiProvider;

  /**
   * Private, so instances come only from create.
   */
  private SendEventWorker_Factory(
      Provider<ResourceProvider<ServiceLocation, EventApi>> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call makes a new worker and asks apiProvider again for its value.
   */
  public SendEventWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(apiProvider.get(), context, workerParams);
  }

  public static SendEventWorker_Factory create(
      Provider<ResourceProvider<ServiceLocation, EventApi>> apiProvider) {
    return new SendEventWorker_Factory(apiProvider);
  }

  public static SendEventWorker newInstance(ResourceProvider<ServiceLocation, EventApi> api,
      Context context, WorkerParameters workerParams) {
    return new SendEventWorker(api, context, workerParams);
  }
}
