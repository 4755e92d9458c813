/*
 * Stand-in for the third-party common RecyclerView adapter (no registry here serves it): one row
 * layout, a list of items, and bind to put each item into its row's holder.
 */
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import holder.ItemHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ItemHolder> {
  protected Context context;
  private final int layoutId;
  private final List<T> datas;

  public CommonAdapter(Context context, int layoutId, List<T> datas) {
    this.context = context;
    this.layoutId = layoutId;
    this.datas = datas;
  }

  public abstract void bind(ItemHolder holder, T t, int position);

  @Override
  public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Rows get no item click listeners here, unlike the library adapter, which wires them when it
    // creates each holder.
    return new ItemHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
  }

  @Override
  public void onBindViewHolder(ItemHolder holder, int position) {
    bind(holder, datas.get(position), position);
  }

  @Override
  public int getItemCount() {
    return datas == null ? 0 : datas.size();
  }
}
