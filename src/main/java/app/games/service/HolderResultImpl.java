/*
 * Exposes the DataHolder of a single reply as a HolderResult.
 */
package app.games.service;

import com.google.android.gms.common.data.DataHolder;

import app.games.data.HolderResult;

public final class HolderResultImpl implements HolderResult {
    public final DataHolder dataHolder;

    public HolderResultImpl(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
