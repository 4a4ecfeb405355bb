/*
 * Callbacks that the add-report UI sends to its shared view model. They cover auth and report-type
 * checks, setting report fields, confirmation dialogs, and submitting a report.
 */
package com.zensatec.ui.screen.sharedViewModels

interface AddReportInteractionListener {
    fun getUserAuthState()
    fun autoReportType()
    fun addAdminReport()
    fun addReport()
    fun addReportWithChecking()
    fun address(text: String)
    fun addDateTime(date: String, time: String)
    fun adminSelectedReport(selected: Int)
    fun adminLocation(la: Double, lo: Double)
    fun showConfirmationAlert(isShow: Boolean)
    fun confirmationDelete(isDelete: Boolean)
    fun selectedReport(selected: Int)
    fun notTitle(title: String)
    fun notSub(sub: String)
    fun isNotification(notification: Boolean)
    fun onDismiss()
    fun selectedSpeedLimit(speed: Int)
    /**
     * The admin max speed arrives as a String, while selectedSpeedLimit takes an Int.
     */
    fun adminSelectedMaxSpeed(speed: String)
}
