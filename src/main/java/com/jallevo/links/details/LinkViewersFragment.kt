/*
 * Shows who has viewed one shared link, using the SharedLink that newInstance stores in the
 * arguments. onViewCreated collects the view model's state for as long as the view lives. A None
 * state starts the first load, and Loading shows the indicator. Loaded either fills the list or
 * shows an empty state that asks the host activity to share the link. Error is passed to the
 * combined error binders, whose no-internet retry calls the same load.
 */
package com.jallevo.links.details

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.base.views.LoadingStateViewDelegate
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.OnShareRequestListener
import com.jallevo.links.model.SharedLink
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.tracking.Screen
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.FragmentViewScopedProperty
import com.jallevo.utils.State
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import kotlinx.coroutines.launch

@Screen("Link Details - Seen By")
class LinkViewersFragment:ToolbarFragment(R.layout.fragment_link_viewed_by,R.id.toolbar) {

    /**
     * Built on first access and only used from the main thread, so the lazy needs no locking.
     */
    private val viewModel: LinkViewersViewModel by lazy(LazyThreadSafetyMode.NONE){
        ViewModelProvider(this, getViewModelFactory(this))[LinkViewersViewModel::class.java]
    }
    private val link: SharedLink by lazy(LazyThreadSafetyMode.NONE){
        requireArguments().run{
            // API 33 and newer use the typed getSerializable, and older versions cast the untyped
            // result. If the fragment was not created through newInstance, both branches throw
            // when the link is first read.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                getSerializable(LINK_ID_ARGUMENT_KEY, SharedLink::class.java)!!
            } else{
                getSerializable(LINK_ID_ARGUMENT_KEY) as SharedLink
            }
        }
    }
    /**
     * findView looks up the recycler in the view's root and throws with the resource name if it is
     * missing. It then adds a linear layout manager and dividers oriented as ViewUtils reports for
     * the recycler.
     */
    private val recyclerView:RecyclerView by object : FragmentViewScopedProperty<RecyclerView>(this) {
        override fun findView(host: Fragment, rootView: View): RecyclerView {
            // Initializes the view lifecycle's coroutine scope
            host.viewLifecycleOwner.lifecycleScope
            val recycler = requireNotNull(rootView.findViewById<RecyclerView>(R.id.link_viewed_by_recycler)) {
                "No view with id " + rootView.resources.getResourceName(R.id.link_viewed_by_recycler)
            }
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.addItemDecoration(DividerItemDecoration(recycler.context, ViewUtils.getOrientation(recycler)))
            return recycler
        }
    }


    override fun onConfigureToolbar(toolbar: Toolbar) {
        toolbar.setTitle(R.string.lbl_toolbar_link_viewed_by)
        setHomeAsUpEnabled(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorLayout: ErrorLayout = view.findViewById(R.id.link_viewed_by_error_layout)
        val loadingIndicator: View = view.findViewById(R.id.loading_indicator)

        val loadingViewDelegate = LoadingStateViewDelegate(loadingIndicator)
        // Two binder groups share one errorLayout. Link-details errors go to the invalid-link
        // view, and other errors go to the no-internet or general view.
        val errorViewBinder =  ErrorViewBinder.of(ErrorViewBinders.bindTo(
            LinkDetailsErrorAdapter,
            InvalidLinkErrorDisplayView(errorLayout)
        ),ErrorViewBinders.bindTo(
            DefaultErrorAdapter(),
            NoInternetErrorLayoutView(errorLayout,{
                // Retry reloads with the same link id.
                viewModel.getLinkViewers(link.id)
            }),
            GeneralErrorLayoutView(errorLayout)))


        // The flow is a StateFlow, so a re-created view gets the current state at once. For
        // example, a Loaded list is shown again without a new request, and a None state triggers
        // the load.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {state->
                loadingViewDelegate.setLoadingState(state is State.Loading)
                // This hides the layout for Loaded. The empty branch below then shows it again
                // through setEmptyState, so the order of these steps matters.
                errorLayout.isVisible = state is State.Error
                when(state){
                    is State.None -> viewModel.getLinkViewers(link.id)
                    is State.Loaded ->{
                       val viewers =  state.value
                        // With no viewers, no adapter is set and the error layout acts as the
                        // empty screen.
                        if(viewers.isNotEmpty()){
                            recyclerView.adapter = LinkViewsRecyclerAdapter(viewers)
                        } else{
                            errorLayout.setEmptyState()
                        }
                    }
                    is State.Error -> errorViewBinder.bindError(state.error)
                    else ->{}
                }
            }
        }


    }


    /**
     * Reuses the error layout as an empty state. The action finds the parent activity as an
     * OnShareRequestListener and shares the link's URL with its metadata name.
     */
    private fun ErrorLayout.setEmptyState(){
        setErrorDrawable(R.drawable.missing_photo_graphic)
        setErrorText(R.string.lbl_link_views_no_data)
        actionButtonText = this@LinkViewersFragment.getText(R.string.action_send_link)
        actionButtonClickListener = {
            val listener = AttachHelper.parentActivityAs(this@LinkViewersFragment, OnShareRequestListener::class.java)
            listener.onShareRequest(Uri.parse(link.link), link.metadata.name)
        }
        visibility = View.VISIBLE
    }


    companion object{
        private const val LINK_ID_ARGUMENT_KEY = "LinkViewedByFragment.LINK_ID_ARGUMENT_KEY"

        /**
         * The link is kept in the arguments, so it is still there when the fragment is re-created.
         */
        fun newInstance(link: SharedLink)
         = LinkViewersFragment().apply{
                FragmentUtils.ensureArguments(this).putSerializable(LINK_ID_ARGUMENT_KEY, link)
            }
    }
}
