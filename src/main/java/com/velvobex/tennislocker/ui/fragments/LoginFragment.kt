/*
 * Runs the login screen: a swipeable walkthrough pager is shown first, and the email and password
 * form is shown after the user asks to log in. The isPrelogin flag chooses which of the two
 * layouts is visible, and currentPageSelected picks the cross-faded background gradient. A
 * successful login stores loggedUser and password, then follows a chain of view-model loads:
 * parent detail, then the child list, or player detail directly. Each branch saves its result on
 * an IO thread before navigateScreen runs on the main thread. navigateScreen reads loggedUser,
 * isMultiPlayer and currentPlayer to choose terms, change password, child selection, onboarding or
 * player world.
 */
package com.velvobex.tennislocker.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.callActionLogout
import com.velvobex.tennislocker.extension.isValidEmail
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.extension.updateTags
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.WalkThoughItem
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel
import com.urbanairship.UAirship

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_login.view.*

class LoginFragment : BaseFragment() {
    // Index of the selected walkthrough page, written by onPageSelected. It is taken modulo the
    // gradient count, so with 14 icons and 14 gradients page 13 maps to color_gradient14.
    var currentPageSelected: Int = 0
    // Filled from string resources in onViewCreated and indexed in step with icons, so it needs at
    // least as many entries as icons has.
    lateinit var contents: Array<String>
    lateinit var title: Array<String>
    // Trimmed password of the latest login attempt; passed on to the change-password and terms
    // screens and saved after a successful login.
    var password = ""
    // One walkthrough page per entry, in this order; its size fixes the page count.
    val icons: Array<Int> = arrayOf(
        R.drawable.icon_player_profile, R.drawable.walkthrough1,
        R.drawable.walkthrough2, R.drawable.walkthrough4, R.drawable.walkthrough3, R.drawable.walkthrough8,
        R.drawable.walkthrough7,
        R.drawable.icon_notification_circle,
        R.drawable.ic_walk_list,  R.drawable.walkthrough9, R.drawable.ic_walk_goal, R.drawable.ic_walk_throphy,
        R.drawable.ic_walk_rank, R.drawable.walkthrough12
    )

    // Gradient used while the login form is shown.
    private val backgroundColorDefault = R.drawable.color_gradient0

    // Per-page gradients for the walkthrough, chosen by currentPageSelected modulo this size.
    private val backgroundColor: Array<Int> = arrayOf(
        R.drawable.color_gradient1,
        R.drawable.color_gradient2,
        R.drawable.color_gradient3, R.drawable.color_gradient4,
        R.drawable.color_gradient5,
        R.drawable.color_gradient6,
        R.drawable.color_gradient7,
        R.drawable.color_gradient8,
        R.drawable.color_gradient9,
        R.drawable.color_gradient10,
        R.drawable.color_gradient11,
        R.drawable.color_gradient12,
        R.drawable.color_gradient13,
        R.drawable.color_gradient14
    )
    // True shows the walkthrough layout and false shows the login form; setLoginStatus,
    // onBackPressed and the background logic all read it.
    private var isPrelogin = true

    // Scoped to the fragment, so the provider hands back the same instance for every access while
    // the fragment lives.
    private val accountViewModel: AccountViewModel
        get() = ViewModelProviders.of(this, viewModelFactory)
            .get(AccountViewModel::class.java)

    // Scoped to the activity, so its data is shared with other fragments of the same activity;
    // activity!! throws if the fragment is detached.
    private val onboardingViewModel: OnboardingViewModel
        get() = ViewModelProviders.of(activity!!, viewModelFactory)
            .get(OnboardingViewModel::class.java)

    private val facilityViewModel: FacilityViewModel
        get() = ViewModelProviders.of(this, viewModelFactory)
            .get(FacilityViewModel::class.java)

    // Created without a Looper argument, so it posts to the thread that builds the fragment.
    val handlerChangeBackground: Handler = Handler()

    // Posted with a delay from onPageSelected and cancelled in onDestroyView.
    val runnableChangeBackgroundColor = Runnable {
        updateRootBackground()
    }

    // Picks the target drawable and hands it to setRootBackground; for example, page 3 in the
    // walkthrough resolves to color_gradient4.
    private fun updateRootBackground() {
        if (isPrelogin) {
            requireActivity().getDrawable(backgroundColor[currentPageSelected % (backgroundColor.size)])?.let {
                setRootBackground(it)
            }
        } else {
            requireActivity().getDrawable(backgroundColorDefault)?.let {
                setRootBackground(it)
            }
        }
    }

    // Cross-fades from the current background to res with a one-shot, two-frame AnimationDrawable;
    // both frames have zero duration, so the 800 ms exit fade is the whole transition.
    private fun setRootBackground(res: Drawable) {
        var currentRes = requireView().root.background

        // After an earlier transition the background is itself an AnimationDrawable; its second
        // frame is the last target, so using it keeps the drawables from nesting.
        if (currentRes is AnimationDrawable) {
            currentRes = currentRes.getFrame(1)
        }
        val animatedBg = AnimationDrawable()
        // The root view must already have a background, or this throws.
        animatedBg.addFrame(currentRes!!, 0)
        animatedBg.addFrame(res, 0)
        animatedBg.isOneShot = true

        requireView().root.run{
            animatedBg.setEnterFadeDuration(0)
            animatedBg.setExitFadeDuration(800)
            background = animatedBg
            animatedBg.start()
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_login

    override fun onDestroyView() {
        // Drops any pending background change so the runnable cannot call requireView after the
        // view is gone.
        handlerChangeBackground.removeCallbacks(runnableChangeBackgroundColor)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contents = resources.getStringArray(R.array.walkthrough)
        title = resources.getStringArray(R.array.walkthrough_title)
        // Clears the activity-scoped onboarding state each time the login view is created.
        onboardingViewModel.clearData()
        // Applies the initial walkthrough state before any listener fires.
        setLoginStatus()

        requireView().bt_login_pre.setOnClickListener {
            isPrelogin = false
            setLoginStatus()
        }

        requireView().btn_login_back.setOnClickListener {
            isPrelogin = true
            setLoginStatus()
        }

        requireView().bt_login.setOnClickListener {
            attemptLogin()
        }

        requireView().tv_forgot_password.setOnClickListener {
            val token = activity?.currentFocus?.windowToken
            showSoftKeyboard(token, false)

            val bundle = Bundle()
            // Pre-fills the forgot-password screen with the trimmed email typed so far.
            bundle.putString("extra-preset-email", requireView().et_email.text.toString().trim())
            findNavController().navigate(R.id.forgotPasswordFragment, bundle)
        }

        // Pairs each icon with the title and content at the same index to build the pager items.
        val items = arrayListOf<WalkThoughItem>()
        var index = 0
        icons.forEach {
            items.add(WalkThoughItem(it, title[index], contents[index]))
            index++
        }
        val adapter = WalkThroughAdapter(items)
        requireView().vp_pre_login.adapter = adapter
        requireView().vp_pre_login.addOnPageChangeListener(object :  ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                this@LoginFragment.currentPageSelected = position
                // Debounces swipes: each selection cancels the pending change and posts a new one
                // 500 ms later, so a fast swipe only animates to the final page.
                handlerChangeBackground.removeCallbacks(runnableChangeBackgroundColor)
                handlerChangeBackground.postDelayed(runnableChangeBackgroundColor, 500)
            }
        })

        requireView().indication_pre_login.setViewPager(requireView().vp_pre_login)

        requireView().et_email.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Starts a login when the action id equals KEYCODE_ENTER, which is the custom id set
        // below, or on any key-down event; returning true consumes the event.
        requireView().et_password.setOnEditorActionListener { _, actionId, event ->

            if (actionId == KeyEvent.KEYCODE_ENTER || (event != null && event.action == KeyEvent.ACTION_DOWN)) {
                val token = activity?.currentFocus?.windowToken
                showSoftKeyboard(token, false)
                attemptLogin()
                true
            } else false
        }
        // Registers KEYCODE_ENTER as the custom IME action id, which lets the listener above match
        // it.
        requireView().et_password.setImeActionLabel(getString(R.string.login), KeyEvent.KEYCODE_ENTER)
    }

    /**
     * handle navigate follow business logic
     */
    fun navigateScreen() {
        // Both acceptances must be non-null and true to leave the terms branch. For example,
        // acceptedTerms true with acceptedPrivacyPolicy null falls through to terms, while both
        // true with isFirstTimeUser true goes to change password.
        if (loggedUser.acceptedTerms != null && loggedUser.acceptedPrivacyPolicy != null
            && loggedUser.acceptedTerms!! && loggedUser.acceptedPrivacyPolicy!!
            && !loggedUser.isFirstTimeUser
        ) {
            // navigate to player selection or player world
            moveToSelectPlayerActivity()
        } else if (loggedUser.acceptedTerms != null && loggedUser.acceptedPrivacyPolicy != null
            && loggedUser.acceptedTerms!! && loggedUser.acceptedPrivacyPolicy!!
            && loggedUser.isFirstTimeUser
        ) {
            // navigate to change password
            moveToChangePassword()
        } else {
            // navigate terms and condition
            moveToTermsAndConditions()
        }
    }

    // Cross-fades the two layouts over 300 ms. Visibility changes only when each animation ends,
    // so the outgoing layout stays in place until its alpha reaches 0. Any exception is printed
    // instead of thrown.
    private fun setLoginStatus() {
        try {
            if (isPrelogin) {
                requireView().ly_login.animate().alpha(0f)
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            requireView().ly_login.setVisible(false, true)
                        }
                    })
                requireView().ly_prelogin.animate().alpha(1f)
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            requireView().ly_prelogin.setVisible(true)
                        }
                    })
                // No back button on the walkthrough; onBackPressed finishes the activity there.
                requireView().btn_login_back.setVisible(false)
                val token = activity?.currentFocus?.windowToken
                showSoftKeyboard(token, false)
            } else {
                requireView().ly_login.animate().alpha(1f)
                    .setDuration(300).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            requireView().ly_login.setVisible(true)
                        }
                    })
                requireView().ly_prelogin.animate().alpha(0f)
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            requireView().ly_prelogin.setVisible(false)
                        }
                    })
                requireView().tv_refer.setVisible(false)
                requireView().btn_login_back.setVisible(true)
            }
            // Swaps the background to match the new state, either the page gradient or the
            // default.
            updateRootBackground()
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    private fun moveToChangePassword() {
        // Pops this fragment first, so back from change password does not return to login.
        findNavController().popBackStack()
        findNavController().navigate(
            R.id.changePasswordFragmentFromTerms,
            Bundle().apply {
                // Hands the just-used login password over as the old password.
                putString("oldPass", password)
            },
            navOption()
        )
    }

    // Players go straight to loadPlayerDetail. For parents, the parent record is fetched and saved
    // on an IO thread, then loadPlayerList runs on the main thread. The observer is bound to the
    // fragment, not its view lifecycle.
    fun loadPlayerOrParentDetail(user: LoggedUser){
        if (user.isPlayer()){
            loadPlayerDetail(user.playerId)
        } else {
            accountViewModel.getParentDetail(user.parentId).observe(this, Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        it.data?.let { parent ->
                            Single.fromCallable {
                                accountViewModel.saveParent(parent)
                            }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    loadPlayerList(user)
                                }
                        }
                    }
                    Status.ERROR -> {
                        Toast.makeText(this.requireContext(), it.message, Toast.LENGTH_LONG).show()
                        showProgress(false)
                    }
                    Status.LOADING -> {
                        showProgress(true)
                    }
                    Status.IDLE -> {
                        showProgress(false)
                    }
                    else -> {}
                }
            })
        }
    }

    // Set by loadPlayerList and read by moveToSelectPlayerActivity to choose child selection over
    // player world.
    var isMultiPlayer = false
    // Set by loadPlayerDetail; moveToSelectPlayerActivity reads it for the onboarding check.
    var currentPlayer: Player? = null

    // Tags every child with the parent id. One child goes to loadPlayerDetail; two or more are
    // saved and then navigate, so with a list of size 2 the result is the child-selection screen.
    // An empty list shows a dialog and logs out.
    fun loadPlayerList(user: LoggedUser){
        accountViewModel.getPlayerForParent(user.parentId).observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    it.data?.let { list->
                        if (list.isNotEmpty()){
                            list.forEach {player ->
                                player.parentId = user.parentId
                            }
                            isMultiPlayer = list.size > 1
                            if (!isMultiPlayer) {
                                loadPlayerDetail(list[0].playerId)
                            } else {
                                Single.fromCallable {
                                    accountViewModel.savePlayers(list)
                                }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        navigateScreen()
                                    }
                            }
                        }
                        else {
                            // Inserts the logged user's first name into the no-child message.
                            val childErrorMess = String.format(getString(R.string.parent_no_child_message), loggedUser.firstName)
                            showCustomDialog(
                                null,
                                childErrorMess,
                                getString(R.string.ok), null, {
                                    showProgress(false)

                                    // Logs out only after the user dismisses the dialog with OK.
                                    requireContext().callActionLogout()

                                }
                            )

                        }
                    }
                }
                Status.ERROR -> {
                    Toast.makeText(this.requireContext(), it.message, Toast.LENGTH_LONG).show()
                    showProgress(false)
                }
                Status.LOADING -> {
                    showProgress(true)
                }
                Status.IDLE -> {
                    showProgress(false)
                }
                else -> {}
            }
        })
    }
    // Marks the fetched player as current, gives it the logged user's parent id, saves it on an IO
    // thread and navigates once the save completes.
    fun loadPlayerDetail(playerId: Long){
        accountViewModel.getPlayerDetail(playerId).observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    it.data?.let { player ->
                        player.isCurrentUse = true
                        player.parentId = loggedUser.parentId
                        currentPlayer = player
                        Single.fromCallable {
                            accountViewModel.savePlayers(listOf(player))
                        }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                navigateScreen()
                            }

                        // send data to ua
                        val airship = UAirship.shared()
                        // Runs right away and does not wait for the save; it tags push data with
                        // the facility, player and group ids.
                        airship.updateTags(player.facilityId, player.playerId, player.groupId, null,null)
                    }
                }
                Status.ERROR -> {
                    Toast.makeText(this.requireContext(), it.message, Toast.LENGTH_LONG).show()
                    showProgress(false)
                }
                Status.LOADING -> {
                    showProgress(true)
                }
                Status.IDLE -> {
                    showProgress(false)
                }
                else -> {}
            }
        })
    }

    // Pops login off the back stack, then routes. A parent goes to child selection or player world
    // depending on isMultiPlayer. A player whose profile is not completed goes to onboarding step
    // 1. In every other case, including a null currentPlayer (null == false is false), the player
    // lands in player world.
    private fun moveToSelectPlayerActivity(){
        val navOptions = NavOptions.Builder()
            .build()
        findNavController().popBackStack()
        if (loggedUser.isParent()){
            if (isMultiPlayer)
            {
                findNavController().navigate(
                    R.id.selectChildPlayerFragment,
                    null,
                    navOptions)
            } else {
                findNavController().navigate(
                    R.id.playerWorldFragment,
                    Bundle().apply {
                        putBoolean("extra-top-level", true)
                    },
                    navOptions
                )
            }
        } else {
            if (currentPlayer?.hasProfileCompleted() == false) {
                findNavController().navigate(
                    R.id.onboardingStep1Fragment,
                    null,
                    navOption()
                )
            } else {
                findNavController().navigate(
                    R.id.playerWorldFragment,
                    Bundle().apply {
                        putBoolean("extra-top-level", true)
                    },
                    navOptions
                )
            }
        }

    }

    private fun moveToTermsAndConditions() {
        val directions = LoginFragmentDirections
            .actionFragmentLoginToTermsAndConditionsFragment(
                password
            )
        // Passes the password as a navigation argument to the terms screen.
        findNavController().navigate(directions)
    }

    // Clears old errors, then checks in order: empty email, invalid email, empty password. The
    // first failure sets its error, focuses its field and returns false, so a blank email never
    // reaches the password check.
    private fun validateInput(): Boolean {
        requireView().ly_email.error = null
        requireView().ly_password.error = null

        if (requireView().et_email.text.toString().trim().isEmpty()) {
            requireView().ly_email.error = getString(R.string.error_required_field)
            requireView().et_email.requestFocus()
            return false
        }

        if (!requireView().et_email.text.toString().trim().isValidEmail()) {
            requireView().ly_email.error = getString(R.string.error_email_invalid)
            requireView().et_email.requestFocus()
            return false
        }

        if (requireView().et_password.text.toString().trim().isEmpty()) {
            requireView().ly_password.error = getString(R.string.error_required_field)
            requireView().et_password.requestFocus()
            return false
        }
        return true
    }

    // Assigned only when login succeeds with data; navigateScreen and the loaders throw if they
    // run before that.
    lateinit var loggedUser: LoggedUser

    private fun attemptLogin() {
        // Invalid input stops here, before the keyboard closes or any request starts.
        if (!validateInput()) return
        val token = activity?.currentFocus?.windowToken
        showSoftKeyboard(token, false)

        val userEmail = requireView().et_email.text.toString().trim()
        password = requireView().et_password.text.toString().trim()

        accountViewModel.login(userEmail, password)
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Broadcasts the player-changed action on every success, even when data is
                        // null, in which case the extra is null.
                        LocalBroadcastManager.getInstance(this.requireContext())
                            .sendBroadcast(Intent("tennis.locker.app.ACTION_PLAYER_CHANGED").apply {
                                putExtra("extra_object", it.data as Parcelable?)
                            })
                        it.data?.let { user ->
                            loggedUser = user
                            loadPlayerOrParentDetail(user)
                        }
                        // Saves the password after the user is stored and the detail loads have
                        // started.
                        accountViewModel.savePassword(password)
                    }
                    Status.ERROR -> {
                        Toast.makeText(this.requireContext(), it.message, Toast.LENGTH_LONG).show()
                        showProgress(false)
                    }
                    Status.LOADING -> {
                        showProgress(true)
                    }
                    Status.IDLE -> {
                        showProgress(false)
                    }
                }
            })
    }

    fun showProgress(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        requireView().progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    // On the form, back returns to the walkthrough; on the walkthrough it finishes the activity.
    // The method returns false in both cases.
    override fun onBackPressed(): Boolean {
        if (!isPrelogin) {
            isPrelogin = true
            setLoginStatus()
        } else {
            activity?.finish()
        }
        return false
    }

}
