package com.melvivio.nfilter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import netclient.DefaultRequestExecutor;
import netclient.RequestExecutor;
import netentity.ResponseEntity;
import netmethods.GetRequest;
import netparams.BasicConnectionParams;
import netparams.ConnectionParams;
import netprotocol.RequestProtocolException;

public class UrlStreamFetcher {
    public int timeoutMillis;

    public UrlStreamFetcher() {
        this.timeoutMillis = 300000;
    }

    public final InputStream openStream(String url) {
        URI uri = null;

        try {
            uri = new URI(url);
            ConnectionParams httpParams = new BasicConnectionParams();
            httpParams.setIntParameter(300000, "http.connection.timeout");
            RequestExecutor httpClient = new DefaultRequestExecutor(httpParams);
            httpParams.setIntParameter(this.timeoutMillis, "http.connection.timeout");

            GetRequest httpGet = new GetRequest(uri);
            ResponseEntity entity = httpClient.execute(httpGet).getEntity();
            return entity != null ? entity.getContent() : null;
        } catch (URISyntaxException ex) {
            ex.printStackTrace();
        } catch (RequestProtocolException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
