/*
 * Ties one tic-tac-toe board view to the logic that reads it. The constructor first has TTTUtils
 * build the board's cells inside the given layout, passing the type and the cell click listener.
 * It then stores the type and creates a TTTGameProccessModel that uses that same type as its side
 * length. Move choice and the win and full-board checks go to that process model, which is handed
 * this object so it can build its board array from it. Clickability, reset, theme and emoticon
 * changes go straight to TTTUtils on the layout.
 */
package ty.tyteam87.tictactoemultitheme.model;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import ty.tyteam87.tictactoemultitheme.utils.TTTContanst;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

import ralrizo.tytlib.activity.TYTLibActivity;

public class TTTGameModel implements TTTContanst {
    private RelativeLayout layout;
    private int gameType;
    private TTTGameProccessModel proccess;

    public TTTGameModel(TYTLibActivity context, RelativeLayout gameLayout, int type, View.OnClickListener onClickGameCell) {
        layout = gameLayout;
        TTTUtils.createGameTable(context,layout, type, onClickGameCell);
        setGameType(type);
        proccess = new TTTGameProccessModel(type);
    }

    public RelativeLayout getLayout() {
        return layout;
    }

    public void setLayout(RelativeLayout layout) {
        this.layout = layout;
    }

    public ArrayList<Point> proccessObject(int mode, LEVEL_STATUS level) {
        return proccess.proccessObject(this, mode, level);
    }

    public int getGameType() {
        return gameType;
    }

    /**
     * Changes only the stored value; the process model keeps the side length given to the
     * constructor, and the built cells stay as they are.
     */
    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setClickable(boolean clickable) {
        TTTUtils.setClickableToChildView(this.layout, clickable);
    }

    public boolean checkClickable() {
        return TTTUtils.checkClickable(layout);
    }

    public CHECK_WIN_STATUS checkWin(int mode) {
        return proccess.checkWin(this, mode);
    }

    public boolean checkFillBoard(){
        return proccess.checkFillBoard(this);
    }

    public void reset(){
        TTTUtils.reset(this.layout);
    }

    public void resetTheme(Activity activity){
        TTTUtils.resetTheme(activity,this.layout);
    }

    public void changeEmoticonAndPairEmoticon(Activity context) {
        TTTUtils.changeEmoticonAndPairEmoticon(context, layout);
    }

    public void changePairEmoticon(Activity context) {
        TTTUtils.changePairEmoticon(context, layout);
    }
}
