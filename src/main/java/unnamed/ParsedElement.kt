/*
 * Models a parsed tree of text leaves and tagged nodes with children and attributes.
 */
package unnamed

sealed class ParsedElement {
    data class TextElement(val text: String) : ParsedElement()
    data class ContentElement(val tag: String, val content: List<ParsedElement>, val attributes: Map<String, String> = emptyMap()) : ParsedElement()
}
