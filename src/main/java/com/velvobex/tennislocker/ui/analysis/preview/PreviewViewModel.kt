/*
 * Declares a view model that is built by injection with a video item mapper and a resource
 * provider, extends BaseViewModel2 and adds no members of its own.
 */
package com.velvobex.tennislocker.ui.analysis.preview

import com.velvobex.tennislocker.base.BaseViewModel2
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.ui.analysis.model.VideoItemMapper

import javax.inject.Inject

class PreviewViewModel @Inject constructor(
    private val videoItemMapper: VideoItemMapper,
    private val resources: ResourceModule.ResourceProvider
) : BaseViewModel2() {

}
