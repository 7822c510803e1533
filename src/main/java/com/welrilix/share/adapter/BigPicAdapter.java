/*
 * Pages through PicData pictures at full size, one BigPicImgItem per page. Each page shows the
 * picture's in-memory bitmap when it has one and otherwise loads its image URL. Tapping a picture
 * reports it to picClickListener and then closes the dialog given to setDialog, if that dialog is
 * a BaseDialog.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.welrilix.share.bean.PicData;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.view.base.BigPicImgItem;
import com.welrilix.share.view.base.BaseDialog;
import com.xxk.commonlib.base.BaseViewPagerAdapter;

public class BigPicAdapter extends BaseViewPagerAdapter<PicData> {

    private ItemClickListener<PicData> picClickListener;
    /**
     * Held as an Object. Only a BaseDialog is dismissed on tap; any other value is ignored.
     */
    private Object dialog;

    @Override
    public View createView(ViewGroup container, int position) {
        BigPicImgItem bigPicImgItem = new BigPicImgItem(container.getContext());
        final PicData picData = getItem(position);
        String picUrl = picData.getImageUrl();
        // A bitmap wins over the URL even when both are set.
        if(picData.getBitmap()!=null){
            bigPicImgItem.setPicImage(picData.getBitmap());
        }else {
            bigPicImgItem.setPicImage(picUrl);
        }
        bigPicImgItem.setIClickListener(new BigPicImgItem.ClickCallback() {
            @Override
            public void onImageClick() {
                if(picClickListener!=null){
                    // Passes the page position captured when this page was built.
                    picClickListener.onItemClick(picData,position);
                }
                if(dialog!=null && dialog instanceof BaseDialog){
                    ((BaseDialog)dialog).dismiss();
                }
            }
        });
        return bigPicImgItem;
    }

    public void setDialog(Object dialog) {
        this.dialog = dialog;
    }

    public void setPicClickListener(ItemClickListener<PicData> picClickListener) {
        this.picClickListener = picClickListener;
    }
}
