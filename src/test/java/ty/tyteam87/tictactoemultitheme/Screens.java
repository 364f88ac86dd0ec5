package ty.tyteam87.tictactoemultitheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;

import ralrizo.tytlib.list.TYTLibMediaList;

/** Drives the screens as a user would: taps, the clock, and the screen that a tap starts. */
final class Screens {
    private Screens() {
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen that from started last, opened with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap: only a view that takes taps can be tapped. */
    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void tap(View view) {
        assertTrue("the view takes no taps now", view.isClickable());
        view.performClick();
    }

    static int drawableId(Activity screen, int viewId) {
        return drawableId(screen.findViewById(viewId));
    }

    /** The resource that the image view shows, 0 for none. */
    static int drawableId(View view) {
        ImageView image = (ImageView) view;
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Entry index of the media list that the media activity holds. */
    static MediaPlayer player(TYMediaActivity mediaActivity, int index) {
        try {
            Field media = TYMediaActivity.class.getDeclaredField("media");
            media.setAccessible(true);
            Field players = TYTLibMediaList.class.getDeclaredField("players");
            players.setAccessible(true);
            return ((MediaPlayer[]) players.get(media.get(mediaActivity)))[index];
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
