/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.zensatec.cee;

public final class CeeApplication_ComponentTreeDeps {
}
