/*
 * Shows a list of program steps, colouring each row and describing its timing from the form result
 * whose step id matches. setData supplies both lists at once and refreshes the list. getView
 * reuses row views through a ViewHolder kept in the view's tag, looks up the matching result, and
 * picks one of three states: no result, a result without a finish time, or a finished result. A
 * send checkbox appears only when checkboxes are not hidden and the step's result has values, and
 * ticking it writes straight into that Step object's checked field, so callers can read the
 * choices from the same list they passed in.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.program.FormResult;
import com.lannoren.appmakerstorenative.data.entity.program.Step;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProgramStepsAdapter extends BaseAdapter {

    /**
     * Row background colours, one for each step state that getView chooses.
     */
    private static final int COLOR_IN_PROGRESS = 0xFFCCE8FF;
    private static final int COLOR_FINISHED = 0xFFE8FFE8;
    private static final int COLOR_NOT_STARTED = 0xFFFFE6CC;

    private Context context;
    private List<Step> data;
    private List<FormResult> formResults;
    /**
     * Starts true, so checkboxes stay hidden until setHideCheckboxes(false) is called.
     */
    private boolean hideCheckboxes = true;

    public ProgramStepsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both lists are kept by reference and matched later by step id, so a result whose stepId
     * matches no step is never shown.
     */
    public void setData(List<Step> data, List<FormResult> formResults) {
        this.data = data;
        this.formResults = formResults;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null step list counts as empty, so the list can be shown before setData is called.
        return data == null ? 0 : data.size();
    }

    @Override
    public Step getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are the step ids.
        return data.get(i).id;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // Only a fresh view is inflated and tagged; a recycled one already carries the holder set
        // in this branch.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_view_item_program_step, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final Step step = getItem(i);
        holder.tvTitle.setText(step.title);
        FormResult formResult = getFormResult(step.id);

        if (formResult != null) {
            Long startedAt = formResult.startedAt;
            Long finishedAt = formResult.finishedAt;
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault());
            // Timestamps are stored in seconds and Date takes milliseconds, so 90 becomes 90000.
            Date startedAtDate = new Date(startedAt * 1000);

            // A result with no finish time means the step was begun but not finished, so only the
            // start time is shown, through the program_begin format string.
            if (finishedAt == null) {
                holder.llContainer.setBackgroundColor(COLOR_IN_PROGRESS);
                holder.tvDescription.setText(String.format(context.getString(R.string.program_begin), format.format(startedAtDate)));
            } else {
                holder.llContainer.setBackgroundColor(COLOR_FINISHED);
                Date finishedAtDate = new Date(finishedAt * 1000);
                holder.tvDescription.setText(format.format(startedAtDate) + " - " + format.format(finishedAtDate));
            }
        } else {
            holder.llContainer.setBackgroundColor(COLOR_NOT_STARTED);
            holder.tvDescription.setText(R.string.program_step_not_started);
        }

        if (!hideCheckboxes && formResult != null && formResult.values != null && !formResult.values.isEmpty()) {
            holder.chbSendOption.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked, because a recycled row still holds
            // the listener bound to its previous step and would otherwise write this step's state
            // into that one.
            holder.chbSendOption.setOnCheckedChangeListener(null);
            holder.chbSendOption.setChecked(step.checked);
            holder.chbSendOption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    step.checked = b;
                }
            });
        } else {
            holder.chbSendOption.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Scans the results in order: the first with a matching stepId wins if there are duplicates.
     * It returns null when the list is null or nothing matches, which getView shows as not
     * started.
     */
    private FormResult getFormResult(long stepId) {
        if (formResults != null) {
            for (FormResult formResult : formResults) {
                if (formResult.stepId == stepId) {
                    return formResult;
                }
            }
        }

        return null;
    }

    public boolean isHideCheckboxes() {
        return hideCheckboxes;
    }

    /**
     * Refreshes the list so visible rows show or hide their checkboxes at once.
     */
    public void setHideCheckboxes(boolean hideCheckboxes) {
        this.hideCheckboxes = hideCheckboxes;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated so recycled rows skip
     * findViewById.
     */
    public static class ViewHolder {
        private TextView tvTitle;
        private TextView tvDescription;
        private CheckBox chbSendOption;
        private LinearLayout llContainer;

        public ViewHolder(View view) {
            chbSendOption = (CheckBox) view.findViewById(R.id.chbSendOption);
            tvTitle = (TextView) view.findViewById(com.fridker.apps.appWingsSupremes.R.id.tvTitle);
            tvDescription = (TextView) view.findViewById(com.fridker.apps.appWingsSupremes.R.id.tvDescription);
            llContainer = (LinearLayout) view.findViewById(R.id.llRootContainer);
        }
    }
}
