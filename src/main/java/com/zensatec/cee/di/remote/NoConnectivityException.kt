/*
 * Thrown by NoConnectionInterceptor when the active network lacks Wi-Fi and cellular transport.
 */
package com.zensatec.cee.di.remote

class NoConnectivityException : Exception("NoConnectivityException")
