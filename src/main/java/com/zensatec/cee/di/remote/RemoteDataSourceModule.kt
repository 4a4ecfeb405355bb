/*
 * Declares a Dagger module with no bindings, so including it adds nothing to the graph.
 */
package com.zensatec.cee.di.remote

import dagger.Module

@Module
interface RemoteDataSourceModule {

}
