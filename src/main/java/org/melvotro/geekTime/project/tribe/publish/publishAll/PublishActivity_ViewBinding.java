/*
 * Connects a PublishActivity to one RecyclerView from its layout and disconnects it again. The
 * constructor looks the view up by id under source and stores it in rv_tribe_topics, and unbind
 * clears that field and the held activity reference. A binding can be unbound only once.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.rxcore.RxManager;
import com.core.util.Image2PicturesUtilKt;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;
import java.io.File;
import java.util.List;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailChannel;
import org.melvotro.geekTime.project.tribe.bean.TribeTopic;
import org.melvotro.geekTime.project.tribe.channel.bean.TopicDetail;
import org.melvotro.geekTime.project.tribe.publish.PublishEnterUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.Matisse;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishAcPresenter;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishContact;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishModel;
import org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler.AddContentUIHelper;
import org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler.ContentUiHelper;
import org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler.TitleUiHelper;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PhotosScanner;
import org.melvotro.geekTimeKtx.framework.permission.PermissionRequestHelper;
import org.melvotro.geekTimeKtx.framework.utils.TakePictureTool;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.melvotro.geekTime.R;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which relies on null here to detect a repeated call.
   */
  private PublishActivity target;

  /**
   * Runs on the main thread. The lookup is required: a missing id, or a view that is not a
   * RecyclerView, throws with the quoted field name in the message, and the field stays unset.
   */
  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;
    View view;
    target.rv_tribe_topics = Utils.findRequiredViewAsType(source, R.id.rv_tribe_topics, "field 'rv_tribe_topics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the field can be nulled before the view reference is dropped.
    PublishActivity target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After this the activity holds no view reference; rv_tribe_topics must not be used until a
    // new binding is made.
    target.rv_tribe_topics = null;
  }
}
