/*
 * Finds this device's auto-upload folder in the cloud and, when asked, creates it if it is
 * missing. The folder id is read from AutoUploadFolderStore for the device id and then loaded
 * through CloudEntryLoader. Only a CloudEntryNotFoundException from that load leads to creation.
 * Creation calls AutoUploadApi, then races a FOLDER_CREATE event on the diff channel against a
 * direct load of the new id.
 */
package com.jallevo.autoupload

import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.RemoteFolder
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.DeviceId
import com.jallevo.graph.qualifier.DeviceName
import com.jallevo.networking.throwOnSingleApiError
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.response.FileApiResponse
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.EventType
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import rx.Observable
import rx.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Provider

@UserScope
internal class RealAutoUploadFolderProvider(
  private val autoUploadApiProvider: Provider<AutoUploadApi>,
  private val autoUploadFolderStore: AutoUploadFolderStore,
  private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
  private val deviceId: String,
  private val deviceName: String,
  private val subscriptionManager: Provider<SubscriptionManager>,
  private val diffTimeout: Long
) : AutoUploadFolderProvider {

  /**
   * Used for injection; it fixes the diff wait at 30, which waitForAutoUploadFolder applies as
   * seconds.
   */
  constructor(
    autoUploadApiProvider: Provider<AutoUploadApi>,
    autoUploadFolderStore: AutoUploadFolderStore,
    cloudEntryLoader: CloudEntryLoader<CloudEntry>,
    @DeviceId
    deviceId: String,
    @DeviceName
    deviceName: String,
    subscriptionManager: Provider<SubscriptionManager>
  ) : this(autoUploadApiProvider,
      autoUploadFolderStore,
      cloudEntryLoader,
      deviceId,
      deviceName,
      subscriptionManager,
      30L)


  override fun loadDeviceUploadFolder(createIfExists: Boolean): Single<RemoteFolder> {
    return Single.fromCallable<Long> { autoUploadFolderStore.getDeviceFolderId(deviceId) }
        .flatMap {
          // An empty load is turned into CloudEntryNotFoundException so that the error handler
          // below can tell a missing folder from other failures.
          cloudEntryLoader.loadEntry(CloudEntryUtils.getFolderAsId(it))
              .map { it.asFolder() }
              .switchIfEmpty(Observable.error(CloudEntryNotFoundException(CloudEntryUtils.getFolderAsId(it))))
              .toSingle()
        }.onErrorResumeNext { error ->
          if (createIfExists && error is CloudEntryNotFoundException) {
            // Reached only when createIfExists is true and the stored folder was not found; every
            // other error, or a missing folder with the flag false, is passed on unchanged.
            createAutoUploadFolder()
          } else {
            Single.error<RemoteFolder>(error)
          }
        }
  }

  @Throws(IOException::class, CloudEntryNotFoundException::class, ApiException::class)
  private fun createAutoUploadFolder(): Single<RemoteFolder> {
    return (
        autoUploadApiProvider.get().createAutoUploadFolder(
            deviceId,
            deviceName,
            true
        )
    ).throwOnSingleApiError<FileApiResponse>()
        .flatMap {
          val autoUploadFolderId = it.metadata().id
          // Whichever source emits first wins. If the direct load completes empty, the result
          // waits on the diff event, which fails after diffTimeout seconds.
          Observable.merge(
              waitForAutoUploadFolder(autoUploadFolderId).toObservable(),
              cloudEntryLoader.loadEntry(autoUploadFolderId))
              .first()
              .toSingle()
              .map { it.asFolder() }
        }
  }

  /**
   * Emits the metadata of the first FOLDER_CREATE diff whose id equals folderId, or a timeout
   * error if none arrives within diffTimeout seconds.
   */
  private fun waitForAutoUploadFolder(folderId: String): Single<out CloudEntry> {
    return subscriptionManager.get()
        .monitor(DiffChannel::class.java)
        .filter { it.eventType == EventType.FOLDER_CREATE && (it as FileOperationDiffEntry).metadata.id == folderId }
        .map { (it as FileOperationDiffEntry).metadata }
        .timeout(diffTimeout, TimeUnit.SECONDS)
        .first()
        .toSingle()
  }

  override fun loadDeviceUploadedTargets(): Observable<CloudEntry> {
    return loadDeviceUploadFolder()
        .flatMapObservable { cloudEntryLoader.loadChildren(it.folderId, false, false) }
  }
}
