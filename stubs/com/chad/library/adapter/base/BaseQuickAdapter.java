// Stand-in for BaseRecyclerViewAdapterHelper 3; see README.
package com.chad.library.adapter.base;

import android.view.*;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.*;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.*;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int HEADER_VIEW = 0x10000111;
    private final int layoutResId;
    private List<T> data;
    private View headerView;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private int[] childClickViewIds = {};
    private final BaseLoadMoreModule loadMoreModule = new BaseLoadMoreModule();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() { return data; }
    /**
     * Replaces earlier ids here, while the library adds to them.
     */
    public void addChildClickViewIds(int... ids) { childClickViewIds = ids; }
    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }
    public void setOnItemChildClickListener(OnItemChildClickListener listener) { onItemChildClickListener = listener; }
    public BaseLoadMoreModule getLoadMoreModule() { return loadMoreModule; }
    /**
     * Ignored here; the library can show an empty view when data is empty.
     */
    public void setUseEmpty(boolean useEmpty) { }
    /**
     * Keeps one header that each call replaces; the library stacks several headers.
     */
    public void addHeaderView(View view) { headerView = view; notifyDataSetChanged(); }
    public void setNewData(List<T> list) { data = list == null ? new ArrayList<>() : list; notifyDataSetChanged(); }
    /**
     * Redraws the whole list here, while the library notifies only the inserted range.
     */
    public void addData(Collection<? extends T> list) { data.addAll(list); notifyDataSetChanged(); }
    public void remove(int position) { data.remove(position); notifyDataSetChanged(); }

    public void replaceData(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    private int headers() { return headerView == null ? 0 : 1; }
    protected int getDefItemViewType(int position) { return 0; }
    protected int getLayoutId(int viewType) { return layoutResId; }

    @Override
    public int getItemCount() { return headers() + data.size(); }

    @Override
    public int getItemViewType(int position) { return position < headers() ? HEADER_VIEW : getDefItemViewType(position - headers()); }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            return (VH) new BaseViewHolder(headerView);
        }
        VH holder = (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v, holder.getAdapterPosition() - headers()));
        for (int id : childClickViewIds) {
            holder.itemView.findViewById(id).setOnClickListener(v -> {
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(this, v, holder.getAdapterPosition() - headers());
                }
            });
        }
        return holder;
    }

    protected void onItemClick(VH holder, View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, view, position);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() != HEADER_VIEW) {
            convert(holder, data.get(position - headers()));
        }
    }
}
