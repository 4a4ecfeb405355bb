/*
 * Sorts reports by straight-line distance in meters from the view model's last known location,
 * nearest first, so it can be passed to any Comparator-based sort.
 */
package com.zensatec.cee.view

import android.location.Location
import com.zensatec.cee.model.NewReport
import com.zensatec.cee.view.home.HomeViewModel

class DistanceComparator(private val model: HomeViewModel) : Comparator<NewReport> {
    private fun getDistance(report: NewReport): Int {
        // Reports without coordinates get this large value, so they sort after nearer reports.
        if (report.geoLocation == null) return 9999999
        val geo = report.geoLocation as List<*>
        val location = Location("")
        location.latitude = geo[0] as Double
        location.longitude = geo[1] as Double
        return model.lastLocation.value!!.distanceTo(location).toInt()
    }

    override fun compare(report1: NewReport, report2: NewReport): Int {
        return compareValues(getDistance(report1), getDistance(report2))
    }
}
