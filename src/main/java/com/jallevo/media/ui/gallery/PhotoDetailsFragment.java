/*
 * Shows one photo's details under a collapsing app bar, driven by a presenter that the fragment
 * binds in onResume and unbinds in onPause. The photo id goes into the arguments bundle in
 * newInstance and is read back in getPhotoDetails, which asks the presenter to load it. The
 * presenter then calls back setLoadingState, displayDetailedPhoto or displayError. View references
 * are looked up in onViewCreated and cleared in onDestroyView, but appBarLayout is assigned only
 * in onConfigureToolbar, so displayError and the reload runnable depend on that having run first.
 */
package com.jallevo.media.ui.gallery;

import android.animation.ArgbEvaluator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elsalix.mvp.PresenterLifecycleHelper;
import com.elsalix.mvp.ViewWithPresenter;
import com.elsalix.mvp.support.FragmentPresenterStorage;
import com.jallevo.R;
import com.jallevo.navigation.OnBackPressedListener;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.graph.Injectable;
import com.jallevo.media.model.DetailedPhotoFile;
import com.jallevo.media.ui.base.GeneralErrorLayoutView;
import com.jallevo.media.ui.base.SnackbarNoNetworkDisplayView;
import com.jallevo.utils.SizeConversionUtils;
import com.jallevo.utils.TintUtils;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.widget.ErrorLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class PhotoDetailsFragment extends ToolbarFragment implements ViewWithPresenter<PhotoDetailsPresenter>, PhotoDetailsView, OnBackPressedListener, Injectable {

    /**
     * Bundle key under which newInstance stores the photo id and getPhotoDetails reads it back.
     */
    private static final String ARG_PHOTO_ID = "PhotosGalleryFragment.ARG_PHOTO_ID";
    /**
     * Divisor that turns the pixel count into megapixels in setPhotoDetails; for example, 4000 x
     * 3000 = 12,000,000 pixels gives 12.
     */
    private static final long MEGAPIXEL_CONSTANT = 1000000;

    private ImageView photoImage;
    private TextView dateCreatedText;
    private TextView dayCreatedText;
    private TextView locationText;
    private TextView regionText;
    private TextView manufacturerText;
    private TextView photoDetailsText;
    private TextView photoExposureText;
    private TextView photoCommentText;
    private View photoDetailsContainer;
    private LoadingStateView loadingStateView;
    private ErrorDisplayView errorDisplayView;
    private CollapsingToolbarLayout toolbarLayout;
    private AppBarLayout appBarLayout;
    private ErrorLayout errorLayout;
    private View detailsErrorContainer;

    /**
     * Created in onCreate; binding, unbinding, state saving and getPresenter all go through it, so
     * it must exist before onResume.
     */
    private PresenterLifecycleHelper<PhotoDetailsPresenter> presenterDelegate;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Provider<PhotoDetailsPresenter<PhotoDetailsView>> presenterProvider;

    /**
     * The fragment must be created this way, because getPhotoDetails reads the id from the
     * arguments bundle and assumes the bundle is present.
     */
    public static PhotoDetailsFragment newInstance(String photoId) {
        Bundle args = new Bundle();
        args.putString(ARG_PHOTO_ID, photoId);
        PhotoDetailsFragment fragment = new PhotoDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lambda defers presenterProvider.get() until the helper needs a presenter. Storage is
        // taken from the activity's fragment manager, not from this fragment's own child manager.
        presenterDelegate = new PresenterLifecycleHelper<>(() -> presenterProvider.get(), FragmentPresenterStorage.from(getActivity().getSupportFragmentManager()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        errorLayout = view.findViewById(R.id.errorLayout);
        photoImage = view.findViewById(R.id.toolbar_image);
        photoDetailsContainer = view.findViewById(R.id.details_scroll_view);
        detailsErrorContainer = view.findViewById(R.id.error_background);
        dateCreatedText = view.findViewById(R.id.date_created_text);
        dayCreatedText = view.findViewById(R.id.day_created_text);
        locationText = view.findViewById(R.id.location_text);
        regionText = view.findViewById(R.id.region_text);
        manufacturerText = view.findViewById(R.id.manufacturer_text);
        photoDetailsText = view.findViewById(R.id.photo_details_text);
        photoExposureText = view.findViewById(R.id.exposure_value);
        photoCommentText = view.findViewById(R.id.comment_text);
        toolbarLayout = view.findViewById(R.id.collapsingToolbar);

        // The composite is built from three displays: a snackbar display, a missing-photo layout
        // whose action calls onBackPressed, and a general error layout whose action runs
        // reloadActionRunnable.
        loadingStateView = new LoadingStateViewDelegate(view.findViewById(R.id.loading_indicator));
        errorDisplayView = new CompositeErrorDisplayView(new SnackbarNoNetworkDisplayView(view),
                new MissingPhotoDisplayView(errorLayout, this::onBackPressed),
                new GeneralErrorLayoutView(errorLayout, reloadActionRunnable));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference so the destroyed hierarchy is not kept alive while the
        // fragment instance survives. appBarLayout is assigned again only by the next
        // onConfigureToolbar.
        errorLayout = null;
        photoImage = null;
        photoDetailsContainer = null;
        dateCreatedText = null;
        dayCreatedText = null;
        locationText = null;
        regionText = null;
        manufacturerText = null;
        photoDetailsText = null;
        photoExposureText = null;
        photoCommentText = null;
        loadingStateView = null;
        errorDisplayView = null;
        toolbarLayout = null;
        detailsErrorContainer = null;
        appBarLayout = null;
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        // The details are hidden while loading, and the error background is hidden in every case,
        // so starting a new load also clears an earlier error screen.
        loadingStateView.setLoadingState(isLoading);
        setViewVisibility(photoDetailsContainer, !isLoading);
        setViewVisibility(detailsErrorContainer, false);
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, ?> payload) {
        // Collapses the app bar and locks dragging, then swaps the details for the error
        // background. The return value is whatever the composite error display reports.
        appBarLayout.setExpanded(false);
        toggleAppBarDraggability(false);
        setViewVisibility(photoDetailsContainer, false);
        setViewVisibility(detailsErrorContainer, true);
        return errorDisplayView.displayError(errorCode, payload);
    }

    /**
     * Installs a new drag callback whose canDrag returns the given flag, replacing any earlier
     * callback. The cast fails unless the app bar's parent is a CoordinatorLayout. With no
     * behavior set, no callback is installed.
     */
    private void toggleAppBarDraggability(boolean draggability) {
        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return draggability;
                }
            });
        }

        params.setBehavior(behavior);
    }

    @Override
    public void displayDetailedPhoto(@Nullable DetailedPhotoFile detailedPhoto) {
        // A non-null photo unlocks dragging again, undoing the lock applied by displayError. A
        // null photo is reported as ERROR_MISSING_PHOTO with an empty payload.
        if (detailedPhoto != null) {
            toolbarLayout.setTitle(detailedPhoto.getName());
            toggleAppBarDraggability(true);

            loadPhotoImage(detailedPhoto);

            setPhotoDateTakenInfo(detailedPhoto.taken());
            setPhotoLocationInfo(detailedPhoto);
            setPhotoDetails(detailedPhoto);
            setPhotoExifDetails(detailedPhoto);
            setPhotoComment(detailedPhoto);
        } else {
            displayError(ERROR_MISSING_PHOTO, Collections.emptyMap());
        }
    }

    private void loadPhotoImage(DetailedPhotoFile detailedPhoto) {
        // Center-crops the photo to fill photoImage; the two trailing arguments are passed as
        // null.
        imageLoader.load(detailedPhoto).centerCrop().fit().into(photoImage, null, null);
    }

    private void setPhotoComment(DetailedPhotoFile detailedPhoto) {
        // When the description is null, the comment view keeps its visibility and whatever text it
        // already had.
        if (detailedPhoto.description() != null) {
            photoCommentText.setText(detailedPhoto.description());
        }
    }

    private void setPhotoExifDetails(DetailedPhotoFile detailedPhoto) {
        // Shows the exposure as a reciprocal, truncated to an int. For example, 0.004 gives
        // "1/250" and 0.003 gives "1/333".
        Double exposure = detailedPhoto.exposure();
        if (exposure != null) {
            photoExposureText.setText(new StringBuilder()
                    .append("1/")
                    .append(String.valueOf(((int) (1 / exposure)))));
        }
    }

    private void setPhotoDetails(DetailedPhotoFile detailedPhoto) {
        // For example, a 4000 x 3000 photo yields "12mp, 4000 x 3000 px, " followed by the size
        // text formatted by SizeConversionUtils.processSpaceText.
        photoDetailsText.setText(new StringBuilder()
                .append((detailedPhoto.width() * detailedPhoto.height()) / MEGAPIXEL_CONSTANT)
                .append("mp, ")
                .append(detailedPhoto.width())
                .append(" x ")
                .append(detailedPhoto.height())
                .append(" px, ")
                .append(SizeConversionUtils.processSpaceText(detailedPhoto.getSize())));

        // The manufacturer row is collapsed with GONE when the value is null, so no empty line
        // remains.
        final boolean hasCameraManufacturerInfo = detailedPhoto.cameraManufacturer() != null;
        setViewVisibility(manufacturerText, hasCameraManufacturerInfo);
        if (hasCameraManufacturerInfo) {
            manufacturerText.setText(detailedPhoto.cameraManufacturer());
        }
    }

    /**
     * Uses a fixed English locale, so month and weekday names do not follow the device language.
     * The first line shows two-digit day, full month name and four-digit year; the second shows
     * the full weekday name and 24-hour time.
     */
    private void setPhotoDateTakenInfo(Date dateTaken) {
        if (dateTaken != null) {
            DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
            dateCreatedText.setText(dateFormat.format(dateTaken));

            DateFormat dayFormat = new SimpleDateFormat("EEEE, HH:mm", Locale.ENGLISH);
            dayCreatedText.setText(dayFormat.format(dateTaken));
        } else {
            // Only the day line is hidden here; dateCreatedText stays visible with its existing
            // text.
            setViewVisibility(dayCreatedText, false);
        }
    }

    private void setPhotoLocationInfo(DetailedPhotoFile detailedPhoto) {
        String location = detailedPhoto.location();
        String region = detailedPhoto.region();

        final boolean hasLocation = location != null;
        final boolean hasRegion = region != null;

        // Location is shown when present, or when neither value is present; with only a region,
        // location is hidden. With neither value, the location view stays visible with its
        // previous text.
        setViewVisibility(locationText, hasLocation || !hasRegion);
        setViewVisibility(regionText, hasRegion);

        if (hasLocation) {
            locationText.setText(location);
        }
        if (hasRegion) {
            regionText.setText(region);
        }
    }

    private void setViewVisibility(View view, boolean visibility) {
        // GONE rather than INVISIBLE, so hidden rows take no layout space.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is bound before the request so the presenter can report loading state at once.
        // A request made on each resume is ignored by the presenter while an earlier one is still
        // running.
        presenterDelegate.bindView(this);
        getPhotoDetails();
    }

    private void getPhotoDetails() {
        // Shared by onResume and reloadActionRunnable.
        getPresenter().getDetailedPhoto(getArguments().getString(ARG_PHOTO_ID));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinds on every pause, but the presenter is destroyed only when the activity is
        // finishing.
        presenterDelegate.unbindView(presenterShouldBeDestroyed());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterDelegate.destroy(presenterShouldBeDestroyed());
    }

    private boolean presenterShouldBeDestroyed() {
        // True only when the activity is finishing, so a configuration change such as rotation
        // keeps the presenter alive.
        return getActivity().isFinishing();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterDelegate.saveState(outState);
    }

    @Override
    public PhotoDetailsPresenter getPresenter() {
        return presenterDelegate.getPresenter();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only if a back-stack entry was popped; the missing-photo error action uses
        // this same path.
        return getFragmentManager().popBackStackImmediate();
    }

    @NonNull
    @Override
    public Toolbar onCreateToolbar(View rootView) {
        return rootView.findViewById(R.id.toolbar);
    }

    @Override
    public void onConfigureToolbar(@NonNull final Toolbar toolbar) {
        super.onConfigureToolbar(toolbar);
        setHomeAsUpEnabled(true);
        // getView() must already exist here. This is the only place appBarLayout is set, and
        // displayError and the reload runnable need it.
        appBarLayout = getView().findViewById(R.id.appBar);
        // Blend the navigation icon tint from white to the primary color as the app bar collapses.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            Drawable drawable = toolbar.getNavigationIcon();
            // Goes from 0 when fully expanded to 1 when fully collapsed; for example, an offset of
            // -150 with a scroll range of 300 gives 0.5.
            float offsetAlphaPercentage = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();

            // A new evaluator is created on each offset change and blends each ARGB channel by the
            // fraction.
            int mixedColor = (int) new ArgbEvaluator().evaluate(offsetAlphaPercentage, ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.colorPrimary));
            Drawable finalDrawable = TintUtils.tintDrawable(mixedColor, drawable);
            // The tinted icon replaces the navigation icon, so the next offset change reads and
            // re-tints that replaced drawable.
            toolbar.setNavigationIcon(finalDrawable);
        });
    }

    /**
     * Built when the fragment is constructed but touches appBarLayout only when run. Expanding
     * does not unlock dragging; that happens only when displayDetailedPhoto receives a photo.
     */
    private final Runnable reloadActionRunnable = () -> {
        appBarLayout.setExpanded(true);
        getPhotoDetails();
    };
}
