/*
 * The main menu. It routes to the level picker, a two-player game or the options screen, and plays
 * a slide-out animation before each move. TYTLibCreateActivity registers the activity as click
 * handler for the three buttons. Each onResume clears the go-to-home flag, which the other screens
 * check to close themselves, then applies the theme and restarts the slide-in. onClick plays the
 * click sound and waits for the exit animation to end before starting the target with
 * FLAG_ACTIVITY_CLEAR_TOP. Back records a destroy flag and closes the menu.
 */
package ty.tyteam87.tictactoemultitheme;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import java.util.ArrayList;

import ty.tyteam87.tictactoemultitheme.model.TTTTranslateAnimationManager;
import ty.tyteam87.tictactoemultitheme.utils.TTTContanst;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

import ralrizo.tytlib.activity.TYTLibActivity;
import ralrizo.tytlib.list.TYTLibMediaList;
import ralrizo.tytlib.view.TYTLibImageView;

public class TTTHomeActivity extends TYTLibActivity implements TTTContanst, View.OnClickListener {
	
	// translate animation
	private TTTTranslateAnimationManager translateAnimation;
	/**
	 * Last theme color applied. The white start value means a white stored theme changes nothing
	 * on the first resume.
	 */
	private int themeColor = Color.WHITE;
	
	// reset theme
	private void resetTheme() {
		int color = TTTUtils.getThemeColor(this);
		// Example: the cache is white and the stored color is green, so the title and three
		// buttons are recolored and green is cached. Repeated resumes with green skip this.
		if (themeColor != color) {
			themeColor = color;
			// reset view
			final int [] themeViewIds = new int[]{R.id.ttt_title, R.id.ttt_button_home_oneplayer, R.id.ttt_button_home_twoplayer, R.id.ttt_button_home_options};
			for (int i = 0; i < themeViewIds.length; i++) {
				View view = findViewById(themeViewIds[i]);
				// Image buttons are tinted with a multiply filter and text views get a text color.
				// Other types keep their look.
				if(view instanceof TYTLibImageView){
					((TYTLibImageView)view).setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
				} else if (view instanceof TextView) {
					((TextView)view).setTextColor(color);
				}
			}
		}
		
	}

	
	// init all media link animation with button Id
	private void initMediaAndAnimationConfig() {
		// translate animation
		final int []buttonListAnimationId = new int[]{R.id.ttt_title, R.id.ttt_button_home_oneplayer, R.id.ttt_button_home_twoplayer, R.id.ttt_button_home_options};
		ArrayList<View>buttonListAnimationView = new ArrayList<View>(); 
		for (int i = 0; i < buttonListAnimationId.length; i++) {
			// The title and the three buttons are animated together, in this order.
			buttonListAnimationView.add(findViewById(buttonListAnimationId[i]));
		}
		translateAnimation = new TTTTranslateAnimationManager(this, TYTLibGetScreenSize(), buttonListAnimationView);
		if (translateAnimation != null) {
			translateAnimation.startTranslateAnimation();
		}
	}
	
	@Override
	protected void onPause() {
		// end translate animation
		if (translateAnimation != null) {
			// The next resume builds a new manager, so the slide-in replays.
			translateAnimation = null;
		}
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		// Clearing the flag on arrival means screens opened from here stay open again. They finish
		// on resume only while it is set.
		TTTUtils.setGoToHomeFlag(this, false);
		// reset theme in color
		resetTheme();
		initMediaAndAnimationConfig();
		super.onResume();
	}
	
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.ttt_button_home_oneplayer:
			intent = new Intent(this, TTTLevelsActivity.class);
			break;
		case R.id.ttt_button_home_twoplayer:
			// Two-player mode is chosen by storing DUEL as the level before opening the game, so
			// the levels screen is skipped.
			TTTUtils.setLevelStatus(this, LEVEL_STATUS.DUEL);
			intent = new Intent(this, TTTGameActivity.class);
			break;
		case R.id.ttt_button_home_options:
			intent = new Intent(this, TTTOptionsActivity.class);
			break;
		default:
			break;
		}
		// Any id other than the three buttons leaves intent null, so there is no sound and no
		// navigation.
		if (intent!=null) {
			TYTLibMediaList.startMediaFromBroadcast(this, MEDIA_ITEM_CLICKED);
			// A final copy is needed so the anonymous listener can capture the intent.
			final Intent	result = intent;
			if(translateAnimation != null){
				// Navigation is deferred until the exit animation ends, so the views slide out
				// before the next screen starts.
				translateAnimation.endTranslateAnimation(new Animation.AnimationListener() {

					public void onAnimationStart(Animation animation) {}
					public void onAnimationRepeat(Animation animation) {}
					public void onAnimationEnd(Animation animation) {
						if (translateAnimation != null) {
							// The manager is set clickable again once the animation has finished,
							// before the next screen opens.
							translateAnimation.setClickable(true);
						}
						// CLEAR_TOP removes any activities above an existing instance of the
						// target in the task instead of stacking another copy above them.
						result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(result);

					}
				});
			} else {
				// Without a manager the target opens at once, with the same flag.
				result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(result);				
			}
		}
	}
	@Override
	protected void TYTLibCreateActivity() {
		super.TYTLibCreateActivity();
		
		setContentView(R.layout.ttt_home_layout);
		
		TYTLibSetMainLayout(findViewById(R.id.ty_id_main_layout));
		TYTLibSetRawBackgroundId(0);
		
	
		
		// All three buttons share this activity's onClick, which tells them apart by view id.
		findViewById(R.id.ttt_button_home_oneplayer).setOnClickListener(this);
		findViewById(R.id.ttt_button_home_twoplayer).setOnClickListener(this);
		findViewById(R.id.ttt_button_home_options).setOnClickListener(this);
	}
	
	  @Override
	public void onBackPressed() {
          // Back plays the click sound, stores the destroy flag through TTTUtils, then finishes
          // the menu. This replaces the default back handling.
          TYTLibMediaList.startMediaFromBroadcast(TTTHomeActivity.this, MEDIA_ITEM_CLICKED);
          TTTUtils.setDestroy(this, true);
          TTTHomeActivity.this.finish();
	}
}
