/*
 * Runs a file search screen on top of a base rule taken from the arguments. A mutable rule builder
 * collects typed keywords as a FilenameLike constraint and applies the filters selected in
 * SearchFiltersViewModel to itself. Every change goes through updateSearchUI, which builds the
 * rule. While that rule still matches the base state, it clears the data set rule and shows an
 * embedded SearchFilterPickerFragment; otherwise it passes the rule to fileDataSetViewModel and
 * removes the picker. onCreate must set ruleBuilder, either from saved state or from the base
 * rule, before onViewCreated reads it.
 */
package com.jallevo.ui.files.search

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.jallevo.dataset.DataSetSource.Companion.getRule
import com.jallevo.dataset.DataSetSource.Companion.setRule
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilenameLike
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.files.R
import com.jallevo.ui.files.files.FilesGridListFragment
import com.jallevo.ui.files.files.NavigationControllerFragment
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.SimpleTextWatcher
import com.jallevo.utils.ViewUtils
import com.jallevo.widget.setErrorDrawableTintList
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Acts as the filter strip's listener, so the strip's add-filter action opens the picker as a
 * dialog.
 */
class SearchNavigationControllerFragment : NavigationControllerFragment(R.layout.fragment_navigation_search),
    SearchFiltersStripFragment.Listener {

    companion object {

        private const val ARG_BASE_RULE = "base_rule"

        /**
         * The same picker class is used in two ways, embedded in the files container or shown as a
         * dialog, and these tags tell the two apart.
         */
        private const val TAG_FILTERS_FRAGMENT = "search_filters_fragment"
        private const val TAG_FILTERS_DIALOG = "search_filters_dialog"

        private const val KEY_SEARCH_FILTERS = "SearchNavigationControllerFragment.KEY_SEARCH_FILTERS"
        private const val KEY_RULE_BUILDER = "search_filters"

        @JvmOverloads
        @JvmStatic
        fun newInstance(baseRule: FileDataSetRule = FileDataSetRule.ALL_FILES): SearchNavigationControllerFragment {
            return SearchNavigationControllerFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_BASE_RULE, baseRule) }
            }
        }
    }

    /**
     * Read lazily from the arguments and throws if they or the entry are missing; API 33 and later
     * use the typed getSerializable overload.
     */
    private val baseRule: FileDataSetRule by lazy {
        val args = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable(ARG_BASE_RULE, FileDataSetRule::class.java)
        } else {
            args.getSerializable(ARG_BASE_RULE) as FileDataSetRule?
        }!!
    }

    /**
     * Assigned in both branches of onCreate and mutated in place by every keyword and filter
     * change.
     */
    private lateinit var ruleBuilder: FileDataSetRule.Builder
    private var searchInput: TextInputEditText? = null

    /**
     * Reuses an untagged fragment already in the container, as after re-creation, and only adds a
     * new one otherwise; it is added without a tag so this lookup finds it again.
     */
    private val searchFiltersStripFragment: SearchFiltersStripFragment by lazy {
        (childFragmentManager.fragments.firstOrNull {
            it.id == R.id.searchFiltersContainer && it.tag == null
        } ?: SearchFiltersStripFragment()
            .apply { this@SearchNavigationControllerFragment.childFragmentManager.commit { add(R.id.searchFiltersContainer, this@apply, null) } })
                as SearchFiltersStripFragment
    }

    private val searchFiltersViewModel: SearchFiltersViewModel by viewModels()

    /**
     * The second test covers rules that have lost base constraints, e.g. a base with two filters,
     * one of them FilenameLike, drops to one filter when the search text is cleared.
     */
    private fun isBaseSearchState(rule: FileDataSetRule): Boolean {
        return isTheSame(baseRule, rule) || rule.filters.size < baseRule.filters.size
    }

    /**
     * Only `other` is checked for searchable filters, so in isBaseSearchState the candidate rule
     * must carry none for the two rules to count as the same.
     */
    private fun isTheSame(rule: FileDataSetRule, other: FileDataSetRule): Boolean {
        return other.filters == rule.filters && !other.filters.any(::isSearchableFilter) && other.limit == rule.limit &&
                other.groupEntries == rule.groupEntries
    }

    /**
     * Splits on single spaces and drops blank pieces, so "  cat  dog " gives [cat, dog] and blank
     * text gives null.
     */
    private fun CharSequence.toSearchKeywords(): Collection<String>? {
        return if (isBlank()) {
            null
        } else {
            split(' ')
                .filter(String::isNotBlank)
                .ifEmpty { null }
        }
    }

    /**
     * Replaces every FilenameLike constraint with at most one new one; keywords pass through a
     * set, so "a a b" is stored as {a, b}.
     */
    internal fun setSearchKeywordsFromText(text: CharSequence) {
        val searchFilters = text.toSearchKeywords()
        val filterConstraints = ruleBuilder.filters
        filterConstraints.removeAll { it is FilenameLike }
        if (searchFilters != null) {
            filterConstraints.add(FilenameLike(searchFilters.toSet()))
        }

        updateSearchUI(ruleBuilder)
    }

    private fun updateCloseButtonVisibility(searchInput: TextInputEditText, clear: ImageButton) {
        clear.visibility = if (searchInput.editableText.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Also enables the strip's add-filter action only when a search is active.
     */
    private fun updateSearchUI(builder: FileDataSetRule.Builder) {
        val rule = builder.build()
        val baseSearchState = isBaseSearchState(rule)
        if (baseSearchState) {
            fileDataSetViewModel.setRule(null)

            // Adds the embedded picker only if it is not already there, so repeated calls do not
            // stack copies.
            childFragmentManager.fragments.firstOrNull {
                it.id == R.id.filesContainer && it.tag == TAG_FILTERS_FRAGMENT
            } ?: childFragmentManager.commit {
                add(R.id.filesContainer, SearchFilterPickerFragment(), TAG_FILTERS_FRAGMENT)
            }

        } else {
            fileDataSetViewModel.setRule(rule)
            FragmentUtils.removeFragment(childFragmentManager, TAG_FILTERS_FRAGMENT)
        }

        searchFiltersStripFragment.setAddFilterEnabled(!baseSearchState)
    }

    override fun onAddFilter() {
        // Shows the dialog only when none with that tag exists, so a second tap does not open
        // another.
        val filtersDialog = childFragmentManager.fragments.firstOrNull {
            it.tag == TAG_FILTERS_DIALOG
        } as DialogFragment?
        filtersDialog ?: SearchFilterPickerFragment().show(childFragmentManager, TAG_FILTERS_DIALOG)
    }


    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Gives the search its own empty state with no action button and adds bottom padding to the
     * list.
     */
    override fun onConfigureGridListFragment(fragment: FilesGridListFragment) {
        fragment.emptyStateViewConfigurator = { view, data ->
            view.setErrorTitle(R.string.empty_screen_search_title)
            view.setErrorText(R.string.empty_screen_search_subtitle)
            view.setErrorDrawable(R.drawable.ic_search)
            view.setErrorDrawableSize(R.dimen.rhythm_control_size)
            view.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
            view.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            view.setActionButtonEnabled(false)
        }
        fragment.bottomListPadding = (
            fragment.requireContext().resources.getDimensionPixelSize(R.dimen.photos_bottom_grid_spacing)
        )
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        setHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMainActionButtonEnabled(false)

        if (savedInstanceState != null) {
            ruleBuilder = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable(KEY_RULE_BUILDER, FileDataSetRule.Builder::class.java)
            } else {
                savedInstanceState.getSerializable(KEY_RULE_BUILDER) as FileDataSetRule.Builder?
            }!!
            // The filters were saved as an ArrayList, so they come back untyped and are cast to
            // List<SearchFilter>.
            @Suppress("UNCHECKED_CAST")
            val filters = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable(KEY_SEARCH_FILTERS, ArrayList::class.java)
            } else {
                savedInstanceState.getSerializable(KEY_SEARCH_FILTERS) as ArrayList<*>?
            }!! as List<SearchFilter>
            searchFiltersViewModel.restoreSelected(filters)
        } else {
            // A fresh screen starts from the base rule, and the filters already in it are marked
            // as selected.
            ruleBuilder = baseRule.newBuilder()
            searchFiltersViewModel.restoreSelected(extractFilters(ruleBuilder.build()))
        }
    }

    /**
     * Returns no initial rule, because the data set rule is set by updateSearchUI from
     * onViewCreated.
     */
    override fun onInitialLoadData(): FileDataSetRule? {
        return null
    }

    /**
     * Needs a rule set in fileDataSetViewModel; the flag passed is true when that rule lacks
     * NonEncryptedFilesOnly.
     */
    override fun onOpenFolder(folderId: Long) {
        startActivity(
            FileNavigationContract.createIntent(
                requireContext(),
                FileNavigationContract.Request.OpenFolder(
                    folderId,
                    !fileDataSetViewModel.getRule()!!.filters.contains(NonEncryptedFilesOnly)
                )
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_RULE_BUILDER, ruleBuilder)
        // Saves a copy of the selection as an ArrayList, which needs selectedFilters to hold a
        // value.
        outState.putSerializable(KEY_SEARCH_FILTERS, ArrayList(searchFiltersViewModel.selectedFilters.value!!))
    }

    override fun onStop() {
        // Hides the keyboard while searchInput still refers to the view.
        KeyboardUtils.hideKeyboard(searchInput)
        super.onStop()
    }

    @OptIn(FlowPreview::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clear = view.findViewById<ImageButton>(R.id.clear)
        searchInput = view.findViewById(R.id.searchInput)
        // Clearing applies the empty keywords at once instead of waiting for the debounce.
        clear.setOnClickListener {
            searchInput?.let {
                it.editableText.clear()
                setSearchKeywordsFromText(it.editableText)
            }
        }
        searchInput?.apply {
            // Returns true for every editor action, but only the search action applies keywords
            // and hides the keyboard.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setSearchKeywordsFromText(v.editableText)
                    KeyboardUtils.hideKeyboard(v)
                }
                true
            }

            editableText.apply {
                // Fills the field with the stored keywords, e.g. {cat, dog} gives "cat dog", so
                // restored or base keywords show up. This runs before the watcher is attached, so
                // the close button is updated separately below.
                val initialKeywords = ruleBuilder.filters.filterIsInstance<FilenameLike>()
                    .flatMap(FilenameLike::keywords)
                    .joinToString(separator = " ")
                clear()
                append(initialKeywords)
            }

            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    searchInput?.let { updateCloseButtonVisibility(it, clear) }
                }
            })
        }

        // Shows either the picker or the results for the starting rule.
        updateSearchUI(ruleBuilder)

        updateCloseButtonVisibility(searchInput!!, clear)

        searchFiltersViewModel.selectedFilters.observe(viewLifecycleOwner) {
            val filterConstraints = ruleBuilder.filters
            // Keeps base constraints and keywords, and drops every other constraint plus all
            // searchable filters, so the loop below can re-add exactly the current selection.
            filterConstraints.removeAll { (it !is FilenameLike && !baseRule.filters.contains(it)) || isSearchableFilter(it) }

            for (filter in it) {
                filter.apply(ruleBuilder)
            }

            updateSearchUI(ruleBuilder)
        }

        // Skip the current text and apply keywords once typing pauses.
        viewLifecycleOwner.lifecycleScope.launch {
            // Typing "cat" and pausing one second applies the keywords once; edits within that
            // second restart the wait.
            ViewUtils.textChanges(searchInput!!).drop(1).debounce(1_000).collect { setSearchKeywordsFromText(it) }
        }
            .invokeOnCompletion {
                // The view scope ends with the view, so the field reference is released together
                // with it.
                searchInput = null
            }
    }
}
