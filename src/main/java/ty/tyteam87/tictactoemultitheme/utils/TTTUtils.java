package ty.tyteam87.tictactoemultitheme.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ty.tyteam87.tictactoemultitheme.R;
import ty.tyteam87.tictactoemultitheme.TTTGameActivity;
import ty.tyteam87.tictactoemultitheme.TTTHomeActivity;
import ty.tyteam87.tictactoemultitheme.TYMediaActivity;
import ty.tyteam87.tictactoemultitheme.model.TTTDialogModel;
import ty.tyteam87.tictactoemultitheme.model.TTTGameModel;

import ralrizo.tytlib.activity.TYTLibActivity;
import ralrizo.tytlib.list.TYTLibMediaList;
import ralrizo.tytlib.utils.TYTLibUtils;
import ralrizo.tytlib.view.TYTLibImageView;

/**
 * Static helpers for stored settings and the game-table views. Implementing TTTContanst lets its
 * constants and LEVEL_STATUS be used unqualified.
 */
public class TTTUtils implements TTTContanst {

    /**
     * Get current level of game
     *
     * @return {@link TTTContanst.LEVEL_STATUS} Level of game
     */
    public static final LEVEL_STATUS getLevelStatus(Context context) {
        // valueOf throws IllegalArgumentException if the stored text is not a LEVEL_STATUS name.
        // EASY is used only when nothing has been stored.
        return LEVEL_STATUS.valueOf(TYTLibUtils.getDataPre(context, PRE_LEVEL_STATUS, LEVEL_STATUS.EASY.toString()));
    }

    /**
     * Set level of game
     */
    public static final void setLevelStatus(Context context, LEVEL_STATUS level) {
        TYTLibUtils.setDataPre(context, PRE_LEVEL_STATUS, level.toString());
    }

    /**
     * Get current pieces of game
     *
     * @return Pieces of game
     */
    public static final int getPiecesStatus(Context context) {
        return TYTLibUtils.getDataPre(context, PRE_PIECES_STATUS, PLAYER_TRACK_ID_1);
    }

    /**
     * Set pieces of game
     */
    public static final void setPiecesStatus(Context context, int pieces) {
        // Writes the same key that getPiecesStatus reads. That getter returns 1 until a value has
        // been stored.
        TYTLibUtils.setDataPre(context, PRE_PIECES_STATUS, pieces);
    }

    /**
     * Get go to home flag
     *
     * @return Go to home flag
     */
    public static final boolean getGoToHomeFlag(Context context) {
        return TYTLibUtils.getDataPre(context, PRE_GO_TO_HOME, false);
    }

    /**
     * Set go to home flag
     */
    public static final void setGoToHomeFlag(Context context, boolean flag) {
        TYTLibUtils.setDataPre(context, PRE_GO_TO_HOME, flag);
    }

    /**
     * Get theme color
     *
     * @return Theme color
     */
    public static final int getThemeColor(Context context) {
        // The default is white. Under MULTIPLY in resetTheme, white leaves the images unchanged.
        return TYTLibUtils.getDataPre(context, PRE_THEME_COLOR, Color.WHITE);
    }

    /**
     * Set theme color
     */
    public static final void setThemeColor(Context context, int color) {
        TYTLibUtils.setDataPre(context, PRE_THEME_COLOR, color);
    }

    public static final int getPairEmoticon(Context context) {
        // The default 0 selects the first emoticon pair, which is rows 0 and 1 of EMOTICON_ID.
        return TYTLibUtils.getDataPre(context, PRE_PAIR_EMOTICON, 0);
    }

    /**
     * Set pair emoticon
     */
    public static final void setPairEmoticon(Context context, int pair) {
        TYTLibUtils.setDataPre(context, PRE_PAIR_EMOTICON, pair);
    }

    /**
     * Get score won
     *
     * @return Score won
     */
    public static final int getScoreWon(Context context, LEVEL_STATUS level) {
        // Each level has its own counter because the level name is appended to the key, for
        // example "pre_score_won" + "EASY".
        return TYTLibUtils.getDataPre(context, PRE_SCORE_WON + level.toString(), 0);
    }

    /**
     * Set score won
     */
    public static final void setScoreWon(Context context, LEVEL_STATUS level, int value) {
        TYTLibUtils.setDataPre(context, PRE_SCORE_WON + level.toString(), value);
    }

    /**
     * Get score lose
     *
     * @return Score lose
     */
    public static final int getScoreLose(Context context, LEVEL_STATUS level) {
        return TYTLibUtils.getDataPre(context, PRE_SCORE_LOSE + level.toString(), 0);
    }

    /**
     * Set score lose
     */
    public static final void setScoreLose(Context context, LEVEL_STATUS level, int value) {
        TYTLibUtils.setDataPre(context, PRE_SCORE_LOSE + level.toString(), value);
    }

    /**
     * Get score fair
     *
     * @return Score fair
     */
    public static final int getScoreFair(Context context, LEVEL_STATUS level) {
        return TYTLibUtils.getDataPre(context, PRE_SCORE_FAIR + level.toString(), 0);
    }

    /**
     * Set score fair
     */
    public static final void setScoreFair(Context context, LEVEL_STATUS level, int value) {
        TYTLibUtils.setDataPre(context, PRE_SCORE_FAIR + level.toString(), value);
    }

    /**
     * Get object of game table
     *
     * @return Tags of all cells in game table
     */
    public static final int[] createObject(TTTGameModel gameTable) {
        int x, gameType = gameTable.getGameType();
        int[] data = new int[gameType * gameType];
        View image;
        // Reads the first gameType * gameType children in row-major order. A tag that is not an
        // integer string makes parseInt throw.
        for (x = 0; x < gameType * gameType; x++) {
            image = gameTable.getLayout().getChildAt(x);
            data[x] = Integer.parseInt(image.getTag().toString());
        }
        return data;
    }

    /**
     * Check app is destroy
     *
     * @return {@link Boolean} Is destroy
     */
    public static final boolean isDestroy(TYTLibActivity activity) {
        return TYTLibUtils.getDataPre(activity, TTTContanst.TY_ENUM_STRING.TY_PRE_APP_IS_DESTROY.toString(), false);
    }

    /**
     * Set app destroy
     *
     * @param status Make decision app is destroy
     */
    public static final void setDestroy(TYTLibActivity activity, boolean status) {
        TYTLibUtils.setDataPre(activity, TTTContanst.TY_ENUM_STRING.TY_PRE_APP_IS_DESTROY.toString(), status);
    }

    /**
     * Create new game table
     *
     * @param activity     Context of activity
     * @param gameTable    Layout of game table
     * @param gameType     Number of cells in a row
     * @param clickGameCell Click listener of cells
     */
    public static final void createGameTable(TYTLibActivity activity, RelativeLayout gameTable, int gameType, View.OnClickListener clickGameCell) {
        int itemSize = TYTLibUtils.getScreenSize(activity).x;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemSize, itemSize);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        gameTable.setLayoutParams(params);

        // Cell size is the table width divided by the cell count, rounded down. For example, width
        // 1080 with 3 cells gives 360 each. Width 1080 with 7 cells gives 154 each, which leaves 2
        // pixels unused at the right and bottom.
        itemSize = itemSize / gameType;
        RelativeLayout.LayoutParams box;
        for (int y = 0; y < gameType; y++) {
            for (int x = 0; x < gameType; x++) {
                TYTLibImageView ivBox = new TYTLibImageView(activity);
                // Ids and child order are both row-major (id = y * gameType + x), so cell (x=1,
                // y=2) on a 3x3 table has id 7. createObject relies on this order.
                ivBox.setId(y * gameType + x);
                ivBox.setOnClickListener(clickGameCell);

                box = new RelativeLayout.LayoutParams(itemSize, itemSize);
                box.setMargins(x * itemSize, y * itemSize, 0, 0);

                gameTable.addView(ivBox);
                // Tag 0 marks an empty cell. The other helpers parse every cell's tag as an int.
                ivBox.setTag(PLAYER_TRACK_ID_NONE);
                ivBox.setLayoutParams(box);
            }
        }

    }

    /**
     * Set all child view clickable
     */
    public static final void setClickableToChildView(RelativeLayout gameTable, boolean clickable) {
        for (int i = 0; i < gameTable.getChildCount(); i++) {
            gameTable.getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * Check whether the child views are clickable
     *
     * @return Clickable state of the first child view
     */
    public static final boolean checkClickable(RelativeLayout gameTable) {
        // Only the first child is checked, on the assumption that setClickableToChildView keeps
        // all cells the same. With no children, getChildAt returns null and this call throws.
        return gameTable.getChildAt(0).isClickable();
    }

    public static void reset(RelativeLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            // The cast below requires every child to be a TYTLibImageView, as createGameTable
            // builds them.
            layout.getChildAt(i).setTag(PLAYER_TRACK_ID_NONE);
            ((TYTLibImageView) layout.getChildAt(i)).setImageDrawable(null);
        }
    }

    /**
     * Change pair emoticon
     */
    public static void changePairEmoticon(Context context, RelativeLayout layout) {
        int pairId = getPairEmoticon(context);
        int tag;
        TYTLibImageView image;
        for (int i = 0; i < layout.getChildCount(); i++) {
            tag = Integer.parseInt(layout.getChildAt(i).getTag().toString());
            image = (TYTLibImageView) layout.getChildAt(i);
            image.setImageDrawable(null);
            if (tag == PLAYER_TRACK_ID_1) {
                // Tag 1 takes row pairId * 2 and tag -1 takes row pairId * 2 + 1, each using the
                // last entry of its row. For example, pairId 2 uses rows 4 and 5. Cells with tag 0
                // are left with no image.
                setImageResource(image, TTTContanst.EMOTICON_ID[pairId * 2][TTTContanst.EMOTICON_ID[pairId * 2].length - 1]);
            } else if (tag == PLAYER_TRACK_ID_X1) {
                setImageResource(image, TTTContanst.EMOTICON_ID[pairId * 2 + 1][TTTContanst.EMOTICON_ID[pairId * 2 + 1].length - 1]);
            }
        }
    }

    /**
     * Change emoticon and pair
     */
    public static void changeEmoticonAndPairEmoticon(Context context, RelativeLayout layout) {
        int pairId = getPairEmoticon(context);
        int tag;
        TYTLibImageView image;
        for (int i = 0; i < layout.getChildCount(); i++) {
            tag = Integer.parseInt(layout.getChildAt(i).getTag().toString());
            // Negating the tag swaps the two sides: 1 becomes -1 and -1 becomes 1, while empty
            // cells stay 0. The tag is read again below so the image matches the swapped owner.
            layout.getChildAt(i).setTag(-tag);
            tag = Integer.parseInt(layout.getChildAt(i).getTag().toString());
            image = (TYTLibImageView) layout.getChildAt(i);
            image.setImageDrawable(null);
            if (tag == PLAYER_TRACK_ID_1) {
                setImageResource(image, TTTContanst.EMOTICON_ID[pairId * 2][TTTContanst.EMOTICON_ID[pairId * 2].length - 1]);
            } else if (tag == PLAYER_TRACK_ID_X1) {
                setImageResource(image, TTTContanst.EMOTICON_ID[pairId * 2 + 1][TTTContanst.EMOTICON_ID[pairId * 2 + 1].length - 1]);
            }
        }
    }

    public static void resetTheme(Activity activity, RelativeLayout layout) {
        int color = getThemeColor(activity);
        for (int i = 0; i < layout.getChildCount(); i++) {
            ((TYTLibImageView) layout.getChildAt(i)).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Create dialog go to home
     *
     * @param context Context of dialog
     */
    public static void gotoHome(final TYTLibActivity context) {
        // DISPLAY DIALOG GO TO HOME
        TTTDialogModel dialogData = new TTTDialogModel();
        dialogData.setTitle(context.getString(R.string.app_name));
        dialogData.setMessage(context.getString(R.string.dialog_gotohome_message));

        dialogData.setBtnOk(context.getString(R.string.dialog_button_yes));
        dialogData.setClickOk(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                TYTLibMediaList.startMediaFromBroadcast(context, MEDIA_ITEM_CLICKED);
                // The flag is set and the activity finished only when called from TTTGameActivity.
                // Elsewhere, "yes" just closes the dialog.
                if (context instanceof TTTGameActivity) {
                    setGoToHomeFlag(context, true);
                    context.finish();
                }
            }
        });

        dialogData.setBtnCancel(context.getString(R.string.dialog_button_no));
        dialogData.setClickCancel(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                TYTLibMediaList.startMediaFromBroadcast(context, MEDIA_ITEM_CLICKED);
            }
        });

        showDialog(context, dialogData);
    }

    /**
     * Create dialog warning reset data of game
     *
     * @param context Context of dialog
     */
    public static void dataReset(final TYTLibActivity context) {
        // DISPLAY DIALOG DATA RESET
        TTTDialogModel dialogData = new TTTDialogModel();
        dialogData.setTitle(context.getString(R.string.app_name));
        dialogData.setMessage(context.getString(R.string.dialog_resetdata_message));

        dialogData.setBtnOk(context.getString(R.string.dialog_button_yes));
        dialogData.setClickOk(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                TYTLibMediaList.startMediaFromBroadcast(context, MEDIA_ITEM_CLICKED);
                // Clears the stored preferences, then finishes the activity after showing the
                // toast.
                resetData(context);
                Toast.makeText(context, context.getString(R.string.toast_resetdata_success_message), Toast.LENGTH_LONG).show();
                context.finish();
            }
        });

        dialogData.setBtnCancel(context.getString(R.string.dialog_button_no));
        dialogData.setClickCancel(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                TYTLibMediaList.startMediaFromBroadcast(context, MEDIA_ITEM_CLICKED);
            }
        });

        showDialog(context, dialogData);
    }

    /**
     * Reset data
     *
     * @param context Context holding the shared preferences
     */
    private static void resetData(Context context) {
        TYTLibUtils.shareDataPreClean(context);
    }

    /**
     * Show dialog
     *
     * @param context    Context for dailog
     * @param dialogData Data for dialog
     */
    private static void showDialog(Context context, TTTDialogModel dialogData) {
        // CREATE ALERT DIALOG
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(dialogData.getTitle());
        builder.setMessage(dialogData.getMessage());
        builder.setPositiveButton(dialogData.getBtnOk(), dialogData.getClickOk());
        builder.setNegativeButton(dialogData.getBtnCancel(), dialogData.getClickCancel());
        // With cancelable false, back and outside taps do not close the dialog. Only the two
        // buttons do, and each one dismisses it and starts the same media call.
        builder.setCancelable(false);

        builder.create().show();
    }

    /**
     * Create dialog choose item
     *
     * @param context     Context for dialog
     * @param idItemArray Array resource of items
     * @param onClickOk   Click listener of items
     */
    public static void createAndShowChooseDialog(Context context, int idItemArray, DialogInterface.OnClickListener onClickOk) {
        // CREATE ALERT DIALOG
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // No title is shown. The listener's which argument is the index of the chosen item in the
        // array resource.
        dialog.setCustomTitle(null);
        dialog.setItems(idItemArray, onClickOk);

        dialog.show();
    }

    /**
     * Set image theme
     *
     * @param image Image theme
     * @param id    Identifier id
     */
    public static void setImageResource(TYTLibImageView image, int id) {
        // TRY SET IMAGE
        try {
            image.setImageDrawable(null);
            image.setImageResource(id);
        } catch (OutOfMemoryError e) {
            // Image stays empty when it cannot be loaded
        }
    }

    public static final void startMediaActivity(TYTLibActivity activity) {
        Intent media = new Intent(activity, TYMediaActivity.class);
        // CLEAR_TOP reuses an existing instance in the task and finishes the activities above it.
        // setFlags replaces any flags already on the intent.
        media.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(media);
    }

    public static final void startHomeActivity(TYTLibActivity activity) {
        Intent intent = new Intent(activity, TTTHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }


}
