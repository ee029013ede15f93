/*
 * Reads and writes coaches and their certifications. Coach queries are scoped by facility and can
 * be narrowed by a CoachType, which the database's type converters turn into the coachTypeId
 * column value. Certification rows are tied to a coach by coachId.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.Certification
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.CoachType

@Dao
interface CoachDao {
    @Query("select * from Coaches where facilityId = :facilityId order by coachTypeId")
    fun loadCoachesByFacility(facilityId: Long): LiveData<List<Coach>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCoach(item: Coach)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCoaches(items:List<Coach>)

    /**
     * Removes only coaches of the given type, across every facility, not the whole table.
     */
    @Query("delete from Coaches where coachTypeId = :coachType")
    fun deleteAllCoaches(coachType: CoachType)

    @Query("select * from Coaches where id = :id")
    fun loadCoachById(id: Long): LiveData<Coach?>

    /**
     * Ascending order puts the oldest certification first.
     */
    @Query("select * from certifications where coachId = :coachId order by certificationDate")
    fun loadCertificationsForCoach(coachId: Long): LiveData<List<Certification>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCertifications(certifications: List<Certification>)

    @Query("delete from certifications")
    fun deleteAllCertifications()

    @Query("delete from certifications where coachId = :coachId")
    fun deleteCertificationsOnCoach(coachId: Long)

    /**
     * Since coachTypeId is fixed by the filter, rows come back in no set order.
     */
    @Query("select * from Coaches where facilityId = :facilityId and coachTypeId = :coachType order by coachTypeId")
    fun loadCoachesByFacilityAndType(
        facilityId: Long,
        coachType: CoachType?
    ): LiveData<List<Coach>>

    /**
     * Runs the same query as loadCoachesByFacility.
     */
    @Query("select * from Coaches where facilityId = :facilityId order by coachTypeId")
    fun loadAllFacilityCoaches(facilityId: Long): LiveData<List<Coach>>
}
