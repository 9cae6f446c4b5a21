/*
 * Shows a search sheet whose toolbar holds a text field and whose scrolling content holds cards of
 * recent searches, popular locations and people, and turns every user choice into a new
 * PhotosDataSetRule passed to Listener.onSearchRequestCommit. The initial rule comes from the
 * arguments written by newInstance and read in onCreate, and every commit is built from it through
 * edit() without reassigning it. onCreate builds the three adapters and asks the presenter to load
 * their data, which later arrives through the display methods. onViewCreated configures the
 * toolbar before the sheet, because the restored-state path of the sheet uses the arrow drawable
 * the toolbar step creates. The drawer is locked closed while the view exists and unlocked in
 * onDestroyView.
 */
package com.jallevo.media.ui.search;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsalix.mvp.support.ViewFragment;
import com.jallevo.R;
import com.jallevo.appnavigation.DrawerLayoutProvider;
import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.graph.Injectable;
import com.jallevo.media.model.Location;
import com.jallevo.media.model.Person;
import com.jallevo.media.model.PhotosDataSetRule;
import com.jallevo.media.ui.widgets.ConstrainedItemListCardView;
import com.jallevo.media.ui.widgets.PeopleRowCardView;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.utils.SLog;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A screen that allows the user to search for images by keywords, {@link Location Locations} and {@link Person People}.
 * The user interface allows constructing ad hoc search requests in two different sections.
 * Those are the header that displays the designated search input field and the body that displays
 * shortcuts for previous searches, {@link Person People} and {@link Location Location}.
 *
 * Users of this fragment have to implement the {@link Listener} interface in order to properly
 * handle certain user interactions such as submitting a search query and requests interactions
 * with the {@link Person People} and {@link Location Location} data sets.
 * Therefore it can only be attached to an object on the view hierarchy (fragment or activity) that
 * implements the {@link Listener Listener} interface.
 *
 * Additionally the fragment requires a parent activity implementing the
 * {@link DrawerLayoutProvider DrawerLayoutProvider} interface.
 *
 * Shortcuts for {@link Person People} and {@link Location Locations} are displayed in separate card
 * views that occupy the content area.
 *
 * This fragment requires a {@link PhotosDataSetRule PhotosDataSetRule} with which the instance is
 * created. The rule will get updated through subsequent shortcuts selections and the user code is
 * expected to pick it up through {@link Listener#onSearchRequestCommit(PhotosDataSetRule)}.
 *
 * @see Listener
 * @see DrawerLayoutProvider
 */
public class PhotosSearchFragment extends ViewFragment<PhotosSearchPresenter> implements SearchView, Injectable {

    /**
     * Argument key under which newInstance stores the initial rule and onCreate reads it back.
     */
    protected static final String ARG_DATASET_RULE = "PhotosGridFragment.ARG_DATASET_RULE";

    /**
     * Shared by the scrim fade, the content slide and the arrow morph so the three finish
     * together.
     */
    private static final int SLIDE_IN_DURATION_MS = 300;

    /**
     * Base for every committed rule; it is assigned only in onCreate, and commits build a new rule
     * through edit() instead of changing this field.
     */
    private PhotosDataSetRule currentRule;

    private EditText searchEditText;
    private MutableAdapter<String> searchesAdapter;
    private MutableAdapter<Location> locationsAdapter;
    private MutableAdapter<Person> peopleAdapter;
    /**
     * Package-private and nulled in onDestroyView; the arrow animation's update listener checks it
     * for null because that animator is not cancelled when the view is destroyed.
     */
    DrawerArrowDrawable arrowDrawable;

    private DrawerLayoutProvider drawerLayoutProvider;

    /**
     * Factor 2 decelerates harder than the slide interpolator: at half the duration the scrim is
     * at 1-(1-0.5)^4 = 0.9375 of its alpha, against 1-(1-0.5)^2 = 0.75 for the default factor used
     * by the slide.
     */
    static final Interpolator SCRIM_ALPHA_INTERPOLATOR = new DecelerateInterpolator(2);
    static final Interpolator SLIDE_IN_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Must be set before onCreate, which passes it to PeopleRowAdapter.
     */
    @Inject
    ImageLoader imageLoader;

    /**
     * Held as a provider rather than a presenter; createPresenter asks it for the instance when
     * the presenter is needed.
     */
    @Inject
    Provider<PhotosSearchPresenter> presenterProvider;

    private Listener listener;

    /**
     * The rule is stored as a Serializable argument so it is available again when the fragment is
     * recreated from saved state.
     */
    public static PhotosSearchFragment newInstance(@NonNull PhotosDataSetRule rule) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATASET_RULE, rule);

        PhotosSearchFragment fragment = new PhotosSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resolved on every attach and cleared in onDetach, so both are only usable between the
        // two callbacks.
        drawerLayoutProvider = AttachHelper.parentActivityAsListener(this, DrawerLayoutProvider.class);
        listener = AttachHelper.parentAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        drawerLayoutProvider = null;
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments on every creation, including restoration, so currentRule starts
        // from the rule given to newInstance.
        currentRule = (PhotosDataSetRule) getArguments().getSerializable(ARG_DATASET_RULE);
        // Adapters are created here, before any view exists, so presenter deliveries can fill them
        // even before onViewCreated attaches them to the cards.
        searchesAdapter = new KeywordsSearchAdapter();
        locationsAdapter = new LocationsSearchAdapter();
        peopleAdapter = new PeopleRowAdapter(imageLoader);

        // Five recent searches are requested although their card is limited to three items;
        // locations match their card limit of five, and thirty people feed the people row.
        getPresenter().loadLastSearches(5);
        getPresenter().loadPopularLocations(5);
        getPresenter().loadPopularPeople(30);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photos_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar must be configured first: configureSheetBehavior calls
        // arrowDrawable.setProgress(1) on restoration, and arrowDrawable is created in
        // configureToolbar.
        configureToolbar(view, savedInstanceState);
        configureSheetBehavior(view, savedInstanceState);
        configureContentCards(view);

        // Locked closed for as long as the search view exists; onDestroyView unlocks it again.
        DrawerLayout drawerLayout = drawerLayoutProvider.getDrawerLayout();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden before searchEditText is nulled below, since the call needs the
        // field.
        KeyboardUtils.hideKeyboard(searchEditText);

        arrowDrawable = null;
        searchEditText = null;
        drawerLayoutProvider.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }


    @Override
    public PhotosSearchPresenter createPresenter() {
        // Each call asks the injected provider, so how presenters are created is left to that
        // provider.
        return presenterProvider.get();
    }

    @Override
    public void displayLastSearches(List<String> searches) {
        // The presenter calls these display methods on the main thread, and each replaces the
        // whole item list of the matching adapter.
        searchesAdapter.setItems(searches);
    }

    @Override
    public void displayPeople(@NonNull List<Person> people) {
        peopleAdapter.setItems(people);
    }

    @Override
    public void displayPopularLocations(List<Location> locations) {
        locationsAdapter.setItems(locations);
    }

    /**
     * Connects each card to its adapter and turns item clicks into commits: a past search text is
     * parsed again through dispatchSearchRequest, while a location or person only sets the rule's
     * target and is committed without parsing.
     */
    private void configureContentCards(final View rootView) {
        ConstrainedItemListCardView topSearchesCard = rootView.findViewById(R.id.topSearchersCard);
        topSearchesCard.setItemCountLimit(3);
        topSearchesCard.setAdapter(searchesAdapter);
        topSearchesCard.setTitleText(R.string.label_last_searches);
        topSearchesCard.setMoreButtonText(R.string.action_view_all);
        topSearchesCard.setOnMoreButtonClickListener(view -> {
            listener.onMoreLocationsRequest();
        });
        // Going through dispatchSearchRequest means a past search is tokenized and matched against
        // the current targets exactly like typed text.
        topSearchesCard.setOnItemClickListener(position ->
                dispatchSearchRequest(searchesAdapter.getItem(position)));

        ConstrainedItemListCardView topLocationsCard = rootView.findViewById(R.id.topLocationsCard);
        topLocationsCard.setItemCountLimit(5);
        topLocationsCard.setAdapter(locationsAdapter);
        topLocationsCard.setTitleText(R.string.label_places);
        topLocationsCard.setMoreButtonText(R.string.action_view_all);
        topLocationsCard.setOnMoreButtonClickListener(view -> {
            listener.onMoreLocationsRequest();
        });
        topLocationsCard.setOnItemClickListener(position -> {
            Location location = locationsAdapter.getItem(position);
            // Only setTargetLocation is applied on top of currentRule.edit() before the rule is
            // committed.
            PhotosDataSetRule rule = currentRule.edit().setTargetLocation(location).create();
            listener.onSearchRequestCommit(rule);
        });

        PeopleRowCardView peopleRowCard = rootView.findViewById(R.id.peopleRowCard);
        peopleRowCard.setAdapter(peopleAdapter);

        peopleRowCard.setOnMoreButtonClickListener(view -> listener.onMorePeopleRequest());
        peopleRowCard.setOnItemClickListener(position -> {
            Person person = peopleAdapter.getItem(position);

            PhotosDataSetRule rule = currentRule.edit().setTargetPerson(person).create();
            listener.onSearchRequestCommit(rule);
        });
    }

    /**
     * Sets up two things on the content sheet: swapping its z-order with the search bar as
     * scrolling crosses the top edge, and the slide-in entrance.
     */
    private void configureSheetBehavior(View rootView, Bundle savedInstanceState) {
        final View scrimBackground = rootView.findViewById(R.id.scrim);
        final NestedScrollView contentView = rootView.findViewById(R.id.content);
        final View searchBarContainer = rootView.findViewById(R.id.searchBarContainer);
        contentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only crossings of scrollY 0 act: returning to the top lifts the content above
                // the search bar with the bar's elevation as translationZ, and leaving the top
                // puts the bar in front and drops the content's translationZ to 0. Scrolling from
                // 40 to 10 does nothing.
                if (oldScrollY > 0 && scrollY == 0) {
                    // Posted so the reordering runs after the current scroll callback rather than
                    // inside it.
                    contentView.post(() -> {
                        SLog.d("ff", "Bringing scroll view on top.  --->");
                        contentView.bringToFront();
                        rootView.invalidate();
                        contentView.setTranslationZ(searchBarContainer.getElevation());
                    });
                } else if (scrollY > 0 && oldScrollY == 0) {
                    contentView.post(() -> {
                        SLog.d("ff", "Bringing scroll view on top.  <---");
                        searchBarContainer.bringToFront();
                        rootView.invalidate();
                        contentView.setTranslationZ(0);
                    });
                }
            }
        });

        // The entrance animation runs only on a fresh creation; a restored screen jumps straight
        // to the end state in the else branch.
        if (savedInstanceState == null) {
            // Hidden until the first layout pass, when its height is known and it can be moved
            // off-screen before being shown.
            contentView.setVisibility(View.INVISIBLE);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scrimBackground.animate()
                            .alpha(1)
                            .setInterpolator(SCRIM_ALPHA_INTERPOLATOR)
                            .setDuration(SLIDE_IN_DURATION_MS)
                            .start();

                    // Offsetting by its own height moves the sheet fully below its laid-out
                    // position; a 1200px sheet starts 1200px lower and slides up to 0.
                    contentView.setTranslationY(contentView.getHeight());
                    contentView.setVisibility(View.VISIBLE);
                    contentView.animate()
                            .translationY(0)
                            .setInterpolator(SLIDE_IN_INTERPOLATOR)
                            .setDuration(SLIDE_IN_DURATION_MS)
                            .start();

                    // Drives DrawerArrowDrawable progress from 0 to 1 in step with the slide,
                    // morphing the navigation icon from menu to back arrow.
                    ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(SLIDE_IN_DURATION_MS);
                    animator.setInterpolator(SLIDE_IN_INTERPOLATOR);
                    animator.addUpdateListener(animation -> {
                        if (arrowDrawable != null) {
                            arrowDrawable.setProgress(animation.getAnimatedFraction());
                        }
                    });
                    animator.start();

                    // Removed after the first call so later layout passes don't restart the
                    // animations.
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            // The same end values the animations reach on a fresh creation.
            contentView.setVisibility(View.VISIBLE);
            contentView.setTranslationY(0);
            scrimBackground.setAlpha(1);
            arrowDrawable.setProgress(1);
        }
    }

    private void configureToolbar(View rootView, Bundle savedInstanceState) {
        Toolbar toolbarView = rootView.findViewById(R.id.toolbar);
        // The navigation icon closes the search screen.
        toolbarView.setNavigationOnClickListener(v -> closeSearch());

        arrowDrawable = new DrawerArrowDrawable(getContext());
        toolbarView.setNavigationIcon(arrowDrawable);

        searchEditText = toolbarView.findViewById(R.id.search);

        // Returning true for the search action consumes it; other actions return false and keep
        // their default handling.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                dispatchSearchRequest(searchEditText.getText().toString());
                return true;
            }
            return false;
        });

        View commitSearchButton = toolbarView.findViewById(R.id.submitSearch);
        commitSearchButton.setOnClickListener(v -> dispatchSearchRequest(searchEditText.getText().toString()));

        // Prefilled only on fresh creation, so text restored with the view state is not
        // overwritten by the rule.
        if (savedInstanceState == null) {
            // A rule targeting a location labelled Paris and a person with an empty label and id
            // 42, with keyword beach, yields Paris Person42 beach.
            String text = SearchUtils.buildKeywordSequenceFromRule(currentRule);

            if (!TextUtils.isEmpty(text)) {
                searchEditText.setText(text);
                // The cursor is placed after the prefilled text so typing appends to it.
                searchEditText.setSelection(searchEditText.getText().length());
            }
        }

        // Focus and the soft keyboard are requested on every view creation, including restoration.
        searchEditText.requestFocus();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Splits the input on whitespace and checks each rule target against the tokens: a target
     * whose keyword is among them is kept and that token removed, a target whose keyword is absent
     * is cleared. With location Paris, input Paris beach commits keywords [beach] and keeps Paris;
     * input beach commits [beach] and clears Paris; input Paris leaves no keywords and commits
     * nothing.
     */
    private void dispatchSearchRequest(@NonNull String input) {
        StringTokenizer tokenizer = new StringTokenizer(input);
        List<String> keywords = new ArrayList<>();

        while (tokenizer.hasMoreTokens()) {
            keywords.add(tokenizer.nextToken());
        }

        boolean unsetLocation = false;
        boolean unsetPerson = false;

        Location locationTarget = currentRule.targetLocation();
        if (locationTarget != null) {
            // List.remove(Object) drops only the first equal token and returns whether one was
            // found; a label containing whitespace is split by the tokenizer and so never matches
            // a single token.
            unsetLocation = !keywords.remove(SearchUtils.buildKeywordForLocation(locationTarget));
        }

        Person personTarget = currentRule.targetPerson();
        if (personTarget != null) {
            // The person keyword is the label, or Person plus the id when the label is empty, the
            // same form buildKeywordSequenceFromRule writes into the field.
            unsetPerson = !keywords.remove(SearchUtils.buildKeywordForPerson(personTarget));
        }

        if (!keywords.isEmpty()) {
            // Existing keywords are cleared first so the committed keywords are exactly the
            // remaining tokens rather than being appended to the old ones.
            PhotosDataSetRule.Builder builder = currentRule.edit().clearKeywords()
                    .addKeywords(keywords);
            if (unsetLocation) {
                builder.setTargetLocation(null);
            }

            if (unsetPerson) {
                builder.setTargetPerson(null);
            }

            listener.onSearchRequestCommit(builder.create());
        }
    }

    /**
     * Empties the field and hides the keyboard before leaving; popBackStackImmediate pops the top
     * back stack entry synchronously.
     */
    private void closeSearch() {
        KeyboardUtils.hideKeyboard(searchEditText);
        searchEditText.clearFocus();
        searchEditText.clearComposingText();
        searchEditText.getText().clear();
        getFragmentManager().popBackStackImmediate();
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, ?> details) {
        return false;
    }

    /**
     * Callbacks the parent must implement; onSearchRequestCommit receives each rule built from
     * typed text, a past search, a location or a person, and the two more-requests come from the
     * cards' more buttons.
     */
    public interface Listener {
        void onSearchRequestCommit(@NonNull PhotosDataSetRule dataSetRule);
        void onMoreLocationsRequest();
        void onMorePeopleRequest();
    }
}
