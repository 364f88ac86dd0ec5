/*
 * A difficulty picker. Its three buttons store EASY, HARD or EXPERT as the level status and then
 * open the game screen. TYTLibCreateActivity registers the activity as click handler for the
 * buttons. onResume either finishes the screen when the go-to-home flag is set, or applies the
 * theme color and starts a new slide-in over the title and buttons. onClick writes the level
 * first, plays the click sound, and opens the game only after the exit animation ends, so the game
 * can read the stored level. onPause releases the animation manager.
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

public class TTTLevelsActivity extends TYTLibActivity implements
		TTTContanst, View.OnClickListener {
	
	// translate animation
	private TTTTranslateAnimationManager translateAnimation;
	/**
	 * Cached theme color, starting at white. A stored white theme therefore causes no recolor on
	 * the first resume.
	 */
	private int themeColor = Color.WHITE;
	
	// init all media link animation with button Id
	private void initMediaAndAnimationConfig() {
		// translate animation
		final int []buttonListAnimationId = new int[]{R.id.ttt_title, R.id.ttt_button_levels_easy, R.id.ttt_button_levels_hard, R.id.ttt_button_levels_expert};
		ArrayList<View>buttonListAnimationView = new ArrayList<View>();
		for (int i = 0; i < buttonListAnimationId.length; i++) {
			// The title and the three level buttons are animated in this order.
			buttonListAnimationView.add(findViewById(buttonListAnimationId[i]));
		}
		// A new manager per resume means the entry animation plays each time the screen is shown.
		translateAnimation = new TTTTranslateAnimationManager(this, TYTLibGetScreenSize(), buttonListAnimationView);
		if (translateAnimation != null) {
			translateAnimation.startTranslateAnimation();
		}
	}
	
	// reset theme
		private void resetTheme() {
			int color = TTTUtils.getThemeColor(this);
			// Example: the cache is white and the stored color is purple, so the title and three
			// buttons are recolored and purple is cached. Another resume with purple skips the
			// loop.
			if (themeColor != color) {
				themeColor = color;
                // reset view
                final int [] themeViewIds = new int[]{
						R.id.ttt_title,
						R.id.ttt_button_levels_easy,
						R.id.ttt_button_levels_hard,
						R.id.ttt_button_levels_expert
						};
                for (int i = 0; i < themeViewIds.length; i++) {
                    View view = findViewById(themeViewIds[i]);
                    // Image views get a multiply color filter, text views a text color, and other
                    // types are skipped.
                    if(view instanceof TYTLibImageView){
                        ((TYTLibImageView)view).setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
                    } else if (view instanceof TextView) {
                        ((TextView)view).setTextColor(color);
                    }
                }
			}
		}

    @Override
    protected void onResume() {
        // While the go-to-home flag is set, resuming this screen just finishes it, so it unwinds
        // toward the home menu.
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
			// Only the reference is dropped. onResume creates a new manager.
			translateAnimation = null;
		}
		super.onPause();
	}
	
	public void onClick(View v) {
		// The level is stored before navigation begins, so it is already saved when the game
		// screen starts.
		switch (v.getId()) {
		case R.id.ttt_button_levels_easy:
			TTTUtils.setLevelStatus(this, LEVEL_STATUS.EASY);
			break;
		case R.id.ttt_button_levels_hard:
			TTTUtils.setLevelStatus(this, LEVEL_STATUS.HARD);
			break;
		case R.id.ttt_button_levels_expert:
			TTTUtils.setLevelStatus(this, LEVEL_STATUS.EXPERT);
			break;
			
		default:
			break;
		}
		// The click sound is broadcast before the exit animation starts.
		TYTLibMediaList.startMediaFromBroadcast(this, MEDIA_ITEM_CLICKED);
		if(translateAnimation != null){
			// Opening the game waits for the slide-out to finish.
			translateAnimation.endTranslateAnimation(new Animation.AnimationListener() {
	
				public void onAnimationStart(Animation animation) {}
				public void onAnimationRepeat(Animation animation) {}
				public void onAnimationEnd(Animation animation) {
					if (translateAnimation != null) {
						translateAnimation.setClickable(true);
					}
					// The qualified TTTLevelsActivity.this is needed because a plain this here
					// would be the anonymous listener. CLEAR_TOP removes activities above an
					// existing game instance in the task rather than stacking another.
					Intent intent = new Intent(TTTLevelsActivity.this, TTTGameActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
	
				}
			});
		} else {
			// With no manager the game opens immediately, with the same flag.
			Intent intent = new Intent(TTTLevelsActivity.this, TTTGameActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}
	
	@Override
	protected void TYTLibCreateActivity() {
		super.TYTLibCreateActivity();
		
		setContentView(R.layout.ttt_level_layout);
		
		TYTLibSetMainLayout(findViewById(R.id.ty_id_main_layout));
		TYTLibSetRawBackgroundId(0);
		
		// The three level buttons share onClick, which reads the view id to pick the level.
		findViewById(R.id.ttt_button_levels_easy).setOnClickListener(this);
		findViewById(R.id.ttt_button_levels_hard).setOnClickListener(this);
		findViewById(R.id.ttt_button_levels_expert).setOnClickListener(this);

	}

}
