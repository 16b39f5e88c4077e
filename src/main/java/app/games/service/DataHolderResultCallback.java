/*
 * Takes a DataHolder delivered through onDataListCallback, wraps it in a HolderResultImpl and
 * passes it on to the inherited callback sink.
 */
package app.games.service;

import com.google.android.gms.common.data.DataHolder;

import app.common.api.internal.ResultSink;
import app.games.data.HolderResult;

public final class DataHolderResultCallback extends ResultCallbackBase<HolderResult> {
    public DataHolderResultCallback(ResultSink resultSink) {
        super(resultSink);
    }

    @Override
    public final void onDataListCallback(DataHolder dataHolder) {
        this.callback.onResultObject(new HolderResultImpl(dataHolder));
    }
}
