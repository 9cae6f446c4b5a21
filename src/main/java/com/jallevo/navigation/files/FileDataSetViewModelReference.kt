/*
 * Property reference for NavigationControllerFragment.fileDataSetViewModel. Its get reads the
 * property from the bound receiver after casting it to that fragment type.
 */
package com.jallevo.navigation.files

import kotlin.jvm.internal.PropertyReference0

private class FileDataSetViewModelReference(instance: Any?): PropertyReference0(instance, NavigationControllerFragment::class.java, "fileDataSetViewModel", "getFileDataSetViewModel()Lcom/jallevo/navigation/files/FileDataSetViewModel;", 0) {
    override fun get(): Any? = (receiver as NavigationControllerFragment).fileDataSetViewModel
}
