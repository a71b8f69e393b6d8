/*
 * Opens the body of an HTTP GET response as a stream, using the Apache HttpClient that ships with
 * Android. URI errors, protocol errors and I/O failures are printed and turned into a null return,
 * as is a response with no entity. Callers must therefore handle null and close any stream they
 * get.
 */
package com.melvivio.nfilter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

public class UrlStreamFetcher {
    /**
     * The connection timeout in milliseconds, 300000 unless a caller changes it before openStream.
     */
    public int timeoutMillis;

    public UrlStreamFetcher() {
        this.timeoutMillis = 300000;
    }

    public final InputStream openStream(String url) {
        URI uri = null;

        try {
            uri = new URI(url);
            HttpParams httpParams = new BasicHttpParams();
            httpParams.setIntParameter("http.connection.timeout", 300000);
            HttpClient httpClient = new DefaultHttpClient(httpParams);
            httpParams.setIntParameter("http.connection.timeout", this.timeoutMillis);

            HttpGet httpGet = new HttpGet(uri);
            HttpEntity entity = httpClient.execute(httpGet).getEntity();
            return entity != null ? entity.getContent() : null;
        } catch (URISyntaxException ex) {
            ex.printStackTrace();
        } catch (ClientProtocolException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
