package app.games.service;

import com.google.android.gms.common.data.DataHolder;

/**
 * The games callback interface that GamesCallbacksStub dispatches to.
 */
public interface GamesCallbacks {
    void onStringCallback(int i, String str);

    void onDataCallback(DataHolder dataHolder);

    void onDataListCallback(DataHolder dataHolder);

    /**
     * A callback that carries no data.
     */
    void onVoidCallback();
}
