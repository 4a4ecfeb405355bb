package com.zensatec.cee.data.repository

// Custom Exception
class EligibilityUserException(message: String) : Exception(message)
