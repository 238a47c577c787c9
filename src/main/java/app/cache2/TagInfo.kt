/*
 * Holds a tag's name and icon resource ids with its tag text.
 */
package app.cache2

data class TagInfo(var name: Int, var icon: Int, var tagName: String)
