/*
 * Extends the base binding for ShareSxyModelView. The base constructor binds the seven shared
 * fields, then this constructor binds the four course fields from the same source view. unbind
 * clears these four before delegating, so the base can clear its own.
 */
package com.welrilix.share.view.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrilix.share.R;

public class ShareSxyModelView_ViewBinding extends HsShareModelView_ViewBinding {
  /**
   * Kept apart from the base's private target so each level checks and clears its own reference.
   */
  private ShareSxyModelView target;

  @UiThread
  public ShareSxyModelView_ViewBinding(ShareSxyModelView target) {
    this(target, target);
  }

  @UiThread
  public ShareSxyModelView_ViewBinding(ShareSxyModelView target, View source) {
    super(target, source);
    this.target = target;

    target.shareCoursePicIv = Utils.findRequiredViewAsType(source, R.id.share_course_pic_iv, "field 'shareCoursePicIv'", ImageView.class);
    target.shareCourseCountTv = Utils.findRequiredViewAsType(source, R.id.share_course_count_tv, "field 'shareCourseCountTv'", TextView.class);
    target.shareCourseTitleTv = Utils.findRequiredViewAsType(source, R.id.share_course_title_tv, "field 'shareCourseTitleTv'", TextView.class);
    target.shareCourseFavTv = Utils.findRequiredViewAsType(source, R.id.share_course_fav_tv, "field 'shareCourseFavTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareSxyModelView target = this.target;
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCoursePicIv = null;
    target.shareCourseCountTv = null;
    target.shareCourseTitleTv = null;
    target.shareCourseFavTv = null;

    super.unbind();
  }
}
