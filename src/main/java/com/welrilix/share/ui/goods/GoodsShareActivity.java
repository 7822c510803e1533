/*
 * Shows a goods item's share copy text and builds two share images, then lists them in a picture
 * selector. initData reads the goods and coupon beans, fills the two text boxes and asks the
 * presenter for a share URL. onShareQrCodeLoaded stores that URL, asks for storage permission, and
 * then runs shareApplet and shareLink. Each of those renders a model view under shareModelView and
 * writes its bitmap to a JPEG. loadPicList waits until both image paths are set, then puts them
 * first in a horizontal selector, followed by the goods' own pictures. The remaining buttons copy
 * text, toggle the selection, save pictures or open a preview.
 */
package com.welrilix.share.ui.goods;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.adapter.DetailPicSelectorAdapter;
import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.bean.UserViewInfo;
import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.GoodsQuanBean;
import com.welrilix.share.callback.BitmapLoadCallback;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.model.GoodsItem;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.GoodsQrCodePresenter;
import com.welrilix.share.ui.ImagePreviewActivity;
import com.welrilix.share.ui.InviteActivity;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.ImageBatchSaver;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.share.HsShareGoodsAppletModelView;
import com.welrilix.share.view.share.HsShareGoodsLinkModelView;
import com.xxk.commonlib.file.FileHelper;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品分享主界面
 */

public class GoodsShareActivity extends BasePresenterActivity<GoodsQrCodePresenter> implements StarGoodsContract.ShareViewCallback {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.pic_count_tv)
    TextView picCountTv;
    @BindView(R.id.pic_select_all_tv)
    TextView picSelectAllTv;
    @BindView(R.id.pic_download_tv)
    TextView picDownloadTv;
    @BindView(R.id.pic_selector_rv)
    RecyclerView picSelectorRv;
    @BindView(R.id.copy_info_tv)
    TextView copyInfoTv;
    @BindView(R.id.info_et)
    EditText infoEt;
    @BindView(R.id.copy_comment_tv)
    TextView copyCommentTv;
    @BindView(R.id.comment_et)
    EditText commentEt;

    @BindView(R.id.share_model_view)
    RelativeLayout shareModelView;//截图model的载体

    /**
     * Both stay null until the matching onLoaded callback has written its file, and the save
     * buttons and loadPicList treat an empty value as "not generated yet".
     */
    private String goodsImagePath, appletImagePath;//商品截图和二维码截图

    private GoodsInfoBean goodsInfo;//商品信息
    private GoodsQuanBean goodsQuan;//优惠券信息

    /**
     * Set only by onShareQrCodeLoaded with a non-empty value, and shareApplet refuses to build its
     * image without it.
     */
    private String shareUrl;
    /**
     * Null until showPicSelector receives a non-empty list, so toggleSelectAll and downloadPics do
     * nothing before both share images exist.
     */
    private DetailPicSelectorAdapter picAdapter;


    /**
     * initData reads these back with getSerializableExtra under the keys "bean" and "quan", so the
     * two beans must travel as Serializable extras under exactly those keys.
     */
    public static void start(Context activity, GoodsInfoBean bean, GoodsQuanBean quan) {
        Intent intent = new Intent(activity, GoodsShareActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("quan", quan);
        ActivityUtils.startActivity(activity, intent);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // initData calls presenter.createGoodsQrCode, so the presenter has to be set before
        // initData runs.
        setPresenter(new GoodsQrCodePresenter());
    }

    @Override
    public void initData() {
        super.initData();
        goodsInfo = (GoodsInfoBean) getIntent().getSerializableExtra("bean");
        // goodsQuan is dereferenced straight away below, so the activity relies on both extras
        // being present, as start() supplies them.
        goodsQuan = (GoodsQuanBean) getIntent().getSerializableExtra("quan");

        //绑定文案内容
        infoEt.setText(goodsQuan.getInfoStr(goodsInfo));
        commentEt.setText(goodsQuan.getCommentStr(goodsInfo));

        // The URL comes back through onShareQrCodeLoaded, and that callback starts all image
        // generation; until then the selector stays empty.
        presenter.createGoodsQrCode(goodsInfo);
    }

    @Override
    public void onRequestFailed(int status, String msg) {
        super.onRequestFailed(status, msg);
        // Hides the loading indicator so that a failed request does not leave it on screen.
        hideLoading();
    }

    //点击事件
    @OnClick({R.id.back_iv, R.id.share_applet_layout, R.id.save_applet_banner_layout, R.id.save_goods_banner_layout, R.id.pic_select_all_tv, R.id.pic_download_tv, R.id.copy_info_tv, R.id.copy_comment_tv})
    public void onClick(View view) {
        // Every id listed in the annotation arrives here through the debouncing listeners set up
        // in GoodsShareActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.share_applet_layout:
                InviteActivity.start(this);
                break;
            case R.id.save_applet_banner_layout:
                //二维码分享图在生成时已保存到本地
                ToastUtils.show(TextUtils.isEmpty(appletImagePath) ? "保存失败" : "保存成功");
                break;
            case R.id.save_goods_banner_layout:
                //商品分享图在生成时已保存到本地
                ToastUtils.show(TextUtils.isEmpty(goodsImagePath) ? "保存失败" : "保存成功");
                break;
            case R.id.pic_select_all_tv:
                //图片全选
                toggleSelectAll();
                break;
            case R.id.pic_download_tv:
                //下载选中的图片到本地
                downloadPics();
                break;
            case R.id.copy_info_tv:
                // The text is trimmed before copying, so leading and trailing whitespace in the
                // edit box is not copied.
                ShopTextUtils.copyToClipboard(infoEt.getText().toString().trim(), true);
                break;
            case R.id.copy_comment_tv:
                ShopTextUtils.copyToClipboard(commentEt.getText().toString().trim(), true);
                break;
            default:
                break;
        }
    }

    /**
     * The selected state of picSelectAllTv and the adapter's all-selected state are flipped
     * together, so the label and the list stay in step for this button.
     */
    private void toggleSelectAll() {
        if (picAdapter != null) {
            if (picSelectAllTv.isSelected()) {
                picSelectAllTv.setSelected(false);
                picAdapter.setAllSelected(false);
            } else {
                picSelectAllTv.setSelected(true);
                picAdapter.setAllSelected(true);
            }
        }
    }

    /**
     * The generated share images are already saved locally, so they are removed from a copy of the
     * selection before the batch save. Only the remaining goods pictures are downloaded.
     */
    private void downloadPics() {
        if (picAdapter == null) {
            return;
        }
        // The selection is copied so that removing the share images below leaves the adapter's own
        // list untouched.
        List<String> picList = new ArrayList<>(picAdapter.getSelectedUrls());
        if (picList.size() == 0) {
            ToastUtils.show("请选择图片");
            return;
        }
        //去掉已保存的分享图
        picList.remove(goodsImagePath);
        picList.remove(appletImagePath);
        // If only the two generated images were selected, nothing is left to save, and success is
        // reported because those files already exist.
        if (picList.size() == 0) {
            ToastUtils.show("下载成功");
            return;
        }

        if (picList == null || picList.size() == 0) {
            return;
        }

        // onStart shows the loading indicator, and both onSuccess and onFailure hide it again
        // before showing their toast.
        new ImageBatchSaver(new ImageBatchSaver.BatchSaveCallback() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(List<File> files) {
                try {
                    hideLoading();
                    ToastUtils.show("保存成功");
                } catch (Exception e) {
                    hideLoading();
                    ToastUtils.show("保存失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
                ToastUtils.show("保存失败");
            }
        }).saveImages(picList);
    }

    /**
     * 获取分享二维码链接回调
     * 用于生成分享图
     */
    @Override
    public void onShareQrCodeLoaded(String shareUrl) {
        // An empty URL returns silently, so no images are built and the picture selector never
        // appears.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        this.shareUrl = shareUrl;
        // Both images are generated only after WRITE_EXTERNAL_STORAGE is granted; on denial only a
        // toast appears and the selector stays empty.
        Acp.getInstance(this)
                .request(new AcpOptions.Builder()
                                .setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                //生成二维码分享图
                                shareApplet();
                                //生成链接分享图
                                shareLink();
                            }

                            @Override
                            public void onDenied(List<String> list) {
                                ToastUtils.show("权限拒绝");
                            }
                        });
    }

    //Applet分享图
    private void shareApplet() {
        if (UserManager.getInstance().requireLogin()) {
            return;
        }
        // The applet image needs shareUrl as its QR content, so a missing bean or URL shows a
        // toast and closes the screen.
        if (goodsInfo == null || goodsQuan == null || TextUtils.isEmpty(shareUrl)) {
            ToastUtils.show("参数有误，请重试");
            finish();
            return;
        }
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // The item matches the one in shareLink except for the QR content: here it is the server
        // URL, there it is goodsQuan.getQrLinkUrl(goodsInfo).
        GoodsItem item = new GoodsItem();
        item.setCouponAmount(goodsInfo.getCoupon_price());
        item.setGoodsPicUrl(goodsInfo.getPic());//商品头图
        item.setGoodsTitle(goodsInfo.getTitle());//商品标题
        item.setPrice(goodsInfo.getPrice());
        item.setOriginalPrice(goodsInfo.getOrg_price());
        item.setQrContent(shareUrl);//商品分享二维码
        item.setSourceType(goodsInfo.getSource_type());
        item.setAvatarUrl(userInfo.getHead_pic());
        item.setNickname(userInfo.getNick_name());
        HsShareGoodsAppletModelView appletView = new HsShareGoodsAppletModelView(this);
        // The model view is attached under shareModelView, and its listener is registered, before
        // setData hands it the item.
        shareModelView.addView(appletView);
        appletView.setOnCutPicListener(new BitmapLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                try {
                    // The file name is the current time in milliseconds plus ".jpg", placed under
                    // the download path.
                    File shareFile = FileHelper.createFile(UrlConfig.getDownloadPath(System.currentTimeMillis() + ".jpg"));
                    FileOutputStream fileOutputStream = new FileOutputStream(shareFile);
                    try {
                        // The bitmap is written as a JPEG at quality 100, and the finally block
                        // closes the stream even if compress or flush throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    // The path is recorded only after the write succeeds; the save button and
                    // loadPicList both test this value.
                    appletImagePath = shareFile.getAbsolutePath();
                    //发送广播，通知系统相册更新图片
                    MyApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(shareFile)));
                    //生成图片列表
                    loadPicList();
                } catch (Exception e) {
                    // Any failure to create or write the file closes the activity, and
                    // appletImagePath stays unset.
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onStart() {
                ToastUtils.show("二维码图生成失败，请重试");
                finish();
            }

            @Override
            public void onError() {
                ToastUtils.show("分享图生成失败，请重试");
                finish();
            }
        });
        appletView.setData(item);
    }

    private void shareLink() {
        if (UserManager.getInstance().requireLogin()) {
            return;
        }
        if (goodsInfo == null || goodsQuan == null) {
            ToastUtils.show("参数有误，请重试");
            finish();
            return;
        }
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        GoodsItem item = new GoodsItem();
        item.setCouponAmount(goodsInfo.getCoupon_price());
        item.setGoodsPicUrl(goodsInfo.getPic());//商品头图
        item.setGoodsTitle(goodsInfo.getTitle());//商品标题
        item.setPrice(goodsInfo.getPrice());
        item.setOriginalPrice(goodsInfo.getOrg_price());
        item.setQrContent(goodsQuan.getQrLinkUrl(goodsInfo));//商品分享二维码
        item.setSourceType(goodsInfo.getSource_type());
        item.setAvatarUrl(userInfo.getHead_pic());
        item.setNickname(userInfo.getNick_name());
        HsShareGoodsLinkModelView linkView = new HsShareGoodsLinkModelView(this);
        shareModelView.addView(linkView);
        linkView.setOnCutPicListener(new BitmapLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                try {
                    File shareFile = FileHelper.createFile(UrlConfig.getDownloadPath(System.currentTimeMillis() + ".jpg"));
                    FileOutputStream fileOutputStream = new FileOutputStream(shareFile);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    // Same rule as the applet image: goodsImagePath is set only once the JPEG is
                    // fully written.
                    goodsImagePath = shareFile.getAbsolutePath();
                    //发送广播，通知系统相册更新图片
                    MyApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(shareFile)));
                    loadPicList();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onStart() {
                ToastUtils.show("二维码图生成失败，请重试");
                finish();
            }

            @Override
            public void onError() {
                ToastUtils.show("分享图生成失败，请重试");
                finish();
            }
        });
        linkView.setData(item);
    }

    /**
     * Runs after each save but goes on only once both paths exist. For example, if the applet
     * image finishes first, goodsImagePath is still empty and the call returns; when the link
     * image finishes, the list [appletPath, goodsPath, ...pic_list] is built.
     */
    private void loadPicList() {
        if (goodsInfo == null || TextUtils.isEmpty(goodsImagePath) || TextUtils.isEmpty(appletImagePath)) {
            return;
        }
        //加载商品图片列表
        List<String> picList = new ArrayList<>();
        //把生成的分享图放在最前面
        picList.add(appletImagePath);
        picList.add(goodsImagePath);
        // The goods' own pictures follow the two generated images, so the share images sit at
        // positions 0 and 1.
        picList.addAll(goodsInfo.getPic_list());
        showPicSelector(picList);
    }

    /**
     * A null or empty list does nothing; otherwise a new adapter replaces any earlier one, and
     * with it the previous selection.
     */
    public void showPicSelector(final List<String> picUrls) {
        if (picUrls != null && picUrls.size() > 0) {
            picAdapter = new DetailPicSelectorAdapter();
            // Selection changes rewrite picCountTv, and a tap previews the full list starting at
            // the tapped position.
            picAdapter.setSelectListener(new DetailPicSelectorAdapter.PicSelectListener() {
                @Override
                public void onSelectionChanged(String message) {
                    picCountTv.setText(message);
                }

                @Override
                public void onPicClick(View itemView, String picUrl, int position) {
                    previewImages(itemView, picUrls, position);
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(this);
            //横向排列
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picSelectorRv.setLayoutManager(manager);
            picSelectorRv.setAdapter(picAdapter);
            picAdapter.setPicUrls(picUrls);
        }
    }

    /**
     * Builds one preview entry per non-empty URL and opens ImagePreviewActivity at the given
     * index; a null or empty list opens nothing.
     */
    private void previewImages(View imageView, List<String> picList, int position) {
        if (picList == null || picList.size() == 0) {
            return;
        }
        List<UserViewInfo> userViewInfos = new ArrayList<>();

        for (String url : picList) {
            if (!TextUtils.isEmpty(url)) {
                UserViewInfo viewInfo = new UserViewInfo();
                viewInfo.setUrl(url);
                Rect rect = new Rect();

                // Every entry gets the visible rectangle of the tapped item view, not of its own
                // thumbnail.
                imageView.getGlobalVisibleRect(rect);
                viewInfo.setBounds(rect);
                if (!ShopTextUtils.isBlank(url)) {
                    userViewInfos.add(viewInfo);
                }
            }
        }
        // Opens ImagePreviewActivity on the collected entries, starting at position, with a dot
        // indicator and setSingleFling(true).
        com.previewlibrary.GPreviewBuilder.from(this).to(ImagePreviewActivity.class).setData(userViewInfos).setCurrentIndex(position).setSingleFling(true)
                .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Dot).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_share;
    }

}
