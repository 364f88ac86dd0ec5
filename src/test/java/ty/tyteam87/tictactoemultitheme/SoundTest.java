/*
 * Each test opens the media activity with every media player given a 1000 ms duration, then takes
 * its players at index 0 (background) and 1 (click) by reflection. `choose` picks an entry in the
 * newest alert dialog and runs the clock 10 ms so the work it posts gets done. One test walks all
 * four choices on the options screen. Another checks, on the game screen, that no click plays
 * while action sounds are off and that the option icon follows the choice.
 */
package ty.tyteam87.tictactoemultitheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import ralrizo.tytlib.list.TYTLibMediaList;
import ralrizo.tytlib.model.TYTLibMediaModel.TYTLIB_MEDIA_TYPE;

/** The sound choices, and the sounds that screens ask the media list for. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    private TYMediaActivity media;
    private MediaPlayer background;
    private MediaPlayer click;

    @Before
    public void setUp() {
        // MediaInfo(1000, 0) gives every data source a 1000 ms duration and no preparation delay,
        // so the shadow players can be prepared and started as soon as the media activity asks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        media = Screens.open(TYMediaActivity.class);
        background = Screens.player(media, 0);
        click = Screens.player(media, 1);
    }

    private static void choose(int which) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The choice indexes used by the tests only mean something if the dialog holds exactly
        // four entries.
        assertEquals(4, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(which);
        Screens.idle(10);
    }

    @Test
    public void backgroundStartsWithTheListAndAClickPlaysFromAScreen() {
        assertTrue(background.isPlaying());
        assertFalse(click.isPlaying());
        // The media activity must already have started home. The tap on the options button is what
        // must set off the click player.
        TTTHomeActivity home = Screens.next(media, TTTHomeActivity.class);
        Screens.tap(home, R.id.ttt_button_home_options);
        Screens.idle(10);
        assertTrue(click.isPlaying());
    }

    @Test
    public void optionsChoicesSetBothSoundsAndTheMark() {
        TTTOptionsActivity options = Screens.open(TTTOptionsActivity.class);
        View mark = options.findViewById(R.id.icon_function_option);
        // Row `which` holds {action on, background on}: 0 is action only, 1 is background only, 2
        // is both, 3 is neither.
        boolean[][] actionBackground = {{true, false}, {false, true}, {true, true}, {false, false}};
        for (int which = 0; which < 4; which++) {
            Screens.tap(options, R.id.ttt_button_options_sound);
            choose(which);
            assertEquals(actionBackground[which][0], TYTLibMediaList.getSoundStatus(options, TYTLIB_MEDIA_TYPE.ACTION));
            assertEquals(actionBackground[which][1], TYTLibMediaList.getSoundStatus(options, TYTLIB_MEDIA_TYPE.BACKGROUND));
            assertEquals(actionBackground[which][1], background.isPlaying());
            // The mark is hidden only when both sounds are off (choice 3).
            assertEquals(which == 3 ? View.INVISIBLE : View.VISIBLE, mark.getVisibility());
        }
    }

    @Test
    public void noActionSoundPlaysWhileActionSoundsAreOff() {
        TTTGameActivity game = Screens.open(TTTGameActivity.class);
        Screens.idle(2100);
        Screens.tap(game, R.id.icon_function_option);
        choose(1);
        // The 1100 ms is longer than the 1000 ms duration, so a click started by the earlier tap
        // has ended and only a new one could still be playing.
        Screens.idle(1100);
        assertFalse(click.isPlaying());
        assertTrue(background.isPlaying());
        assertEquals(R.drawable.icon_function_sound_selector, Screens.drawableId(game, R.id.icon_function_option));

        // With action sounds off, a reset tap must start no click.
        Screens.tap(game, R.id.icon_function_reset);
        Screens.idle(10);
        assertFalse(click.isPlaying());

        Screens.tap(game, R.id.icon_function_option);
        choose(3);
        assertFalse(background.isPlaying());
        // Choice 3 turns both sounds off, and the icon swaps to the sound-off selector.
        assertEquals(R.drawable.icon_function_sound_off_selector, Screens.drawableId(game, R.id.icon_function_option));
    }
}
