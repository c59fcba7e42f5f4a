// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served).
package com.chad.library.adapter.base;

import android.view.*;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lombok.*;

@RequiredArgsConstructor
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    private final int layoutResId;
    @Getter
    private final List<T> data;
    @Setter
    private OnItemClickListener onItemClickListener;

    protected abstract void convert(RecyclerView.ViewHolder helper, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false)) {
        };
        // A row click with no listener set throws here, unlike BaseRecyclerViewAdapterHelper,
        // which checks for a listener first.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(this, v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
