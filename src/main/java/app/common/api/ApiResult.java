package app.common.api;

/**
 * The result a PendingApiResult delivers.
 */
public interface ApiResult {
}
