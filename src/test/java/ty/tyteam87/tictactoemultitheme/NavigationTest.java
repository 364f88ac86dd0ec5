/*
 * Walks the menus under Robolectric. Each menu button first slides the buttons out and starts its
 * screen 600 ms later, which slideTo checks, while answer clicks the AlertDialog that data reset
 * and leaving the game each put up first. The reset must clear every stored setting and score, and
 * going home from the game must finish the screens in between.
 */
package ty.tyteam87.tictactoemultitheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ty.tyteam87.tictactoemultitheme.utils.TTTContanst.LEVEL_STATUS;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

/** Home, Options and their screens, the data reset, and home from the game. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /** A tap on a menu button: the next screen starts once the buttons have slid out. */
    private static <T extends Activity> T slideTo(Activity from, int button, Class<T> screen) {
        Screens.tap(from, button);
        // Nothing starts at the tap itself; the screen starts only after the slide.
        assertNull(shadowOf(from).peekNextStartedActivity());
        Screens.idle(600);
        return Screens.next(from, screen);
    }

    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // A dialog button's listener runs through a posted message, so the looper is idled.
        Screens.idle(10);
    }

    @Test
    public void homeButtonsOpenLevelsTheDuelAndOptions() {
        TTTHomeActivity home = Screens.open(TTTHomeActivity.class);
        // A new Home is opened for each button, since the last one has already started its screen.
        slideTo(home, R.id.ttt_button_home_oneplayer, TTTLevelsActivity.class);
        home = Screens.open(TTTHomeActivity.class);
        slideTo(home, R.id.ttt_button_home_twoplayer, TTTGameActivity.class);
        // Two players set the stored level to DUEL.
        assertEquals(LEVEL_STATUS.DUEL, TTTUtils.getLevelStatus(home));
        home = Screens.open(TTTHomeActivity.class);
        slideTo(home, R.id.ttt_button_home_options, TTTOptionsActivity.class);
    }

    @Test
    public void helpAndContactShowTheirTextsInTheAssetFont() {
        TTTOptionsActivity options = Screens.open(TTTOptionsActivity.class);
        TextView help = slideTo(options, R.id.ttt_button_options_help, TTTHelpActivity.class)
                .findViewById(R.id.ttt_string_help);
        assertTrue(help.getText().toString().startsWith("How to play"));
        // Both texts use one font, so the typefaces compare equal.
        assertNotNull(help.getTypeface());
        options = Screens.open(TTTOptionsActivity.class);
        TextView contact = slideTo(options, R.id.ttt_button_options_contact, TTTContactActivity.class)
                .findViewById(R.id.ttt_string_context);
        assertTrue(contact.getText().toString().startsWith("Contact"));
        assertEquals(help.getTypeface(), contact.getTypeface());
    }

    @Test
    public void dataResetAsksFirstThenClearsEverySettingAndScore() {
        // Seeded before Options opens, so the reset has something to clear.
        TTTUtils.setScoreWon(RuntimeEnvironment.getApplication(), LEVEL_STATUS.EXPERT, 4);
        TTTUtils.setLevelStatus(RuntimeEnvironment.getApplication(), LEVEL_STATUS.HARD);
        TTTOptionsActivity options = Screens.open(TTTOptionsActivity.class);

        Screens.tap(options, R.id.ttt_button_options_datareset);
        // Cancel keeps both the data and the screen.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(4, TTTUtils.getScoreWon(options, LEVEL_STATUS.EXPERT));
        assertFalse(options.isFinishing());

        Screens.tap(options, R.id.ttt_button_options_datareset);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, TTTUtils.getScoreWon(options, LEVEL_STATUS.EXPERT));
        // After the reset, the level reads its default, EASY.
        assertEquals(LEVEL_STATUS.EASY, TTTUtils.getLevelStatus(options));
        assertEquals(options.getString(R.string.toast_resetdata_success_message), ShadowToast.getTextOfLatestToast());
        // Success shows a toast and closes Options.
        assertTrue(options.isFinishing());
    }

    @Test
    public void homeFromTheGameAsksFirstThenClosesTheScreensAboveHome() {
        // The controller is kept so Levels can be resumed after the game has gone home.
        ActivityController<TTTLevelsActivity> controller = Robolectric.buildActivity(TTTLevelsActivity.class).setup();
        TTTLevelsActivity levels = controller.get();
        TTTGameActivity game = slideTo(levels, R.id.ttt_button_levels_easy, TTTGameActivity.class);
        Screens.idle(2100);

        Screens.tap(game, R.id.icon_function_home);
        // The home icon asks first, and cancel leaves the game running.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());

        // Back puts up the same question.
        game.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
        // Levels finishes on its next resume once the game has gone home.
        controller.pause().resume();
        assertTrue(levels.isFinishing());
        TTTHomeActivity home = Screens.open(TTTHomeActivity.class);
        // A Home opened afterwards reads the go-to-home flag as false.
        assertFalse(TTTUtils.getGoToHomeFlag(home));
    }
}
