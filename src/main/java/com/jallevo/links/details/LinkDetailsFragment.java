/*
 * Shows the statistics of one download link, whose id arrives through the fragment arguments, and
 * lets the user share it, delete it or open related screens. On view creation it asks the
 * presenter to load the link. The presenter then calls setLoadingState and either displayDetails
 * or displayError on this view. displayDetails fills the text fields, binds click handlers that
 * forward to the host activity's Listener, and adds the tutorial child fragment once. Errors go to
 * a composite of error layouts, two of which retry the same load. A completed delete closes the
 * host activity.
 */
package com.jallevo.links.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.R;
import com.jallevo.base.views.CompositeLoadingStateView;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.base.views.ToolbarViewFragment;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.constants.Plans;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.links.OnShareRequestListener;
import com.jallevo.links.actions.DeleteDownloadLinkFragment;
import com.jallevo.ui.links.details.InvalidLinkErrorDisplayView;
import com.jallevo.links.actions.LinkDeleteFragment;
import com.jallevo.links.actions.LinksProvider;
import com.jallevo.links.model.DownloadLink;
import com.jallevo.links.model.Link;
import com.jallevo.media.ui.base.GeneralErrorLayoutView;
import com.jallevo.navigation.OnDisplayFolderRequestListener;
import com.jallevo.tracking.Screen;
import com.jallevo.user.UserViewModel;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.SizeConversionUtils;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.NoInternetErrorLayoutView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

@Screen("Links - Details")
public class LinkDetailsFragment extends ToolbarViewFragment<LinkDetailsPresenter>
        implements LinkDetailsView, LinkDeleteFragment.Listener, LinksProvider
{

    /**
     * Bundle key that newInstance writes and onCreate reads back, so the id survives when the
     * framework recreates the fragment through the empty constructor.
     */
    private static final String KEY_LINK_ID_ARGUMENT = "LinkDetailsFragment.KEY_LINK_ID_ARGUMENT";

    /**
     * Tag that displayDetails checks before adding the tutorial, so a repeated successful load
     * does not attach a second tutorial fragment.
     */
    private static final String TUTORIAL_FRAGMENT_TAG = "LinkDetailsFragment.TUTORIAL_FRAGMENT_TAG";

    public static final String TAG = LinkDetailsFragment.class.getSimpleName();

    /**
     * The id travels in the arguments Bundle rather than a field, because recreated fragments get
     * their arguments back but not their fields.
     */
    public static LinkDetailsFragment newInstance(long linkId) {
        LinkDetailsFragment fragment = new LinkDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(KEY_LINK_ID_ARGUMENT, linkId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Injected as a Provider, so createPresenter asks it for a presenter each time it is called.
     */
    @Inject
    Provider<LinkDetailsPresenter> presenterProvider;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Host activity cast to Listener, set in onAttach and cleared in onDetach; every menu and
     * click handler forwards through it.
     */
    private Listener listener;

    private LoadingStateView loadingStateView;
    private ErrorDisplayView errorDisplayView;

    private TextView linkNameView;
    private TextView createdView;
    private TextView clicksView;
    private TextView downloadsView;
    private TextView trafficView;

    private Button moreTrafficButton;
    private ErrorLayout errorLayout;
    private View detailsContainer;
    /**
     * Last link handed to displayDetails, and null until the first load succeeds; the share and
     * delete actions and getLinks all read it.
     */
    private DownloadLink link;
    private long linkId;

    public LinkDetailsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = AttachHelper.parentActivityAs(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenterProvider and viewModelFactory are
        // already set while the base class runs its own onCreate.
        new ComponentDelegate<>(requireContext(), MainUserSessionComponent.class)
                .component()
                .linksComponent()
                .inject(this);
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Bundle.getLong returns 0 when the key is absent, so a fragment built without newInstance
        // would load link id 0.
        linkId = arguments.getLong(KEY_LINK_ID_ARGUMENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_link_stats_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        detailsContainer = view.findViewById(R.id.details_container);
        errorLayout = view.findViewById(R.id.errorLayout);
        // One loading flag drives both the progress indicator and the details container through
        // two delegates.
        loadingStateView = new CompositeLoadingStateView(
                new LoadingStateViewDelegate(view.findViewById(R.id.loading_indicator)),
                new LoadingStateViewDelegate(detailsContainer, View.INVISIBLE, true)
        );

        // Error rendering is split across three displays that share errorLayout; the no-internet
        // and general ones get a retry action that reloads the same linkId.
        errorDisplayView = new CompositeErrorDisplayView(
                new NoInternetErrorLayoutView(
                        errorLayout,
                        () -> getPresenter().getDownloadLink(linkId)),
                new InvalidLinkErrorDisplayView(errorLayout),
                new GeneralErrorLayoutView(errorLayout,
                        () -> getPresenter().getDownloadLink(linkId))
        );

        linkNameView = view.findViewById(R.id.link_details_name);
        createdView = view.findViewById(R.id.link_details_created_date_tv);
        clicksView = view.findViewById(R.id.link_details_click_number_tv);
        downloadsView = view.findViewById(R.id.link_details_downloads_number_tv);
        trafficView = view.findViewById(R.id.link_details_traffic_tv);
        moreTrafficButton = view.findViewById(R.id.link_details_more_traffic_btn);

        // Business users get no "more traffic" button.
        UserViewModel userViewModel = new ViewModelProvider(this, viewModelFactory).get(UserViewModel.class);
        userViewModel.getUserData().observe(this, user ->
                moreTrafficButton.setVisibility(
                        Plans.isBusinessUser(user) ? View.GONE : View.VISIBLE
                )
        );

        // Starts the first load. The presenter answers with setLoadingState and then either
        // displayDetails or displayError.
        getPresenter().getDownloadLink(linkId);
    }

    @Override
    public LinkDetailsPresenter createPresenter() {
        return presenterProvider.get();
    }

    /**
     * errorLayout is hidden on every call, so starting a retry clears the previous error and a
     * finished load leaves it hidden until displayError shows it again.
     */
    @Override
    public void setLoadingState(boolean loading) {
        loadingStateView.setLoadingState(loading);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> params) {
        boolean handled = errorDisplayView.displayError(errorCode, params);
        if (handled) {
            detailsContainer.setVisibility(View.GONE);
        }
        return handled;
    }

    @Override
    public Collection<? extends Link> getLinks() {
        return Collections.singletonList(this.link);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        linkNameView = null;
        createdView = null;
        clicksView = null;
        downloadsView = null;
        trafficView = null;
        moreTrafficButton = null;
        errorLayout = null;
        detailsContainer = null;
        errorDisplayView = null;
        loadingStateView = null;
    }

    @Override
    public Toolbar onCreateToolbar(View parent) {
        return parent.findViewById(R.id.toolbar);
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.lbl_link_details_toolbar_title);
        toolbar.inflateMenu(R.menu.link_details_actions);
        toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            boolean handled = false;

            if (itemId == R.id.action_share_link) {
                listener.onShareRequest(link);
                handled = true;
            } else if (itemId == R.id.action_delete_link) {
                if (getChildFragmentManager().findFragmentByTag("LinkDeleteFragment.TAG") == null) {
                    getChildFragmentManager()
                            .beginTransaction()
                            .add(DeleteDownloadLinkFragment.newInstance(link), "LinkDeleteFragment.TAG")
                            .commit();
                }
                handled = true;
            }


            return handled;
        });

        setHomeAsUpEnabled(true);
    }

    @Override
    public void onDeleteActionCompleted(LinkDeleteFragment.Result result) {
        if (result == LinkDeleteFragment.Result.COMPLETED) {
            requireActivity().finish();
        }
    }

    @Override
    public void displayDetails(DownloadLink link) {
        this.link = link;
        linkNameView.setText(link.metadata().getName());
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        createdView.setText(dateFormat.format(link.created()));
        downloadsView.setText(String.valueOf(link.downloads()));
        // The clicks field shows link.views(), while the downloads field shows link.downloads().
        clicksView.setText(String.valueOf(link.views()));
        // Raw traffic is converted to display text by SizeConversionUtils.processSpaceText.
        trafficView.setText(SizeConversionUtils.processSpaceText(link.traffic()));

        // Handlers are rebound on each display so their lambdas capture the link that was just
        // shown.
        setClickListeners(link);

        FragmentManager childFragmentManager = getChildFragmentManager();
        // Checking the child manager by tag makes the tutorial addition idempotent across reloads;
        // the tutorial itself decides whether to show or remove itself.
        if (childFragmentManager.findFragmentByTag(TUTORIAL_FRAGMENT_TAG) == null) {
            childFragmentManager.beginTransaction()
                    .add(LinkDetailsTutorialFragment.newInstance(), TUTORIAL_FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * Does nothing when the fragment has no view. Otherwise each stats area sends the link to its
     * matching Listener callback, and the header opens the folder given by the link metadata's
     * parent folder id.
     */
    private void setClickListeners(DownloadLink link) {
        View v = getView();
        if (v != null) {
            moreTrafficButton.setOnClickListener(v1 -> listener.onPaymentScreenRequest());
            v.findViewById(R.id.header_layout).setOnClickListener(v1 -> listener.onDisplayFolderRequest(link.metadata().getParentFolderId()));
            v.findViewById(R.id.viewed_by_layout).
                    setOnClickListener(v1 -> listener.onOpenLinkViewsRequest(link));
            View downloadsLayout = v.findViewById(R.id.downloads_layout);
            downloadsLayout.setOnClickListener(v1 -> listener.onOpenDownloadsChart(link));
            View clicksLayout = v.findViewById(R.id.clicks_layout);
            clicksLayout.setOnClickListener(v1 -> listener.onOpenClickChartRequest(link));
            View trafficLayout = v.findViewById(R.id.traffic_layout);
            trafficLayout.setOnClickListener(v1 -> listener.onOpenTrafficChartRequest(link));
        }
    }

    /**
     * Callbacks the host activity must implement; the share and folder requests come from the two
     * extended interfaces.
     */
    public interface Listener extends OnShareRequestListener, OnDisplayFolderRequestListener {

        void onOpenTrafficChartRequest(Link link);

        void onOpenDownloadsChart(Link link);

        void onOpenClickChartRequest(Link link);

        void onOpenLinkViewsRequest(Link link);

        void onPaymentScreenRequest();
    }

}
