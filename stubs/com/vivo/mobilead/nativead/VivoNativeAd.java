package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the vivo native ad loader, an ad network that is not rebuilt here. It gives nothing
 * unless a test or a run queues ads with queue(): the next loadAd serves those, on the main
 * thread, and a load with none queued reports onNoAD.
 */
public class VivoNativeAd {
    private static List<NativeResponse> queued;

    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /** Queues the ads that the next load serves. */
    public static void queue(NativeResponse... ads) {
        queued = Arrays.asList(ads);
    }

    public void loadAd() {
        final List<NativeResponse> ads = queued;
        queued = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ads == null) {
                    listener.onNoAD(new AdError(40218, "no ad for position " + params.positionId));
                } else {
                    listener.onADLoaded(ads);
                }
            }
        });
    }
}
