/*
 * Drives the options screen, where four buttons either act in place or open another screen. The
 * sound button opens a chooser that sets the action and background sound flags and then refreshes
 * an indicator icon. Data reset runs in place. Help and contact start their screens with
 * FLAG_ACTIVITY_CLEAR_TOP, after the buttons slide out if an animation manager exists. Each
 * onResume either finishes, when the go-home flag is set, or recolors the views and builds a fresh
 * slide-in animation. onPause drops that manager, so it lives only between a resume and the next
 * pause.
 */
package ty.tyteam87.tictactoemultitheme;

import android.content.DialogInterface;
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
import ralrizo.tytlib.model.TYTLibMediaModel;
import ralrizo.tytlib.view.TYTLibImageView;

public class TTTOptionsActivity extends TYTLibActivity implements
		TTTContanst, View.OnClickListener {
	/**
	 * Rebuilt on each resume and cleared on pause; onClick checks it to decide whether to wait for
	 * the slide-out before starting the next screen.
	 */
	private TTTTranslateAnimationManager translateAnimation;
	/**
	 * Starts at white so the first resetTheme call repaints whenever the stored color differs
	 * from it.
	 */
	private int themeColor = Color.WHITE;
	
	/**
	 * Gathers the title and the four buttons, in that order, into one list and builds a new
	 * manager sized to the screen, then starts the slide-in at once.
	 */
	private void initMediaAndAnimationConfig() {
		final int[] buttonListAnimationId = {R.id.ttt_title, 
				R.id.ttt_button_options_sound, 
				R.id.ttt_button_options_help, 
				R.id.ttt_button_options_contact, 
				R.id.ttt_button_options_datareset
				};
		final ArrayList<View> buttonListAnimationView = new ArrayList<View>();
		for(int i=0; i<buttonListAnimationId.length; i++) {
			buttonListAnimationView.add(findViewById(buttonListAnimationId[i]));
		}
		translateAnimation = new TTTTranslateAnimationManager(this,
				TYTLibGetScreenSize(), buttonListAnimationView);
		if(translateAnimation != null) {
			translateAnimation.startTranslateAnimation();
		} 
	}

	/**
	 * Repaints only when the stored color differs from the last one applied. For example, a stored
	 * red against a cached white repaints and caches red, and the next resume with red does
	 * nothing.
	 */
	private void resetTheme() {
		final int color = TTTUtils.getThemeColor(this);
		if(themeColor != color) {
			 themeColor = color;
			final int[] themeViewIds = {
					R.id.ttt_title,
					R.id.icon_function_option, 
					R.id.ttt_button_options_sound,
					R.id.ttt_button_options_help,
					R.id.ttt_button_options_contact,
					R.id.ttt_button_options_datareset 
					};
			for (int i = 0; i < themeViewIds.length; i++) {
				final View view = findViewById(themeViewIds[i]);
				// A null from findViewById fails both instanceof tests and is skipped, as is any
				// view that is neither type.
				if (view instanceof TYTLibImageView) {
					((TYTLibImageView) view).setColorFilter(themeColor,
							PorterDuff.Mode.MULTIPLY);
				} else if (view instanceof TextView) {
					((TextView) view).setTextColor(color);
				}
			}
		}
	}
	
	@Override
	protected void onResume() {
		// With the flag set the screen closes without recoloring or animating, but super.onResume
		// still runs in both branches.
		if(TTTUtils.getGoToHomeFlag(this)) {
			finish();
		} else {
			resetTheme();
			initMediaAndAnimationConfig();
		}
		super.onResume();	
	
	}

	@Override
	protected void onPause() {
		if (translateAnimation != null) {
			// Until the next onResume builds a new manager, onClick starts its target activity
			// directly without the slide-out.
			translateAnimation = null;
		}
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		// This plays once on every click.
		TYTLibMediaList.startMediaFromBroadcast(this, MEDIA_ITEM_CLICKED);
		// Stays null for the sound and data-reset buttons and for any unlisted id, so only help
		// and contact leave this screen.
		Intent intent = null;
		switch (v.getId()) {

		case R.id.ttt_button_options_sound:
			soundProcess();
			break;
		
		case R.id.ttt_button_options_datareset:
			TTTUtils.dataReset(this);
			break;
		case R.id.ttt_button_options_help:
			intent = new Intent(this, TTTHelpActivity.class);
			break;
		case R.id.ttt_button_options_contact:
			intent = new Intent(this, TTTContactActivity.class);
			break;
		}
		if (intent != null) {
			// A final copy is needed so the anonymous listener below can capture the intent.
			final Intent result = intent;
			if (translateAnimation != null) {
				// Start the next screen once the buttons have slid out
				translateAnimation.endTranslateAnimation(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					@Override
					public void onAnimationEnd(Animation animation) {
						// Re-enables clicks on the animated views before leaving; the null check
						// covers onPause clearing the field while the animation was still running.
						if (translateAnimation != null) {
							translateAnimation.setClickable(true);
						}
						// FLAG_ACTIVITY_CLEAR_TOP brings an existing copy of the target forward
						// and closes what sits above it, instead of stacking a new copy.
						result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(result);
					}
				});
			} else {
				result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(result);
			}
		}
	}
	
	/**
	 * The dialog passes the chosen row index as which, and that index is matched against the mode
	 * constants.
	 */
	private void soundProcess() {
		TTTUtils.createAndShowChooseDialog(this, R.array.sound, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				TYTLibMediaList.startMediaFromBroadcast(TTTOptionsActivity.this, MEDIA_ITEM_CLICKED);
				dialog.dismiss();
				// SOUND_MODE keeps action sounds only, BACKGROUND_SOUND_MODE keeps background
				// only, ENABLE_ALL_MODE turns both on and DISABLE_ALL_MODE both off. Background
				// playback is started or paused to match the new background flag. An index
				// matching none of these changes nothing, but the indicator below is still
				// refreshed.
				switch (which) {
				case SOUND_MODE:
					TYTLibMediaList.setSoundStatus(
							TTTOptionsActivity.this,
							TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION, true);
					TYTLibMediaList.setSoundStatus(
							TTTOptionsActivity.this,
							TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND, false);
					TYTLibMediaList.pauseMediaFromBroadcast(TTTOptionsActivity.this,
							MEDIA_BACKGROUND);
					break;
				case BACKGROUND_SOUND_MODE:
					TYTLibMediaList.setSoundStatus(
							TTTOptionsActivity.this,
							TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION, false);
					TYTLibMediaList.setSoundStatus(
							TTTOptionsActivity.this,
							TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND, true);
					TYTLibMediaList.startMediaFromBroadcast(TTTOptionsActivity.this,
							MEDIA_BACKGROUND);					
					break;

				case ENABLE_ALL_MODE:
					TYTLibMediaList.setSoundStatus(
							TTTOptionsActivity.this,
							TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION, true);
					TYTLibMediaList.setSoundStatus(
							TTTOptionsActivity.this,
							TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND, true);
					TYTLibMediaList.startMediaFromBroadcast(TTTOptionsActivity.this,
							MEDIA_BACKGROUND);					
					break;

				case DISABLE_ALL_MODE:
					TYTLibMediaList.setSoundStatus(
							TTTOptionsActivity.this,
							TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION, false);
					TYTLibMediaList.setSoundStatus(
							TTTOptionsActivity.this,
							TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND, false);
					TYTLibMediaList.pauseMediaFromBroadcast(TTTOptionsActivity.this,
							MEDIA_BACKGROUND);				
					break;
				}
				setSoundView();
			}
		});
	}
	
	/**
	 * The icon shows when either flag is on; for example, action off with background on leaves it
	 * visible. INVISIBLE hides it but keeps its layout space.
	 */
	private void setSoundView() {
		boolean status = false;
		if(TYTLibMediaList.getSoundStatus(TTTOptionsActivity.this,
						TYTLibMediaModel.TYTLIB_MEDIA_TYPE.ACTION)
				|| TYTLibMediaList.getSoundStatus(TTTOptionsActivity.this,
						TYTLibMediaModel.TYTLIB_MEDIA_TYPE.BACKGROUND)){	
			status = true;
		}
		if(status) {
			findViewById(R.id.icon_function_option).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.icon_function_option).setVisibility(View.INVISIBLE);	
		}
	}

	/**
	 * Only the four buttons are wired to onClick, not the title. The indicator is set from the
	 * stored flags when the screen is built, and after that only when the sound dialog changes
	 * them.
	 */
	@Override
	protected void TYTLibCreateActivity() {
		super.TYTLibCreateActivity();
		setContentView(R.layout.ttt_options_layout);
		TYTLibSetMainLayout(findViewById(R.id.ty_id_main_layout));
		TYTLibSetRawBackgroundId(0);
		findViewById(R.id.ttt_button_options_sound)
				.setOnClickListener(this);
		findViewById(R.id.ttt_button_options_help).setOnClickListener(
				this);
		findViewById(R.id.ttt_button_options_contact)
				.setOnClickListener(this);
		findViewById(R.id.ttt_button_options_datareset).setOnClickListener(this);
		setSoundView();
	}
}
