/*
 * Checks two library pieces the way the app drives them, under Robolectric: settings written
 * through TTTUtils read back until TYTLibUtils.shareDataPreClean empties the shared store, and
 * TYTLibFrameAnim steps through its frames on posted delays and leaves the last one tinted. Time
 * is moved on by idling the main looper.
 */
package ralrizo.tytlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ralrizo.tytlib.anim.TYTLibFrameAnim;
import ralrizo.tytlib.utils.TYTLibUtils;
import ralrizo.tytlib.view.TYTLibImageView;
import ty.tyteam87.tictactoemultitheme.R;
import ty.tyteam87.tictactoemultitheme.utils.TTTContanst;
import ty.tyteam87.tictactoemultitheme.utils.TTTContanst.LEVEL_STATUS;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

/** The library's stored settings and frame animation, as the app uses them. */
@RunWith(RobolectricTestRunner.class)
public class TYTLibTest {
    @Test
    public void settingsReadBackThenTheirDefaultsAfterTheReset() {
        Context context = RuntimeEnvironment.getApplication();
        TTTUtils.setLevelStatus(context, LEVEL_STATUS.EXPERT);
        TTTUtils.setThemeColor(context, Color.BLUE);
        TTTUtils.setGoToHomeFlag(context, true);
        TTTUtils.setScoreLose(context, LEVEL_STATUS.HARD, 7);
        assertEquals(LEVEL_STATUS.EXPERT, TTTUtils.getLevelStatus(context));
        assertEquals(Color.BLUE, TTTUtils.getThemeColor(context));
        assertTrue(TTTUtils.getGoToHomeFlag(context));
        assertEquals(7, TTTUtils.getScoreLose(context, LEVEL_STATUS.HARD));
        // Scores are kept per level, so EASY, never written here, reads its default of 0 while
        // HARD reads 7.
        assertEquals(0, TTTUtils.getScoreLose(context, LEVEL_STATUS.EASY));

        // clear().commit() empties the whole preferences file at once, so each getter below falls
        // back to its own default.
        TYTLibUtils.shareDataPreClean(context);
        assertEquals(LEVEL_STATUS.EASY, TTTUtils.getLevelStatus(context));
        assertEquals(-1, TTTUtils.getThemeColor(context));
        assertFalse(TTTUtils.getGoToHomeFlag(context));
        assertEquals(0, TTTUtils.getScoreLose(context, LEVEL_STATUS.HARD));
    }

    @Test
    public void frameAnimationPlaysTheFramesInOrderAndKeepsTheLastTinted() {
        // setup() brings the activity to resumed, so isFinishing is false and run() goes ahead;
        // the view is put on screen so its posted steps reach the main looper.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TYTLibImageView view = new TYTLibImageView(activity);
        activity.setContentView(view);
        // 30 ms frames, red, no loop, keep the last frame; start sets the filter and runs the
        // first step at once, so frame 0 shows before any idling.
        new TYTLibFrameAnim(activity, view, TTTContanst.X, 30, Color.RED, false, true).start();
        assertEquals(R.drawable.x_e, shadowOf(view.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertEquals(R.drawable.x_d, shadowOf(view.getDrawable()).getCreatedFromResId());
        // Twice COMPUTER_RESULT_TIME has to outlast the remaining frames at 30 ms each; the step
        // after the last finds index equal to the length and, with loop off and keepLastFrame on,
        // clears nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTTContanst.COMPUTER_RESULT_TIME * 2));
        assertEquals(R.drawable.x_1, shadowOf(view.getDrawable()).getCreatedFromResId());
        // run never touches the filter, so the one set in start is still there.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY), view.getColorFilter());
    }
}
