/*
 * Tracks where a view sits on screen and reports it to the games service. Attach and global-layout
 * events refresh the shared windowInfo with display id, window token and bounds. sendWindowInfo
 * then sends the token and a bundle built from windowInfo through transaction 5005, but only while
 * the client is connected. If no window token is known yet, needsRetry is set and the next update
 * sends again.
 */
package games.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.V_2;

import common.Logger;
import common.ParcelUtils;

import java.lang.ref.WeakReference;

public final class WindowInfoListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Held weakly, so this listener does not keep the view alive; onGlobalLayout does nothing
     * until this is set, or once the view is gone.
     */
    public WeakReference viewRef;
    public boolean needsRetry = false;
    public final GamesClient client;
    public final V_2 windowInfo;

    public WindowInfoListener(GamesClient client) {
        this.client = client;
        V_2 info = new V_2();
        // A display id of -1 means unknown; it matches the value updateWindowInfo uses when the
        // view has no display.
        info.b = -1;
        info.c = 0;
        info.d = 0;
        info.e = 0;
        info.f = 0;
        info.a = 0;
        info.g = null;
        this.windowInfo = info;
    }

    public final void sendWindowInfo() {
        V_2 info = this.windowInfo;
        IBinder iBinder = (IBinder) info.g;
        // Without a window token nothing is sent; the retry flag makes the next updateWindowInfo
        // call try again.
        if (info.g != null) {
            Bundle bundle = info.a();
            if (this.client.isConnected()) {
                EmptyMarker marker = this.client.settings.marker;
                try {
                    // keeps the RemoteException handler valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    GamesServiceProxy service = (GamesServiceProxy) this.client.getService();
                    Parcel parcel = service.newRequestParcel();
                    parcel.writeStrongBinder(iBinder);
                    ParcelUtils.writeBundle(parcel, bundle);
                    service.transactAndRecycle(parcel, 5005);
                    this.client.popupManager.getClass();
                } catch (RemoteException e) {
                    Object tag = Logger.instance.tag;
                }
            }

            // The flag clears once a token exists, even when the client was disconnected and
            // nothing was sent.
            this.needsRetry = false;
        } else {
            this.needsRetry = true;
        }
    }

    public final void updateWindowInfo(View view) {
        int displayID = -1;
        Display display = view.getDisplay();
        if (display != null) {
            displayID = display.getDisplayId();
        }

        IBinder windowToken = view.getWindowToken();
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        int width = view.getWidth();
        int height = view.getHeight();
        V_2 info = this.windowInfo;
        info.b = displayID;
        info.g = windowToken;
        info.c = loc[0];
        info.d = loc[1];
        // Bounds are stored as left, top, right, bottom in window coordinates; for example,
        // location (10, 20) and size 100x50 give 10, 20, 110, 70.
        info.e = loc[0] + width;
        info.f = loc[1] + height;
        if (this.needsRetry) {
            this.sendWindowInfo();
        }

    }

    @Override
    public final void onGlobalLayout() {
        if(viewRef == null) return;
        View view = (View) viewRef.get();
        if(view == null) return;
        this.updateWindowInfo(view);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.updateWindowInfo(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching also unregisters this listener from the view, so a later reattach of the same
        // view is not reported.
        this.client.onViewDetached();
        view.removeOnAttachStateChangeListener(this);
    }
}
