/*
 * Holds a coach, its certifications, an id and three brand lists for screens that share one
 * instance; nothing here loads data, so callers must fill each field.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.models.Certification
import com.velvobex.tennislocker.models.ClothingBrand
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.RacquetBrand
import com.velvobex.tennislocker.models.ShoeBrand
import javax.inject.Inject

class CoachShareViewModel @Inject constructor() : BaseViewModel() {

    val coach = MutableLiveData<Coach>()
    val certifications = MutableLiveData<List<Certification>>()
    val coachId = MutableLiveData<Long>()

    /**
     * Starts as false rather than null, so an observer added before any update sees false first.
     */
    val updateCoachSuccess = MutableLiveData<Boolean>().apply { value = false }

    var listShoeBrand: List<ShoeBrand>? = null
    var listRacquetBrand: List<RacquetBrand>? = null
    var listClothingBrand: List<ClothingBrand>? = null

    fun setCoach(coach: Coach) {
        this.coach.value = coach
    }
}
