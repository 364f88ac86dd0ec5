package ralrizo.tytlib.anim;

import android.app.Activity;
import android.graphics.PorterDuff;

import ralrizo.tytlib.view.TYTLibImageView;

/**
 * Plays drawable frames on a view in order, frameMs each, tinted with color (MULTIPLY). Without
 * loop it plays once; keepLastFrame leaves the last frame on the view, otherwise it is cleared.
 */
public class TYTLibFrameAnim implements Runnable {
    private final Activity activity;
    private final TYTLibImageView view;
    private final int[] frames;
    private final int frameMs;
    private final int color;
    private final boolean loop;
    private final boolean keepLastFrame;
    private int index;

    public TYTLibFrameAnim(Activity activity, TYTLibImageView view, int[] frames, int frameMs, int color,
                           boolean loop, boolean keepLastFrame) {
        this.activity = activity;
        this.view = view;
        this.frames = frames;
        this.frameMs = frameMs;
        this.color = color;
        this.loop = loop;
        this.keepLastFrame = keepLastFrame;
    }

    public void start() {
        index = 0;
        view.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        run();
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (index < frames.length) {
            view.setImageResource(frames[index++]);
            view.postDelayed(this, frameMs);
        } else if (loop) {
            index = 0;
            run();
        } else if (!keepLastFrame) {
            view.setImageDrawable(null);
        }
    }
}
