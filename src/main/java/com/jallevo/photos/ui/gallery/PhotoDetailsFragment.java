/*
 * Shows the details of one photo, picked by an id passed in through the arguments, inside a
 * collapsing app bar layout. On each resume the fragment binds itself to a presenter kept by a
 * lifecycle helper and asks it for the photo. The presenter calls back with a loading state, the
 * photo, or an error. A photo fills the image, date, location, size, exposure and comment views
 * and makes the app bar draggable again. An error collapses and locks the app bar and passes the
 * error to a composite of error displays. View fields are set in onViewCreated and
 * onConfigureToolbar and cleared in onDestroyView.
 */
package com.jallevo.photos.ui.gallery;

import android.animation.ArgbEvaluator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalix.mvp.PresenterLifecycleHelper;
import com.elsalix.mvp.ViewWithPresenter;
import com.elsalix.mvp.support.FragmentPresenterStorage;
import com.jallevo.R;
import com.jallevo.appnavigation.OnBackPressedListener;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.base.views.ToolbarFragment;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.photos.model.DetailedPhotoFile;
import com.jallevo.photos.ui.base.GeneralErrorLayoutView;
import com.jallevo.photos.ui.base.SnackbarNoNetworkDisplayView;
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

public class PhotoDetailsFragment extends ToolbarFragment implements ViewWithPresenter<PhotoDetailsPresenter>, PhotoDetailsView, OnBackPressedListener {

    /**
     * Arguments key that newInstance writes and getPhotoDetails reads back to get the photo id.
     */
    private static final String ARG_PHOTO_ID = "PhotosGalleryFragment.ARG_PHOTO_ID";

    /**
     * Divisor that turns a pixel count into megapixels in setPhotoDetails.
     */
    private static final long MEGAPIXEL_CONSTANT = 1000000;

    /**
     * Retry action for the general error layout: it expands the app bar again and re-requests the
     * photo. It is built in the constructor but reads appBarLayout only when run, so it relies on
     * onConfigureToolbar having set that field.
     */
    private final Runnable reloadActionRunnable;

    private ErrorLayout errorLayout;
    private ImageView photoImage;
    private View photoDetailsContainer;
    private TextView manufacturerText;
    private TextView photoDetailsText;
    private TextView photoExposureText;
    private TextView locationText;
    private TextView regionText;
    private TextView photoCommentText;
    private TextView dateCreatedText;
    private TextView dayCreatedText;
    private View detailsErrorContainer;

    private CollapsingToolbarLayout toolbarLayout;
    private AppBarLayout appBarLayout;

    private LoadingStateView loadingStateView;
    private ErrorDisplayView errorDisplayView;

    /**
     * Both fields are filled by injection in onCreate; presenterProvider is only called through
     * presenterDelegate when a presenter is needed.
     */
    @Inject ImageLoader imageLoader;
    @Inject Provider<PhotoDetailsPresenter<PhotoDetailsView>> presenterProvider;

    /**
     * Keeps the presenter across the fragment's lifecycle; it is created in onCreate, and the
     * resume, pause, destroy and save callbacks below all go through it.
     */
    private PresenterLifecycleHelper<PhotoDetailsPresenter> presenterDelegate;

    public PhotoDetailsFragment() {
        reloadActionRunnable = () -> {
            appBarLayout.setExpanded(true);
            getPhotoDetails();
        };
    }

    /**
     * Use this instead of the constructor so that the photo id lands in the arguments bundle,
     * where getPhotoDetails looks for it.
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
        ((MainUserSessionComponent) new ComponentDelegate<>(getContext(), MainUserSessionComponent.class).component())
                .photosComponent()
                .inject(this);

        // Injection above must come first, because the factory lambda reads presenterProvider. The
        // presenter storage is taken from the hosting activity's fragment manager.
        presenterDelegate = new PresenterLifecycleHelper<>(
                () -> presenterProvider.get(),
                FragmentPresenterStorage.from(getActivity().getSupportFragmentManager()));
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View photoDetailsView = inflater.inflate(R.layout.fragment_photo_details, container, false);
        return photoDetailsView;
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

        loadingStateView = new LoadingStateViewDelegate(view.findViewById(R.id.loading_indicator));

        // Errors go to three displays: a snackbar for a missing network, a missing-photo display
        // that navigates back through onBackPressed, and a general error layout whose action is
        // reloadActionRunnable.
        errorDisplayView = new CompositeErrorDisplayView(
                new SnackbarNoNetworkDisplayView(view),
                new MissingPhotoDisplayView(errorLayout, this::onBackPressed),
                new GeneralErrorLayoutView(errorLayout, reloadActionRunnable));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops view references once the view is gone, so they are not held until the fragment
        // itself is destroyed; appBarLayout is set again in onConfigureToolbar.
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
    public void setLoadingState(boolean loading) {
        // Hides the details while loading and always hides the error background, so a retry that
        // starts loading also clears a shown error.
        loadingStateView.setLoadingState(loading);
        setViewVisibility(photoDetailsContainer, !loading);
        setViewVisibility(detailsErrorContainer, false);
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, Object> errorData) {
        // Collapses the app bar and blocks dragging so the photo header cannot be pulled open over
        // the error; displayDetailedPhoto unlocks it again.
        appBarLayout.setExpanded(false);
        toggleAppBarDraggability(false);
        setViewVisibility(photoDetailsContainer, false);
        setViewVisibility(detailsErrorContainer, true);
        // The result is whatever the composite display reports for this error code.
        return errorDisplayView
                .displayError(errorCode, errorData);
    }

    private void toggleAppBarDraggability(boolean draggable) {
        // Replaces the behavior's drag callback with one that always answers the given flag. If
        // the layout has no behavior, no callback is set and the null behavior is written back
        // unchanged.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return draggable;
                }
            });
        }
        params.setBehavior(behavior);
    }

    @Override
    public void displayDetailedPhoto(@Nullable DetailedPhotoFile detailedPhoto) {
        // A null photo is handled as ERROR_MISSING_PHOTO with empty error data.
        if(detailedPhoto != null) {
            toolbarLayout.setTitle(detailedPhoto.name());
            toggleAppBarDraggability(true);
            loadPhotoImage(detailedPhoto);
            setPhotoDateTakenInfo(detailedPhoto.taken());
            setPhotoLocationInfo(detailedPhoto);
            setPhotoDetails(detailedPhoto);
            setPhotoExifDetails(detailedPhoto);
            setPhotoComment(detailedPhoto);

        } else {
            displayError(PhotoDetailsView.ERROR_MISSING_PHOTO, Collections.emptyMap());
        }
    }

    private void loadPhotoImage(DetailedPhotoFile detailedPhoto) {
        imageLoader.load(detailedPhoto)
                .centerCrop()
                .fit()
                .into(photoImage);
    }

    private void setPhotoComment(DetailedPhotoFile detailedPhoto) {
        String commentText = detailedPhoto.description();
        if (commentText != null) {
            photoCommentText.setText(commentText);
        }
    }

    private void setPhotoExifDetails(DetailedPhotoFile detailedPhoto) {
        Double exposureValue = detailedPhoto.exposure();
        if (exposureValue != null) {
            // Shows exposure as a shutter fraction. For example, 0.004 gives 1 / 0.004 = 250,
            // shown as "1/250", while 0.003 gives 333.33, which is truncated to "1/333". With no
            // exposure, the text is left as it was.
            photoExposureText.setText(new StringBuilder("1/")
                    .append(String.valueOf((int) (1 / exposureValue))));
        }
    }

    private void setPhotoDetails(DetailedPhotoFile detailedPhoto) {
        // For a 4000 by 3000 photo the text starts with 4000 × 3000 / 1000000 = 12, then reads
        // "mp, 4000 x 3000 px, " followed by the formatted file size.
        photoDetailsText.setText(new StringBuilder()
                .append(detailedPhoto.width() * detailedPhoto.height() / MEGAPIXEL_CONSTANT)
                .append("mp")
                .append(", ").append(detailedPhoto.width())
                .append(" x ").append(detailedPhoto.height()).append(" px")
                .append(", ").append(SizeConversionUtils.processSpaceText(detailedPhoto.size())));

        // The manufacturer line is hidden when there is none, so no earlier text can show.
        boolean hasManufacturer = detailedPhoto.cameraManufacturer() != null;
        setViewVisibility(manufacturerText, hasManufacturer);
        if (hasManufacturer) {
            manufacturerText.setText(detailedPhoto.cameraManufacturer());
        }
    }

    private void setPhotoDateTakenInfo(Date dateTaken) {
        // Uses English names whatever the device locale. One line holds the day, full month name
        // and year; the other holds the weekday and 24-hour time. With no date only the weekday
        // line is hidden, and the date line is left untouched.
        if (dateTaken != null) {
            DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
            dateCreatedText.setText(dateFormat.format(dateTaken));

            DateFormat timeDayFormat = new SimpleDateFormat("EEEE, HH:mm", Locale.ENGLISH);
            dayCreatedText.setText(timeDayFormat.format(dateTaken));
        } else {
            setViewVisibility(dayCreatedText, false);
        }
    }

    private void setPhotoLocationInfo(DetailedPhotoFile detailedPhoto) {
        String location = detailedPhoto.location();
        String region = detailedPhoto.region();
        boolean hasLocation = location != null;
        boolean hasRegion = region != null;

        // The location line stays visible unless only a region is known. With the location null
        // and a region set, it is hidden; with both null, it is shown but no text is set. The
        // region line shows only when a region exists.
        setViewVisibility(locationText, hasLocation || !hasRegion);
        setViewVisibility(regionText, hasRegion);

        if (hasLocation) {
            locationText.setText(location);
        }

        if (hasRegion) {
            regionText.setText(region);
        }
    }

    private void setViewVisibility(View view, boolean visible) {
        // GONE rather than INVISIBLE, so hidden views take up no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds and requests the photo on every resume; the presenter ignores a request while an
        // earlier one is still running.
        presenterDelegate.bindView(this);

        getPhotoDetails();
    }

    private void getPhotoDetails() {
        String photoId = getArguments().getString(ARG_PHOTO_ID);
        getPresenter().getDetailedPhoto(photoId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the presenter across pauses and lets it be destroyed only when the hosting
        // activity is finishing, so it survives a configuration change.
        presenterDelegate.unbindView(presenterShouldBeDestroyed());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterDelegate.destroy(presenterShouldBeDestroyed());
    }

    private boolean presenterShouldBeDestroyed() {
        return getActivity().isFinishing();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the helper write presenter state into the saved bundle.
        presenterDelegate.saveState(outState);
    }

    @Override
    public PhotoDetailsPresenter getPresenter() {
        return presenterDelegate.getPresenter();
    }

    @Override
    public boolean onBackPressed() {
        // Pops the back stack at once and returns false when there was nothing to pop; the
        // missing-photo error display uses this too.
        return getFragmentManager().popBackStackImmediate();
    }

    @NonNull @Override
    public Toolbar onCreateToolbar(View view) {
        return (Toolbar) view.findViewById(R.id.toolbar);
    }

    @Override
    public void onConfigureToolbar(@NonNull Toolbar toolbar) {
        super.onConfigureToolbar(toolbar);
        setHomeAsUpEnabled(true);

        // reloadActionRunnable, displayError and toggleAppBarDraggability all depend on this field
        // being set here.
        appBarLayout = (AppBarLayout) getView().findViewById(R.id.appBar);
        // Tint the navigation icon from white to the primary color as the app bar collapses.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            Drawable navigationIcon = toolbar.getNavigationIcon();

            // Fraction collapsed: offset 0 gives 0 (white), offset -150 with a scroll range of 300
            // gives 0.5 (a halfway blend), and -300 gives 1 (primary color).
            float percentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            navigationIcon = TintUtils.tintDrawable(
                    (int) new ArgbEvaluator().evaluate(percentage,
                    ContextCompat.getColor(getContext(), R.color.white),
                    ContextCompat.getColor(getContext(), R.color.colorPrimary)),
                    navigationIcon);
            toolbar.setNavigationIcon(navigationIcon);
        });
    }
}
