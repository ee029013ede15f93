package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.data.repositories.LookupRepo
import com.velvobex.tennislocker.di.modules.ResourceModule.ResourceProvider
import com.velvobex.tennislocker.models.Brand
import com.velvobex.tennislocker.models.DrinkType
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.ShirtSize
import com.velvobex.tennislocker.models.SnackType
import javax.inject.Inject

/**
 * The player profile steps (onboarding 1-5 and the profile edit), shared by the steps through the
 * activity: the player being edited, the lookup lists each step offers, and per step a flag that
 * keeps a save from being handled twice.
 */
class OnboardingViewModel @Inject constructor(
    private val resourceProvicer: ResourceProvider,
    private val lookupRepo: LookupRepo
) : ViewModel() {

    val player = MutableLiveData<Player>()

    /** Step 1 */
    val tShirtSize: Array<ShirtSize> = ShirtSize.values()
    private var savedBios = false

    /** Step 2 */
    val gameStyles: LiveData<List<Brand>?> = MutableLiveData()
    var saveMyGame = false

    /** Step 3 */
    val shoes = MutableLiveData<List<Brand>?>()
    val racquets = MutableLiveData<List<Brand>?>()
    val stringbrands = MutableLiveData<List<Brand>?>()
    var saveBagCheck = false

    /** Step 4 */
    val drinkTypes = MutableLiveData<List<DrinkType>?>()
    val snackTypes = MutableLiveData<List<SnackType>?>()
    var saveFavorites = false


    fun getSavedBios(): Boolean = savedBios

    fun setSavedBios(saved: Boolean) {
        savedBios = saved
    }

    /** The shoe sizes offered in step 1, as text ("4", "4.5", ...). */
    fun getShoeSizes(): Array<String> = resourceProvicer.getStringArray(R.array.shoe_sizes)

    fun loadGameStyles(): LiveData<Resource<List<Brand>>> = lookupRepo.loadGameStyles()

    // Step 3 reads each spinner's entry as a Brand (the bag check sends Brand ids).
    fun loadShoeBrands(): LiveData<Resource<List<Brand>>> =
        Transformations.map(lookupRepo.loadShoeBrands()) { Resource(it.status, it.data?.map { b -> Brand(b.id, b.text) }, it.message) }

    fun loadRacquetBrands(): LiveData<Resource<List<Brand>>> =
        Transformations.map(lookupRepo.loadRacquetBrands()) { Resource(it.status, it.data?.map { b -> Brand(b.id, b.text) }, it.message) }

    fun loadStringBrands(): LiveData<Resource<List<Brand>>> =
        Transformations.map(lookupRepo.loadStringBrands()) { Resource(it.status, it.data?.map { b -> Brand(b.id, b.text) }, it.message) }

    fun loadDrinks(): LiveData<Resource<List<DrinkType>>> = lookupRepo.loadDrinks()

    fun loadSnacks(): LiveData<Resource<List<SnackType>>> = lookupRepo.loadSnacks()

    /**
     * Forgets the player, the loaded lists and the save flags (LoginFragment, on every entry to
     * login, so a new user starts clean).
     */
    fun clearData() {
        player.value = null
        (gameStyles as MutableLiveData<List<Brand>?>).value = null
        shoes.value = null
        racquets.value = null
        stringbrands.value = null
        drinkTypes.value = null
        snackTypes.value = null
        savedBios = false
        saveMyGame = false
        saveBagCheck = false
        saveFavorites = false
    }
}
