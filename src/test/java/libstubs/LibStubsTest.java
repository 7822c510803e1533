package libstubs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayer.media.*;
import com.androidkun.xtablayout.XTabLayout;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xxk.commonlib.widget.acp.*;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.*;

/**
 * The stand-ins in stubs/lib do what the app relies on: tabs follow the pager and its adapter,
 * pull/auto refresh and load more call their listeners, QR codes encode and decode through zxing,
 * permissions already held are granted at once and the others are asked through AcpActivity,
 * share reports the error of a phone without the platform app, the VOD player reports its states,
 * and the preview screen pages through the pictures it is given.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibStubsTest {

    static class TitlesAdapter extends PagerAdapter {
        List<String> titles = new ArrayList<>();
        void set(List<String> t) { titles = t; notifyDataSetChanged(); }
        @Override public int getCount() { return titles.size(); }
        @Override public boolean isViewFromObject(@NonNull View v, @NonNull Object o) { return v == o; }
        @NonNull @Override public Object instantiateItem(@NonNull ViewGroup c, int p) { TextView tv = new TextView(c.getContext()); tv.setText(titles.get(p)); c.addView(tv); return tv; }
        @Override public void destroyItem(@NonNull ViewGroup c, int p, @NonNull Object o) { c.removeView((View) o); }
        @Override public CharSequence getPageTitle(int p) { return titles.get(p); }
    }

    @Test
    public void tabsFollowPager() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        android.widget.LinearLayout root = new android.widget.LinearLayout(a);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        XTabLayout tabs = new XTabLayout(a);
        ViewPager vp = new ViewPager(a);
        vp.setId(View.generateViewId());
        root.addView(tabs, new ViewGroup.LayoutParams(-1, 100));
        root.addView(vp, new ViewGroup.LayoutParams(-1, 800));
        a.setContentView(root);
        TitlesAdapter ad = new TitlesAdapter();
        vp.setAdapter(ad);
        final List<String> selected = new ArrayList<>();
        tabs.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            public void onTabSelected(XTabLayout.Tab t) { selected.add(String.valueOf(t.getText())); }
            public void onTabUnselected(XTabLayout.Tab t) {}
            public void onTabReselected(XTabLayout.Tab t) {}
        });
        tabs.setxTabDisplayNum(2);
        tabs.setupWithViewPager(vp);
        assertNull(tabs.getTabAt(0));
        ad.set(Arrays.asList("A", "B", "C"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("C", tabs.getTabAt(2).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        tabs.getTabAt(2).select();
        assertEquals(2, vp.getCurrentItem());
        vp.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(selected.contains("C"));
        assertEquals("B", selected.get(selected.size() - 1));
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText("x"));
        tabs.addTab(tabs.newTab().setText("y"));
        assertEquals(0, tabs.getSelectedTabPosition());
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 900);
    }

    @Test
    public void refreshAndLoadMore() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout srl = new SmartRefreshLayout(a);
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        srl.addView(rv, -1, -1);
        srl.setRefreshHeader((RefreshHeader) new ClassicsHeader(a));
        final int[] counts = new int[2];
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            public void onLoadMore(@NonNull RefreshLayout r) { counts[1]++; }
            public void onRefresh(@NonNull RefreshLayout r) { counts[0]++; }
        });
        a.setContentView(srl);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(srl.autoRefresh());
        assertEquals(1, counts[0]);
        assertEquals(RefreshState.Refreshing, srl.getState());
        assertFalse(srl.autoLoadMore());
        srl.finishRefresh();
        assertEquals(RefreshState.None, srl.getState());
        assertTrue(srl.autoLoadMore());
        assertEquals(1, counts[1]);
        srl.finishLoadMore();
        // pull down gesture
        long t = SystemClock.uptimeMillis();
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 110; y <= 600; y += 30) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        assertEquals(2, counts[0]);
        srl.finishRefresh();
        srl.setEnableLoadMore(false);
        assertFalse(srl.autoLoadMore());
    }

    @Test
    public void qrRoundTrip() {
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode("goweb:https://example.org/a?b=1", 300);
        assertNotNull(qr);
        assertEquals("goweb:https://example.org/a?b=1", QRCodeDecoder.syncDecodeQRCode(qr));
        Bitmap logo = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        Bitmap withLogo = QRCodeEncoder.syncEncodeQRCode("邀请码 ABC123", 300, Color.BLACK, Color.WHITE, logo);
        assertEquals("邀请码 ABC123", QRCodeDecoder.syncDecodeQRCode(withLogo));
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(QRCodeDecoder.syncDecodeQRCode(blank));
    }

    @Test
    public void acpGrantedAndDenied() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> events = new ArrayList<>();
        AcpListener l = new AcpListener() {
            public void onGranted() { events.add("granted"); }
            public void onDenied(List<String> p) { events.add("denied " + p); }
        };
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Acp.getInstance(app).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), l);
        assertEquals(Arrays.asList("granted"), events);
        Acp.with(app).request(new AcpOptions.Builder().permissions(Manifest.permission.CAMERA).build(), l);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AcpActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<AcpActivity> c = Robolectric.buildActivity(AcpActivity.class, started).setup();
        c.get().onRequestPermissionsResult(0xAC, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals("denied [android.permission.CAMERA]", events.get(1));
    }

    @Test
    public void shareReportsError() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        new ShareAction(a).setPlatform(SHARE_MEDIA.WEIXIN).withText("x").setCallback(new UMShareListener() {
            public void onStart(SHARE_MEDIA p) { events.add("start"); }
            public void onResult(SHARE_MEDIA p) { events.add("result"); }
            public void onError(SHARE_MEDIA p, Throwable t) { events.add("error " + p); }
            public void onCancel(SHARE_MEDIA p) { events.add("cancel"); }
        }).share();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error WEIXIN"), events);
    }

    @Test
    public void vodPlayerStates() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://example.org/v.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(5000, 10));
        final List<String> events = new ArrayList<>();
        final AliyunVodPlayer p = new AliyunVodPlayer(app);
        p.setOnPreparedListener(() -> events.add("prepared"));
        p.setOnCompletionListener(() -> events.add("completed"));
        p.setOnErrorListener((c, w, m) -> events.add("error " + c));
        p.prepareAsync(new AliyunLocalSource.AliyunLocalSourceBuilder().setSource(url).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Arrays.asList("prepared"), events);
        assertEquals(5000, p.getDuration());
        p.start();
        assertTrue(p.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        p.pause();
        assertEquals(IAliyunVodPlayer.PlayerState.Paused, p.getPlayerState());
        p.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals("completed", events.get(events.size() - 1));
        p.prepareAsync(new AliyunVidSts());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error 4003", events.get(events.size() - 1));
        p.release();
    }

    static class Info implements IThumbViewInfo {
        String url; Info(String u) { url = u; }
        public String getUrl() { return url; }
        public android.graphics.Rect getBounds() { return null; }
        public int describeContents() { return 0; }
        public void writeToParcel(Parcel d, int f) { d.writeString(url); }
        public static final Creator<Info> CREATOR = new Creator<Info>() {
            public Info createFromParcel(Parcel s) { return new Info(s.readString()); }
            public Info[] newArray(int n) { return new Info[n]; }
        };
    }

    @Test
    public void previewShowsPictures() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        GPreviewBuilder.from(a).to(GPreviewActivity.class).setData(Arrays.asList(new Info("file:///a.png"), new Info("file:///b.png"), new Info("file:///c.png")))
                .setCurrentIndex(1).setSingleFling(true).setType(GPreviewBuilder.IndicatorType.Dot).start();
        Intent i = shadowOf(a).getNextStartedActivity();
        GPreviewActivity p = Robolectric.buildActivity(GPreviewActivity.class, i).setup().get();
        assertEquals(3, p.getImgUrls().size());
        assertEquals(1, p.getViewPager().getCurrentItem());
        assertEquals("file:///b.png", p.getImgUrls().get(p.getViewPager().getCurrentItem()).getUrl());
    }
}
