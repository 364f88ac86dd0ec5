package ralrizo.tytlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The library's image view: board cells, icons and messages, built in code or named in layouts.
 */
public class TYTLibImageView extends ImageView {
    public TYTLibImageView(Context context) {
        super(context);
    }

    public TYTLibImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TYTLibImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
