/*
 * These tests run the game model's rules on a 3-by-3 board laid out in a plain RelativeLayout.
 * `board` writes a tag into each cell: 1 and -1 for the two sides, 0 for empty. Cell i is row i/3,
 * column i%3, so the `Point`s compared are (row, column). `choice` asks `proccessObject` which
 * cells a side may take at a given level, as a set. Across the tests, a win is chosen before a
 * block. EASY ties every empty cell when no line is open. HARD picks the center on an empty board.
 * EXPERT answers opposite corners with the four edges.
 */
package ty.tyteam87.tictactoemultitheme.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.widget.RelativeLayout;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ralrizo.tytlib.activity.TYTLibActivity;
import ty.tyteam87.tictactoemultitheme.utils.TTTContanst.CHECK_WIN_STATUS;
import ty.tyteam87.tictactoemultitheme.utils.TTTContanst.LEVEL_STATUS;

/** The rules a round rests on: the win lines, the full board and each level's choice. */
@RunWith(RobolectricTestRunner.class)
public class TTTGameProccessModelTest {
    private TTTGameModel game;

    @Before
    public void setUp() {
        TYTLibActivity activity = Robolectric.buildActivity(TYTLibActivity.class).setup().get();
        // `board` only works if the model fills the layout with at least nine cells, one per
        // child.
        game = new TTTGameModel(activity, new RelativeLayout(activity), 3, null);
    }

    private void board(int... tags) {
        for (int i = 0; i < tags.length; i++) {
            game.getLayout().getChildAt(i).setTag(tags[i]);
        }
    }

    private Set<Point> choice(int mode, LEVEL_STATUS level) {
        // A set makes the comparison ignore order and duplicates.
        return new HashSet<>(game.proccessObject(mode, level));
    }

    /**
     * Each pair of numbers is (row, column). For example, points(1, 2) is cell 5.
     */
    private static Set<Point> points(int... rowColumn) {
        Set<Point> points = new HashSet<>();
        for (int i = 0; i < rowColumn.length; i += 2) {
            points.add(new Point(rowColumn[i], rowColumn[i + 1]));
        }
        return points;
    }

    @Test
    public void checkWinNamesEachLineForItsSideOnly() {
        int[][] lines = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};
        CHECK_WIN_STATUS[] names = {CHECK_WIN_STATUS.ROW_1, CHECK_WIN_STATUS.ROW_2, CHECK_WIN_STATUS.ROW_3,
                CHECK_WIN_STATUS.COL_1, CHECK_WIN_STATUS.COL_2, CHECK_WIN_STATUS.COL_3,
                CHECK_WIN_STATUS.DIA_1, CHECK_WIN_STATUS.DIA_2};
        for (int side : new int[]{1, -1}) {
            for (int l = 0; l < lines.length; l++) {
                int[] tags = new int[9];
                for (int cell : lines[l]) {
                    tags[cell] = side;
                }
                board(tags);
                // Filling only one line with a side must name that line for that side and give
                // NORMAL for the other side.
                assertEquals(names[l], game.checkWin(side));
                assertEquals(CHECK_WIN_STATUS.NORMAL, game.checkWin(-side));
            }
        }
        // Two in a row with the third cell taken by the other side is no win.
        board(1, 1, -1, 0, 0, 0, 0, 0, 0);
        assertEquals(CHECK_WIN_STATUS.NORMAL, game.checkWin(1));
    }

    @Test
    public void checkFillBoardNeedsEveryCellTaken() {
        // The one empty cell (index 8, tag 0) is enough to make the board not full.
        board(1, -1, 1, 1, -1, -1, -1, 1, 0);
        assertFalse(game.checkFillBoard());
        board(1, -1, 1, 1, -1, -1, -1, 1, 1);
        assertTrue(game.checkFillBoard());
    }

    @Test
    public void easyTiesEveryEmptyCellUnlessALineIsOpen() {
        board(0, 0, 0, 0, 1, 0, 0, 0, 0);
        // With only the center taken, all eight empty cells tie.
        assertEquals(8, choice(-1, LEVEL_STATUS.EASY).size());
        // The win is taken before the block.
        board(1, 1, 0, -1, -1, 0, 0, 0, 0);
        // Side -1 holds cells 3 and 4, so cell 5 = (1,2) wins. This is chosen over blocking at
        // (0,2).
        assertEquals(points(1, 2), choice(-1, LEVEL_STATUS.EASY));
        assertEquals(points(0, 2), choice(1, LEVEL_STATUS.EASY));
        // The block.
        board(1, 0, 0, 1, -1, 0, 0, 0, 0);
        // Side 1 holds cells 0 and 3, so side -1 must block cell 6 = (2,0).
        assertEquals(points(2, 0), choice(-1, LEVEL_STATUS.EASY));
    }

    @Test
    public void hardWeighsTheLines() {
        board(0, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(points(1, 1), choice(-1, LEVEL_STATUS.HARD));
        board(-1, -1, 0, 1, 1, 0, 0, 0, 0);
        // HARD also takes the win at cell 2 = (0,2) rather than the block at (1,2).
        assertEquals(points(0, 2), choice(-1, LEVEL_STATUS.HARD));
    }

    @Test
    public void expertAnswersOppositeCornersWithAnEdge() {
        // The edges are cells 1, 7, 3 and 5.
        Set<Point> edges = points(0, 1, 2, 1, 1, 0, 1, 2);
        // Side 1 holds opposite corners 2 and 6 and side -1 holds the center, so any edge is an
        // answer.
        board(0, 0, 1, 0, -1, 0, 1, 0, 0);
        assertEquals(edges, choice(-1, LEVEL_STATUS.EXPERT));
        board(-1, 0, 0, 0, 1, 0, 0, 0, -1);
        assertEquals(edges, choice(1, LEVEL_STATUS.EXPERT));
        // Any other board: the win or the block first.
        board(0, 0, 1, 0, -1, 0, 0, 0, 1);
        assertEquals(points(1, 2), choice(-1, LEVEL_STATUS.EXPERT));
    }
}
