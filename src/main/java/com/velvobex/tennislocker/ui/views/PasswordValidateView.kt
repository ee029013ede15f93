/*
 * Shows a checklist of four password rules and checks a password against them. isValidPassword
 * evaluates each rule, ticks the matching checkbox and returns whether all rules pass.
 */
package com.velvobex.tennislocker.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.velvobex.coachapp.lib.extension.isAtLeastCharacterCount
import com.velvobex.coachapp.lib.extension.isContaiLowercase
import com.velvobex.coachapp.lib.extension.isContaiNumberAndSpecialCharacter
import com.velvobex.coachapp.lib.extension.isContainUppercase
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R

class PasswordValidateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    var view: View? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_validate_password, this, true)
    }

    /**
     * Returns true only when all four rules pass, yet every rule is still evaluated and its box
     * set after an earlier failure. A null password makes each safe call yield null, counted as
     * false, so all boxes are cleared and the result is false.
     */
    fun isValidPassword(password: String?): Boolean {
        var result = true
        val long = password?.isAtLeastCharacterCount(Constants.PASSWORD_LEAST_CHARACTERS)
        result = result && (long ?: false)
        val uppercase = password?.isContainUppercase()
        result = result && (uppercase ?: false)
        val lowercase = password?.isContaiLowercase()
        result = result && (lowercase ?: false)
        val numberAndSpecialchar = password?.isContaiNumberAndSpecialCharacter()
        result = result && (numberAndSpecialchar ?: false)
        // The boxes are looked up on each call from the layout inflated in init.
        findViewById<AppCompatCheckBox>(R.id.cb_long).isChecked = long ?: false
        findViewById<AppCompatCheckBox>(R.id.cb_uppercase).isChecked = uppercase ?: false
        findViewById<AppCompatCheckBox>(R.id.cb_lowercase).isChecked = lowercase ?: false
        findViewById<AppCompatCheckBox>(R.id.cb_numer_special_character).isChecked =
            numberAndSpecialchar ?: false
        return result
    }
}
