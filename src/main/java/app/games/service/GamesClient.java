package app.games.service;

/**
 * The games client interface that GamesClientStub serves.
 */
public interface GamesClient {
}
