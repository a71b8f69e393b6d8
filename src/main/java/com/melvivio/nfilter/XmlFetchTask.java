/*
 * A background task that fetches XML from the first URL argument and returns the text
 * XmlTextHandler gathers while SAX parsing it. Only doInBackground does work; the other callbacks
 * just call their superclass. An empty argument array or any caught failure yields an empty
 * string.
 */
package com.melvivio.nfilter;

import helper.StringBuilderHelper;

import android.os.AsyncTask;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class XmlFetchTask extends AsyncTask<String, Integer, String> {
    /**
     * Handed to UrlStreamFetcher as its connection timeout.
     */
    public final int timeoutMillis = 300000;
    public String parsedText;

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String[] urls) {
        if (urls.length != 0) {
            String urlStr = urls[0];
            // Starts as "", so any path that leaves the try early returns an empty string.
            Object result = "";

            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                factory.setNamespaceAware(true); // the handler reads elements by their local names
                XMLReader xmlReader = factory.newSAXParser().getXMLReader();
                try {
                    // Turning off external general and parameter entities keeps the parser from
                    // loading entity content from outside the document. A parser that rejects a
                    // feature throws SAXException, which is ignored.
                    xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (SAXException ignored) {
                    // the parser may not support these features
                }
                XmlTextHandler handler = new XmlTextHandler();
                xmlReader.setContentHandler(handler);
                
                UrlStreamFetcher urlStreamHandler = new UrlStreamFetcher();
                urlStreamHandler.timeoutMillis = this.timeoutMillis;
                // openStream returns null on failure or an empty response, and exceptions from the
                // parse fall to the catch blocks below.
                InputStream responseStream = urlStreamHandler.openStream(urlStr);
                
                xmlReader.parse(new InputSource(responseStream));
                this.parsedText = handler.text;
                result = this.parsedText.toString();
            } catch (SecurityException se) {
                LogTags.decodeString("");
                new StringBuilder().insert(0, DigestNames.decode("")).append(se);
                // Resets parsedText to empty so it is not left null from the handler.
                this.parsedText = "";
            } catch (Exception ex) {
                LogTags.decodeString("");
                new StringBuilder().insert(0, DigestNames.decode("")).append(ex);
                this.parsedText = "";
            }

            StringBuilderHelper.newBuilder("")
                    .insert(0, DigestNames.decode("")).append((String) result);
            return (String) result;
        } else {
            // With no URL argument, this returns empty without touching parsedText.
            return "";
        }
    }

    @Override
    public final void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
    }
}
