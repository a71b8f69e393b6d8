/*
 * SAX handler that keeps the trimmed text found inside elements whose local name equals
 * KeyMode.a's name. startElement turns capturing on, endElement turns it off, and characters
 * stores text only while capturing is on. The result stays in the text field for the caller to
 * read after parsing.
 */
package com.melvivio.nfilter;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class XmlTextHandler extends DefaultHandler {
    public boolean capturing = false;
    public String text;

    public XmlTextHandler() {}

    @Override
    public final void characters(char[] ch, int start, int length) {
        if (this.capturing) {
            // Each callback replaces text rather than appending to it, so across several matching
            // elements only the last text read is kept.
            this.text = new String(ch, start, length).trim();
        }
    }

    @Override
    public final void endDocument() {}

    @Override
    public final void endElement(String uri, String localName, String qName) {
        if (!KeyMode.a.name().equals(localName)) return; // the page's other elements are skipped
        // The check above guarantees valueOf resolves to a here, so valueOf cannot throw.
        switch (KeyMode.valueOf(localName)) {
            case a:
                capturing = false;
                break;
            default:
                break;
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (!KeyMode.a.name().equals(localName)) return; // the page's other elements are skipped
        switch (KeyMode.valueOf(localName)) {
            case a:
                String attrName = KeypadConfig.decodeString("");
                attributes.getValue(attrName);
                capturing = true;
                break;
            default:
                break;
        }
    }
}
