/*
 * Binds the item_note_time layout, whose LinearLayout root holds a quote container
 * (ll_note_quote), a quote_divider_line view, and text views for tv_article_name, tv_note_content,
 * tv_note_quote, tv_note_type and tv_note_utime. bind resolves these seven children in a fixed
 * order and stops at the first one missing, throwing with its resource name. The inflate overloads
 * route every new view through bind. The root view fills both rootView and rootContent, so the two
 * always refer to one object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemNoteTimeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llNoteQuote;
    @NonNull
    public final View quoteDividerLine;
    /**
     * Returned by getRoot(). It is the same LinearLayout that bind passes for rootContent.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout rootContent;
    @NonNull
    public final TextView tvArticleName;
    @NonNull
    public final TextView tvNoteContent;
    @NonNull
    public final TextView tvNoteQuote;
    @NonNull
    public final TextView tvNoteType;
    @NonNull
    public final TextView tvNoteUtime;

    /**
     * Private. bind is the only caller, and it runs only after every lookup has returned non-null.
     */
    private ItemNoteTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoteQuote, @NonNull View quoteDividerLine, @NonNull LinearLayout rootContent, @NonNull TextView tvArticleName, @NonNull TextView tvNoteContent, @NonNull TextView tvNoteQuote, @NonNull TextView tvNoteType, @NonNull TextView tvNoteUtime) {
        this.rootView = rootView;
        this.llNoteQuote = llNoteQuote;
        this.quoteDividerLine = quoteDividerLine;
        this.rootContent = rootContent;
        this.tvArticleName = tvArticleName;
        this.tvNoteContent = tvNoteContent;
        this.tvNoteQuote = tvNoteQuote;
        this.tvNoteType = tvNoteType;
        this.tvNoteUtime = tvNoteUtime;
    }

    @NonNull
    public static ItemNoteTimeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it always names the view that failed. Trace: if
        // ll_note_quote and quote_divider_line exist but tv_article_name is absent, id is
        // R.id.tv_article_name when control reaches the throw.
        int id = R.id.ll_note_quote;
        LinearLayout llNoteQuote = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_note_quote);
        if (llNoteQuote != null) {
            id = R.id.quote_divider_line;
            View quoteDividerLine = ViewBindings.findChildViewById(rootView, R.id.quote_divider_line);
            if (quoteDividerLine != null) {
                // The cast runs only after the first two children are found. It fails with
                // ClassCastException if the root is not a LinearLayout.
                LinearLayout rootContent = (LinearLayout) rootView;
                id = R.id.tv_article_name;
                TextView tvArticleName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_article_name);
                if (tvArticleName != null) {
                    id = R.id.tv_note_content;
                    TextView tvNoteContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_note_content);
                    if (tvNoteContent != null) {
                        id = R.id.tv_note_quote;
                        TextView tvNoteQuote = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_note_quote);
                        if (tvNoteQuote != null) {
                            id = R.id.tv_note_type;
                            TextView tvNoteType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_note_type);
                            if (tvNoteType != null) {
                                id = R.id.tv_note_utime;
                                TextView tvNoteUtime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_note_utime);
                                if (tvNoteUtime != null) {
                                    // rootContent is passed twice: once as the root and once for
                                    // the rootContent field.
                                    return new ItemNoteTimeBinding(rootContent, llNoteQuote, quoteDividerLine, rootContent, tvArticleName, tvNoteContent, tvNoteQuote, tvNoteType, tvNoteUtime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemNoteTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the returned root gets no parent-derived layout params and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemNoteTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here. Adding the view happens in the next
        // step, and it needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_note_time, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
