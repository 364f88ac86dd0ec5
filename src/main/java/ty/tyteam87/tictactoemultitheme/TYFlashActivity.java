/*
 * Shows a splash image in the main layout; its callback opens the media activity and closes this
 * screen.
 */
package ty.tyteam87.tictactoemultitheme;

import ty.tyteam87.tictactoemultitheme.utils.TTTContanst;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

import ralrizo.tytlib.activity.TYTLibActivity;
import ralrizo.tytlib.utils.TYTLibUtils;

public class TYFlashActivity extends TYTLibActivity implements TTTContanst {
	@Override
	protected void TYTLibCreateActivity() {
		super.TYTLibCreateActivity();
		TYTLibGetMainLayout().addView(TYTLibUtils.showFlashView(this,
				TYTLibGetScreenSize(), R.drawable.ty_ic_flash, new Runnable() {

					@Override
					public void run() {
						// The destroy flag is set before acting, so a repeated callback cannot
						// start the media activity twice.
						if(!TYTLibGetIsDestroy()) { 
							TYTLibSetIsDestroy(true);
							TTTUtils.startMediaActivity(
									TYFlashActivity.this);
							finish();
						}
					}
				}));
	}
}
