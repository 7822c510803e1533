/*
 * Shows three tabs and selects one group at a time. Each tab is a clickable container plus title,
 * description and status views. Both clicks and onInit go through updateSelection, which sets the
 * selected state of all nine child views and then reports the chosen type to the
 * TabSelectListener, if one is set.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;

public class HomeTabViewHolder extends BaseGoodsViewHolder {
    @BindView(R.id.tab_pdd_view)
    View pddView;
    @BindView(R.id.tab_pdd_title_tv)
    TextView pddTitleTv;
    @BindView(R.id.tab_pdd_desc_tv)
    TextView pddDescTv;
    @BindView(R.id.tab_pdd_status_view)
    View pddStatusView;

    @BindView(R.id.tab_jd_view)
    View jdView;
    @BindView(R.id.tab_jd_title_tv)
    TextView jdTitleTv;
    @BindView(R.id.tab_jd_desc_tv)
    TextView jdDescTv;
    @BindView(R.id.tab_jd_status_view)
    View jdStatusView;

    @BindView(R.id.tab_vip_view)
    View vipView;
    @BindView(R.id.tab_vip_title_tv)
    TextView vipTitleTv;
    @BindView(R.id.tab_vip_desc_tv)
    TextView vipDescTv;
    @BindView(R.id.tab_vip_status_view)
    View vipStatusView;

    /**
     * May be null, in which case updateSelection only changes the views and notifies no one.
     */
    private TabSelectListener listener;

    public HomeTabViewHolder(View itemView, TabSelectListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    protected void onInit(Context context) {
        // Starts with the pdd group selected (type 2), which also fires the listener if one is
        // already set.
        updateSelection(2);
    }

    // Tab types: 1 = JD, 2 = PDD, 4 = VIP
    @OnClick({R.id.tab_jd_view, R.id.tab_pdd_view, R.id.tab_vip_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_pdd_view:
                updateSelection(2);
                break;
            case R.id.tab_jd_view:
                updateSelection(1);
                break;
            case R.id.tab_vip_view:
                updateSelection(4);
                break;
            // Any other id is ignored and the selection stays as it was.
            default:
                break;
        }
    }

    /**
     * A group is selected only when type equals its code. A value such as 3 therefore clears all
     * three groups, and it is still passed to the listener.
     */
    private void updateSelection(int type) {

        pddTitleTv.setSelected(type == 2);
        pddDescTv.setSelected(type == 2);
        pddStatusView.setSelected(type == 2);

        jdTitleTv.setSelected(type == 1);
        jdDescTv.setSelected(type == 1);
        jdStatusView.setSelected(type == 1);

        vipTitleTv.setSelected(type == 4);
        vipDescTv.setSelected(type == 4);
        vipStatusView.setSelected(type == 4);
        if (listener != null) {
            listener.onTabSelected(type);
        }
    }

    /**
     * Replaces the listener for later selections only; the current selection is not sent again.
     */
    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public interface TabSelectListener {
        void onTabSelected(int type);
    }
}
