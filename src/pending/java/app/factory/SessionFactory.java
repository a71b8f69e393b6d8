/*
 * Factory with a shared static instance; each create call returns a new SessionHandler typed as
 * Channel.
 */
package app.factory;

import app.base.BaseFactory;
import app.channel.Channel;
import app.handler.SessionHandler;

public final class SessionFactory extends BaseFactory {

    public static final SessionFactory instance = new SessionFactory();

    @Override
    public final Channel create() {
        return new SessionHandler();
    }
}
