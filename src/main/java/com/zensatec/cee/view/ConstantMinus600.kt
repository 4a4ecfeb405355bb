/*
 * Ignores its Int input and always returns -600, never null.
 */
package com.zensatec.cee.view

object ConstantMinus600 : Function1<Int, Int?> {
    override fun invoke(value: Int): Int? {
        return -600
    }
}
