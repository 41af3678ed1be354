/*
 * Declares one operation that maps a given string to another string.
 */
package com.sdk.address.address.confirm.search.page.map

interface ITextStrategy {
    fun transform(text: String): String
}
