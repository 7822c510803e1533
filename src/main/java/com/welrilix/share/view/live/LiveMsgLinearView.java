/*
 * Shows a vertical stack of short viewer-activity rows, such as likes and purchases, that appear
 * and then fade out on their own. addMessage wraps a name and type code into a LiveMsgBean and
 * hands it to addMessageView. That method inflates a row, fills it through bindMessage, adds it,
 * and starts a six-second fade. The LayoutTransition set up in init animates rows as they enter
 * and as they leave, and the fade's end listener hides the row and then removes it.
 */
package com.welrilix.share.view.live;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrilix.share.R;
import com.welrilix.share.bean.LiveMsgBean;
import com.welrilix.share.utils.UiUtils;

public class LiveMsgLinearView extends LinearLayout {
    /**
     * Kept for inflating rows and converting dp sizes in addMessageView.
     */
    Context context;
    /**
     * Length in ms of each row's fade; a row stays in the stack for about this long.
     */
    final int fadeDuration = 6000;//控制动画的时间，控制持续时间长短
    public LiveMsgLinearView(Context context) {
        this(context,null);
    }
    public LiveMsgLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    private void init(Context context) {
        this.context = context;
        LinearLayout.LayoutParams ll = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(ll);
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutTransition transition = createLayoutTransition();
        this.setLayoutTransition(transition);
    }
    /**
     * 设置动画（渐变消失）
     * @param view 需要移除的view
     */
    private void setAnim(final View view){
        // A view Animation from opaque to invisible over fadeDuration; it changes only how the row
        // is drawn, not the row's alpha property.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(fadeDuration);
        //AnimationListener 动画监听
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {//动画结束时调用
                view.setVisibility(View.GONE);
                // The end is reported while this view draws its children, so the row is taken out
                // after the draw pass, about 6 s after it was added.
                LiveMsgLinearView.this.post(() -> LiveMsgLinearView.this.removeView(view));
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // addMessageView calls this right after adding the row, so the fade begins with the row's
        // first drawn frames.
        view.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }
    /**
     * 生成 LayoutTransition 用做布局变化时的动画效果
     */
    private LayoutTransition createLayoutTransition() {
        LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(LayoutTransition.APPEARING, getAppearingAnimation());
        transition.setDuration(LayoutTransition.APPEARING, 200);
        transition.setStartDelay(LayoutTransition.APPEARING, 0);
        transition.setAnimator(LayoutTransition.DISAPPEARING, getDisappearingAnimation());
        transition.setDuration(LayoutTransition.DISAPPEARING, 200);
        return transition;
    }
    /**
     * 设置进入动画
     */
    private Animator getAppearingAnimation() {
        float startScale = 2f;
        float endScale = 1f;
        int startMarginLeft = 400;
        int endMarginLeft = 0;
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(null, "ScaleX", startScale, endScale);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(null, "ScaleY", startScale, endScale);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(null, "Alpha", 0f, 1f);
        ObjectAnimator marginLeftAnim = ObjectAnimator.ofFloat(null, "translationX", startMarginLeft, endMarginLeft);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnim, scaleYAnim, alphaAnim, marginLeftAnim);
        return set;
    }
    /**
     * 设置消失动画
     */
    private Animator getDisappearingAnimation() {
        float startScale = 0f;
        float endScale = 0f;
        int startMarginLeft = 0;
        int endMarginLeft = 400;
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(null, "ScaleX", startScale, endScale);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(null, "ScaleY", startScale, endScale);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(null, "Alpha", 0f, 0f);
        ObjectAnimator marginLeftAnim = ObjectAnimator.ofFloat(null, "translationX", startMarginLeft, endMarginLeft);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnim, scaleYAnim, alphaAnim, marginLeftAnim);
        return set;
    }
    /*
     * 添加消息
     */
    public void addMessage(final String userName,int type){
        LiveMsgBean msgBean = new LiveMsgBean();
        if(userName!=null){
            msgBean.setUserName(userName);
        }else {
            msgBean.setUserName("");
        }
        msgBean.setType(type);
        addMessageView(msgBean);
    }
    @SuppressLint("StringFormatInvalid")
    public void addMessageView(LiveMsgBean msgBean){
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        // Inflated without a parent, so the params set below are the only ones the row carries.
        RelativeLayout msgView =  (RelativeLayout)mLayoutInflater.inflate(R.layout.item_live_msg, null);
        // Each row is 23 dp high and as wide as its content, with 10 dp of space below and 14 dp
        // on the left.
        LinearLayout.LayoutParams ll = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UiUtils.dpToPx(context,23.0f));
        ll.bottomMargin = UiUtils.dpToPx(context,10.0f);
        ll.leftMargin = UiUtils.dpToPx(context,14.0f);
        msgView.setLayoutParams(ll);
        // Filled before adding, so the appearing transition animates the finished row.
        bindMessage(msgBean,msgView);
        this.addView(msgView);
        this.setAnim(msgView);
    }
    /**
     * Only sets text and makes views visible, never hides any, so views not touched here show as
     * the inflated layout defines them. Cases 1 and 3 differ only in the label text and the
     * background shape.
     */
    private void bindMessage(LiveMsgBean msgBean,final View view){
        switch (msgBean.getType()){
            case 2:
                // 点赞
                view.findViewById(R.id.like_txt_tv).setVisibility(View.VISIBLE);
                break;
            case 1:
                // 已购买
                ((TextView)view.findViewById(R.id.status_tv)).setText("已购买");
                view.findViewById(R.id.status_tv).setBackgroundResource(R.drawable.shape_live_msg_is_buy);
                view.findViewById(R.id.status_tv).setVisibility(View.VISIBLE);
                break;
            case 3:
                // 正在去买
                ((TextView)view.findViewById(R.id.status_tv)).setText("正在去买");
                view.findViewById(R.id.status_tv).setBackgroundResource(R.drawable.shape_live_msg_to_buy);
                view.findViewById(R.id.status_tv).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        ((TextView)view.findViewById(R.id.name_tv)).setText(msgBean.getUserName());
    }
}
