/*
 * Holds the ClientDetails that GamesClientStub writes back for transaction 1001.
 */
package app.games.service;

public final class GamesClientWrapper extends GamesClientStub {
    public final ClientDetails client;

    public GamesClientWrapper(ClientDetails details) {
        this.client = details;
    }
}
