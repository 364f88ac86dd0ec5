package adnetwork;

import android.content.Context;

/**
 * Stand-in for the ad network, which can't be had here and is not rebuilt. It takes an
 * interstitial request, counts it and shows nothing.
 */
public final class AdNetworkStandIn {
    private static int requestCount;
    private static String lastAdUnitId;

    private AdNetworkStandIn() {
    }

    public static void requestInterstitial(Context context, String adUnitId, boolean releaseAds) {
        requestCount++;
        lastAdUnitId = adUnitId;
    }

    public static int getRequestCount() {
        return requestCount;
    }

    public static String getLastAdUnitId() {
        return lastAdUnitId;
    }
}
