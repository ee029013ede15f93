/*
 * Turns the content URI into a Vimeo video lookup and repeats the lookup whenever contentUri
 * changes.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.velvobex.coachapp.lib.extension.vimeoId
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.data.repositories.LookupRepo
import com.vimeo.networking.model.Video

import javax.inject.Inject

class VimeoPlayerViewModel @Inject constructor(private val lookupRepo: LookupRepo) :
    BaseViewModel() {
    val contentUri = MutableLiveData<String>()

    /**
     * Each call builds a new switchMap, so callers should keep one result; when no Vimeo id can be
     * taken from the URI, an empty string is passed to the lookup instead.
     */
    fun getContent(): LiveData<Resource<Video>> {
        return Transformations.switchMap(contentUri) { uri ->
            lookupRepo.loadVimeoVideo(uri.vimeoId().orEmpty())
        }
    }

}
