/*
 * Describes a fitness test definition read from JSON and passed between Android components as a
 * Parcelable. It also serves spinners and the fitness test type adapter through the interfaces it
 * implements, which supply its name and an icon.
 */
package com.velvobex.tennislocker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem
import com.velvobex.tennislocker.ui.adapters.FitnessTestTypeAdapter
import com.velvobex.tennislocker.util.Util
import kotlinx.parcelize.Parcelize

@Parcelize
data class FitnessTestType(
        @SerializedName("fitnessTestId") val id: Long,
        @SerializedName("fitnessTestName") val name: String,
        @SerializedName("fitnessTestDescription") val description: String,
        @SerializedName("fitnessTestTypeId") val typeId: Long,
        @SerializedName("communityTest") val isCommunityTest: Boolean = false,
        @SerializedName("fitnessTestTypeName") val typeName: String,
        @SerializedName("isCustom") val isCustom: Boolean = false,
        @SerializedName("fitnessTestValueTypeId") val fitnessTestValueTypeId: Long? = FitnessUnit.TIMED.value,
        @SerializedName("fitnessTestValueTypeName") val fitnessTestValueTypeName: String?,
        @SerializedName("facilityId") val facilityId: Long?,
        @SerializedName("isMinimumBest") val isMinimumBest: Boolean = false) :
        Parcelable,
        TennisLockerSpinnerItem, FitnessTestTypeAdapter.FitnessTestModel {

    /**
     * Only a typeId of exactly 2 marks a group test.
     */
    val isGroupTest get() = typeId == 2L

    /**
     * Maps the raw value type id to a FitnessUnit, and falls back to TIMED for null or unknown
     * ids; for example, 2 gives REPS and 7 gives TIMED.
     */
    val fitnessUnitType
        get() = when (fitnessTestValueTypeId) {
            null -> FitnessUnit.TIMED
            FitnessUnit.TIMED.value -> FitnessUnit.TIMED
            FitnessUnit.REPS.value -> FitnessUnit.REPS
            else -> FitnessUnit.TIMED
        }

    /**
     * Supplies no string resource; the display text comes from stringName instead.
     */
    override fun stringResource(): Int {
        return 0
    }

    override fun stringName(): String {
        return this.name
    }

    /**
     * Custom tests always use the custom icon, and other tests get an icon looked up by their id.
     */
    override fun drawableResource() = when (isCustom) {
        true -> R.drawable.icon_custom_fitness_custom
        else -> Util.Misc.getIconForFitnessTest(id)
    }
}
