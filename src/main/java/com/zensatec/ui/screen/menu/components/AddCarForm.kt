/*
 * Collects a new car's details and hands them to the caller as one CarRegistration. Each field
 * lives in local remembered state, and the car type options are rebuilt from the chosen city. An
 * image chosen through the system content picker is both kept for preview and passed straight to
 * onImageSelected. A derived validity flag gates the save button: a save attempt first sets
 * hasAttemptedSubmit so empty fields turn red, and only a fully valid form builds the registration
 * and calls onAddCar, then onDismiss.
 */
package com.zensatec.ui.screen.menu.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zensatec.domain.model.userRegistration.CarRegistration
import com.zensatec.ui.R
import com.zensatec.ui.components.CustomButtonCircleShape
import com.zensatec.ui.components.CustomDropdownTextField
import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.components.CustomFilledTextField
import com.zensatec.ui.components.CustomRoundedRectangleShape
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.DateTimeFormatter
import com.zensatec.ui.utils.noRippleClickable
import java.util.Date

@Composable
fun AddCarForm(
    onAddCar: (CarRegistration) -> Unit,
    onDismiss: () -> Unit,
    onImageSelected: (Uri) -> Unit
) {
    // Text fields start as empty strings, so isBlank checks treat an untouched field and a
    // whitespace-only entry alike as missing.
    var carName by remember { mutableStateOf("") }
    var city by remember { mutableStateOf("") }
    // Null means no type chosen; it is also reset to null whenever the city changes, so validation
    // fails until a type is picked again.
    var carType by remember { mutableStateOf<CarTypeOption?>(null) }
    var carLetterCode by remember { mutableStateOf("") }
    var carNumber by remember { mutableStateOf("") }
    var licenseRegistrationNumber by remember { mutableStateOf("") }
    // Holds the picked image for the preview and for the saved record; it is only ever set to a
    // non-null value, because a cancelled pick is ignored.
    var selectedImageUri by remember { mutableStateOf<Uri?>(null) }
    // The when below matches these exact strings, so any city added here also needs a branch there
    // or it gets an empty type list.
    val cities = listOf("Erbil", "Suleimani")
    // "NA" is offered as an ordinary choice, so picking it counts as a filled letter code for
    // validation.
    val carLetterCodes = listOf(
        "NA",
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )
    // The available car types and their codes depend on the selected city
    val carTypes by remember(city) {
        // The city passed to remember recreates this state whenever the city changes, giving a
        // fresh list for each selection.
        derivedStateOf {
            // The same display names map to different codes per city; for example, the first Erbil
            // entry has code 1 but appears in the Suleimani list with code 2, which is why the
            // type selection is cleared on a city change.
            when (city) {
                "Erbil" -> listOf(
                    CarTypeOption("\u062a\u0627\u064a\u0628\u0647\u200c\u062a", 1),
                    CarTypeOption("\u06a9\u0631\u06ce", 2),
                    CarTypeOption("\u0628\u0627\u0631\u0647\u06d5\u06b5\u06af\u0631", 3),
                    CarTypeOption("\u06a9\u0634\u062a\u0648\u06a9\u0627\u06b5", 4),
                    CarTypeOption("\u0628\u06cc\u0646\u0627\u0633\u0627\u0632\u06cc", 5),
                    CarTypeOption("\u0645\u0627\u062a\u06c6\u0695 \u0633\u06a9\u0644", 6)
                )
                "Suleimani" -> listOf(
                    CarTypeOption("\u0628\u0627\u0631\u0647\u06d5\u06b5\u06af\u0631", 1),
                    CarTypeOption("\u062a\u0627\u064a\u0628\u0647\u200c\u062a", 2),
                    CarTypeOption("\u06a9\u0634\u062a\u0648\u06a9\u0627\u06b5", 3),
                    CarTypeOption("\u06a9\u0631\u06ce", 4),
                    CarTypeOption("\u0645\u0627\u062a\u06c6\u0695 \u0633\u06a9\u0644", 5),
                    CarTypeOption("\u0628\u06cc\u0646\u0627\u0633\u0627\u0632\u06cc", 6)
                )
                else -> emptyList()
            }
        }
    }
    // GetContent returns null when the user backs out, and in that case neither the preview nor
    // the callback is touched.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            selectedImageUri = it
            // The parent learns of each new pick right away, before and regardless of whether the
            // form is ever saved.
            onImageSelected(uri)
        }
    }
    // Every field is listed as a key so the derived flag is recreated whenever any input changes,
    // keeping it in step with the current values.
    val isFormValid by remember(
        selectedImageUri,
        carName,
        carType,
        city,
        carLetterCode,
        carNumber,
        licenseRegistrationNumber
    ) {
        // Example: with everything filled but carNumber set to "  ", isBlank is true, the flag is
        // false, and a save click only marks the car number field as an error.
        derivedStateOf {
            selectedImageUri != null &&
                    carName.isNotBlank() &&
                    carType != null &&
                    city.isNotBlank() &&
                    carLetterCode.isNotBlank() &&
                    carNumber.isNotBlank() &&
                    licenseRegistrationNumber.isNotBlank()
        }
    }
    // Stays false until the first save click, so fresh empty fields are not shown as errors before
    // the user tries to submit.
    var hasAttemptedSubmit by remember { mutableStateOf(false) }
    // The height is capped just below the parent's full height and the content scrolls, so the
    // buttons stay reachable on small screens.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.97f)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Resources.str.addYourCar),
            style = Resources.style.semiBoldBlackStyle.copy(fontSize = 20.sp)
        )
        VerticalSpace(24)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The whole image block, preview and label, opens the picker filtered to image MIME
            // types.
            Column(
                modifier = Modifier.noRippleClickable{ launcher.launch("image/*")},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomButtonCircleShape(
                    modifier = Modifier.size(76.dp),
                    color = Resources.color.ghostWhite
                ) {
                    // Once an image is picked it replaces the placeholder, both clipped to the
                    // same shape and cropped to fill the circle.
                    if (selectedImageUri != null) {
                        AsyncImage(
                            model = selectedImageUri,
                            contentDescription = "Selected car image",
                            modifier = Modifier.fillMaxSize().clip(CustomRoundedRectangleShape),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Image(painter = painterResource(R.drawable.placeholder_image),
                            contentDescription = "Default car image",
                            modifier = Modifier.fillMaxSize().clip(CustomRoundedRectangleShape),
                            contentScale = ContentScale.Crop)
                    }
                }
                VerticalSpace(10)
                // The label turns red only after a failed save attempt with no image, in step with
                // the isError rules on the fields below.
                Text(
                    text = if (selectedImageUri != null) stringResource(Resources.str.changePicture)
                        .uppercase() else stringResource(R.string.select_an_image),
                    style = Resources.style.titleStyle.copy(
                        fontWeight = FontWeight.SemiBold,
                        color = if (hasAttemptedSubmit && selectedImageUri == null) Resources.color.red else Resources.color.blurple
                    )
                )
            }
        }
        VerticalSpace(24)
        CustomFilledTextField(
            value = carName,
            onValueChange = { carName = it },
            label = stringResource(Resources.str.carName),
            modifier = Modifier.fillMaxWidth(),
            isError = hasAttemptedSubmit && carName.isBlank()
        )
        VerticalSpace(24)
        // Choosing a city clears carType because codes differ by city, so a kept type could carry
        // a code that belongs to the previous city.
        CustomDropdownTextField(
            value = city,
            onValueChange = {
                city = it
                carType = null
            },
            label = stringResource(Resources.str.city),
            options = cities,
            modifier = Modifier.fillMaxWidth(),
            isError = hasAttemptedSubmit && city.isBlank()
        )
        VerticalSpace(24)
        // Shows and chooses by display name, then maps the chosen name back to its CarTypeOption
        // for the current city; it stays disabled until a city is chosen, since the option list is
        // empty before then.
        CustomDropdownTextField(
            value = carType?.displayName ?: "",
            onValueChange = { selectedDisplayName ->
                carType = carTypes.find { it.displayName == selectedDisplayName }
            },
            label = stringResource(Resources.str.carType),
            options = carTypes.map { it.displayName },
            modifier = Modifier.fillMaxWidth(),
            isError = hasAttemptedSubmit && carType == null,
            enabled = city.isNotBlank()
        )
        VerticalSpace(24)
        CustomDropdownTextField(
            value = carLetterCode,
            onValueChange = { carLetterCode = it },
            label = stringResource(Resources.str.carCode),
            options = carLetterCodes,
            modifier = Modifier.fillMaxWidth(),
            isError = hasAttemptedSubmit && carLetterCode.isBlank()
        )
        VerticalSpace(24)
        CustomFilledTextField(
            value = carNumber,
            onValueChange = { carNumber = it },
            label = stringResource(Resources.str.carNumber),
            modifier = Modifier.fillMaxWidth(),
            isError = hasAttemptedSubmit && carNumber.isBlank()
        )
        VerticalSpace(24)
        CustomFilledTextField(
            value = licenseRegistrationNumber,
            onValueChange = { licenseRegistrationNumber = it },
            label = stringResource(Resources.str.licenseRegistrationNumber),
            modifier = Modifier.fillMaxWidth(),
            isError = hasAttemptedSubmit && licenseRegistrationNumber.isBlank()
        )
        VerticalSpace(24)
        // The button is always enabled, so the click itself is where validity is checked and
        // errors are revealed.
        CustomFilledButton(
            stringResource(Resources.str.saveCar),
            height = 60,
            width = 300,
            enabled = true,
            onClick = {
                hasAttemptedSubmit = true
                if(isFormValid) {
                    // isFormValid is only true when carType was non-null, so this branch does not
                    // run without a selected type.
                    val carTypeValue = carType!!.value
                    val date = Date()
                    // The registration stores the save time as a formatted string produced by
                    // DateTimeFormatter rather than as a Date.
                    val formattedDate = DateTimeFormatter.formatDate(date)
                    // Arguments are positional; the form's values fill their slots, the image is
                    // stored as its URI string, and the remaining positions are passed as empty
                    // strings and zeros.
                    onAddCar(
                        CarRegistration(
                            licenseRegistrationNumber,
                            city,
                            "",
                            selectedImageUri.toString(),
                            carLetterCode,
                            carName,
                            carNumber,
                            carTypeValue,
                            formattedDate,
                            0,
                            "",
                            "",
                            0
                        )
                    )
                    // Closes the form only after onAddCar has returned, so the caller receives the
                    // data before dismissal.
                    onDismiss()
                }
                   }
        )
        VerticalSpace(16)
        // Cancel dismisses without calling onAddCar, but any image already picked has already been
        // passed to onImageSelected.
        Button (
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(Resources.str.cancel), style = Resources.style.titleStyle)
        }
    }
}
