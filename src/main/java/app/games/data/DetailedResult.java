package app.games.data;

import app.common.api.ApiResult;

/**
 * A result that may carry a detail.
 */
public interface DetailedResult extends ApiResult {
    /**
     * The detail the result carries, if any.
     */
    Object getDetail();
}
