/*
 * Shows style choices, each with an icon and a title, and marks at most one row as selected by
 * showing its check and highlight views. A tap reports the click, moves the selection, refreshes
 * the old and new rows, and then reports the new selection. Outside code can call selectPosition
 * to change the selection, with an optional full redraw.
 */
package com.mitera.wklkd2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crlyechuhong.spzu.R;
import com.mitera.wklkd2.bean.CreativeDefaultBean;

import java.util.List;

public class CreativeStyleAdapter extends BaseRecyclerAdapter<CreativeDefaultBean> {

    /**
     * Index of the highlighted row. Every other row hides its check views, and an index outside
     * the list highlights nothing.
     */
    public int selectedPosition;

    public CreativeStyleAdapter(Context mContext, List<CreativeDefaultBean> data, int selectedPosition) {
        super(mContext, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position) {
        CreativeDefaultBean defaultBean = getData().get(position);
        RelativeLayout rootSearchHistory = holder.getView().findViewById(R.id.rootSearchHistory);
        rootSearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called here and in selectPosition without a null check, so it
                // must be set before any tap.
                listener.onItemClick(position);
                // The old index is kept so both rows can be refreshed. For example, moving from 2
                // to 5 redraws row 2 to hide its check and row 5 to show it.
                int oldSelectPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(oldSelectPosition);
                notifyItemChanged(selectedPosition);
                // Passes false because the two targeted refreshes already cover the change, so
                // this call only fires onItemSelected.
                selectPosition(selectedPosition, false);
            }
        });
        ((ImageView) holder.getView().findViewById(R.id.img)).setImageResource(defaultBean.icon);
        ((TextView) holder.getView().findViewById(R.id.tv)).setText(defaultBean.title);
        holder.getView().findViewById(R.id.imgCheck).setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        holder.getView().findViewById(R.id.visible).setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_creative_style, parent, false);
        return new BaseRecyclerAdapter.ViewHolder(view);
    }

    /**
     * With notify true every row is redrawn. In both cases the listener hears the new index.
     */
    public void selectPosition(int position, boolean notify) {
        selectedPosition = position;
        if (notify) {
            notifyDataSetChanged();
        }
        listener.onItemSelected(selectedPosition);
    }

    /**
     * One listener receives both tap and selection events.
     */
    public CreativeStyleAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(CreativeStyleAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemSelected(int position);
    }
}
