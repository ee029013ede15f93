/*
 * Wraps Firestore, Firebase Auth, Firebase Messaging and local preferences behind RxJava Single
 * and Completable results, turning each callback-based task into one success or error signal. Name
 * checks and inserts run against the injected users collection. A newly added user is saved to
 * preferences with its Firestore id, and getSavedUser reads that back. getUsers keeps its snapshot
 * listeners open until its Single finishes, then removes them.
 */
package com.velvobex.androidchat.data.repository

import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.firestore.ListenerRegistration
import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.UserRepository
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.model.UserMapper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 *  Implementation class for repository from domain
 */
class UserRepositoryImpl @Inject constructor(
    @Named("users") private val userReference: CollectionReference,
    private val firebaseAuth: FirebaseAuth,
    private val resourceProvider: ResourceProvider,
    private val userMapper: UserMapper,
    private val prefHelper: PrefHelper,
    @Named("snapshot_parser_user") private val userSnapshotParser: SnapshotParser<User>
) : UserRepository {

    override fun checkUserNameExists(name: String): Single<Boolean> {
        return Single.create { emitter ->
            userReference.whereEqualTo("name", name)
                .get()
                .addOnSuccessListener {
                    // Any matching document counts as taken, because whereEqualTo compares the
                    // whole stored name exactly.
                    if (it.size() > 0) emitter.onSuccess(true)
                    else emitter.onSuccess(false)
                }
                .addOnFailureListener {
                    // Only the message is carried over, so the original exception type and stack
                    // trace are lost.
                    emitter.onError(Throwable(it.message))
                }
        }
    }

    override fun addNewUser(user: User): Single<User> {
        return Single.create{ emitter ->
            userReference.add(userMapper.mapperToHashMap(user))
                .addOnSuccessListener {
                    // The caller's User instance is changed in place to hold the
                    // Firestore-generated id before it is saved, so the stored copy carries that
                    // id.
                    user.firebaseId = it.id
                    prefHelper.setUser(user)
                    emitter.onSuccess(user)
                }
                .addOnFailureListener {
                    emitter.onError(Throwable(it.message))
                }
        }
    }

    override fun signInAnonymous(): Completable {
        return Completable.create { emitter ->
            firebaseAuth.signInAnonymously()
                .addOnCompleteListener {
                    // A failed task reaches both this listener and the failure listener, so the
                    // same error can be signalled twice.
                    if (it.isSuccessful) emitter.onComplete()
                    else emitter.onError(Throwable(resourceProvider.getString(R.string.sign_in_fail)))
                }
                .addOnFailureListener {
                    // tryOnError returns false instead of reporting to the global error handler
                    // when the emitter has already terminated.
                    emitter.tryOnError(Throwable(resourceProvider.getString(R.string.sign_in_fail)))
                }
        }
    }

    override fun getSavedUser(): Single<User> {
        return Single.create { emitter ->
            prefHelper.getUser()?.apply {
                // apply returns the user itself, so the elvis branch runs only when no user is
                // stored.
                emitter.onSuccess(this)
            } ?: emitter.onError(Throwable(resourceProvider.getString(R.string.user_not_exists)))
        }
    }

    override fun getFirebaseTokenId(): Single<String> {
        return Single.create { emitter ->
            FirebaseMessaging.getInstance()
                .token
                .addOnSuccessListener {
                    // The token comes from the default FirebaseMessaging instance rather than an
                    // injected dependency.
                    emitter.onSuccess(it);
                }
                .addOnFailureListener {
                    emitter.onError(Throwable(it.message))
                }
        }
    }

    /**
     * Opens one snapshot listener per id; the list is emitted once a snapshot has arrived for
     * every requested id.
     */
    override fun getUsers(ids: List<String>, channel: Channel?): Single<List<User>> {
        // This list is created outside the create block so that doFinally can remove every
        // registered listener.
        val tasks = mutableListOf<ListenerRegistration>()
        return Single.create<List<User>> { emitter ->
            val listUser = mutableListOf<User>()
            // Arrival is tracked by id rather than by list size, so a listener that fires again
            // for the same id is not counted twice. With ids [a, b, a], the target is 2, and
            // success comes once a and b have each reported.
            val arrivedIds = mutableSetOf<String>()
            ids.onEach {
                tasks.add(
                    userReference.document(it)
                        .addSnapshotListener { snapshot, error ->
                            if (error != null) {
                                emitter.onError(error)
                                return@addSnapshotListener
                            }
                            // A missing document still counts as arrived but adds no user.
                            if (snapshot != null && snapshot.data != null) {
                                userSnapshotParser.parseSnapshot(snapshot)?.let { user ->
                                    if (channel != null) {
                                        // A null ownerId or listAdminId leaves the flag false.
                                        user.isOwner = channel.ownerId?.equals(user.firebaseId) ?: false
                                        user.isAdmin =
                                            channel.listAdminId?.contains(user.firebaseId) ?: false
                                    }
                                    listUser.add(user)
                                }
                            }
                            // A snapshot for every requested id completes the result
                            if (arrivedIds.add(it) && arrivedIds.size == ids.toSet().size) emitter.onSuccess(listUser)
                        }
                )

            }
        }.doFinally {
            // This runs on success, error or disposal, so listeners stop receiving later document
            // changes.
            tasks.forEach { it.remove() }
        }
    }
}
