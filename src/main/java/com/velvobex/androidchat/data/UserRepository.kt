/*
 * Declares user operations as RxJava Single or Completable results: anonymous sign-in, token and
 * saved-user lookup, adding users, name checks, and fetching users by id with an optional channel.
 */
package com.velvobex.androidchat.data

import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.User
import io.reactivex.Completable
import io.reactivex.Single

interface UserRepository {
    fun signInAnonymous(): Completable
    fun getFirebaseTokenId(): Single<String>
    fun addNewUser(user: User): Single<User>
    fun getSavedUser(): Single<User>
    fun checkUserNameExists(name: String): Single<Boolean>
    fun getUsers(ids: List<String>, channel: Channel? = null): Single<List<User>>
}
