/*
 * Subclasses supply only a layout id. onAttach records the host when it is a GkLivePlayActivity,
 * onCreateView inflates the layout and binds its views with ButterKnife, and onDestroyView undoes
 * that binding while the fragment itself can live on. tryShowOrHideAdv checks the current context
 * on each call and does not use the stored field.
 */
package org.melvotro.geekTime.zhibo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.melvotro.geekTime.zhibo.activity.GkLivePlayActivity;

/**
 * Base of the live room's tab pages: inflates the page's layout, binds its views, and keeps the
 * hosting live screen at hand.
 */
public abstract class BaseZbFragment extends Fragment {
    /**
     * Set only in onAttach and only for a GkLivePlayActivity host; with any other host it stays
     * null, so subclasses must check it before use.
     */
    protected GkLivePlayActivity gkLivePlayActivity;
    /**
     * Holds the bindings made in onCreateView until onDestroyView releases them.
     */
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof GkLivePlayActivity) {
            gkLivePlayActivity = (GkLivePlayActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds the subclass's annotated fields to views in this layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a view teardown that had no binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Does nothing when the fragment is detached (getContext() is null) or hosted by another
     * activity.
     */
    protected void tryShowOrHideAdv(boolean show) {
        if (getContext() instanceof GkLivePlayActivity) {
            ((GkLivePlayActivity) getContext()).showOrHideAdv(show);
        }
    }
}
