/*
 * Shows a list of programs, each row with its title, an HTML-rendered description and an optional
 * icon that Glide loads from the photo's original image address. setData swaps in a new list and
 * refreshes the list. getView reuses row views through a ViewHolder kept in the view's tag.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.bumptech.glide.Glide;

public class ProgramsAdapter extends BaseAdapter {

    private Context context;

    private Program.ProgramsList data;

    public ProgramsAdapter(Context context) {
        this.context = context;
    }

    public void setData(Program.ProgramsList data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn before setData is called.
        return data == null ? 0 : data.size();
    }

    @Override
    public Program getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are the program ids.
        return data.get(i).id;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // Only fresh views are inflated; recycled ones carry the holder set in this branch.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_view_item_program, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Program program = getItem(i);
        holder.tvTitle.setText(program.title);
        // The description is parsed as HTML so its markup is shown styled. A null description is
        // cleared to empty so a recycled row does not keep the previous program's text.
        if (program.description != null) {
            holder.tvDescription.setText(Html.fromHtml(program.description));
        } else {
            holder.tvDescription.setText("");
        }

        Photo photo = program.photo;
        // The icon is shown only when the photo exists and has a non-empty original address.
        // Otherwise it is set GONE so the row takes no room for it.
        if (photo != null && !TextUtils.isEmpty(photo.getOriginal())) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(photo.getOriginal()).into(holder.ivIcon);
        } else {
            holder.ivIcon.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated so recycled rows skip
     * findViewById.
     */
    public static class ViewHolder {
        private TextView tvTitle;
        private TextView tvDescription;
        private ImageView ivIcon;

        public ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(com.fridker.apps.appWingsSupremes.R.id.tvTitle);
            tvDescription = (TextView) view.findViewById(com.fridker.apps.appWingsSupremes.R.id.tvDescription);
            ivIcon = (ImageView) view.findViewById(com.fridker.apps.appWingsSupremes.R.id.ivIcon);
        }
    }
}
