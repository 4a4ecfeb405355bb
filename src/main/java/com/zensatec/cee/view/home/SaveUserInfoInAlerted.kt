package com.zensatec.cee.view.home

//user name, avatar and report id
data class SaveUserInfoInAlerted(
    var userName: String = "",
    var userAvatar: String = "",
    var reportId:String="",
)
