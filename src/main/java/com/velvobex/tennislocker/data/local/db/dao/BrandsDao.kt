/*
 * Stores three separate brand lists (strings, shoes and clothing), each with a sorted LiveData
 * read, a REPLACE batch save and a full-table delete; nothing links the three tables.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.ClothingBrand
import com.velvobex.tennislocker.models.ShoeBrand
import com.velvobex.tennislocker.models.StringBrand

@Dao
interface BrandsDao {
    /**
     * Sorting uses SQLite's default binary collation, so "Zeta" comes before "alpha"; the same
     * holds for the other two lists.
     */
    @Query("select * from StringBrand order by brand")
    fun loadStringBrands(): LiveData<List<StringBrand>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveStringBrands(items:List<StringBrand>)

    @Query("delete from StringBrand")
    fun deleteAllStringBrands()

    @Query("select * from ShoeBrand order by brand")
    fun loadShoeBrands(): LiveData<List<ShoeBrand>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveShoeBrands(items:List<ShoeBrand>)

    @Query("delete from ShoeBrand")
    fun deleteAllShoeBrand()

    @Query("select * from ClothingBrand order by brand")
    fun loadClothingBrands(): LiveData<List<ClothingBrand>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveClothingBrands(items:List<ClothingBrand>)

    @Query("delete from ClothingBrand")
    fun deleteAllClothingBrands()
}
