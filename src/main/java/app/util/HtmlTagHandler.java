/*
 * Html.TagHandler for one custom tag (e.g. "myfont") whose color and size attributes Html.fromHtml
 * does not apply itself: the text inside the tag gets the color (#RRGGBB or #AARRGGBB) and the
 * absolute size in px.
 */
package app.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The handler takes the SAX parser's content handler away from the converter on the first
 * handleTag call. After that, the custom tag is handled here and never reaches the converter, and
 * every other event is forwarded, so ordinary tags and text are built as usual.
 */
public final class HtmlTagHandler implements Html.TagHandler, ContentHandler {

    public final String tagName;
    /**
     * This is the converter's handler, captured once; it stays set afterwards, so handleTag never
     * installs this handler twice.
     */
    public ContentHandler wrapped;
    public Editable output;
    /**
     * starts and attributes are pushed and popped together, so with nested custom tags each
     * closing tag takes the offset and attributes of the innermost open one.
     */
    public final Deque<int[]> starts = new ArrayDeque<>();
    public final Deque<String[]> attributes = new ArrayDeque<>();

    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The first call comes for the outer html tag; from then on this handler sees every
        // element first, so it can read the custom tag's attributes.
        if (wrapped == null) {
            this.output = output;
            wrapped = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws org.xml.sax.SAXException {
        if (tagName.equalsIgnoreCase(localName)) {
            // The span start is the text length when the tag opens; color or size is null when
            // that attribute is missing.
            starts.push(new int[]{output.length()});
            attributes.push(new String[]{atts.getValue("color"), atts.getValue("size")});
        } else {
            wrapped.startElement(uri, localName, qName, atts);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws org.xml.sax.SAXException {
        if (tagName.equalsIgnoreCase(localName)) {
            // A closing tag without a matching opening one is dropped.
            if (starts.isEmpty()) {
                return;
            }
            int start = starts.pop()[0];
            String[] attr = attributes.pop();
            int end = output.length();
            if (attr[0] != null) {
                try {
                    // A colour that Color.parseColor rejects only skips the colour span; the size
                    // is still tried.
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(attr[0])), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (IllegalArgumentException ignored) {
                }
            }
            if (attr[1] != null) {
                try {
                    // "16px" and " 16 " both give 16; a value such as "1.5em" fails to parse, and
                    // no size span is set.
                    int size = Integer.parseInt(attr[1].replace("px", "").trim());
                    // AbsoluteSizeSpan built with only a size treats it as pixels;
                    // EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge outside
                    // the span.
                    output.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (NumberFormatException ignored) {
                }
            }
        } else {
            wrapped.endElement(uri, localName, qName);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        wrapped.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws org.xml.sax.SAXException {
        wrapped.startDocument();
    }

    @Override
    public void endDocument() throws org.xml.sax.SAXException {
        wrapped.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws org.xml.sax.SAXException {
        wrapped.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws org.xml.sax.SAXException {
        wrapped.endPrefixMapping(prefix);
    }

    /**
     * Text passes to the converter unchanged, so the offsets recorded at the tag's start and end
     * enclose what it appended in between.
     */
    @Override
    public void characters(char[] ch, int start, int length) throws org.xml.sax.SAXException {
        wrapped.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws org.xml.sax.SAXException {
        wrapped.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws org.xml.sax.SAXException {
        wrapped.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws org.xml.sax.SAXException {
        wrapped.skippedEntity(name);
    }
}
