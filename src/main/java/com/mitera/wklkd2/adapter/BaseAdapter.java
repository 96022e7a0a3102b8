/*
 * Generic RecyclerView adapter base that holds only an optional selection-state listener, which
 * callers set publicly and subclasses read.
 */
package com.mitera.wklkd2.adapter;

import androidx.recyclerview.widget.RecyclerView;

import callback.OnSelectStateListener;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public OnSelectStateListener<T> listener;

    public void setOnSelectStateListener(OnSelectStateListener<T> listener) {
        this.listener = listener;
    }
}
