/*
 * Runs one tic-tac-toe round at a time on a board owned by the game model. A cell click goes
 * through onClickGameCell: it marks the cell with the side to move, draws that side's piece and
 * calls checkWin. It then records a win or a draw and shows a result message, or passes the turn.
 * In duel mode the turn passes to the other side; in other levels the model suggests points and
 * one is played at random after COMPUTER_RESULT_TIME. startGameAnimation clears the board behind
 * an intro message, and because startAnimationResult flips isFollowUser, computer-level rounds
 * alternate between the user and the computer moving first. isStop, trackId, pairId and the
 * model's clickable flag are shared by these steps and toggled by delayed posts, so their order
 * matters.
 */
package ty.tyteam87.tictactoemultitheme;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import ty.tyteam87.tictactoemultitheme.model.TTTGameModel;
import ty.tyteam87.tictactoemultitheme.model.TTTTranslateAnimationManager;
import ty.tyteam87.tictactoemultitheme.utils.TTTContanst;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

import ralrizo.tytlib.activity.TYTLibActivity;
import ralrizo.tytlib.anim.TYTLibFrameAnim;
import ralrizo.tytlib.list.TYTLibMediaList;
import ralrizo.tytlib.model.TYTLibMediaModel;
import ralrizo.tytlib.view.TYTLibImageView;

/**
 * <p>
 * This activity is basic game activity.
 */
public class TTTGameActivity extends TYTLibActivity implements TTTContanst, View.OnClickListener {
    /**
     * Set when the current round has ended and board clicks are ignored.
     */
    private boolean isStop;
    /**
     * Owns the board cells and their layout, the win and full-board checks, move suggestions and
     * the clickable flag. It is built in init with onClickGameCell as the listener for every cell.
     */
    private TTTGameModel game;
    /**
     * messageView shows the start and result images; once a result has settled it becomes
     * clickable, and onClick restarts the round through it. slideView receives the win-line frames
     * in checkWin and is cleared when a round starts.
     */
    private TYTLibImageView messageView, slideView;
    /**
     * scale grows the start message from normal size to ten times; scaleResult does the reverse
     * for the result message. Both are built in init.
     */
    private ScaleAnimation scale, scaleResult;
    /**
     * Played on the main layout when checkWin finds a winning line.
     */
    private Animation shake;
    /**
     * The side placed by the next user click. Sides are switched by negating it (0 - trackId), so
     * the second side's id is the negation of the first. The same negation gives the computer's
     * side in non-duel levels.
     */
    private int trackId = PLAYER_TRACK_ID_1;
    /**
     * Picks the emoticon pair: O frames come from EMOTICON_ID[pairId * 2] and X frames from
     * EMOTICON_ID[pairId * 2 + 1]. For example, pairId 1 uses rows 2 and 3.
     */
    private int pairId = 0;
    /**
     * Last colour applied to the icon views; resetTheme only recolours them when the stored theme
     * colour differs. Because it starts as white, a white theme skips that loop on the first call.
     */
    private int themeColor = Color.WHITE;
    /**
     * Flipped by every result. While true the user opens the next round; while false the computer
     * opens it in non-duel levels, and in duel the opening side is swapped.
     */
    private boolean isFollowUser = true;
    /**
     * Rebuilt on each resume by initMediaAndAnimationConfig and dropped in onPause.
     */
    private TTTTranslateAnimationManager translateAnimation;
    /**
     * Handles a click on any board cell; each cell's tag holds its state, parsed from its string
     * form.
     */
    private View.OnClickListener onClickGameCell = new View.OnClickListener() {
        @Override
        public synchronized void onClick(final View v) {
            if (!isStop) {
                game.setClickable(false);
                // Only an empty cell takes a move. A click on a taken cell still schedules the
                // unlock below.
                if (Integer.parseInt(v.getTag().toString()) == PLAYER_TRACK_ID_NONE) {
                    // Setting the tag before the win check lets the model see the new piece.
                    v.setTag(trackId);
                    // Frames are read per click, so a pair change from the theme screen applies to
                    // the next piece.
                    final int[] O_FRAME = EMOTICON_ID[pairId * 2];
                    final int[] X_FRAME = EMOTICON_ID[pairId * 2 + 1];
                    final int color = TTTUtils.getThemeColor(TTTGameActivity.this);
                    TYTLibMediaList.startMediaFromBroadcast(TTTGameActivity.this, MEDIA_DRAW_ANIMATION);
                    // The X frames are drawn when the mover is PLAYER_TRACK_ID_X1; any other side
                    // gets the O frames.
                    if (trackId == PLAYER_TRACK_ID_X1) {
                        new TYTLibFrameAnim(TTTGameActivity.this, (TYTLibImageView) v, X_FRAME,
                                DRAW_X_O_DURATION, color, false, true).start();
                    } else {
                        new TYTLibFrameAnim(TTTGameActivity.this, (TYTLibImageView) v, O_FRAME,
                                DRAW_X_O_DURATION, color, false, true).start();
                    }
                    /*
                     * Check player wins or not. If he wins, it shows win status.
					 * Otherwise, it checks fill board and goes to next turn
					 */
                    if (checkWin(trackId)) {
                        switch (TTTUtils.getLevelStatus(TTTGameActivity.this)) {
                            case DUEL:
                                // In duel the side configured to move first (the same value
                                // startGameAnimation loads into trackId) counts as the local
                                // player. A win by that side adds a win and a win by the other
                                // side adds a loss, both under DUEL.
                                int player = TTTUtils.getPiecesStatus(TTTGameActivity.this);
                                /*
                                 * Get current player and set stat. Then, start
                                 * message animation.
                                 */
                                if (player == trackId) {
                                    TTTUtils.setScoreWon(TTTGameActivity.this, LEVEL_STATUS.DUEL, TTTUtils.getScoreWon(
                                            TTTGameActivity.this, LEVEL_STATUS.DUEL) + 1);
                                } else {
                                    TTTUtils.setScoreLose(TTTGameActivity.this, LEVEL_STATUS.DUEL, TTTUtils.getScoreLose(
                                            TTTGameActivity.this, LEVEL_STATUS.DUEL) + 1);
                                }
                                // The message names the winning symbol: PLAYER_TRACK_ID_1 shows
                                // the O message and the other side shows the X message.
                                if (trackId == PLAYER_TRACK_ID_1) {
                                    startAnimationResult(RESULT_STATUS.O_WON);
                                } else {
                                    startAnimationResult(RESULT_STATUS.X_WON);
                                }
                                break;
                            // In any other level a win found here came from the user's own click,
                            // so the current level's win count goes up by one.
                            default:
                                /*
                                 * Set win stat and start message animation.
                                 */
                                TTTUtils.setScoreWon(TTTGameActivity.this, TTTUtils.getLevelStatus(TTTGameActivity.this),
                                        TTTUtils.getScoreWon(TTTGameActivity.this, TTTUtils.getLevelStatus(TTTGameActivity.this)) + 1);
                                startAnimationResult(RESULT_STATUS.YOU_WON);
                                break;
                        }
                    } else {
                        /*
                         * If board is fair, set fair stat and start message
                         * animation. Otherwise, it goes to computer turn.
                         */
                        if (!isStop && checkFillBoard()) {
                            // checkWin left isStop false, so it is set here to block further
                            // clicks on the full board. The draw check only runs when no line was
                            // won.
                            isStop = true;
                            TTTUtils.setScoreFair(TTTGameActivity.this, TTTUtils.getLevelStatus(TTTGameActivity.this),
                                    TTTUtils.getScoreFair(TTTGameActivity.this, TTTUtils.getLevelStatus(TTTGameActivity.this))
                                            + 1);
                            startAnimationResult(RESULT_STATUS.FAIR);
                        } else {
                            // Read once for both the duel test and the model's move search.
                            LEVEL_STATUS level = TTTUtils.getLevelStatus(TTTGameActivity.this);
                            if (level != LEVEL_STATUS.DUEL) {
                                /*
                                 * Change turn.
                                 */
                                final int mode = 0 - trackId;
                                /*
                                 * Call AI to get next point.
                                 */
                                ArrayList<Point> listNextPoint = game.proccessObject(mode, level);
                                // A null or empty suggestion list means the computer makes no
                                // move; the unlock posted below still runs.
                                if (listNextPoint != null && listNextPoint.size() > 0) {
                                    // Picks one of the suggested points at random.
                                    int choosePoint = new Random().nextInt(listNextPoint.size());
                                    // Points map to child views in row-major order: index =
                                    // gameType * x + y. With a game type of 3, point (2, 1) maps
                                    // to child 7.
                                    final int index = game.getGameType() * listNextPoint.get(choosePoint).x
                                            + listNextPoint.get(choosePoint).y;
                                    // Delayed by COMPUTER_RESULT_TIME so the user's piece is drawn
                                    // first. The unlock is posted at twice that delay, so it comes
                                    // after this move.
                                    v.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Relies on the layout's child order matching the
                                            // row-major index above.
                                            View next = game.getLayout().getChildAt(index);
                                            // The tag marks the cell as taken before the win and
                                            // full-board checks read the board.
                                            next.setTag(mode);
                                            TYTLibMediaList.startMediaFromBroadcast(TTTGameActivity.this, MEDIA_DRAW_ANIMATION);
                                            // mode is the negation of the user's side; the frames
                                            // are chosen by the same X/O rule as for the user.
                                            if (mode == PLAYER_TRACK_ID_X1) {
                                                new TYTLibFrameAnim(TTTGameActivity.this,
                                                        (TYTLibImageView) next, X_FRAME, DRAW_X_O_DURATION, color, false, true).start();
                                            } else {
                                                new TYTLibFrameAnim(TTTGameActivity.this,
                                                        (TYTLibImageView) next, O_FRAME, DRAW_X_O_DURATION, color, false, true).start();
                                            }
                                            /*
                                             * Check player turn at that point
                                             * is win or not. If yes, show win
                                             * status. Otherwise. check fair
                                             * status and release click.
                                             */
                                            if (checkWin(mode)) {
                                                TTTUtils.setScoreLose(TTTGameActivity.this,
                                                        TTTUtils.getLevelStatus(TTTGameActivity.this),
                                                        TTTUtils.getScoreLose(TTTGameActivity.this,
                                                                TTTUtils.getLevelStatus(TTTGameActivity.this)) + 1);
                                                startAnimationResult(RESULT_STATUS.YOU_LOSE);
                                            } else if (!isStop && checkFillBoard()) {
                                                isStop = true;
                                                TTTUtils.setScoreFair(TTTGameActivity.this,
                                                        TTTUtils.getLevelStatus(TTTGameActivity.this),
                                                        TTTUtils.getScoreFair(TTTGameActivity.this,
                                                                TTTUtils.getLevelStatus(TTTGameActivity.this)) + 1);
                                                startAnimationResult(RESULT_STATUS.FAIR);
                                            }
                                        }
                                    }, COMPUTER_RESULT_TIME);
                                }
                            } else
                                /*
                                 * If in duel mode, it just change turn.
                                 */
                                trackId = 0 - trackId;
                        }
                    }
                }
                /*
                 * Delay and release click.
                 */
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        game.setClickable(true);
                    }
                }, (COMPUTER_RESULT_TIME + COMPUTER_RESULT_TIME));
            }
        }

        /**
         * This method helps to check board if it is filled or not.
         *
         * @return
         */
        private boolean checkFillBoard() {
            // Delegates to the model's full-board test.
            return game.checkFillBoard();
        }
    };

    /**
     * Collects the buttons, board and slide view in a fixed order and hands them, with the screen
     * size, to the translate-animation manager. It is called from init and from every onResume, so
     * the entry animation plays again after each resume.
     */
    private void initMediaAndAnimationConfig() {
        /*
         * Add button to button list. The buttons will be animated when starting
		 * activity.
		 */
        int[] buttonListAnimationId = {R.id.icon_function_theme, R.id.icon_function_home,
                R.id.icon_function_reset, R.id.icon_function_option, R.id.icon_function_share,
                R.id.icon_level_hard, R.id.icon_level_dual, R.id.icon_level_easy, R.id.icon_level_leaderboard,
                R.id.game_layout, R.id.icon_board, R.id.slide_view};
        ArrayList<View> buttonListAnimationView = new ArrayList<View>();
        for (int i = 0; i < buttonListAnimationId.length; i++)
            buttonListAnimationView.add(findViewById(buttonListAnimationId[i]));
		/*
		 * Set translate animation and start it.
		 */
        translateAnimation = new TTTTranslateAnimationManager(this, TYTLibGetScreenSize(), buttonListAnimationView);
        if (translateAnimation != null) {
            // Starts the entry animation on the views collected above.
            translateAnimation.startTranslateAnimation();
        }
    }

    /**
     * Reads the theme colour from settings. The listed level and function views are recoloured
     * only when it changed: image views get a multiply filter and text views get a text colour.
     * The board, message and slide views are recoloured on every call.
     */
    private void resetTheme() {
        /*
         * Check theme. If having change in theme, set filters to it.
		 */
        final int color = TTTUtils.getThemeColor(this);
        // The cached colour is updated before the loop, so later calls with the same theme skip
        // it.
        if (themeColor != color) {
            themeColor = color;
            int[] themeViewIds = {R.id.icon_level_easy, R.id.icon_level_hard,
                    R.id.icon_level_expert, R.id.icon_level_dual, R.id.icon_level_leaderboard,
                    R.id.icon_level_easy_board, R.id.icon_level_hard_board,
                    R.id.icon_level_expert_board, R.id.icon_level_dual_board, R.id.icon_level_online_board, R.id.icon_function_home,
                    R.id.icon_function_option, R.id.icon_function_theme, R.id.icon_function_share,
                    R.id.icon_function_reset, R.id.icon_board};
            for (int i = 0; i < themeViewIds.length; i++) {
                View view = findViewById(themeViewIds[i]);
                // Views that are neither image views nor text views keep their colours.
                if (view instanceof TYTLibImageView) {
                    ((TYTLibImageView) view).setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
                } else if (view instanceof TextView) {
                    ((TextView) view).setTextColor(color);
                }
            }
        }
		/*
		 * Reset color for board.
		 */
        game.resetTheme(this);
        // Reapplied every time because result and start images are set again each round and need
        // the filter.
        messageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slideView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Does nothing unless the board is clickable, so resets and level changes are ignored while a
     * move, intro or result animation holds the lock. It locks the board, shows the start message
     * for RESET_ANIMATION_TIME and loads the opening side and emoticon pair. After the delay it
     * clears the board again, releases isStop and either unlocks for the user or plays the
     * computer's opening move.
     */
    private void startGameAnimation() {
        if (game.checkClickable()) {
            game.setClickable(false);
            TYTLibMediaList.startMediaFromBroadcast(this, MEDIA_START_ANIMATION);
            messageView.setImageDrawable(null);
            // Removes the result image and the dimmed background that startAnimationResult may
            // have left.
            messageView.setBackgroundColor(Color.TRANSPARENT);
            TTTUtils.setImageResource(messageView, R.drawable.message_start_game);
            messageView.setColorFilter(TTTUtils.getThemeColor(TTTGameActivity.this),
                    PorterDuff.Mode.MULTIPLY);
            messageView.clearAnimation();
            messageView.startAnimation(scale);
            // Keeps a tap on the message from restarting the round during the intro.
            messageView.setClickable(false);
            slideView.setImageDrawable(null);
            // The board is cleared now and again after the intro, which is also when isStop is
            // released. Because clicks were just disabled, the board stays unclickable during the
            // RESET_ANIMATION_TIME intro.
            game.reset();
			/*
			 * Get player buff and check to start first
			 */
            trackId = TTTUtils.getPiecesStatus(TTTGameActivity.this);
            // Re-read every round so a pair chosen on the theme screen is used from the next
            // round.
            pairId = TTTUtils.getPairEmoticon(this);
            // The delay matches the duration of the scale animation on the start message.
            messageView.postDelayed(new Runnable() {
                /**
                 * If the turn is computer turn, it will auto move to next turn
                 */
                @Override
                public void run() {
                    messageView.setImageDrawable(null);
                    messageView.setBackgroundColor(Color.TRANSPARENT);
                    messageView.setClickable(false);
                    // Second reset after the intro, in line with the comment on the first reset.
                    game.reset();
                    slideView.setImageDrawable(null);
                    // Cell clicks are accepted again only from here on.
                    isStop = false;
                    // isFollowUser is flipped by every result, so after the first round the opener
                    // alternates between the user and the computer.
                    if (!isFollowUser) {
                        if (TTTUtils.getLevelStatus(TTTGameActivity.this) != LEVEL_STATUS.DUEL) {
                            // The computer plays the side opposite the one loaded from settings.
                            final int mode = 0 - trackId;
                            final ArrayList<Point> listNextPoint = game.proccessObject(mode, TTTUtils.getLevelStatus(
                                    TTTGameActivity.this));
                            if (listNextPoint != null && listNextPoint.size() > 0) {
                                // The opening move waits COMPUTER_RESULT_TIME, and the board
                                // unlocks one more COMPUTER_RESULT_TIME later so the piece
                                // finishes drawing first.
                                messageView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The suggestions were computed before the delay; only the
                                        // random pick and the row-major index (gameType * x + y)
                                        // are worked out here.
                                        int choosePoint = new Random().nextInt(listNextPoint.size());
                                        int index = game.getGameType() * listNextPoint.get(choosePoint).x
                                                + listNextPoint.get(choosePoint).y;
                                        View next = game.getLayout().getChildAt(index);
                                        // The tag marks the cell with the computer's side, so the
                                        // user's next click sees it as taken.
                                        next.setTag(mode);
                                        final int color = TTTUtils.getThemeColor(TTTGameActivity.this);
                                        final int[] O_FRAME = EMOTICON_ID[pairId * 2];
                                        final int[] X_FRAME = EMOTICON_ID[pairId * 2 + 1];
                                        TYTLibMediaList.startMediaFromBroadcast(TTTGameActivity.this, MEDIA_DRAW_ANIMATION);
                                        if (mode == PLAYER_TRACK_ID_X1) {
                                            new TYTLibFrameAnim(TTTGameActivity.this,
                                                    (TYTLibImageView) next, X_FRAME, DRAW_X_O_DURATION, color, false, true).start();
                                        } else {
                                            new TYTLibFrameAnim(TTTGameActivity.this,
                                                    (TYTLibImageView) next, O_FRAME, DRAW_X_O_DURATION, color, false, true).start();
                                        }
                                        messageView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                game.setClickable(true);
                                            }
                                        }, COMPUTER_RESULT_TIME);
                                    }
                                }, COMPUTER_RESULT_TIME);
                            }
                        } else {
                            // Duel has no computer move: the board unlocks at once and the other
                            // side opens. For example, if settings give PLAYER_TRACK_ID_1, this
                            // round opens with its negation.
                            game.setClickable(true);
                            trackId = 0 - trackId;
                        }
                    } else {
                        // User-first rounds unlock as soon as the intro ends.
                        game.setClickable(true);
                    }
                }

            }, RESET_ANIMATION_TIME);
        }
    }

    /**
     * Locks the board, plays the result sound and flips isFollowUser. After a delay it shows the
     * image matching the result and unlocks the board; isStop stays set, so cells still ignore
     * clicks while the level and reset buttons work again.
     */
    private void startAnimationResult(final RESULT_STATUS result) {
        game.setClickable(false);
        TYTLibMediaList.startMediaFromBroadcast(this, MEDIA_START_ANIMATION_RESULT);
        // This flip makes the next round's opener alternate.
        isFollowUser = !isFollowUser;
        // Draws show at once. Other results wait RESULT_ANIMATION_TIME so the win-line frames and
        // the shake started in checkWin play first.
        int resultDelay = RESULT_ANIMATION_TIME;
        if (result == RESULT_STATUS.FAIR) {
            resultDelay = 0;
        }
        messageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears the previous image before the new message is set.
                messageView.setImageDrawable(null);
                switch (result) {
                    // Only the win messages get the win sound; a loss and a draw show their image
                    // silently.
                    case YOU_WON:
                        TYTLibMediaList.startMediaFromBroadcast(TTTGameActivity.this, MEDIA_STATUS_WIN);
                        TTTUtils.setImageResource(messageView, R.drawable.message_you_won);
                        break;
                    case YOU_LOSE:
                        TTTUtils.setImageResource(messageView, R.drawable.message_you_lose);
                        break;
                    case FAIR:
                        TTTUtils.setImageResource(messageView, R.drawable.message_fair);
                        break;
                    case O_WON:
                        TYTLibMediaList.startMediaFromBroadcast(TTTGameActivity.this, MEDIA_STATUS_WIN);
                        TTTUtils.setImageResource(messageView, R.drawable.message_o_won);
                        break;
                    case X_WON:
                        TYTLibMediaList.startMediaFromBroadcast(TTTGameActivity.this, MEDIA_STATUS_WIN);
                        TTTUtils.setImageResource(messageView, R.drawable.message_x_won);
                        break;
                }
                messageView.setColorFilter(TTTUtils.getThemeColor(TTTGameActivity.this),
                        PorterDuff.Mode.MULTIPLY);
                messageView.clearAnimation();
                // The result shrinks from ten times to normal size, and fillAfter keeps it at the
                // end state.
                messageView.startAnimation(scaleResult);
                // Unlocks the board so the level and reset buttons pass their clickable check.
                game.setClickable(true);
                messageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        /*
                         * If result game is showed (foreground), disable
                         * screen click by setting message view clickable.
						 */
                        if (messageView.getDrawable() != null) {
                            TYTLibMediaList.startMediaFromBroadcast(TTTGameActivity.this, MEDIA_END_ANIMATION_RESULT);
                            messageView.setBackgroundColor(RESULT_BACKGROUND_COLOR);
                            messageView.setClickable(true);
                        }
                    }
                }, RESULT_ANIMATION_TIME);
                // Ads are shown here because auto-show is turned off in TYTLibCreateActivity.
                TYTLibShowAds();
            }
        }, resultDelay);
    }

    @Override
    protected void onPause() {
        if (translateAnimation != null) {
            // The manager is rebuilt on the next resume.
            translateAnimation = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // When the home flag is set the activity finishes instead of refreshing.
        if (TTTUtils.getGoToHomeFlag(this))
            finish();
        else {
            // Applies any theme change made on another screen before the entry animation replays.
            resetTheme();
            initMediaAndAnimationConfig();
        }
        super.onResume();
    }

    /**
     * This activity method initialises view and properties.
     */
    private void init() {
		/*
		 * Init function and level buttons.
		 */
        findViewById(R.id.icon_function_home).setOnClickListener(this);
        findViewById(R.id.icon_function_reset).setOnClickListener(this);
        findViewById(R.id.icon_function_share).setOnClickListener(this);
        findViewById(R.id.icon_function_option).setOnClickListener(this);
        findViewById(R.id.icon_function_theme).setOnClickListener(this);
        findViewById(R.id.icon_level_easy).setOnClickListener(this);
        findViewById(R.id.icon_level_hard).setOnClickListener(this);
        findViewById(R.id.icon_level_expert).setOnClickListener(this);
        findViewById(R.id.icon_level_dual).setOnClickListener(this);
        findViewById(R.id.icon_level_leaderboard).setOnClickListener(this);
        // Both views are looked up here because startGameAnimation and checkWin use them.
        slideView = findViewById(R.id.slide_view);
		/*
		 * Init for board layout. It contains buttons represent board cells.
		 * Define scale animation. This animation is played with background
		 * animation. (Scale animation)
		 */
        messageView = findViewById(R.id.message_view);
        // A tap on the message is routed to onClick, where it restarts the round like the reset
        // button.
        messageView.setOnClickListener(this);
        /*
         * Init game model.
         */
        game = new TTTGameModel(this, findViewById(R.id.game_layout), GAME_TYPE,
                onClickGameCell);
        // The start message grows from normal size to ten times around its centre over
        // RESET_ANIMATION_TIME.
        // fillBefore applies the start scale before the animation runs.
        scale = new ScaleAnimation(1, 10, 1, 10, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The intro lasts as long as the delay posted in startGameAnimation. setFillBefore applies
        // the start scale before the animation runs.
        scale.setDuration(RESET_ANIMATION_TIME);
        scale.setFillBefore(true);
        // Reverse of scale: it shrinks from ten times to normal size over RESULT_ANIMATION_TIME,
        // and fillAfter keeps the final state.
        scaleResult = new ScaleAnimation(10, 1, 10, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleResult.setDuration(RESULT_ANIMATION_TIME);
        scaleResult.setFillAfter(true);
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
		/*
		 * Set sound status and level board, then start the animations and the
		 * game.
		 */
        setSoundView();
        // The level marker is set before the first round starts.
        resetLevelBoard();
        initMediaAndAnimationConfig();
        // Runs last because it uses game, messageView, slideView and scale, which are all set
        // above.
        startGameAnimation();
    }

    /**
     * The option icon shows as sound-on when action or background sound is enabled; only when both
     * are off does it show the sound-off image.
     */
    private void setSoundView() {
        boolean status = TYTLibMediaList.getSoundStatus(this, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION) || TYTLibMediaList
                .getSoundStatus(this, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND);
        findViewById(R.id.icon_function_option).setSelected(status);
        if (status) {
            TTTUtils.setImageResource(findViewById(R.id.icon_function_option), R.drawable.icon_function_sound_selector);
        } else {
            TTTUtils.setImageResource(findViewById(R.id.icon_function_option),
                    R.drawable.icon_function_sound_off_selector);
        }
    }

    /**
     * Sets isStop first and clears it only for NORMAL, so the return value and isStop agree. Any
     * other result from the model leaves the board stopped.
     */
    private boolean checkWin(int trackId) {
        isStop = true;
        final int color = TTTUtils.getThemeColor(this);
        switch (game.checkWin(trackId)) {
            /*
			 * Depend on win line, show win stat
			 */
            case ROW_1:
                // Each winning line has its own frame set, drawn on slideView in the theme colour.
                new TYTLibFrameAnim(this, slideView, S_RAW_1_FRAME, 30, color, false, true).start();
                break;
            case ROW_2:
                new TYTLibFrameAnim(this, slideView, S_RAW_2_FRAME, 30, color, false, true).start();
                break;
            case ROW_3:
                new TYTLibFrameAnim(this, slideView, S_RAW_3_FRAME, 30, color, false, true).start();
                break;
            case COL_1:
                new TYTLibFrameAnim(this, slideView, S_COL_1_FRAME, 30, color, false, true).start();
                break;
            case COL_2:
                new TYTLibFrameAnim(this, slideView, S_COL_2_FRAME, 30, color, false, true).start();
                break;
            case COL_3:
                new TYTLibFrameAnim(this, slideView, S_COL_3_FRAME, 30, color, false, true).start();
                break;
            case DIA_1:
                new TYTLibFrameAnim(this, slideView, S_DIA_1_FRAME, 30, color, false, true).start();
                break;
            case DIA_2:
                new TYTLibFrameAnim(this, slideView, S_DIA_2_FRAME, 30, color, false, true).start();
                break;
            case NORMAL:
                isStop = false;
                break;
        }
        /*
		 * If anyone win, it will show win turn by line.
		 */
        if (isStop) {
            // On a win the draw sound plays and the shake restarts; clearAnimation lets a shake
            // already running start over.
            TYTLibMediaList.startMediaFromBroadcast(this, MEDIA_DRAW_ANIMATION);
            findViewById(R.id.ty_id_main_layout).clearAnimation();
            findViewById(R.id.ty_id_main_layout).startAnimation(shake);
        }
        return isStop;
    }

    /**
     * Hides every level marker and then shows the one for the stored level. The online marker has
     * no case, so it always stays hidden.
     */
    private void resetLevelBoard() {
        /*
         * Check board level
         */
        findViewById(R.id.icon_level_easy_board).setVisibility(View.INVISIBLE);
        findViewById(R.id.icon_level_hard_board).setVisibility(View.INVISIBLE);
        findViewById(R.id.icon_level_expert_board).setVisibility(View.INVISIBLE);
        findViewById(R.id.icon_level_dual_board).setVisibility(View.INVISIBLE);
        findViewById(R.id.icon_level_online_board).setVisibility(View.INVISIBLE);
        switch (TTTUtils.getLevelStatus(this)) {
            case EASY:
                findViewById(R.id.icon_level_easy_board).setVisibility(View.VISIBLE);
                break;
            case HARD:
                findViewById(R.id.icon_level_hard_board).setVisibility(View.VISIBLE);
                break;
            case DUEL:
                findViewById(R.id.icon_level_dual_board).setVisibility(View.VISIBLE);
                break;
            case EXPERT:
                findViewById(R.id.icon_level_expert_board).setVisibility(View.VISIBLE);
                break;
        }
    }

    private void gotoHome() {
        // Navigation is left to the utility.
        TTTUtils.gotoHome(this);
    }

    @Override
    public void onBackPressed() {
        // Back plays the click sound and goes home instead of the default back action.
        TYTLibMediaList.startMediaFromBroadcast(this, MEDIA_ITEM_CLICKED);
        gotoHome();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // Plays the click sound for every view routed here, including the message view.
        TYTLibMediaList.startMediaFromBroadcast(this, MEDIA_ITEM_CLICKED);
        switch (v.getId()) {
            case R.id.icon_function_home:
                gotoHome();
                break;
            case R.id.icon_function_option:
                soundProcess();
                break;
            case R.id.icon_level_easy:
                // A level button acts only when the board is unlocked and the level actually
                // changes; it then stores the level, updates the markers and restarts the round.
                // Tapping the current level does nothing.
                if (game.checkClickable()) {
                    if (TTTUtils.getLevelStatus(TTTGameActivity.this) != LEVEL_STATUS.EASY) {
                        TTTUtils.setLevelStatus(TTTGameActivity.this, LEVEL_STATUS.EASY);
                        resetLevelBoard();
                        startGameAnimation();
                    }
                }
                break;
            case R.id.icon_level_hard:
                if (game.checkClickable()) {
                    if (TTTUtils.getLevelStatus(TTTGameActivity.this) != LEVEL_STATUS.HARD) {
                        TTTUtils.setLevelStatus(TTTGameActivity.this, LEVEL_STATUS.HARD);
                        resetLevelBoard();
                        startGameAnimation();
                    }
                }
                break;
            case R.id.icon_level_expert:
                if (game.checkClickable()) {
                    if (TTTUtils.getLevelStatus(TTTGameActivity.this) != LEVEL_STATUS.EXPERT) {
                        TTTUtils.setLevelStatus(TTTGameActivity.this, LEVEL_STATUS.EXPERT);
                        resetLevelBoard();
                        startGameAnimation();
                    }
                }
                break;
            case R.id.icon_level_dual:
                if (game.checkClickable()) {
                    if (TTTUtils.getLevelStatus(TTTGameActivity.this) != LEVEL_STATUS.DUEL) {
                        TTTUtils.setLevelStatus(TTTGameActivity.this, LEVEL_STATUS.DUEL);
                        resetLevelBoard();
                        startGameAnimation();
                    }
                }
                break;
            case R.id.icon_level_leaderboard:
                Intent leaderboard = new Intent(TTTGameActivity.this, TTTLeaderBoardActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing leaderboard activity in the task if
                // there is one.
                leaderboard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(leaderboard);
                break;
            case R.id.icon_function_theme:
                Intent theme = new Intent(TTTGameActivity.this, TTTThemeActivity.class);
                theme.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // onActivityResult checks this request code for theme changes.
                startActivityForResult(theme, THEME_REQUEST_CODE);
                break;
            case R.id.icon_function_share:
                // Shares plain text with the app name as subject and the share message followed by
                // the package name as body.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.dialog_share_with_message) + getPackageName());
                startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
                break;
            case R.id.icon_function_reset:
            // Reset and the result message both restart the round; startGameAnimation ignores the
            // request while the board is locked.
            case R.id.message_view:
                startGameAnimation();
                break;
        }
    }

    /**
     * Shows the sound choices; the index picked in the dialog is matched against the mode
     * constants. Each mode sets both the action and background flags and starts or pauses the
     * background track to match, then the option icon is refreshed.
     */
    private void soundProcess() {
        TTTUtils.createAndShowChooseDialog(this, R.array.sound, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TYTLibMediaList.startMediaFromBroadcast(TTTGameActivity.this, MEDIA_ITEM_CLICKED);
                // The dialog closes before the new mode is applied.
                dialog.dismiss();
                switch (which) {
                    case SOUND_MODE:
                        TYTLibMediaList.setSoundStatus(TTTGameActivity.this, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION, true);
                        TYTLibMediaList.setSoundStatus(TTTGameActivity.this, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND,
                                false);
                        TYTLibMediaList.pauseMediaFromBroadcast(TTTGameActivity.this, MEDIA_BACKGROUND);
                        break;
                    case BACKGROUND_SOUND_MODE:
                        TYTLibMediaList.setSoundStatus(TTTGameActivity.this, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION, false);
                        TYTLibMediaList.setSoundStatus(TTTGameActivity.this, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND,
                                true);
                        TYTLibMediaList.startMediaFromBroadcast(TTTGameActivity.this, MEDIA_BACKGROUND);
                        break;
                    case ENABLE_ALL_MODE:
                        TYTLibMediaList.setSoundStatus(TTTGameActivity.this, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION, true);
                        TYTLibMediaList.setSoundStatus(TTTGameActivity.this, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND,
                                true);
                        TYTLibMediaList.startMediaFromBroadcast(TTTGameActivity.this, MEDIA_BACKGROUND);
                        break;
                    case DISABLE_ALL_MODE:
                        TYTLibMediaList.setSoundStatus(TTTGameActivity.this, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION, false);
                        TYTLibMediaList.setSoundStatus(TTTGameActivity.this, TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND,
                                false);
                        TYTLibMediaList.pauseMediaFromBroadcast(TTTGameActivity.this, MEDIA_BACKGROUND);
                        break;
                }
                // Runs after any choice, so the icon matches the flags just stored.
                setSoundView();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to an OK result from the theme screen that reports an emoticon or pair
        // change. pairId is reread so pieces placed from now on use the new set.
        if (THEME_REQUEST_CODE == requestCode && resultCode == RESULT_OK
                && (data != null && (data.getBooleanExtra(THEME_CHANGE_EMOTICON, false)
                || data.getBooleanExtra(THEME_CHANGE_PAIR, false)))) {
            // Reread for either kind of change so new pieces use the current pair.
            pairId = TTTUtils.getPairEmoticon(this);
            if (data.getBooleanExtra(THEME_CHANGE_EMOTICON, false)) {
                // The board's sides are swapped, so the side to move is swapped with them.
                trackId = 0 - trackId;
                // The model swaps the pieces already on the board; otherwise it only redraws them
                // with the new pair.
                game.changeEmoticonAndPairEmoticon(this);
            } else {
                game.changePairEmoticon(this);
            }
        }
    }

    @Override
    protected void TYTLibCreateActivity() {
        super.TYTLibCreateActivity();
        // The layout is set before init, because init looks up its views.
        setContentView(R.layout.ttt_game_layout);
        TYTLibSetRawBackgroundId(0);
        init();
        TYTLibSetIsAppRelease(TYT_APP_RELEASE);
        TYTLibSetAdsId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Ads are not shown automatically; startAnimationResult shows them after each result.
        TYTLibSetIsAutoShowAds(false);
        TYTLibSetShowAdsLoop(TYT_SHOW_ADS_LOOP);
    }
}
