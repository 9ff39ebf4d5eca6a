/*
 * Base class for the picker screen's UI helpers. The constructor stores the activity and
 * RxManager, gets the input method service, then runs findViews, initViews and initListener in
 * that order, so views are bound before they are set up and wired.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.uiHelper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.core.rxcore.RxManager;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Album;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity;

public abstract class AbsPickerViewUiHelper {
    protected PickerPhotoActivity mCA;
    protected RxManager mRx;
    protected InputMethodManager imm;

    /**
     * The three hooks run inside this constructor, before any subclass field initializer runs, so
     * subclasses must leave such fields uninitialized and assign them in the hooks.
     */
    public AbsPickerViewUiHelper(PickerPhotoActivity mCA, RxManager mRx) {
        this.mCA = mCA;
        this.mRx = mRx;
        imm = (InputMethodManager) mCA.getSystemService(Context.INPUT_METHOD_SERVICE);
        findViews();
        initViews();
        initListener();
    }

    public abstract void findViews();

    public abstract void initViews();

    public abstract void initListener();

    public void setCurrentAlbum(Album album) {
        if (mCA != null && !mCA.isFinishing() && mCA.photoRvUiHelper != null) {
            mCA.photoRvUiHelper.setCurrentAlbum(album);
        }
    }
}
