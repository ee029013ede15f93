/*
 * Follows new accounts through their first run from a fresh launch after logIn(), so each test
 * first checks which screen the splash restores for a user who stopped partway, then goes on tap
 * by tap and checks each destination. Server results are read with api() once a flow ends. Visual
 * checks use saveScreen and assertReadable on the shown screen, a dialog or a popup window. Two
 * tests fix a 360x640 dp xxhdpi screen so that pictures and pixel checks are taken at one size.
 * The last test reaches step 1 from the profile tab instead, as an edit.
 */
package com.velvobex.tennislocker.account

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.Brand
import com.velvobex.tennislocker.ui.activities.ShowDocumentActivity
import com.velvobex.tennislocker.ui.fragments.PlayerProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The first run of new users from the app's start: the splash's routes for a stored user who
 * stopped half-way, terms, first welcome, the forced password change, the parent's first steps and
 * the player's onboarding.
 */
class FirstRunJobsTest : AccountJobTest() {

    @Test
    fun newPlayerAcceptsTermsIsWelcomedChangesPasswordAndStartsOnboarding() {
        logIn("new.player@example.com", "password123")
        // The app is opened again before answering: the splash goes back to the terms.
        val activity = launch().get() as FragmentActivity
        assertEquals(R.id.termsAndConditionsFragment, destination(activity))

        tapLink(activity, R.id.tv_i_have_read_terms)
        // nextStartedActivity takes the intent the link started; its extra must name the string
        // resource of the over-13 terms.
        val document = shadowOf(activity).nextStartedActivity
        assertEquals(ShowDocumentActivity::class.java.name, document.component?.className)
        assertEquals(R.string.over_13_terms_and_conditions, document.getIntExtra(Constants.EXTRA_DOCUMENT, 0))
        // Both boxes are ticked; accepting then opens a dialog whose btn_confirm is clicked
        // directly.
        activity.findViewById<CheckBox>(R.id.check_accept_terms).isChecked = true
        activity.findViewById<CheckBox>(R.id.check_accept_privacy).isChecked = true
        click(activity, R.id.bt_i_accept)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        idle()

        assertEquals(R.id.firstWelcomeFragment, destination(activity))
        // The greeting is the welcome_user format filled with the first name Maya.
        assertEquals(activity.getString(R.string.welcome_user, "Maya"), activity.findViewById<TextView>(R.id.tv_welcome_user).text.toString())
        val saved = api("new.player@example.com", "password123", "players/131")
        // Both agreements must be stored on the server record players/131.
        assertTrue(saved.optBoolean("termsAndConditions") && saved.optBoolean("privacyPolicy"))
        click(activity, R.id.bt_start)
        assertEquals(R.id.changePasswordFragmentFromTerms, destination(activity))
        // With ?. a dialog over the password screen is closed only if one is showing.
        ShadowDialog.getLatestDialog()?.dismiss()
        activity.findViewById<EditText>(R.id.et_new_password).setText("Baseline9!")
        activity.findViewById<EditText>(R.id.et_confirm_new_password).setText("Baseline9!")
        // No old password is typed on this form, only the new one twice; the server must then
        // report passwordChanged.
        click(activity, R.id.bt_submit)

        assertEquals(R.id.changePassSuccessFragment, destination(activity))
        assertEquals(true, api("new.player@example.com", "Baseline9!", "Accounts/loggedInUser").optBoolean("passwordChanged"))
        // A tap on layout_root of the success screen moves on to onboarding.
        click(activity, R.id.layout_root)
        assertEquals(R.id.onboardingStep1Fragment, destination(activity))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun newParentChangesPasswordAddsPhotoConsentsGrantsAccessAndInvitesTheChild() {
        logIn("new.parent@example.com", "password123")
        // Opened again before changing it: the splash goes back to the forced password change.
        val activity = launch().get() as FragmentActivity
        assertEquals(R.id.changePasswordFragmentFromTerms, destination(activity))
        // The latest dialog is captured through its own window's decor view, because it is not in
        // the activity's view tree.
        val welcome = ShadowDialog.getLatestDialog().window!!.decorView
        saveScreen(activity, "welcome_dialog.png", welcome)
        assertReadable(welcome)
        ShadowDialog.getLatestDialog().dismiss()
        activity.findViewById<EditText>(R.id.et_new_password).setText("Baseline9!")
        activity.findViewById<EditText>(R.id.et_confirm_new_password).setText("Baseline9!")
        click(activity, R.id.bt_submit)
        // Submitting, then tapping the success screen, leads a parent to the profile picture step.
        click(activity, R.id.layout_root)
        assertEquals(R.id.parentPictureProfileFragment, destination(activity))

        click(activity, R.id.bt_next)
        pickPhoto(activity)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(api("new.parent@example.com", "Baseline9!", "parents/231").optString("pictureUrl").isNotEmpty())

        // One child, under 13: chosen without a tap, then consent and access are asked.
        assertEquals(R.id.consentFragment, destination(activity))
        click(activity, R.id.bt_i_consent)
        assertEquals(R.id.grantAccessFragment, destination(activity))
        click(activity, R.id.bt_yes)
        assertEquals(R.id.inviteFragment, destination(activity))
        saveScreen(activity, "invite.png")
        assertReadable(shownFragment(activity).requireView())
        // Readability is checked again once the field holds text.
        shownFragment(activity).requireView().findViewById<EditText>(R.id.et_email).setText("lily.grant@example.com")
        assertReadable(shownFragment(activity).requireView())
        click(activity, R.id.btn_next)
        assertEquals(R.id.onboardingFinalStepFragment, destination(activity))
        click(activity, R.id.bt_start)
        assertEquals(R.id.playerWorldFragment, destination(activity))

        val child = api("new.parent@example.com", "Baseline9!", "players/133")
        // The child's record players/133 must show both the consent and the access given above.
        assertEquals(true, child.optBoolean("parentConsent"))
        assertEquals(true, child.optBoolean("accessGrantedByParent"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun playerWithAnIncompleteProfileSavesOnboardingStepsOneToFive() {
        logIn("onboarding.player@example.com", "password123")
        // Opened again: the splash goes back to the first step.
        val activity = launch().get() as FragmentActivity
        assertEquals(R.id.onboardingStep1Fragment, destination(activity))

        saveScreen(activity, "onboarding_step1.png")
        assertReadable(shownFragment(activity).requireView())
        activity.findViewById<EditText>(R.id.edt_height_ft).setText("5")
        activity.findViewById<EditText>(R.id.edt_height_in).setText("8")
        activity.findViewById<EditText>(R.id.edt_weight).setText("140")
        tap(activity.findViewById(R.id.bt_next))
        assertEquals(R.id.onboardingStep2Fragment, destination(activity))
        tap(activity.findViewById(R.id.bt_hand_left))
        tap(activity.findViewById(R.id.bt_back_hand_one))
        // the chosen button of each pair is filled, the other is not
        fun fill(id: Int) = activity.findViewById<View>(id).let { v ->
            Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }.getPixel(2, v.height / 2) }
        // fill() draws a button into a bitmap of its size and reads the pixel 2 px from the left
        // at mid-height. Left hand and the one-handed backhand were chosen, so the two pairs must
        // show the same two colours in the same order.
        assertNotEquals(fill(R.id.bt_hand_left), fill(R.id.bt_hand_right))
        assertEquals(listOf(fill(R.id.bt_hand_left), fill(R.id.bt_hand_right)), listOf(fill(R.id.bt_back_hand_one), fill(R.id.bt_back_hand_two)))
        saveScreen(activity, "onboarding_step2.png")
        assertReadable(shownFragment(activity).requireView())
        // the game style's drop-down list reads, and the style picked from it is saved
        tap(activity.findViewById(R.id.sp_game_style))
        // The drop-down opens in its own window, the last view the shadow window manager holds.
        val dropDown = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.last()
        saveScreen(activity, "onboarding_step2_styles.png", dropDown)
        assertReadable(dropDown)
        // Descends through first children from the popup root to the first ListView.
        val styles = generateSequence(dropDown) { (it as ViewGroup).getChildAt(0) }.first { it is ListView } as ListView
        // Picks the second style with its row view, position 1 and id, as a user tap would; its
        // Brand id is kept to compare with the server.
        styles.performItemClick(styles.getChildAt(1), 1, styles.getItemIdAtPosition(1))
        idle()
        val style = (styles.getItemAtPosition(1) as Brand).id
        tap(activity.findViewById(R.id.bt_next))
        assertEquals(R.id.onboardingStep3Fragment, destination(activity))
        saveScreen(activity, "onboarding_step3.png")
        assertReadable(shownFragment(activity).requireView())
        tap(activity.findViewById(R.id.bt_next))
        assertEquals(R.id.onboardingStep4Fragment, destination(activity))
        saveScreen(activity, "onboarding_step4.png")
        assertReadable(shownFragment(activity).requireView())
        tap(activity.findViewById(R.id.bt_next))
        assertEquals(R.id.onboardingStep5Fragment, destination(activity))
        click(activity, R.id.bt_next)
        // Step 5's photo pick leads straight to the final step.
        pickPhoto(activity)
        assertEquals(R.id.onboardingFinalStepFragment, destination(activity))
        click(activity, R.id.bt_start)
        assertEquals(R.id.playerWorldFragment, destination(activity))

        val saved = api("onboarding.player@example.com", "password123", "players/132")
        // The left hand is stored as L, the chosen style as gameStyleId, and each of the four
        // steps has its saved flag set.
        assertEquals("L", saved.optString("dominantHand"))
        assertEquals(style, saved.optLong("gameStyleId"))
        assertTrue(saved.optBoolean("biosSaved") && saved.optBoolean("myGameSaved")
                && saved.optBoolean("bagCheckSaved") && saved.optBoolean("hydrationSaved"))
        assertTrue(saved.optString("pictureUrl").isNotEmpty())
    }

    @Test
    fun profileTabReopensAnOnboardingStepToEditAndSavesIt() {
        val activity = startLoggedIn()
        // Tab 1 shows the player profile, found among the shown fragment's child fragments.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        idle()
        val profile = shownFragment(activity).childFragmentManager.fragments.first { it is PlayerProfileFragment }
        // The edit action is sent by calling onOptionsItemSelected with a RoboMenuItem; pending
        // transactions are run so the fragment tagged profile-edit exists.
        profile.onOptionsItemSelected(RoboMenuItem(R.id.action_edit_player))
        profile.childFragmentManager.executePendingTransactions()
        profile.childFragmentManager.findFragmentByTag("profile-edit")!!.requireView().findViewById<View>(R.id.bt_bios).performClick()
        idle()

        assertEquals(R.id.onboardingStep1Fragment, destination(activity))
        // In edit mode step 1's button reads Save, and saving returns to My Locker instead of step
        // 2.
        assertEquals(activity.getString(R.string.save), activity.findViewById<TextView>(R.id.bt_next).text.toString())
        activity.findViewById<EditText>(R.id.edt_weight).setText("160")
        click(activity, R.id.bt_next)

        assertEquals(R.id.playerWorldFragment, destination(activity))
        val weight = api("player@example.com", "password123", "players/101").optString("weight")
        // Typed as 160 but read back in kilograms: the stored value times 2.20462 must be within
        // 0.5 of 160, e.g. 72.57 gives 159.99.
        assertEquals(160.0, weight.toDouble() * 2.20462, 0.5)
    }
}
