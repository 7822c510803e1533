/*
 * Pairs a view that shows invite data or a message with a presenter that loads invite info for a
 * code. The presenter can also decode a QR code, either from a bitmap alone or from a path
 * together with a bitmap.
 */
package com.welrilix.share.contract;

import android.graphics.Bitmap;

import com.welrilix.share.bean.InviteCodeDataBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.BaseView;

public interface InviteCodeContract {
    interface InviteCodeView extends BaseView {
        void showInviteData(InviteCodeDataBean dataBean);

        void showMessage(String message);
    }

    interface InviteCodePresenter extends BasePresenter<InviteCodeView> {
        void loadInviteInfo(final String inviteCode);

        void decodeQrBitmap(final Bitmap bitmap);

        void decodeQrCode(final String path, final Bitmap bitmap);
    }
}
