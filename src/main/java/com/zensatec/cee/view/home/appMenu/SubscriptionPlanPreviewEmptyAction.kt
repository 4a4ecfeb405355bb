package com.zensatec.cee.view.home.appMenu

/** No-op action used by the subscription plan preview. */
private object SubscriptionPlanPreviewEmptyAction : () -> Unit {

    /**
     * Returns Unit, so previews can call it without side effects.
     */
    override fun invoke() = Unit
}
