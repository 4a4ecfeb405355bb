/*
 * Declares a private function value that returns its Int argument unchanged.
 */
package com.zensatec.cee.view

private val IntBoxerA: (Int) -> Int = { it }
