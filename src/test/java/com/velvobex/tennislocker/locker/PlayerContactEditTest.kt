package com.velvobex.tennislocker.locker

import android.view.View
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.dialogs.PlayerEmailEditDialog
import com.velvobex.tennislocker.ui.dialogs.ProfileEditMenuBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * The profile's e-mail edit (Profile tab, edit menu, E-mail): an error answer keeps the dialog
 * open with the form unlocked for another try.
 */
class PlayerContactEditTest : MyLockerAppTest() {

    @Test
    fun anErrorAnswerKeepsTheFormOpenForAnotherTry() {
        val activity = startLoggedIn()
        val profile = openTab(activity, "Profile")
        tapMenu(activity, R.id.action_edit_player)
        (profile.childFragmentManager.fragments.single { it is ProfileEditMenuBottomSheetDialog } as ProfileEditMenuBottomSheetDialog)
            .btEmail.performClick()
        idle()
        val dialog = profile.childFragmentManager.fragments.single { it is PlayerEmailEditDialog } as PlayerEmailEditDialog

        // the API can't be reached: the update fails
        server.stop()
        dialog.etEmail.setText("new@example.com")
        dialog.btSave.performClick()
        idle()

        assertEquals(context.getString(R.string.error_retry_later), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded && dialog.dialog!!.isShowing)
        assertTrue(dialog.btSave.isEnabled && dialog.etEmail.isEnabled && dialog.btCancel.isEnabled)
        assertEquals(View.GONE, dialog.progress.visibility)
    }
}
