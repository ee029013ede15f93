/*
 * Shows SharedFilesFilterDialog in a themed AppCompatActivity and captures everything it reports
 * through onFilterAppliedListener in a list. Two factory forms are exercised: newInstance with a
 * FileScope fills sp_file_scope with scopes, and newInstance with a FileOwner fills the same
 * spinner with owners. Each test reads the spinners' adapter items and initial selection, changes
 * a selection, presses bt_apply_filter, and checks the AppliedFilter that came back. That filter
 * must carry the type and only the kind of second value the dialog was opened with.
 */
package com.velvobex.tennislocker.files

import android.os.Looper
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileOwner
import com.velvobex.tennislocker.models.FileScope
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.ui.dialogs.filters.SharedFilesFilterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Files tab's filter: a file type plus either the scope (a player's files) or the owner (the
 * files tab of a coach or parent), handed back to the tab when applied.
 */
@RunWith(RobolectricTestRunner::class)
class SharedFilesFilterDialogTest {

    private fun show(dialog: SharedFilesFilterDialog): MutableList<SharedFilesFilterDialog.AppliedFilter> {
        val applied = mutableListOf<SharedFilesFilterDialog.AppliedFilter>()
        // The listener is set before show, so nothing the dialog reports is missed; the returned
        // list fills as Apply is pressed.
        dialog.onFilterAppliedListener = object : SharedFilesFilterDialog.OnFilterAppliedListener {
            override fun onFilterApplied(appliedFilter: SharedFilesFilterDialog.AppliedFilter) {
                applied.add(appliedFilter)
            }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        dialog.show(activity.supportFragmentManager, "dialog")
        // Running pending transactions and then idling the looper makes the dialog's view exist
        // before requireView is called.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return applied
    }

    /**
     * Lists what the spinner offers by reading its adapter, not what is on screen.
     */
    private fun Spinner.items(): List<Any> = (0 until adapter.count).map { adapter.getItem(it) }

    @Test
    fun scopeFilterOffersEveryRealTypeAndReturnsTheChosenScope() {
        val dialog = SharedFilesFilterDialog.newInstance(FileType.DOC, FileScope.GROUP)
        val applied = show(dialog)
        val view = dialog.requireView()
        val types = view.findViewById<Spinner>(R.id.sp_file_types)
        val scopes = view.findViewById<Spinner>(R.id.sp_file_scope)

        // UNKNOWN is what the API's unknown type ids read as; it is never offered.
        assertEquals(FileType.values().filter { it != FileType.UNKNOWN }, types.items())
        // Every scope is offered, in enum order.
        assertEquals(FileScope.values().toList(), scopes.items())
        // The current filter is pre-selected.
        assertEquals(FileType.DOC, types.selectedItem)
        assertEquals(FileScope.GROUP, scopes.selectedItem)

        // Each selection is set by its index in the offered list, so the test still holds if the
        // enum order changes.
        types.setSelection(types.items().indexOf(FileType.WEBLINK))
        scopes.setSelection(scopes.items().indexOf(FileScope.ACADEMY))
        view.findViewById<Button>(R.id.bt_apply_filter).performClick()
        // Idles the looper so the listener call and the dismissal have run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, applied.size)
        assertEquals(FileType.WEBLINK, applied[0].fileType)
        assertEquals(FileScope.ACADEMY, applied[0].fileScope)
        assertNull(applied[0].fileOwner)
        // Applying also dismisses the dialog, so it is no longer added to the fragment manager.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun ownerFilterListsOwnersInsteadOfScopesAndReturnsTheOwner() {
        val dialog = SharedFilesFilterDialog.newInstance(FileType.IMAGE, FileOwner.ALL_FILES)
        val applied = show(dialog)
        val view = dialog.requireView()
        val owners = view.findViewById<Spinner>(R.id.sp_file_scope)

        assertEquals(FileOwner.values().toList(), owners.items())
        assertEquals(FileOwner.ALL_FILES, owners.selectedItem)

        owners.setSelection(owners.items().indexOf(FileOwner.MY_FILES))
        view.findViewById<Button>(R.id.bt_apply_filter).performClick()

        assertEquals(FileType.IMAGE, applied.single().fileType)
        assertEquals(FileOwner.MY_FILES, applied.single().fileOwner)
        // With owners in use the scope stays null, the reverse of the scope case.
        assertNull(applied.single().fileScope)
    }

    @Test
    fun ownerFilterWithoutACurrentOwnerStartsOnTheFirstOwner() {
        // The cast selects the FileOwner overload of newInstance for a null owner; the spinner
        // then has to start at index 0.
        val dialog = SharedFilesFilterDialog.newInstance(FileType.ALL, null as FileOwner?)
        show(dialog)
        assertEquals(FileOwner.values()[0], dialog.requireView().findViewById<Spinner>(R.id.sp_file_scope).selectedItem)
    }
}
