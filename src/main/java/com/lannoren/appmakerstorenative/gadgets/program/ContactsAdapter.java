/*
 * Shows a list of Contact entries as RecyclerView rows, each with the contact's label and value,
 * and passes row taps to an optional listener. setData stores the caller's list reference, and
 * getItemCount and getItem read it from there. Binding attaches a fresh click handler to each row
 * for the contact at that position.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.program.Contact;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    private List<Contact> mData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;


    public ContactsAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Contact> data) {
        mData = data;
    }

    @Override
    public int getItemCount() {
        // Before setData is called the list is null, so the adapter reports zero rows and getItem
        // is never reached.
        return mData == null ? 0 : mData.size();
    }

    public Contact getItem(int position) {
        // No bounds check; positions come from the range that getItemCount reports.
        return mData.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_program_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the anonymous handler captures the contact for this binding.
        final Contact contact = getItem(position);
        holder.title.setText(contact.label);
        holder.description.setText(contact.value);
        holder.llRootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still applies; with
                // none set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(contact);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title, description;
        public LinearLayout llRootContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused whenever the row is recycled.
            title = (TextView) itemView.findViewById(R.id.tvTitle);
            description = (TextView) itemView.findViewById(R.id.tvDescription);
            llRootContainer = (LinearLayout) itemView.findViewById(R.id.llRootContainer);
        }

    }

    public interface OnItemClickListener {
        void onItemClicked(Contact data);
    }

}
