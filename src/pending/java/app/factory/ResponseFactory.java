/*
 * Factory with a shared static instance; each create call returns a new ResponseHandler typed as
 * Channel.
 */
package app.factory;

import app.base.BaseFactory;
import app.channel.Channel;
import app.handler.ResponseHandler;

public final class ResponseFactory extends BaseFactory {

    public static final ResponseFactory instance = new ResponseFactory();

    @Override
    public final Channel create() {
        return new ResponseHandler();
    }
}
