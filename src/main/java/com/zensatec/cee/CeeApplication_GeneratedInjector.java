/*
 * Declares the single application-injection method that SingletonC inherits as a supertype.
 */
package com.zensatec.cee;

public interface CeeApplication_GeneratedInjector {
  void injectCeeApplication(CeeApplication ceeApplication);
}
