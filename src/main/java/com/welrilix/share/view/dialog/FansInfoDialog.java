/*
 * Shows details of one fan taken from a FansItemBean and lets the user copy the fan's mobile
 * number or close the dialog. ButterKnife injects the views in onCreate, which runs on first show,
 * so showFansInfo shows the dialog before filling the texts. The bean is kept in a field so a
 * later copy click can read it.
 */
package com.welrilix.share.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.FansItemBean;
import com.welrilix.share.utils.ShopTextUtils;

public class FansInfoDialog extends Dialog {
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.copy_phonenum_tv)
    TextView copyPhonenumTv;
    @BindView(R.id.money1_tv)
    TextView money1Tv;
    @BindView(R.id.money2_tv)
    TextView money2Tv;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.create_time_tv)
    TextView createTimeTv;
    @BindView(R.id.tuan_tv)
    TextView tuanTv;
    @BindView(R.id.tuan_layout)
    LinearLayout tuanLayout;
    @BindView(R.id.close_iv)
    ImageView closeIv;

    private FansItemBean fansItem;

    public FansInfoDialog(Context context) {
        super(context, R.style.BgDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fans_info);
        // Binding must come after setContentView because the binding class looks up required views
        // and throws if any is missing.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.close_iv, R.id.copy_phonenum_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.copy_phonenum_tv:
                // fansItem stays null until showFansInfo runs, and it is null when a null bean was
                // passed.
                if (fansItem != null) {
                    // The copy uses getMobile(), not the getMobileStr() value shown in phoneTv.
                    ShopTextUtils.copyToClipboard(fansItem.getMobile(), true);
                }
                break;
            default:
                break;
        }
    }

    public void showFansInfo(FansItemBean fansItem) {
        super.show();
        // A null bean is stored as well, which makes the copy button do nothing; the texts from
        // any earlier call stay on screen.
        this.fansItem = fansItem;
        if (fansItem != null) {
            money1Tv.setText(fansItem.getPreMonthPredictCommissionStr());
            money2Tv.setText(fansItem.getPreMonthCommissionStr());
            tuanTv.setText(fansItem.getUpgradeSpeedValueStr());
            orderTimeTv.setText(fansItem.getLatelyOrderTimeStr());
            createTimeTv.setText(fansItem.getCreateTimeStr());
            usernameTv.setText(fansItem.getNick_name());
            phoneTv.setText(fansItem.getMobileStr());
            // The tuan row is hidden when isTuan() is true and shown otherwise.
            tuanLayout.setVisibility(fansItem.isTuan() ? View.GONE : View.VISIBLE);
        }
    }
}
