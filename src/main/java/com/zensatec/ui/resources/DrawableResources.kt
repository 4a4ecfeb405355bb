/*
 * Holds each image and animation id the UI asks for as a constructor default, so
 * DrawableResources() alone gives the full set. The @DrawableRes and @RawRes marks let Android
 * lint flag a raw animation id passed where a drawable is expected, and the reverse. Some names
 * share one resource: arrowUp and arrowUpIcon both give arrow_up, arrowDownIcon and dropdownArrow
 * both give ic_dropdown_arrow, and danger and icDanger both give ic_danger. Changing one of a pair
 * leaves the other on the old image. Because this is a data class, two instances with the same ids
 * compare equal, and copy can swap a single id while keeping the others.
 */
package com.zensatec.ui.resources

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.runtime.staticCompositionLocalOf

import com.zensatec.ui.R

/**
 * The image ids that Resources.drawable hands out. The Lottie animations among them are raw
 * resources, read by CustomLottieAnimation.
 */
data class DrawableResources(
    @DrawableRes val add: Int = R.drawable.ic_add,
    @DrawableRes val alertedCar: Int = R.drawable.ic_alerted_car,
    @DrawableRes val arrowDownIcon: Int = R.drawable.ic_dropdown_arrow,
    @DrawableRes val arrowUp: Int = R.drawable.arrow_up,
    @DrawableRes val arrowUpIcon: Int = R.drawable.arrow_up,
    @DrawableRes val award: Int = R.drawable.ic_award,
    @DrawableRes val bookmark: Int = R.drawable.ic_bookmark,
    @DrawableRes val brush: Int = R.drawable.ic_brush,
    @DrawableRes val buttonCircleShapeBackground: Int = R.drawable.bg_button_circle_shape,
    @DrawableRes val camera: Int = R.drawable.ic_camera,
    @DrawableRes val cancel: Int = R.drawable.ic_cancel,
    @DrawableRes val carCrash: Int = R.drawable.ic_car_crash,
    @RawRes val ceeAd: Int = R.raw.lottie_cee_ad,
    @DrawableRes val ceeFaceWelcome: Int = R.drawable.ic_cee_face_welcome,
    @DrawableRes val ceeSelectLang: Int = R.drawable.ic_cee_select_lang,
    @DrawableRes val closeRedCircle: Int = R.drawable.ic_close_red_circle,
    @DrawableRes val construction: Int = R.drawable.ic_construction,
    @DrawableRes val customSound: Int = R.drawable.ic_custom_sound,
    @DrawableRes val danger: Int = R.drawable.ic_danger,
    @DrawableRes val dislike: Int = R.drawable.ic_dislike,
    @DrawableRes val dropdownArrow: Int = R.drawable.ic_dropdown_arrow,
    @DrawableRes val faceReport: Int = R.drawable.ic_cee_face_report,
    @DrawableRes val favorite: Int = R.drawable.ic_favorite,
    @DrawableRes val favoriteOutlined: Int = R.drawable.ic_favorite_outlined,
    @DrawableRes val gauge: Int = R.drawable.ic_gauge,
    @DrawableRes val googleLogo: Int = R.drawable.ic_google,
    @DrawableRes val icArrowLeft: Int = R.drawable.ic_arrow_left,
    @DrawableRes val icArrowRight: Int = R.drawable.ic_arrow_right,
    @DrawableRes val icDanger: Int = R.drawable.ic_danger,
    @DrawableRes val icDistance: Int = R.drawable.ic_distance,
    @DrawableRes val icFlash: Int = R.drawable.ic_flash,
    @DrawableRes val icLayer: Int = R.drawable.ic_layer,
    @DrawableRes val icLinearArrowLeft: Int = R.drawable.ic_linear_arrow_left,
    @DrawableRes val icNounReport: Int = R.drawable.ic_noun_report,
    @DrawableRes val icShield: Int = R.drawable.ic_shield,
    @DrawableRes val icShieldTick: Int = R.drawable.ic_shield_tick,
    @DrawableRes val icTrendUp: Int = R.drawable.ic_trend_up,
    @DrawableRes val ic_tick: Int = R.drawable.ic_done,
    @DrawableRes val insufficient: Int = R.drawable.ic_cee_face_insufficient,
    @DrawableRes val like: Int = R.drawable.ic_like,
    @DrawableRes val location: Int = R.drawable.ic_location,
    @DrawableRes val locationPuck: Int = R.drawable.ic_location_vector,
    @RawRes val lottieCeeCarLeft: Int = R.raw.lottie_cee_drive_car_to_left,
    @RawRes val lottieCeeCarRight: Int = R.raw.lottie_cee_drive_car_to_right,
    @DrawableRes val menu: Int = R.drawable.ic_menu,
    @DrawableRes val mute: Int = R.drawable.ic_mute,
    @DrawableRes val p2pCamera: Int = R.drawable.ic_p2p_camera,
    @DrawableRes val pause: Int = R.drawable.ic_green_pause,
    @RawRes val pauseAd: Int = R.raw.lottie_cee_pause_ad,
    @DrawableRes val placesLocation: Int = R.drawable.ic_places_location,
    @DrawableRes val police: Int = R.drawable.ic_police,
    @DrawableRes val radar: Int = R.drawable.ic_radar,
    @DrawableRes val redlight: Int = R.drawable.ic_redlight,
    @DrawableRes val reportTypeBackground: Int = R.drawable.bg_report_type,
    @DrawableRes val resume: Int = R.drawable.ic_start,
    @DrawableRes val scanner: Int = R.drawable.ic_scanner,
    @DrawableRes val search: Int = R.drawable.ic_search,
    @DrawableRes val soundOff: Int = R.drawable.ic_sound_off,
    @DrawableRes val soundOn: Int = R.drawable.ic_sound_on,
    @RawRes val splashCee: Int = R.raw.lottie_cee,
    @DrawableRes val staticCamera: Int = R.drawable.ic_static_camera,
    @DrawableRes val testNotif: Int = R.drawable.ic_notification,
    @DrawableRes val trash: Int = R.drawable.ic_trash,
    @DrawableRes val vibrate: Int = R.drawable.ic_vibrate,
)

/**
 * A static composition local does not track its readers, so providing a different value recomposes
 * the whole provided subtree rather than only the places that read it.
 */
val LocalDrawableResources = staticCompositionLocalOf {
    // The fallback for reads outside any provider is the same default set that CeeTheme provides,
    // so an unwrapped preview still finds every id.
    DrawableResources()
}
