/*
 * Backs the fines screen: it loads the signed-in user's car registrations, car-slot limit and coin
 * balance into FinesUiState, and it reports failures and navigation as FinesEffect values. Actions
 * that change stored data (adding a car, deleting one, buying a parking spot) call the matching
 * use case first and then refreshData, so the state is reloaded from the source. Adding a car
 * uploads the selected image to Firebase Storage before the record is written. The user id comes
 * from FirebaseAuth on each call rather than being cached.
 */
package com.zensatec.ui.screen.menu.fines

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.domain.usecase.remote.fines.AddCarRegistrationUseCase
import com.zensatec.domain.usecase.remote.fines.DeleteCarRegistrationUseCase
import com.zensatec.domain.usecase.remote.fines.GetCarRegistrationsUseCase
import com.zensatec.domain.usecase.remote.fines.GetFinesUseCase
import com.zensatec.domain.usecase.remote.fines.GetUserCarLimitUseCase
import com.zensatec.domain.usecase.remote.fines.SetUserCarLimitUseCase
import com.zensatec.domain.usecase.remote.fines.UpdateUserCoinUseCase
import com.zensatec.domain.usecase.userInfo.GetUserCoinUseCase
import com.zensatec.ui.utils.DateTimeFormatter
import com.zensatec.ui.utils.base.BaseViewModel
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class FinesViewModel @Inject constructor(
    private val getCarRegistrationsUseCase: GetCarRegistrationsUseCase,
    private val addCarRegistrationUseCase: AddCarRegistrationUseCase,
    private val getFinesUseCase: GetFinesUseCase,
    private val deleteCarRegistrationUseCase: DeleteCarRegistrationUseCase,
    private val getUserCarLimitUseCase: GetUserCarLimitUseCase,
    private val setUserCarLimitUseCase: SetUserCarLimitUseCase,
    private val getUserCoinUseCase: GetUserCoinUseCase,
    private val updateUserCoinUseCase: UpdateUserCoinUseCase,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseStorage: FirebaseStorage,
) : BaseViewModel<FinesUiState, FinesEffect>(FinesUiState()), FinesInteractionListener {

    /**
     * Loads every part of the screen's state as soon as the view model is created.
     */
    init {
        refreshData()
    }

    /**
     * Starts three independent coroutines, so registrations, limit and coins may arrive in any
     * order.
     */
    private fun refreshData() {
        getCarRegistrations()
        getUserCarLimit()
        getUserCoin()
    }

    private fun getUserCoin() {
        launch {
            try {
                // A null coin value fails the !! check, and the catch below reports it as an error
                // effect.
                getUserCoinUseCase().collect { coins ->
                    updateState { it.copy(userCoin = coins!!) }
                }
            } catch (e: Exception) {
                emitNewEffect(FinesEffect.ShowError(e.toString()))
            }
        }
    }

    /**
     * Deducts the cost and raises the limit in two separate calls.
     */
    override fun purchaseParkingSpot() {
        viewModelScope.launch {
            val userId = firebaseAuth.currentUser?.uid ?: return@launch emitNewEffect(FinesEffect.ShowError("User not logged in"))
            try {
                // Reads only the current balance, not later updates.
                val currentCoins = getUserCoinUseCase().first()!!
                
                // A parking spot costs 600 coins and raises the car limit by one.
                if (currentCoins >= 600) {
                    // Example: 650 coins leaves 50 stored, and a stored limit of 2 becomes 3.
                    updateUserCoinUseCase(currentCoins - 600)
                    // A missing stored limit counts as 0 here, so that case ends at 1.
                    val currentLimit = getUserCarLimitUseCase(userId) ?: 0
                    setUserCarLimitUseCase(userId, currentLimit + 1)
                    // Reloads coins, limit and registrations so the screen shows the new values.
                    refreshData()

                } else {
                    emitNewEffect(FinesEffect.ShowError("Insufficient funds"))
                }
            } catch (e: Exception) {
                emitNewEffect(FinesEffect.ShowError("Failed to purchase parking spot: ${e.message}"))
            }
        }
    }

    /**
     * Clears isLoading on every path, including a missing user.
     */
    fun getCarRegistrations() {
        viewModelScope.launch {
            updateState { it.copy(isLoading = true) }
            val userId = firebaseAuth.currentUser?.uid ?: run {
                updateState { it.copy(isLoading = false, error = "User not logged in") }
                emitNewEffect(FinesEffect.ShowError("User not logged in"))
                return@launch
            }
            try {
                // first() takes a single emission, so later remote changes do not reach the state
                // until this runs again.
                getCarRegistrationsUseCase(userId).first().let { registrations ->
                    updateState { it.copy(isLoading = false, carRegistrations = registrations) }
                }
            } catch (e: Exception) {
                updateState { it.copy(isLoading = false, error = e.message) }
                emitNewEffect(FinesEffect.ShowError(e.message ?: "An error occurred"))
            }
        }
    }


    /**
     * Exits without an error when no user is signed in.
     */
    private fun getUserCarLimit() {
        viewModelScope.launch {
            val userId = firebaseAuth.currentUser?.uid ?: return@launch
            try {
                // A null or zero limit becomes 1 and is written back, so a new user can register
                // one car.
                var limit = getUserCarLimitUseCase(userId) ?: 0
                // Users without a stored limit get one slot.
                if (limit == 0) {
                    limit = 1
                    setUserCarLimitUseCase(userId, limit)
                }
                updateState { it.copy(userCarLimit = limit) }
            } catch (e: Exception) {
                emitNewEffect(FinesEffect.ShowError(e.message ?: "Failed to get user car limit"))
            }

        }

    }

    /**
     * Stores the URI until the next add, which uploads it.
     */
    override fun onImageSelected(uri: Uri) {
        updateState { it.copy(selectedImageUri = uri) }
        Log.d("IMAGESEL", "onImageSelected: $uri")
    }

    override fun onAddCarRegistration(
        carName: String,
        carCity: String,
        carType: Int,
        carLetterCode: String,
        carNumber: String,
        licenseRegistrationNumber: String
    ) {
        // Checked before launching, so a signed-out user never sees the loading flag.
        val userId = firebaseAuth.currentUser?.uid ?: run {
            emitNewEffect(FinesEffect.ShowError("User not logged in"))
            return
        }

        viewModelScope.launch {
            updateState { it.copy(isLoading = true) }
            try {
                val currentState= _state.value
                // Compares against the loaded state. With a limit of 1 and one car already listed,
                // the add is rejected before anything is uploaded.
                if (currentState.carRegistrations.size >= currentState.userCarLimit) {
                    emitNewEffect(FinesEffect.ShowError("You have reached your car registration limit"))
                    updateState { it.copy(isLoading = false) }
                    return@launch
                }

                // Returns an empty URL when no image was picked, and the record is saved with it.
                // An upload failure throws into the catch below.
                val imageUrl = uploadImage(userId)
                val currentDate = DateTimeFormatter.formatDate(Date())
                val newCarRegistration = CarRegistration(
                    licenseRegistrationNumber = licenseRegistrationNumber,
                    carCity = carCity,
                    carId = "",
                    carImageURL = imageUrl,
                    carLetterCode = carLetterCode,
                    carName = carName,
                    carNumber = carNumber,
                    carType = carType,
                    createdDate = currentDate,
                    totalFine = 0,
                    userId = userId,
                    userToken = "",
                    violationsCount = 0,

                )
                // Success and failure returned in the Result are handled here. Exceptions thrown
                // before this point go to the outer catch.
                val result = addCarRegistrationUseCase(newCarRegistration)
                result.fold(
                    onSuccess = {
                        updateState {
                            // Appends the new car locally, and clears the picked image so the next
                            // add does not reuse it.
                            it.copy(
                                isLoading = false,
                                carRegistrations = it.carRegistrations + newCarRegistration,
                                selectedImageUri = null
                            )
                        }
                        refreshData()
                    },
                    onFailure = { exception ->
                        updateState { it.copy(isLoading = false) }
                        emitNewEffect(FinesEffect.ShowError(exception.message ?: "Failed to add car registration"))
                    }
                )
            } catch (e: Exception) {
                updateState { it.copy(isLoading = false) }
                emitNewEffect(FinesEffect.ShowError(e.message ?: "Failed to add car registration"))
            }
        }
    }

    /**
     * Reads the image URI from the current state, so it must run before that URI is cleared.
     */
    private suspend fun uploadImage(userId: String): String {
        val imageUri = _state.value.selectedImageUri ?: return ""
        // A random name keeps each upload from overwriting an earlier image in the user's folder.
        val imageName = "car_image_${UUID.randomUUID()}.jpg"
        val storageRef = firebaseStorage.reference.child("CarImages/$userId/$imageName")

        // The upload has to finish before the download URL can be requested.
        storageRef.putFile(imageUri).await()
        val downloadUrl = storageRef.downloadUrl.await()

        return downloadUrl.toString()
    }


    /**
     * Fetches a fresh snapshot rather than reading the list already in the state. The state's
     * selectedCar becomes null when no registration matches the number.
     */
    fun setSelectedCar(licenseRegistrationNumber: String, carName: String) {
        viewModelScope.launch {
            try {
                val userId = firebaseAuth.currentUser?.uid ?: ""
                val carRegistrations = getCarRegistrationsUseCase(userId).first()
                val selectedCar = carRegistrations.find { it.licenseRegistrationNumber == licenseRegistrationNumber }
                updateState { it.copy(selectedCar = selectedCar) }
                Log.d("FinesViewModel", "Selected car set: $selectedCar")
            } catch (e: Exception) {
                Log.e("FinesViewModel", "Error setting selected car: ${e.message}", e)
                emitNewEffect(FinesEffect.ShowError(e.message ?: "An error occurred"))
            }
        }
    }

    /**
     * Passes the car's registration number and name to the detail navigation.
     */
    override fun onCarSelected(carRegistration: CarRegistration) {
        emitNewEffect(FinesEffect.NavigateToFinesDetail(carRegistration.licenseRegistrationNumber, carRegistration.carName))
    }

    /**
     * Unlike the one-shot loads above, this keeps collecting, so each emission of fines replaces
     * the fines in the state. Each call starts another collector in viewModelScope. The
     * selected-car lookup runs in parallel with it.
     */
    fun getFinesByLicenseRegistrationNumber(licenseRegistrationNumber: String, carName: String) {
        setSelectedCar(licenseRegistrationNumber, carName)
        getFinesUseCase(licenseRegistrationNumber).onEach { fines ->
            Log.d("FinesViewModel", "Received ${fines.size} fines for license $licenseRegistrationNumber")
            updateState { it.copy(isLoading = false, fines = fines) }
        }.catch { e ->
            Log.e("FinesViewModel", "Error fetching fines: ${e.message}", e)
            updateState { it.copy(isLoading = false, error = e.message ?: "An error occurred") }
            emitNewEffect(FinesEffect.ShowError(e.message ?: "An error occurred"))
        }.launchIn(viewModelScope)
    }

    /**
     * Removes the car from the local list so the screen updates at once, then leaves the screen
     * and reloads from the source.
     */
    override fun deleteCar(licenseRegistrationNumber: String) {
        viewModelScope.launch {
            try {
                deleteCarRegistrationUseCase(licenseRegistrationNumber)
                updateState {
                    it.copy(
                        carRegistrations = it.carRegistrations.filter { car -> car.licenseRegistrationNumber != licenseRegistrationNumber }
                    )
                }
                emitNewEffect(FinesEffect.ToPreviousScreen)
                refreshData()
            } catch (e: Exception) {
                emitNewEffect(FinesEffect.ShowError("Failed to delete car: ${e.message}"))
            }
        }
    }

    /**
     * Navigates to the detail screen with empty registration and name values.
     */
    override fun onFinesDetail() {
        emitNewEffect(FinesEffect.NavigateToFinesDetail("", ""))
    }

    override fun onPrevious() {
        emitNewEffect(FinesEffect.ToPreviousScreen)
    }
}
