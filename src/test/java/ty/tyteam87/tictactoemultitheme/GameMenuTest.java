/*
 * Drives the game screen's three function icons under Robolectric. Share must start a chooser
 * around a plain-text send, and the leaderboard must list each level and the duel from both
 * players' sides. The theme screen's design tab recolours that screen and, after a pause and
 * resume, the game; its emoticon tab finishes with a result that redraws and swaps the pieces.
 * Theme results reach the game only through receiveResult, fed by hand with the recorded request's
 * intent.
 */
package ty.tyteam87.tictactoemultitheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ty.tyteam87.tictactoemultitheme.utils.TTTContanst.LEVEL_STATUS;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

/** The game screen's icons: share, leaderboard and theme. */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {
    /**
     * 2100 ms lets the start message run out, so the board takes taps.
     */
    private static TTTGameActivity game() {
        TTTGameActivity game = Screens.open(TTTGameActivity.class);
        Screens.idle(2100);
        return game;
    }

    /**
     * Cells are game_layout's children in row order, index 0 at the top left.
     */
    private static ImageView cell(TTTGameActivity game, int index) {
        return (ImageView) ((ViewGroup) game.findViewById(R.id.game_layout)).getChildAt(index);
    }

    /**
     * The 10 ms idle lets the grid lay out its children; before that getChildAt has nothing to
     * return. performItemClick reaches the grid's item listener with the given position.
     */
    private static void pick(TTTThemeActivity theme, int position) {
        Screens.idle(10);
        GridView grid = theme.findViewById(R.id.color_grid);
        grid.performItemClick(grid.getChildAt(position), position, 0);
    }

    @Test
    public void shareOffersATextSendThroughAChooser() {
        TTTGameActivity game = game();
        Screens.tap(game, R.id.icon_function_share);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(game.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the share message with the package name right after it.
        assertEquals(game.getString(R.string.dialog_share_with_message) + "ty.tyteam87.tictactoemultitheme",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void leaderboardShowsEachLevelAndTheDuelsTwoPlayers() {
        TTTGameActivity game = game();
        // Scores go straight into the stored settings, which the leaderboard reads when it opens.
        TTTUtils.setScoreWon(game, LEVEL_STATUS.HARD, 5);
        TTTUtils.setScoreWon(game, LEVEL_STATUS.DUEL, 3);
        TTTUtils.setScoreLose(game, LEVEL_STATUS.DUEL, 1);
        TTTUtils.setScoreFair(game, LEVEL_STATUS.DUEL, 2);
        Screens.tap(game, R.id.icon_level_leaderboard);
        TTTLeaderBoardActivity board = Screens.next(game, TTTLeaderBoardActivity.class);

        String text = ((TextView) board.findViewById(R.id.ttt_string_leaderboard)).getText().toString();
        // A level only won still shows its full block, with zero lost and zero fair.
        assertTrue(text, text.contains("Hard\nWon: 5\nLost: 0\nFair: 0"));
        assertTrue(text, text.contains("Player 1\nWon: 3\nLost: 1\nFair: 2"));
        // Player 2 is the duel's counts mirrored: its 1 win is the stored lose count, its 3 losses
        // are the stored won count, and the 2 fair games are shared; the blank line after the name
        // is part of the expected text.
        assertTrue(text, text.contains("Player 2\n\nWon: 1\nLost: 3\nFair: 2"));
    }

    @Test
    public void colourTabRecoloursTheThemeScreenAndTheGame() {
        // The controller is kept so the game can be paused and resumed later, which is when it
        // takes up the new colour.
        ActivityController<TTTGameActivity> controller = Robolectric.buildActivity(TTTGameActivity.class).setup();
        TTTGameActivity game = controller.get();
        Screens.idle(2100);
        Screens.tap(game, R.id.icon_function_theme);
        // Only the request is recorded; the theme screen is then built on its own by Screens.open.
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        TTTThemeActivity theme = Screens.open(TTTThemeActivity.class);
        assertTrue(theme.findViewById(R.id.button_design).isSelected());

        // Position 2 is the red swatch, as the asserts below show.
        pick(theme, 2);
        PorterDuffColorFilter red = new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        assertEquals(Color.RED, TTTUtils.getThemeColor(theme));
        assertEquals(red, ((ImageView) theme.findViewById(R.id.ttt_title)).getColorFilter());
        // A colour pick leaves the theme screen open, unlike an emoticon pick.
        assertFalse(theme.isFinishing());

        // Back from the emoticon tab, the reused cells show their swatches untinted.
        Screens.tap(theme, R.id.button_emoticon);
        Screens.idle(10);
        Screens.tap(theme, R.id.button_design);
        Screens.idle(10);
        assertNull(((ImageView) ((GridView) theme.findViewById(R.id.color_grid)).getChildAt(0)).getColorFilter());

        // After the resume, the icons and the board cells all carry the red MULTIPLY filter.
        controller.pause().resume();
        for (int id : new int[]{R.id.icon_board, R.id.icon_function_home, R.id.icon_level_easy}) {
            assertEquals(red, ((ImageView) game.findViewById(id)).getColorFilter());
        }
        assertEquals(red, cell(game, 0).getColorFilter());
    }

    @Test
    public void emoticonTabRedrawsThePiecesAndSwapsTheirSides() {
        TTTGameActivity game = game();
        // The player takes cell 0, and 900 ms lets the computer answer.
        Screens.tap(cell(game, 0));
        Screens.idle(900);
        int computer = 0;
        // The computer's cell is the first one tagged -1, its side before the swap.
        while (Integer.parseInt(cell(game, computer).getTag().toString()) != -1) {
            computer++;
        }
        Screens.tap(game, R.id.icon_function_theme);
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        TTTThemeActivity theme = Screens.open(TTTThemeActivity.class);
        Screens.tap(theme, R.id.button_emoticon);
        assertTrue(theme.findViewById(R.id.button_emoticon).isSelected());
        assertFalse(theme.findViewById(R.id.button_design).isSelected());

        // Position 5 is the shapes pair, X side.
        pick(theme, 5);
        // An emoticon pick finishes the screen with RESULT_OK; its result intent is handed to the
        // game against the original request.
        assertTrue(theme.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(theme).getResultCode());
        shadowOf(game).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(theme).getResultIntent());

        // Sides swap: the player's cell 0 is now tagged -1 and drawn as the shapes X, and the
        // computer's cell is drawn as the shapes O.
        assertEquals("-1", cell(game, 0).getTag().toString());
        assertEquals(R.drawable.x_shapes_1, Screens.drawableId(cell(game, 0)));
        assertEquals(R.drawable.o_shapes_1, Screens.drawableId(cell(game, computer)));
        // Cell 1, or cell 2 when the computer took 1; neither one is cell 0.
        int free = computer == 1 ? 2 : 1;
        Screens.tap(cell(game, free));
        Screens.idle(900);
        // New taps draw the player's new shapes X.
        assertEquals(R.drawable.x_shapes_1, Screens.drawableId(cell(game, free)));

        // The same emoticon again changes nothing.
        theme = Screens.open(TTTThemeActivity.class);
        Screens.tap(theme, R.id.button_emoticon);
        pick(theme, 5);
        Intent same = shadowOf(theme).getResultIntent();
        // With nothing changed, the result carries neither change extra.
        assertFalse(same.hasExtra("theme_change_emoticon") || same.hasExtra("theme_change_pair"));
    }
}
