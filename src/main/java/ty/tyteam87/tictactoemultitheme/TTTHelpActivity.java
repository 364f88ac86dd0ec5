/*
 * A help screen that shows the HTML help string in a bundled font, with its title and text colored
 * by the stored theme. Layout and text are set once in TYTLibCreateActivity. onResume either
 * finishes the screen when the go-to-home flag is set, or applies the theme and starts a new
 * slide-in animation over the two views. onPause releases the animation manager, and themeColor
 * remembers the applied color so unchanged themes skip the recolor loop.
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

public class TTTHelpActivity extends TYTLibActivity implements
		TTTContanst {
	
	// translate animation
	private TTTTranslateAnimationManager translateAnimation;
	/**
	 * Cached theme color. It begins as white, so no recoloring happens until the stored color
	 * differs from white.
	 */
	private int themeColor = Color.WHITE;
	
	// init all media link animation with button Id
	private void initMediaAndAnimationConfig() {
		// translate animation
		final int []buttonListAnimationId = new int[]{R.id.ttt_title, R.id.ttt_string_help};
		// One entry per id, in id order. This list is what the animation manager moves on screen.
		ArrayList<View>buttonListAnimationView = new ArrayList<View>(); 
		for (int i = 0; i < buttonListAnimationId.length; i++) {
			buttonListAnimationView.add(findViewById(buttonListAnimationId[i]));
		}
		// Rebuilt on each resume so the entry animation replays whenever the screen is shown
		// again.
		translateAnimation = new TTTTranslateAnimationManager(this, TYTLibGetScreenSize(), buttonListAnimationView);
		if (translateAnimation != null) {
			translateAnimation.startTranslateAnimation();
		}
	}

	// reset theme
	private void resetTheme() {
		int color = TTTUtils.getThemeColor(this);
		// Example: the cache is white and the stored color is blue, so the title and help text
		// turn blue and blue is cached. Later resumes with blue do nothing here.
		if (themeColor != color) {
			themeColor = color;
			// reset view
			final int [] themeViewIds = new int[]{R.id.ttt_title, R.id.ttt_string_help};
			for (int i = 0; i < themeViewIds.length; i++) {
				View view = findViewById(themeViewIds[i]);
				// A TYTLibImageView is tinted with a multiply filter. A TextView gets a new text
				// color, and any other view is skipped.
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

		// The flag lets the home screen unwind this screen: while it is set, every resume just
		// closes the activity without theming or animating.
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
			// Dropping the reference lets the next onResume start from a new manager.
			translateAnimation = null;
		}
		super.onPause();
	}

	@Override
	protected void TYTLibCreateActivity() {
		super.TYTLibCreateActivity();
		

		setContentView(R.layout.ttt_help_layout);
		
		TYTLibSetMainLayout(findViewById(R.id.ty_id_main_layout));
		TYTLibSetRawBackgroundId(0);
		
		 TextView text = findViewById(R.id.ttt_string_help);
	        // Html.fromHtml turns the markup in the help resource into styled text.
	        text.setText(Html.fromHtml(getString(R.string.ttt_string_help)));
	        // The font must exist under the assets fonts folder, or createFromAsset throws.
	        text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/courbi.ttf"));

	}

}
