/*
 * Runs a file search screen in which a text field and a strip of filter chips edit one
 * FileDataSetRule.Builder, seeded from a base rule passed in the arguments. After each edit the
 * builder is rebuilt and the resulting rule is handed to the data set view model through
 * DataSetSource. While the rule adds nothing searchable to the base rule, no rule is set and a
 * filter picker fills the files container; otherwise the picker is removed and results show.
 * Debounced text becomes a FilenameLike filter, and the filter view model's selection replaces the
 * searchable filters on the same builder. onCreate must assign the builder, from saved state or
 * the base rule, before onViewCreated reads it.
 */
package com.jallevo.navigation.search

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.jallevo.R
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilenameLike
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.navigation.CryptoFileNavigationActivity
import com.jallevo.navigation.FileNavigationActivity
import com.jallevo.navigation.files.FilesGridListFragment
import com.jallevo.navigation.files.NavigationControllerFragment
import com.jallevo.utils.SimpleTextWatcher
import com.jallevo.utils.hideKeyboard
import com.jallevo.utils.removeFragment
import com.jallevo.utils.resolveColorStateListAttribute
import com.jallevo.utils.textChanges
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

private const val SEARCH_FILTERS_FRAGMENT_TAG = "search_filters_fragment"
private const val SEARCH_FILTER_DIALOG_TAG = "search_filters_dialog"
private const val KEY_BASE_RULE = "base_rule"
private const val KEY_SEARCH_FILTERS = "search_filters"
private const val KEY_SEARCH_FILTERS_FRAGMENT_FILTERS = "SearchNavigationControllerFragment.KEY_SEARCH_FILTERS"

class SearchNavigationControllerFragment: NavigationControllerFragment(R.layout.fragment_navigation_search),
        SearchFiltersStripFragment.Listener{

    /**
     * The one builder that both the keyword input and the filter observer change in place; it is
     * saved whole in onSaveInstanceState.
     */
    private lateinit var ruleBuilder: FileDataSetRule.Builder
    private var searchInput: TextInputEditText? = null

    internal val baseRule: FileDataSetRule by lazy {
        val arguments = requireArguments()
        // API 33 and up use the typed getSerializable overload, and older levels cast instead; the
        // !! below throws if the fragment was not built through newInstance.
        val rule = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KEY_BASE_RULE, FileDataSetRule::class.java)
        } else {
            arguments.getSerializable(KEY_BASE_RULE) as FileDataSetRule?
        }
        rule!!
    }

    // Reuses the untagged fragment in the filters container, or adds a new one.
    private val searchFiltersStripFragment: SearchFiltersStripFragment by lazy {
        val containerId = R.id.searchFiltersContainer
        (childFragmentManager.fragments.find { it.id == containerId && it.tag == null }
                ?: SearchFiltersStripFragment().also {
                    childFragmentManager.beginTransaction().add(containerId, it, null).commit()
                }) as SearchFiltersStripFragment
    }

    private val searchFiltersViewModel by viewModels<SearchFiltersViewModel>()

    private fun isBaseSearchState(rule: FileDataSetRule): Boolean {
        // Base state means the base filters with nothing searchable added, or fewer filters than
        // the base has; for example, with a base of two filters, a rule holding one counts as
        // base.
        return baseRule.isTheSame(rule) || rule.filters.size < baseRule.filters.size
    }

    private fun FileDataSetRule.isTheSame(other: FileDataSetRule): Boolean{
        return other.filters == this.filters
                && other.filters.none { it.isSearchableFilter() }
                && other.limit == this.limit
                && other.groupEntries == this.groupEntries
    }

    internal fun setSearchKeywordsFromText(text: CharSequence) {
        // For example, "  cat  photo " splits to ["", "", "cat", "", "photo", ""] and filters down
        // to ["cat", "photo"], while blank text gives null, so no keyword filter is added.
        val keywords = if(text.isBlank()) null else text.split(' ').filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }
        // Dropping earlier FilenameLike entries keeps at most one keyword filter on the builder.
        ruleBuilder.filters.removeAll { it is FilenameLike }
        if(keywords != null){
            // toSet collapses repeats, so "cat cat" is stored as {"cat"}.
            ruleBuilder.filters.add(FilenameLike(keywords.toSet()))
        }
        updateSearchUI(ruleBuilder)
    }

    private fun updateCloseButtonVisibility(searchInput: TextInputEditText, closeButton: ImageButton) {
        closeButton.visibility = if(searchInput.editableText.length == 0) View.GONE else View.VISIBLE
    }

    private fun updateSearchUI(ruleBuilder: FileDataSetRule.Builder) {
        val rule = ruleBuilder.build()
        val baseSearchState = isBaseSearchState(rule)
        if(baseSearchState){
            // A null rule leaves the data set with no search, so the picker stands in for results.
            DataSetSource.setRule(fileDataSetViewModel, null)
            val fragmentContainerId = R.id.filesContainer
            val fragment = childFragmentManager.fragments.find {
                it.id == fragmentContainerId && it.tag == SEARCH_FILTERS_FRAGMENT_TAG
            }
            // The tag lookup keeps repeated calls from stacking more than one picker in the
            // container.
            if(fragment == null) {
                childFragmentManager.beginTransaction()
                        .add(fragmentContainerId, SearchFilterPickerFragment(), SEARCH_FILTERS_FRAGMENT_TAG)
                        .commit()
            }
        }else{
            DataSetSource.setRule(fileDataSetViewModel, rule)
            childFragmentManager.removeFragment(SEARCH_FILTERS_FRAGMENT_TAG)
        }
        // Adding filters from the strip is possible only while results show, since in base state
        // the picker is already on screen.
        searchFiltersStripFragment.setAddFilterEnabled(!baseSearchState)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(baseRule: FileDataSetRule = FileDataSetRule.ALL_FILES) =
                SearchNavigationControllerFragment().apply {
                 arguments = Bundle().apply {
                     putSerializable(KEY_BASE_RULE, baseRule)
                 }
                }
    }
    override fun onAddFilter() {
        // The tag check stops a repeated tap from opening a second picker dialog.
        val filterDialog = childFragmentManager.fragments.find {
            it.tag == SEARCH_FILTER_DIALOG_TAG
        }
        if(filterDialog == null) {
            SearchFilterPickerFragment().show(childFragmentManager, SEARCH_FILTER_DIALOG_TAG)
        }
    }

    override fun onBackPressed(): Boolean = false

    override fun onConfigureGridListFragment(fragment: FilesGridListFragment) {
        // The empty state here reads as "no search matches", with a tinted search icon and no
        // action button.
        fragment.setEmptyStateViewConfigurator { emptyState ->
            emptyState.setErrorTitle(R.string.empty_screen_search_title)
            emptyState.setErrorText(R.string.empty_screen_search_subtitle)
            emptyState.setErrorDrawable(R.drawable.ic_search)
            emptyState.setErrorDrawableSize(R.dimen.rhythm_control_size)
            emptyState.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
            emptyState.setErrorDrawableTintList(resolveColorStateListAttribute(requireContext(),
                    android.R.attr.textColorSecondary))
            emptyState.setActionButtonEnabled(false)
        }
        val bottomSpacing = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.photos_bottom_grid_spacing)
        fragment.setBottomListPadding(bottomSpacing)
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        setHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Search offers no main action button.
        setMainActionButtonEnabled(false)
        if(savedInstanceState != null) {
            val sdkVersion = Build.VERSION.SDK_INT
            val savedBuilder = if (sdkVersion >= 33) {
                savedInstanceState.getSerializable(KEY_SEARCH_FILTERS, FileDataSetRule.Builder::class.java)
            } else {
                savedInstanceState.getSerializable(KEY_SEARCH_FILTERS) as FileDataSetRule.Builder?
            }
            // These !! rely on onSaveInstanceState having written both keys.
            ruleBuilder = savedBuilder!!
            val savedFilters = if (sdkVersion >= 33) {
                savedInstanceState.getSerializable(KEY_SEARCH_FILTERS_FRAGMENT_FILTERS, ArrayList::class.java)
            } else {
                savedInstanceState.getSerializable(KEY_SEARCH_FILTERS_FRAGMENT_FILTERS) as ArrayList<*>?
            }
            @Suppress("UNCHECKED_CAST")
            searchFiltersViewModel.restoreSelected(savedFilters!! as List<SearchFilter>)
        }else{
            ruleBuilder = baseRule.newBuilder()
            // Without saved state, the chip selection starts from whatever filters extractFilters
            // finds in the base rule.
            searchFiltersViewModel.restoreSelected(extractFilters(ruleBuilder.build()))
        }
    }

    override fun onInitialLoadData(): FileDataSetRule? {
        // Returning null defers loading until updateSearchUI sets a rule.
        return null
    }

    override fun onOpenFolder(folderId: Long) {
        // Expects a rule to be set; the !! throws if no search is active.
        val rule = DataSetSource.getRule(fileDataSetViewModel)!!
        // Results limited to NonEncryptedFilesOnly open the folder in the plain navigation
        // activity, and any other rule opens it in the crypto one.
        if(rule.filters.contains(NonEncryptedFilesOnly)){
            startActivity(FileNavigationActivity.createIntent(requireContext(), folderId))
        }else{
            startActivity(CryptoFileNavigationActivity.createIntent(requireContext(), folderId))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_SEARCH_FILTERS, ruleBuilder)
        // The selection is copied into an ArrayList so it can go into the Bundle; value!! assumes
        // restoreSelected in onCreate has filled it.
        outState.putSerializable(KEY_SEARCH_FILTERS_FRAGMENT_FILTERS, ArrayList(searchFiltersViewModel.selectedFilters.value!!))
    }

    override fun onStop() {
        // Hides the keyboard before the fragment stops.
        hideKeyboard(searchInput)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeButton: ImageButton = view.findViewById(R.id.clear)
        searchInput = view.findViewById(R.id.searchInput)

        closeButton.setOnClickListener {
            searchInput?.let { searchInput ->
                searchInput.editableText.clear()
                // Clearing the text also clears the keyword filter right away, without waiting for
                // the debounce.
                setSearchKeywordsFromText(searchInput.editableText)
            }
        }
        searchInput?.let { searchInput ->
            searchInput.setOnEditorActionListener { v, actionId, event ->
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setSearchKeywordsFromText(v.editableText)
                    hideKeyboard(v)
                }
                // Returning true consumes every editor action, not only search.
                true
            }
            // Rebuilds the field from stored keywords, so {"cat", "photo"} shows as "cat photo",
            // with a space only between words.
            searchInput.editableText.clear()
            for(filter in ruleBuilder.filters.asSequence().filterIsInstance<FilenameLike>()){
                for (keyword in filter.keywords){
                    if(searchInput.editableText.isNotEmpty()) searchInput.editableText.append(' ')
                    searchInput.editableText.append(keyword)
                }
            }
            // The watcher only toggles the clear button; searching runs through the debounced flow
            // below.
            searchInput.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    this@SearchNavigationControllerFragment.searchInput?.let { searchInput ->
                        updateCloseButtonVisibility(searchInput, closeButton)
                    }
                }
            })
        }
        // Applies the restored or base builder once the views exist, which shows either the picker
        // or results.
        updateSearchUI(ruleBuilder)
        updateCloseButtonVisibility(searchInput!!, closeButton)

        searchFiltersViewModel.selectedFilters.observe(viewLifecycleOwner, {
            val newRule = ruleBuilder
            // Since && binds tighter than ||, this removes every filter that is outside the base
            // rule and not FilenameLike, plus every searchable filter; the keyword filter and the
            // non-searchable base filters stay.
            newRule.filters.removeAll { it !is FilenameLike && !baseRule.filters.contains(it) || it.isSearchableFilter() }
            for(filter in it!!){
                // Each selected filter writes itself onto the builder before the UI is refreshed.
                filter.apply(newRule)
            }
            updateSearchUI(newRule)
        })
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Skip the current text and wait for typing to settle before searching.
            searchInput!!.textChanges()
                    .drop(1)
                    .debounce(1000)
                    .collect { text -> setSearchKeywordsFromText(text) }
        }.invokeOnCompletion {
            // The job ends when the view lifecycle scope is cancelled, so the field reference is
            // dropped along with the view.
            searchInput = null
        }
    }

}
