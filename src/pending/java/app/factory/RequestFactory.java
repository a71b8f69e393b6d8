/*
 * Factory with a shared static instance; each create call returns a new RequestHandler typed as
 * Channel.
 */
package app.factory;

import app.base.BaseFactory;
import app.channel.Channel;
import app.handler.RequestHandler;

public final class RequestFactory extends BaseFactory {

    public static final RequestFactory instance = new RequestFactory();

    @Override
    public final Channel create() {
        return new RequestHandler();
    }
}
