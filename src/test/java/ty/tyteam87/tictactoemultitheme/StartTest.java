/*
 * These tests check the screens shown at launch and the shutdown that back on home starts. The
 * first test follows the splash, which finishes after its timer and starts the media activity,
 * which in turn starts home. The second runs the media activity through pause and stop while home
 * is in front. After back, the media activity finishes itself on resume, and destroying it leaves
 * its background player released.
 */
package ty.tyteam87.tictactoemultitheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Start: the launcher's splash hands on to the media activity, which starts home; back on home closes the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsSplashThenMediaThenHome() {
        TYFlashActivity flash = Screens.open(TYFlashActivity.class);
        // At start the splash's main layout holds exactly one child.
        assertEquals(1, flash.TYTLibGetMainLayout().getChildCount());
        // 2100 ms on the clock is enough for the splash to finish.
        Screens.idle(2100);
        assertTrue(flash.isFinishing());
        TYMediaActivity media = Screens.next(flash, TYMediaActivity.class);
        TTTHomeActivity home = Screens.next(media, TTTHomeActivity.class);
        assertTrue(home.findViewById(R.id.ttt_button_home_oneplayer).isShown());
    }

    @Test
    public void backOnHomeClosesTheMediaActivityAndReleasesItsSounds() {
        // This uses the same 1000 ms media info as the sound tests, so the background player can
        // start playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<TYMediaActivity> media = Robolectric.buildActivity(TYMediaActivity.class).setup();
        MediaPlayer background = Screens.player(media.get(), 0);
        assertTrue(background.isPlaying());
        TTTHomeActivity home = Screens.next(media.get(), TTTHomeActivity.class);
        // This puts the media activity behind home, as when home covers it.
        media.pause().stop();

        home.onBackPressed();
        assertTrue(home.isFinishing());
        // The media activity only finishes once it comes back to the front after home has closed.
        media.restart().resume();
        assertTrue(media.get().isFinishing());
        media.destroy();
        // END is the shadow state of a released player, so destroying the activity must release
        // the background player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(background).getState());
    }
}
