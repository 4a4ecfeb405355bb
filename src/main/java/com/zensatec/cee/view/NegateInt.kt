/*
 * Negates its Int input; Int.MIN_VALUE overflows back to itself.
 */
package com.zensatec.cee.view

object NegateInt : Function1<Int, Int?> {
    override fun invoke(value: Int): Int? {
        return -value
    }
}
