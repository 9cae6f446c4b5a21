package com.jallevo.ui.links.details

import com.jallevo.links.model.SharedLink

/**
 * The loaded link of [SharedLinkViewModel] under the property name that the link screens of this
 * package read (the view model declares it as getTargetSharedLink(), which Java and the file
 * screens call): null while loading, after an error, or before any id is set.
 */
val SharedLinkViewModel.targetSharedLink: SharedLink?
    get() = getTargetSharedLink()
