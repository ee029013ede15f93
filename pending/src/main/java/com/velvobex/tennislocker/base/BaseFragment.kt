package com.velvobex.tennislocker.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.Unbinder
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
}
