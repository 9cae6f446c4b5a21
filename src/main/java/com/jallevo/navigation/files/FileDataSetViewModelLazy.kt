package com.jallevo.navigation.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.u
import com.jallevo.graph.getViewModelFactory
import unnamed.tb7

internal class FileDataSetViewModelLazy(private val factoryFragment: Fragment, private val fragment: NavigationControllerFragment): () -> FileDataSetViewModel {
    override fun invoke(): FileDataSetViewModel {
        // Owner is the parent fragment if there is one, otherwise the activity; requireActivity
        // throws when detached.
        val owner: tb7 = fragment.parentFragment ?: fragment.requireActivity()
        return u(owner, factoryFragment.getViewModelFactory()).a(FileDataSetViewModel::class.java)
    }
}
