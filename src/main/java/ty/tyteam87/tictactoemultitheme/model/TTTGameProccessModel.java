/*
 * Picks computer moves and judges results on a square board of side colum. Each public method
 * first turns the game's view into a flat row-major int array through TTTUtils.createObject, so
 * cell (row i, column j) sits at colum * i + j and is compared against PLAYER_TRACK_ID_1,
 * PLAYER_TRACK_ID_X1 or PLAYER_TRACK_ID_NONE. proccessObject tries a fixed answer to a corner
 * pattern, then a one-move win or block, then a score for each empty cell, and collects the best
 * cells in per-side lists kept between calls. checkWin and checkFillBoard only read the board.
 */
package ty.tyteam87.tictactoemultitheme.model;

import android.graphics.Point;
import android.util.Log;

import java.util.ArrayList;

import ty.tyteam87.tictactoemultitheme.utils.TTTContanst;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

public class TTTGameProccessModel implements TTTContanst {
    /**
     * Start: For proccess
     **/
    private final int WEIGHT_FAIL = 0;
    /**
     * WEIGHT_FAIL scores a line holding both sides' marks, which neither side can complete; an
     * empty line scores just above it.
     */
    private final int WEIGHT_COUNT_0 = 1;
    //
    private int maxWeight1;// best weight for mode 1
    private ArrayList<Point> maxPoint1;// best positions for mode 1

    private int maxWeightX1;// best weight for mode -1
    private ArrayList<Point> maxPointX1;// best positions for mode -1
    /** END: For proccess **/
    private int colum;

    /**
     * type is taken as the board's side length; both lists are created once and reused by every
     * proccessObject call.
     */
    public TTTGameProccessModel(int type) {
        colum = type;
        maxPoint1 = new ArrayList<>();
        maxPointX1 = new ArrayList<>();
    }

    /**
     * Returns every cell tied for the best score for mode, as Points with x the row and y the
     * column. The list is this object's own field and is cleared and refilled on the next call. It
     * comes back empty when there is no empty cell and no forced move, or when mode is neither
     * player id.
     */
    public ArrayList<Point> proccessObject(TTTGameModel game, int mode, LEVEL_STATUS level) {
        // Both sides are reset so a list never carries cells from an earlier board; the MIN_VALUE
        // weights are overwritten by the first point added anyway.
        maxPoint1.clear();
        maxPointX1.clear();
        maxWeight1 = Integer.MIN_VALUE;
        maxWeightX1 = Integer.MIN_VALUE;
        int[] object = TTTUtils.createObject(game);


        // On EXPERT, a board exactly equal to one of the opposite-corner patterns (the check
        // returns false) is answered with all four edge-middle cells, tied at weight 0; these
        // coordinates fit a 3x3 board only.
        if(level == LEVEL_STATUS.EXPERT && !checkLoseIfUseCurrentProccess(object)){
            addToListPoint(0,new Point(0,1),mode);
            addToListPoint(0,new Point(2,1),mode);
            addToListPoint(0,new Point(1,0),mode);
            addToListPoint(0,new Point(1,2),mode);
        }else {
            Point check = null;
            // The forced win-or-block search runs only on EXPERT and EASY; any other level goes
            // straight to scoring.
            if(level == LEVEL_STATUS.EXPERT || level == LEVEL_STATUS.EASY) {
                check = checkWinOrLoseIfMiss(object, mode, level);
            }

            if (check == null) {

                for (int i = 0; i < colum; i++) {
                    for (int j = 0; j < colum; j++) {
                        if (object[colum * i + j] == PLAYER_TRACK_ID_NONE) {
                            // EASY gives every empty cell weight 0, so all of them come back as
                            // equal choices.
                            if(level == LEVEL_STATUS.EASY){
                                addToListPoint(0, new Point(i, j), mode);
                            }else {
                                // Each candidate is scored on a copy with mode placed there,
                                // leaving object untouched for the next cell. Example, empty 3x3
                                // board, mode 1: the centre puts one mark on four lines at 10 each
                                // plus four empty lines at 1, total 44; a corner gives 3*10+5 = 35
                                // and an edge 2*10+6 = 26, so only the centre is returned.
                                int[] tempObject = copyMatrix(object);
                                tempObject[colum * i + j] = mode;
                                int weight = findWeightFollow(tempObject, mode);
                                addToListPoint(weight, new Point(i, j), mode);
                            }

                        }

                    }
                }
            } else {
                // A win or block cell found above is returned as the only choice.
                addToListPoint(0, check, mode);
            }
        }


        return mode == PLAYER_TRACK_ID_1 ? maxPoint1 : maxPointX1;
    }


    // Returns false when the board matches one of the opposite-corner patterns below
    private boolean checkLoseIfUseCurrentProccess(int[] object){
        boolean result = true;

        // Patterns compare raw cell values with the literals 1, -1 and 0 and fit 3x3 boards only:
        // one side holds two opposite corners and the other side the centre, for both diagonals
        // and both sides.
        final int[] TH1 = new int[]{
                0, 0, 1,
                0, -1, 0,
                1, 0, 0
        };

        final int[] TH2 = new int[]{
                0, 0, -1,
                0, 1, 0,
                -1, 0, 0
        };

        final int[] TH3 = new int[]{
                1, 0, 0,
                0, -1, 0,
                0, 0, 1
        };

        final int[] TH4 = new int[]{
                -1, 0, 0,
                0, 1, 0,
                0, 0, -1
        };

        // A flag turns true once any cell differs from its pattern, so a flag still false after
        // the loop means an exact match, and one match is enough to return false.
        boolean[] checkList = new boolean[4];

        for(int i=0;i<object.length;i++){
            if(object[i] !=  TH1[i]){
                checkList[0] = true;
            }

            if(object[i] !=  TH2[i]){
                checkList[1] = true;
            }

            if(object[i] !=  TH3[i]){
                checkList[2] = true;
            }

            if(object[i] !=  TH4[i]){
                checkList[3] = true;
            }

        }

        if (!checkList[0] || !checkList[1] || !checkList[2] || !checkList[3]){
            result = false;
        }

        return result;
    }

    /**
     * Keeps the highest weight seen for mode and every point that ties it: the first point always
     * enters, a higher weight clears the list, a lower one is dropped. Example: weights 5, 12, 12,
     * 3 leave the two points scored 12. A mode other than the two player ids changes nothing.
     */
    private void addToListPoint(int weight, Point point, int mode) {
        if (mode == PLAYER_TRACK_ID_1) {
            if (maxPoint1.size() == 0) {
                maxWeight1 = weight;
                maxPoint1.add(point);
            } else if (maxWeight1 < weight) {
                maxWeight1 = weight;
                maxPoint1.clear();
                maxPoint1.add(point);
            } else if (maxWeight1 == weight) {
                maxPoint1.add(point);
            }
        } else if (mode == PLAYER_TRACK_ID_X1) {
            if (maxPointX1.size() == 0) {
                maxWeightX1 = weight;
                maxPointX1.add(point);
            } else if (maxWeightX1 < weight) {
                maxWeightX1 = weight;
                maxPointX1.clear();
                maxPointX1.add(point);
            } else if (maxWeightX1 == weight) {
                maxPointX1.add(point);
            }
        }
    }


    /**
     * Sums a score over all 2 * colum + 2 lines. Row i is read at colum * i + j and column i at
     * colum * j + i in the same inner loop, while each diagonal gains one cell per outer pass and
     * is scored only after the loop, once complete. PLAYER_TRACK_ID_1 marks count up and
     * PLAYER_TRACK_ID_X1 marks count down, so every Nes count is zero or negative.
     */
    private int findWeightFollow(int[] data, int mode) {
        int sumWeight = 0;
        int countPosD1 = 0;
        int countNesD1 = 0;
        int countPosD2 = 0;
        int countNesD2 = 0;


        for (int i = 0; i < colum; i++) {
            int countPosJ = 0;
            int countNesJ = 0;
            int countPosI = 0;
            int countNesI = 0;
            for (int j = 0; j < colum; j++) {
                int index = colum * i + j;


                if (data[index] == PLAYER_TRACK_ID_1) {
                    countPosJ++;
                } else if (data[index] == PLAYER_TRACK_ID_X1) {
                    countNesJ--;
                }

                index = colum * j + i;

                if (data[index] == PLAYER_TRACK_ID_1) {
                    countPosI++;
                } else if (data[index] == PLAYER_TRACK_ID_X1) {
                    countNesI--;
                }
            }

            int index = colum * i + i;
            if (data[index] == PLAYER_TRACK_ID_1) {
                countPosD1++;
            } else if (data[index] == PLAYER_TRACK_ID_X1) {
                countNesD1--;
            }

            index = colum * i + (colum - 1 - i);

            if (data[index] == PLAYER_TRACK_ID_1) {
                countPosD2++;
            } else if (data[index] == PLAYER_TRACK_ID_X1) {
                countNesD2--;
            }

            sumWeight += calculatorWeightLine(countPosI, countNesI, mode);
            sumWeight += calculatorWeightLine(countPosJ, countNesJ, mode);
        }

        sumWeight += calculatorWeightLine(countPosD1, countNesD1, mode);
        sumWeight += calculatorWeightLine(countPosD2, countNesD2, mode);
        return sumWeight;
    }

    /**
     * Scores one line for mode: a line with n marks of one side only gives 10^n. Example: mode 1
     * and a line with two PLAYER_TRACK_ID_X1 marks, countNes -2, gives -100. For a mode that is
     * neither player id such a line scores 0.
     */
    private int calculatorWeightLine(int countPos, int countNes, int mode) {


        int weigh = 0;

        if ((countNes != 0 && countPos != 0) ) {
            weigh = WEIGHT_FAIL;
        } else if (countNes == 0 && countPos == 0) {
            weigh = WEIGHT_COUNT_0;
        } else {
            // Only one count is nonzero here, so the absolute value of the sum is the number of
            // marks on the line.
            int size = Math.abs(countNes + countPos);
            weigh = 1;

            for (int i = 0; i < size; i++) {
                weigh *= 10;
            }

            // Lines held by mode keep a positive weight, lines held by the other side count negative
            if (mode != PLAYER_TRACK_ID_X1 || countNes + countPos >= 0) {
                if (mode == PLAYER_TRACK_ID_X1 && countNes + countPos > 0) {
                    weigh *= -1;
                } else if (mode == PLAYER_TRACK_ID_1 && countNes + countPos < 0) {
                    weigh *= -1;
                } else if (mode != PLAYER_TRACK_ID_1 || countNes + countPos <= 0) {
                    weigh = 0;
                }
            }

        }


        return weigh;
    }

    /**
     * Returns a new array of the same length, so writes to the copy never reach the board it came
     * from.
     */
    private int[] copyMatrix(int[] data) {
        int[] result = new int[data.length];

        for (int i = 0; i < result.length; i++) {
            result[i] = data[i];


        }

        return result;
    }

    /**
     * Looks for a line with colum - 1 marks of one side and none of the other, whose empty cell
     * either completes a line for mode or blocks the other side. A row or column win for mode
     * returns at once; a block is only remembered while the scan goes on, so a later block or a
     * diagonal result replaces it. Returns null when no such line exists.
     */
    private Point checkWinOrLoseIfMiss(int[] data, int mode, LEVEL_STATUS level) {
        Point checkPoint = null;
        int countPosD1 = 0;
        int countNesD1 = 0;
        int countPosD2 = 0;
        int countNesD2 = 0;


        /***
         * Check win for mode 1 or mode -1
         * */
        for (int i = 0; i < colum; i++) {
            int countPosJ = 0;
            int countNesJ = 0;
            int countPosI = 0;
            int countNesI = 0;
            for (int j = 0; j < colum; j++) {
                int index = colum * i + j;


                if (data[index] == PLAYER_TRACK_ID_1) {
                    countPosJ++;
                } else if (data[index] == PLAYER_TRACK_ID_X1) {
                    countNesJ--;
                }

                index = colum * j + i;

                if (data[index] == PLAYER_TRACK_ID_1) {
                    countPosI++;
                } else if (data[index] == PLAYER_TRACK_ID_X1) {
                    countNesI--;
                }
            }

            int index = colum * i + i;
            if (data[index] == PLAYER_TRACK_ID_1) {
                countPosD1++;
            } else if (data[index] == PLAYER_TRACK_ID_X1) {
                countNesD1--;
            }

            index = colum * i + (colum - 1 - i);

            if (data[index] == PLAYER_TRACK_ID_1) {
                countPosD2++;
            } else if (data[index] == PLAYER_TRACK_ID_X1) {
                countNesD2--;
            }


            // For each i only the first matching case of this chain is handled: row, then column,
            // near-full for PLAYER_TRACK_ID_1, then row, then column, for PLAYER_TRACK_ID_X1.
            if (countPosJ == colum - 1 && countNesJ == 0) {
                //Find the empty cell in row i
                for(int j=0;j<colum;j++){
                    index = colum * i + j;
                    if(data[index] == PLAYER_TRACK_ID_NONE){
                        if(mode == PLAYER_TRACK_ID_1){
                            Log.i("tictactoe","win:" + i + ":" + j);
                            checkPoint = new Point(i,j);
                            return checkPoint;
                        }else{
                            Log.i("tictactoe","lose if miss:" + i + ":" + j);
                            checkPoint = new Point(i,j);
                            // break ends only the search of this row; the outer scan continues so
                            // a winning line for mode further on can still return.
                            break;
                        }
                    }
                }
            } else if (countPosI == colum - 1 && countNesI == 0) {
                //Find the empty cell in column i
                for(int j=0;j<colum;j++){
                    index = colum * j + i;
                    if(data[index] == PLAYER_TRACK_ID_NONE){
                        if(mode == PLAYER_TRACK_ID_1){
                            Log.i("tictactoe","win:" + j + ":" + i);
                            checkPoint = new Point(j,i);
                            return checkPoint;
                        }else{
                            Log.i("tictactoe","lose if miss:" + j + ":" + i);
                            checkPoint = new Point(j,i);
                            break;
                        }
                    }
                }
            } else if (countPosJ == 0 && countNesJ == -(colum - 1)) {
                //Find the empty cell in row i
                for (int j = 0; j < colum; j++) {
                    index = colum * i + j;
                    if (data[index] == PLAYER_TRACK_ID_NONE) {
                        if (mode == PLAYER_TRACK_ID_X1) {
                            Log.i("tictactoe", "win:" + i + ":" + j);
                            checkPoint = new Point(i, j);
                            return checkPoint;
                        } else {
                            Log.i("tictactoe", "lose if miss:" + i + ":" + j);
                            checkPoint = new Point(i, j);
                            break;
                        }
                    }
                }
            } else if (countPosI == 0 && countNesI == -(colum - 1)) {
                //Find the empty cell in column i
                for (int j = 0; j < colum; j++) {
                    index = colum * j + i;
                    if (data[index] == PLAYER_TRACK_ID_NONE) {
                        if (mode == PLAYER_TRACK_ID_X1) {
                            Log.i("tictactoe", "win:" + j + ":" + i);
                            checkPoint = new Point(j, i);
                            return checkPoint;
                        } else {
                            Log.i("tictactoe", "lose if miss:" + j + ":" + i);
                            checkPoint = new Point(j, i);
                            break;
                        }
                    }
                }
            }
        }

        // Diagonal counts are complete only after the loop, so they are tested here, in the order
        // shown; the first matching diagonal returns its cell, win or block alike, replacing any
        // block found in rows or columns.
        if (countPosD1 == colum - 1 && countNesD1 == 0) {
            //Find the empty cell on the main diagonal
            for(int i=0;i<colum;i++){
                int index = colum * i + i;
                if(data[index] == PLAYER_TRACK_ID_NONE){
                    if(mode == PLAYER_TRACK_ID_1){
                        Log.i("tictactoe","win:" + i + ":" + i);
                        checkPoint = new Point(i,i);
                        break;
                    }else{
                        Log.i("tictactoe","lose if miss:" + i + ":" + i);
                        checkPoint = new Point(i,i);
                        break;
                    }
            }
            }
            return checkPoint;
        } else if (countPosD2 == colum - 1 && countNesD2 == 0) {
            //Find the empty cell on the anti-diagonal
            for(int i=0;i<colum;i++){
                int index = colum * i + (colum - 1 - i);
                if(data[index] == PLAYER_TRACK_ID_NONE){
                    if(mode == PLAYER_TRACK_ID_1){
                        Log.i("tictactoe","win:" + i + ":" + (colum - 1 - i));
                        checkPoint = new Point(i,colum - 1 - i);
                        break;
                    }else{
                        Log.i("tictactoe","lose if miss:" + i + ":" + (colum - 1 - i));
                        checkPoint = new Point(i,colum - 1 - i);
                        break;
                    }
            }
            }
            return checkPoint;
        } else if (countPosD1 == 0 && countNesD1 == -(colum - 1)) {
            //Find the empty cell on the main diagonal
            for(int i=0;i<colum;i++){
                int index = colum * i + i;
                if(data[index] == PLAYER_TRACK_ID_NONE){
                    if(mode == PLAYER_TRACK_ID_X1){
                        Log.i("tictactoe","win:" + i + ":" + i);
                        checkPoint = new Point(i,i);
                        break;
                    }else{
                        Log.i("tictactoe","lose if miss:" + i + ":" + i);
                        checkPoint = new Point(i,i);
                        break;
                    }
            }
            }
            return checkPoint;
        } else if (countPosD2 == 0 && countNesD2 == -(colum - 1)) {
            //Find the empty cell on the anti-diagonal
            for(int i=0;i<colum;i++){
                int index = colum * i + (colum - i - 1);
                if(data[index] == PLAYER_TRACK_ID_NONE){
                    if(mode == PLAYER_TRACK_ID_X1){
                        Log.i("tictactoe","win:" + i + ":" + (colum - 1 - i));
                        checkPoint = new Point(i,colum - 1 - i);
                        break;
                    }else{
                        Log.i("tictactoe","lose if miss:" + i + ":" + (colum - 1 - i));
                        checkPoint = new Point(i,colum - 1 - i);
                        break;
                    }
            }
            }

            return checkPoint;
        }


        // Reached when no diagonal matched: the last block found in a row or column, or null.
        return checkPoint;

    }

    /**
     * True when no cell is PLAYER_TRACK_ID_NONE, stopping at the first empty one; it ignores wins,
     * so a full board with a winning line is also true.
     */
    public boolean checkFillBoard(TTTGameModel gameData){
        boolean status = true;
        int[] data = TTTUtils.createObject(gameData);

        for(int i =0; i < data.length;i++){
            if(data[i] == PLAYER_TRACK_ID_NONE){
                status = false;
                break;
            }
        }
        return status;
    }

    /**
     * Reports which full line belongs to mode, or NORMAL if none, and always NORMAL for a mode
     * that is neither player id. Row i maps to ROW_1, ROW_2, and ROW_3 for any i of 2 or more, and
     * columns the same way. Later checks overwrite earlier ones: a column beats the row of the
     * same index, and the diagonals, DIA_2 after DIA_1, beat both. Example: mode owns row 0 and
     * the main diagonal, so the result is DIA_1.
     */
    public CHECK_WIN_STATUS checkWin(TTTGameModel gameData, int mode) {
        CHECK_WIN_STATUS result = CHECK_WIN_STATUS.NORMAL;

        int countPosD1 = 0;
        int countNesD1 = 0;
        int countPosD2 = 0;
        int countNesD2 = 0;
        int[] data = TTTUtils.createObject(gameData);

        for (int i = 0; i < colum; i++) {
            int countPosJ = 0;
            int countNesJ = 0;
            int countPosI = 0;
            int countNesI = 0;
            for (int j = 0; j < colum; j++) {
                int index = colum * i + j;


                if (data[index] == PLAYER_TRACK_ID_1) {
                    countPosJ++;
                } else if (data[index] == PLAYER_TRACK_ID_X1) {
                    countNesJ--;
                }

                index = colum * j + i;

                if (data[index] == PLAYER_TRACK_ID_1) {
                    countPosI++;
                } else if (data[index] == PLAYER_TRACK_ID_X1) {
                    countNesI--;
                }
            }

            int index = colum * i + i;
            if (data[index] == PLAYER_TRACK_ID_1) {
                countPosD1++;
            } else if (data[index] == PLAYER_TRACK_ID_X1) {
                countNesD1--;
            }

            index = colum * i + (colum - 1 - i);

            if (data[index] == PLAYER_TRACK_ID_1) {
                countPosD2++;
            } else if (data[index] == PLAYER_TRACK_ID_X1) {
                countNesD2--;
            }

            if ((mode == PLAYER_TRACK_ID_1 && countPosJ == colum) || (mode == PLAYER_TRACK_ID_X1 && countNesJ == -colum)) {
                if (i == 0) {
                    result = CHECK_WIN_STATUS.ROW_1;
                } else if (i == 1) {
                    result = CHECK_WIN_STATUS.ROW_2;
                } else {
                    result = CHECK_WIN_STATUS.ROW_3;
                }

            }
            if ((mode == PLAYER_TRACK_ID_1 && countPosI == colum) || (mode == PLAYER_TRACK_ID_X1 && countNesI == -colum)) {
                if (i == 0) {
                    result = CHECK_WIN_STATUS.COL_1;
                } else if (i == 1) {
                    result = CHECK_WIN_STATUS.COL_2;
                } else {
                    result = CHECK_WIN_STATUS.COL_3;
                }
            }
        }

        if ((mode == PLAYER_TRACK_ID_1 && countPosD1 == colum) || (mode == PLAYER_TRACK_ID_X1 && countNesD1 == -colum)) {
            result = CHECK_WIN_STATUS.DIA_1;
        }
        if ((mode == PLAYER_TRACK_ID_1 && countPosD2 == colum) || (mode == PLAYER_TRACK_ID_X1 && countNesD2 == -colum)) {
            result = CHECK_WIN_STATUS.DIA_2;
        }
        return result;
    }

}
