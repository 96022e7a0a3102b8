/*
 * Shows strings as tappable chips whose highlight reflects membership in a selection list. For
 * types 0 to 5 that list is owned by the application object. A tap adds the string to that list or
 * removes it, tells the listener, and redraws every row, so anything else reading the same
 * application list sees the change. A type 0 tap never removes an entry. When exactly one entry is
 * held, a newly added string replaces it.
 */
package com.mitera.wklkd2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crlyechuhong.spzu.R;
import com.mitera.wklkd2.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class SelectableTextAdapter extends BaseRecyclerAdapter<String> {
    public List<String> selectedItems = new ArrayList<>();
    /**
     * Types outside 0 to 5 keep the empty list from the field initializer, so their selections
     * stay local to this adapter.
     */
    public int type = 0;

    public SelectableTextAdapter(Context mContext, List<String> data, int type) {
        super(mContext, data);
        this.type = type;
        if (type == 0) {
            // The application's list itself is stored, so changes made here are visible wherever
            // that list is read.
            selectedItems = BaseApplication.appContext.appListSelected;
        } else if (type == 1) {
            selectedItems = BaseApplication.appContext.appListSelectedYSJ;
        } else if (type == 2) {
            selectedItems = BaseApplication.appContext.appListSelectedSJ;
        } else if (type == 3) {
            selectedItems = BaseApplication.appContext.appListSelectedJT;
        } else if (type == 4) {
            selectedItems = BaseApplication.appContext.appListSelectedDG;
        } else if (type == 5) {
            selectedItems = BaseApplication.appContext.appListSelectedPZ;
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position) {
        TextView rootSearchHistory = (TextView) holder.getView().findViewById(R.id.rootSearchHistory);

        String defaultBean = getData().get(position);
        rootSearchHistory.setText(defaultBean);

        rootSearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For types other than 0, tapping a selected string removes its first match and
                // stops. Type 0 skips this step and always takes the add path below.
                if (selectedItems != null && type != 0) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (defaultBean.equals(selectedItems.get(i))) {
                            selectedItems.remove(i);
                            // Both calls pass the fixed string "1" and have no null check, so the
                            // listener must be set before taps.
                            listener.ok("1");
                            notifyDataSetChanged();
                            return;
                        }
                    }
                }
                // With exactly one entry held, it is replaced: selecting B while [A] is held gives
                // [B]. With no entries the string is simply added, and with two or more it is
                // appended.
                if (selectedItems.size() == 1) {
                    selectedItems.remove(0);
                }

                selectedItems.add(defaultBean);
                listener.ok("1");
                notifyDataSetChanged();

            }
        });


        // The row is highlighted if its string appears anywhere in the selection list. The early
        // return skips the unselected styling below.
        for (int i = 0; i < selectedItems.size(); i++) {
            if (defaultBean.equals(selectedItems.get(i))) {
                rootSearchHistory.setTextColor(Color.parseColor("#0C85FE"));
                rootSearchHistory.setBackgroundResource(R.drawable.shapebg_1c2e1d);
                return;
            }
        }
        rootSearchHistory.setTextColor(Color.parseColor("#333333"));
        rootSearchHistory.setBackgroundResource(R.drawable.shapebg_191b1f_radio6);
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_str22, parent, false);
        return new BaseRecyclerAdapter.ViewHolder(view);
    }

    public OnSelectListener listener;

    public void setOnItemClickListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void ok(String name);
    }
}
