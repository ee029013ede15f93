package com.velvobex.androidchat.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * Class that holds paged data + support for refresh and network state.
 */
data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
