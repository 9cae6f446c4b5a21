/*
 * Shows the user's notifications in a refreshable list and acts on a tapped notification according
 * to its action code: it opens a URL, asks the host activity to show a folder, or looks up a
 * pending incoming share and launches the accept screen for it. NotificationsViewModel supplies
 * the list and the load errors, which are observed in onViewCreated. SharesDataSetViewModel turns
 * a share request id into share entries, which are handed on to ShareRequestActivity. Toolbar
 * handling is passed to a ToolbarFragmentDelegate from each lifecycle callback, and notifications
 * are marked as read when the hosting activity finishes.
 */
package com.jallevo.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jallevo.base.views.errors.ErrorLayoutDisplayView;
import com.jallevo.dataset.IncomingShareFilter;
import com.jallevo.dataset.PendingShares;
import com.jallevo.dataset.ShareDataSetRule;
import com.jallevo.graph.Injectable;
import com.jallevo.images.ImageLoader;
import com.jallevo.notifications.model.PCloudNotification;
import com.jallevo.notifications.model.RealPCloudNotification;
import com.jallevo.shares.ShareEntry;
import com.jallevo.shares.store.ShareEntryStore;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.ListFragment;
import com.jallevo.ui.shares.ShareRequestActivity;
import com.jallevo.ui.shares.SharesDataSetViewModel;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorViewBinder;
import com.jallevo.utils.ErrorViewBinders;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.view.GeneralErrorLayoutView;
import com.jallevo.view.MutableRecyclerAdapter;
import com.jallevo.base.views.ToolbarFragmentDelegate;
import com.jallevo.base.views.ViewWithToolbar;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.ErrorLayoutKt;
import com.jallevo.widget.NoInternetErrorLayoutView;

import java.util.Collections;

/**
 * Lists notifications with a toolbar. The host activity must implement Listener for folder
 * actions.
 */
@Screen("Notifications")
public class NotificationsFragment extends ListFragment<MutableRecyclerAdapter<PCloudNotification, ? extends RecyclerView.ViewHolder>> implements ViewWithToolbar, Injectable {
    /**
     * Receives onAttach, onViewCreated, onStart, onStop, onDestroyView and onDetach from this
     * fragment. The fragment is passed in both as the owner and as the ViewWithToolbar.
     */
    private final ToolbarFragmentDelegate toolbarFragmentDelegate = new ToolbarFragmentDelegate(this, this);

    /**
     * Package-private so that NotificationsFragment_MembersInjector can assign it. It is handed to
     * the adapter for loading images.
     */
    ImageLoader imageLoader;

    /**
     * Must be injected before onCreate, which uses it to get both view models.
     */
    ViewModelProvider.Factory viewModelFactory;

    ShareEntryStore shareEntryStore;

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives view recreation.
     */
    private NotificationsViewModel viewModel;
    /**
     * Used only to resolve a share request id into share entries for the accept screen.
     */
    private SharesDataSetViewModel sharesDataSetViewModel;

    /**
     * Every adapter item is cast to RealPCloudNotification on click, so a different
     * PCloudNotification type would throw ClassCastException here.
     */
    @Override
    public NotificationsAdapter onCreateAdapter(Bundle savedInstanceState) {
        NotificationsAdapter notificationsAdapter = new NotificationsAdapter(imageLoader);
        notificationsAdapter.setOnItemClickListener(position -> runActionFromCode((RealPCloudNotification) notificationsAdapter.getItem(position)));
        return notificationsAdapter;
    }

    /**
     * Casts the parent activity to Listener through AttachHelper, then passes the folder id and
     * whether the notification type is a crypto notification.
     */
    private void goToFolder(PCloudNotification notification) {
        Listener listener = AttachHelper.parentActivityAs(this, Listener.class);
        listener.onDisplayFolderRequest(notification.folderId(), notification.type().isCryptoNotification());
    }

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    /**
     * Opens nothing directly. It sets a rule that targets this id and keeps only incoming pending
     * shares, and the getDataSetHolder observer in onViewCreated starts the accept screen once
     * entries arrive.
     */
    private void openShareRequest(long id) {
        sharesDataSetViewModel.setRule(ShareDataSetRule.create().target(id).addFilter(IncomingShareFilter.INSTANCE).addFilter(PendingShares.INSTANCE).build());
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    private void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Dispatches on the server-given action string. A code other than the three listed is ignored,
     * so the tap does nothing.
     */
    private void runActionFromCode(PCloudNotification notification) {
        switch (notification.action()) {
            case "openurl":
                openUrl(notification.url());
                break;
            case "gotofolder":
                goToFolder(notification);
                break;
            case "opensharerequest":
                openShareRequest(notification.shareRequestId());
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        toolbarFragmentDelegate.onAttach();
    }

    @Override
    public View onConfigureEmptyStateView(View rootView, Bundle savedInstanceState) {
        // This view is also the ErrorLayout configured in onViewCreated, so the empty state and
        // the load errors share one view.
        return rootView.findViewById(R.id.tv_empty);
    }

    @Override
    public RecyclerView onConfigureItemView(View rootView, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return recyclerView;
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar) {
        setHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.label_notifications);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view models are created here, before onViewCreated registers observers on them.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationsViewModel.class);
        sharesDataSetViewModel = new ViewModelProvider(this, viewModelFactory).get(SharesDataSetViewModel.class);
    }

    @Override
    public Toolbar onCreateToolbar(View rootView) {
        return rootView.findViewById(R.id.toolbar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notifications, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        toolbarFragmentDelegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        toolbarFragmentDelegate.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        toolbarFragmentDelegate.onStart();
    }

    @Override
    public void onStop() {
        // The delegate is stopped before the read check and before super.onStop.
        toolbarFragmentDelegate.onStop();
        // isFinishing is false when the app goes to the background or the configuration changes,
        // so notifications are marked read only when the user actually leaves the screen.
        if (requireActivity().isFinishing()) {
            viewModel.markNotificationsAsRead();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarFragmentDelegate.onViewCreated(view);
        setTopItemSpacing(R.dimen.rhythm_space_single);

        AppBarLayout appBarLayout = view.findViewById(R.id.appBar);
        appBarLayout.setLiftOnScroll(true);
        // The app bar lifts its elevation only while the list is scrolled away from the top.
        appBarLayout.setLiftOnScrollTargetViewId(R.id.list);

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        // resolveAttribute yields the resource id of the theme's colorPrimary, which is used for
        // the spinner color.
        swipeRefreshLayout.setColorSchemeResources(ThemeUtils.resolveAttribute(requireContext(), android.R.attr.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(() -> viewModel.refreshNotifications());

        // Each emission replaces the adapter contents, stops the pull-to-refresh spinner and shows
        // the empty view only if the adapter ended up with no items.
        viewModel.getNotifications().observe(getViewLifecycleOwner(), notifications -> {
            ((MutableRecyclerAdapter<PCloudNotification, ?>) Preconditions.checkNotNull(getAdapter())).dispatchUpdate(Preconditions.checkNotNull(notifications));
            swipeRefreshLayout.setRefreshing(false);
            setEmptyState(((MutableRecyclerAdapter<?, ?>) getAdapter()).isEmpty());
        });

        ErrorLayout errorLayout = view.findViewById(R.id.tv_empty);
        // A no-internet error shows a retry action that calls refreshNotifications, and other
        // errors use the general layout. Both write into the same errorLayout.
        ErrorViewBinder errorViewBinder = ErrorViewBinders.bindTo(new DefaultErrorAdapter(),
                new ErrorLayoutDisplayView[]{
                        new NoInternetErrorLayoutView(errorLayout, viewModel::refreshNotifications),
                        new GeneralErrorLayoutView(errorLayout)
                }
        );
        viewModel.getNotificationErrors().observe(getViewLifecycleOwner(), loadError -> {
            // A non-null error forces the empty view visible, because that view is the error
            // layout, and it also stops a spinner that is still running.
            if (loadError != null) {
                setEmptyState(true);
                errorViewBinder.bindError(loadError, Collections.emptyMap());
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            } else {
                // A null error resets the shared layout to the "no notifications" look: icon,
                // tint, title, text and no action button. This undoes any content left by an
                // earlier error.
                errorLayout.setErrorDrawable(R.drawable.left_menu_notifications);
                errorLayout.setErrorDrawableSize(R.dimen.rhythm_control_size);
                errorLayout.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN);
                ErrorLayoutKt.setErrorDrawableTintList(errorLayout, R.attr.colorSurfaceVariant);
                errorLayout.setErrorTitle(R.string.empty_notifications_list);
                errorLayout.setErrorText(R.string.empty_notifications_message);
                errorLayout.setActionButtonEnabled(false);
            }
        });

        sharesDataSetViewModel.getDataSetHolder().observe(getViewLifecycleOwner(), shareEntries -> {
            // Only the first entry is used. An empty or null list does nothing, and the rule stays
            // set until entries arrive.
            if (shareEntries != null && !shareEntries.isEmpty()) {
                ShareEntry entry = Preconditions.checkNotNull(shareEntries.get(0));
                startActivity(
                        ShareRequestActivity.acceptIntent(requireActivity(),
                                entry.getId(), entry.getName(), Preconditions.checkNotNull(entry.getTargetUserEmail()))
                );
                // Clears the rule set by openShareRequest once the accept screen has been launched
                // for it.
                sharesDataSetViewModel.setRule(null);
            }
        });
    }

    @Override
    public void setHomeAsUpEnabled(boolean enableHomeAsUp) {
        toolbarFragmentDelegate.setHomeAsUpEnabled(enableHomeAsUp);
    }

    /**
     * Implemented by the hosting activity. isCrypto comes from the notification type's
     * isCryptoNotification.
     */
    public interface Listener {
        void onDisplayFolderRequest(long folderId, boolean isCrypto);
    }
}
