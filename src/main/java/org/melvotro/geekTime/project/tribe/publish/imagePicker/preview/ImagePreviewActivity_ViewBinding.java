/*
 * Connects an ImagePreviewActivity to six views from its layout and later disconnects them. The
 * constructor looks each view up by id under source and stores it in the matching activity field,
 * and unbind sets the same fields back to null. The binding holds the activity in target from
 * construction until unbind, and unbind may run only once.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.toast.ToastShow;
import com.core.util.BitmapUtil;
import com.core.util.CollectionUtil;
import com.core.util.Image2PicturesUtilKt;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.ImageItemMode;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.customDialog.PreviewHintToast;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PathUtils;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.Matisse;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PhotosScanner;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PublishDialogHelper;
import org.melvotro.geekTime.project.tribe.publish.publishCode.PublishCodeActivity;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that the bindings are
   * already cleared.
   */
  private ImagePreviewActivity target;

  /**
   * Runs on the main thread. Every lookup is required: if an id is absent under source, or the
   * view is not of the named class, the call throws and the fields after it stay unset.
   */
  @UiThread
  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;
    View view;
    // pager must be a PreviewViewPager; the quoted text only names the field in the error raised
    // when the lookup fails.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", PreviewViewPager.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.llDownload = Utils.findRequiredViewAsType(source, R.id.llDownload, "field 'llDownload'", LinearLayout.class);
    target.bottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.bottomMenuContainer, "field 'bottomMenuContainer'", RelativeLayout.class);
    target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
    // image_preview_bg is taken as a plain View, so a view of any type with this id passes.
    target.image_preview_bg = Utils.findRequiredViewAsType(source, R.id.image_preview_bg, "field 'image_preview_bg'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local first so the field can be cleared before the activity's view fields
    // are released.
    ImagePreviewActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Releases the references so the activity no longer holds the views; each field must be bound
    // again before it is used.
    target.pager = null;
    target.llShare = null;
    target.llDownload = null;
    target.bottomMenuContainer = null;
    target.ll_indicator = null;
    target.image_preview_bg = null;
  }
}
