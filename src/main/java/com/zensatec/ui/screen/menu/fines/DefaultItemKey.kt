/*
 * Key function that ignores its argument and always returns null.
 */
package com.zensatec.ui.screen.menu.fines

object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
