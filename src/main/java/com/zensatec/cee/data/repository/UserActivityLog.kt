package com.zensatec.cee.data.repository

// Data class to hold the timestamp and count information together
data class UserActivityLog(val lastReportTime: Long, val reportCountInThisHour: Int)
