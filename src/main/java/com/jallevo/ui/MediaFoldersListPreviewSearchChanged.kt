/*
 * Search-term callback that ignores every term it receives.
 */
package com.jallevo.ui

private object MediaFoldersListPreviewSearchChanged : (String) -> Unit {

    override fun invoke(term: String) {}
}
