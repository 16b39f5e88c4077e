/*
 * Exposes the DataHolder of a list reply as a HolderListResult.
 */
package app.games.service;

import com.google.android.gms.common.data.DataHolder;

import app.games.data.HolderListResult;

public final class HolderListResultImpl implements HolderListResult {
    public final DataHolder dataHolder;

    public HolderListResultImpl(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
