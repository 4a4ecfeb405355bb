/*
 * Stores alertCount plus one, so an argument of 4 becomes 5.
 */
package com.zensatec.cee.view.home

suspend fun HomeViewModel.addAlertCount(alertCount: Int){
    dataStoreRepository.addAlertCount(alertCount + 1)
}
