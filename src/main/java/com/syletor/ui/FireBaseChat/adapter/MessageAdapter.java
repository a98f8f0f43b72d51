/*
 * Binds a list of Messages to two row layouts chosen per position. getItemViewType marks a row
 * SENT when its sender id equals the current user's id, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder wraps the text in a DoubtModel.Doubt so both layouts can bind
 * it through the shared item variable. The list is held by reference, so changes the caller makes
 * show up after a RecyclerView notify call.
 */
package com.syletor.ui.FireBaseChat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ChatReceiveBinding;
import com.syletor.databinding.ChatSentBinding;
import com.syletor.ui.FireBaseChat.Messages;
import com.syletor.ui.FireBaseChat.User;
import com.syletor.ui.model.DoubtModel;

import java.util.List;

/**
 * The messages of a video's group chat: the user's own on the right (chat_sent) with their time,
 * the others' on the left (chat_receive) with the sender's name and time.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    private static final int SENT = 0;
    private static final int RECEIVED = 1;

    public interface MessageInterface {
    }

    private final User user;
    private final List<Messages> messages;

    public MessageAdapter(User user, String groupId, List<Messages> messages, MessageInterface activity, Context context, MessageInterface listener) {
        this.user = user;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        String sender = messages.get(position).getSenderId();
        // A null user, or a message with no sender id, falls to RECEIVED; for example, user id
        // "u1" with sender "u1" gives SENT, and sender "u2" gives RECEIVED.
        return user != null && sender != null && sender.equals(user.getId()) ? SENT : RECEIVED;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new Holder(DataBindingUtil.inflate(inflater, viewType == SENT ? R.layout.chat_sent : R.layout.chat_receive, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Messages message = messages.get(position);
        DoubtModel.Doubt text = new DoubtModel.Doubt();
        text.setDoubtsContant(message.getMessage());
        // executePendingBindings applies the item now rather than on the next frame, so a recycled
        // row does not briefly show the previous message.
        holder.binding.setVariable(BR.item, text);
        holder.binding.executePendingBindings();
        // The binding class shows which layout was inflated, so sent rows put the time in timeLeft
        // and received rows put the sender's name plus the time in timeRight.
        if (holder.binding instanceof ChatSentBinding) {
            ((ChatSentBinding) holder.binding).timeLeft.setText(message.getCreatedAt());
        } else {
            ((ChatReceiveBinding) holder.binding).timeRight.setText(message.getSenderName() + "  " + message.getCreatedAt());
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
