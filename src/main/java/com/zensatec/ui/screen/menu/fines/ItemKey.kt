/*
 * Same index-to-item adapter for keys; an out-of-range index throws.
 */
package com.zensatec.ui.screen.menu.fines

class ItemKey(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
