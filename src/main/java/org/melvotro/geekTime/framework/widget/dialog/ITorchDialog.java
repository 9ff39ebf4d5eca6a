/*
 * Supplies the body of a dialog built by DialogFactory.createTorchDialog: getView creates the
 * view, getData provides data and initView binds them. The cancel and dismiss hooks do nothing
 * unless overridden.
 */
package org.melvotro.geekTime.framework.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.smallelement.dialog.BasePowfullDialog;

public abstract class ITorchDialog<T> {
    public abstract View getView(Activity activity);

    /**
     * 使用者自己实现
     */
    public abstract T getData();

    public abstract void initView(BasePowfullDialog powfullDialog, View view, T data);

    /** 以下方法，使用者根据实际情况判断是否重写 **/
    public void onViewClick(BasePowfullDialog powfullDialog, View view, T data){

    };

    public void onCancel(DialogInterface dialog){

    };

    public void onDisMiss(DialogInterface dialog){

    };


}
