/*
 * Turns an HTML string into Compose UI. Jsoup parses it, and parseNode converts each node into a
 * ParsedElement tree. RenderElement then chooses a composable for each top-level node by its
 * lowercased tag. Inline content (text, bold, italic and links) is flattened by
 * buildAnnotatedStringWithClickMap into one styled AnnotatedString, along with a map from
 * character ranges to link targets. The text composables check a tapped offset against that map
 * and pass the matching href to onLinkClick.
 */
package unnamed

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.Resources
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * Jsoup.parse places fragments inside a generated body, so the body's direct child nodes are the
 * top-level items. Text and whitespace between tags are included as their own elements.
 */
fun parseHtml(html: String): List<ParsedElement> {
    val doc = Jsoup.parse(html)
    val elements = doc.body().childNodes().map { parseNode(it) }
    return elements
}

/**
 * Recursion copies the whole subtree, so each ContentElement holds its children in document order.
 * Tags are lowercased so the string matches in RenderElement line up. TextNode.text() collapses
 * runs of whitespace. Any other node type, such as a comment, becomes an empty TextElement.
 */
fun parseNode(node: Node): ParsedElement {
    return when (node) {
        is TextNode -> ParsedElement.TextElement(node.text())
        is Element -> ParsedElement.ContentElement(
            tag = node.tagName().lowercase(),
            content = node.childNodes().map { parseNode(it) },
            attributes = node.attributes().associate { it.key to it.value }
        )
        else -> ParsedElement.TextElement("")
    }
}

@Composable
fun HtmlContent(
    html: String,
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit = {}
) {
    // Only the input length is logged, not its content.
    Log.d("HtmlContent", "Parsing HTML, length: ${html.length}")
    val elements = parseHtml(html)
    Log.d("HtmlContent", "Parsed ${elements.size} elements")
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each top-level node renders on its own, stacked from the top, and the same onLinkClick
        // is passed down to every one.
        elements.forEach { element ->
            RenderElement(element, onLinkClick = onLinkClick)
        }
    }
}

@Composable
fun RenderElement(element: ParsedElement, modifier: Modifier = Modifier, onLinkClick: (String) -> Unit = {}) {
    when (element) {
        is ParsedElement.TextElement -> {
            // Only the first 20 characters are logged.
            Log.d("HtmlContent", "Rendering text element: ${element.text.take(20)}...")
            // Top-level text outside any tag is shown unstyled apart from the color. This includes
            // whitespace between block tags.
            Text(
                text = element.text,
                modifier = modifier,
                color = Resources.color.black
            )
        }
        is ParsedElement.ContentElement -> {
            Log.d("HtmlContent", "Rendering content element: ${element.tag}")
            // Unknown tags fall back to paragraph rendering, so their inline children still get
            // styles and link handling.
            when (element.tag) {
                "p", "div" -> ParagraphContent(element.content, modifier, onLinkClick)
                "h1", "h2", "h3", "h4", "h5", "h6" -> HeadingContent(element.tag, element.content, modifier)
                "ul" -> UnorderedListContent(element.content, modifier, onLinkClick)
                "ol" -> OrderedListContent(element.content, modifier, onLinkClick)
                "li" -> ListItemContent(element.content, modifier, onLinkClick)
                "a" -> LinkContent(element, modifier, onLinkClick)
                "strong", "b" -> BoldContent(element.content, modifier, onLinkClick)
                "em", "i" -> ItalicContent(element.content, modifier, onLinkClick)
                else -> ParagraphContent(element.content, modifier, onLinkClick)
            }
        }
    }
}

@Composable
fun ParagraphContent(content: List<ParsedElement>, modifier: Modifier = Modifier, onLinkClick: (String) -> Unit = {}) {
    // Every child is flattened into a single annotated string. A block tag nested here, such as a
    // list inside a div, goes through the else branch of appendContent and contributes only its
    // text.
    val (annotatedString, clickMap) = buildAnnotatedStringWithClickMap(content)
    ClickableText(
        text = annotatedString,
        modifier = modifier.fillMaxWidth().padding(top = 4.dp, bottom = 4.dp),
        style = TextStyle(
            color = Resources.color.black,
            fontSize = 16.sp
        ),
        onClick = { offset ->
            // Check if the click was on a link
            for ((range, url) in clickMap) {
                // The offset is a character index into annotatedString. Its ranges were built from
                // the same text, so they match directly. The first range that matches wins.
                if (offset in range) {
                    onLinkClick(url)
                    break
                }
            }
        }
    )
}

@Composable
fun HeadingContent(tag: String, content: List<ParsedElement>, modifier: Modifier = Modifier) {
    // Sizes go down by 2sp per level, so h3 gets 26sp. The 18sp branch is reached only when a
    // caller passes a tag other than h1 to h6.
    val fontSize = when (tag) {
        "h1" -> 30.sp
        "h2" -> 28.sp
        "h3" -> 26.sp
        "h4" -> 24.sp
        "h5" -> 22.sp
        "h6" -> 20.sp
        else -> 18.sp
    }
    // The click map is discarded and plain Text is used, so link spans inside a heading show their
    // style but taps on them are not handled.
    val (annotatedString, _) = buildAnnotatedStringWithClickMap(content)
    Text(
        text = annotatedString,
        modifier = modifier.fillMaxWidth().padding(top = 0.dp, bottom = 6.dp),
        color = Resources.color.black,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun UnorderedListContent(content: List<ParsedElement>, modifier: Modifier = Modifier, onLinkClick: (String) -> Unit = {}) {
    Column(modifier = modifier.padding(start = 16.dp)) {
        // Only li children produce rows. Whitespace text and other tags directly under the ul are
        // skipped.
        content.forEach { item ->
            if (item is ParsedElement.ContentElement && item.tag == "li") {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(vertical = 4.dp)
                ) {
                    // A fixed 24dp box keeps every bullet the same width, so item text lines up
                    // across rows.
                    Box(
                        modifier = Modifier.size(24.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "•",
                            color = Resources.color.black,
                            fontSize = 24.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    // Modifier.weight is available here through the Row scope. It lets the item
                    // text take the width left after the bullet, and the top padding moves the
                    // text down to sit level with the 24sp bullet glyph.
                    ListItemContent(
                        content = item.content,
                        modifier = Modifier.weight(1f).padding(top = 4.dp),
                        onLinkClick = onLinkClick
                    )
                }
            }
        }
    }
}

@Composable
fun OrderedListContent(content: List<ParsedElement>, modifier: Modifier = Modifier, onLinkClick: (String) -> Unit = {}) {
    Column(modifier = modifier.padding(start = 16.dp)) {
        // The number is the index among li children only. With children [li,
        // text, li] the items show "1." and "2.".
        content.filter { it is ParsedElement.ContentElement && it.tag == "li" }.forEachIndexed { index, item ->
            if (item is ParsedElement.ContentElement && item.tag == "li") {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "${index + 1}. ",
                        color = Resources.color.black
                    )
                    ListItemContent(
                        content = item.content,
                        modifier = Modifier.weight(1f),
                        onLinkClick = onLinkClick
                    )
                }
            }
        }
    }
}

@Composable
fun ListItemContent(content: List<ParsedElement>, modifier: Modifier = Modifier, onLinkClick: (String) -> Unit = {}) {
    // This is used both for li elements reached directly through RenderElement and for list rows.
    // Links are handled with the same offset lookup as paragraphs.
    val (annotatedString, clickMap) = buildAnnotatedStringWithClickMap(content)
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = TextStyle(
            color = Resources.color.black,
            fontSize = 16.sp
        ),
        onClick = { offset ->
            // Check if the click was on a link
            for ((range, url) in clickMap) {
                if (offset in range) {
                    onLinkClick(url)
                    break
                }
            }
        }
    )
}

@Composable
fun LinkContent(element: ParsedElement.ContentElement, modifier: Modifier = Modifier, onLinkClick: (String) -> Unit = {}) {
    // A link with no href gives an empty string to onLinkClick.
    val url = element.attributes["href"] ?: ""
    val (annotatedString, _) = buildAnnotatedStringWithClickMap(element.content)
    // Only the plain text of the build is kept, and one link style covers all of it. Any bold or
    // italic spans from nested tags are therefore replaced.
    val styledAnnotatedString = AnnotatedString(
        text = annotatedString.text,
        spanStyle = SpanStyle(
            color = Resources.color.blurple,
            textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
        )
    )
    // Any tap on this text counts as a tap on the link, so the offset is ignored.
    ClickableText(
        text = styledAnnotatedString,
        modifier = modifier,
        onClick = { onLinkClick(url) }
    )
}

@Composable
fun BoldContent(content: List<ParsedElement>, modifier: Modifier = Modifier, onLinkClick: (String) -> Unit = {}) {
    val (baseAnnotatedString, clickMap) = buildAnnotatedStringWithClickMap(content)
    // The text is the same as in baseAnnotatedString, so the clickMap offsets still point at the
    // right characters even though the nested spans are replaced by a single bold style.
    val styledAnnotatedString = AnnotatedString(
        text = baseAnnotatedString.text,
        spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
    )
    ClickableText(
        text = styledAnnotatedString,
        modifier = modifier,
        style = TextStyle(color = Resources.color.black),
        onClick = { offset ->
            // Check if the click was on a link
            for ((range, url) in clickMap) {
                if (offset in range) {
                    onLinkClick(url)
                    break
                }
            }
        }
    )
}

@Composable
fun ItalicContent(content: List<ParsedElement>, modifier: Modifier = Modifier, onLinkClick: (String) -> Unit = {}) {
    val (baseAnnotatedString, clickMap) = buildAnnotatedStringWithClickMap(content)
    // The text is unchanged, so the clickMap offsets built for baseAnnotatedString still apply
    // under the single italic style.
    val styledAnnotatedString = AnnotatedString(
        text = baseAnnotatedString.text,
        spanStyle = SpanStyle(fontStyle = FontStyle.Italic)
    )
    ClickableText(
        text = styledAnnotatedString,
        modifier = modifier,
        style = TextStyle(color = Resources.color.black),
        onClick = { offset ->
            // Check if the click was on a link
            for ((range, url) in clickMap) {
                if (offset in range) {
                    onLinkClick(url)
                    break
                }
            }
        }
    )
}

    @Composable
    fun buildAnnotatedStringWithClickMap(
        elements: List<ParsedElement>
    ): Pair<AnnotatedString, Map<IntRange, String>> {
        // The builder and clickMap are shared by every recursive call of appendContent, so offsets
        // are measured in the final string.
        val builder = AnnotatedString.Builder()
        val clickMap = mutableMapOf<IntRange, String>()

        @Composable
        fun appendContent(elements: List<ParsedElement>) {
            elements.forEach { child ->
                when (child) {
                    is ParsedElement.TextElement -> builder.append(child.text)
                    is ParsedElement.ContentElement -> when (child.tag) {
                        "strong", "b" -> {
                            // Each push is matched by a pop after its children, so styles stack.
                            // For example, <b><i>x</i></b> renders x both bold and italic.
                            builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                            appendContent(child.content)
                            builder.pop()
                        }
                        "em", "i" -> {
                            builder.pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                            appendContent(child.content)
                            builder.pop()
                        }
                        "a" -> {
                            val url = child.attributes["href"] ?: ""
                            // The range starts at the current length, before the link text is
                            // appended. For "Go <a href=x>here</a>" start is 3 and end is 7,
                            // giving 3..6. A tap at offset 5 then reports "x".
                            val startIndex = builder.length
                            builder.pushStyle(
                                SpanStyle(
                                    color = Resources.color.blurple,
                                    textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
                                )
                            )
                            appendContent(child.content)
                            builder.pop()
                            val endIndex = builder.length
                            // A link with no text gives an empty range, which never matches a tap.
                            // mutableMapOf keeps insertion order, and the inner link of nested
                            // links is stored before the outer one, so the inner one is matched
                            // first.
                            clickMap[startIndex until endIndex] = url
                        }
                        else -> appendContent(child.content)
                    }
                }
            }
        }

        appendContent(elements)
        // The string and the map are returned together because the map's ranges are only valid for
        // this exact string.
        return builder.toAnnotatedString() to clickMap
    }
