/*
 * Builds one note popup page per list entry for a view pager shown by NoteCheckActivity, sizing
 * each popup from the screen width and placing it above or below the tapped point. The constructor
 * fixes the shared sizes, the popup colour and the tap position that every page inflated later
 * reuses. instantiateItem inflates the page layout, colours it, binds the entry's data through
 * itemUiRefresh and routes each button tap to the NoteOptionListener with the page position.
 * setPopupColor and setNoteOptionListener change shared state read by pages built after the call;
 * listener taps read the field at click time.
 */
package org.melvotro.geekTime.fuction.note.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.note.NoteCheckActivity;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckExtra;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckListInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteCheckUserInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.util.NoteShareUtil;

public class NotePagerAdapter extends PagerAdapter {

    /**
     * Static and shared by every adapter instance; it starts at the dp_333 dimension and is
     * overwritten by each constructor with the getNotePopWidth result.
     */
    private static int popWidth = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_333);//笔记的宽度
    private static final float WIDTH_RATE = 0.89f;

    /**
     * Popup height is the width times this rate, so a 961px-wide popup gets 739px of height.
     */
    private final float SIZE_RATE = 0.77f;//笔记的宽高比
    /**
     * Share of the popup height given to the bottom button row.
     */
    private final float BTM_BTNS_RATE = 0.18f;

    private List<NoteCheckListInfo> list;
    private NoteCheckActivity mAc;

    private int standardPopHeight;
    private int btmBtnsHeight = 0;

    private int popupColor;

    /**
     * Raw tap Y in pixels, compared with half the real screen height to decide whether the popup
     * sits above or below the tap.
     */
    private int clickY = 0;
    private int screenHeightHalf = 0;


    public NotePagerAdapter(NoteCheckActivity mac, List<NoteCheckListInfo> l, int clickY) {
        mAc = mac;
        list = l;
        Point screenHeight = DensityUtil.getRealHeight(mac);
        screenHeightHalf = screenHeight.y / 2;
        popupColor = ResUtil.getResColor(mac, R.color.color_FFFFFF);
        this.clickY = clickY;

        // The sizes derive in a chain: width 1080 gives popWidth 961 if that is below the current
        // popWidth, then height (int)(961*0.77)=739, then button row (int)(739*0.18)=133.
        popWidth = getNotePopWidth(mac);
        standardPopHeight = (int) (popWidth * SIZE_RATE);
        btmBtnsHeight = (int) (standardPopHeight * BTM_BTNS_RATE);
    }

    /**
     * Returns 89% of the real screen width, capped at the current static popWidth. Because the cap
     * is the stored value itself and the constructor writes the result back, the width can only
     * stay the same or shrink across constructions in one process.
     */
    public static int getNotePopWidth(Activity ac) {
        Point screenHeight = DensityUtil.getRealHeight(ac);
        int width = (int) (screenHeight.x * WIDTH_RATE);
        if (width < popWidth) {
            return width;
        }
        return popWidth;
    }



    /**
     * A tap at or below the screen's middle, e.g. clickY 1500 with a 2340px screen (half 1170),
     * takes the true branch; a tap above it takes the false branch.
     */
    private void noteContentLocationConfig(RelativeLayout note_item) {
        if (clickY >= screenHeightHalf) {
            setNoteContentShowOrder(true, note_item);
        } else {
            setNoteContentShowOrder(false, note_item);
        }
    }


    /**
     * True hides the top arrow, shows the bottom arrow and pins the popup area to the parent's
     * top; false does the reverse and pins it to the bottom. The rule removed first keeps the two
     * alignment rules from both being set.
     */
    private void setNoteContentShowOrder(boolean update, RelativeLayout note_item) {
        ImageView top_arrow = (ImageView) note_item.findViewById(R.id.indicator_arrow_top);
        ImageView bom_arrow = (ImageView) note_item.findViewById(R.id.indicator_arrow_bom);
        LinearLayout popArea = (LinearLayout) note_item.findViewById(R.id.ll_note_popup_area);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popArea.getLayoutParams();
        if (update) {
            top_arrow.setVisibility(View.GONE);
            bom_arrow.setVisibility(View.VISIBLE);
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            top_arrow.setVisibility(View.VISIBLE);
            bom_arrow.setVisibility(View.GONE);
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        note_item.setLayoutParams(params);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the adapter's own list reference, so edits through it change what the pages bind to.
     */
    public List<NoteCheckListInfo> getList() {
        return list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // An entry that is null, lacks extra data or a note, or has note status 2 gets no page:
        // the method returns null and adds nothing to the container.
        NoteCheckListInfo o = list.get(position);
        if (o == null) {
            return null;
        }
        NoteCheckExtra noteCheckExtra = o.getExtra();
        if (noteCheckExtra == null) {
            return null;
        }
        final NoteInfo noteInfo = o.getNote();
        if (noteInfo == null) {
            return null;
        }

        if (noteInfo.getStatus() == 2) {
            return null;
        }

        RelativeLayout note_item = (RelativeLayout) View.inflate(mAc, R.layout.note_item_layout, null);
        LinearLayout layoutArea = (LinearLayout) note_item.findViewById(R.id.ll_note_content);
        ViewGroup.LayoutParams layoutParams = layoutArea.getLayoutParams();
        // The content block takes the fixed size computed in the constructor, so every page has
        // the same popup dimensions.
        layoutParams.width = popWidth;
        layoutParams.height = standardPopHeight;
        layoutArea.setLayoutParams(layoutParams);

        LinearLayout btmArea = (LinearLayout) note_item.findViewById(R.id.ll_note_bottom_area);
        LinearLayout.LayoutParams btmParams = (LinearLayout.LayoutParams) btmArea.getLayoutParams();
        btmParams.height = btmBtnsHeight;
        btmArea.setLayoutParams(btmParams);

        // Placement must run after inflation so the arrows and popup area exist in this page's
        // view tree.
        noteContentLocationConfig(note_item);

        ImageView top_arrow = (ImageView) note_item.findViewById(R.id.indicator_arrow_top);
        ImageView bom_arrow = (ImageView) note_item.findViewById(R.id.indicator_arrow_bom);

        // Both arrows are tinted even though one is hidden, so they match the popup background
        // whichever placement was chosen.
        top_arrow.setColorFilter(popupColor);
        bom_arrow.setColorFilter(popupColor);

        // The content background must be a GradientDrawable in the layout for this cast to
        // succeed; its fill is set to the same popup colour as the arrows.
        GradientDrawable gd = (GradientDrawable) layoutArea.getBackground();
        gd.setColor(popupColor);

        TextView tvNoteContent = (TextView) note_item.findViewById(R.id.tv_note_content);
        View bottom_divider = note_item.findViewById(R.id.bottom_divider_line);

        int black = ResUtil.getResColor(mAc, R.color.color_353535);
        int eye = ResUtil.getResColor(mAc, R.color.color_F6F0E0);

        // Text and divider colours follow the popup colour: equal to the color_353535 resource
        // gives color_C0C0C0 text and a color_3E3E3E divider; otherwise the text is color_353535
        // and the divider is color_DCDCDC when the colour equals color_F6F0E0, else color_E8E8E8.
        if (popupColor == black) {
            tvNoteContent.setTextColor(ResUtil.getResColor(mAc, R.color.color_C0C0C0));
            bottom_divider.setBackgroundColor(ResUtil.getResColor(mAc, R.color.color_3E3E3E));
        } else {
            tvNoteContent.setTextColor(ResUtil.getResColor(mAc, R.color.color_353535));
            if (popupColor == eye) {
                bottom_divider.setBackgroundColor(ResUtil.getResColor(mAc, R.color.color_DCDCDC));
            } else {
                bottom_divider.setBackgroundColor(ResUtil.getResColor(mAc, R.color.color_E8E8E8));
            }
        }

        tvNoteContent.setLetterSpacing(0.05f);
        // Data binding is split out so the same view can be re-bound later without inflating it
        // again.
        itemUiRefresh(note_item, position);

        View llNoteComment = note_item.findViewById(R.id.ll_note_comment);
        View llNoteStore = note_item.findViewById(R.id.ll_note_store);
        View llNoteLike = note_item.findViewById(R.id.ll_note_like);
        View llNoteDelete = note_item.findViewById(R.id.ll_note_delete);
        View llNoteEdit = note_item.findViewById(R.id.ll_note_edit);
        View flShare = note_item.findViewById(R.id.fl_note_share);
        // Each handler gets its own RxManager and captures the final position; the listener is
        // read when the tap happens, so one set after the page is built still receives taps.
        RxViewUtil.addOnClick(new RxManager(), layoutArea, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (noteOptionListener != null) {
                    noteOptionListener.enterDetail(position);
                }
            }
        });
        RxViewUtil.addOnClick(new RxManager(), llNoteComment, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (noteOptionListener != null) {
                    noteOptionListener.commentItem(position);
                }
            }
        });
        RxViewUtil.addOnClick(new RxManager(), llNoteStore, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (noteOptionListener != null) {
                    noteOptionListener.storeItem(position);
                }
            }
        });
        RxViewUtil.addOnClick(new RxManager(), llNoteLike, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (noteOptionListener != null) {
                    noteOptionListener.likeItem(position);
                }
            }
        });
        RxViewUtil.addOnClick(new RxManager(), llNoteDelete, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (noteOptionListener != null) {
                    noteOptionListener.removeItem(position);
                }
            }
        });
        RxViewUtil.addOnClick(new RxManager(), llNoteEdit, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (noteOptionListener != null) {
                    noteOptionListener.editItem(position);
                }
            }
        });

        // Tapping the page root outside the handled child views calls the activity's back
        // handling.
        RxViewUtil.addOnClick(new RxManager(), note_item, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mAc.onBackPressed();
            }
        });
        RxViewUtil.addOnClick(new RxManager(), flShare, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Sharing requires a logged-in user; otherwise the activity's login jump runs
                // instead.
                if (BaseFunction.isLogin(mAc)) {
                    NoteShareUtil.shareNote(mAc,noteInfo.getId() );
                } else {
                    mAc.jump2Login();
                }
            }
        });
        // The inflated view is both added to the container and returned as the page key, which
        // isViewFromObject relies on.
        container.addView(note_item);
        return note_item;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Works by identity because instantiateItem returns the page view itself as its key.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * Binds one entry's data onto an already inflated page view and may be called again on the
     * same view to refresh it. It keeps the same skip rules as instantiateItem, so an invalid
     * entry leaves the view untouched.
     */
    public void itemUiRefresh(RelativeLayout note_item, int position) {
        NoteCheckListInfo o = list.get(position);
        if (o == null) {
            return;
        }
        NoteCheckExtra noteCheckExtra = o.getExtra();
        if (noteCheckExtra == null) {
            return;
        }
        NoteInfo noteInfo = o.getNote();
        if (noteInfo == null) {
            return;
        }

        if (noteInfo.getStatus() == 2) {
            return;
        }

        TextView tv_note_author = (TextView) note_item.findViewById(R.id.tv_note_author);
        ImageView iv_is_pvip = (ImageView) note_item.findViewById(R.id.ivIsPvip);
        NoteCheckUserInfo userInfo = o.getUserInfo();
        // With no user info the author name is made INVISIBLE and keeps its space, while the badge
        // is made GONE.
        if (userInfo != null) {
            tv_note_author.setVisibility(View.VISIBLE);
            tv_note_author.setText(userInfo.getNickname());
            boolean is_pvip = userInfo.isIs_pvip();
            iv_is_pvip.setVisibility(is_pvip ? View.VISIBLE : View.GONE);
        } else {
            tv_note_author.setVisibility(View.INVISIBLE);
            iv_is_pvip.setVisibility(View.GONE);
        }

        TextView tv_note_content = (TextView) note_item.findViewById(R.id.tv_note_content);
        tv_note_content.setText(noteInfo.getNote());//笔记内容

        TextView tvNoteComment = (TextView) note_item.findViewById(R.id.tv_note_comment);
        // A zero count hides its number, so only the icon shows; any other count is shown as plain
        // decimal text.
        if (noteCheckExtra.getDiscussion_count() == 0) {
            tvNoteComment.setVisibility(View.GONE);
        } else {
            tvNoteComment.setVisibility(View.VISIBLE);
            tvNoteComment.setText(String.valueOf(noteCheckExtra.getDiscussion_count()));
        }

        View ivNoteStore = note_item.findViewById(R.id.iv_note_store);
        TextView tvNoteStore = (TextView) note_item.findViewById(R.id.tv_note_store);
        // Favoured and liked states select their icons and switch the count text to color_FA8919,
        // otherwise color_888888.
        boolean is_faved = noteCheckExtra.isIs_faved();
        if (is_faved) {
            ivNoteStore.setSelected(true);
            tvNoteStore.setTextColor(ResUtil.getResColor(mAc, R.color.color_FA8919));
        } else {
            ivNoteStore.setSelected(false);
            tvNoteStore.setTextColor(ResUtil.getResColor(mAc, R.color.color_888888));
        }
        if (noteCheckExtra.getFav_count() == 0) {
            tvNoteStore.setVisibility(View.GONE);
        } else {
            tvNoteStore.setVisibility(View.VISIBLE);
            tvNoteStore.setText(String.valueOf(noteCheckExtra.getFav_count()));
        }

        View ivNoteLike = note_item.findViewById(R.id.iv_note_like);
        TextView tvNoteLike = (TextView) note_item.findViewById(R.id.tv_note_like);
        if (noteCheckExtra.isIs_liked()) {
            ivNoteLike.setSelected(true);
            tvNoteLike.setTextColor(ResUtil.getResColor(mAc, R.color.color_FA8919));
        } else {
            ivNoteLike.setSelected(false);
            tvNoteLike.setTextColor(ResUtil.getResColor(mAc, R.color.color_888888));
        }
        if (noteCheckExtra.getLike_count() == 0) {
            tvNoteLike.setVisibility(View.GONE);
        } else {
            tvNoteLike.setVisibility(View.VISIBLE);
            tvNoteLike.setText(String.valueOf(noteCheckExtra.getLike_count()));
        }

        String userId = BaseFunction.getUserId(mAc);
        boolean isSelf = false;
        // A user id that fails to parse, including a missing one, is passed to CatchHook and
        // leaves isSelf false, so the note is shown as someone else's.
        try {
            long userIdL = Long.parseLong(userId);
            isSelf = (userIdL == noteInfo.getUid());
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
        View llNoteStore = note_item.findViewById(R.id.ll_note_store);
        View llNoteLike = note_item.findViewById(R.id.ll_note_like);
        View llNoteDelete = note_item.findViewById(R.id.ll_note_delete);
        View llNoteEdit = note_item.findViewById(R.id.ll_note_edit);
        // Owners see delete and edit instead of store and like; exactly one pair is visible.
        if (isSelf) {
            llNoteStore.setVisibility(View.GONE);
            llNoteLike.setVisibility(View.GONE);
            llNoteDelete.setVisibility(View.VISIBLE);
            llNoteEdit.setVisibility(View.VISIBLE);
        } else {
            llNoteStore.setVisibility(View.VISIBLE);
            llNoteLike.setVisibility(View.VISIBLE);
            llNoteDelete.setVisibility(View.GONE);
            llNoteEdit.setVisibility(View.GONE);
        }
        ImageView iv_private_note = (ImageView) note_item.findViewById(R.id.iv_private_note);
        // The private marker shows only on the owner's own non-public note; other users' notes
        // never show it.
        if (isSelf) {
            boolean public_note = noteInfo.isIs_public();
            if (public_note) {
                //公开
                iv_private_note.setVisibility(View.GONE);
            } else {
                //私有
                iv_private_note.setVisibility(View.VISIBLE);
            }
        } else {
            iv_private_note.setVisibility(View.GONE);
        }
    }

    /**
     * Receives every button action as an adapter position; it may stay null, in which case those
     * taps do nothing.
     */
    private NoteOptionListener noteOptionListener;

    public void setNoteOptionListener(NoteOptionListener noteOptionListener) {
        this.noteOptionListener = noteOptionListener;
    }

    /**
     * Each callback receives the pager position of the tapped page, which indexes the adapter's
     * list.
     */
    public interface NoteOptionListener {
        public void commentItem(int position);

        public void storeItem(int position);

        public void likeItem(int position);

        public void removeItem(int position);

        public void editItem(int position);

        public void enterDetail(int position);
    }

    /**
     * Accepts a colour string in the forms android.graphics.Color.parseColor accepts. An empty
     * value per StrOperationUtil leaves the colour unchanged; an unparsable one resets it to the
     * color_FFFFFF resource and shows a toast. Only pages built after the call use the new colour.
     */
    public void setPopupColor(String popColor) {
        if (StrOperationUtil.isEmpty(popColor)) {
            return;
        }
        try {
            popupColor = Color.parseColor(popColor);
        } catch (IllegalArgumentException e) {
            popupColor = ResUtil.getResColor(mAc, R.color.color_FFFFFF);
            ToastShow.showShort(mAc, "非法的颜色字符串");
        }
    }
}
