package app.games.data;

import app.common.api.ApiResult;

/**
 * A result built from one DataHolder.
 */
public interface HolderResult extends ApiResult {
}
