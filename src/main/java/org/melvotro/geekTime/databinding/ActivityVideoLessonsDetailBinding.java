/*
 * Gives typed access to the two views of the activity_video_lessons_detail layout: the
 * LinearLayout root, exposed through getRoot and as llContent, and a WebView found by id. inflate
 * builds the layout and passes its root to bind. bind throws, naming web_detail, if that view is
 * absent, and otherwise returns a new binding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityVideoLessonsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final WebView webDetail;

    private ActivityVideoLessonsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContent, @NonNull WebView webDetail) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.webDetail = webDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoLessonsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoLessonsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the inflater returns the root rather than parent. Attaching
        // is done by hand just below, and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_lessons_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoLessonsDetailBinding bind(@NonNull View rootView) {
        // Any missing required view jumps to the error below with its id.
        int id;
        missingId: {
            // The root doubles as llContent, so only one lookup can fail, and id can only hold
            // R.id.web_detail when the error below runs. A root that is not a LinearLayout fails
            // at this cast with ClassCastException instead.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.web_detail;
            WebView webDetail = ViewBindings.findChildViewById(rootView, id);
            if (webDetail == null) {
                break missingId;
            }

            return new ActivityVideoLessonsDetailBinding((LinearLayout) rootView, llContent, webDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
