/*
 * Holds one static Logger, created with the name "Games", for shared use.
 */
package app.games.service;

import app.common.internal.Logger;

public abstract class GamesLogger {
    public static final Logger LOG = new Logger("Games", null);
}
