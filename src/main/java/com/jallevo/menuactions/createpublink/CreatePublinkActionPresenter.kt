/*
 * Creates a shared link either from a data-set rule or from an explicit list of entry ids, and
 * reports the outcome to the bound view. A rule that names a real collection becomes one link for
 * that collection. Any other rule is first resolved to entry ids on the io scheduler and then
 * passed to the list overload. Every link request ends in executeGenerateLinkOperation, which
 * toggles the view's loading state, runs the request off the main thread and hands the link or the
 * error to the view.
 */
package com.jallevo.menuactions.createpublink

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
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.Single
import com.elsalix.mvp.RxPresenter

class CreatePublinkActionPresenter(
    private val linksManager: LinksManager,
    private val entryIdLoader: DataSetLoader<List<String>, FileDataSetRule>,
) : RxPresenter<CreatePublinkActionView>() {

    private val errorAdapter: ErrorAdapter<CreatePublinkActionView> = CompositeErrorAdapter(
        ApiErrorsViewErrorAdapter<CreatePublinkActionView>(),
        DefaultErrorAdapter(),
    )

    fun generateLink(rule: FileDataSetRule, password: String? = null) {
        // A collection id of -1 means the filter does not point to a real collection.
        val filter = rule.filters.firstOrNull { it is InFileCollection && it.collectionId != -1L }
        if (filter != null) {
            executeGenerateLinkOperation(linksManager.createSharedLink((filter as InFileCollection).collectionId).toObservable())
        } else {
            add(Single.fromCallable { entryIdLoader.get(rule) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entries -> generateLink(entries!!, password) },
                    { error -> doWhenViewBound { errorAdapter.onError(it, error) } }))
        }
    }

    fun generateLink(entries: List<String>, password: String? = null) {
        // A password is passed on only when there is more than one entry. For example, one id plus
        // a password makes a link from that id alone, without the password. An empty list becomes
        // an error Single, so the failure reaches the view through the same error path as a failed
        // request.
        executeGenerateLinkOperation(
            if (entries.size > 1 && password != null) {
                linksManager.createSharedLink(entries, password)
            } else {
                if (entries.isNotEmpty()) {
                    linksManager.createSharedLink(entries.first())
                } else {
                    Single.error(IllegalArgumentException("Empty entries list"))
                }
            }.toObservable()
        )
    }

    private fun executeGenerateLinkOperation(observable: Observable<SharedLink>) {
        // Loading is switched on before the request is subscribed, and doOnTerminate switches it
        // off on both success and error.
        doWhenViewBound { it.setLoadingState(true) }
        add(observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                doWhenViewBound { it.setLoadingState(false) }
            }
            .compose(deliver())
            .subscribe({
                it.split(
                    { view, link -> view.onLinkGenerated(link) },
                    { view, error -> errorAdapter.onError(view, error) })
            }))
    }
}
