package com.velvobex.tennislocker.base

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import butterknife.ButterKnife
import butterknife.Unbinder
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.callActionLogout
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.LoggedUser
import dagger.android.support.DaggerFragment
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import javax.inject.Inject

/**
 * The app's injected fragment: shows [layoutId] with its ButterKnife views bound, and gets the
 * view-model factory and the logged-in user (BaseFragment_MembersInjector).
 *
 * Back handling: MainActivity asks [onBackPressed] first and goes back only when it returns true;
 * from then on [isBackPressed] is true, so coach-mark chains still running stop. [guideView] is the
 * coach mark on screen; setting another dismisses it.
 */
abstract class BaseFragment : DaggerFragment() {

    @Inject
    @get:JvmName("viewModelFactory")
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggedInUser: LoggedUser

    @set:JvmName("assignGuideView")
    var guideView: GuideView? = null
        set(value) {
            if (field !== value) field?.dismiss()
            field = value
        }

    @get:JvmName("backPressed")
    var isBackPressed: Boolean = false
        private set

    private var unbinder: Unbinder? = null

    abstract val layoutId: Int

    fun getViewModelFactory(): ViewModelFactory = viewModelFactory

    fun setGuideView(guideView: GuideView?) {
        this.guideView = guideView
    }

    fun isBackPressed(): Boolean = isBackPressed

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBackPressed = false
    }

    override fun onDestroyView() {
        guideView = null
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * Whether the activity should go back now. A screen that needs to confirm first returns false
     * and navigates itself.
     */
    open fun onBackPressed(): Boolean {
        isBackPressed = true
        guideView = null
        return true
    }

    /** Records that this screen's coach marks were shown; screens with coach marks add theirs. */
    open fun saveStateCoachMark() {}

    /** Shows the soft keyboard, or hides it from the window that [token] belongs to. */
    fun showSoftKeyboard(token: IBinder?, show: Boolean) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (show) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } else if (token != null) {
            imm.hideSoftInputFromWindow(token, 0)
        }
    }

    /** Asks MainActivity to log out (the logout broadcast); it then opens login. */
    fun logout() {
        context?.callActionLogout()
    }

    /** Opens My Locker as a top-level screen. */
    fun movetoPlayerworld() {
        findNavController().navigate(
            R.id.playerWorldFragment,
            Bundle().apply { putBoolean("extra-top-level", true) },
            navOption()
        )
    }
}
