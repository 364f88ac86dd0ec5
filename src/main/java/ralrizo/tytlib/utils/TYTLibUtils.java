package ralrizo.tytlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Stored settings by key, the screen size and the splash view.
 */
public class TYTLibUtils {
    private static final String SHARE_DATA_PRE = "tytlib_share_data_pre";
    /**
     * How long the splash stays before its Runnable runs.
     */
    public static final int FLASH_TIME = 2000;

    private static SharedPreferences getSharePre(Context context) {
        return context.getSharedPreferences(SHARE_DATA_PRE, Context.MODE_PRIVATE);
    }

    public static String getDataPre(Context context, String key, String defValue) {
        return getSharePre(context).getString(key, defValue);
    }

    public static int getDataPre(Context context, String key, int defValue) {
        return getSharePre(context).getInt(key, defValue);
    }

    public static boolean getDataPre(Context context, String key, boolean defValue) {
        return getSharePre(context).getBoolean(key, defValue);
    }

    public static void setDataPre(Context context, String key, String value) {
        getSharePre(context).edit().putString(key, value).commit();
    }

    public static void setDataPre(Context context, String key, int value) {
        getSharePre(context).edit().putInt(key, value).commit();
    }

    public static void setDataPre(Context context, String key, boolean value) {
        getSharePre(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Removes every stored value, so each key reads its default again.
     */
    public static void shareDataPreClean(Context context) {
        getSharePre(context).edit().clear().commit();
    }

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * A full-screen view of the splash drawable. onFinish runs once, FLASH_TIME after the view is
     * attached.
     */
    public static View showFlashView(Activity activity, Point screenSize, int drawableId, Runnable onFinish) {
        ImageView flash = new ImageView(activity);
        flash.setLayoutParams(new RelativeLayout.LayoutParams(screenSize.x, screenSize.y));
        flash.setScaleType(ImageView.ScaleType.FIT_CENTER);
        flash.setImageResource(drawableId);
        flash.postDelayed(onFinish, FLASH_TIME);
        return flash;
    }
}
