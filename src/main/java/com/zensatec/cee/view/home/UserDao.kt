package com.zensatec.cee.view.home

/**
 * User name
 * User type*/
data class UserDao(
    var userName:String="Cee",
    var userType:Int=2,
)
