/*
 * Declares the binding type for the fragment_training_recommend layout. Its static inflate and
 * bind methods create an instance through the data binding library, and the instance exposes the
 * layout's background view, list and refresh container as fields. The non-deprecated overloads
 * forward to the deprecated ones, passing DataBindingUtil's default component. Subclasses fill the
 * fields through the constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;

public abstract class FragmentTrainingRecommendBinding extends ViewDataBinding {
	@NonNull
	public static FragmentTrainingRecommendBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentTrainingRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so no parent layout params are applied to
		// the root view.
		return (FragmentTrainingRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_recommend, null, false, component);
	}

	@NonNull
	public static FragmentTrainingRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentTrainingRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// Whether the inflated view joins root depends on attachToRoot; root may be null.
		return (FragmentTrainingRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_recommend, root, attachToRoot, component);
	}

	public static FragmentTrainingRecommendBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentTrainingRecommendBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view that is already inflated; the cast assumes the view came from
		// fragment_training_recommend.
		return (FragmentTrainingRecommendBinding) ViewDataBinding.bind(component, view, R.layout.fragment_training_recommend);
	}


	@NonNull
	public final View frBg;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout smartRefreshLayout;

	/**
	 * _localFieldCount is the number of observable fields the subclass tracks. The three views are
	 * stored as given and, being final, never change afterwards.
	 */
	public FragmentTrainingRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, View frBg, RecyclerView recyclerView,
			SmartRefreshLayout smartRefreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frBg = frBg;

		this.recyclerView = recyclerView;

		this.smartRefreshLayout = smartRefreshLayout;

	}

}
