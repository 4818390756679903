// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): a RecyclerView adapter that binds rows through convert, with an empty view and footers.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    // Row types of the adapter's own rows; the stand-in shows no header or loading row.
    public static final int HEADER_VIEW = Integer.MIN_VALUE;
    public static final int LOADING_VIEW = Integer.MIN_VALUE + 1;
    public static final int FOOTER_VIEW = Integer.MIN_VALUE + 2;
    public static final int EMPTY_VIEW = Integer.MIN_VALUE + 3;

    protected Context mContext;
    protected List<T> mData;
    final int mLayoutResId;
    private View mEmptyView;
    private LinearLayout mFooterLayout;
    private com.chad.library.adapter.base.listener.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (mFooterLayout != null) {
            mFooterLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(com.chad.library.adapter.base.listener.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private boolean isEmptyShown() {
        return mData.isEmpty() && mEmptyView != null;
    }

    private boolean hasFooter() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0;
    }

    @Override
    public int getItemCount() {
        return isEmptyShown() ? 1 : mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) return EMPTY_VIEW;
        return position < mData.size() ? getDataItemType(position) : FOOTER_VIEW;
    }

    int getDataItemType(int position) {
        return 0;
    }

    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        BaseViewHolder holder;
        if (viewType == EMPTY_VIEW || viewType == FOOTER_VIEW) {
            holder = new BaseViewHolder(new Slot(mContext, parent, viewType == EMPTY_VIEW));
        } else {
            holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
            BaseViewHolder h = holder;
            holder.itemView.setOnClickListener(v -> dispatchItemClick(h, v));
        }
        holder.adapter = this;
        return (K) holder;
    }

    // Rows are bound by position, since subclasses may hand out their own view types.
    @Override
    public void onBindViewHolder(K holder, int position) {
        if (!isEmptyShown() && position < mData.size()) {
            convert(holder, mData.get(position));
        } else if (holder.itemView instanceof Slot) {
            ((Slot) holder.itemView).show(isEmptyShown() ? mEmptyView : mFooterLayout);
        }
    }

    /**
     * Child views registered through BaseViewHolder.addOnClickListener also come through here and
     * reach the item click listener with the child as the view. The library instead sends those
     * clicks to a separate item-child click listener.
     */
    void dispatchItemClick(BaseViewHolder holder, View view) {
        int position = holder.getLayoutPosition();
        if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION && position < mData.size()) {
            mOnItemClickListener.onItemClick(this, view, position);
        }
    }

    /** A full-width row that holds the empty view or the footer views. */
    private static final class Slot extends FrameLayout {
        Slot(Context context, ViewGroup parent, boolean fill) {
            super(context);
            int w = ViewGroup.LayoutParams.MATCH_PARENT;
            int h = fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            RecyclerView.LayoutManager lm = parent instanceof RecyclerView ? ((RecyclerView) parent).getLayoutManager() : null;
            if (lm instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(w, h);
                lp.setFullSpan(true);
                setLayoutParams(lp);
            } else {
                setLayoutParams(new RecyclerView.LayoutParams(w, h));
            }
        }

        void show(View content) {
            if (content == null || content.getParent() == this) return;
            if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
            removeAllViews();
            addView(content);
        }
    }
}
