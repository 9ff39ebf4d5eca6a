/*
 * Holds typed references to the views of the item_note_list_header layout: two plain views
 * (article_arrow and header_divider), the tv_article_name text view and the RelativeLayout root.
 * bind looks up each required child by id and throws as soon as one is absent. Both inflate
 * overloads create the layout and pass the new view to bind, so every instance it returns has all
 * fields non-null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemNoteListHeaderBinding implements ViewBinding {
    @NonNull
    public final View articleArrow;
    @NonNull
    public final View headerDivider;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Not looked up as a child. bind stores the root view itself here, so this field and getRoot()
     * return the same object.
     */
    @NonNull
    public final RelativeLayout rvChapterRoot;
    @NonNull
    public final TextView tvArticleName;

    /**
     * Private, so instances come only from bind, which checks every view before calling it.
     */
    private ItemNoteListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View articleArrow, @NonNull View headerDivider, @NonNull RelativeLayout rvChapterRoot, @NonNull TextView tvArticleName) {
        this.rootView = rootView;
        this.articleArrow = articleArrow;
        this.headerDivider = headerDivider;
        this.rvChapterRoot = rvChapterRoot;
        this.tvArticleName = tvArticleName;
    }

    @NonNull
    public static ItemNoteListHeaderBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched, so the throw at the end names the first
        // missing view. For example, if article_arrow is found but header_divider is not, id is
        // R.id.header_divider when the throw runs.
        int id = R.id.article_arrow;
        View articleArrow = ViewBindings.findChildViewById(rootView, R.id.article_arrow);
        if (articleArrow != null) {
            id = R.id.header_divider;
            View headerDivider = ViewBindings.findChildViewById(rootView, R.id.header_divider);
            if (headerDivider != null) {
                // The root is cast only after the first two lookups succeed. A root that is not a
                // RelativeLayout fails here with ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                id = R.id.tv_article_name;
                TextView tvArticleName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_article_name);
                if (tvArticleName != null) {
                    return new ItemNoteListHeaderBinding(relativeLayout, articleArrow, headerDivider, relativeLayout, tvArticleName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemNoteListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemNoteListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // that parent without adding the view. Attaching is done explicitly below, so
        // attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_note_list_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
