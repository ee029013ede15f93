package com.velvobex.tennislocker.account

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatCheckBox
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.views.PasswordValidateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The password checklist of the change-password screen: each box follows its own rule, the result all four. */
@RunWith(RobolectricTestRunner::class)
class PasswordValidateViewTest {

    private val view = PasswordValidateView(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
    )

    private fun ticks() = listOf(R.id.cb_long, R.id.cb_uppercase, R.id.cb_lowercase, R.id.cb_numer_special_character)
        .map { view.findViewById<AppCompatCheckBox>(it).isChecked }

    @Test
    fun eachRuleTicksItsOwnBoxAndAllFourMakeAValidPassword() {
        assertTrue(view.isValidPassword("Abcdefg1!"))
        assertEquals(listOf(true, true, true, true), ticks())

        // long enough, upper and lower case, but no special character
        assertFalse(view.isValidPassword("Abcdefg12"))
        assertEquals(listOf(true, true, true, false), ticks())

        // too short and no upper case
        assertFalse(view.isValidPassword("abc1!"))
        assertEquals(listOf(false, false, true, true), ticks())
    }

    @Test
    fun noPasswordFailsAndClearsEveryBox() {
        view.isValidPassword("Abcdefg1!")
        assertFalse(view.isValidPassword(null))
        assertEquals(listOf(false, false, false, false), ticks())
    }
}
