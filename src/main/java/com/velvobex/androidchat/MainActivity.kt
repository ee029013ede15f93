/*
 * Hosts the chat feature: each Firebase auth callback either signs in with a custom token fetched
 * through MainViewModel or makes sure a chat user exists for the signed-in Firebase uid. When the
 * lookup finds no user, one is created as a parent or a player from the app's logged user. Every
 * success path then loads the channels through ChatsViewModel once, guarded by the shared
 * `refreshed` flag, and dismisses the `progress` dialog. Any failure shows a dialog whose confirm
 * finishes the activity. Incoming intents either pass a search query to the view model or open a
 * conversation in the navigation graph.
 */
package com.velvobex.androidchat

import android.app.NotificationManager
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.velvobex.androidchat.base.BaseActivity
import com.velvobex.androidchat.extension.showDialogLoading
import com.velvobex.androidchat.model.Type
import com.velvobex.androidchat.ui.chat.ChatFragmentArgs
import com.velvobex.androidchat.ui.main.ChatsViewModel
import com.velvobex.androidchat.util.Constant
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import javax.inject.Inject

class MainActivity : BaseActivity(), FirebaseAuth.AuthStateListener {

    /**
     * The lazy `viewModels` delegates below read this factory on first access, so it must be
     * injected before either view model is touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val mainViewModel: MainViewModel by viewModels { viewModelFactory }
    internal val chatsViewModel: ChatsViewModel by viewModels { viewModelFactory }

    /**
     * Assigned at the end of onCreate; signIn and checkUserExists read it, so they may only run
     * after onCreate.
     */
    internal lateinit var progress: AlertDialog
    /**
     * Set by whichever path reaches the channel load first, so repeated auth callbacks or a second
     * checkUserExists call never load the channels again.
     */
    var refreshed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        // Runs after setContentView because navigateToChat looks up the nav host inside this
        // layout.
        handleIntent(intent)
        progress = showDialogLoading()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Lets this activity use code and resources from feature modules installed after the app
        // started.
        SplitCompat.installActivity(this)
    }

    /**
     * A reused activity gets the new intent here, so a notification tap or search also routes
     * while the activity is already open.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // A null title falls back to the feature's name instead of blanking the toolbar.
        findViewById<Toolbar>(R.id.toolbar)
            .title = title ?: getString(R.string.module_feature_chat)
    }

    override fun onStart() {
        super.onStart()
        // Firebase calls the listener once on registration, so each start re-checks the sign-in
        // state; onStop removes it to match.
        FirebaseAuth.getInstance().addAuthStateListener(this)
    }

    override fun onStop() {
        super.onStop()
        FirebaseAuth.getInstance().removeAuthStateListener(this)
    }

    override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {

        if (isSignIn()) {
            checkUserExists()
        } else {
            signIn()
        }
    }

    private fun isSignIn(): Boolean {
        val currentUser = FirebaseAuth.getInstance().currentUser
        return currentUser != null
    }

    /**
     * The showing dialog acts as the in-progress flag, so a second auth callback does not request
     * another custom token.
     */
    private fun signIn() {

        if (progress.isShowing)
            return

        progress.show()

        // Loading statuses are ignored; a success without a token, or an ERROR, ends in
        // signInFail.
        mainViewModel.getFirebaseCustomToken().observe(this, { resource ->
            if (resource.status == Status.SUCCESS) {
                resource.data?.token?.let {
                    FirebaseAuth.getInstance().signInWithCustomToken(it)
                        .addOnSuccessListener {
                            // A successful sign-in also fires the auth listener, so
                            // checkUserExists can run twice; `refreshed` keeps the channel load to
                            // one.
                            checkUserExists()
                        }
                        .addOnFailureListener {
                            signInFail(it.message)
                        }
                } ?: signInFail(null)
            } else if (resource.status == Status.ERROR) {
                signInFail(null)
            }
        })
    }

    /**
     * A null message falls back to the generic sign-in failure text; confirming dismisses the
     * progress dialog and closes the activity.
     */
    internal fun signInFail(msg: String?) {
        showCustomDialog(
            message = msg ?: getString(R.string.sign_in_fail),
            actionConfirm = {
                progress.dismiss()
                finish()
            }
        )
    }

    internal fun checkUserExists() {
        val currentUser = mainViewModel.user.value
        // With no Firebase user there is nothing to look up, and the method returns without
        // touching the dialog.
        val firebaseUser = FirebaseAuth.getInstance().currentUser ?: return

        // The lookup only runs when no user is loaded or the loaded one belongs to a different
        // Firebase uid; the user saved by an earlier opening loads its channels at once.
        if (currentUser == null || currentUser.firebaseId != firebaseUser.uid) {
            mainViewModel.checkUserExists(firebaseUser.uid)
                .observe(this, { exist ->
                    when (exist) {
                        true -> {
                            if (!refreshed) {
                                refreshed = true
                                chatsViewModel.loadChannelIfNotReady(Type.ALL)
                            }
                            progress.dismiss()
                        }

                        false -> {
                            createNewUser(firebaseUser)
                        }
                        else -> {
                            // Any value other than true or false, such as null, is treated as a
                            // failed lookup.
                            userLoadFail()
                        }
                    }
                })
        } else if (!refreshed) {
            refreshed = true
            chatsViewModel.loadChannelIfNotReady(Type.ALL)
            progress.dismiss()
        }
    }

    private fun createNewUser(current: FirebaseUser) {

        // No chat user is saved before the first sign-up: the type comes from the app's logged user.
        val userType = mainViewModel.getLoggedUserType()
        // Parent is checked before player, so a type matching both takes the parent path.
        val isParent = userType.contains("Parent")

        if (isParent) {
            mainViewModel.getCurrentParent().observe(this, { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { createParent(current, it) } ?: userLoadFail()
                    }
                    Status.ERROR -> {
                        userLoadFail()
                    }
                    else -> {

                    }
                }
            })
        } else {
            val isPlayer = userType.contains("Player")
            if (isPlayer) {
                mainViewModel.getCurrentPlayer().observe(this, { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                // Only ages strictly below the constant fetch parents; a player
                                // exactly at the constant is created without them.
                                val under13 = it.age() < Constant.User.CHILDREN_AGE
                                if (under13) {
                                    mainViewModel.getParentsForPlayer(it)
                                        .observe(this, { parents ->
                                            when (parents.status) {
                                                Status.SUCCESS -> createPlayer(current, it, parents.data)
                                                // A failed parent lookup still creates the player,
                                                // just with no parents attached.
                                                Status.ERROR -> createPlayer(current, it, null)
                                                else -> {

                                                }
                                            }
                                        })
                                } else {
                                    createPlayer(current, it, null)
                                }
                            } ?: userLoadFail()
                        }
                        Status.ERROR -> {
                            userLoadFail()
                        }
                        else -> {

                        }
                    }
                })
            } else {
                // Neither parent nor player: the user type is shown in the message and confirming
                // closes the activity.
                val type = userType.toString()
                val msg = String.format(
                    getString(R.string.current_chat_not_support_user_type),
                    type
                )
                showCustomDialog(
                    message = msg,
                    actionConfirm = { finish() },
                    buttonPositiveText = getString(android.R.string.ok)
                )
            }
        }
    }

    private fun createParent(
        current: FirebaseUser,
        parent: PlayerParent
    ) {
        // Forces a fresh ID token; if fetching it fails, the user is still created with a null
        // token instead of aborting.
        current.getIdToken(true)
            .addOnSuccessListener { result ->
                mainViewModel.createParentUser(
                    uid = current.uid,
                    parent = parent,
                    token = result.token
                ).observe(this, {
                    // Only a successful creation loads the channels; a failure ends the activity.
                    if (it is Exception) return@observe userLoadFail()
                    // Only a successful creation reaches this point; an Exception emitted by the
                    // LiveData has already gone to userLoadFail.
                    if (!refreshed) {
                        refreshed = true
                        chatsViewModel.loadChannelIfNotReady(Type.ALL)
                    }
                    progress.dismiss()
                })
            }
            .addOnFailureListener {
                mainViewModel.createParentUser(
                    uid = current.uid,
                    parent = parent,
                    token = null
                ).observe(this, {
                    if (it is Exception) return@observe userLoadFail()
                    if (!refreshed) {
                        refreshed = true
                        chatsViewModel.loadChannelIfNotReady(Type.ALL)
                    }
                    progress.dismiss()
                })
            }
    }

    /**
     * Mirrors createParent for players, also passing the parent list, which may be null.
     */
    internal fun createPlayer(
        current: FirebaseUser,
        player: Player,
        parents: List<PlayerParent>?
    ) {
        current.getIdToken(true)
            .addOnSuccessListener { result ->
                mainViewModel.createPlayerUser(
                    uid = current.uid,
                    player = player,
                    parents = parents,
                    token = result.token
                ).observe(this, {
                    if (it is Exception) return@observe userLoadFail()
                    if (!refreshed) {
                        refreshed = true
                        chatsViewModel.loadChannelIfNotReady(Type.ALL)
                    }
                    progress.dismiss()
                })
            }
            .addOnFailureListener {
                mainViewModel.createPlayerUser(
                    uid = current.uid,
                    player = player,
                    parents = parents,
                    token = null
                ).observe(this, {
                    if (it is Exception) return@observe userLoadFail()
                    if (!refreshed) {
                        refreshed = true
                        chatsViewModel.loadChannelIfNotReady(Type.ALL)
                    }
                    progress.dismiss()
                })
            }

    }

    /**
     * Shared end of every failed user lookup or creation; confirming closes the activity.
     */
    private fun userLoadFail() {
        showCustomDialog(
            message = getString(R.string.load_user_error),
            actionConfirm = { finish() },
            buttonPositiveText = getString(android.R.string.ok)
        )
    }

    private fun handleIntent(intent: Intent?) {

        val action = intent?.action
        // A search intent only forwards a non-null query into voiceQuery for observers to pick up.
        if (Intent.ACTION_SEARCH == action) {
            val query = intent?.getStringExtra(SearchManager.QUERY)
            query?.let { mainViewModel.voiceQuery.value = it }
        } else if ("com.velvobex.androidchat.service.NEW_MESSAGE_ACTION" == action) {

            // Unlike the default branch, a blank id is not filtered here and still navigates.
            intent?.extras?.getString("conversationId")?.let { channelId ->
                navigateToChat(channelId)
            }

            (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.cancelAll()
        } else {
            intent?.extras?.getString("conversationId")?.let {
                // Blank or missing ids are ignored, so an ordinary launch stays on the start
                // destination.
                if (it.isNotBlank()) navigateToChat(it)
            }
        }
    }

    private fun navigateToChat(channelId: String) {
        val enterAnim = R.anim.chat_in
        val popEnterAnim = R.anim.channel_in
        val popExit = R.anim.chat_fullscreen_fade_out
        val exitAnim = R.anim.chat_fullscreen_fade_out

        // No channel object is passed, so the chat screen has to resolve the conversation from its
        // id alone.
        val bundle = ChatFragmentArgs(channel = null, conversationId = channelId).toBundle()

        // Exit and pop-exit use the same fade-out; entering slides the chat in and popping brings
        // the channel list back in.
        val navOptions = NavOptions.Builder()
            .setExitAnim(exitAnim)
            .setEnterAnim(enterAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExit)
            .build()
        Navigation.findNavController(this, R.id.nav_fragment).navigate(R.id.chatFragment, bundle, navOptions)
    }
}
