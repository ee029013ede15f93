/*
 * Carries one boolean navigation argument, isEdit, writing it into a Bundle and reading it back,
 * with false when the key is absent.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateFacilityEventFragmentArgs(
    val isEdit: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle checks, or the flag would always read back as
        // false.
        result.putBoolean("isEdit", this.isEdit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateFacilityEventFragmentArgs {
            bundle.classLoader = CreateFacilityEventFragmentArgs::class.java.classLoader
            return CreateFacilityEventFragmentArgs(
        
        isEdit = if (bundle.containsKey("isEdit")) bundle.getBoolean("isEdit") else false
)
}
    }
}
