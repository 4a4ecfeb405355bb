/*
 * Thrown by NoConnectionInterceptor when a transport exists but the probe connection fails.
 */
package com.zensatec.cee.di.remote

class NoInternetException : Exception("NoInternetException")
