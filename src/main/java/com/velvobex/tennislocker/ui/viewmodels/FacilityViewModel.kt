/*
 * Passes facility, player and parent requests through to the repositories and returns their
 * LiveData unchanged, while holding the filters, lists and calendar state the UI observes or
 * reads. Most methods are one-line delegations; loadAllFacilitySessions is the one with logic of
 * its own. It watches the player groups, and on each group result builds a MediatorLiveData that
 * subscribes to every group's sessions and emits one merged list. This class keeps no cache of
 * what the repositories return.
 */
package com.velvobex.tennislocker.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.repositories.FacilityRepo
import com.velvobex.tennislocker.data.repositories.ParentRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.models.Certification
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.CoachType
import com.velvobex.tennislocker.models.Court
import com.velvobex.tennislocker.models.Facility
import com.velvobex.tennislocker.models.FacilityEvent
import com.velvobex.tennislocker.models.FacilityEventRequest
import com.velvobex.tennislocker.models.NewCoach
import com.velvobex.tennislocker.models.NewCourt
import com.velvobex.tennislocker.models.NewSession
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.TennisLockerSession
import com.velvobex.tennislocker.models.UpdateCoach
import com.velvobex.tennislocker.ui.dialogs.filters.CoachFilterDialog
import com.velvobex.tennislocker.ui.dialogs.filters.SessionsFilterDialogFragment
import java.util.Calendar
import javax.inject.Inject

class FacilityViewModel @Inject constructor(
    private val facilityRepo: FacilityRepo,
    private val playerRepo: PlayerRepo,
    private val parentRepo: ParentRepo
) : ViewModel() {
    /**
     * Starts with a default ApplyFilter, so a first read or observation gets a filter object
     * instead of null.
     */
    val currentApplyFilter: MutableLiveData<CoachFilterDialog.ApplyFilter> =
        MutableLiveData<CoachFilterDialog.ApplyFilter>().apply {
            value = CoachFilterDialog.ApplyFilter()
        }
    /**
     * Starts with a session filter built from null, so a first read gets an object rather than
     * null.
     */
    val currentApplyFilterSession: MutableLiveData<SessionsFilterDialogFragment.ApplyFilter> =
        MutableLiveData<SessionsFilterDialogFragment.ApplyFilter>().apply {
            value = SessionsFilterDialogFragment.ApplyFilter(null)
        }

    val events = MutableLiveData<List<FacilityEvent>>()
    val searchText = MutableLiveData<List<String>>()
    val coaches = MutableLiveData<List<Coach>>()
    val courts = MutableLiveData<List<Court>>()
    val sessions = MutableLiveData<List<TennisLockerSession>>()
    val facility = MutableLiveData<Facility>()
    /**
     * Null until assigned, so readers must handle the case where no day has been set.
     */
    var currentCalendarDay: CalendarDay? = null

    /**
     * A plain var, not LiveData, so changing it notifies no one; it starts at position 0.
     */
    var currentPlayerWorldTabPosition = 0

    fun loadCourts(): LiveData<Resource<List<Court>>> {
        return facilityRepo.getCourts()
    }

    fun loadFacilityEventsForMonth(month: Calendar): LiveData<Resource<List<FacilityEvent>>> {
        return facilityRepo.loadFacilityEventsForMonth(month)
    }


    /**
     * Unlike the month load, this returns a bare list without Resource, so callers get no loading
     * or error status.
     */
    fun loadFacilityEventsForDay(day: Calendar): LiveData<List<FacilityEvent>> {
        return facilityRepo.loadFacilityEventsForDay(day)
    }

    fun saveFacilityEvent(facilityEvent: FacilityEventRequest): LiveData<Resource<Void>> {
        return facilityRepo.saveFacilityEvent(facilityEvent)
    }

    fun updateFacilityEvent(facilityEvent: FacilityEventRequest): LiveData<Resource<Void>> {
        return facilityRepo.updateFacilityEvent(facilityEvent)
    }

    fun deleteFacilityEvent(facilityId: Long): LiveData<Resource<Void>> {
        return facilityRepo.deleteFacilityEvent(facilityId)
    }

    /**
     * Calls the repository's InDb variant and returns nothing, so unlike deleteFacilityEvent
     * callers cannot observe when or whether it finished.
     */
    fun deleteFacilityEventFromDb(facilityId: Long) {
        facilityRepo.deleteFacilityEventInDb(facilityId)
    }

    fun loadCoachById(coachId: Long): LiveData<Resource<Coach>> {
        return facilityRepo.loadCoachById(coachId)
    }

    fun getFacilityById(facilityId: Long): LiveData<Resource<Facility>> {
        return facilityRepo.getFacilityById(facilityId)
    }

    /**
     * Takes the user id as a string and returns a bare Facility without Resource status, unlike
     * getFacilityById.
     */
    fun getFacilityCache(userIdString: String): LiveData<Facility> {
        return facilityRepo.getFacilityByCache(userIdString)
    }

    fun loadFacilityCoachesByType(coachType: CoachType): LiveData<Resource<List<Coach>>> {
        return facilityRepo.loadFacilityCoachesByType(coachType)
    }

    fun loadFacilityCoachesByTypeNoSaveCache(coachType: CoachType): LiveData<Resource<List<Coach>>> {
        return facilityRepo.loadFacilityCoachesByTypeNoSaveCache(coachType)
    }

    fun loadFacilityCoaches(): LiveData<Resource<List<Coach>>> {
        return facilityRepo.loadAllFacilityCoaches()
    }

    fun createNewFile(pendingTennisLockerFile: PendingTennisLockerFile): LiveData<Resource<Long>> {
        return facilityRepo.createNewFile(pendingTennisLockerFile)
    }

    fun loadFacilityCertificationsByCoach(coachId: Long): LiveData<List<Certification>> {
        return facilityRepo.loadFacilityCertificationsByCoach(coachId)
    }

    fun saveNewCoach(newCoach: NewCoach): LiveData<Resource<Long>> {
        return facilityRepo.saveNewCoach(newCoach)
    }

    /**
     * The nullable avatar, the profile and the certifications go to the repository together in a
     * single call.
     */
    fun updateCoach(
        avatarUri: Uri?,
        coach: UpdateCoach,
        certifications: List<Certification>
    ): LiveData<Resource<String>> {
        return facilityRepo.updateCoachProfile(avatarUri, coach, certifications)
    }

    fun saveNewCourt(newCourt: NewCourt): LiveData<Resource<Long>> {
        return facilityRepo.saveNewCourt(newCourt)
    }

    fun loadAllFacilitySessions(): LiveData<Resource<List<TennisLockerSession>>> {
        // switchMap drops the previous merger whenever the groups source emits again, so only
        // sessions for the latest group list reach observers; every emission, LOADING included,
        // builds a fresh merger.
        return Transformations.switchMap(playerRepo.loadPlayersGroups()) {
            val merger = MediatorLiveData<Resource<List<TennisLockerSession>>>()
            when (it.status) {
                Status.SUCCESS -> {

                    // Null group data counts as no groups. With no groups no source is added, so
                    // the merger emits an empty success directly.
                    val groups = it.data ?: emptyList()

                    // One collector is shared by all group sources, so its lists span every
                    // group, keyed by group position.
                    val observer = object {

                        // Keyed by group index rather than group id, so toSortedMap orders the
                        // output by group position; a slot stays filled after its first success
                        // even if that group later reports LOADING or ERROR.
                        val mergedLists = mutableMapOf<Int, List<TennisLockerSession>>()

                        fun onGroupChanged(index: Int, t: Resource<List<TennisLockerSession>>?) {
                            when (t?.status) {
                                Status.SUCCESS -> {
                                    // Keeps the latest sessions of each group. The merged list is
                                    // published once every group has reported a success.
                                    mergedLists[index] = t.data ?: emptyList()
                                    // Example: groups A and B with 2 and 3 sessions; after A
                                    // succeeds the map size is 1 and nothing is published, after B
                                    // it is 2 and a 5-item list, A's first, is emitted. Any later
                                    // success re-publishes the whole list.
                                    if (mergedLists.size == groups.size) {
                                        merger.value = Resource(Status.SUCCESS, mergedLists.toSortedMap().values.flatten())
                                    }
                                }
                                // A LOADING from any one group replaces the merger's value, even a
                                // merged list already shown; any other status, including a null
                                // resource, becomes ERROR.
                                Status.LOADING -> merger.value = Resource(Status.LOADING)
                                else -> merger.value = Resource(Status.ERROR)
                            }
                        }

                    }

                    // Each group gets its own repository source, and the index is captured per
                    // lambda so each result lands in its own map slot. These observers only fire
                    // while the merger itself is observed.
                    groups.forEachIndexed { index, group -> merger.addSource(facilityRepo.loadSessionsForGroup(group.groupId), Observer { r -> observer.onGroupChanged(index, r) }) }
                    if (groups.isEmpty()) {
                        merger.value = Resource(Status.SUCCESS, emptyList())
                    }
                }

                // Group loading or failure is passed on as a bare status; any status other than
                // SUCCESS or LOADING becomes ERROR and none of the group resource's data is
                // carried over.
                Status.LOADING -> merger.value = Resource(Status.LOADING)
                else -> merger.value = Resource(Status.ERROR)
            }

            // Returned at once; values set above through .value are held by the LiveData, so
            // observers attaching later still receive them.
            merger
        }
    }
    /**
     * Passes a fixed group id of 0 straight to the repository, with none of the per-group merging
     * done above.
     */
    fun loadAllFacilitySessions1(): LiveData<Resource<List<TennisLockerSession>>> {
        return facilityRepo.loadSessionsForGroup(0)
    }
    /**
     * Returns Resource<Int>, unlike the Long ids returned by the other save methods.
     */
    fun saveNewSession(newSession: NewSession): LiveData<Resource<Int>> {
        return facilityRepo.saveNewSession(newSession)
    }

    fun updateSession(sessionId: Long, session: NewSession): LiveData<Resource<Void>> {
        return facilityRepo.updateSession(sessionId, session)
    }

    /**
     * The only use of parentRepo in this class.
     */
    fun getSavedParent(): LiveData<PlayerParent> {
       return parentRepo.getSavedParent()
    }


}
