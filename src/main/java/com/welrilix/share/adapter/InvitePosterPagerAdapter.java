/*
 * Pages through poster backgrounds. Each page is an InvitePosterView sized by the constructor's
 * width and height, with the shared username and QR code URL. With two or more backgrounds the
 * count becomes Integer.MAX_VALUE so paging seems endless. setPrimaryItem records the page in view
 * for getPrimaryView.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.welrilix.share.view.InvitePosterView;
import com.xxk.commonlib.base.RecyclePagerAdapter;

public class InvitePosterPagerAdapter extends RecyclePagerAdapter<String> {
    private int width;
    private int height;
    private String qrCodeUrl;
    private String username;
    private View primaryView;

    public InvitePosterPagerAdapter(int width, int height, String qrCodeUrl, String username) {
        this.width = width;
        this.height = height;
        this.qrCodeUrl = qrCodeUrl;
        this.username = username;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        if (items.size() > 1) {
            return Integer.MAX_VALUE;
        }
        return items.size();
    }

    @Override
    public View createView(ViewGroup container, final int position) {
        InvitePosterView view = new InvitePosterView(container.getContext(), width, height);
        // Modulo wraps the huge page index back onto the list: with 3 backgrounds, page 7 uses
        // background 1.
        view.setBg(items.get(position % items.size()));
        view.setUsername(username);
        view.setQrCodeUrl(qrCodeUrl);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        primaryView = (View) object;
    }

    public View getPrimaryView() {
        return primaryView;
    }
}
