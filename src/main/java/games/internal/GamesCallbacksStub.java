/*
 * Receives games service callbacks over a binder and forwards each one to a stored listener, with
 * kind selecting which callback acts. Kind 0 handles onDataAvailable, kind 1 handles onDataLoaded
 * and onDataLoadedWithToken, and kind 2 handles onResult; any other pairing does nothing. Each
 * data callback reads a status and rows from the DataHolder, wraps row 0 when present, closes the
 * holder and then completes the listener. If wrapping throws, the holder is still closed, any
 * close failure is attached as suppressed, and the original throwable is rethrown unchanged.
 */
package games.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;

import constants.ConstantProvider;
import errors.StatusResult;
import games.api.ResultWithData;
import games.api.StatusUtils;
import games.data.DataBuffer;
import games.data.DataRow;
import games.data.ResultBuffer;
import games.data.ResultCallback;
import games.data.Row;
import status.StatusListener;
import tasks.ResultListener;
import wrapper.ResultHolder;

public final class GamesCallbacksStub extends GamesCallbacksAdapter {
    /**
     * Picks the one callback this instance responds to; callback must have the type that the
     * matching case casts it to.
     */
    public final int kind;
    /**
     * Must be a ResultListener for kinds 0 and 1 and a StatusListener for kind 2, or the cast in
     * that case throws.
     */
    public final Object callback;

    public GamesCallbacksStub(int kind, Object callback) {
        super("com.google.android.gms.games.internal.IGamesCallbacks", 4);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onDataAvailable(DataHolder dataHolder) {
        switch (this.kind) {
            case 0:
                // dataHolder.o is treated as the status code; any nonzero value fails the listener
                // through StatusUtils, and the rows are never read.
                int s = dataHolder.o;
                ResultListener listener = (ResultListener) this.callback;
                if (s != 0) {
                    StatusUtils.failWithStatus(listener, s);
                    dataHolder.close();
                } else {
                    DataBuffer buffer;
                    try {
                        // Only row 0 is wrapped; with zero rows the listener receives a null
                        // result rather than an error.
                        if (dataHolder.r > 0) {
                            DataRow row = new DataRow(dataHolder, 0);
                            buffer = new DataBuffer(row);
                        } else {
                            buffer = null;
                        }
                    } catch (Throwable error) {
                        try {
                            dataHolder.close();
                        } catch (Throwable closeError) {
                            // attach the close failure as a suppressed exception
                            try {
                                // addSuppressed is called through reflection, so a close failure
                                // is attached to the original error when that method exists and is
                                // silently dropped otherwise.
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                            } catch (Exception ignored) {
                            }
                        }

                        // rethrow lets a checked Throwable escape without being declared or
                        // wrapped.
                        throw rethrow(error);
                    }

                    // The holder is closed on the success path too, and this happens before the
                    // result is delivered.
                    dataHolder.close();
                    listener.setResult(buffer);
                }
        }
    }

    @Override
    public void onDataLoaded(DataHolder dataHolder, ResultHolder resultHolder) {
        switch (this.kind) {
            case 1:
                // The status is captured before the holder is closed; unlike case 0, the buffer is
                // built whatever the status is.
                int s = dataHolder.o;
                ResultBuffer buffer;

                try {
                    if (dataHolder.r > 0) {
                        DataRow row = new DataRow(dataHolder, 0);
                        DataBuffer data = new DataBuffer(row);
                        ResultCallback cb = new ResultCallback(resultHolder);
                        // Pairs the row-0 data with a ResultCallback that wraps the caller's
                        // resultHolder.
                        buffer = new ResultBuffer(data, cb);
                    } else {
                        buffer = null;
                    }
                } catch (Throwable error) {
                    try {
                        dataHolder.close();
                    } catch (Throwable closeError) {
                        // attach the close failure as a suppressed exception
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                        } catch (Exception ignored) {
                        }
                    }

                    throw rethrow(error);
                }

                dataHolder.close();
                ResultListener listener = (ResultListener) this.callback;
                // Status 0 delivers the buffer, which may be null, inside a ResultWithData whose
                // second element is null.
                if (s == 0) {
                    ResultWithData val = new ResultWithData(buffer, null);
                    listener.setResult(val);
                } else {
                    // For status 4002, the listener gets a StatusResult error only when the buffer
                    // and its contents are both non-null. That error carries a Status with code
                    // 4002 and its message. Otherwise the code falls through to the generic
                    // failure path, still using 4002.
                    if (s == 4002) {
                        if (buffer != null && buffer.contents != null) {
                            String st = StatusUtils.getStatusMessage(4002);
                            Status ss = new Status(4002, st, null, null);
                            StatusResult sr = new StatusResult(ss);
                            listener.setError(sr);
                            return;
                        }

                        s = 4002;
                    }

                    // Any other nonzero status, including 4002 with no data, fails the listener
                    // through StatusUtils.
                    StatusUtils.failWithStatus(listener, s);
                }
        }
    }

    @Override
    public void onDataLoadedWithToken(DataHolder dataHolder, String nextToken, ResultHolder resultHolder) {
        switch (this.kind) {
            case 1:
                ResultListener cb = (ResultListener) this.callback;
                boolean hasBothRows;

                try {
                    int count;
                    // A null holder counts as zero rows and is never closed.
                    if (dataHolder == null) {
                        count = 0;
                    } else {
                        count = dataHolder.r;
                    }

                    // A result needs at least two rows, a token and a resultHolder. Otherwise the
                    // listener receives null right away, still inside the try, and the holder is
                    // closed afterwards.
                    if (count >= 2 && nextToken != null && resultHolder != null) {
                        // All these reads happen while the holder is open, so a failure in any
                        // getter reaches the catch below, which closes the holder before
                        // rethrowing.
                        Row tempPrevMember = new DataRow(dataHolder, 0);
                        PlayerEntity tempPrevPlayer = new PlayerEntity(tempPrevMember.getPlayer());
                        GameEntity tempPrevGame = new GameEntity(tempPrevMember.getGame());
                        tempPrevMember.getSnapshotId();
                        tempPrevMember.getCoverImageUri();
                        tempPrevMember.getCoverImageUrl();
                        tempPrevMember.getUniqueName();
                        tempPrevMember.getTitle();
                        tempPrevMember.getDescription();
                        tempPrevMember.getLastModifiedTimestamp();
                        tempPrevMember.getPlayedTime();
                        tempPrevMember.getCoverImageAspectRatio();
                        tempPrevMember.hasChangePending();
                        tempPrevMember.getProgressValue();
                        tempPrevMember.getDeviceName();
                        new PlayerEntity(tempPrevPlayer);
                        new GameEntity(tempPrevGame);
                        Row tempCurrMember = new DataRow(dataHolder, 1);
                        PlayerEntity tempCurrPlayer = new PlayerEntity(tempCurrMember.getPlayer());
                        GameEntity tempCurrGame = new GameEntity(tempCurrMember.getGame());
                        tempCurrMember.getSnapshotId();
                        tempCurrMember.getCoverImageUri();
                        tempCurrMember.getCoverImageUrl();
                        tempCurrMember.getUniqueName();
                        tempCurrMember.getTitle();
                        tempCurrMember.getDescription();
                        tempCurrMember.getLastModifiedTimestamp();
                        tempCurrMember.getPlayedTime();
                        tempCurrMember.getCoverImageAspectRatio();
                        tempCurrMember.hasChangePending();
                        tempCurrMember.getProgressValue();
                        tempCurrMember.getDeviceName();
                        new PlayerEntity(tempCurrPlayer);
                        new GameEntity(tempCurrGame);
                        hasBothRows = true;
                    } else {
                        cb.setResult(null);
                        hasBothRows = false;
                    }
                } catch (Throwable x) {
                    if (dataHolder != null) {
                        try {
                            dataHolder.close();
                        } catch (Throwable closeError) {
                            // attach the close failure as a suppressed exception
                            try {
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(x, closeError);
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    throw rethrow(x);
                }

                // On this path the listener has already received null; all that is left is to
                // close a non-null holder.
                if (!hasBothRows) {
                    if (dataHolder != null) {
                        dataHolder.close();
                    }
                    return;
                }

                dataHolder.close();
                // When both rows were read, the result carries no buffer, only a ConstantProvider
                // built with 8.
                ConstantProvider temp12 = new ConstantProvider(8);
                ResultWithData res = new ResultWithData(null, temp12);
                cb.setResult(res);
        }
    }

    @Override
    public void onResult() {
        switch(this.kind) {
            case 2:
                // Kind 2 reports success: a Status with code 0 and the message StatusUtils gives
                // for 0.
                String message = StatusUtils.getStatusMessage(0);
                Status status = new Status(0, message, null, null);
                ((StatusListener)this.callback).onStatus(status);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, propagates as it
     * is. The RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
