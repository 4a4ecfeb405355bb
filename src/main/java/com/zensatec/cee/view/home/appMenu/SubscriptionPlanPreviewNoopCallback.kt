/*
 * Shared no-op (String, String) -> Unit callback that ignores both strings it receives.
 */
package com.zensatec.cee.view.home.appMenu

private object SubscriptionPlanPreviewNoopCallback : (String, String) -> Unit {

    override fun invoke(
        first: String,
        second: String
    ) = Unit
}
