/*
 * Turns raw language codes and numeric report codes into enums, then derives the text, color and
 * icon used to show a reported road event. The two extension converters feed everything else.
 * reportColor and reportShape take the raw integer and call toReportTypeEnum themselves, while
 * customAlertTitle and customAlertDescription expect ReportType and Language values that are
 * already converted. The title and description functions each pick one of five fixed phrases at
 * random for the type and language pair, and hold that pick with remember, so they must be called
 * from inside a composition. The two pickers draw independently, so the title and description
 * shown together are not matched by position.
 */
package com.zensatec.ui.screen.ceedometerDetail.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources

/**
 * Converts a language code string to Language enum
 */
fun String.toLanguageEnum(): Language {
    // Kotlin's lowercase() uses the invariant locale, so "AR", "Ar" and "ar" all become "ar" on
    // any device. Nothing is trimmed, so " ar" with a leading space does not match and falls to
    // the default branch.
    val code = this.lowercase()

    // Only exact codes match. Anything else yields ENGLISH, including an empty string and
    // region-qualified codes such as "en-US" or "ar-IQ". Example: "CKB" lowercases to "ckb" and
    // maps to KURDISH, while "ku" maps to ENGLISH.
    return when (code) {
        "ar" -> Language.ARABIC
        "en" -> Language.ENGLISH
        "tr" -> Language.TURKISH
        "ckb" -> Language.KURDISH
        else -> Language.ENGLISH
    }
}

/**
 * Converts a report type integer to ReportType enum
 */
fun Int.toReportTypeEnum(): ReportType {
    // Unknown codes fall through to CAMERA, including 0, 9 and negative values. A new code is
    // therefore shown as a generic camera rather than failing, and a caller cannot tell such a
    // fallback from a real code 1.
    return when (this) {
        // Codes 10 and 11, and 405 and 406 below, sit outside the 1 to 8 run. The order of these
        // branches does not matter because every constant is distinct.
        10 -> ReportType.SUPER_ADMIN_STATIC_CAMERA
        11 -> ReportType.SUPER_ADMIN_SECTION_CAMERA
        // Codes 405 and 406 are the two inactive types. reportColor paints both midGray, and
        // reportShape gives each its own disabled icon.
        405 -> ReportType.STATIC_CAMERA_NOT_ACTIVE
        406 -> ReportType.P2P_NOT_ACTIVE
        // Code 1 and every unrecognized code produce the same enum value, so both show the same
        // phrases, color and icon.
        1 -> ReportType.CAMERA
        2 -> ReportType.ACCIDENT
        // Code 3 is the only code that yields POLICE, which reportColor paints blue.
        3 -> ReportType.POLICE
        4 -> ReportType.CONSTRUCTION
        // Code 5 and code 10 end up with the same static camera icon and the same blurple color,
        // but they keep separate phrase lists in both text functions.
        5 -> ReportType.STATIC_CAMERA
        // Code 6 and code 11 share the point-to-point icon in reportShape and the blurple color in
        // reportColor.
        6 -> ReportType.POINT_TO_POINT_CAMERA
        // Code 7 and code 8 get the same danger icon in reportShape but different colors: yellow
        // for 7 and red for 8.
        7 -> ReportType.ROAD_HAZARD
        8 -> ReportType.RED_LIGHT_CAMERA
        else -> ReportType.CAMERA
    }
}

@Composable
fun customAlertTitle(
    type: ReportType,
    selectedLanguage: Language,
): String {
    // remember caches the lambda's result at this call site, keyed on both arguments.
    // Recompositions with the same type and language return the same phrase, so the text does not
    // change on every frame. A change in either key, or the call site leaving and re-entering the
    // composition, runs the lambda again and may pick a different phrase.
    return remember(type, selectedLanguage) {
        // This when is used as an expression and has no else, so it must cover every Language
        // entry. Adding a language to the enum stops compilation until a branch is added both here
        // and in customAlertDescription.
        when (selectedLanguage) {
            // toLanguageEnum returns ENGLISH for every unrecognized code, so this branch supplies
            // the text for any locale that is not matched.
            Language.ENGLISH -> {
                // The inner when is also exhaustive over ReportType with no else. A new report
                // type therefore needs a branch in each of the four language blocks of both text
                // functions.
                when (type) {
                    ReportType.CAMERA -> {
                        // Each list holds five phrases and random() picks uniformly, so each
                        // phrase has a one-in-five chance. Example: if the draw lands on index 3,
                        // the title is "Say Cheese!" until a key changes.
                        val cameraWarnings = listOf(
                            "Smile, Camera!", "Lens Alert!", "Picture Time!", "Say Cheese!", "Snapshot!"
                        )
                        // random() throws NoSuchElementException on an empty list, so any list
                        // edited in these functions must keep at least one entry.
                        cameraWarnings.random()
                    }
                    // Reached only from code 2. The same type is painted orange in reportColor and
                    // uses the crash icon in reportShape.
                    ReportType.ACCIDENT -> {
                        val accidentWarnings = listOf(
                            "Oops, Crash!", "Fender Bender!", "Bumper Bash!", "Wreck Alert!", "Crunch Time!"
                        )
                        accidentWarnings.random()
                    }
                    // Reached only from code 3. Because the result is remembered, a police title
                    // stays fixed while the same alert is on screen.
                    ReportType.POLICE -> {
                        val policeWarnings = listOf(
                            "Code Blue!", "Law & Order!", "Cops Ahead!", "5-0 Alert!", "Badge Sighted!"
                        )
                        policeWarnings.random()
                    }
                    // Reached only from code 4, the turquoise type in reportColor.
                    ReportType.CONSTRUCTION -> {
                        val constructionWarnings = listOf(
                            "Hard Hats!", "Dig Zone!", "Cone Zone!", "Work Ahead!", "Hammer Time!"
                        )
                        constructionWarnings.random()
                    }
                    // Reached from code 5. This list is separate from the CAMERA list, so a fixed
                    // camera and a generic camera show different wording even though both are
                    // blurple.
                    ReportType.STATIC_CAMERA -> {
                        val staticCameraWarnings = listOf(
                            "Candid Shot!", "Still Watch!", "Cam Spotted!", "Fixed Lens!", "Steady Cam!"
                        )
                        staticCameraWarnings.random()
                    }
                    // Reached from code 6. The phrases are chosen only by type, so nothing here
                    // depends on speed or distance.
                    ReportType.POINT_TO_POINT_CAMERA -> {
                        val pointToPointWarnings = listOf(
                            "Gotcha, Speeder!", "Pace Check!", "Speed Trap!", "Lead Foot!", "Velocity Cam!"
                        )
                        pointToPointWarnings.random()
                    }
                    // Reached from code 8. reportShape gives this type the same icon as
                    // ROAD_HAZARD, so the color and this text are what set the two apart on
                    // screen.
                    ReportType.RED_LIGHT_CAMERA -> {
                        val redLightCameraWarnings = listOf(
                            "Red Handed!", "Scarlet Lens!", "Crimson Cam!", "Ruby Flash!", "Rouge Light!"
                        )
                        redLightCameraWarnings.random()
                    }
                    // Reached from code 7, the yellow type in reportColor.
                    ReportType.ROAD_HAZARD -> {
                        val roadHazardWarnings = listOf(
                            "Bump Ahead!", "Rough Road!", "Pothole Alert!", "Obstacle Ahead!", "Hazard Zone!"
                        )
                        roadHazardWarnings.random()
                    }
                    // Reached from code 10. Its color and icon match STATIC_CAMERA, so only these
                    // phrases distinguish it visually.
                    ReportType.SUPER_ADMIN_STATIC_CAMERA -> {
                        // The list is built inside the remember lambda, so it is only allocated
                        // when a key changes, not on every recomposition.
                        val warnings = listOf(
                            "Admin's Watching!",
                            "Boss Cam!",
                            "Chief's View!",
                            "Head Honcho Lens!",
                            "Top Dog Cam!"
                        )
                        warnings.random()
                    }
                    // Reached from code 11 and drawn with the point-to-point icon.
                    ReportType.SUPER_ADMIN_SECTION_CAMERA -> {
                        val warnings = listOf(
                            "Section Alert!",
                            "Zone Watch!",
                            "Area Cam!",
                            "Regional Lens!",
                            "District Shot!"
                        )
                        warnings.random()
                    }
                    // Reached from code 405, one of the two midGray types.
                    ReportType.STATIC_CAMERA_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "Camera Snooze!",
                            "Lens Nap!",
                            "Cam's Out!",
                            "Zzzz Cam!",
                            "Inactive Shot!"
                        )
                        warnings.random()
                    }
                    // Reached from code 406, the other midGray type, with its own disabled icon.
                    ReportType.P2P_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "P2P Nap!",
                            "Inactive Pace!",
                            "Dormant Track!",
                            "Speed Siesta!",
                            "Velocity Break!"
                        )
                        warnings.random()
                    }
                }
            }

            // Chosen when the language code is "ckb". Switching selectedLanguage changes a
            // remember key, so a fresh random pick is made in the new language rather than the old
            // phrase being carried over by position.
            Language.KURDISH -> {
                // Like every language block, this covers all twelve ReportType entries with no
                // else.
                when (type) {
                    ReportType.CAMERA -> {
                        // Five entries, the same count as the matching English list. Because a new
                        // random index is drawn on each key change, the position of a phrase does
                        // not link it to any phrase in another language.
                        val cameraWarnings = listOf(
                            "پێکەنە، کامێرا!",
                            "ئاگاداری لێنز!",
                            "کاتی وێنەگرتن!",
                            "پێنیر بڵێ!",
                            "وێنەیەکی خێرا!"
                        )
                        // The pick is independent of the one made for the description, even when
                        // both use this language.
                        cameraWarnings.random()
                    }

                    // Reached only from code 2.
                    ReportType.ACCIDENT -> {
                        val accidentWarnings = listOf(
                            "ئۆپس، تێکدان!",
                            "تێکدانی باڵ!",
                            "تێکدانی سەکۆ!",
                            "ئاگاداری تێکدان!",
                            "کاتی تێکشکان!"
                        )
                        accidentWarnings.random()
                    }

                    // Reached only from code 3.
                    ReportType.POLICE -> {
                        val policeWarnings = listOf(
                            "کۆدی شین!",
                            "یاسا و ڕێکخستن!",
                            "پۆلیس لەپێشە!",
                            "ئاگاداری 5-0!",
                            "نیشانەی پۆلیس بینرا!"
                        )
                        policeWarnings.random()
                    }

                    // Reached only from code 4.
                    ReportType.CONSTRUCTION -> {
                        val constructionWarnings = listOf(
                            "کڵاوی قورس!",
                            "ناوچەی هەڵکەندن!",
                            "ناوچەی کۆن!",
                            "کار لەپێشە!",
                            "کاتی چەکوش!"
                        )
                        constructionWarnings.random()
                    }

                    // Reached from code 5.
                    ReportType.STATIC_CAMERA -> {
                        val staticCameraWarnings = listOf(
                            "وێنەی نهێنی!",
                            "چاودێری جێگیر!",
                            "کامێرا بینرا!",
                            "لێنزی جێگیر!",
                            "کامێرای جێگیر!"
                        )
                        staticCameraWarnings.random()
                    }

                    // Reached from code 6.
                    ReportType.POINT_TO_POINT_CAMERA -> {
                        val pointToPointWarnings = listOf(
                            "گیراویت، خێراییکەر!",
                            "پشکنینی خێرایی!",
                            "داوی خێرایی!",
                            "پێشەنگی خێرایی!",
                            "کامێرای خێرایی!"
                        )
                        pointToPointWarnings.random()
                    }

                    // Reached from code 8.
                    ReportType.RED_LIGHT_CAMERA -> {
                        val redLightCameraWarnings = listOf(
                            "دەستی سوور!",
                            "لێنزی سوور!",
                            "کامێرای سوور!",
                            "فلاشی سوور!",
                            "چرای سوور!"
                        )
                        redLightCameraWarnings.random()
                    }

                    // Reached from code 7.
                    ReportType.ROAD_HAZARD -> {
                        val roadHazardWarnings = listOf(
                            "لێدان لەپێشە!",
                            "ڕێگای ناهەموار!",
                            "ئاگاداری چاڵ!",
                            "ڕێگر لەپێشە!",
                            "ناوچەی مەترسیدار!"
                        )
                        roadHazardWarnings.random()
                    }

                    // Reached from code 10.
                    ReportType.SUPER_ADMIN_STATIC_CAMERA -> {
                        val warnings = listOf(
                            "بەڕێوەبەر چاودێری دەکات!",
                            "کامێرای سەرۆک!",
                            "بینینی سەرۆک!",
                            "لێنزی سەرۆکی گەورە!",
                            "کامێرای سەرۆکی باڵا!"
                        )
                        warnings.random()
                    }

                    // Reached from code 11.
                    ReportType.SUPER_ADMIN_SECTION_CAMERA -> {
                        val warnings = listOf(
                            "ئاگاداری بەش!",
                            "چاودێری ناوچە!",
                            "کامێرای ناوچە!",
                            "لێنزی هەرێمی!",
                            "وێنەی ناوچە!"
                        )
                        warnings.random()
                    }

                    // Reached from code 405.
                    ReportType.STATIC_CAMERA_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "کامێرا نوستووە!",
                            "پشووی لێنز!",
                            "کامێرا دەرچووە!",
                            "کامێرای خەوتوو!",
                            "وێنەی ناچالاک!"
                        )
                        warnings.random()
                    }

                    // Reached from code 406. The Latin letters inside these strings are left as
                    // they are and are shown within the surrounding text.
                    ReportType.P2P_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "پشووی P2P!",
                            "خێراییی ناچالاک!",
                            "شوێنپێهەڵگری وەستاو!",
                            "پشووی خێرایی!",
                            "پچڕانی خێرایی!"
                        )
                        warnings.random()
                    }
                }
            }

            // Chosen when the language code is "ar", after lowercasing, so "AR" also lands here.
            Language.ARABIC -> {
                // Covers all twelve ReportType entries with no else, so removing a branch here
                // breaks compilation.
                when (type) {
                    ReportType.CAMERA -> {
                        // Five entries again. Keep each list non-empty, because random() on an
                        // empty list throws at composition time.
                        val cameraWarnings = listOf(
                            "ابتسم، الكاميرا!",
                            "تنبيه العدسة!",
                            "وقت التصوير!",
                            "قل تشيز!",
                            "لقطة سريعة!"
                        )
                        cameraWarnings.random()
                    }

                    // Reached only from code 2.
                    ReportType.ACCIDENT -> {
                        val accidentWarnings = listOf(
                            "أووبس، تحطم!",
                            "حادث طفيف!",
                            "تحطم المصد!",
                            "تنبيه حطام!",
                            "وقت التحطم!"
                        )
                        accidentWarnings.random()
                    }

                    // Reached only from code 3.
                    ReportType.POLICE -> {
                        val policeWarnings = listOf(
                            "رمز أزرق!",
                            "القانون والنظام!",
                            "شرطة في الأمام!",
                            "تنبيه 5-0!",
                            "شوهدت شارة!"
                        )
                        policeWarnings.random()
                    }

                    // Reached only from code 4.
                    ReportType.CONSTRUCTION -> {
                        val constructionWarnings = listOf(
                            "خوذات صلبة!",
                            "منطقة حفر!",
                            "منطقة مخروطية!",
                            "عمل في الأمام!",
                            "وقت المطرقة!"
                        )
                        constructionWarnings.random()
                    }

                    // Reached from code 5.
                    ReportType.STATIC_CAMERA -> {
                        val staticCameraWarnings = listOf(
                            "لقطة عفوية!",
                            "مراقبة ثابتة!",
                            "تم رصد كاميرا!",
                            "عدسة ثابتة!",
                            "كاميرا ثابتة!"
                        )
                        staticCameraWarnings.random()
                    }

                    // Reached from code 6.
                    ReportType.POINT_TO_POINT_CAMERA -> {
                        val pointToPointWarnings = listOf(
                            "مسكتك، أيها السريع!",
                            "فحص السرعة!",
                            "مصيدة السرعة!",
                            "قدم الرصاص!",
                            "كاميرا السرعة!"
                        )
                        pointToPointWarnings.random()
                    }

                    // Reached from code 8.
                    ReportType.RED_LIGHT_CAMERA -> {
                        val redLightCameraWarnings = listOf(
                            "ضبطت متلبساً!",
                            "عدسة قرمزية!",
                            "كاميرا قرمزية!",
                            "وميض أحمر!",
                            "ضوء أحمر!"
                        )
                        redLightCameraWarnings.random()
                    }

                    // Reached from code 7.
                    ReportType.ROAD_HAZARD -> {
                        val roadHazardWarnings = listOf(
                            "مطب في الأمام!",
                            "طريق وعر!",
                            "تنبيه حفرة!",
                            "عائق في الأمام!",
                            "منطقة خطرة!"
                        )
                        roadHazardWarnings.random()
                    }

                    // Reached from code 10.
                    ReportType.SUPER_ADMIN_STATIC_CAMERA -> {
                        val warnings = listOf(
                            "المسؤول يراقب!",
                            "كاميرا المدير!",
                            "عرض الرئيس!",
                            "عدسة كبير المسؤولين!",
                            "كاميرا كبير المدراء!"
                        )
                        warnings.random()
                    }

                    // Reached from code 11.
                    ReportType.SUPER_ADMIN_SECTION_CAMERA -> {
                        val warnings = listOf(
                            "تنبيه القسم!",
                            "مراقبة المنطقة!",
                            "كاميرا المنطقة!",
                            "عدسة إقليمية!",
                            "لقطة المنطقة!"
                        )
                        warnings.random()
                    }

                    // Reached from code 405.
                    ReportType.STATIC_CAMERA_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "الكاميرا نائمة!",
                            "استراحة العدسة!",
                            "الكاميرا خارج الخدمة!",
                            "كاميرا غافية!",
                            "لقطة غير نشطة!"
                        )
                        warnings.random()
                    }

                    // Reached from code 406.
                    ReportType.P2P_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "قيلولة P2P!",
                            "سرعة خاملة!",
                            "مسار خامل!",
                            "استراحة السرعة!",
                            "توقف السرعة!"
                        )
                        warnings.random()
                    }
                }
            }

            // Chosen when the language code is "tr". Because lowercase() is locale-invariant, "TR"
            // still becomes "tr" even on a Turkish-locale device.
            Language.TURKISH -> {
                // Covers all twelve ReportType entries with no else.
                when (type) {
                    ReportType.CAMERA -> {
                        // Five entries, picked uniformly at random and held until type or language
                        // changes.
                        val cameraWarnings = listOf(
                            "Gülümse, Kamera!",
                            "Lens Uyarısı!",
                            "Fotoğraf Zamanı!",
                            "Peynir De!",
                            "Anlık Görüntü!"
                        )
                        cameraWarnings.random()
                    }

                    // Reached only from code 2.
                    ReportType.ACCIDENT -> {
                        val accidentWarnings = listOf(
                            "Oops, Kaza!",
                            "Çarpışma!",
                            "Tampon Çarpışması!",
                            "Kaza Uyarısı!",
                            "Kırılma Zamanı!"
                        )
                        accidentWarnings.random()
                    }

                    // Reached only from code 3.
                    ReportType.POLICE -> {
                        val policeWarnings = listOf(
                            "Mavi Kod!",
                            "Kanun ve Düzen!",
                            "İleride Polis Var!",
                            "5-0 Uyarısı!",
                            "Rozet Görüldü!"
                        )
                        policeWarnings.random()
                    }

                    // Reached only from code 4.
                    ReportType.CONSTRUCTION -> {
                        val constructionWarnings = listOf(
                            "Sert Şapkalar!",
                            "Kazı Bölgesi!",
                            "Koni Bölgesi!",
                            "İleride Çalışma Var!",
                            "Çekiç Zamanı!"
                        )
                        constructionWarnings.random()
                    }

                    // Reached from code 5.
                    ReportType.STATIC_CAMERA -> {
                        val staticCameraWarnings = listOf(
                            "Candid Çekim!",
                            "Sabit İzleme!",
                            "Kamera Tespit Edildi!",
                            "Sabit Lens!",
                            "Sabit Kamera!"
                        )
                        staticCameraWarnings.random()
                    }

                    // Reached from code 6.
                    ReportType.POINT_TO_POINT_CAMERA -> {
                        val pointToPointWarnings = listOf(
                            "Yakalandın, Hızlı Sürücü!",
                            "Hız Kontrolü!",
                            "Hız Tuzağı!",
                            "Kurşun Ayak!",
                            "Hız Kamerası!"
                        )
                        pointToPointWarnings.random()
                    }

                    // Reached from code 8.
                    ReportType.RED_LIGHT_CAMERA -> {
                        val redLightCameraWarnings = listOf(
                            "Kırmızı Işıkta Yakalandın!",
                            "Kızıl Lens!",
                            "Kırmızı Kamera!",
                            "Kırmızı Flaş!",
                            "Kırmızı Işık!"
                        )
                        redLightCameraWarnings.random()
                    }

                    // Reached from code 7.
                    ReportType.ROAD_HAZARD -> {
                        val roadHazardWarnings = listOf(
                            "İleride Tümsek Var!",
                            "Engebeli Yol!",
                            "Çukur Uyarısı!",
                            "İleride Engel Var!",
                            "Tehlikeli Bölge!"
                        )
                        roadHazardWarnings.random()
                    }

                    // Reached from code 10.
                    ReportType.SUPER_ADMIN_STATIC_CAMERA -> {
                        val warnings = listOf(
                            "Yönetici İzliyor!",
                            "Patron Kamerası!",
                            "Şef'in Görüşü!",
                            "Büyük Patron Lensi!",
                            "Baş Patron Kamerası!"
                        )
                        warnings.random()
                    }

                    // Reached from code 11.
                    ReportType.SUPER_ADMIN_SECTION_CAMERA -> {
                        val warnings = listOf(
                            "Bölüm Uyarısı!",
                            "Bölge İzleme!",
                            "Bölge Kamerası!",
                            "Bölgesel Lens!",
                            "Bölge Çekimi!"
                        )
                        warnings.random()
                    }

                    // Reached from code 405.
                    ReportType.STATIC_CAMERA_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "Kamera Uykuda!",
                            "Lens Molası!",
                            "Kamera Devre Dışı!",
                            "Uyuyan Kamera!",
                            "Aktif Olmayan Çekim!"
                        )
                        warnings.random()
                    }

                    // Reached from code 406.
                    ReportType.P2P_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "P2P Uykuda!",
                            "Aktif Olmayan Hız!",
                            "Hareketsiz İzleme!",
                            "Hız Molası!",
                            "Hız Kesintisi!"
                        )
                        warnings.random()
                    }
                }
            }
        }
    }
}

/**
 * Follows the same pattern as customAlertTitle, with longer sentences. It must also run inside a
 * composition because it calls remember.
 */
@Composable
fun customAlertDescription(
    type: ReportType,
    selectedLanguage: Language,
): String {
    // This call has its own remember slot, separate from customAlertTitle's. Even with identical
    // keys the two draws are unrelated: the title can land on index 0 while the description lands
    // on index 4.
    return remember(type, selectedLanguage) {
        // Exhaustive over Language with no else, so it must be extended together with the title
        // function.
        when (selectedLanguage) {
            Language.ENGLISH -> {
                // Exhaustive over ReportType with no else.
                when (type) {
                    ReportType.CAMERA -> {
                        // Five sentences drawn uniformly, so each has a 20 percent chance per
                        // draw.
                        val cameraWarnings = listOf(
                            "Grin for the lens!",
                            "Strike a pose!",
                            "You're on camera!",
                            "Smile, you're being recorded!",
                            "Give a wave to the camera!"
                        )
                        // The drawn sentence is what remember stores and returns on later
                        // recompositions with the same keys.
                        cameraWarnings.random()
                    }
                    // Reached only from code 2.
                    ReportType.ACCIDENT -> {
                        val accidentWarnings = listOf(
                            "Bumper cars, anyone?",
                            "Oops, that's gonna leave a mark!",
                            "Hope everyone's okay!",
                            "Looks like a fender bender!",
                            "Crash alert, watch out!"
                        )
                        accidentWarnings.random()
                    }
                    // Reached only from code 3.
                    ReportType.POLICE -> {
                        val policeWarnings = listOf(
                            "License & registration, please!",
                            "Uh oh, it's the cops!",
                            "Time to put on your best behavior!",
                            "Hide the donuts, police are coming!",
                            "Act natural, law enforcement ahead!"
                        )
                        policeWarnings.random()
                    }
                    // Reached only from code 4.
                    ReportType.CONSTRUCTION -> {
                        val constructionWarnings = listOf(
                            "Caution: Men at work!",
                            "Hard hats required beyond this point!",
                            "Watch out for the orange cones!",
                            "Slow down, construction zone ahead!",
                            "Expect delays, road work in progress!"
                        )
                        constructionWarnings.random()
                    }
                    // Reached from code 5.
                    ReportType.STATIC_CAMERA -> {
                        val staticCameraWarnings = listOf(
                            "Say cheese, you're on camera!",
                            "Smile, you're being monitored!",
                            "Strike a pose for the static cam!",
                            "You're on candid camera!",
                            "Give a wave to the fixed lens!"
                        )
                        staticCameraWarnings.random()
                    }
                    // Reached from code 6.
                    ReportType.POINT_TO_POINT_CAMERA -> {
                        val pointToPointWarnings = listOf(
                            "Busted! Slow down, lead foot!",
                            "Gotcha, speed racer!",
                            "Pace yourself, camera's watching!",
                            "Slow down or smile for the camera!",
                            "Speed trap ahead, ease off the gas!"
                        )
                        pointToPointWarnings.random()
                    }
                    // Reached from code 8.
                    ReportType.RED_LIGHT_CAMERA -> {
                        val redLightCameraWarnings = listOf(
                            "Caught red-handed at the light!",
                            "Smile for the red light cam!",
                            "Busted by the crimson lens!",
                            "Red means stop, camera's watching!",
                            "Scarlet snapshot, gotcha at the light!"
                        )
                        redLightCameraWarnings.random()
                    }
                    // Reached from code 7.
                    ReportType.ROAD_HAZARD -> {
                        val roadHazardWarnings = listOf(
                            "Watch out for the obstacle course!",
                            "Bump ahead, hold on tight!",
                            "Pothole alert, brace yourself!",
                            "Rough road, take it slow!",
                            "Hazard zone, proceed with caution!"
                        )
                        roadHazardWarnings.random()
                    }
                    // Reached from code 10.
                    ReportType.SUPER_ADMIN_STATIC_CAMERA -> {
                        val warnings = listOf(
                            "Big Brother is watching you!",
                            "Smile, the boss has eyes on you!",
                            "Chief's got a camera, best behavior!",
                            "Head honcho's lens, no funny business!",
                            "Top dog's watching, act accordingly!"
                        )
                        warnings.random()
                    }

                    // Reached from code 11.
                    ReportType.SUPER_ADMIN_SECTION_CAMERA -> {
                        val warnings = listOf(
                            "You're in the admin's sights!",
                            "Section under surveillance!",
                            "Zone's being monitored, stay sharp!",
                            "Regional cam, best foot forward!",
                            "District's watching, be on your best behavior!"
                        )
                        warnings.random()
                    }

                    // Reached from code 405.
                    ReportType.STATIC_CAMERA_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "Camera's taking a break, phew!",
                            "Lens is snoozing, you're in the clear!",
                            "Static cam's out, no worries!",
                            "Fixed camera's on vacation, relax!",
                            "Inactive camera, breathe easy!"
                        )
                        warnings.random()
                    }

                    // Reached from code 406.
                    ReportType.P2P_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "P2P is catching some Z's!",
                            "Speed check's napping, coast is clear!",
                            "Pace monitor's on break, enjoy the ride!",
                            "Velocity tracker's snoozing, step on it!",
                            "Inactive speed cam, pedal to the metal!"
                        )
                        warnings.random()
                    }
                }
            }

            // Chosen when the language code is "ckb". This is a new draw separate from the Kurdish
            // title.
            Language.KURDISH -> {
                // Covers all twelve ReportType entries with no else.
                when (type) {
                    ReportType.CAMERA -> {
                        val cameraWarnings = listOf(
                            "بۆ لێنزەکە پێدەکەنیت!",
                            "پۆزێک بگرە!",
                            "تۆ لە کامێرادایت!",
                            "پێبکەنە، تۆمارت دەکرێت!",
                            "بۆ کامێراکە دەستت بڵێنە!"
                        )
                        cameraWarnings.random()
                    }

                    // Reached only from code 2.
                    ReportType.ACCIDENT -> {
                        val accidentWarnings = listOf(
                            "کەس هەیە پێکدادەنێت؟",
                            "ئۆپس، ئەوە نیشانەیەک جێدەهێڵێت!",
                            "هیوادارم هەموو کەس باشە!",
                            "وەک تێکدانی باڵ دەچێت!",
                            "ئاگاداری تێکدان، ئاگات لێ بێت!"
                        )
                        accidentWarnings.random()
                    }

                    // Reached only from code 3.
                    ReportType.POLICE -> {
                        val policeWarnings = listOf(
                            "مۆڵەت و تۆمارکردن، تکایە!",
                            "ئۆپس، پۆلیسە!",
                            "کاتی ئەوەیە باشترین ڕەفتارت بکەیت!",
                            "پۆلیس دێت، شیرینیەکان بشارەوە!",
                            "سروشتی بە، یاسا و ڕێساکان لەپێشەوەن!"
                        )
                        policeWarnings.random()
                    }

                    // Reached only from code 4.
                    ReportType.CONSTRUCTION -> {
                        val constructionWarnings = listOf(
                            "ئاگاداری: پیاو لە کاردایە!",
                            "کڵاوی قورس پێویستە لەم خاڵەوە!",
                            "ئاگاداری کۆنە پرتەقاڵیەکان بە!",
                            "بە هێواشی، ناوچەی دروستکردن لەپێشە!",
                            "چاوەڕوانی دواکەوتن بە، کاری ڕێگا لە جێبەجێکردندایە!"
                        )
                        constructionWarnings.random()
                    }

                    // Reached from code 5.
                    ReportType.STATIC_CAMERA -> {
                        val staticCameraWarnings = listOf(
                            "پێنیر بڵێ، تۆ لە کامێرادایت!",
                            "پێبکەنە، چاودێریت دەکرێت!",
                            "پۆزێک بۆ کامێرای جێگیر بگرە!",
                            "تۆ لە کامێرای نهێنیدایت!",
                            "بۆ لێنزی جێگیر دەستت بڵێنە!"
                        )
                        staticCameraWarnings.random()
                    }

                    // Reached from code 6.
                    ReportType.POINT_TO_POINT_CAMERA -> {
                        val pointToPointWarnings = listOf(
                            "دەستگیرکرا! بە هێواشی، خێراییکەر!",
                            "گیراویت، خێراییکەر!",
                            "خێراییت لە ژێر کۆنترۆڵە، کامێرا چاودێریت دەکات!",
                            "یان بە هێواشی یان بۆ کامێرا پێبکەنە!",
                            "داوی خێرایی لەپێشە، پێت لە گاز هەڵبگرە!"
                        )
                        pointToPointWarnings.random()
                    }

                    // Reached from code 8.
                    ReportType.RED_LIGHT_CAMERA -> {
                        val redLightCameraWarnings = listOf(
                            "دەستت بە سووری گیرا لە چرا!",
                            "پێبکەنە بۆ کامێرای چرای سوور!",
                            "دەستگیرکرا لەلایەن لێنزی سوور!",
                            "سوور واتە وەستە، کامێرا چاودێریت دەکات!",
                            "وێنەی سووری ئەرغەوانی، لە چرا دەستت گیرا!"
                        )
                        redLightCameraWarnings.random()
                    }

                    // Reached from code 7.
                    ReportType.ROAD_HAZARD -> {
                        val roadHazardWarnings = listOf(
                            "ئاگاداری ڕێگاکە بە!",
                            "لێدانی کتوپڕ لەپێشە، خۆت بگرە!",
                            "ئاگاداری چاڵ، خۆت ئامادە بکە!",
                            "ڕێگای ناهەموار، بە هێواشی بڕۆ!",
                            "ناوچەی مەترسیدار، بە وریاییەوە درێژە بدە!"
                        )
                        roadHazardWarnings.random()
                    }

                    // Reached from code 10.
                    ReportType.SUPER_ADMIN_STATIC_CAMERA -> {
                        val warnings = listOf(
                            "برای گەورە چاودێریت دەکات!",
                            "پێبکەنە، سەرۆک چاوی لە سەرتە!",
                            "سەرۆک کامێرای هەیە، باشترین ڕەفتارت بکە!",
                            "لێنزی سەرۆکی گەورە، هیچ کارێکی نابەجێ مەکە!",
                            "سەرۆکی باڵا چاودێریت دەکات، بە پێی پێویست ڕەفتار بکە!"
                        )
                        warnings.random()
                    }

                    // Reached from code 11.
                    ReportType.SUPER_ADMIN_SECTION_CAMERA -> {
                        val warnings = listOf(
                            "تۆ لەبەر چاوی بەڕێوەبەریت!",
                            "بەش لەژێر چاودێریدایە!",
                            "ناوچە چاودێری دەکرێت، بەئاگا بە!",
                            "کامێرای هەرێمی، باشترین پێت بنێ بۆ پێشەوە!",
                            "ناوچە چاودێریت دەکات، لە باشترین ڕەفتارت بە!"
                        )
                        warnings.random()
                    }

                    // Reached from code 405.
                    ReportType.STATIC_CAMERA_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "کامێرا پشوو دەدات، پوف!",
                            "لێنز خەوتووە، تۆ ئازادیت!",
                            "کامێرای جێگیر لەکارکەوتووە، نیگەران مەبە!",
                            "کامێرای جێگیر لە پشوودایە، ئاسودە بە!",
                            "کامێرای ناچالاک، بە ئاسوودەیی هەناسە بدە!"
                        )
                        warnings.random()
                    }

                    // Reached from code 406.
                    ReportType.P2P_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "P2P خەریکە خەو دەکات!",
                            "پشکنینی خێرایی خەوتووە، دەریا خاوێنە!",
                            "چاودێری خێرایی لە پشوودایە، چێژ لە ڕۆیشتن وەربگرە!",
                            "شوێنکەوتی خێرایی وەستاوە، پێی لێبدە!",
                            "کامێرای خێرایی ناچالاکە، پێت بخەرە سەر فلزەکە!"
                        )
                        warnings.random()
                    }
                }
            }

            // Chosen when the language code is "ar".
            Language.ARABIC -> {
                // Covers all twelve ReportType entries with no else.
                when (type) {
                    ReportType.CAMERA -> {
                        val cameraWarnings = listOf(
                            "ابتسم للعدسة!",
                            "اتخذ وضعية!",
                            "أنت على الكاميرا!",
                            "ابتسم، يتم تسجيلك!",
                            "لوح للكاميرا!"
                        )
                        cameraWarnings.random()
                    }

                    // Reached only from code 2.
                    ReportType.ACCIDENT -> {
                        val accidentWarnings = listOf(
                            "سيارات الصدمات، أي شخص؟",
                            "أووبس، هذا سيترك علامة!",
                            "آمل أن يكون الجميع بخير!",
                            "يبدو وكأنه حادث طفيف!",
                            "تنبيه تحطم، انتبه!"
                        )
                        accidentWarnings.random()
                    }

                    // Reached only from code 3.
                    ReportType.POLICE -> {
                        val policeWarnings = listOf(
                            "الرخصة والتسجيل، من فضلك!",
                            "أوه لا، إنها الشرطة!",
                            "حان الوقت لإظهار أفضل سلوك!",
                            "أخف الدونات، الشرطة قادمة!",
                            "تصرف بشكل طبيعي، قوات الأمن في الأمام!"
                        )
                        policeWarnings.random()
                    }

                    // Reached only from code 4.
                    ReportType.CONSTRUCTION -> {
                        val constructionWarnings = listOf(
                            "تحذير: رجال يعملون!",
                            "خوذات صلبة مطلوبة بعد هذه النقطة!",
                            "احذر من المخاريط البرتقالية!",
                            "تمهل، منطقة إنشاءات أمامك!",
                            "توقع التأخيرات، أعمال الطرق جارية!"
                        )
                        constructionWarnings.random()
                    }

                    // Reached from code 5.
                    ReportType.STATIC_CAMERA -> {
                        val staticCameraWarnings = listOf(
                            "قل تشيز، أنت على الكاميرا!",
                            "ابتسم، أنت تحت المراقبة!",
                            "اتخذ وضعية للكاميرا الثابتة!",
                            "أنت على كاميرا خفية!",
                            "لوح للعدسة الثابتة!"
                        )
                        staticCameraWarnings.random()
                    }

                    // Reached from code 6.
                    ReportType.POINT_TO_POINT_CAMERA -> {
                        val pointToPointWarnings = listOf(
                            "ضبطت! تمهل، أيها السائق السريع!",
                            "مسكتك، أيها المتسابق!",
                            "تحكم في سرعتك، الكاميرا تراقبك!",
                            "إما أن تبطئ أو تبتسم للكاميرا!",
                            "كمين سرعة أمامك، خفف من الوقود!"
                        )
                        pointToPointWarnings.random()
                    }

                    // Reached from code 8.
                    ReportType.RED_LIGHT_CAMERA -> {
                        val redLightCameraWarnings = listOf(
                            "ضبطت متلبساً في الإشارة الحمراء!",
                            "ابتسم لكاميرا الإشارة الحمراء!",
                            "ضبطت بواسطة العدسة القرمزية!",
                            "الأحمر يعني التوقف، الكاميرا تراقب!",
                            "لقطة قرمزية، مسكتك في الإشارة!"
                        )
                        redLightCameraWarnings.random()
                    }

                    // Reached from code 7.
                    ReportType.ROAD_HAZARD -> {
                        val roadHazardWarnings = listOf(
                            "احذر من مسار العوائق!",
                            "مطب أمامك، تمسك جيداً!",
                            "تنبيه حفرة، استعد!",
                            "طريق وعرة، تمهل!",
                            "منطقة خطرة، تقدم بحذر!"
                        )
                        roadHazardWarnings.random()
                    }

                    // Reached from code 10.
                    ReportType.SUPER_ADMIN_STATIC_CAMERA -> {
                        val warnings = listOf(
                            "الأخ الأكبر يراقبك!",
                            "ابتسم، المدير لديه عيون عليك!",
                            "الرئيس لديه كاميرا، كن على أفضل سلوك!",
                            "عدسة كبير المسؤولين، لا مزاح!",
                            "كبير المدراء يراقب، تصرف وفقاً لذلك!"
                        )
                        warnings.random()
                    }

                    // Reached from code 11.
                    ReportType.SUPER_ADMIN_SECTION_CAMERA -> {
                        val warnings = listOf(
                            "أنت في مرمى نظر المسؤول!",
                            "القسم تحت المراقبة!",
                            "المنطقة تحت المراقبة، كن يقظاً!",
                            "كاميرا إقليمية، ضع قدمك الأفضل للأمام!",
                            "المنطقة تراقب، كن على أفضل سلوك!"
                        )
                        warnings.random()
                    }

                    // Reached from code 405.
                    ReportType.STATIC_CAMERA_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "الكاميرا تأخذ استراحة، أف!",
                            "العدسة نائمة، أنت في أمان!",
                            "الكاميرا الثابتة متوقفة، لا تقلق!",
                            "الكاميرا الثابتة في إجازة، استرح!",
                            "كاميرا غير نشطة، تنفس بسهولة!"
                        )
                        warnings.random()
                    }

                    // Reached from code 406.
                    ReportType.P2P_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "P2P يأخذ غفوة!",
                            "فحص السرعة نائم، الطريق خالي!",
                            "مراقب السرعة في استراحة، استمتع بالرحلة!",
                            "متتبع السرعة نائم، اضغط على دواسة الوقود!",
                            "كاميرا السرعة غير نشطة، انطلق بسرعة!"
                        )
                        warnings.random()
                    }
                }
            }

            // Chosen when the language code is "tr".
            Language.TURKISH -> {
                // Covers all twelve ReportType entries with no else.
                when (type) {
                    ReportType.CAMERA -> {
                        val cameraWarnings = listOf(
                            "Lens için gülümse!",
                            "Bir poz ver!",
                            "Kameradasın!",
                            "Gülümse, kaydediliyorsun!",
                            "Kameraya el salla!"
                        )
                        cameraWarnings.random()
                    }

                    // Reached only from code 2.
                    ReportType.ACCIDENT -> {
                        val accidentWarnings = listOf(
                            "Çarpışan arabalar, var mı?",
                            "Oops, bu iz bırakacak!",
                            "Umarım herkes iyidir!",
                            "Küçük bir kaza gibi görünüyor!",
                            "Kaza uyarısı, dikkat et!"
                        )
                        accidentWarnings.random()
                    }

                    // Reached only from code 3.
                    ReportType.POLICE -> {
                        val policeWarnings = listOf(
                            "Ehliyet ve ruhsat lütfen!",
                            "Eyvah, polisler!",
                            "En iyi davranışını sergileme zamanı!",
                            "Çörekleri sakla, polis geliyor!",
                            "Doğal davran, önümüzde kanun var!"
                        )
                        policeWarnings.random()
                    }

                    // Reached only from code 4.
                    ReportType.CONSTRUCTION -> {
                        val constructionWarnings = listOf(
                            "Dikkat: İşçiler çalışıyor!",
                            "Bu noktadan sonra baret zorunlu!",
                            "Turuncu konilere dikkat et!",
                            "Yavaşla, ileride inşaat var!",
                            "Gecikmeler olabilir, yol çalışması devam ediyor!"
                        )
                        constructionWarnings.random()
                    }

                    // Reached from code 5.
                    ReportType.STATIC_CAMERA -> {
                        val staticCameraWarnings = listOf(
                            "Peynir de, kameradasın!",
                            "Gülümse, izleniyorsun!",
                            "Sabit kamera için poz ver!",
                            "Gizli kameradasın!",
                            "Sabit lense el salla!"
                        )
                        staticCameraWarnings.random()
                    }

                    // Reached from code 6.
                    ReportType.POINT_TO_POINT_CAMERA -> {
                        val pointToPointWarnings = listOf(
                            "Yakalandın! Yavaşla, hızlı sürücü!",
                            "Seni gördüm, yarışçı!",
                            "Kendine gel, kamera izliyor!",
                            "Ya yavaşla ya da kameraya gülümse!",
                            "İleride hız tuzağı var, gazı kes!"
                        )
                        pointToPointWarnings.random()
                    }

                    // Reached from code 8.
                    ReportType.RED_LIGHT_CAMERA -> {
                        val redLightCameraWarnings = listOf(
                            "Kırmızı ışıkta yakalandın!",
                            "Kırmızı ışık kamerasına gülümse!",
                            "Kızıl lens tarafından yakalandın!",
                            "Kırmızı dur demek, kamera izliyor!",
                            "Kızıl fotoğraf, ışıkta yakalandın!"
                        )
                        redLightCameraWarnings.random()
                    }

                    // Reached from code 7.
                    ReportType.ROAD_HAZARD -> {
                        val roadHazardWarnings = listOf(
                            "Engel parkuruna dikkat et!",
                            "İleride tümsek var, sıkı tutun!",
                            "Çukur uyarısı, kendini hazırla!",
                            "Engebeli yol, yavaş git!",
                            "Tehlikeli bölge, dikkatli ilerle!"
                        )
                        roadHazardWarnings.random()
                    }

                    // Reached from code 10.
                    ReportType.SUPER_ADMIN_STATIC_CAMERA -> {
                        val warnings = listOf(
                            "Büyük Birader seni izliyor!",
                            "Gülümse, patronun gözü üzerinde!",
                            "Şefin bir kamerası var, en iyi davranışını göster!",
                            "Büyük patronun lensi, şakası yok!",
                            "En üst düzey izliyor, ona göre davran!"
                        )
                        warnings.random()
                    }

                    // Reached from code 11.
                    ReportType.SUPER_ADMIN_SECTION_CAMERA -> {
                        val warnings = listOf(
                            "Yöneticinin görüş alanındasın!",
                            "Bölüm gözetim altında!",
                            "Bölge izleniyor, tetikte ol!",
                            "Bölgesel kamera, en iyi adımı at!",
                            "Bölge izliyor, en iyi davranışını göster!"
                        )
                        warnings.random()
                    }

                    // Reached from code 405.
                    ReportType.STATIC_CAMERA_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "Kamera mola veriyor, oh be!",
                            "Lens uyuyor, sen rahatsın!",
                            "Sabit kamera devre dışı, endişelenme!",
                            "Sabit kamera tatilde, rahatla!",
                            "Aktif olmayan kamera, rahat nefes al!"
                        )
                        warnings.random()
                    }

                    // Reached from code 406.
                    ReportType.P2P_NOT_ACTIVE -> {
                        val warnings = listOf(
                            "P2P kestiriyor!",
                            "Hız kontrolü uyuyor, yol açık!",
                            "Hız monitörü molada, sürüşün tadını çıkar!",
                            "Hız takipçisi uyuyor, gaza bas!",
                            "Pasif hız kamerası, sonuna kadar git!"
                        )
                        warnings.random()
                    }
                }
            }
        }
    }
}

@Composable
fun reportColor(reportType: Int): Color {
    // The conversion happens here, so callers pass the raw code, and unknown codes share the
    // camera color.
    val type = reportType.toReportTypeEnum()
    // This when is an expression with no else, so every ReportType must appear. A new enum entry
    // fails compilation until it is given a color here.
    return when (type) {
        // Five of the six active camera types share blurple. RED_LIGHT_CAMERA is kept out of this
        // group so it can be painted red.
        ReportType.CAMERA,
        ReportType.STATIC_CAMERA,
        ReportType.POINT_TO_POINT_CAMERA,
        ReportType.SUPER_ADMIN_STATIC_CAMERA,
        ReportType.SUPER_ADMIN_SECTION_CAMERA -> Resources.color.blurple

        // Code 2.
        ReportType.ACCIDENT -> Resources.color.orange
        // Code 3.
        ReportType.POLICE -> Resources.color.blue
        // Code 4.
        ReportType.CONSTRUCTION -> Resources.color.turquoise
        // Code 8. It is the only camera type that is not blurple.
        ReportType.RED_LIGHT_CAMERA -> Resources.color.red
        // Code 7.
        ReportType.ROAD_HAZARD -> Resources.color.yellow
        // Both inactive types, codes 405 and 406, are grayed out with the same color, while
        // reportShape still gives each its own icon.
        ReportType.STATIC_CAMERA_NOT_ACTIVE,
        ReportType.P2P_NOT_ACTIVE -> Resources.color.midGray
    }
}

/**
 * Returns a drawable resource id from R.drawable, not an image, for the caller to load. Example:
 * code 8 converts to RED_LIGHT_CAMERA and returns ic_danger.
 */
@Composable
fun reportShape(reportType: Int): Int {
    // Unknown codes become CAMERA here, so they get the camera icon.
    val type = reportType.toReportTypeEnum()
    return when (type) {
        // Code 1 and every unrecognized code.
        ReportType.CAMERA -> R.drawable.ic_camera
        // Code 2.
        ReportType.ACCIDENT -> R.drawable.ic_car_crash
        // Code 3.
        ReportType.POLICE -> R.drawable.ic_police
        // Code 4.
        ReportType.CONSTRUCTION -> R.drawable.ic_construction
        // Codes 5 and 10 share this icon, matching how reportColor groups them as blurple.
        ReportType.STATIC_CAMERA,
        ReportType.SUPER_ADMIN_STATIC_CAMERA -> R.drawable.ic_static_camera
        // Codes 6 and 11 share the point-to-point icon.
        ReportType.POINT_TO_POINT_CAMERA,
        ReportType.SUPER_ADMIN_SECTION_CAMERA -> R.drawable.ic_p2p_camera
        // Code 8 uses the same icon as code 7 on the next branch, so on screen only the
        // red-versus-yellow color from reportColor separates them.
        ReportType.RED_LIGHT_CAMERA -> R.drawable.ic_danger
        // Code 7.
        ReportType.ROAD_HAZARD -> R.drawable.ic_danger
        // Code 405 gets its own disabled icon even though its color matches code 406.
        ReportType.STATIC_CAMERA_NOT_ACTIVE -> R.drawable.ic_static_disable
        // Code 406.
        ReportType.P2P_NOT_ACTIVE -> R.drawable.ic_p2p_disable
        else -> R.drawable.bg_trip_report
    }
}
