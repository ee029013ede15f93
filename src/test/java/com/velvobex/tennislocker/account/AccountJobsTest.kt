/*
 * Drives login, forgot password, the tour and settings through the whole app, starting from
 * launch() or from a session opened by startLoggedIn(). Each step is checked by navigation
 * destination, the latest toast, stored preferences or what the server returns through api(). Each
 * test starts its own activity and uses the gestures from AccountJobTest. The two parent tests
 * share parentOnEmmasLocker(), which gets past the child selection so that the drawer and the
 * toolbar's child switcher can be reached.
 */
package com.velvobex.tennislocker.account

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.velvobex.tennislocker.NavigationMenu
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Login, forgot password, the tour, and a logged-in user's settings from the app's start.
 */
class AccountJobsTest : AccountJobTest() {

    @Test
    fun loginShowsItsWalkthroughAndTheMessagesOfAnEmptyFieldAndAWrongPassword() {
        val activity = launch().get()
        // The pre-login pager holds 14 walkthrough pages; bt_login_pre then opens the login form.
        assertEquals(14, activity.findViewById<ViewPager>(R.id.vp_pre_login).adapter!!.count)
        click(activity, R.id.bt_login_pre)

        // Both fields are empty here, so the email layout must show the required-field error.
        click(activity, R.id.bt_login)
        assertEquals(activity.getString(R.string.error_required_field),
            activity.findViewById<TextInputLayout>(R.id.ly_email).error.toString())
        // the message reads on the blue background
        assertReadable(activity.findViewById(R.id.ly_email))
        saveScreen(activity, "login_error.png")

        activity.findViewById<EditText>(R.id.et_email).setText("player@example.com")
        activity.findViewById<EditText>(R.id.et_password).setText("wrong-password")
        // With a wrong password, the app shows the invalid-credentials toast and stays on
        // fragment_login.
        click(activity, R.id.bt_login)
        assertEquals(activity.getString(R.string.error_invalid_credentials), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragment_login, destination(activity))
    }

    @Test
    fun theKeyboardsLoginKeyLogsInToMyLocker() {
        val activity = launch().get()
        tap(activity.findViewById(R.id.bt_login_pre))
        activity.findViewById<EditText>(R.id.et_email).setText("player@example.com")
        val password = activity.findViewById<EditText>(R.id.et_password)
        password.setText("password123")
        // The label check matters for the next step, which sends the action id that was set
        // together with this label.
        assertEquals(activity.getString(R.string.login), password.imeActionLabel.toString())

        // The keyboard's login key sends the action id set with its label, with no key event.
        password.onEditorAction(password.imeActionId)
        idle()

        assertEquals(R.id.playerWorldFragment, destination(activity))
    }

    @Test
    fun forgotPasswordSendsTheResetRequestForTheTypedEmail() {
        val activity = launch().get() as FragmentActivity
        tap(activity.findViewById(R.id.bt_login_pre))
        activity.findViewById<EditText>(R.id.et_email).setText("player@example.com")
        tap(activity.findViewById(R.id.tv_forgot_password))
        assertEquals(R.id.forgotPasswordFragment, destination(activity))
        // Read from the shown fragment's own view, because the login form and this form both use
        // R.id.et_email; the typed email must be carried over.
        assertEquals("player@example.com", shownFragment(activity).requireView().findViewById<EditText>(R.id.et_email).text.toString())
        saveScreen(activity, "forgot_password.png")
        assertReadable(shownFragment(activity).requireView())

        // Submitting shows the check-your-email toast and returns to login.
        tap(activity.findViewById(R.id.bt_submit))

        assertEquals(activity.getString(R.string.success_check_your_email), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragment_login, destination(activity))
    }

    @Test
    fun tourPagesThroughToGotIt() {
        val activity = startLoggedIn()
        // Opened directly through the graph with an empty oldPass argument.
        navigate(activity, R.id.tourFragment, bundleOf("oldPass" to ""))
        val pager = activity.findViewById<ViewPager>(R.id.tour_pager)
        assertEquals(15, pager.adapter!!.count)

        // 15 pages need 14 next taps to reach the last index, 14, where action_gotit shows and
        // action_next does not.
        repeat(14) {
            activity.findViewById<View>(R.id.action_next).performClick()
            idle(2)
        }

        assertEquals(14, pager.currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.action_gotit).visibility)
        assertTrue(activity.findViewById<View>(R.id.action_next).visibility != View.VISIBLE)
    }

    @Test
    fun settingsShowTheVersionKeepWifiOnlyAndChangeTheAvatar() {
        val activity = startLoggedIn()
        tapMenu(activity, NavigationMenu.SETTING)
        assertEquals("2.5.5", activity.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals("Sam Rivera", activity.findViewById<TextView>(R.id.tv_player_name).text.toString())

        val wifiOnly = activity.findViewById<SwitchCompat>(R.id.switchUploadVideo)
        // The stored preference must be the opposite of the state before the click, so the test
        // holds whichever way the switch starts.
        val before = wifiOnly.isChecked
        wifiOnly.performClick()
        idle()
        assertEquals(!before, AppPrefs(context).isUploadWifiOnly())

        click(activity, R.id.imv_avatar)
        pickPhoto(activity)
        // The upload is checked on the server: record players/101 must now have a non-empty
        // pictureUrl.
        assertTrue(api("player@example.com", "password123", "players/101").optString("pictureUrl").isNotEmpty())
    }

    @Test
    fun settingsSayAnAvatarThatCannotBeDecodedWasNotUpdated() {
        val activity = startLoggedIn()
        tapMenu(activity, NavigationMenu.SETTING)
        click(activity, R.id.imv_avatar)
        // the picked file holds no picture the device can decode
        pickPhoto(activity, "not a picture".toByteArray())
        // The undecodable file yields the error toast, and the progress view must be hidden again
        // afterwards.
        assertEquals(activity.getString(R.string.error_updating_photo), ShadowToast.getTextOfLatestToast())
        saveScreen(activity, "settings_avatar_not_updated.png")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
    }

    @Test
    fun changePasswordFromSettingsTakesTheOldAndTheNewPassword() {
        val activity = startLoggedIn()
        tapMenu(activity, NavigationMenu.SETTING)
        click(activity, R.id.bt_change_password)
        assertEquals(R.id.changePasswordFragment, destination(activity))

        // The old password and the new one typed twice, equal in both fields.
        activity.findViewById<EditText>(R.id.et_old_password).setText("password123")
        activity.findViewById<EditText>(R.id.et_new_password).setText("Baseline9!")
        activity.findViewById<EditText>(R.id.et_confirm_new_password).setText("Baseline9!")
        click(activity, R.id.bt_submit)

        assertEquals(R.id.profileSettingsFragment, destination(activity))
        assertEquals(activity.getString(R.string.success_changing_password), ShadowToast.getTextOfLatestToast())
        // api() logs in with the new password, so reading the account with it shows that the
        // server took the change.
        assertEquals("Sam", api("player@example.com", "Baseline9!", "Accounts/loggedInUser").optString("firstName"))
    }

    @Test
    fun parentResendsTheInviteToAChildFromSettings() {
        val activity = parentOnEmmasLocker()
        dismissCoachMarks(activity)
        tapMenu(activity, NavigationMenu.SETTING)
        // btn_send_invite opens the resend-invite list, which holds both children of this parent.
        tap(activity.findViewById(R.id.btn_send_invite))
        assertEquals(R.id.resendInviteChildFragment, destination(activity))
        val children = activity.findViewById<RecyclerView>(R.id.rv_children)
        assertEquals(2, children.adapter!!.itemCount)
        saveScreen(activity, "send_invite.png")
        assertReadable(shownFragment(activity).requireView())

        // Selects the first child's row; resend then must show the invite-sent toast.
        tap(children.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(activity.findViewById(R.id.btn_resend_invite))

        assertEquals(activity.getString(R.string.success_invite_sent), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun parentSwitchesChildFromTheToolbar() {
        val activity = parentOnEmmasLocker()

        // Opens the child switcher, a dialog fragment tagged SelectChildPlayerDialogFragment whose
        // list holds the two children.
        click(activity, R.id.layout_multilplayer)
        val dialog = activity.supportFragmentManager.findFragmentByTag("SelectChildPlayerDialogFragment")!!
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list_child_player_dialog)
        assertEquals(2, list.adapter!!.itemCount)
        // Row 1 is the second child; the app stays on My Locker and the toolbar then names that
        // child.
        tapRow(list, 1)

        assertEquals(R.id.playerWorldFragment, destination(activity))
        assertTrue(activity.findViewById<TextView>(R.id.tv_toolbar_text_left).text.contains("Leo"))
    }

    @Test
    fun logoutFromTheDrawerClearsTheSessionAndReturnsToLogin() {
        val activity = startLoggedIn()
        tapMenu(activity, NavigationMenu.LOG_OUT)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(R.id.fragment_login, destination(activity))
        // Opened again, the app starts logged out.
        assertEquals(R.id.fragment_login, destination(launch().get()))
    }

    /**
     * Ends on My Locker for the parent's first child, checked by destination and toolbar text, so
     * callers start from a known child.
     */
    private fun parentOnEmmasLocker(): FragmentActivity {
        // Logged in and opened again before choosing: the splash goes back to the child selection.
        val activity = startLoggedIn("parent@example.com")
        assertEquals(R.id.selectChildPlayerFragment, destination(activity))
        tapRow(activity.findViewById(R.id.list_child_player), 0)
        assertEquals(R.id.playerWorldFragment, destination(activity))
        assertTrue(activity.findViewById<TextView>(R.id.tv_toolbar_text_left).text.contains("Emma"))
        return activity
    }
}
