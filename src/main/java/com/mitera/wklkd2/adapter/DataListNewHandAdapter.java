/*
 * Lists text entries in rows that alternate between two labels and colours, and gives each of the
 * first six rows its own icon. Tapping a row passes that row's string to the listener if one is
 * set.
 */
package com.mitera.wklkd2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.crlyechuhong.spzu.R;

import java.util.List;

public class DataListNewHandAdapter extends BaseRecyclerAdapter<String> {

    public DataListNewHandAdapter(Context mContext, List<String> data) {
        super(mContext, data);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position) {
        TextView tvTitle = holder.getView().findViewById(R.id.tvTitle);
        TextView tvTitle2 = holder.getView().findViewById(R.id.tvTitle2);

        // Even rows get the first label in white, odd rows the second label in #FFDE5B. For
        // example, row 0 is white, row 1 yellow, row 2 white again.
        tvTitle2.setText(position % 2 == 0 ? "普通写法" : "推荐写法");
        tvTitle2.setTextColor(Color.parseColor(position % 2 == 0 ? "#ffffff" : "#FFDE5B"));
        tvTitle.setText(getData().get(position));
        ImageView imgicon1 = holder.getView().findViewById(R.id.imgicon1);
        // Only positions 0 to 5 set an icon. Rows from 6 on keep the layout's default image or
        // whatever image their recycled view last held.
        switch (position) {
            case 0:
                imgicon1.setImageResource(R.drawable.i1);
                break;
            case 1:
                imgicon1.setImageResource(R.drawable.i2);
                break;
            case 2:
                imgicon1.setImageResource(R.drawable.i3);
                break;
            case 3:
                imgicon1.setImageResource(R.drawable.i4);
                break;
            case 4:
                imgicon1.setImageResource(R.drawable.i5);
                break;
            case 5:
                imgicon1.setImageResource(R.drawable.i6);
                break;
        }
        holder.getView().findViewById(R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener is set.
                if (listener != null) {
                    // The list is read at tap time with the position captured at bind time, so the
                    // listener gets whatever string sits at that index when tapped.
                    listener.onItemClick(getData().get(position));
                }
            }
        });
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_more_fun3, parent, false);
        return new BaseRecyclerAdapter.ViewHolder(view);
    }

    public OnStringItemClickListener listener;

    public void setOnItemClickListener(OnStringItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnStringItemClickListener {
        void onItemClick(String name);
    }
}
