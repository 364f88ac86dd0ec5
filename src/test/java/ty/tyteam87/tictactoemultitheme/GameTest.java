/*
 * Plays rounds on the game screen under Robolectric, reached the way a user would reach it,
 * through Levels or Home. board() writes cell tags straight into the grid so that one tap decides
 * a round. START, TURN and RESULT are idled between steps so each delayed stage ends before the
 * asserts. Each test then checks the tags and drawables of the pieces, the win line and message,
 * and the stored score for the level; the easy win also checks one ad request.
 */
package ty.tyteam87.tictactoemultitheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adnetwork.AdNetworkStandIn;
import ty.tyteam87.tictactoemultitheme.utils.TTTContanst.LEVEL_STATUS;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

/** Rounds on the game screen: against the computer at each level, and two players on one device. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /** The start message, then the computer's reply and the release of the board. */
    private static final long START = 2100;
    /**
     * Time after each tap for the piece and the computer's answer to land.
     */
    private static final long TURN = 900;
    /** The win line and shake, the result message, then the message taking taps. */
    private static final long RESULT = 4500;

    /** Levels, then a level's button: the game at that level, its start message run out. */
    private static TTTGameActivity startAt(int levelButton) {
        // 600 ms lets the level buttons slide out before the game starts.
        TTTLevelsActivity levels = Screens.open(TTTLevelsActivity.class);
        Screens.tap(levels, levelButton);
        Screens.idle(600);
        TTTGameActivity game = Screens.next(levels, TTTGameActivity.class);
        Screens.idle(START);
        return game;
    }

    private static View cell(TTTGameActivity game, int index) {
        return ((ViewGroup) game.findViewById(R.id.game_layout)).getChildAt(index);
    }

    /**
     * Parsed from the tag's text, so any tag that prints as an int reads the same.
     */
    private static int tag(TTTGameActivity game, int index) {
        return Integer.parseInt(cell(game, index).getTag().toString());
    }

    /** Lays out a position, row by row: 1 is O, -1 is X, 0 empty. */
    private static void board(TTTGameActivity game, int... tags) {
        // Only the first tags.length cells are set; the rest keep their tags.
        for (int i = 0; i < tags.length; i++) {
            cell(game, i).setTag(tags[i]);
        }
    }

    private static int count(TTTGameActivity game, int side) {
        int n = 0;
        for (int i = 0; i < 9; i++) {
            n += tag(game, i) == side ? 1 : 0;
        }
        return n;
    }

    /** Two players' taps in turn, then the result. */
    private static void play(TTTGameActivity game, int... cells) {
        // Cells are tapped in the given order, one side after the other and TURN apart; then
        // RESULT lets the end of the round play out.
        for (int index : cells) {
            Screens.tap(cell(game, index));
            Screens.idle(TURN);
        }
        Screens.idle(RESULT);
    }

    @Test
    public void roundWonAgainstEasy() {
        TTTGameActivity game = startAt(R.id.ttt_button_levels_easy);
        // Read before the round, so the assert below counts only this round's request.
        int ads = AdNetworkStandIn.getRequestCount();
        // O O _ / X X _ / _ _ _: tapping cell 2 completes the top row for O, the player's side.
        board(game, 1, 1, 0, -1, -1, 0, 0, 0, 0);
        Screens.tap(cell(game, 2));
        // The main layout starts animating on the winning tap itself, before any idling.
        assertNotNull(game.findViewById(R.id.ty_id_main_layout).getAnimation());
        Screens.idle(RESULT);

        assertEquals(R.drawable.o_1, Screens.drawableId(cell(game, 2)));
        // s_raw_1_1 is the line shown both here and in the expert loss, and both are top-row wins.
        assertEquals(R.drawable.s_raw_1_1, Screens.drawableId(game, R.id.slide_view));
        assertEquals(R.drawable.message_you_won, Screens.drawableId(game, R.id.message_view));
        assertEquals(1, TTTUtils.getScoreWon(game, LEVEL_STATUS.EASY));
        assertEquals(0, TTTUtils.getScoreLose(game, LEVEL_STATUS.EASY));
        // One ad request for the finished round.
        assertEquals(ads + 1, AdNetworkStandIn.getRequestCount());
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdNetworkStandIn.getLastAdUnitId());
        // The message now takes taps, which start the next round.
        assertTrue(game.findViewById(R.id.message_view).isClickable());
    }

    @Test
    public void roundLostAgainstExpertThenTheComputerOpens() {
        TTTGameActivity game = startAt(R.id.ttt_button_levels_expert);
        // X X _ / O _ _ / _ _ O: the tap on 6 leaves cell 2 open, and expert takes it to finish
        // X's top row.
        board(game, -1, -1, 0, 1, 0, 0, 0, 0, 1);
        Screens.tap(cell(game, 6));
        Screens.idle(RESULT);

        assertEquals(-1, tag(game, 2));
        assertEquals(R.drawable.s_raw_1_1, Screens.drawableId(game, R.id.slide_view));
        assertEquals(R.drawable.message_you_lose, Screens.drawableId(game, R.id.message_view));
        assertEquals(1, TTTUtils.getScoreLose(game, LEVEL_STATUS.EXPERT));

        Screens.tap(game, R.id.message_view);
        // The tap on the message starts a new round; after the start message and one turn, the
        // computer has opened with the only piece on the board and the message is gone.
        Screens.idle(START + TURN);
        assertEquals(0, Screens.drawableId(game, R.id.message_view));
        assertEquals(1, count(game, -1));
        assertEquals(0, count(game, 1));
        assertTrue(cell(game, 0).isClickable());
    }

    @Test
    public void fullBoardWithNoLineIsFair() {
        TTTGameActivity game = startAt(R.id.ttt_button_levels_hard);
        // O X O / O X X / X O _: cell 8 fills the board, and every row, column and diagonal is
        // mixed (the diagonals read O X O and O X X), so the round is fair.
        board(game, 1, -1, 1, 1, -1, -1, -1, 1, 0);
        Screens.tap(cell(game, 8));
        // 100 ms is enough here, because the fair message comes without a line or a shake.
        Screens.idle(100);

        assertEquals(R.drawable.message_fair, Screens.drawableId(game, R.id.message_view));
        // No line is drawn for a fair round.
        assertEquals(0, Screens.drawableId(game, R.id.slide_view));
        assertEquals(1, TTTUtils.getScoreFair(game, LEVEL_STATUS.HARD));
    }

    @Test
    public void computerAnswersOnAnEmptyCellAndATakenCellTakesNothing() {
        TTTGameActivity game = startAt(R.id.ttt_button_levels_hard);
        Screens.tap(cell(game, 0));
        // Between the tap and the answer, the other cells take no taps.
        assertFalse(cell(game, 4).isClickable());
        Screens.idle(TURN);
        assertEquals(1, tag(game, 0));
        // Hard answers a corner with the centre, the only cell of the best weight.
        assertEquals(-1, tag(game, 4));
        assertEquals(R.drawable.x_1, Screens.drawableId(cell(game, 4)));

        // Tapping the computer's cell changes nothing: there is still one piece each, and cell 4
        // stays X.
        Screens.tap(cell(game, 4));
        Screens.idle(TURN);
        assertEquals(-1, tag(game, 4));
        assertEquals(1, count(game, 1));
        assertEquals(1, count(game, -1));
    }

    @Test
    public void duelRoundsAlternateTheOpenerAndCountForBothPlayers() {
        TTTHomeActivity home = Screens.open(TTTHomeActivity.class);
        Screens.tap(home, R.id.ttt_button_home_twoplayer);
        Screens.idle(600);
        TTTGameActivity game = Screens.next(home, TTTGameActivity.class);
        Screens.idle(START);
        // With two players, the duel marker shows on the level icons.
        assertEquals(View.VISIBLE, game.findViewById(R.id.icon_level_dual_board).getVisibility());

        // O opens: O takes 0, 1 and 2 and wins the top row while X holds 3 and 4.
        play(game, 0, 3, 1, 4, 2);
        assertEquals(-1, tag(game, 3));
        assertEquals(R.drawable.message_o_won, Screens.drawableId(game, R.id.message_view));
        // The duel's won count records O's wins.
        assertEquals(1, TTTUtils.getScoreWon(game, LEVEL_STATUS.DUEL));

        // X opens the next round.
        Screens.tap(game, R.id.message_view);
        Screens.idle(START);
        // The same taps with X opening: X takes 0, 1 and 2 and wins, and the duel's lose count
        // records X's win.
        play(game, 0, 3, 1, 4, 2);
        assertEquals(-1, tag(game, 0));
        assertEquals(R.drawable.message_x_won, Screens.drawableId(game, R.id.message_view));
        assertEquals(1, TTTUtils.getScoreLose(game, LEVEL_STATUS.DUEL));
    }

    @Test
    public void levelIconsSwitchTheLevelAndTheCurrentOneChangesNothing() {
        TTTGameActivity game = startAt(R.id.ttt_button_levels_easy);
        assertEquals(View.VISIBLE, game.findViewById(R.id.icon_level_easy_board).getVisibility());

        // Switching level stores it, moves the marker, restarts with the start message and locks
        // the board until START has passed.
        Screens.tap(game, R.id.icon_level_hard);
        assertEquals(LEVEL_STATUS.HARD, TTTUtils.getLevelStatus(game));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.icon_level_easy_board).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.icon_level_hard_board).getVisibility());
        assertEquals(R.drawable.message_start_game, Screens.drawableId(game, R.id.message_view));
        assertFalse(cell(game, 0).isClickable());
        Screens.idle(START);

        // Tapping the current level restarts nothing: there is no message, and the board still
        // takes taps.
        Screens.tap(game, R.id.icon_level_hard);
        assertEquals(0, Screens.drawableId(game, R.id.message_view));
        assertTrue(cell(game, 0).isClickable());
    }
}
