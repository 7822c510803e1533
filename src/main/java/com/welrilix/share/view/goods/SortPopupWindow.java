/*
 * Shows a drop-down list of three fixed sort options below an anchor view. The GoodsPopupWindow
 * and its RecyclerView are built on the first show() and reused afterward. Picking a row forwards
 * the choice to the registered OnSortSelectedListener and then dismisses the popup.
 */
package com.welrilix.share.view.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.SortTypeDataBean;
import com.welrilix.share.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SortPopupWindow {

    private GoodsPopupWindow popupWindow;
    private SortTypeAdapter adapter;
    private OnSortSelectedListener listener;

    public void show(View anchor, int yoff){
        if (anchor == null){
            return;
        }
        // Built once, using the first anchor's context; later calls only show the existing window
        // again.
        if (popupWindow == null){
            popupWindow = new GoodsPopupWindow.PopupBuilder(anchor.getContext())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentView(createContentView(anchor.getContext()))
                    .setFocusable(true)
                    .setAnimationStyle(R.style.PopAnim)
                    .setOutsideTouchable(true)
                    .create();
        }
        // A bottom of 0 is treated as an anchor not yet laid out, so 35dp is added to the caller's
        // vertical offset.
        if (anchor.getBottom() == 0){
            int off = UiUtils.dpToPx(anchor.getContext(), 35.0F);
            popupWindow.showAsDropDownAt(anchor, 0, yoff + off);
        }else {
            popupWindow.showAsDropDownAt(anchor, 0, yoff);
        }
    }

    private View createContentView(Context ctx){
        adapter = new SortTypeAdapter();
        adapter.setOnSortTypeSelectedListener(new SortTypeAdapter.OnSortTypeSelectedListener() {
            @Override
            public void onSortTypeSelected(SortTypeDataBean sortType) {
                // listener is read at click time, so a listener set after the popup was built
                // still receives the choice.
                if (listener != null){
                    listener.onSortSelected(sortType);
                }
                if (popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        });

        // setItems preselects the first entry, so the first option starts out highlighted.
        adapter.setItems(createSortTypes());

        RecyclerView view = new RecyclerView(ctx);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
        return view;
    }

    /**
     * The list is rebuilt on each call; it runs only once per popup because createContentView is
     * reached only while popupWindow is null.
     */
    private List<SortTypeDataBean> createSortTypes(){
        List<SortTypeDataBean> list = new ArrayList<>();
        list.add(new SortTypeDataBean("综合排序", 1));
        list.add(new SortTypeDataBean("优惠券面值由高到低", 2));
        list.add(new SortTypeDataBean("优惠券面值由低到高", 3));

        return list;
    }

    public void setOnSortSelectedListener(OnSortSelectedListener l){
        listener = l;
    }

    public interface OnSortSelectedListener{
        void onSortSelected(SortTypeDataBean sortType);
    }

}
