package app.selnoto;

import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

/** Forwards a SELNOTO bridge event to the handler; kind 0 reports a skip, any other kind a stop. */
public final class SelnotoEventTask implements Runnable {
    public final BridgeEventHandler handler;
    public final int kind;

    public SelnotoEventTask(BridgeEventHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        BridgeEventHandler h = this.handler;
        // Only kind 0 means a skip; every other value, including negative ones, falls through to a
        // stop.
        switch (kind) {
            case 0:
                h.onAdSkipped();
                return;

            default:
                h.onAdStopped();
        }
    }
}
