/*
 * Runs a theme picker whose one grid serves two tabs, switched by isTabDesign. On the design tab
 * the grid shows COLOR_CODE_LIST swatches, and a tap stores that color as the theme and recolors
 * the title and tab buttons in place. On the emoticon tab it shows EMOTICON_ID previews, and a tap
 * stores a piece status and pair derived from the position, then finishes with RESULT_OK and
 * extras marking what changed. The tab buttons flip isTabDesign and call notifyDataSetChanged, so
 * the adapter rereads both count and images. Resume and pause handle the go-home flag, recoloring
 * and the slide-in animation.
 */
package ty.tyteam87.tictactoemultitheme;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

import ty.tyteam87.tictactoemultitheme.model.TTTTranslateAnimationManager;
import ty.tyteam87.tictactoemultitheme.utils.TTTContanst;
import ty.tyteam87.tictactoemultitheme.utils.TTTUtils;

import ralrizo.tytlib.activity.TYTLibActivity;
import ralrizo.tytlib.list.TYTLibMediaList;
import ralrizo.tytlib.view.TYTLibImageView;

public class TTTThemeActivity extends TYTLibActivity implements TTTContanst {
	/**
	 * Starts at white so the first resetTheme call repaints whenever the stored color differs
	 * from it.
	 */
	private int themeColor = Color.WHITE;
	/**
	 * Read by the adapter's getCount and getView and by the grid click handler, so it must be set
	 * before notifyDataSetChanged is called.
	 */
	private boolean isTabDesign;

	private TTTTranslateAnimationManager translateAnimation;
	
	/**
	 * Only the title and the two tab buttons slide in.
	 */
	private void initMediaAndAnimationConfig() {
		final int[] buttonListAnimationId = {R.id.ttt_title, 
				R.id.button_design, R.id.button_emoticon};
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
	 * Also runs right after a color pick, so the new color shows without waiting for a resume.
	 */
	private void resetTheme() {
		final int color = TTTUtils.getThemeColor(this);
		if(themeColor != color) {
			 themeColor = color;
			final int[] themeViewIds = {R.id.ttt_title, 
					R.id.button_design, R.id.button_emoticon};
			for (int i = 0; i < themeViewIds.length; i++) {
				final View view = findViewById(themeViewIds[i]);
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
			translateAnimation = null;
		}
		super.onPause();
	}

	@Override
	protected void TYTLibCreateActivity() {
		super.TYTLibCreateActivity();
		setContentView(R.layout.ttt_theme_layout);
		TYTLibSetMainLayout(findViewById(R.id.ty_id_main_layout));
		TYTLibSetRawBackgroundId(0);
		final ColorAdapter adapter = new ColorAdapter();
		final GridView grid = findViewById(R.id.color_grid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				TYTLibMediaList.startMediaFromBroadcast(TTTThemeActivity.this, MEDIA_ITEM_CLICKED);
				// The position indexes COLOR_CODE_LIST directly, since getCount returns that
				// array's length on this tab.
				if(isTabDesign) {
					TTTUtils.setThemeColor(TTTThemeActivity.this, Color.parseColor(COLOR_CODE_LIST[position]));
					resetTheme();
				} else {
					// Extras are added only for values that really changed, so picking the current
					// emoticon returns RESULT_OK with no extras.
					final Intent intent = new Intent();
					int piecesOld = TTTUtils.getPiecesStatus(TTTThemeActivity.this);
					// Even positions map to piece status 1, odd positions to -1
					final int pieces = (position%2 == 0) ? PLAYER_TRACK_ID_1 : PLAYER_TRACK_ID_X1;
					if(piecesOld != pieces) {
						intent.putExtra(THEME_CHANGE_EMOTICON, true);
						TTTUtils.setPiecesStatus(TTTThemeActivity.this, pieces);
					}
					final int pairOld = TTTUtils.getPairEmoticon(TTTThemeActivity.this);
					// Two grid cells share each pair. Position 5, for example, is odd, which gives
					// PLAYER_TRACK_ID_X1, and 5/2 gives pair 2, the same pair as position 4.
					final int pairNew = position/2;
					if(pairOld != pairNew) {
						intent.putExtra(THEME_CHANGE_PAIR, true);
						TTTUtils.setPairEmoticon(TTTThemeActivity.this, pairNew);
					}
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
		
		// Starts on the design tab to match isTabDesign being true, so the first grid draw shows
		// color swatches.
		findViewById(R.id.button_design).setSelected(true);
		isTabDesign = true;
		findViewById(R.id.button_design).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TYTLibMediaList.startMediaFromBroadcast(TTTThemeActivity.this, MEDIA_ITEM_CLICKED);
				isTabDesign = true;
				findViewById(R.id.button_design).setSelected(isTabDesign);
				findViewById(R.id.button_emoticon).setSelected(!isTabDesign);
				adapter.notifyDataSetChanged();
			}
		});
		findViewById(R.id.button_emoticon).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TYTLibMediaList.startMediaFromBroadcast(TTTThemeActivity.this, MEDIA_ITEM_CLICKED);
				isTabDesign = false;
				findViewById(R.id.button_design).setSelected(isTabDesign);
				findViewById(R.id.button_emoticon).setSelected(!isTabDesign);
				adapter.notifyDataSetChanged();
			}
		});
	}
	
	/**
	 * Sizes and fills each grid cell from isTabDesign and the activity's themeColor.
	 */
	private class ColorAdapter extends BaseAdapter {
		
		private int itemSize;
		
		public ColorAdapter() {
			// Cells are square, a third of the screen width; a 1080-pixel-wide screen gives
			// 360-pixel cells.
			itemSize = TYTLibGetScreenSize().x/3;
		}

		@Override
		public int getCount() {
			return (isTabDesign) ? COLOR_CODE_LIST.length : EMOTICON_ID.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {
			TYTLibImageView image;
			// A new cell stores itself as its own tag, so a recycled view is read back through
			// getTag.
			if(convertView == null) {
				image = new TYTLibImageView(TTTThemeActivity.this);
				AbsListView.LayoutParams params = new AbsListView.LayoutParams(
						itemSize,
						itemSize);
				image.setLayoutParams(params);
				convertView = image;
				convertView.setTag(image);
			} else {
				image = (TYTLibImageView) convertView.getTag();
			}
			if(isTabDesign) {
				image.setImageDrawable(null);
				image.setImageDrawable(new ColorDrawable(Color.parseColor(COLOR_CODE_LIST[pos])));
				// The color filter is cleared so a swatch shows its true color, undoing any tint
				// left from the emoticon tab.
				image.clearColorFilter();
			} else {
				image.setImageDrawable(null);
				// Each preview uses the last image in its EMOTICON_ID row, tinted with the theme
				// color by multiply.
				TTTUtils.setImageResource(image, EMOTICON_ID[pos][EMOTICON_ID[pos].length-1]);
				image.setColorFilter(
						themeColor, PorterDuff.Mode.MULTIPLY);
			}
			return convertView;
		}
		
	}

}
