/*
 * A full-screen dialog that shows a teacher's wx number and picture, with copy and close actions.
 * onCreate sets the layout and finds the views, so the views exist only after the first show.
 * showWithTeacher shows the dialog first, then stretches the window to match its parent and fills
 * in the number and picture. The copy action dismisses the dialog and puts the stored number on
 * the clipboard.
 */
package com.welrilix.share.view.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.TeacherInfoBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.utils.ShopTextUtils;

public class TeacherWxDialog extends Dialog implements View.OnClickListener {
    private TextView copyTv, wxTv;
    private ImageView picIv, closeIv;

    /**
     * Used by the copy action. It stays "" until teacher info is given, and a null teacherInfo
     * keeps whatever value it already had.
     */
    private String wxNo = "";

    public TeacherWxDialog(Context context) {
        super(context, R.style.BgDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teacher_wx);
        setCanceledOnTouchOutside(false);
        initView();
    }

    protected void initView() {
        copyTv = findViewById(R.id.copy_tv);
        wxTv = findViewById(R.id.wx_tv);
        picIv = findViewById(R.id.pic_iv);
        closeIv = findViewById(R.id.close_iv);
        copyTv.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.copy_tv:
                dismiss();
                copyWx();
                break;
        }
    }

    private void copyWx() {
        ShopTextUtils.copyToClipboard(wxNo, true);
    }

    public void showWithTeacher(TeacherInfoBean teacherInfo) {
        // On the first call super.show() runs onCreate, so the views from initView exist before
        // they are filled below.
        super.show();
        //强制宽高
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // With null info the dialog still shows, holding its previous text and picture.
        if (teacherInfo != null) {
            wxNo = teacherInfo.getWx_no();
            wxTv.setText(wxNo);
            ImageLoader.load(picIv, teacherInfo.getHeader_img());
        }
    }
}
