/*
 * Dagger factory for DSRepositoryImpl. get() resolves the Context provider and passes the result
 * to newInstance, building one new repository per call.
 */
package com.zensatec.cee.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DSRepositoryImpl_Factory implements Factory<DSRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public DSRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DSRepositoryImpl get() {
    // The provider is resolved on each call; this factory keeps no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static DSRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new DSRepositoryImpl_Factory(contextProvider);
  }

  public static DSRepositoryImpl newInstance(Context context) {
    return new DSRepositoryImpl(context);
  }
}
