/*
 * Wraps the single-line question and answer row. The row holds a head image, an answer container,
 * the question text, the asker's name and a time. bind looks up five descendants in a fixed order,
 * and the first missing one decides the reported id. It takes the root LinearLayout itself as
 * llQaSingleLayout, so that field and getRoot return the same object. The inflate overloads only
 * produce the root view for bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LivePcQaSingleLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView idPrivateHead;

    @NonNull
    public final LinearLayout llAnswer;

    @NonNull
    public final LinearLayout llQaSingleLayout;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvQuestionName;

    @NonNull
    public final TextView tvQuestionTime;

    /**
     * All seven references are non-null once bind calls this. llQaSingleLayout and rootView point
     * to the same LinearLayout.
     */
    private LivePcQaSingleLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView idPrivateHead,
            @NonNull LinearLayout llAnswer, @NonNull LinearLayout llQaSingleLayout,
            @NonNull TextView tvQuestion, @NonNull TextView tvQuestionName, @NonNull TextView tvQuestionTime) {
        this.rootView = rootView;
        this.idPrivateHead = idPrivateHead;
        this.llAnswer = llAnswer;
        this.llQaSingleLayout = llQaSingleLayout;
        this.tvQuestion = tvQuestion;
        this.tvQuestionName = tvQuestionName;
        this.tvQuestionTime = tvQuestionTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePcQaSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePcQaSingleLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_pc_qa_single_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePcQaSingleLineBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // The checks run from id_private_head to tv_question_time. For example, if tv_question is
        // found but tv_question_name is not, the block is left with id equal to
        // R.id.tv_question_name. The later tv_question_time lookup then never runs.
        missingId:
        {
            id = R.id.id_private_head;
            ImageView idPrivateHead = ViewBindings.findChildViewById(rootView, id);
            if (idPrivateHead == null) {
                break missingId;
            }

            id = R.id.ll_answer;
            LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer == null) {
                break missingId;
            }

            // No lookup is done here because the row's outer LinearLayout is itself the
            // llQaSingleLayout view. No id is assigned, and this step cannot fail except through
            // the cast.
            LinearLayout llQaSingleLayout = (LinearLayout) rootView;

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_question_name;
            TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionName == null) {
                break missingId;
            }

            id = R.id.tv_question_time;
            TextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTime == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter. Both casts need the
            // layout's top element to be a LinearLayout.
            return new LivePcQaSingleLineBinding((LinearLayout) rootView, idPrivateHead, llAnswer,
                    llQaSingleLayout, tvQuestion, tvQuestionName, tvQuestionTime);
        }
        // This is reached only through a break, so id always names the view whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
