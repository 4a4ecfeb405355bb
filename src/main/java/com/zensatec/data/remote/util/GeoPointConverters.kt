package com.zensatec.data.remote.util

import com.google.firebase.firestore.GeoPoint
import com.zensatec.domain.model.GeoPointModel

/**
 * Conversions between Firestore's GeoPoint and the domain's GeoPointModel; both keep latitude and
 * longitude unchanged.
 */
fun convertFirebaseGeoPointToDomainGeoPoint(geoPoint: GeoPoint): GeoPointModel =
    GeoPointModel(latitude = geoPoint.latitude, longitude = geoPoint.longitude)

fun convertDomainGeoPointToFirebaseGeoPoint(geoPoint: GeoPointModel): GeoPoint =
    GeoPoint(geoPoint.latitude, geoPoint.longitude)
