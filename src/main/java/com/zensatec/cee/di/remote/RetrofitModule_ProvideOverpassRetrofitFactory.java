/*
 * Adapts RetrofitModule.provideOverpassRetrofit to Dagger's Factory interface; it needs no inputs,
 * so get() and the static provideOverpassRetrofit just call RetrofitModule.INSTANCE and reject a
 * null Retrofit.
 */
package com.zensatec.cee.di.remote;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Retrofit from RetrofitModule. This factory holds no state, so one shared instance
 * serves every caller.
 */
public final class RetrofitModule_ProvideOverpassRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideOverpassRetrofit();
  }

  public static RetrofitModule_ProvideOverpassRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideOverpassRetrofit() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOverpassRetrofit());
  }

  /**
   * The JVM initializes INSTANCE once, the first time create() reads it, under its
   * class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideOverpassRetrofitFactory INSTANCE = new RetrofitModule_ProvideOverpassRetrofitFactory();
  }
}
