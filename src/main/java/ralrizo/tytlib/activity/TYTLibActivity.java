package ralrizo.tytlib.activity;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.widget.RelativeLayout;

import adnetwork.AdNetworkStandIn;
import ralrizo.tytlib.utils.TYTLibUtils;

/**
 * Base of every screen. onCreate runs TYTLibCreateActivity, which gives the activity a main
 * RelativeLayout as its content; a subclass calls super first and may set its own layout and main
 * layout after it.
 */
public class TYTLibActivity extends Activity {
    private RelativeLayout mainLayout;
    private Point screenSize;
    private boolean isDestroy;
    /** Raw sound of this screen's own; 0, which every screen passes, means none. */
    private int rawBackgroundId;
    // ads
    private boolean isAppRelease;
    private String adsId;
    private boolean isAutoShowAds;
    private int showAdsLoop = 1;
    private int showAdsCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TYTLibCreateActivity();
    }

    protected void TYTLibCreateActivity() {
        screenSize = TYTLibUtils.getScreenSize(this);
        mainLayout = new RelativeLayout(this);
        setContentView(mainLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isAutoShowAds) {
            TYTLibShowAds();
        }
    }

    public RelativeLayout TYTLibGetMainLayout() {
        return mainLayout;
    }

    public void TYTLibSetMainLayout(RelativeLayout layout) {
        mainLayout = layout;
    }

    public Point TYTLibGetScreenSize() {
        return screenSize;
    }

    public void TYTLibSetRawBackgroundId(int rawId) {
        rawBackgroundId = rawId;
    }

    public boolean TYTLibGetIsDestroy() {
        return isDestroy;
    }

    public void TYTLibSetIsDestroy(boolean destroy) {
        isDestroy = destroy;
    }

    public void TYTLibSetIsAppRelease(boolean release) {
        isAppRelease = release;
    }

    public void TYTLibSetAdsId(String id) {
        adsId = id;
    }

    public void TYTLibSetIsAutoShowAds(boolean autoShow) {
        isAutoShowAds = autoShow;
    }

    public void TYTLibSetShowAdsLoop(int loop) {
        showAdsLoop = loop;
    }

    /**
     * Asks the ad network for an ad on every showAdsLoop-th call.
     */
    public void TYTLibShowAds() {
        showAdsCount++;
        if (showAdsCount % showAdsLoop == 0) {
            AdNetworkStandIn.requestInterstitial(this, adsId, isAppRelease);
        }
    }
}
