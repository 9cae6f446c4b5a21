package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.SortOptions

// Extension form of FilesOrderByKt.primaryOrderBy (Java), for Kotlin callers: the first ordering
// other than FOLDERS_FIRST.
fun SortOptions<FilesOrderBy>.primaryOrderBy(): FilesOrderBy = FilesOrderByKt.primaryOrderBy(this)
