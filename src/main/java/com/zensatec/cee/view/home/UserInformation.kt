package com.zensatec.cee.view.home

//user name and avatar
data class UserInformation(
    var userName: String? = null,
    var userAvatar: String = "",
)
