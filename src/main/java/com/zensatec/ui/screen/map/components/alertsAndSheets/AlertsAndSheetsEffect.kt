/*
 * Sealed root for alert and sheet effects, with no subtypes declared.
 */
package com.zensatec.ui.screen.map.components.alertsAndSheets

sealed interface AlertsAndSheetsEffect {

}
