package com.welrilix.share.goods;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.ui.ImagePreviewActivity;
import com.welrilix.share.ui.goods.DetailActivity;
import com.welrilix.share.ui.goods.GoodsShareActivity;
import com.welrilix.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ScratchTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        GoodsSteps.login(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    DetailActivity open() {
        DetailActivity.start(RuntimeEnvironment.getApplication(), "100001", 1);
        DetailActivity d = GoodsSteps.follow(DetailActivity.class);
        RecyclerView rv = d.findViewById(R.id.pic_selector_rv);
        TestBackend.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return d;
    }
    static void idle() { shadowOf(android.os.Looper.getMainLooper()).idle(); }

    @Test
    public void scratch() {
        DetailActivity d = open();
        for (File f : new File(UrlConfig.DOWNLOAD_DIR).listFiles()) {
            try { java.nio.file.Files.copy(f.toPath(), new File("target/poster-" + f.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING); } catch (Exception e) { throw new RuntimeException(e); }
            byte[] bytes; try { bytes = java.nio.file.Files.readAllBytes(f.toPath()); } catch (Exception e) { throw new RuntimeException(e); } android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            System.out.println("poster " + f.getName() + " " + b.getWidth() + "x" + b.getHeight());
            try (java.io.FileOutputStream o = new java.io.FileOutputStream("target/poster-" + f.getName() + ".png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); } catch (Exception e) { throw new RuntimeException(e); }
        }
        if (true) return;
        ViewPager vp = d.findViewById(R.id.banner_vp);
        System.out.println("banner pos " + ((TextView) d.findViewById(R.id.banner_pos_tv)).getText() + " children " + vp.getChildCount());
        View cur = null;
        for (int i = 0; i < vp.getChildCount(); i++) { cur = vp.getChildAt(i); }
        cur.performClick(); idle();
        ImagePreviewActivity p = GoodsSteps.follow(ImagePreviewActivity.class);
        System.out.println("preview " + p.getImgUrls().size() + " at " + p.getViewPager().getCurrentItem() + " url " + p.getImgUrls().get(p.getViewPager().getCurrentItem()).getUrl());
        p.findViewById(R.id.view_big_pic_item_downloadIv).performClick(); idle();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("preview toast " + ShadowToast.getTextOfLatestToast() + " " + Arrays.toString(new File(UrlConfig.IMAGE_DIR).list()));

        d.findViewById(R.id.share_view).performClick(); idle();
        GoodsShareActivity s = GoodsSteps.follow(GoodsShareActivity.class);
        RecyclerView rv = s.findViewById(R.id.pic_selector_rv);
        TestBackend.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        System.out.println("share pics " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " info " + ((TextView) s.findViewById(R.id.info_et)).getText());
        s.findViewById(R.id.pic_select_all_tv).performClick(); idle();
        System.out.println("count " + ((TextView) s.findViewById(R.id.pic_count_tv)).getText());
        ShadowToast.reset();
        s.findViewById(R.id.pic_download_tv).performClick(); idle();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("share download toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("dir " + Arrays.toString(new File(UrlConfig.DOWNLOAD_DIR).list()));
        s.findViewById(R.id.save_applet_banner_layout).performClick(); idle();
        System.out.println("save toast " + ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.share_applet_layout).performClick(); idle();
        System.out.println("applet -> " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        s.findViewById(R.id.pic_download_tv).performClick(); idle();
        TestBackend.idleUntil(() -> false);
        System.out.println("count after " + ((TextView) s.findViewById(R.id.pic_count_tv)).getText()+ " toast " + ShadowToast.getTextOfLatestToast());
    }
}
