/*
 * A statistics screen that renders stored won, lost and fair counts for each computer level and
 * for two-player duels as HTML in a bundled font. createLeaderBoard reads every count through
 * TTTUtils and builds one string. That string is set only in TYTLibCreateActivity, so onResume
 * does not rebuild it. Like the other menus, onResume finishes the screen when the go-to-home flag
 * is set, or else applies the theme color and starts a new slide-in. themeColor caches the applied
 * color.
 */
package ty.tyteam87.tictactoemultitheme;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import ty.tyteam87.tictactoemultitheme.model.TTTTranslateAnimationManager;
import ty.tyteam87.tictactoemultitheme.utils.TTTContanst;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

import ralrizo.tytlib.activity.TYTLibActivity;
import ralrizo.tytlib.view.TYTLibImageView;

public class TTTLeaderBoardActivity extends TYTLibActivity implements
		TTTContanst {
	
	// translate animation
	private TTTTranslateAnimationManager translateAnimation;
	/**
	 * Color last applied to the title and board text. The start value is white, so a white stored
	 * theme leaves the layout colors as they are.
	 */
	private int themeColor = Color.WHITE;
	
	// init all media link animation with button Id
	private void initMediaAndAnimationConfig() {
		// translate animation
		final int []buttonListAnimationId = new int[]{R.id.ttt_title, R.id.ttt_string_leaderboard};
		ArrayList<View>buttonListAnimationView = new ArrayList<View>(); 
		for (int i = 0; i < buttonListAnimationId.length; i++) {
			// The title and the board text are animated, in that order.
			buttonListAnimationView.add(findViewById(buttonListAnimationId[i]));
		}
		// A manager is created on each resume so the entry animation replays.
		translateAnimation = new TTTTranslateAnimationManager(this, TYTLibGetScreenSize(), buttonListAnimationView);
		if (translateAnimation != null) {
			translateAnimation.startTranslateAnimation();
		}
	}
    
    // reset theme
    private void resetTheme() {
        int color = TTTUtils.getThemeColor(this);
        // Example: the cache is white and the stored color is orange, so both views turn orange
        // and orange is cached. Unchanged colors skip the loop.
        if (themeColor != color) {
            themeColor = color;
            // reset view
            final int [] themeViewIds = new int[]{R.id.ttt_title, R.id.ttt_string_leaderboard};
            
            for (int i = 0; i < themeViewIds.length; i++) {
                View view = findViewById(themeViewIds[i]);
                // Image views get a multiply tint, text views a text color, and other views are
                // left unchanged.
                if(view instanceof TYTLibImageView){
                	((TYTLibImageView)view).setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
                } else if (view instanceof TextView) {
					((TextView)view).setTextColor(color);
				}
            }
            
        }
    }
	
	// create leader board modules
	private String createLeaderBoard(){
		// Each block is a level heading and then win, lose and fair lines, each a label resource
		// followed by the count read for that level and a closing bold tag. Blocks are separated
		// by blank lines, and the order is EASY, HARD, EXPERT, then the two duel players.
		return "<br/>" +
				getString(R.string.ty_string_leaderboard_easy)+"<br/>"+
				getString(R.string.ty_string_leaderboard_win)+ TTTUtils.getScoreWon(this, LEVEL_STATUS.EASY) +"</b><br/>"+
				getString(R.string.ty_string_leaderboard_lose)+ TTTUtils.getScoreLose(this, LEVEL_STATUS.EASY) +"</b><br/>"+
				getString(R.string.ty_string_leaderboard_fair)+ TTTUtils.getScoreFair(this, LEVEL_STATUS.EASY) +"</b><br/><br/>"+
				
				getString(R.string.ty_string_leaderboard_hard)+"<br/>"+
				getString(R.string.ty_string_leaderboard_win)+ TTTUtils.getScoreWon(this, LEVEL_STATUS.HARD) +"</b><br/>"+
				getString(R.string.ty_string_leaderboard_lose)+ TTTUtils.getScoreLose(this, LEVEL_STATUS.HARD) +"</b><br/>"+
				getString(R.string.ty_string_leaderboard_fair)+ TTTUtils.getScoreFair(this, LEVEL_STATUS.HARD) +"</b><br/><br/>"+
				
				getString(R.string.ty_string_leaderboard_expert)+"<br/>"+
				getString(R.string.ty_string_leaderboard_win)+ TTTUtils.getScoreWon(this, LEVEL_STATUS.EXPERT) +"</b><br/>"+
				getString(R.string.ty_string_leaderboard_lose)+ TTTUtils.getScoreLose(this, LEVEL_STATUS.EXPERT) +"</b><br/>"+
				getString(R.string.ty_string_leaderboard_fair)+ TTTUtils.getScoreFair(this, LEVEL_STATUS.EXPERT) +"</b><br/><br/>"+
				
				getString(R.string.ty_string_leaderboard_due)+"<br/>"+
				getString(R.string.ty_string_leaderboard_player1)+"<br/>"+
				getString(R.string.ty_string_leaderboard_win)+ TTTUtils.getScoreWon(this, LEVEL_STATUS.DUEL) +"</b><br/>"+
				getString(R.string.ty_string_leaderboard_lose)+ TTTUtils.getScoreLose(this, LEVEL_STATUS.DUEL) +"</b><br/>"+
				getString(R.string.ty_string_leaderboard_fair)+ TTTUtils.getScoreFair(this, LEVEL_STATUS.DUEL) +"</b><br/><br/>"+
				
				getString(R.string.ty_string_leaderboard_player2)+"<br/><br/>"+
				getString(R.string.ty_string_leaderboard_win)+ TTTUtils.getScoreLose(this, LEVEL_STATUS.DUEL) +"</b><br/>"+
				getString(R.string.ty_string_leaderboard_lose)+ TTTUtils.getScoreWon(this, LEVEL_STATUS.DUEL) +"</b><br/>"+
				getString(R.string.ty_string_leaderboard_fair)+ TTTUtils.getScoreFair(this, LEVEL_STATUS.DUEL) +"</b>"
				;
	}
    @Override
	protected void onResume() {
        
        // While the go-to-home flag is set, the screen closes on resume without theming or
        // animating.
        if(TTTUtils.getGoToHomeFlag(this)) finish();
        else {
            // reset theme in color
            resetTheme();
            initMediaAndAnimationConfig();
        }
        super.onResume();
    }
	
	@Override
	protected void onPause() {
		// end translate animation
		if (translateAnimation != null) {
			// Releasing the manager means the next resume starts a new animation.
			translateAnimation = null;
		}
		super.onPause();
	}

	@Override
	protected void TYTLibCreateActivity() {
		super.TYTLibCreateActivity();
		
		setContentView(R.layout.ttt_leaderboard_layout);
		
		TYTLibSetMainLayout(findViewById(R.id.ty_id_main_layout));
		TYTLibSetRawBackgroundId(0);
		
		TextView text = findViewById(R.id.ttt_string_leaderboard);
        // The generated board is parsed as HTML, so the br tags become line breaks and the bold
        // markup takes effect.
        text.setText(Html.fromHtml(createLeaderBoard()));
        // createFromAsset throws if the font file is not found in the assets.
        text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/courbi.ttf"));



	}

}
