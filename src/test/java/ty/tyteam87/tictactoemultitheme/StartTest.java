package ty.tyteam87.tictactoemultitheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start: the launcher's splash hands on to the media activity, which starts home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsSplashThenMediaThenHome() {
        TYFlashActivity flash = Robolectric.buildActivity(TYFlashActivity.class).setup().get();
        assertEquals(1, flash.TYTLibGetMainLayout().getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(flash.isFinishing());
        Intent media = shadowOf(flash).getNextStartedActivity();
        assertEquals(TYMediaActivity.class.getName(), media.getComponent().getClassName());

        TYMediaActivity mediaActivity = Robolectric.buildActivity(TYMediaActivity.class, media).setup().get();
        Intent home = shadowOf(mediaActivity).getNextStartedActivity();
        assertEquals(TTTHomeActivity.class.getName(), home.getComponent().getClassName());
        TTTHomeActivity homeActivity = Robolectric.buildActivity(TTTHomeActivity.class, home).setup().get();
        assertTrue(homeActivity.findViewById(R.id.ttt_button_home_oneplayer).isShown());
    }
}
