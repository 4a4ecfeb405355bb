/*
 * Implemented by SingletonC, whose injectApp fills an App instance's injected members.
 */
package com.zensatec.cee;

public interface App_GeneratedInjector {
	void injectApp(App app);
}
