/*
 * Shows one goods item and prepares material for sharing it. The item to show arrives as a
 * StarGoodsBean extra, and the presenter's callbacks fill the screen in a chain: the goods info
 * triggers the coupon load, and the coupon result fills the share texts and requests a QR code.
 * The QR URL then triggers, after the storage permission is granted, the rendering of two posters
 * (applet and link) into JPEG files. Once both files exist, a picture selector lists them ahead of
 * the goods pictures for batch download. The screen also handles the scroll-faded title bar, the
 * banner counter, the favorite toggle, coupon and share links, and copying the share texts.
 */
package com.welrilix.share.ui.goods;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.MainActivity;
import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.adapter.DetailPicSelectorAdapter;
import com.welrilix.share.adapter.StringBannerAdapter;
import com.welrilix.share.bean.UserInfoBean;
import com.welrilix.share.bean.UserViewInfo;
import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.bean.star.GoodsQuanBean;
import com.welrilix.share.bean.star.StarGoodsBean;
import com.welrilix.share.callback.BitmapLoadCallback;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.common.model.GoodsItem;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.GoodsDetailPresenter;
import com.welrilix.share.ui.ImagePreviewActivity;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.utils.ImageBatchSaver;
import com.welrilix.share.utils.IntentUtils;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.FailInfoLayout;
import com.welrilix.share.view.RmbTextView;
import com.welrilix.share.view.share.HsShareGoodsAppletModelView;
import com.welrilix.share.view.share.HsShareGoodsLinkModelView;
import com.welrilix.share.widget.autoscroll.AutoScrollViewPager;
import com.xxk.commonlib.file.FileHelper;
import com.xxk.commonlib.util.display.StatusBarUtils;
import com.xxk.commonlib.widget.acp.Acp;
import com.xxk.commonlib.widget.acp.AcpListener;
import com.xxk.commonlib.widget.acp.AcpOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页
 */
public class DetailActivity extends BasePresenterActivity<GoodsDetailPresenter>
                            implements StarGoodsContract.View {

    @BindView(R.id.home_iv)       ImageView homeIv;
    @BindView(R.id.body_view)     LinearLayout bodyView;
    @BindView(R.id.to_top_iv)     ImageView toTopIv;
    @BindView(R.id.back_iv)       ImageView backIv;
    @BindView(R.id.fail_view)     FailInfoLayout failView;
    @BindView(R.id.top_layout)    View topLayout;
    @BindView(R.id.content_nsv)   NestedScrollView contentNsv;

    @BindView(R.id.banner_layout) View bannerLayout;       // Banner布局
    @BindView(R.id.banner_vp)     AutoScrollViewPager bannerVp;       // Banner布局
    @BindView(R.id.banner_pos_tv) TextView bannerPosTv;    // Banner顺序文本

    @BindView(R.id.top_quan_layout)  LinearLayout topQuanLayout;  // 顶部优惠券布局
    @BindView(R.id.quan_view)        LinearLayout quanView;       // 优惠券布局
    @BindView(R.id.commission_tv)    TextView commissionTv;       // 预估收益
    @BindView(R.id.fav_tv)           TextView favTv;              // 收藏
    @BindView(R.id.share_view)       LinearLayout shareView;      // 分享布局
    @BindView(R.id.quan_tv)          TextView quanTv;             // 领取优惠券
    @BindView(R.id.quan_money_tv)    TextView quanMoneyTv;        // 优惠金额
    @BindView(R.id.coupon_use_time_tv)TextView couponUseTimeTv;    // 优惠券有效期

    @BindView(R.id.price_rtv)    RmbTextView priceRtv;     // 优惠卷后价格
    @BindView(R.id.org_price_tv) TextView orgPriceTv;      // 原始价格
    @BindView(R.id.goods_id_tv)  TextView goodsIdTv;       // 商品ID
    @BindView(R.id.title_tv)     TextView titleTv;         // 标题
    @BindView(R.id.shop_logo_iv) ImageView shopLogoIv;     // 商家图标
    @BindView(R.id.shop_name_tv) TextView shopNameTv;      // 商家文名
    @BindView(R.id.comment_ratio_tv) TextView commentRatioTv;// 宝贝评分

    @BindView(R.id.share_model_view)RelativeLayout shareModelView;
    @BindView(R.id.pic_selector_rv) RecyclerView picSelectorRv;
    @BindView(R.id.pic_select_all_tv) TextView picSelectAllTv;
    @BindView(R.id.pic_count_tv)      TextView picCountTv;
    @BindView(R.id.pic_download_tv)   TextView picDownloadTv;

    @BindView(R.id.share_money_tv) TextView shareMoneyTv;   // 分享赚
    @BindView(R.id.earn_tips_tv) TextView earnTipsTv;       // 分享赚提示

    @BindView(R.id.max_commission_tv)TextView commissionMaxTv;     // 预估收益
    @BindView(R.id.goods_bottom_layout)LinearLayout goodsBottomLayout; //底部布局
    @BindView(R.id.main_tv)     TextView mainTv;         // 主页
    @BindView(R.id.commission_bottom_tv)TextView commissionBottomTv;  // 底部预估收益

    @BindView(R.id.info_et)        EditText infoEt;        // 微信文本
    @BindView(R.id.copy_info_tv)   TextView copyInfoTv;    // 复制微信文本
    @BindView(R.id.comment_et)     EditText commentEt;     // 朋友圈文本
    @BindView(R.id.copy_comment_tv)TextView copyCommentTv; // 复制朋友圈文本
    @BindView(R.id.look_ll)        LinearLayout lookLl; // 查看更多图片
    /**
     * Created by showPicSelector and replaced on each call. It stays null until both posters are
     * saved, so the select-all and download clicks do nothing until then.
     */
    private DetailPicSelectorAdapter picSelectorAdapter;   // 图片选择适配器
    /**
     * Set only by showGoodsInfo with a non-null value. Until then, the favorite, coupon and share
     * clicks return without acting.
     */
    private GoodsInfoBean goodsInfo;
    /**
     * Read from the intent extra "bean" in initData. Its goods id and source type drive the
     * loading, the favorite query and the unfavorite call.
     */
    private StarGoodsBean goodsBean;
    /**
     * Set in showQuan. While it is null, the coupon and share clicks request the coupon info again
     * instead of opening anything.
     */
    private GoodsQuanBean goodsQuan;

    /**
     * Set in requestAppletShare and used as the QR content of the applet poster;
     * createAppletShareImage closes the screen if it is empty.
     */
    private String appletPath;//小程序分享路径
    /**
     * Absolute path of the saved applet poster. It stays empty until saving succeeds, and
     * refreshPicSelector waits until both poster paths are non-empty.
     */
    private String appletImagePath = "";//生成的小程序海报
    /**
     * Absolute path of the saved link poster. downloadPics also uses it, with the applet path, to
     * drop both posters from the selected URLs.
     */
    private String linkImagePath = "";//生成的链接海报

    /**
     * Zero until showBannerPics gets a non-empty list. onPageSelected checks it is above zero
     * before using it as a modulo divisor.
     */
    private int bannerCount; // Banner图片数量
    /**
     * Builds a bean holding only the id and source type, then goes through the same login check as
     * the bean overload.
     */
    public static void start(Context context, String id, int sourceType) {
        StarGoodsBean bean = new StarGoodsBean();
        bean.setGoodsId(id);
        bean.setSourceType(sourceType);
        start(context, bean);
    }
    public static void start(Context context, StarGoodsBean bean) {
        // When requireLogin() returns true, the detail screen is not opened at all.
        if (UserManager.getInstance().requireLogin()) {
            return;
        }
        Intent intent = new Intent(context, DetailActivity.class);
        // The key "bean" must match the one read in initData, or the screen closes with an error
        // toast.
        intent.putExtra("bean", bean);
        ActivityUtils.start(context, intent);
    }

    @Override
    public void initView() {
        super.initView();
        setPresenter(new GoodsDetailPresenter());
        // Makes the banner square, with its height equal to the screen width.
        bannerLayout.getLayoutParams().height = DeviceUtils.getScreenWidth();
        // mutate() gives this view its own drawable state, so the alpha change does not carry over
        // to other users of the same background. The title bar starts fully transparent.
        topLayout.getBackground().mutate().setAlpha(0);
        // Pads the title bar by the status bar height, because isImmersive returns true and
        // content is drawn under the status bar.
        topLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        bannerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float v, int i1) {}

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                if (bannerCount > 0 && bannerPosTv != null) {
                    // Turns the pager position into a 1-based counter. For example, with 3
                    // pictures the start page 48 gives 48 % 3 + 1 = "1 / 3", and page 50 gives "3
                    // / 3".
                    bannerPosTv.setText((position % bannerCount + 1) + " / " + bannerCount);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        contentNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Kept across scroll events so the fully opaque state is applied only once after
            // passing 500 px.
            int alpha = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 500) {
                    // Fades the bar in linearly over the first 500 px of scroll. For example,
                    // scrollY 250 gives 250 / 500 * 255 = 127.5, truncated to 127.
                    alpha = (int)((float)scrollY / 500 * 255);
                    backIv.setSelected(false);
                    topLayout.getBackground().mutate().setAlpha(alpha);
                    toTopIv.setVisibility(View.GONE);
                } else if (alpha < 255){
                    alpha = 255;
                    backIv.setSelected(true);
                    topLayout.getBackground().mutate().setAlpha(alpha);
                    toTopIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // initData also runs on retry from the fail view, so the extra is read again each time.
        goodsBean = (StarGoodsBean) getIntent().getSerializableExtra("bean");
        if (goodsBean == null) {
            ToastUtils.show("参数有误，请重试");
            finish();
            return;
        }
        //加载商品数据
        presenter.loadGoodsInfo(goodsBean);
        // The favorite state is queried separately from the goods info; its result comes back
        // through setFavorite.
        presenter.queryFavoriteStatus(goodsBean.getGoodsId(), goodsBean.getSourceType());
    }


    @OnClick({R.id.back_iv, R.id.quan_view, R.id.share_view, R.id.fav_tv, R.id.main_tv, R.id.fail_view,
            R.id.pic_select_all_tv, R.id.pic_download_tv, R.id.copy_comment_tv, R.id.copy_info_tv, R.id.to_top_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.fav_tv:
                toggleFavorite();
                break;
            case R.id.main_tv:
                MainActivity.start(this);
                break;
            case R.id.quan_view://点击优惠券
                openCouponLink();
                break;
            case R.id.share_view:
                openShareGoods();
                break;
            case R.id.fail_view://点击重试
                // Retry hides the failure view and repeats the whole load by calling initData
                // again.
                failView.setShow(false);
                initData();
                break;
            case R.id.pic_select_all_tv://全选和全不选
                toggleSelectAllPics();
                break;
            case R.id.pic_download_tv://下载图片
                downloadPics();
                break;
            case R.id.to_top_iv:
                scrollToTop();
                break;
            case R.id.copy_info_tv:
                // Copies the trimmed text as currently edited, not the text that showQuan first
                // filled in.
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
     * 收藏事件
     */
    private void toggleFavorite() {
        if (goodsInfo == null) {
            return;
        }
        // Flips the button before the request is made. Removal uses the ids from goodsBean, while
        // adding passes the loaded goodsInfo.
        if (favTv.isSelected()) {
            favTv.setSelected(false);
            presenter.removeFavorite(goodsBean.getGoodsId(), goodsBean.getSourceType());
        } else {
            favTv.setSelected(true);
            presenter.addFavorite(goodsInfo);
        }
    }

    /**
     * 全选和全不选事件
     */
    private void toggleSelectAllPics() {
        if (picSelectorAdapter != null) {
            // The selected state of the text view records whether everything is selected, and each
            // click flips it and applies the new state to all pictures.
            if (picSelectAllTv.isSelected()) {
                picSelectAllTv.setSelected(false);
                picSelectorAdapter.setAllSelected(false);
            } else {
                picSelectAllTv.setSelected(true);
                picSelectorAdapter.setAllSelected(true);
            }
        }
    }

    /**
     * 回到顶部
     */
    public void scrollToTop(){
        // Flinging with zero velocity is issued first so that any ongoing scroll momentum does not
        // fight the smooth scroll to the top.
        contentNsv.fling(0);
        contentNsv.smoothScrollTo(0,0);
    }

    /**
     * 点击优惠卷
     */
    private void openCouponLink() {
        if (UserManager.getInstance().requireLogin()) {
            return;
        }
        if (goodsInfo == null) {
            return;
        }

        // With coupon data loaded, opens the platform schema URL, passing the short URL as the
        // fallback. Otherwise it only requests the coupon. showQuan does not open the link, so the
        // user must tap again once the data arrives.
        if (goodsQuan != null) {
            IntentUtils.openWithFallback(goodsInfo.getSource_type(), goodsQuan.getSchemaUrl(goodsInfo.getSource_type()), goodsQuan.getShort_url());
        } else {
            presenter.loadCouponInfo(goodsInfo);
        }
    }

    /**
     * 分享商品或二维码
     */
    private void openShareGoods() {
        if (UserManager.getInstance().requireLogin()) {
            return;
        }
        if (goodsInfo == null) {
            return;
        }
        // Same gate as the coupon click: sharing starts only after showQuan has stored the coupon,
        // and until then this tap just requests it.
        if (goodsQuan != null){
            GoodsShareActivity.start(this, goodsInfo, goodsQuan);
        }else {
            presenter.loadCouponInfo(goodsInfo);
        }
    }

    @Override
    public void showError(int errCode, String errMsg) {
        super.showError(errCode, errMsg);
        dismissLoading();
        // Messages containing the network-error text are not toasted; all other non-null messages
        // are.
        if (errMsg != null && !errMsg.contains("网络异常"))
            ToastUtils.show(errMsg);
    }

    /**
     * 查看更多图片
     */
    public void showLookImages(List<String> images){
        // A null or empty list leaves any images already shown in place.
        if (images == null || images.size() == 0)  return;
        // Clears earlier images so a retry does not append a second copy.
        lookLl.removeAllViews();
        for (String url : images) {
            if (!TextUtils.isEmpty(url)){
                ImageView imageView = new ImageView(this);
                imageView.setAdjustViewBounds(true);
                ImageLoader.loadWithPlaceholder(imageView, url);
                lookLl.addView(imageView);
                // The container becomes visible only if at least one URL is non-empty.
                lookLl.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        dismissLoading();
    }


    @Override
    public void showGoodsInfo(GoodsInfoBean info) {
        // A null result changes nothing, and goodsInfo keeps its previous value.
        if (info != null) {
            goodsInfo = info;
            // The coupon request starts before the views are filled. Its result in showQuan
            // depends on goodsInfo, which is assigned just above.
            presenter.loadCouponInfo(goodsInfo);
            commissionTv.setText(info.getCommissionStr());
            commissionMaxTv.setText(info.getMaxCommissionStr());
            commissionBottomTv.setText( info.getCommissionSumStr());
            // Each optional earnings row is hidden when its text is empty.
            commissionBottomTv.setVisibility(TextUtils.isEmpty(info.getCommissionSumStr())?View.GONE:View.VISIBLE);
            shareMoneyTv.setText(info.getShareCommissionSumStr());
            shareMoneyTv.setVisibility(TextUtils.isEmpty(info.getShareCommissionSumStr())?View.GONE:View.VISIBLE);
            earnTipsTv.setText(info.getEarnTipsStr());
            earnTipsTv.setVisibility(TextUtils.isEmpty(info.getEarnTipsStr())?View.GONE:View.VISIBLE);
            quanMoneyTv.setText(info.getCouponPriceStr());
            couponUseTimeTv.setText(info.getUserTimeStr());
            priceRtv.setPreText(ShopTextUtils.getPriceLabel(info.getSource_type()), info.getPrice());
            orgPriceTv.setText(info.getOrgPriceStr());
            // setFlags replaces every paint flag with only strike-through and anti-alias.
            orgPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            goodsIdTv.setText(info.getGoodsIdStr());
            commentRatioTv.setText(info.getCommentsRatioStr());
            titleTv.setText(ShopTextUtils.addPlatformTag(this,
                    info.getTitle(), info.getSource_type()));
            shopNameTv.setText(info.getShop_name());
            // The top coupon row is shown only when the goods has a coupon.
            topQuanLayout.setVisibility(info.hasCoupon()?View.VISIBLE:View.GONE);
            // The same picture list feeds both the banner and the full image list below.
            showBannerPics(info.getPic_list());
            //加载获取商品图片
            showLookImages(info.getPic_list());
        }
    }

    @Override
    public void setFavorite(boolean isFav) {
        // Sets the selected state and the label together, so toggleFavorite reads the current
        // state from favTv.
        favTv.setSelected(isFav);
        favTv.setText(isFav ? "已收藏" : "收藏");
    }

    @Override
    public void showQuan(GoodsQuanBean info) {
        goodsQuan = info;
        // Both share texts are built from goodsInfo, which is set before the coupon request is
        // made.
        infoEt.setText(info.getInfoStr(goodsInfo));
        commentEt.setText(info.getCommentStr(goodsInfo));
        // Requests the QR code. requestAppletShare receives the QR URL and starts poster
        // generation.
        presenter.createQrCode(goodsInfo);
    }

    @Override
    public void requestAppletShare(String qrUrl) {
        // An empty QR URL is ignored, so no posters are generated.
        if (!TextUtils.isEmpty(qrUrl)) {
            appletPath = qrUrl;
            // Write permission is requested because both posters are saved as files under the
            // download path.
            Acp.with(this)
                    .request(new AcpOptions.Builder()
                                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .build(),
                            new AcpListener() {

                                @Override
                                public void onGranted() {
                                    // Both posters are generated on grant. The picture selector
                                    // appears only once both have been saved.
                                    createAppletShareImage();
                                    createLinkShareImage();
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                    ToastUtils.show("权限拒绝");
                                }
                            });
        }
    }

    /**
     * 显示Banner图片
     *
     * @param picList 图片列表
     */
    public void showBannerPics(final List<String> picList) {
        // An empty list leaves the banner and bannerCount unchanged.
        if (picList == null || picList.size() <= 0) {
            return;
        }
        // Banner文本
        bannerCount = picList.size();
        bannerPosTv.setVisibility(bannerCount > 1 ? View.VISIBLE :
                View.INVISIBLE);
        StringBannerAdapter bannerAdapter = new StringBannerAdapter();
        bannerAdapter.setItems(picList);
        bannerVp.setCycle(false);
        bannerVp.setAdapter(bannerAdapter);
        // Picks a start page near 50 that is a multiple of the count, so the first picture shows
        // first. For example, 4 pictures give 50 - 2 = 48.
        int pos = 50 - 50 % bannerCount;
        bannerVp.setCurrentItem(pos);
        bannerVp.setOffscreenPageLimit(1);
        // 设置点击监听器
        bannerAdapter.setClickListener(new ItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                previewImages(bannerVp, picList, position);
            }
        });
    }

    /**
     * 显示图片选择器
     *
     * @param picList 图片列表
     */
    public void showPicSelector(final List<String> picList) {
        if (picList == null || picList.size() <= 0) {
            return;
        }
        // 初始化图片选择适配器
        picSelectorAdapter = new DetailPicSelectorAdapter();
        picSelectorAdapter.setSelectListener(new DetailPicSelectorAdapter.PicSelectListener() {
            @Override
            public void onSelectionChanged(String text) {
                // Shows the text the adapter reports whenever the selection changes.
                picCountTv.setText(text);
            }

            @Override
            public void onPicClick(View view, String url, int position) {
                // The preview starts at the tapped position within the list that includes the two
                // posters.
                previewImages(view, picList, position);
            }
        });
        // 创建水平方向的线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        // 设置布局管理器
        picSelectorRv.setLayoutManager(manager);
        // 设置选择适配器
        picSelectorRv.setAdapter(picSelectorAdapter);
        // 设置图片列表
        picSelectorAdapter.setPicUrls(picList);
    }

    /**
     * 预览图片
     *
     * @param vp  要预览的图片控件
     * @param src 预览图片列表
     * @param index 起始预览位置
     */
    private void previewImages(View vp, List<String> src, int index) {
        // Does nothing without a source view or when the list is null or empty.
        if (src == null || src.size() == 0 || vp == null) {
            return;
        }
        List<UserViewInfo> userList = new ArrayList<>();
        for (String s : src) {
            if (!TextUtils.isEmpty(s)) {
                UserViewInfo user = new UserViewInfo();
                user.setUrl(s);
                Rect rect = new Rect();
                // Every entry gets the on-screen rectangle of the same source view.
                vp.getGlobalVisibleRect(rect);
                user.setBounds(rect);
                // Entries are kept only if they are neither empty nor blank.
                if (!ShopTextUtils.isBlank(s)) {
                    userList.add(user);
                }
            }
        }
        com.previewlibrary.GPreviewBuilder.from(this).to(ImagePreviewActivity.class)
                .setData(userList)
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    /**
     * 下载图片
     */
    private void downloadPics(){
        if (picSelectorAdapter == null)
            return;
        // The selected URLs may include the two local poster paths, because the selector list
        // starts with them.
        List<String> selectedUrls = picSelectorAdapter.getSelectedUrls();
        if (selectedUrls == null || selectedUrls.size() == 0)
            return;
        // The generated posters are already saved, so only the goods pictures are fetched.
        selectedUrls = new ArrayList<>(selectedUrls);
        selectedUrls.remove(appletImagePath);
        selectedUrls.remove(linkImagePath);

            // 保存图片
        new ImageBatchSaver(new ImageBatchSaver.BatchSaveCallback() {
            @Override
            public void onStart() {
                // The loading dialog is shown when saving starts and dismissed in both onSuccess
                // and onFailure.
                showLoading();
            }

            @Override
            public void onSuccess(List<File> files) {

                try {
                    dismissLoading();
                    ToastUtils.show("保存成功");
                } catch (Exception e) {
                    dismissLoading();
                    ToastUtils.show("保存失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                dismissLoading();
                ToastUtils.show("保存失败");
            }
        }).saveImages(selectedUrls);
    }

    /**
     * 创建小程序的分享图片
     */
    private void createAppletShareImage() {
        // Poster generation also requires a logged-in user.
        if (UserManager.getInstance().requireLogin()) {
            return;
        }
        // Without the goods, the coupon or the QR path, no poster can be drawn, so the screen
        // closes.
        if (goodsInfo == null || goodsQuan == null || TextUtils.isEmpty(appletPath)) {
            ToastUtils.show("参数有误，请重试");
            finish();
            return;
        }
        // The sharer's avatar and nickname come from the current user info.
        UserInfoBean bean = UserManager.getInstance().getUserInfo();
        //封装GoodsItem
        GoodsItem item = new GoodsItem();
        item.setCouponAmount(goodsInfo.getCoupon_price());
        item.setGoodsPicUrl(goodsInfo.getPic());
        item.setGoodsTitle(goodsInfo.getTitle());
        item.setPrice(goodsInfo.getPrice());
        item.setOriginalPrice(goodsInfo.getOrg_price());
        item.setQrContent(appletPath);
        item.setSourceType(goodsInfo.getSource_type());

        //分享者信息
        item.setAvatarUrl(bean.getHead_pic());
        item.setNickname(bean.getNick_name());
        //通过ShareGoodsModelView加载数据
        HsShareGoodsAppletModelView mModelView = new HsShareGoodsAppletModelView(this);
        // The model view is attached to shareModelView before its listener and data are set. Its
        // rendered bitmap is delivered to onLoaded.
        shareModelView.addView(mModelView);
        mModelView.setOnCutPicListener(new BitmapLoadCallback() {
            @Override
            public void onStart() {
                // Here onStart is handled as a failure: it shows the QR error and closes the
                // screen.
                ToastUtils.show("二维码图生成失败，请重试");
                finish();
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                try {
                    // The file is named after the current time in milliseconds with a ".jpg"
                    // suffix, under the download path.
                    File outFile = FileHelper.createFile(UrlConfig.getDownloadPath(System.currentTimeMillis()+".jpg"));
                    FileOutputStream outStream = new FileOutputStream(outFile);
                    try {
                        // Full-quality JPEG. The finally block closes the stream even when
                        // compression throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }
                    // The path is recorded only after the file is written and closed.
                    appletImagePath = outFile.getAbsolutePath();
                    // The media scanner broadcast adds the saved file to the device's media store.
                    MyApplication.getInstance().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(outFile)));
                    // Only the second poster to finish passes the check in refreshPicSelector and
                    // builds the selector.
                    refreshPicSelector();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onError() {
                ToastUtils.show("分享图生成失败，请重试");
                finish();
            }
        });
        // Data is set last, so the listener is already in place when rendering reports back.
        mModelView.setData(item);
    }

    /**
     * 创建链接的分享图片
     */
    private void createLinkShareImage() {
        if (UserManager.getInstance().requireLogin()) {
            return;
        }
        // Unlike the applet poster, this one needs no appletPath, because its QR content comes
        // from the coupon.
        if (goodsInfo == null || goodsQuan == null) {
            ToastUtils.show("参数有误，请重试");
            finish();
            return;
        }
        UserInfoBean bean = UserManager.getInstance().getUserInfo();
        //封装GoodsItem
        GoodsItem item = new GoodsItem();
        item.setCouponAmount(goodsInfo.getCoupon_price());
        item.setGoodsPicUrl(goodsInfo.getPic());
        item.setGoodsTitle(goodsInfo.getTitle());
        item.setPrice(goodsInfo.getPrice());
        item.setOriginalPrice(goodsInfo.getOrg_price());
        // The QR content is the coupon's link URL for this goods, not the applet path.
        item.setQrContent(goodsQuan.getQrLinkUrl(goodsInfo));
        item.setSourceType(goodsInfo.getSource_type());

        //分享者信息
        item.setAvatarUrl(bean.getHead_pic());
        item.setNickname(bean.getNick_name());
        //通过ShareGoodsModelView加载数据
        HsShareGoodsLinkModelView mModelView = new HsShareGoodsLinkModelView(this);
        shareModelView.addView(mModelView);
        mModelView.setOnCutPicListener(new BitmapLoadCallback() {
            @Override
            public void onStart() {
                ToastUtils.show("二维码图生成失败，请重试");
                finish();
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                try {
                    File outFile = FileHelper.createFile(UrlConfig.getDownloadPath(System.currentTimeMillis()+".jpg"));
                    FileOutputStream outStream = new FileOutputStream(outFile);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }
                    // Recorded after the file is closed; refreshPicSelector then checks whether
                    // the applet poster is also ready.
                    linkImagePath = outFile.getAbsolutePath();
                    MyApplication.getInstance().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(outFile)));
                    refreshPicSelector();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onError() {
                ToastUtils.show("分享图生成失败，请重试");
                finish();
            }
        });
        mModelView.setData(item);
    }

    private void refreshPicSelector() {
        // Waits until both poster paths are set, so this runs fully only once both saves have
        // succeeded.
        if (goodsInfo == null || TextUtils.isEmpty(linkImagePath) || TextUtils.isEmpty(appletImagePath)) return;
        List<String> originPics = new ArrayList<>();
        // Order matters: the applet poster is at index 0 and the link poster at index 1, followed
        // by the goods pictures.
        originPics.add(appletImagePath);
        originPics.add(linkImagePath);
        originPics.addAll(goodsInfo.getPic_list());
        showPicSelector(originPics);
    }

    @Override
    public boolean isImmersive() {
        // Returning true draws content under the status bar, which is why initView pads the title
        // bar.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }
}
