/*
 * Supplies an RxJava stream of media data sets for a rule that reloads when matching files change.
 * Update triggers merge file-operation diffs from the subscription manager with offline-access
 * changes. Both are narrowed to unencrypted files in the rule's categories and then debounced.
 * getDataSet requests one data set from the loader at the start and one more for each trigger.
 * When the triggers complete or fail, the output stream ends the same way.
 */
package com.jallevo.media.model

import com.jallevo.file.CloudEntry
import com.jallevo.file.OfflineAccessManager
import com.jallevo.file.RemoteFile
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.subscriptions.model.DiffEntry
import com.jallevo.subscriptions.model.FileOperationDiffEntry

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow

import rx.Observable
import rx.Scheduler
import rx.Subscriber
import rx.schedulers.Schedulers

internal class DefaultMediaDataSetProvider(
        private val dataSetLoader: MediaDataSetLoader,
        private val subscriptionStreamsProvider: SubscriptionManager,
        private val offlineAccessManager: OfflineAccessManager,
        private val updateDebouncePeriod: Long = 2000,
        private val updateDebounceTimeUnit: TimeUnit = TimeUnit.MILLISECONDS,
        private val triggerScheduler: Scheduler = Schedulers.computation(),
        private val loadScheduler: Scheduler = Schedulers.io()
) : MediaDataSetProvider {

    /**
     * Gives callers that cannot use default arguments the 2000 ms debounce and the computation and
     * io schedulers.
     */
    constructor(
            dataSetLoader: MediaDataSetLoader,
            subscriptionStreamsProvider: SubscriptionManager,
            offlineAccessManager: OfflineAccessManager
    ) : this(dataSetLoader, subscriptionStreamsProvider, offlineAccessManager, 2000)

    override fun getDataSetStream(rule: MediaDataSetRule): Flow<MediaDataSet> {
        throw UnsupportedOperationException()
    }

    private fun <T : CloudEntry> Observable<T>.filterWith(rule: MediaDataSetRule): Observable<T> {
        // The && short-circuits, so asFile is only reached for entries that are files and not
        // encrypted.
        val mediaFilter: (CloudEntry) -> Boolean = { cloudEntry ->
            cloudEntry.isFile &&
                    !cloudEntry.isEncrypted &&
                    rule.categories().contains(cloudEntry.asFile().category)
        }
        return filter(mediaFilter)
    }

    private fun onCreateUpdateTriggerObservable(rule: MediaDataSetRule): Observable<*> {
        // Emits the affected file, together with its previous state when there is one.
        val createFormFileOperation: (DiffEntry) -> Observable<RemoteFile> = {
            val diffEntry = it as FileOperationDiffEntry
            val metdataBefore = diffEntry.metadataBefore
            if (metdataBefore != null) {
                // Both the new and the previous state go through filterWith, so a file that moves
                // into or out of a wanted category still triggers a reload.
                Observable.just(diffEntry.metadata.asFile(), metdataBefore.asFile())
            } else {
                Observable.just(diffEntry.metadata.asFile())
            }
        }

        // Only file-operation events pass, which is what the cast to FileOperationDiffEntry above
        // relies on.
        val modifiedUpdates = subscriptionStreamsProvider.monitor(DiffChannel::class.java)
                .filter { diffEntry -> diffEntry.eventType.isFileOperation }
                .flatMap(createFormFileOperation)
                .filterWith(rule)
                .onBackpressureLatest()
                .map { Unit }

        val offlineUpdates = offlineAccessManager.monitorChanges()
                .flatMap { change -> Observable.from(change.component2()) }
                .filterWith(rule)
                .onBackpressureLatest()


        // If triggers arrive faster than they are handled, only the newest is kept, and it is
        // enough to cause one reload.
        return Observable.merge(modifiedUpdates, offlineUpdates)
                .onBackpressureLatest()
                .subscribeOn(triggerScheduler)
    }

    override fun getDataSet(rule: MediaDataSetRule): Observable<MediaDataSet> {
        val triggers = onCreateUpdateTriggerObservable(rule)
                .subscribeOn(triggerScheduler)
                .ofType(Any::class.java)
                .let {
                    // With the 2000 ms default, five triggers 500 ms apart produce one emission
                    // 2000 ms after the last of them. A period of zero or less turns debouncing
                    // off.
                    if (updateDebouncePeriod > 0) {
                        it.debounce(updateDebouncePeriod, updateDebounceTimeUnit, triggerScheduler)
                                .onBackpressureLatest()
                    } else {
                        it
                    }
                }

        val dataSets = dataSetLoader.loadDataSet(rule)
                .subscribeOn(loadScheduler)
        // Data sets are requested one at a time: one initially, then one more per update trigger.
        return Observable.unsafeCreate<MediaDataSet> { subscriber ->
            val dataSubscriver = object : InnerSubscriber<MediaDataSet>() {
                override fun onNext(t: MediaDataSet) = subscriber.onNext(t)

                override fun onCompleted() {
                    subscriber.onCompleted()
                }

                override fun onError(e: Throwable) {
                    subscriber.onError(e)
                }

                // Only the first data set is requested at the start; later ones wait for triggers.
                override fun onStart() = request(1)
            }

            val triggersSubscriber = object : Subscriber<Any>() {
                override fun onCompleted() {
                    // The loader subscription is cancelled before completion goes downstream.
                    dataSubscriver.unsubscribe()
                    subscriber.onCompleted()
                }

                override fun onError(e: Throwable) {
                    dataSubscriver.unsubscribe()
                    subscriber.onError(e)
                }

                // One trigger allows exactly one more data set from the loader, so a reload
                // happens only if the loader honours backpressure.
                override fun onNext(o: Any) = dataSubscriver.requestMore(1)
            }
            // Both subscriptions are added to the downstream subscriber, so unsubscribing from the
            // result cancels the loader and the triggers together.
            subscriber.add(dataSets.subscribe(dataSubscriver))
            subscriber.add(triggers.subscribe(triggersSubscriber))
        }.onBackpressureLatest()
    }

    abstract class InnerSubscriber<T> : Subscriber<T>() {
        /**
         * Exposes the protected request method so the triggers subscriber can ask for more.
         */
        fun requestMore(count: Long) = request(count)
    }
}
