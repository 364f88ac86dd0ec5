/*
 * Slides a group of menu views in and out together. The constructor keeps the caller's list and
 * builds six TranslateAnimations once, each shared by every view on its side. View 0 moves from or
 * to the top, and the rest alternate by index between the right and the left.
 * startTranslateAnimation brings every view in, while endTranslateAnimation disables clicks, sends
 * the views out and reports the end through one listener.
 */
package ty.tyteam87.tictactoemultitheme.model;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;

import ty.tyteam87.tictactoemultitheme.utils.TTTContanst;

public class TTTTranslateAnimationManager implements TTTContanst {
    private TranslateAnimation leftToCenterAnimation;
    private TranslateAnimation rightToCenterAnimation;
    private TranslateAnimation centerToRightAnimation;
    private TranslateAnimation centerToLeftAnimation;
    private TranslateAnimation topToCenterAnimation;
    private TranslateAnimation centerToTopAnimation;
    private ArrayList<View> buttonListAnimationView; // [0]: Top; odd: Right; even: Left
    /**
     * viewList must hold at least one view, since both start and end methods read index 0; the
     * reference is kept, so later changes to the caller's list take effect here.
     */
    public TTTTranslateAnimationManager(Activity activity, Point screenSize, ArrayList<View> viewList) {
        buttonListAnimationView = viewList;
        initAnimation(activity,screenSize);
    }

    /**
     * Offsets are absolute pixels; horizontal slides travel screenSize.y and vertical ones
     * screenSize.x. All run TRANSLATE_BUTTON_ANIMATION ms and keep their end position, and each
     * instance is shared by every view on its side.
     */
    private void initAnimation(Activity activity, Point screenSize){


        /*ANIMATION X*/
        this.leftToCenterAnimation = new TranslateAnimation(-screenSize.y, 0, 0, 0);
        this.leftToCenterAnimation.setDuration(TRANSLATE_BUTTON_ANIMATION);
        this.leftToCenterAnimation.setFillAfter(true);

        this.rightToCenterAnimation = new TranslateAnimation(screenSize.y, 0, 0, 0);
        this.rightToCenterAnimation.setDuration(TRANSLATE_BUTTON_ANIMATION);
        this.rightToCenterAnimation.setFillAfter(true);

        this.centerToRightAnimation = new TranslateAnimation(0, screenSize.y, 0, 0);
        this.centerToRightAnimation.setDuration(TRANSLATE_BUTTON_ANIMATION);
        this.centerToRightAnimation.setFillAfter(true);

        this.centerToLeftAnimation = new TranslateAnimation(0, -screenSize.y, 0, 0);
        this.centerToLeftAnimation.setDuration(TRANSLATE_BUTTON_ANIMATION);
        this.centerToLeftAnimation.setFillAfter(true);






        /*ANIMATION Y*/

        this.topToCenterAnimation = new TranslateAnimation(0, 0,  -screenSize.x, 0);
        this.topToCenterAnimation.setDuration(TRANSLATE_BUTTON_ANIMATION);
        this.topToCenterAnimation.setFillAfter(true);


        this.centerToTopAnimation = new TranslateAnimation(0, 0,0,  -screenSize.x);
        this.centerToTopAnimation.setDuration(TRANSLATE_BUTTON_ANIMATION);
        this.centerToTopAnimation.setFillAfter(true);

    }


    /**
     * Example with five views: view 0 drops from the top, views 1 and 3 come from the right, views
     * 2 and 4 from the left. Clickability is not restored here; views disabled by
     * endTranslateAnimation stay so until setClickable(true) is called.
     */
    public void startTranslateAnimation(){

        this.buttonListAnimationView.get(0).startAnimation(this.topToCenterAnimation);
        for(int i=1;i< buttonListAnimationView.size();i++){
            if(i % 2 == 0){
                this.buttonListAnimationView.get(i).startAnimation(this.leftToCenterAnimation);
            }else{
                this.buttonListAnimationView.get(i).startAnimation(this.rightToCenterAnimation);
            }
        }
    }

    /**
     * Clicks are turned off before the exit starts so no button fires while sliding away. The
     * listener is set on the shared top animation before it starts and replaces any listener left
     * by an earlier call.
     */
    public void endTranslateAnimation(Animation.AnimationListener animationFinish){
        this.setClickable(false);
        // Only the top view carries the listener; since every slide lasts as long, it marks the end
        // of the whole exit.
        this.centerToTopAnimation.setAnimationListener(animationFinish);

        this.buttonListAnimationView.get(0).startAnimation(this.centerToTopAnimation);
        for(int i=1;i<this.buttonListAnimationView.size();i++){
            if(i % 2 == 0){
                this.buttonListAnimationView.get(i).startAnimation(this.centerToLeftAnimation);
            }else{
                this.buttonListAnimationView.get(i).startAnimation(this.centerToRightAnimation);
            }
        }
    }


    /**
     * Starts at index 1, so the top view's clickable state is never changed here.
     */
    public void setClickable(boolean status){
        for(int i=1;i<this.buttonListAnimationView.size();i++){
            this.buttonListAnimationView.get(i).setClickable(status);
        }
    }
}
