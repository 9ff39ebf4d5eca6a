/*
 * Binds an album cursor to the rows of the photo picker's album chooser. Each row shows the album
 * name, its item count in parentheses and a cover thumbnail loaded through a Glide engine. A row's
 * select icon is marked when its cursor position equals the current selection held by the owning
 * activity's album collection. Row clicks are reported by position to an optional listener.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Album;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.engine.impl.GlideEngine;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity;

public class AlbumsAdapter extends CursorAdapter {

    private GlideEngine glideEngine;

    /**
     * The owning picker screen is kept as its concrete type because bindView reads its album
     * collection's current selection. It is also the context handed to the thumbnail loader.
     */
    private PickerPhotoActivity context;

    /**
     * Layout resource inflated for each new row in newView.
     */
    private int itemLayoutId;

    private OnItemClickListener itemClickListener;

    public AlbumsAdapter(PickerPhotoActivity context, Cursor c, boolean autoRequery, int itemLayoutId) {
        super(context, c, autoRequery);
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        glideEngine = new GlideEngine();
    }

    public AlbumsAdapter(PickerPhotoActivity context, Cursor c, int flags, int itemLayoutId) {
        super(context, c, flags);
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        glideEngine = new GlideEngine();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        TextView folderTxt = view.findViewById(R.id.id_item_text_folder);
        String displayName = album.getDisplayName(context);
        folderTxt.setText(displayName);
        TextView sizeTxt = view.findViewById(R.id.id_item_text_img_num);
        sizeTxt.setText("(" + album.getCount() + ")");
        int thumbWidth = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_75);
        ImageView imgView = view.findViewById(R.id.iv_real_photo);
        Drawable placeholder = context.getResources().getDrawable(R.drawable.photo_picker_holder);
        glideEngine.loadThumbnail(this.context, thumbWidth, placeholder, imgView, album.getCoverUri());

        // A row is selected only while its position matches the stored selection, so the list has
        // to be rebound for the icons to follow a selection change.
        View iv = view.findViewById(R.id.iv_album_select_icon);
        iv.setSelected(this.context.mAlbumCollection
                .getCurrentSelection() == cursor.getPosition());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The listener is replaced on every getView call, so a recycled row reports its current
        // position rather than the one it was first built for. Each click goes to the tracker
        // before the optional listener.
        view.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });

        return view;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
