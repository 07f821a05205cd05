package editor.free.ephoto.vn.ephoto;

import org.junit.rules.ExternalResource;

import standin.StandInServer;

/**
 * Starts the stand-in server before each test and points the app at it through
 * MainApplication.SERVER_DOMAIN_PROPERTY; stops it and clears the setting after.
 */
public class StandInServerRule extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start();
        System.setProperty(MainApplication.SERVER_DOMAIN_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(MainApplication.SERVER_DOMAIN_PROPERTY);
    }
}
