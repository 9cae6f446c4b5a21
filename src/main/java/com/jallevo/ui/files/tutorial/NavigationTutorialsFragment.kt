package com.jallevo.ui.files.tutorial

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.getViewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.initialloading.awaitIsActive
import com.jallevo.ui.ScreenFlagsViewModel
import com.jallevo.ui.all
import com.jallevo.ui.awaitAll
import com.jallevo.ui.monitor
import com.jallevo.utils.FragmentUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class NavigationTutorialsFragment(
    val tutorialFlags: Set<String>
) : Fragment() {

    /**
     * Merges the first flag with any extras into one set, so a duplicate collapses: ("a", "a")
     * gives a one-element set.
     */
    constructor(
        tutorialFlag: String,
        vararg flags: String
    ) : this(buildSet {
        add(tutorialFlag)
        addAll(flags)
    })

    val screenFlags: ScreenFlagsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment, unlike the loading model below.
        ViewModelProvider(this, getViewModelFactory())[ScreenFlagsViewModel::class.java]
    }

    // Shared with the hosting activity.
    private val initialLoadingViewModel: InitialLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[InitialLoadingViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the lazy here, while onCreate can call requireActivity(), so the coroutine
        // below only captures the resolved instance.
        val initialLoadingViewModel = initialLoadingViewModel
        // When all() holds for every tutorial flag, nothing is shown and the fragment removes
        // itself at once.
        if (!screenFlags.all(tutorialFlags)) {
            lifecycleScope.launch {
                // Removal waits for awaitAll to return; both coroutines run in lifecycleScope and
                // stop when the fragment is destroyed.
                screenFlags.awaitAll(tutorialFlags)
                FragmentUtils.removeSelf(this@NavigationTutorialsFragment)
            }
            lifecycleScope.launch {
                initialLoadingViewModel.awaitIsActive(FileNavigationTutorialsStep)
                // Suspends until every per-flag collector finishes, one child coroutine per flag.
                coroutineScope {
                    tutorialFlags.forEach {
                        launch {
                            screenFlags.monitor(it)
                                .collectLatest { seen ->
                                    if (!seen) {
                                        // collectLatest cancels a still-running display call when
                                        // the same flag emits a newer value.
                                        onDisplayTutorial(it)
                                    }
                                }
                        }
                    }
                }
            }
        } else {
            FragmentUtils.removeSelf(this)
        }
    }

    /**
     * Runs inside a coroutine and may suspend; it can be cancelled partway by a newer emission for
     * its flag.
     */
    abstract suspend fun onDisplayTutorial(tutorialFlag: String)

}
