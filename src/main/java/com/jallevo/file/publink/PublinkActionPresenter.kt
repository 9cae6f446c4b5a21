/*
 * Creates shared links through LinksManager and sends the outcome to a PublinkActionView. A rule
 * with a usable collection id links that collection directly. Any other rule is first resolved to
 * entry ids by entryIdLoader and then handled like an explicit id list. Each link request shows
 * loading, runs on io, returns to the main thread, clears loading when it ends and reaches the
 * view through deliver(). Errors pass through an adapter chain, API errors first and then a
 * default.
 */
package com.jallevo.file.publink

import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.links.model.LinksManager
import com.jallevo.links.model.SharedLink
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter

import rx.schedulers.Schedulers

import rx.android.schedulers.AndroidSchedulers
import rx.Single
import rx.Observable
import com.elsalix.mvp.RxPresenter

class PublinkActionPresenter(private val linksManager: LinksManager,
                             private val entryIdLoader: DataSetLoader<List<String>, FileDataSetRule>)
    : RxPresenter<PublinkActionView>() {

    private val errorAdapter: ErrorAdapter<PublinkActionView> =
        CompositeErrorAdapter(ApiErrorsViewErrorAdapter(), DefaultErrorAdapter())

    fun generateLink(rule: FileDataSetRule, linkName: String? = null) {
        val filters = rule.filters
        // A collection filter whose id is -1 is skipped, so such a rule is resolved to entry ids
        // instead.
        val fileCollection: InFileCollection? = filters
            .find { (it is InFileCollection) && (it.collectionId != -1L) } as InFileCollection?

        if (fileCollection != null) {
            val sourceObservable = linksManager.createSharedLink(fileCollection.collectionId).toObservable()
            executeGenerateLinkOperation(sourceObservable!!)
        } else {
            // Id loading runs on io, and its result re-enters the list overload on the main thread
            // with the same name; load failures reach the adapter only while a view is bound.
            add(Single.fromCallable { entryIdLoader.get(rule) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entryIds -> generateLink(entryIds!!, linkName) },
                    { error -> doWhenViewBound { errorAdapter.onError(it, error) } }))
        }
    }

    fun generateLink(entries: List<String>, linkName: String? = null) {
        // Several entries use the named multi-entry link only when a name is given; otherwise only
        // the first entry is linked, so three ids with a null name link just the first. An empty
        // list becomes an IllegalArgumentException delivered as an error.
        val sourceObservable = (if (entries.size > 1 && linkName != null) {
            linksManager.createSharedLink(entries, linkName)
        } else if (entries.isNotEmpty()) {
            linksManager.createSharedLink(entries.first())
        } else {
            Single.error(IllegalArgumentException("Empty entries list"))
        }).toObservable()

        executeGenerateLinkOperation(sourceObservable)
    }



    private fun executeGenerateLinkOperation(sourceSharedLink: Observable<SharedLink>) {
        // Loading is shown before subscribing and cleared in doOnTerminate after either success or
        // error.
        doWhenViewBound { it.setLoadingState(true) }
        val observable = sourceSharedLink
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                doWhenViewBound {
                    it.setLoadingState(false)
                }
            }
            .compose(deliver())

        // The subscription is registered with add so the base presenter owns it.
        add(observable.subscribe { delivery ->
            delivery.split({ view, response -> view.onLinkGenerated(response!!) },
                { view, error -> errorAdapter.onError(view!!, error!!) })
        })
    }
}
