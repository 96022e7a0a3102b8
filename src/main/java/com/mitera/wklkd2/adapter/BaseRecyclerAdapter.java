/*
 * Base for list adapters that share one holder type wrapping an inflated row view. It keeps the
 * context and the caller's list and counts rows from that list, while subclasses inflate rows and
 * bind them. Subclasses read rows through getData() and find child views by id under the holder's
 * root view.
 */
package com.mitera.wklkd2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    public Context context;

    public List<T> data;

    /**
     * The caller's list reference is stored as is, so later edits to that list appear once a
     * notify call redraws the rows.
     */
    public BaseRecyclerAdapter(Context mContext, List<T> data) {
        this.context = mContext;
        this.data = data;

    }

    /**
     * 获取自定义数据
     *
     * @return 数据集
     */
    public List<T> getData() {
        return data;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 获取RecyclerView在加载数据时的Item总数
     *
     * @return 源数据集合大小
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built without data shows no rows instead of
        // throwing.
        return data == null ? 0 : data.size();
    }




    /**
     * 当RecyclerView适配器绑定视图VIewHolder时回调
     * <p>
     * 例如：当RecyclerView向下滑动时，会将不在当前屏幕幕布显示内的Item移除屏幕，当又有新的Item要添加到RecyclerView中显示时，
     * 那么就会重复利用最先移除屏幕的哪一个ViewHolder对象
     *
     * @param holder   存储视图
     * @param position 当前索引下标
     */
    @Override
    public abstract void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position);

    /**
     * 重写此方法，才可以自定义ViewHolder
     *
     * @param parent   ViewGroup
     * @param viewType viewType
     * @return CustomViewHolder
     */
    @Override
    public abstract BaseRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Stores only the row's root view, so every bind looks up child views by id from it again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        public View getView() {
            return view;
        }

    }
}
