package com.jallevo.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects this flow into a [GroupLazyPagingItems] whose groups [groupResolver] resolves, for as
 * long as the caller stays in composition. Keyed only on the receiver flow, so a new
 * groupResolver alone does not create a new instance. With the default [context], collection
 * runs in the effects' own coroutines.
 */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsGroupLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
    groupResolver: suspend GroupLazyPagingItems.GroupResolverScope.(PagingDataEvent<T>) -> Unit,
): GroupLazyPagingItems<T> {
    val lazyPagingItems = remember(this) {
        GroupLazyPagingItems(flow = this, groupResolver = groupResolver)
    }
    LaunchedEffect(lazyPagingItems) {
        if (context == EmptyCoroutineContext) {
            lazyPagingItems.collectPagingData()
        } else {
            withContext(context) { lazyPagingItems.collectPagingData() }
        }
    }
    LaunchedEffect(lazyPagingItems) {
        if (context == EmptyCoroutineContext) {
            lazyPagingItems.collectLoadState()
        } else {
            withContext(context) { lazyPagingItems.collectLoadState() }
        }
    }
    return lazyPagingItems
}

