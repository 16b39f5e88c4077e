package app.games.service;

import app.common.api.internal.ResultSink;

/**
 * A games callback stub whose subclasses hand the result of type T to the sink.
 */
public abstract class ResultCallbackBase<T> extends GamesCallbacksStub {
    /**
     * Where subclasses deliver the result of type T.
     */
    public final ResultSink callback;

    public ResultCallbackBase(ResultSink resultSink) {
        this.callback = resultSink;
    }
}
