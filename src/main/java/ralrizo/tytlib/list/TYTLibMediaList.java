package ralrizo.tytlib.list;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;

import ralrizo.tytlib.model.TYTLibMediaModel;
import ralrizo.tytlib.utils.TYTLibUtils;

/**
 * The app's sounds, held by one long-lived activity. Any screen plays or pauses entry index of the
 * list through a broadcast; a sound whose type is switched off does not play. The background
 * entries start with the list.
 */
public class TYTLibMediaList {
    private static final String ACTION_START = "ralrizo.tytlib.list.START_MEDIA";
    private static final String ACTION_PAUSE = "ralrizo.tytlib.list.PAUSE_MEDIA";
    private static final String EXTRA_INDEX = "media_index";
    private static final String PRE_SOUND_STATUS = "tytlib_pre_sound_status_";

    private final Activity activity;
    private final TYTLibMediaModel[] models;
    /** MediaPlayer.create may give null; such an entry stays silent. */
    private final MediaPlayer[] players;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int index = intent.getIntExtra(EXTRA_INDEX, 0);
            if (ACTION_START.equals(intent.getAction())) {
                start(index);
            } else if (players[index] != null && players[index].isPlaying()) {
                players[index].pause();
            }
        }
    };

    public TYTLibMediaList(Activity activity, TYTLibMediaModel[] models) {
        this.activity = activity;
        this.models = models;
        players = new MediaPlayer[models.length];
        for (int i = 0; i < models.length; i++) {
            players[i] = MediaPlayer.create(activity, models[i].getRawId());
            if (players[i] != null) {
                players[i].setLooping(models[i].isLoop());
            }
        }
        IntentFilter filter = new IntentFilter(ACTION_START);
        filter.addAction(ACTION_PAUSE);
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
        for (int i = 0; i < models.length; i++) {
            if (models[i].getType() == TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND) {
                start(i);
            }
        }
    }

    private void start(int index) {
        MediaPlayer player = players[index];
        if (player == null || !getSoundStatus(activity, models[index].getType())) {
            return;
        }
        // A loop goes on from where it was; an action sound plays again from its start.
        if (!models[index].isLoop()) {
            player.seekTo(0);
        }
        if (!player.isPlaying()) {
            player.start();
        }
    }

    /**
     * Stops listening and releases every sound.
     */
    public void destroyAllList() {
        activity.unregisterReceiver(receiver);
        for (int i = 0; i < players.length; i++) {
            if (players[i] != null) {
                players[i].release();
                players[i] = null;
            }
        }
    }

    public static void startMediaFromBroadcast(Context context, int index) {
        sendMediaBroadcast(context, ACTION_START, index);
    }

    public static void pauseMediaFromBroadcast(Context context, int index) {
        sendMediaBroadcast(context, ACTION_PAUSE, index);
    }

    private static void sendMediaBroadcast(Context context, String action, int index) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_INDEX, index);
        context.sendBroadcast(intent);
    }

    /**
     * Whether sounds of this type play; each type is on until it is switched off.
     */
    public static boolean getSoundStatus(Context context, TYTLibMediaModel.TYTLIB_MEDIA_TYPE type) {
        return TYTLibUtils.getDataPre(context, PRE_SOUND_STATUS + type, true);
    }

    public static void setSoundStatus(Context context, TYTLibMediaModel.TYTLIB_MEDIA_TYPE type, boolean status) {
        TYTLibUtils.setDataPre(context, PRE_SOUND_STATUS + type, status);
    }
}
