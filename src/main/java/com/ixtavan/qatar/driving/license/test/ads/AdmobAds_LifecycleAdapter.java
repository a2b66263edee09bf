/*
 * Routes process lifecycle events to an AdmobAds instance: only a non-onAny ON_START call reaches
 * onMoveToForeground, and every other event returns without effect. When a logger is passed, it
 * must approve the call first, which keeps the method from running twice for one event.
 */
package com.ixtavan.qatar.driving.license.test.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdmobAds_LifecycleAdapter implements GeneratedAdapter {
    final AdmobAds mReceiver;

    AdmobAds_LifecycleAdapter(AdmobAds receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                    mReceiver.onMoveToForeground();
                    return;
                }
                return;
            }
            return;
        }
    }
}
