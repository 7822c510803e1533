/*
 * Declares three view and presenter pairs for the school screens: the category list, the data list
 * for one category and section, and one article's detail. The category view extends BaseView,
 * while the data and detail views extend MessageHost. Each presenter is bound to its own view type
 * through BasePresenter.
 */
package com.welrilix.share.contract;

import com.welrilix.share.bean.star.SchoolCategoryBean;
import com.welrilix.share.bean.star.SchoolDataBean;
import com.welrilix.share.bean.star.SchoolDetailBean;
import com.xxk.commonlib.BasePresenter;
import com.xxk.commonlib.BaseView;
import com.xxk.commonlib.MessageHost;

import java.util.List;

public interface SchoolContract {
    interface SchoolCategoryView extends BaseView {
        void showCategories(List<SchoolCategoryBean> schoolCategorys);
    }

    interface SchoolCategoryPresenter extends BasePresenter<SchoolCategoryView> {
        void loadCategories();
    }

    interface SchoolDataView extends MessageHost {
        void setSchoolDataList(List<SchoolDataBean> schoolDatas);
    }

    interface SchoolDataPresenter extends BasePresenter<SchoolDataView> {
        /**
         * Callers must supply both the category bean and a separate numeric section id.
         */
        void loadSchoolData(SchoolCategoryBean category, int section_id);
    }

    interface SchoolDetailView2 extends MessageHost {
        void showSchoolDetail(SchoolDetailBean detailBean);
    }

    interface SchoolDetailPresenter extends BasePresenter<SchoolDetailView2> {
        void loadSchoolDetail(String articleId);
    }


}
