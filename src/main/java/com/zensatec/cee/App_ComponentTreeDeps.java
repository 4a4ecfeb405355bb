/*
 * Empty final class with no members; it serves only as a named type.
 */
package com.zensatec.cee;

public final class App_ComponentTreeDeps {
}
