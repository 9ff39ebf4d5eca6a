/*
 * Binds the layout_cert_soon_progress hierarchy: a LinearLayoutCompat root plus seven required
 * children, among them a cover image, a progress bar, two text views and several plain views. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child by ID
 * in a fixed order, then either builds the binding with all of them or throws, so a constructed
 * instance never holds a null view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutCertSoonProgressBinding implements ViewBinding {
    @NonNull
    public final ImageView certCover;
    @NonNull
    public final View endView;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final View progressBg;
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final View startView;
    @NonNull
    public final AppCompatTextView tvProgress;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument.
     */
    private LayoutCertSoonProgressBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView certCover, @NonNull View endView, @NonNull ProgressBar pbProgress, @NonNull View progressBg, @NonNull View startView, @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.certCover = certCover;
        this.endView = endView;
        this.pbProgress = pbProgress;
        this.progressBg = progressBg;
        this.startView = startView;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutCertSoonProgressBinding bind(@NonNull View rootView) {
        // id holds the ID currently being looked up, so when a lookup returns null the exception
        // below names that view; for example, if cert_cover and end_view are found but pb_progress
        // is not, id is R.id.pb_progress when control falls through.
        int id = R.id.cert_cover;
        ImageView certCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cert_cover);
        if (certCover != null) {
            id = R.id.end_view;
            View endView = ViewBindings.findChildViewById(rootView, R.id.end_view);
            if (endView != null) {
                id = R.id.pb_progress;
                ProgressBar pbProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb_progress);
                if (pbProgress != null) {
                    id = R.id.progress_bg;
                    View progressBg = ViewBindings.findChildViewById(rootView, R.id.progress_bg);
                    if (progressBg != null) {
                        id = R.id.start_view;
                        View startView = ViewBindings.findChildViewById(rootView, R.id.start_view);
                        if (startView != null) {
                            id = R.id.tv_progress;
                            AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_progress);
                            if (tvProgress != null) {
                                id = R.id.tv_title;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                if (tvTitle != null) {
                                    // The root cast happens only after all seven children were
                                    // found, so a root of the wrong type surfaces as a
                                    // ClassCastException rather than a missing-view error.
                                    return new LayoutCertSoonProgressBinding((LinearLayoutCompat) rootView, certCover, endView, pbProgress, progressBg, startView, tvProgress, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutCertSoonProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCertSoonProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params without adding
        // the root; attaching is done on the next line only when requested.
        View root = inflater.inflate(R.layout.layout_cert_soon_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
