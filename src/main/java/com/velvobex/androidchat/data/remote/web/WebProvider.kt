package com.velvobex.androidchat.data.remote.web

/**
 * Both callbacks are optional; passing null just drops that outcome.
 */
interface WebProvider {

    /**
     * Fetches the readable content size of the resource at the given url.
     */
    fun fetchUrl(url: String?, onSuccess: ((size: String) -> Unit)? = null, onError: (() -> Unit)? = null)

    /**
     * Fetches the title, description and preview image url of the web page at the given url.
     */
    fun fetchWeb(url: String?, onSuccess: ((title: String?, description: String?, url: String) -> Unit)? = null, onError: (() -> Unit)? = null)
}
