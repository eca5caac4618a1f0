/*
 * Binder interface for games service callbacks: data loads with an optional paging token and
 * result holder, data availability, status changes and a bare result signal.
 */
package games.internal;

import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;

import wrapper.ResultHolder;

public interface IGamesCallbacks extends IInterface {
    void onDataLoaded(DataHolder dataHolder, ResultHolder resultHolder);

    void onDataLoadedWithToken(DataHolder dataHolder, String nextToken, ResultHolder resultHolder);

    void onDataAvailable(DataHolder dataHolder);

    void onStatusChanged(int statusCode);

    void onResult();
}
