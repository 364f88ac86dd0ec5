/*
 * A contact screen that shows formatted text from resources in a bundled font and tints the title
 * and text to the stored theme color. TYTLibCreateActivity builds the layout and text once. Each
 * onResume either closes the screen when the shared go-to-home flag is set, or recolors the views
 * through resetTheme and replays the slide-in by building a new TTTTranslateAnimationManager.
 * onPause drops the manager so the next resume starts fresh, and themeColor caches the last
 * applied color so views are only touched when the stored theme changes.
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

public class TTTContactActivity extends TYTLibActivity implements
		TTTContanst {
	
	// translate animation
	private TTTTranslateAnimationManager translateAnimation;
	/**
	 * Last color applied to the views. Starting at white means a stored white theme causes no
	 * recolor on the first resume, so the layout's own colors stay.
	 */
	private int themeColor = Color.WHITE;
	
	// init all media link animation with button Id
	private void initMediaAndAnimationConfig() {
		// translate animation
		final int []buttonListAnimationId = new int[]{R.id.ttt_title, R.id.ttt_string_context};
		// Views are collected in the same order as the ids. findViewById gives null for an id
		// missing from the current layout, and that null goes into the list as well.
		ArrayList<View>buttonListAnimationView = new ArrayList<View>(); 
		for (int i = 0; i < buttonListAnimationId.length; i++) {
			buttonListAnimationView.add(findViewById(buttonListAnimationId[i]));
		}
		// A manager is built on every resume, so the animation plays again each time the screen
		// comes back to the foreground.
		translateAnimation = new TTTTranslateAnimationManager(this, TYTLibGetScreenSize(), buttonListAnimationView);
		if (translateAnimation != null) {
			translateAnimation.startTranslateAnimation();
		}
	}
	
	@Override
	protected void onPause() {
		// end translate animation
		if (translateAnimation != null) {
			// Only the reference is cleared here. onResume creates a replacement.
			translateAnimation = null;
		}
		super.onPause();
	}
	
	
    // reset theme
    private void resetTheme() {
        int color = TTTUtils.getThemeColor(this);
        // Example: the stored color is red and the cache is white, so both views are recolored and
        // red is cached. A second resume with red skips the loop.
        if (themeColor != color) {
            themeColor = color;
            // reset view
            final int [] themeViewIds = new int[]{R.id.ttt_title, R.id.ttt_string_context};
            
            for (int i = 0; i < themeViewIds.length; i++) {
                View view = findViewById(themeViewIds[i]);
                // Image views get a MULTIPLY color filter, so the drawable is scaled by the theme
                // color. Text views take the color directly, and other view types are left
                // unchanged.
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
		
		// When the flag is set the screen finishes instead of refreshing, so a return-to-home
		// request closes it as it comes back. super.onResume runs in both branches.
		if(TTTUtils.getGoToHomeFlag(this)) finish();
		else {
			// reset theme in color
			resetTheme();
			initMediaAndAnimationConfig();
			}
		super.onResume();
	}
	@Override
	protected void TYTLibCreateActivity() {
		super.TYTLibCreateActivity();
		
		setContentView(R.layout.ttt_contact_layout);
		
		TYTLibSetMainLayout(findViewById(R.id.ty_id_main_layout));
		TYTLibSetRawBackgroundId(0);
		
        TextView text = findViewById(R.id.ttt_string_context);
        // The string resource is parsed as HTML, so its markup shows as styled text.
        text.setText(Html.fromHtml(getString(R.string.ttt_string_context)));
        // createFromAsset throws if the font file is not found in the app assets.
        text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/courbi.ttf"));
	}

}
