/*
 * Builds Firestore paging options for choosing members from the signed-in user's facility. Each
 * change to query is mapped to a users query, filtered by facility and role and sorted by name,
 * and then to a FirestorePagingOptions builder. userType is read only inside that mapping, so
 * changing it alone does not rebuild the query; the change applies on the next query value. The
 * other LiveData fields hold selection state for the screen.
 */
package com.velvobex.androidchat.ui.channel.create.members.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.firebase.ui.firestore.SnapshotParser
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.extension.ESC
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.model.User

import javax.inject.Inject
import javax.inject.Named

class MemberFiltersViewModel @Inject constructor(
    @Named("users") private val userCollections: CollectionReference,
    @Named("snapshot_parser_user") private val userSnapshotParser: SnapshotParser<User>,
    @Named("user_page_config") private val userPagedConfig: PagedList.Config,
    private val prefHelper: PrefHelper
) : BaseViewModel() {

    // Hold the type of user
    val userType = MutableLiveData<String>()

    // Store and listen the search
    val query: MutableLiveData<String> = MutableLiveData(String.empty())

    // Hold the list of member
    val userChecked = MutableLiveData<List<User>>()

    // Store list user ignore
    val userIgnored = MutableLiveData<List<User>>()

    // Hold a single choice select
    val singleChoice = MutableLiveData(false)

    // Holds the selectable property
    val selectable = MutableLiveData(true)

    // Users of the current facility with the selected roles, optionally filtered by name prefix
    private val userQuery: LiveData<Query> = Transformations.map(query) { text ->
        val facilityId = prefHelper.getUser()?.facilityId ?: 0L
        // "Player" or "Parent" narrows the search to that one role; null or any other value
        // searches the five staff roles, and whereArrayContainsAny matches a user holding any of
        // them.
        val type: List<String> = when {
            userType.value == "Player" -> mutableListOf("Player")
            userType.value == "Parent" -> mutableListOf("Parent")
            else -> mutableListOf("Coach", "LeadCoach", "Admin", "AccountManager", "SuperAdmin")
        }
        // A non-blank text adds a name range from text up to text followed by String.ESC(), so
        // together with orderBy("name") the search runs as a prefix range; blank text lists the
        // whole facility.
        if (text.isNotBlank())
            userCollections.whereEqualTo("facilityId", facilityId)
                .whereArrayContainsAny("userType", type)
                .whereGreaterThanOrEqualTo("name", text)
                .whereLessThanOrEqualTo("name", text + String.ESC())
                .orderBy("name")
        else
            userCollections.whereEqualTo("facilityId", facilityId)
                .whereArrayContainsAny("userType", type)
                .orderBy("name")
    }

    /**
     * A new builder is emitted for every new query, each using the same page config and user
     * parser.
     */
    val builder: LiveData<FirestorePagingOptions.Builder<User>> = Transformations.map(userQuery) {
        FirestorePagingOptions.Builder<User>().setQuery(it, userPagedConfig, userSnapshotParser)
    }

    /**
     * toMutableList copies the caller's list, so adding the signed-in user, when present, never
     * changes the list that was passed in.
     */
    fun setUserIgnored(users: List<User>) {
        val value = users.toMutableList()
        prefHelper.getUser()?.let { value.add(it) }
        userIgnored.value = value
    }
}
