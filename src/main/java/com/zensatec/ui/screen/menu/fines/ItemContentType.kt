/*
 * Turns an item-based content-type function into an index-based one via items[index].
 */
package com.zensatec.ui.screen.menu.fines

class ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
