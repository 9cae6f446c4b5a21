/*
 * Extends the file data set provider so that a data set also refreshes when offline access changes
 * touch its rule. The update trigger merges the base class's trigger with a stream built from
 * offline access change events. Each event's entries are flattened into single items, then
 * narrowed by the rule's target, its filters and its category.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.crypto.CryptoManager
import com.jallevo.dataset.DataSetLoader
import com.jallevo.file.CloudEntry
import com.jallevo.file.OfflineAccessManager
import com.jallevo.subscriptions.SubscriptionManager
import javax.inject.Inject
import javax.inject.Provider
import rx.Observable

internal class PCloudFileDataSetProvider<T : CloudEntry, R : FileDataSetRule> @Inject constructor(
  dataSetLoader: DataSetLoader<FileDataSet<T, R>, R>,
  subscriptionManager: Provider<SubscriptionManager>,
  cryptoManager: Provider<CryptoManager>,
  private val offlineAccessManager: OfflineAccessManager
) : FileDataSetProvider<T, R>(dataSetLoader, subscriptionManager, cryptoManager) {

  override fun onCreateUpdateTriggerObservable(rule: R): Observable<*> {
    val offlineChangesObservable = offlineAccessManager.monitorChanges()
      .flatMap { (entries) -> Observable.from(entries) }
      .let { changesObservable -> changesObservable.filterByTarget(rule) }
      .let { targetChangesObservable -> targetChangesObservable.applyRuleFilters(rule) }
      .let { filteredObservable -> filteredObservable.filterByCategory(rule) }

    // An update fires whenever either source emits, because merge stays subscribed to both.
    return Observable.merge(
      super.onCreateUpdateTriggerObservable(rule),
      offlineChangesObservable
    )
  }
}
