/*
 * Resets the destroy flag, creates the media list from TY_MEDIA_LIST and opens the home screen
 * while staying beneath it. It finishes on a later resume once TTTUtils.isDestroy reports true,
 * and it releases the media list in onDestroy.
 */
package ty.tyteam87.tictactoemultitheme;

import ty.tyteam87.tictactoemultitheme.utils.TTTContanst;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

import ralrizo.tytlib.activity.TYTLibActivity;
import ralrizo.tytlib.list.TYTLibMediaList;

public class TYMediaActivity extends TYTLibActivity implements TTTContanst {
	private TYTLibMediaList media;

	@Override
	protected void TYTLibCreateActivity() {
		super.TYTLibCreateActivity();
		TTTUtils.setDestroy(this, false);
		media = new TYTLibMediaList(
				TYMediaActivity.this, TY_MEDIA_LIST);
		TTTUtils.startHomeActivity(TYMediaActivity.this);
	}
	
	@Override
	protected void onDestroy() {
		media.destroyAllList();
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(TTTUtils.isDestroy(this)) {
			finish();
		}
	}
	
}
