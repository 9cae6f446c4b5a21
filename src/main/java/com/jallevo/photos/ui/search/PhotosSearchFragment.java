/*
 * Search sheet for photos that slides up over a scrim and lets the user type keywords or pick a
 * recent search, a popular place or a person to narrow the current PhotosDataSetRule. The rule
 * given to newInstance is read back in onCreate, where the presenter is asked for the three lists;
 * it answers through the SearchView methods, which fill the adapters behind the cards. Each pick
 * or typed query becomes a new rule built from currentRule.edit() and is handed to the parent
 * Listener. While the view exists the navigation drawer is locked closed.
 */
package com.jallevo.photos.ui.search;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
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

import com.elsalix.mvp.support.ViewFragment;
import com.jallevo.R;
import com.jallevo.appnavigation.DrawerLayoutProvider;
import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.photos.model.Location;
import com.jallevo.photos.model.Person;
import com.jallevo.photos.model.PhotosDataSetRule;
import com.jallevo.photos.ui.widgets.ConstrainedItemListCardView;
import com.jallevo.photos.ui.widgets.PeopleRowCardView;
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

public class PhotosSearchFragment extends ViewFragment<PhotosSearchPresenter> implements SearchView{


    /**
     * Key under which newInstance stores the serialized rule; onCreate reads it back with the same
     * key, so the two must stay in step.
     */
    protected static final String ARG_DATASET_RULE = "PhotosGridFragment.ARG_DATASET_RULE";
    /**
     * Shared by the scrim fade, the content slide and the arrow morph so all three finish
     * together.
     */
    private static final int SLIDE_IN_DURATION_MS = 300;
    /**
     * Factor 2 front-loads the fade: halfway through the run the scrim is about 94% opaque,
     * against 75% for the default factor used by the slide.
     */
    static final Interpolator SCRIM_ALPHA_INTERPOLATOR = new DecelerateInterpolator(2);
    static final Interpolator SLIDE_IN_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Callbacks the parent must implement; onSearchRequestCommit receives every finished rule, the
     * other two are fired by the cards' view-all buttons.
     */
    public interface Listener{
        void onMoreLocationsRequest();
        void onMorePeopleRequest();
        void onSearchRequestCommit(@NonNull PhotosDataSetRule query);
    }

    @Inject ImageLoader imageLoader;
    /**
     * A provider rather than a presenter; createPresenter asks it for the instance.
     */
    @Inject Provider<PhotosSearchPresenter>  presenterProvider;

    /**
     * Rule the search starts from; every commit builds its rule through edit() on this one.
     */
    private PhotosDataSetRule currentRule;
    /**
     * Set in onAttach and cleared in onDetach; the drawer lock in onViewCreated and onDestroyView
     * relies on it being set between those two calls.
     */
    private DrawerLayoutProvider drawerLayoutProvider;

    /**
     * Built in onCreate before the presenter's loads are started, so results have an adapter to
     * fill.
     */
    private MutableAdapter<String> searchesAdapter;
    private MutableAdapter<Location> locationsAdapter;
    private MutableAdapter<Person> peopleAdapter;
    private Listener listener;

    /**
     * Created in configureToolbar, animated or set in configureSheetBehavior, cleared in
     * onDestroyView.
     */
    DrawerArrowDrawable arrowDrawable;
    private EditText searchEditText;

    /**
     * The rule travels as a Serializable argument so it survives fragment recreation; onCreate
     * casts it back.
     */
    public static PhotosSearchFragment newInstance(@NonNull PhotosDataSetRule rule){
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATASET_RULE, rule);
        PhotosSearchFragment fragment = new PhotosSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity must provide the drawer layout and the parent must implement Listener; both
        // references are dropped again in onDetach.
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

        // Injection must run before the adapters are built, because PeopleRowAdapter takes the
        // injected imageLoader.
        ComponentDelegate<MainUserSessionComponent> sessionComponentDelegate = new ComponentDelegate<>(getContext(), MainUserSessionComponent.class);
        sessionComponentDelegate.component().photosComponent().inject(this);

        currentRule = (PhotosDataSetRule) getArguments().getSerializable(ARG_DATASET_RULE);

        searchesAdapter = new KeywordsSearchAdapter();
        locationsAdapter = new LocationsSearchAdapter();
        peopleAdapter = new PeopleRowAdapter(imageLoader);

        // Limits: five recent searches (the card shows at most three), five places and thirty
        // people.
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

        // Toolbar goes first because it creates arrowDrawable, which configureSheetBehavior then
        // animates or sets to its end state.
        configureToolbar(view, savedInstanceState);
        configureSheetBehavior(view, savedInstanceState);
        configureContentCards(view);

        // Locked closed so a swipe cannot open the drawer over the search sheet; onDestroyView
        // unlocks it.
        drawerLayoutProvider.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden before searchEditText is set to null, since the helper needs the
        // field.
        KeyboardUtils.hideKeyboard(searchEditText);
        arrowDrawable = null;
        searchEditText = null;
        drawerLayoutProvider.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public PhotosSearchPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void displayLastSearches(List<String> keywords) {
        searchesAdapter.setItems(keywords);
    }

    @Override
    public void displayPeople(@NonNull List<Person> people) {
        peopleAdapter.setItems(people);
    }

    @Override
    public void displayPopularLocations(List<Location> types) {
        locationsAdapter.setItems(types);
    }

    @Override
    public boolean displayError(int errorCode, @NonNull Map<String, Object> details) {
        return false;
    }

    /**
     * Clicking a recent search runs it again through dispatchSearchRequest, while a place or
     * person commits at once as the target of a rule edited from currentRule.
     */
    private void configureContentCards(View rootView){

        ConstrainedItemListCardView constrainedItemListCardView = (ConstrainedItemListCardView) rootView.findViewById(R.id.topSearchersCard);
        constrainedItemListCardView.setItemCountLimit(3);
        constrainedItemListCardView.setAdapter(searchesAdapter);
        constrainedItemListCardView.setTitleText(R.string.label_last_searches);
        constrainedItemListCardView.setMoreButtonText(R.string.action_view_all);
        constrainedItemListCardView.setOnMoreButtonClickListener(view -> listener.onMoreLocationsRequest());
        constrainedItemListCardView.setOnItemClickListener((position) -> {
            // A recent search is handled like typed text, so it goes through the same tokenizing
            // and filter matching.
            dispatchSearchRequest(searchesAdapter.getItem(position));
        });

        constrainedItemListCardView = (ConstrainedItemListCardView) rootView.findViewById(R.id.topLocationsCard);
        constrainedItemListCardView.setItemCountLimit(5);
        constrainedItemListCardView.setAdapter(locationsAdapter);
        constrainedItemListCardView.setTitleText(R.string.label_places);
        constrainedItemListCardView.setMoreButtonText(R.string.action_view_all);
        constrainedItemListCardView.setOnMoreButtonClickListener(view -> listener.onMoreLocationsRequest());
        constrainedItemListCardView.setOnItemClickListener((position) ->{
            Location location = locationsAdapter.getItem(position);
            listener.onSearchRequestCommit(currentRule.edit().setTargetLocation(location).create());
        });

        PeopleRowCardView peopleRowCardView = (PeopleRowCardView) rootView.findViewById(R.id.peopleRowCard);
        peopleRowCardView.setAdapter(peopleAdapter);
        peopleRowCardView.setOnMoreButtonClickListener(view -> listener.onMorePeopleRequest());
        peopleRowCardView.setOnItemClickListener((position) ->{
            Person person = peopleAdapter.getItem(position);
            listener.onSearchRequestCommit(currentRule.edit().setTargetPerson(person).create());
        });
    }

    /**
     * Keeps the scrolling content and the search bar in the right drawing order and plays the
     * slide-in on first display.
     */
    private void configureSheetBehavior(View view, Bundle savedInstanceState){

        View container = view;
        View scrim = view.findViewById(R.id.scrim);
        NestedScrollView contentView = (NestedScrollView) view.findViewById(R.id.content);
        View searchBarContainer = view.findViewById(R.id.searchBarContainer);

        contentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only crossings of scrollY 0 act: a scroll from 40 to 0 raises the content, one
                // from 0 to 15 raises the bar again, and one from 40 to 15 changes nothing.
                if(oldScrollY > 0 && scrollY == 0){
                        // Posted so the reordering runs after the current scroll callback rather
                        // than inside it.
                        contentView.post(() -> {
                            SLog.d("ff", "Bringing scroll view on top.  --->");
                            contentView.bringToFront();
                            container.invalidate();
                            // Raise the scroll view to the search bar's elevation so it is drawn above it.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                                contentView.setTranslationZ(searchBarContainer.getElevation());
                            }
                        });

                }else if(scrollY > 0 && oldScrollY == 0){
                    // The bar is back on top, so the content's extra Z is reset to 0.
                    contentView.post(() -> {
                            SLog.d("ff", "Bringing scroll view on top.  <---");
                            searchBarContainer.bringToFront();
                            container.invalidate();
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                                contentView.setTranslationZ(0);
                            }
                    });

                }
            }
        });
        // The animated entry plays only on first creation; a restored view jumps straight to the
        // end state.
        if(savedInstanceState == null){
            // Hidden until the first layout, when its height is known, so it never shows in its
            // final place before the slide.
            contentView.setVisibility(View.INVISIBLE);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            scrim.animate().alpha(1).setInterpolator(SCRIM_ALPHA_INTERPOLATOR).setDuration(SLIDE_IN_DURATION_MS).start();
                            // Offsetting by its own height puts it fully below its place, e.g. an
                            // 800 px content starts 800 px down and moves to 0.
                            contentView.setTranslationY(contentView.getHeight());
                            contentView.setVisibility(View.VISIBLE);
                            contentView.animate().translationY(0).setInterpolator(SLIDE_IN_INTERPOLATOR).setDuration(SLIDE_IN_DURATION_MS).start();
                            // Moves the navigation icon from progress 0, the menu icon, to 1, the
                            // back arrow, in step with the slide.
                            ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(SLIDE_IN_DURATION_MS);
                            animator.setInterpolator(SLIDE_IN_INTERPOLATOR);
                            // The local copy keeps the drawable for the animator even if the field
                            // is set to null in onDestroyView during the run.
                            final DrawerArrowDrawable drawable = arrowDrawable;
                            animator.addUpdateListener(animation -> drawable.setProgress(animation.getAnimatedFraction()));
                            animator.start();

                            // Removed after the first call so the entry plays once; API levels
                            // below 16 only offer removeGlobalOnLayoutListener.
                            if (Build.VERSION.SDK_INT < 16) {
                                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            } else {
                                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
            });
        }else{
            // Same final values the entry animation ends with.
            contentView.setVisibility(View.VISIBLE);
            contentView.setTranslationY(0);
            scrim.setAlpha(1);
            arrowDrawable.setProgress(1);
        }
    }

    private void configureToolbar(View rootView, Bundle savedInstanceState){
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // The navigation icon acts as back and closes the search.
        toolbar.setNavigationOnClickListener(view -> closeSearch());
        arrowDrawable = new DrawerArrowDrawable(getContext());
        toolbar.setNavigationIcon(arrowDrawable);

        searchEditText = (EditText) toolbar.findViewById(R.id.search);
        // Only the keyboard's search action submits; other actions return false so their default
        // handling goes on.
        searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                dispatchSearchRequest(searchEditText.getText().toString());
                return true;
            }
            return false;
        });

        View submitSearchView = toolbar.findViewById(R.id.submitSearch);
        submitSearchView.setOnClickListener( view -> {
            dispatchSearchRequest(searchEditText.getText().toString());
        });

        // Prefill only on first creation: the current rule's place, person and keywords become
        // text, with the cursor placed at its end.
        if(savedInstanceState == null){
            String searchKeywords = SearchUtils.buildKeywordSequenceFromRule(currentRule);
            if(!TextUtils.isEmpty(searchKeywords)){
                searchEditText.setText(searchKeywords);
                searchEditText.setSelection(searchEditText.getText().length());
            }
        }

        // Focus plus an implicit request for the soft keyboard so the user can type at once.
        searchEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void dispatchSearchRequest(@NonNull String string){
        /*
                Tokenize the search string into keywords.
                If a keyword matches one of the currently active rule's filters, remove it from the keywords list.
                Filters whose keyword is no longer present in the search string get cleared.
         */

        StringTokenizer tokenizer = new StringTokenizer(string);
        // StringTokenizer splits on whitespace and drops empty pieces, so blank text gives no
        // tokens.
        List<String> tokens = new ArrayList<>();
        while(tokenizer.hasMoreTokens()){
            tokens.add(tokenizer.nextToken());
        }

        // Each flag is true when the rule has that target but its keyword is not among the tokens;
        // a found keyword is removed (first match only) so it is not also sent as a keyword.
        // Example: with place "Paris", the text "Paris beach" keeps the place with keywords
        // [beach], and "beach" alone gives [beach] and clears the place.
        boolean removeLocation = currentRule.targetLocation() != null && !tokens.remove(SearchUtils.buildKeywordForLocation(currentRule.targetLocation()));
        boolean removePerson = currentRule.targetPerson() != null && !tokens.remove(SearchUtils.buildKeywordForPerson(currentRule.targetPerson()));

        // Nothing is committed when no tokens remain, e.g. blank text or text that is only the
        // current place's keyword.
        if(!tokens.isEmpty()){
            // Old keywords are replaced by what remains of the text, not added to.
            PhotosDataSetRule.Builder builder = currentRule.edit()
                    .clearKeywords()
                    .addKeywords(tokens);
            if(removeLocation)
                builder.setTargetLocation(null);
            if(removePerson)
                builder.setTargetPerson(null);

            listener.onSearchRequestCommit(builder.create());
        }
    }

    /**
     * Keyboard, focus and text are cleared before the back stack is popped, which removes this
     * fragment at once.
     */
    private void closeSearch(){
        KeyboardUtils.hideKeyboard(searchEditText);
        searchEditText.clearFocus();
        searchEditText.clearComposingText();
        searchEditText.getText().clear();
        getFragmentManager().popBackStackImmediate();
    }
}
