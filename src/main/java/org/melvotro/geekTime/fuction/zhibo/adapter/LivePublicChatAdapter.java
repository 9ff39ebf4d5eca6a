/*
 * Feeds a RecyclerView from an internal list of ChatEntity messages. add appends and notifies only
 * the inserted row, onCreateViewHolder inflates live_chat_item and finds its text view once, and
 * onBindViewHolder formats each message into that single TextView. getChatEntities hands out the
 * list itself, so changes made through it reach the adapter without any notification to the view.
 */
package org.melvotro.geekTime.fuction.zhibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.module.ChatEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The public chat list of a live room: one line per message, "name: message".
 */
public class LivePublicChatAdapter extends RecyclerView.Adapter<LivePublicChatAdapter.ChatViewHolder> {

    private final Context mContext;
    /**
     * Final and never replaced; every position the adapter reports indexes into this list.
     */
    private final List<ChatEntity> mChatEntities = new ArrayList<>();

    public LivePublicChatAdapter(Context context) {
        mContext = context;
    }

    public List<ChatEntity> getChatEntities() {
        // Returns the same list, not a copy; a caller that changes it must call a notify method
        // itself.
        return mChatEntities;
    }

    /**
     * Appends one message at the end of the list.
     */
    public void add(ChatEntity chatEntity) {
        mChatEntities.add(chatEntity);
        // Notifies only the new last position, e.g. the fourth message is reported as inserted at
        // 3, so the existing rows are not rebound.
        notifyItemInserted(mChatEntities.size() - 1);
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.live_chat_item, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        ChatEntity chatEntity = mChatEntities.get(position);
        // A null name or message becomes an empty string, so the text never shows the word null.
        String name = chatEntity.getUserName() == null ? "" : chatEntity.getUserName();
        String msg = chatEntity.getmMsg() == null ? "" : chatEntity.getmMsg();
        // With an empty name only the message shows; e.g. name "a" and message "hi" give "a: hi".
        holder.msg.setText(name.isEmpty() ? msg : name + ": " + msg);
    }

    @Override
    public int getItemCount() {
        return mChatEntities.size();
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        final TextView msg;

        ChatViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row does not search the view tree again.
            msg = itemView.findViewById(R.id.pc_chat_single_msg);
        }
    }
}
