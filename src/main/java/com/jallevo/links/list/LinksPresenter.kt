/*
 * Loads upload or download links from LinksManager on the IO scheduler and hands the result to the
 * view on the main thread through deliver(). The view receives either a date-sorted list or an
 * error. Both lead to setLoadingState(false). loadSubscription allows only one load at a time.
 */
package com.jallevo.links.list

import com.elsalix.mvp.RxPresenter
import com.jallevo.links.model.Link
import com.jallevo.links.model.LinksManager
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LinksPresenter @Inject
internal constructor(private val linksManager: LinksManager) : RxPresenter<LinksView>() {

    internal val errorAdapter : ErrorAdapter<LinksView> = DefaultErrorAdapter()
    // Non-null only while a load is in progress.
    internal var loadSubscription: Subscription? = null

    fun listFileRequests() {
        listContent(linksManager.listUploadLinks())
    }

    fun listSharedLinks() {
        listContent(linksManager.listDownloadLinks())
    }

    private fun listContent(action: Observable<out List<Link>>) {
        // A second call made before the first result arrives is ignored, not queued.
        if (loadSubscription == null) {
            loadSubscription = action.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { doWhenViewBound { view -> view.setLoadingState(true) } }
                    .compose(deliver())
                    .subscribe { delivery ->
                        delivery.split({ view, list ->
                            view.setLoadingState(false)
                            // sortedWith returns a new list, so the list from the manager is not
                            // reordered.
                            view.displayLinks(list.sortedWith(SortUtils.linkDateComparator))
                        }, { view, errorCause ->
                            view.setLoadingState(false)
                            errorAdapter.onError(view, errorCause)
                        })

                        // Clearing the field after delivery lets the next list call start a new
                        // load.
                        remove(loadSubscription)
                        loadSubscription = null
                    }
            add(loadSubscription)
        }
    }

}
