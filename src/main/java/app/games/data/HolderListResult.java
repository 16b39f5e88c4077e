package app.games.data;

import app.common.api.ApiResult;

/**
 * A result built from a DataHolder holding a list.
 */
public interface HolderListResult extends ApiResult {
}
