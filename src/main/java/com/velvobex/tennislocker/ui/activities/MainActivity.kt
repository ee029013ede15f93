/*
 * Runs the whole app inside one activity: a NavController swaps the screens, and this activity
 * keeps the shared toolbar, side drawer, badges and in-app notification panel matched to the
 * current screen. onCreate injects dependencies, builds the ViewModels, binds the views and sets
 * the graph. It also attaches LiveData observers for the unread notification count, the unread
 * chat count and the parent or player shown in the drawer header. onDestinationChanged recomputes
 * isTopLevel, the up icon, fullscreen mode and the drawer selection, and the home button and back
 * press then use isTopLevel to open the drawer, finish, or let the current BaseFragment decide.
 * Local broadcasts trigger notification reloads, logout and logged-user updates, and the
 * companion's INSTANCE exposes the live activity.
 */
package com.velvobex.tennislocker.ui.activities

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.get
import androidx.navigation.navOptions
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.velvobex.coachapp.lib.utils.CombineLiveData
import com.velvobex.tennislocker.NavigationMenu
import com.velvobex.tennislocker.NavigationMenuItem
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.TennisLockerPlayerParentApp
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.broadcast.NetworkBroadcast
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.di.modules.GlideApp
import com.velvobex.tennislocker.extension.executeTask
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.NotificationPicture
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import com.velvobex.tennislocker.retrofit.pojo.TimelinePracticeMatchDoubles
import com.velvobex.tennislocker.retrofit.pojo.TimelinePracticeMatchSingles
import com.velvobex.tennislocker.ui.dialogs.filters.SelectChildPlayerDialogFragment
import com.velvobex.tennislocker.ui.features.helper.FeatureHelper
import com.velvobex.tennislocker.ui.features.helper.FeatureHelperImpl
import com.velvobex.tennislocker.ui.fragments.PlayerWorldFragment
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.MainViewModel
import com.velvobex.tennislocker.ui.viewmodels.NotificationViewModel
import com.velvobex.tennislocker.util.Util
import com.urbanairship.push.PushMessage
import dagger.android.AndroidInjection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.item_navigation_menu.view.*
import javax.inject.Inject

/**
 * The destination listener is registered in onCreate. The auth listener is added in onStart and
 * removed in onStop, so auth callbacks arrive only while the activity is visible.
 */
class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener, FirebaseAuth.AuthStateListener {

    companion object {
        /**
         * Assigned in onCreate before super.onCreate, and cleared in onDestroy only when it still
         * points at this activity. A newer instance created before the old one is destroyed
         * therefore keeps its reference.
         */
        var INSTANCE: MainActivity? = null

        /**
         * Passed to the chat feature's openChat as the request code.
         */
        private const val CHAT_REQUEST_CODE = 10001

        /**
         * These keys serve the saved-state bundle, and EXTRA_IS_TOP_LEVEL is also the argument key
         * handed to setGraph and read back in onDestinationChanged.
         */
        const val EXTRA_CURRENT_DEST_ID = "extra-current-dest-id"
        const val EXTRA_CURRENT_DEST_LABEL = "extra-current-dest-label"
        const val EXTRA_IS_TOP_LEVEL = "extra-top-level"
    }

    /**
     * Filled by ButterKnife.bind in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.layout_top_information)
    lateinit var layoutTopInformation: LinearLayout

    @BindView(R.id.toolbar_logo)
    lateinit var toolbarLogo: ImageView

    /**
     * Created in onCreate after the graph is set; onDestinationChanged and setPlayerNameLeftMenu
     * both drive it.
     */
    lateinit var navigationMenuAdapter: NavigationMenuAdapter

    private lateinit var navController: NavController
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var facilityViewModel: FacilityViewModel
    private lateinit var featureHelper: FeatureHelper

    /**
     * currentPlayer feeds the drawer header and decides which player loadPlayerList keeps
     * selected; userSelected decides which group's notifications are counted.
     */
    @Inject
    lateinit var currentPlayer: LiveData<Player>

    @Inject
    lateinit var userSelected: LiveData<Player>

    @Inject
    lateinit var prefHelper: PrefHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var videoAnalyticRepo: VideoAnalyticRepo

    /**
     * Lazy because facilityViewModel is only assigned in onCreate; the first read happens in
     * reloadLeftMenuInformation.
     */
    private val currentParent: LiveData<PlayerParent> by lazy { facilityViewModel.getSavedParent() }

    private lateinit var notificationViewModel: NotificationViewModel
    /**
     * These three values are written in onSaveInstanceState and restored in onCreate, so a
     * recreated activity starts with the same up icon and top-level flag.
     */
    private var currentDestinationId: Int = 0
    private var currentDestinationLabel: String? = null
    private var isTopLevel = true
    /**
     * Remembers the last showVideoTip value so the tip reappears when the player world becomes the
     * destination again.
     */
    var shouldShowVideoTipMenu = false
    private lateinit var mainViewModel: MainViewModel
    /**
     * Holds the last combined unread source so loadNotification can detach it. Without this, every
     * reload would leave an extra observer writing the count.
     */
    private var unreadNotificationSource: LiveData<*>? = null

    /**
     * Registered with LocalBroadcastManager in onCreate and removed in onDestroy, so these actions
     * are handled even while the activity is stopped.
     */
    private val intentFilter: IntentFilter =
        IntentFilter().apply {
            addAction("tennis.locker.app.ACTION_PLAYER_CHANGED")
            addAction("com.action.ACTION_LOGOUT")
            addAction("com.action.NEW_NOTIFICATION")
        }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or an unknown action matches no branch and is ignored.
            when (intent?.action) {
                "com.action.NEW_NOTIFICATION" -> {
                    reloadNotification()
                }
                "com.action.ACTION_LOGOUT" -> {
                    performLogout()
                }
                "tennis.locker.app.ACTION_PLAYER_CHANGED" -> {
                    // The stored logged user is replaced only when the broadcast carries a
                    // LoggedUser under "extra_object".
                    val loggedUser = intent?.getParcelableExtra<LoggedUser>("extra_object")
                    loggedUser?.let { prefHelper.setLoggedUser(it) }
                }
            }
        }
    }

    /**
     * Registered in onStart and unregistered in onStop. Keeping this pairing matters because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private val networkBroadcast: NetworkBroadcast = NetworkBroadcast()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Lets this activity use code and resources from dynamic feature modules installed after
        // launch, such as the chat module requested in checkModuleChatStatus.
        SplitCompat.installActivity(this)
    }

    override fun onStart() {
        super.onStart()
        FirebaseAuth.getInstance().addAuthStateListener(this)

        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        // Android sends connectivity changes system-wide, never through LocalBroadcastManager.
        registerReceiver(networkBroadcast, filter)
    }

    override fun onStop() {
        super.onStop()
        FirebaseAuth.getInstance().removeAuthStateListener(this)
        unregisterReceiver(networkBroadcast)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        if (INSTANCE === this) INSTANCE = null
    }

    /**
     * Does something only when the player world is the current destination, the nav host's first
     * child fragment is a PlayerWorldFragment, and type is a singles or doubles practice-match
     * item. Every other case is a no-op.
     */
    fun navigatePlayerWorld(type: Any) {
        val navHost = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
        val currentFragment = navHost?.childFragmentManager?.fragments?.get(0)
        if (currentDestinationId == R.id.playerWorldFragment) {
            if (currentFragment is PlayerWorldFragment && (type is TimelinePracticeMatchSingles || type is TimelinePracticeMatchDoubles)) {
                currentFragment.scollToPraticeMatch()
            }
        }
    }

    /**
     * Example: reaching rankingFragment with no arguments selects RANKING_RATING and sets
     * isTopLevel to false, so the back arrow shows. It also hides the badge and video tip, shows
     * the toolbar and uses ADJUST_RESIZE.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestinationId = destination.id
        // Destinations outside this chain leave the previous drawer selection as it was.
        if (currentDestinationId == R.id.playerWorldFragment) {
            navigationMenuAdapter.setSelectionMenu(NavigationMenu.MY_LOCKER)
        } else if (currentDestinationId == R.id.profileSettingsFragment) {
            navigationMenuAdapter.setSelectionMenu(NavigationMenu.SETTING)
        } else if (currentDestinationId == R.id.pushNotificationListFragment) {
            navigationMenuAdapter.setSelectionMenu(NavigationMenu.PUSH_NOTIFICATION)
        } else if (currentDestinationId == R.id.rankingFragment){
            navigationMenuAdapter.setSelectionMenu(NavigationMenu.RANKING_RATING)
        }

        val displayedLabel = destination.label
        currentDestinationLabel = displayedLabel?.toString()

        // A null or empty label keeps whatever title the previous screen set.
        if (!currentDestinationLabel.isNullOrEmpty()) {
            title = currentDestinationLabel
        }

        // check top level destinations
        if (arguments != null) {
            // getBoolean returns false when the key is absent, so arguments without the flag fall
            // back to the fixed list in isTopLevelNavigation.
            val isTopLevelNav = arguments.getBoolean(EXTRA_IS_TOP_LEVEL)
            if (isTopLevelNav) {
                isTopLevel = true
            } else {
                isTopLevel = isTopLevelNavigation()
            }
        } else {
            isTopLevel = isTopLevelNavigation()
        }

        // Top-level screens show the menu icon that opens the drawer. The four listed flows get a
        // close icon, and everything else gets a back arrow.
        supportActionBar?.setHomeAsUpIndicator(when {
            isTopLevel -> R.drawable.ic_action_menu
            currentDestinationId == R.id.retroAttendanceFragment
                    || currentDestinationId == R.id.playerSelectionFlow
                    || currentDestinationId == R.id.photoPreviewFragment
                    || currentDestinationId == R.id.editVideoAnalysisFragment
            -> R.drawable.ic_close_24px
            else -> R.drawable.ic_action_arrow_back
        })
        // The notification bell and video tip appear only on the player world. The tip's
        // visibility there comes from the last showVideoTip call.
        if (currentDestinationId == R.id.playerWorldFragment) {
            showNotificationBadget(true)
            showVideoTip(shouldShowVideoTipMenu)
        } else {
            showNotificationBadget(false)
            layout_video_tip.setVisible(false)
        }

        // These destinations hide the toolbar and switch the window to fullscreen. All others undo
        // that and restore the status bar colour, so returning from a login or onboarding screen
        // brings the toolbar back.
        when (currentDestinationId) {
            R.id.fragment_login,
            R.id.forgotPasswordFragment,
            R.id.tourFragment,
            R.id.termsAndConditionsFragment,
            R.id.splashScreenFragment,
            R.id.firstWelcomeFragment,
            R.id.changePassSuccessFragment,
            R.id.onboardingStep1Fragment,
            R.id.onboardingStep2Fragment,
            R.id.onboardingStep3Fragment,
            R.id.onboardingStep4Fragment,
            R.id.onboardingStep5Fragment,
            R.id.onboardingFinalStepFragment,
            R.id.changePasswordFragmentFromTerms,
            R.id.selectChildPlayerFragment,
            R.id.grantAccessFragment,
            R.id.inviteFragment,
            R.id.consentFragment,
            R.id.parentPictureProfileFragment,
            R.id.photoPreviewFragment
            -> {
                supportActionBar?.hide()
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            else -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.statusBarColor = resources.getColor(R.color.colorPrimaryDark)
                supportActionBar?.show()
            }
        }

        // Only the group reps fitness test pans the window for the keyboard; every other screen
        // resizes it.
        when (currentDestinationId) {
            R.id.groupRepsFitnessTestFragment -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
            else -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    fun showVideoTip(iShow: Boolean) {
        shouldShowVideoTipMenu = iShow
        layout_video_tip.setVisible(shouldShowVideoTipMenu)
    }

    /**
     * Only these three destinations are top level when the nav arguments don't say so.
     */
    private fun isTopLevelNavigation(): Boolean {
        return when (currentDestinationId) {
            R.id.playerWorldFragment,
            R.id.facilityEventsFragment,
            R.id.profileSettingsFragment
            -> true
            else -> false
        }
    }

    /**
     * Injection runs before super.onCreate because fragments restored inside super.onCreate may
     * already need injected members and ViewModels.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)
        notificationViewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationViewModel::class.java)
        mainViewModel = ViewModelProviders.of(this, viewModelFactory)[MainViewModel::class.java]

        INSTANCE = this

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // NavigationUI: Use Navigation Controller to manage navigation
        navController = Navigation.findNavController(this, R.id.my_nav_host_fragment)
        navController.addOnDestinationChangedListener(this)

        // Restored before the up icon and the start-destination bundle are built below, so both
        // reflect the state before recreation.
        if (savedInstanceState != null) {
            currentDestinationId = savedInstanceState.getInt(EXTRA_CURRENT_DEST_ID)
            currentDestinationLabel = savedInstanceState.getString(EXTRA_CURRENT_DEST_LABEL)
            isTopLevel = savedInstanceState.getBoolean(EXTRA_IS_TOP_LEVEL)
        }

        featureHelper = FeatureHelperImpl(this)

        // A provisional icon; onDestinationChanged replaces it once the graph reports its first
        // destination.
        supportActionBar?.setHomeAsUpIndicator(when {
            isTopLevel -> R.drawable.ic_action_menu
            else -> R.drawable.ic_action_arrow_back
        })
        // The restored flag becomes the start destination's argument. On a fresh start isTopLevel
        // is true, so the first screen is treated as top level.
        val bundle = Bundle()
        bundle.putBoolean(EXTRA_IS_TOP_LEVEL, isTopLevel)
        navController.setGraph(R.navigation.main_nav_graph, bundle)
        // Autofill exclusion exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        // setup navigation menu
        val menuList = ArrayList<NavigationMenuItem>()
        menuList.add(NavigationMenuItem(NavigationMenu.MY_LOCKER, true))
        menuList.add(NavigationMenuItem(NavigationMenu.EVENTS))
        menuList.add(NavigationMenuItem(NavigationMenu.CHAT))
        menuList.add(NavigationMenuItem(NavigationMenu.SETTING))
        menuList.add(NavigationMenuItem(NavigationMenu.LOG_OUT))

        // launchSingleTop keeps a tap on the current destination from stacking a duplicate copy.
        // The drawer closes after any tap, including one that only opens the logout dialog.
        navigationMenuAdapter = NavigationMenuAdapter(onMenuItemClick = {
            when (it.menu) {
                NavigationMenu.MY_LOCKER -> navController.navigate(R.id.playerWorldFragment, null, navOptions { launchSingleTop = true })
                NavigationMenu.CHAT -> checkModuleChatStatus()
                NavigationMenu.SETTING -> navController.navigate(R.id.profileSettingsFragment, null, navOptions { launchSingleTop = true })
                NavigationMenu.PUSH_NOTIFICATION -> navController.navigate(R.id.pushNotificationListFragment, null, navOptions { launchSingleTop = true })
                NavigationMenu.EVENTS -> navController.navigate(R.id.facilityEventsFragment, null, navOptions { launchSingleTop = true })
                NavigationMenu.LOG_OUT -> showCustomDialog(
                    this,
                    title = getString(R.string.confirm_title),
                    message = getString(R.string.are_you_sure_logout),
                    buttonPositiveText = getString(R.string.logout2),
                    buttonNegativeText = getString(R.string.cancel),
                    actionConfirm = { performLogout() },
                    actionCancel = {},
                    false
                )
                else -> {
                }
            }
            drawerLayout.closeDrawers()
        })

        // The adapter copies these items into its own list, which onBindViewHolder and
        // setSelectionMenu then mutate.
        navigationMenuAdapter.submitList(menuList)
        menuListView.adapter = navigationMenuAdapter
        // 2.5.5 is the version name of this build
        tv_app_version.text = String.format(getString(R.string.app_version_format), "2.5.5")

        // Tapping the drawer header opens profile settings the same way the SETTING menu item
        // does.
        layoutTopInformation.setOnClickListener {
            navController.navigate(R.id.profileSettingsFragment, null, navOptions { launchSingleTop = true })
            drawerLayout.closeDrawers()
        }
        reloadLeftMenuInformation()

        // Notification
        notificationViewModel.unreadNotificationCount.observe(this, Observer(this::setBadget))
        // Null emissions are ignored, so the count is kept until a player is selected.
        userSelected.observe(this, Observer {
            if (it != null) {
                loadNotification(it.groupId)
            }
        })

        // Each tap inflates a new tutorial bottom sheet; nothing is cached between taps.
        layout_video_tip.setOnClickListener {
            val videoAnalysisTutorial = BottomSheetDialog(this)
            videoAnalysisTutorial.setContentView(
                LayoutInflater.from(this).inflate(R.layout.bottom_sheet_video_analytic_tutorial, null, false))
            videoAnalysisTutorial.show()
        }

        // The chat badge hides at zero and otherwise shows the exact unread channel count.
        mainViewModel.numberChannelUnread.observe(this, Observer {
            val numUnread = it
            if (numUnread > 0) {
                tv_chat_badge.setVisible(true)
                tv_chat_badge.text = numUnread.toString()
            } else {
                tv_chat_badge.setVisible(false)
            }
        })

        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)

        // Handles a notification delivered with the launch intent; onNewIntent covers ones that
        // arrive while the activity already exists.
        handleDataIntent(intent)
        // The first lambda looks up local videos still in the UPLOADING state, and the second acts
        // on the result only when at least one exists.
        executeTask({
            videoAnalyticRepo.getVideosLocalByStatus2(VideoOfflineStatus.UPLOADING)
        }, { videos ->
            if (videos.isNotEmpty()) {
                Util.Common.shouldShowServiveUploadVideo(this)
            }
        })

        // Get data from firebase
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        remoteConfig.setDefaultsAsync(R.xml.default_config)
        remoteConfig.fetch(0).addOnCompleteListener(OnCompleteListener {
            remoteConfig.fetchAndActivate()
            val versionCode = remoteConfig.getString("player_version_code").toInt()
            val shouldForceUpdate = remoteConfig.getBoolean("player_should_force_update")
            // 37 is the version code of this build
            if (37 < versionCode) {
                // The force flag only changes the negative button. Example: a remote code of 38
                // with force true shows a Close button that finishes the activity, while force
                // false shows Later, which just dismisses.
                if (shouldForceUpdate) {
                    showCustomDialog(this,
                        title = getString(R.string.new_version_available),
                        message = getString(R.string.please_update_new_version),
                        buttonPositiveText = getString(R.string.label_update),
                        buttonNegativeText = getString(R.string.close),
                        actionConfirm = {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                        },
                        actionCancel = { finish() },
                        false
                    )
                } else {
                    showCustomDialog(this,
                        title = getString(R.string.new_version_available),
                        message = getString(R.string.please_update_new_version),
                            buttonPositiveText = getString(R.string.label_update),
                        buttonNegativeText = getString(R.string.label_later),
                        actionConfirm = {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                        },
                        actionCancel = {},
                        false
                    )
                }
            }
        })
    }

    /**
     * Only a signed-in user pushes a uid; when currentUser is null, mainViewModel.userId keeps its
     * last value.
     */
    override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
        firebaseAuth.currentUser?.let {
            mainViewModel.userId.value = it.uid
        }
    }

    /**
     * Does nothing until userSelected holds a player.
     */
    fun reloadNotification() {
        userSelected.value?.let {
            loadNotification(it.groupId)
        }
    }

    /**
     * Needs a logged user with a facility id; otherwise nothing is loaded and the badge keeps its
     * value.
     */
    fun loadNotification(groupId: Long) {
        prefHelper.loggedUser?.facilityId?.let {
            val allNotification = notificationViewModel.loadAllNotificationsForGroup(it, groupId, 60)
            val notificationRead = notificationViewModel.loadAllNotificationRead()
            // Detaching the previous combined source first means only the latest group's result
            // writes the count.
            unreadNotificationSource?.removeObservers(this)
            // unread = notifications of the group that are not marked as read
            CombineLiveData(allNotification, notificationRead) { notifications, readNotifications ->
                notifications.orEmpty().filter { notification ->
                    readNotifications.orEmpty().none { read -> read.id == notification.notificationId }
                }
            }.also { unreadNotificationSource = it }.observe(this, Observer {
                notificationViewModel.unreadNotificationCount.value = it.size
            })
        }
    }

    /**
     * Passing an empty title hides the multi-player header. setTitle("") at the end clears the
     * toolbar text without hiding the header, because setTitle hides it only for non-empty titles.
     */
    fun setMultiTitle(title: String) {
        if (title.isEmpty()) {
            layout_multilplayer.setVisible(false)
        } else {
            layout_multilplayer.setVisible(true)
            tv_toolbar_text_left.text = title
        }
        layout_multilplayer.setOnClickListener {
            showDialogSelectChildPlayer()
        }
        setTitle("")
    }

    /**
     * The click listener is attached only when the bell is shown; a hidden bell keeps its old
     * listener but can't be tapped.
     */
    fun showNotificationBadget(isShow: Boolean) {
        layout_notification.setVisible(isShow)
        if (isShow) {
            layout_notification.setOnClickListener {
                navController.navigate(R.id.notificationContainerFragment, null, navOptions { launchSingleTop = true })
            }
        }
    }

    /**
     * Zero hides the badge; any other value is shown as is.
     */
    fun setBadget(badgetCount: Int) {
        if (badgetCount == 0) {
            tv_badget.setVisible(false)
        } else {
            tv_badget.setVisible(true)
            tv_badget.text = badgetCount.toString()
        }
    }

    private fun showDialogSelectChildPlayer() {
        SelectChildPlayerDialogFragment().show(supportFragmentManager, "SelectChildPlayerDialogFragment")
    }

    /**
     * While the panel is open it consumes every touch, so views behind it don't react. An image is
     * loaded only when stylePayload parses to a non-null NotificationPicture.
     */
    fun showNotificationDialog(isShow: Boolean, data: PushMessage? = null) {
        root_notification.setVisible(isShow)
        if (isShow) {
            btn_notification_close.setOnClickListener {
                showNotificationDialog(false)
            }
            root_notification.setOnTouchListener { _, _ -> true }
            if (data != null) {
                tv_notification_title.text = data.title
                tv_notification_content.text = data.alert
                // Hidden first so a previous notification's image doesn't stay visible when this
                // one has no picture.
                imv_image.setVisible(false)
                data.stylePayload?.let {
                    val notificationPicture = Gson().fromJson(it, NotificationPicture::class.java)
                    if (notificationPicture != null) {
                        imv_image.setVisible(true)
                        GlideApp.with(this)
                            .load(notificationPicture.bigPicture)
                            .placeholder(R.drawable.ic_image_grey)
                            .into(imv_image)
                    } else {
                        imv_image.setVisible(false)
                    }
                }
            }
        } else {
            root_notification.setOnTouchListener(null)
        }
    }

    /**
     * Expects the parcelable under "notification" to be a PushMessage because of the unchecked
     * cast. Intents without extras or without that key are ignored.
     */
    fun handleDataIntent(intent: Intent?) {
        intent?.extras?.let {
            val parcelable: Parcelable? = it.getParcelable("notification")
            if (parcelable != null) {
                showNotificationDialog(true, parcelable as PushMessage)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDataIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        featureHelper.onPause()
    }

    /**
     * Reloads the selected player's notifications before super.onResume, then runs the one-time
     * application injection and resumes the feature helper.
     */
    override fun onResume() {
        userSelected.value?.let {
            loadNotification(it.groupId)
        }
        super.onResume()
        reInject()
        featureHelper.onResume()
    }

    /**
     * Each call observes a new LiveData. On success the returned player is marked as current and
     * saved on the io scheduler; errors are only printed. A failed load shows its message, or an
     * empty toast when there is none.
     */
    fun loadPlayerDetail(id: Long) {
        accountViewModel.getPlayerDetail(id).observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    val playerDetail = it.data
                    playerDetail?.let {
                        it.isCurrentUse = true
                        Single.fromCallable { accountViewModel.savePlayers(listOf(it)) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, { it.printStackTrace() })
                    }
                }
                Status.ERROR -> showToast(it.message ?: "", Toast.LENGTH_LONG)
                else -> {}
            }
        })
    }

    /**
     * Keeps the current player selected if it is still in the parent's list, otherwise selects the
     * first player. Example: list [5, 7] with current 7 marks 7, and current 9 marks 5. Entries
     * not chosen keep the isCurrentUse value they arrived with.
     */
    fun loadPlayerList() {
        prefHelper.loggedUser?.let { loggedUser ->
            accountViewModel.getPlayerForParent(loggedUser.parentId).observe(this, Observer {
                if (it?.status == Status.SUCCESS) {
                    val playerListByParents = it.data
                    if (!playerListByParents.isNullOrEmpty()) {
                        val playerInList = playerListByParents.firstOrNull { player -> player.playerId == currentPlayer.value?.playerId }
                        if (playerInList == null) {
                            playerListByParents[0].isCurrentUse = true
                        } else {
                            playerListByParents.forEach { player ->
                                if (player.playerId == currentPlayer.value?.playerId) {
                                    player.isCurrentUse = true
                                }
                            }
                        }
                        Single.fromCallable { accountViewModel.savePlayers(playerListByParents) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, { it.printStackTrace() })
                    }
                }
            })
        }
    }

    /**
     * Only drawer row 0 shows the player's name.
     */
    fun setPlayerNameLeftMenu(playerName: String) {
        navigationMenuAdapter.setNamePlayer(playerName)
    }

    /**
     * Detaches both header observers. Only reloadLeftMenuInformation, called from onCreate,
     * attaches them again.
     */
    fun removeParentPlayerListenChange() {
        currentParent.removeObserver(observerParent)
        currentPlayer.removeObserver(observerPlayer)
    }

    /**
     * Attaches both header observers; each one acts only for its own user type, parent or player.
     * It also shows the logged user's facility name once that facility loads successfully.
     */
    private fun reloadLeftMenuInformation() {
        currentParent.observe(this@MainActivity, observerParent)
        currentPlayer.observe(this@MainActivity, observerPlayer)

        prefHelper.loggedUser?.let {
            facilityViewModel.getFacilityById(it.facilityId).observe(this@MainActivity, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        val facility = it.data
                        tv_more_infro.text = facility?.facilityName
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Runs only for a logged user who is not a parent. It refreshes the avatar and name and loads
     * that player's group notifications. runOnUiThread runs the block at once on the main thread,
     * where LiveData delivers.
     */
    val observerPlayer = Observer<Player> { player ->
        prefHelper.loggedUser?.let {
            if (!it.isParent()) {
                player?.let { playerResult ->
                    runOnUiThread {
                        Glide.with(this@MainActivity)
                            .load(playerResult.pictureUrl)
                            .circleCrop()
                            .placeholder(R.drawable.ic_account_circle_24px)
                            .error(R.drawable.ic_account_circle_24px)
                            .into(imv_avatar)
                        tv_player_name.text = playerResult.fullName()
                    }

                    loadNotification(playerResult.groupId)
                }
            }
        }
    }

    /**
     * The parent counterpart of observerPlayer. It updates only the name and avatar and does not
     * load notifications.
     */
    private val observerParent = Observer<PlayerParent> { playerParent ->
        prefHelper.loggedUser?.let {
            if (it.isParent()) {
                playerParent?.let { playerParentResult ->
                    runOnUiThread {
                        tv_player_name.text = playerParentResult.fullName()
                        Glide.with(this@MainActivity)
                            .load(playerParentResult.pictureUrl)
                            .circleCrop()
                            .placeholder(R.drawable.ic_account_circle_24px)
                            .error(R.drawable.ic_account_circle_24px)
                            .into(imv_avatar)
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * Each lookup uses the KTX get operator on the graph, which throws IllegalArgumentException if
     * an id is missing from it. Splash and onboarding screens are not in this set, so a logout
     * there still moves to login.
     */
    private fun atLoginFlow(): Boolean {
        when (currentDestinationId) {
            navController.graph[R.id.fragment_login].id,
            navController.graph[R.id.forgotPasswordFragment].id,
            navController.graph[R.id.termsAndConditionsFragment].id,
            navController.graph[R.id.tourFragment].id,
            navController.graph[R.id.changePasswordFragmentFromTerms].id
            -> {
                return true
            }
            else -> return false
        }

    }

    /**
     * On a top-level screen the home button opens the drawer. Elsewhere a BaseFragment can veto
     * going up by returning false from onBackPressed, and any other fragment goes up directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        when (item.itemId) {
            android.R.id.home -> {
                val navHost = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
                val currentFragment = navHost?.childFragmentManager?.fragments?.get(0)
                if (isTopLevel) {
                    drawerLayout.openDrawer(GravityCompat.START)
                } else {
                    if (currentFragment is BaseFragment) {
                        if (currentFragment.onBackPressed()) {
                            navController.navigateUp()
                        }
                    } else {
                        navController.navigateUp()
                    }
                }
            }
            else -> {
                handled = super.onOptionsItemSelected(item)
            }
        }
        return handled
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_CURRENT_DEST_ID, currentDestinationId)
        outState.putString(EXTRA_CURRENT_DEST_LABEL, currentDestinationLabel)
        outState.putBoolean(EXTRA_IS_TOP_LEVEL, isTopLevel)
    }

    /**
     * Kotlin's title property assignments also route here. A non-empty title hides the
     * multi-player header, while an empty one leaves it as it is.
     */
    override fun setTitle(title: CharSequence) {
        toolbar.title = title
        if (title.isNotEmpty()) {
            layout_multilplayer.setVisible(false)
        }
    }

    fun setSubtitle(subTitle: String) {
        toolbar.subtitle = subTitle
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Clears every notification this app has posted and logs out through the ViewModel. It moves
     * to login unless a login-flow screen is already showing.
     */
    fun performLogout() {
        runOnUiThread {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

            accountViewModel.logout()
            if (!atLoginFlow()) {
                moveToLogin()
            }
        }
    }

    /**
     * Popping up to nav_graph inclusively removes all signed-in screens, so Back from login can't
     * return to them.
     */
    fun moveToLogin() {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_down)
            .setExitAnim(R.anim.slide_out_down)
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.nav_graph, true)
            .build()
        navController.navigate(R.id.fragment_login, null, navOptions)
    }

    /**
     * Back is handled in order: close the notification panel, then the drawer, then finish on a
     * top-level screen. Otherwise the current BaseFragment may veto the default handling.
     */
    override fun onBackPressed() {
        if (root_notification.visibility == View.VISIBLE) {
            showNotificationDialog(false)
            return
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
            return
        }
        if (isTopLevel) {
            finish()
        } else {
            val navHost = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
            val currentFragment = navHost?.childFragmentManager?.fragments?.get(0)
            if (currentFragment is BaseFragment) {
                val callSuper = currentFragment.onBackPressed()
                if (callSuper) {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Clearing the title keeps text from sitting beside the logo; hiding the logo leaves the title
     * unchanged.
     */
    fun showLogoInToolbar(show: Boolean) {
        if (show) {
            title = ""
        }
        toolbarLogo.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Keeps its own mutable list next to ListAdapter's. The diff callback compares only the title
     * and icon, not isSelected, so selection changes are shown with notifyDataSetChanged instead
     * of diffing.
     */
    class NavigationMenuAdapter constructor(
            val onMenuItemClick: (NavigationMenuItem) -> Unit) : ListAdapter<NavigationMenuItem, NavigationMenuAdapter.NavigationMenuViewHolder>(object : DiffUtil.ItemCallback<NavigationMenuItem>() {
        override fun areItemsTheSame(oldItem: NavigationMenuItem, newItem: NavigationMenuItem): Boolean {
            return oldItem.menu.title == newItem.menu.title
        }

        override fun areContentsTheSame(oldItem: NavigationMenuItem, newItem: NavigationMenuItem): Boolean {
            return oldItem.menu.title == newItem.menu.title && oldItem.menu.icon == newItem.menu.icon
        }
    }
    ) {
        // Shown in row 0 once set; until then row 0 uses its menu title.
        var playerName = ""

        val list = ArrayList<NavigationMenuItem>()

        fun setNamePlayer(name: String) {
            this.playerName = name
            notifyItemChanged(0)
        }

        // Selects only rows whose menu matches. A menu not in the list leaves every row
        // unselected.
        fun setSelectionMenu(menuSelect: NavigationMenu) {
            list.forEach { menuItem ->
                menuItem.isSelected = false
                if (menuItem.menu == menuSelect) {
                    menuItem.isSelected = true
                }
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationMenuViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_navigation_menu, parent, false)
            return NavigationMenuViewHolder(itemView)
        }

        // Copies the items into list and then submits that same list instance; a null list empties
        // the menu.
        override fun submitList(newList: List<NavigationMenuItem>?) {
            list.clear()
            newList?.let {
                list.addAll(newList)
            }
            super.submitList(list)
        }

        // A click clears every flag, selects this row, rebinds all rows, and only then calls the
        // callback. The position is captured when the row is bound.
        override fun onBindViewHolder(holder: NavigationMenuViewHolder, position: Int) {
            holder.bindData(position, playerName, list[position])
            holder.itemView.setOnClickListener {
                list.forEach {
                    it.isSelected = false
                }
                list[position].isSelected = true
                notifyDataSetChanged()
                onMenuItemClick.invoke(list[position])
            }
        }


        class NavigationMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bindData(position: Int, playerName: String, item: NavigationMenuItem) {
                itemView.view_selected.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
                itemView.imv_menu.setImageResource(item.menu.icon)
                // Example: with a non-empty player name N, row 0 reads "N's Locker" instead of its
                // menu title.
                if (playerName.isNotEmpty() && position == 0) {
                    itemView.menu_title.text = "$playerName" + "'s Locker"
                } else {
                    itemView.menu_title.text = item.menu.title
                }
            }
        }
    }

    /**
     * The application-level flag makes appComponent.inject(app) run once, no matter how many times
     * onResume fires.
     */
    private fun reInject() {
        val app = application as TennisLockerPlayerParentApp
        if (!app.moduleBaseInjected) {
            app.moduleBaseInjected = true
            app.appComponent.inject(app)
        }
    }

    /**
     * If the "firebaseChat" module is already installed, chat opens at once. Otherwise chat opens
     * on every value the install LiveData emits while this activity is active.
     */
    private fun checkModuleChatStatus() {
        val isInstalled = featureHelper.checkFeatureInstalled("firebaseChat")
        if (isInstalled) {
            openChat()
        } else {
            val installObserver = featureHelper.initializeFeature("firebaseChat")
            installObserver.observe(this, Observer {
                openChat()
            })
        }
    }

    /**
     * If the component returns no chat feature, the safe call skips openChat and nothing happens.
     */
    private fun openChat() {
        (application as TennisLockerPlayerParentApp).appComponent.chatMessageFeature()?.openChat(this, CHAT_REQUEST_CODE)
    }

}
