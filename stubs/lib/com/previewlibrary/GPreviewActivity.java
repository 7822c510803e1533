/*
 * Stand-in for the preview library (com.previewlibrary, "ZoomPreviewPicture"), which no registry
 * serves. Written from the app's calls: a screen that pages through the pictures handed over by
 * GPreviewBuilder (each loaded with Glide, pinch to zoom), with a row of dots for the position.
 * A subclass may give its own layout (setContentLayout); the pictures go into the first ViewPager
 * found in it, or into a pager put under it when it has none.
 */
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.andy6804tw.zoomimageviewlibrary.ZoomImageView;
import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, this stub ignores each picture's getBounds and getVideoUrl, so the preview
 * does not grow out of the thumbnail's bounds when it opens or shrink back into it when it closes,
 * and a video URL is never played.
 */
public class GPreviewActivity extends FragmentActivity {

    private List<IThumbViewInfo> imgUrls;
    private int currentIndex;
    private boolean singleFling;
    private ViewPager viewPager;
    private LinearLayout dotIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        imgUrls = list != null ? list : new ArrayList<IThumbViewInfo>();
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        View custom = null;
        int layoutId = setContentLayout();
        if (layoutId != 0) {
            custom = LayoutInflater.from(this).inflate(layoutId, root, false);
            viewPager = findPager(custom);
        }
        if (viewPager == null) {
            viewPager = new ViewPager(this);
            viewPager.setId(View.generateViewId());
            root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (custom != null) {
            root.addView(custom);
        }
        addIndicator(root);
        setContentView(root);

        viewPager.setAdapter(new PicturePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        if (currentIndex < 0 || currentIndex >= imgUrls.size()) {
            currentIndex = 0;
        }
        viewPager.setCurrentItem(currentIndex, false);
        showPosition(currentIndex);
    }

    /** A layout of the subclass's own for the screen; 0 for the plain one. */
    public int setContentLayout() {
        return 0;
    }

    public List<IThumbViewInfo> getImgUrls() {
        return imgUrls;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private void addIndicator(FrameLayout root) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(24);
        if (imgUrls.size() <= 1) {
            return;
        }
        dotIndicator = new LinearLayout(this);
        dotIndicator.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < imgUrls.size(); i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(dp(7), dp(7));
            dlp.leftMargin = dp(4);
            dlp.rightMargin = dp(4);
            dotIndicator.addView(dot, dlp);
        }
        root.addView(dotIndicator, lp);
    }

    private void showPosition(int position) {
        if (dotIndicator != null) {
            for (int i = 0; i < dotIndicator.getChildCount(); i++) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
                dotIndicator.getChildAt(i).setBackground(circle);
            }
        }
    }

    private class PicturePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ZoomImageView imageView = new ZoomImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            IThumbViewInfo info = imgUrls.get(position);
            if (info != null && info.getUrl() != null) {
                // Pictures load straight through Glide here, while the library loads them through
                // the loader the app registers with ZoomMediaLoader.
                Glide.with(GPreviewActivity.this).load(info.getUrl()).into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (singleFling) {
                        // A tap ends the screen at once with finish(), without the library's
                        // shrink-back animation to the thumbnail.
                        finish();
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
