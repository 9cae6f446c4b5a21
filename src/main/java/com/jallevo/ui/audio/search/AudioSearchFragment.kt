/*
 * Runs one keyword search over four content sources (audio files, albums, artists, playlists) and
 * shows the results in a single list, with a section header per source and a strip of filter
 * chips. Text input reaches updateSearchKeywords by three routes: the IME search action, loss of
 * focus, and a debounced text-change flow. updateSearchSources then gives each source the
 * keywords, whether it is enabled, and a result limit. Checking a chip sets sourceFilterIndex,
 * which disables the other sources and drops the per-source limit. Keywords and the filter index
 * are saved in the state bundle and applied again in onViewStateRestored, after onViewCreated has
 * built the chips and adapters.
 */
package com.jallevo.ui.audio.search

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.Screen
import com.jallevo.ui.audio.R
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.utils.AdapterChangeObserver
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FlowUtils
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.SimpleTextWatcher
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.ErrorLayout
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Screen("Audio - Search")
class AudioSearchFragment : ToolbarFragment(
    R.layout.fragment_audio_search,
    R.id.toolbar,
    0, true
) {

    /**
     * Assigned in onCreate, so it must not be read before then; updateSearchKeywords replaces it
     * with a set of non-blank, space-separated words.
     */
    internal lateinit var searchKeywords: Set<String>
    /**
     * -1 means no filter. Any other value is an index into contentSources, which is also the id of
     * the matching chip.
     */
    private var sourceFilterIndex: Int = -1;
    private val hasSourceFilter get() = sourceFilterIndex != -1
    /**
     * The order of this list fixes each source's chip id, its filter index and where its section
     * sits in the combined list.
     */
    private val contentSources: List<SearchContentSource<*, *>> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        listOf(
            SearchContentSource.AudioFiles(this),
            SearchContentSource.Albums(this),
            SearchContentSource.Artists(this),
            SearchContentSource.Playlists(this)
        )
    }
    internal val hasSearchResults
        get() = contentSources.any { it.hasSongResults }

    internal val isLoading
        get() = contentSources.any { it.isLoading() }

    interface Listener{
        fun onEntryClick(position: Int)
        fun onEntryOptionsClick(position: Int)

    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation there is no bundle, so the keywords start as an empty set.
        searchKeywords = savedInstanceState?.getStringArrayList(KEY_SEARCH_KEYWORDS)
            ?.toSet()
            ?: setOf()

        // Falls back to -1 only when there is no bundle; once saved, the key is always present
        // because onSaveInstanceState writes it.
        sourceFilterIndex = savedInstanceState?.getInt(KEY_FILTER_INDEX) ?: -1;
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_FILTER_INDEX, sourceFilterIndex)
        outState.putStringArrayList(KEY_SEARCH_KEYWORDS, ArrayList(searchKeywords))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchInput = view.findViewById<EditText>(R.id.searchInput)
        val clearButton = view.findViewById<View>(R.id.clear)
        val clearFiltersButton = view.findViewById<Chip>(R.id.clearFiltersChip)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        // The chips must exist here, because onViewStateRestored checks the restored index on them
        // later.
        setupFiltersStrip(filterChipsContainer, clearFiltersButton)
        setupRecyclerView(recyclerView)
        setupTextInputField(clearButton, searchInput)

        // Sets the starting visibility, because the text watcher only reacts to later edits.
        updateCloseButtonVisibility(clearButton, searchInput)

        // The keyboard opens only on a fresh start, not when the fragment is restored.
        if(savedInstanceState == null){
            KeyboardUtils.showKeyboard(searchInput)
        }

        // Detach the adapter once the view's lifecycle scope completes.
        FlowUtils.invokeOnCompletion(viewLifecycleOwner.lifecycleScope) {
            recyclerView.adapter = null
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val loadingIndicator = requireView().findViewById<View>(R.id.loadingIndicator)
        val emptyState = requireView().findViewById<ErrorLayout>(R.id.emptyState)

        // Pushes the restored keywords and filter to every source. Checking the chip below fires
        // the chip listener, which pushes them again.
        updateSearchSources()

        if(hasSourceFilter){
            filterChipsContainer.check(sourceFilterIndex)
        }

        // Starts one collector per source, but each emission recomputes the state from all
        // sources, so whichever source emits last decides what is shown.
        contentSources.forEach { source ->
            viewLifecycleOwner.lifecycleScope.launch {
                source.viewModel.dataSetState.collect { state ->
                    val hasData = hasSearchResults
                    val isLoading = isLoading
                    // Example: the keywords are {"rock"}, no source is loading and none has song
                    // results, so the empty state shows.
                    val isEmpty = !isLoading && searchKeywords.isNotEmpty() && !hasData

                    loadingIndicator.isVisible = isLoading
                    // When the result is empty, the chips stay visible only while a filter is
                    // active, so the user can still clear it.
                    filterChipsContainer.isVisible = searchKeywords.isNotEmpty() && (!isEmpty || hasSourceFilter)
                    emptyState.isVisible = isEmpty
                }
            }
        }
    }

    private fun setupFiltersStrip(filterChipsContainer: ChipGroup, clearFilterChip: Chip){
        val chipInflater = ViewUtils.getLayoutInflater(filterChipsContainer)
        contentSources.forEachIndexed { index, source ->
            val chip = chipInflater.inflate(R.layout.layout_audio_search_chip, filterChipsContainer, false) as Chip
            // Using the index as the chip id lets checkedChipId map straight to sourceFilterIndex.
            chip.id = index
            chip.isCheckable = true
            // The checked state comes from sourceFilterIndex rather than from the view's own saved
            // state.
            chip.isSaveEnabled = false
            chip.setText(source.labelId)
            filterChipsContainer.addView(chip)
        }

        // Clearing the check fires the listener below, which resets the index to -1 and updates
        // the sources.
        clearFilterChip.setOnClickListener {
            filterChipsContainer.clearCheck()
        }

        filterChipsContainer.setOnCheckedStateChangeListener { group, checkedIds ->
            sourceFilterIndex = if(filterChipsContainer.checkedChipId != View.NO_ID){
                filterChipsContainer.checkedChipId
            } else {
                -1
            }

            // The clear chip is usable only while a filter is selected.
            clearFilterChip.isEnabled = hasSourceFilter

            updateSearchSources()
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView){
        val concatAdapter = ConcatAdapter()
        contentSources.forEachIndexed { index, source ->
            val sectionAdapter = SectionAdapter(getText(source.labelId))

            sectionAdapter.setOnItemClickListener {
                filterChipsContainer.check(index)
            }

            val contentAdapter = source.adapter
            // Recomputes header visibility on every data change. Example: with no filter, an
            // Albums adapter holding 0 items hides the Albums header; with any filter active,
            // every header is hidden.
            ViewUtils.registerAdapterDataObserver(contentAdapter, viewLifecycleOwner, AdapterChangeObserver{
                _, _, _, _, _ ->
                sectionAdapter.setVisible(!hasSourceFilter && contentAdapter.itemCount > 0)
            })
            sectionAdapter.setVisible(!hasSourceFilter && contentAdapter.itemCount > 0)
            concatAdapter.addAdapter(sectionAdapter)
            // Each header sits directly before its own source's content adapter, in list order.
            concatAdapter.addAdapter(source.adapter)
        }
        recyclerView.adapter = concatAdapter
    }

    private fun setupTextInputField(
        clearButton: View,
        searchInput: EditText
    ){
        clearButton.setOnClickListener{
            searchInput.setText("", TextView.BufferType.EDITABLE)
            // Updates the keywords at once instead of waiting for the debounced flow.
            updateSearchKeywords("")
        }

        searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                updateSearchKeywords(v.editableText)
                KeyboardUtils.hideKeyboard(v)
            }
            // Returns true for every action, so the listener consumes even actions that are not
            // search.
            true
        }

        // Losing focus commits whatever text is in the field.
        searchInput.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                updateSearchKeywords(searchInput.editableText)
            }
        }

        ViewUtils.addTextChangedListener(searchInput, viewLifecycleOwner, object : SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable) {
                updateCloseButtonVisibility(clearButton, searchInput)
            }
        })

        // The first emission is dropped, and later ones pass only after 1000 ms without a new one,
        // so the search runs when typing pauses, not on each keystroke.
        ViewUtils.textChanges(searchInput)
            .drop(1)
            .debounce(1000L)
            .onEach { searchValue ->
                updateSearchKeywords(searchValue)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateCloseButtonVisibility(clearButton: View, searchInput: EditText){
        // A null editableText also makes the button visible, because null != true.
        clearButton.isVisible = searchInput.editableText?.isEmpty() != true
    }

    private fun updateSearchKeywords(value: CharSequence){
        // Example: "  rock live rock" splits into "", "", "rock", "live", "rock"; the blanks are
        // filtered out and the set removes the duplicate, leaving {rock, live}.
        this.searchKeywords = value.splitToSequence(' ')
            .filter { it.isNotBlank() }
            .toSet()
        // An empty search clears any filter; the chip listener then resets the index before the
        // sources are updated.
        if(searchKeywords.isEmpty()){
            filterChipsContainer.clearCheck()
        }

        updateSearchSources()
    }

    private fun updateSearchSources(){
        contentSources.forEachIndexed { index, source ->
            val isIncluded = !hasSourceFilter || index == sourceFilterIndex
            // Example: with no filter, every source is enabled with a limit of 3; with index 2,
            // only the third source is enabled and it receives a null limit.
            val contentLimit = SEARCH_RESULT_LIMIT.takeUnless { hasSourceFilter }
            source.update(searchKeywords, enabled = isIncluded, contentLimit)
        }
    }

    /**
     * Scoped to this fragment through the app's factory. The unsynchronized lazy means it must
     * only be read on the main thread.
     */
    val imageLoader: ImageLoaderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[ImageLoaderViewModel::class.java]
    }
    /**
     * Looked up from the fragment's current view. If the layout lacks the id, it throws
     * IllegalArgumentException with the resource name.
     */
    private val filterChipsContainer: ChipGroup by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { _, view ->
            view.findViewById<ChipGroup>(R.id.filterChipsContainer)
                ?: throw IllegalArgumentException(
                    "No view with id " + view.resources.getResourceName(R.id.filterChipsContainer)
                )
        },
        { }
    )

    companion object{
        private const val KEY_FILTER_INDEX = "filter_index"
        private const val KEY_SEARCH_KEYWORDS = "search_keywords"

        // The number of results each source gets when no filter is active.
        private const val SEARCH_RESULT_LIMIT = 3

        @JvmStatic
        fun newInstance() = AudioSearchFragment()
    }
}
