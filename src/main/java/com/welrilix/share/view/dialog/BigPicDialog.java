/*
 * Full-screen image viewer that pages through a list of pictures and saves the one on screen. Its
 * layout, pager and adapter are built in the constructor, so showPics or showPic can fill the
 * pager right after show(). The download button saves the current page's bitmap if it has one, and
 * otherwise downloads its URL. Tapping a picture closes the dialog, and show() keeps the system
 * bars hidden while it is open.
 */
package com.welrilix.share.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.welrilix.share.R;
import com.welrilix.share.adapter.BigPicAdapter;
import com.welrilix.share.bean.PicData;
import com.welrilix.share.callback.FileSelectListener;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.utils.BitmapUtils;
import com.welrilix.share.utils.ImageDownloader;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BigPicDialog extends Dialog {

    /**
     * Its adapter holds whatever list the last showPics or showPic call passed in.
     */
    public ViewPager pager;
    public ImageView downloadIv;
    private BigPicAdapter picAdapter;
    /**
     * Read by the download click to find the current page's item, so it must stay in step with the
     * list given to the adapter.
     */
    private List<PicData> picList = new ArrayList<>();

    public BigPicDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        // Builds and sets the content view here rather than in onCreate, so pager and downloadIv
        // exist before the first show().
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.DialogWindowAnim);
        // Hides the navigation bar once at creation; show() keeps re-applying this on each later
        // visibility change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_big_pic_item, null);
        pager = (ViewPager) v.findViewById(R.id.view_big_pic_item_picVp);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so selecting position 0 sets the description for picture
                // 1.
                downloadIv.setContentDescription("点击可下载第" + (position + 1) + "张图片");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        downloadIv = (ImageView) v.findViewById(R.id.view_big_pic_item_downloadIv);
        picAdapter = new BigPicAdapter();
        pager.setAdapter(picAdapter);
        picAdapter.setPicClickListener(new ItemClickListener<PicData>() {
            @Override
            public void onItemClick(PicData data, int position) {
                // Tapping the picture is the usual way to close, since taps outside do nothing.
                dismiss();
            }
        });
        downloadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Covers the case where the button is pressed before any list was shown.
                if (picList == null || picList.size() <= 0) {
                    return;
                }
                // The pager's current index also indexes picList, because both were given the same
                // list.
                PicData item = picList.get(pager.getCurrentItem());
                if (item == null) {
                    return;
                }
                Bitmap bitmap = item.getBitmap();
                String imageUrl = item.getImageUrl();
                // An in-memory bitmap takes priority; the URL is used only when there is no
                // bitmap, and with neither nothing happens.
                if (bitmap != null) {
                    BitmapUtils.saveCardImage(bitmap, new FileSelectListener() {
                        @Override
                        public void onFileReady(File file) {
                            ToastUtils.show("下载成功");
                        }

                        @Override
                        public void onPathReady(String imgPath) {
                            // This callback also shows the failure toast.
                            ToastUtils.show("下载失败");
                        }
                    });
                } else if (!ShopTextUtils.isBlank(imageUrl)) {
                    try {
                        // Any exception thrown here is turned into a failure toast instead of
                        // escaping the click handler.
                        ImageDownloader.downloadWithPermission(getContext(), imageUrl);
                    } catch (Exception e) {
                        ToastUtils.show("下载失败");
                    }
                }
            }
        });

        setContentView(v);
    }

    @Override
    public void show() {
        // The listener is registered before super.show(), so the first visibility change after the
        // window appears is handled too.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions;
                // From KITKAT on, IMMERSIVE_STICKY lets swiped-in bars hide again by themselves;
                // older versions fall back to LOW_PROFILE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            //全屏
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE
                            //隐藏导航栏
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                }
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        super.show();
        // Runs after super.show() so that the now-attached window is stretched to fill the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void showPics(List<PicData> list, int position) {
        // picList is replaced even when the guard below returns without showing.
        picList = list;
        // The position must be below the list size; for example, with 3 items position 3 returns
        // at once and position 1 opens the second picture.
        if (picList == null || picList.size() <= position) {
            return;
        }
        show();
        picAdapter.setItems(list);
        // Runs after setItems so the pager already has pages to select.
        pager.setCurrentItem(position);
    }

    public void showPic(String imageUrl) {
        // A null or empty URL returns before picList is touched.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        List<PicData> list = new ArrayList<>();
        list.add(new PicData(imageUrl));
        picList = list;
        if (picList == null || picList.size() <= 0) {
            return;
        }
        show();
        picAdapter.setItems(picList);
        pager.setCurrentItem(0);
    }
}
