/*
 * Takes a DataHolder delivered through onDataCallback, wraps it in a HolderListResultImpl and
 * passes it on to the inherited callback sink.
 */
package app.games.service;

import com.google.android.gms.common.data.DataHolder;

import app.common.api.internal.ResultSink;
import app.games.data.HolderListResult;

public final class DataHolderListCallback extends ResultCallbackBase<HolderListResult> {
    public DataHolderListCallback(ResultSink resultSink) {
        super(resultSink);
    }

    @Override
    public final void onDataCallback(DataHolder dataHolder) {
        this.callback.onResultObject(new HolderListResultImpl(dataHolder));
    }
}
