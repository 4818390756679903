/*
 * Binds top-level comments with avatar, text, author, time, like count and like icon, and gives
 * each row a nested reply list that does not scroll. Nested lists are kept in a map keyed by
 * layout position, so later calls from DiscussFragment can find a row's reply list by index and
 * attach or refresh a DiscussMoreAdapter. Reply, like and expand taps are forwarded to the
 * fragment. The fragment calls back through the DiscussMore object registered during binding.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.DiscussBean;
import com.example.generalforeigners.knowledgeFragment.DiscussFragment;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscussAdapter extends BaseQuickAdapter<DiscussBean, BaseViewHolder> {
    /**
     * Receives every tap and request, and is also handed to each nested DiscussMoreAdapter.
     */
    private DiscussFragment fragment;
    /**
     * Filled during binding with one entry per bound layout position; rebinding the same position
     * replaces its entry. Only deleteAllLv2 empties it.
     */
    private Map<Integer,RecyclerView>recyclerViewList=new HashMap<>();


    public DiscussAdapter(@Nullable List<DiscussBean> data, DiscussFragment fragment) {
        super(R.layout.discuss_item_lv0, data);
        this.fragment=fragment;
    }





    public void deleteAllLv2(){
        recyclerViewList.clear();
    }

    /**
     * Returns the field itself, so callers see and change the same entries.
     */
    public Map<Integer, RecyclerView> getRecyclerViewList() {
        return recyclerViewList;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscussBean item) {
        // isPraise 0 selects the outline icon and any other value the filled one; the same flag
        // decides which request a like tap sends.
        ImageView praiseSi=helper.getView(R.id.isPraise);
        if (item.isPraise==0){
            praiseSi.setImageDrawable(mContext.getDrawable(R.drawable.ic_fabulous));
        }else {
            praiseSi.setImageDrawable(mContext.getDrawable(R.drawable.ic_fabulousyes));
        }

        Glide.with(mContext)
                .load(item.avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).transform(
                        new GlideCircleWithBorder(mContext, 0, Color.parseColor("#F6F8FD"))))
                .into((ImageView) helper.getView(R.id.headPortrait));
        helper.setText(R.id.discussContent,item.commentDetail);
        helper.setText(R.id.discussName,item.name);
        helper.setText(R.id.praiseSi,item.praiseNum.toString());
        RecyclerView moreRecycler=helper.getView(R.id.moreRecycler);
        // Replies are shown in full inside the outer list, so the nested list does not scroll itself
        moreRecycler.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // This registration is what lets more(index) reach this row's nested list later.
        recyclerViewList.put(helper.getLayoutPosition(), moreRecycler);
        if (item.totalNum==0){
            helper.setText(R.id.num,"暂无回复");
        }else {
            helper.setText(R.id.num,"展开"+item.totalNum+"条回复" );
        }
        helper.getView(R.id.more).setOnClickListener(v -> {
            // Replies are fetched and the collapse label is shown when the position is beyond the
            // map size or the row has no loaded replies; a row with an empty reply list always
            // takes this path. Otherwise the loaded replies are cleared, the nested list is
            // refreshed or given a new adapter over the now-empty list, and the expand label with
            // the total returns.
            if (!(helper.getLayoutPosition() <= recyclerViewList.size()) || item.getMoreBean() == null|| item.getMoreBean().size() == 0) {
                fragment.showMoreComments(item.id.toString(), helper.getLayoutPosition());
                helper.setText(R.id.num,"收回" );
            } else {
                item.getMoreBean().clear();
                RecyclerView.Adapter adapter = recyclerViewList.get(helper.getLayoutPosition()).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new DiscussMoreAdapter(item.getMoreBean(), fragment);
                    recyclerViewList.get(helper.getLayoutPosition()).setAdapter(adapter);
                }
                helper.setText(R.id.num, "展开" + item.totalNum + "条回复");
            }
        });


        helper.setText(R.id.discussTime, DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
        // The callback captures the adapter but no row, so registering it again on every bind
        // gives the same behaviour.
        fragment.setDiscuss(new DiscussFragment.DiscussMore() {
            @Override
            public void more(int index) {
                // index is used both as the map key and as the data index; an existing nested
                // adapter gets the new reply list, otherwise a new one is attached.
                if (index <= recyclerViewList.size() && getData().get(index).getMoreBean() != null&&recyclerViewList.size() != 0) {
                    DiscussMoreAdapter adapter = (DiscussMoreAdapter) recyclerViewList.get(index).getAdapter();
                    if (adapter != null) {
                        adapter.setNewData(getData().get(index).getMoreBean());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new DiscussMoreAdapter(getData().get(index).getMoreBean(), fragment);
                        recyclerViewList.get(index).setAdapter(adapter);
                    }
                }
            }

            @Override
            public void moreAdapter(DiscussMoreAdapter adapter) {
                adapter.notifyDataSetChanged();
            }
        });

        helper.getView(R.id.reply).setOnClickListener(v -> {
            // The fragment records the row position before the activity's onArticleShow receives
            // the user, comment and type ids.
            fragment.refeshindex(helper.getLayoutPosition());
            fragment.getMyActivity().onArticleShow( item.userId.toString(),item.id.toString(),item.typeId.toString());
        });

        helper.getView(R.id.fabulous).setOnClickListener(v -> {
            if (item.isPraise==0){
                fragment.updateComment(item.praiseNum.toString(),item.id.toString(),helper.getLayoutPosition());
            }else {
                fragment.deletePraiseCheck(item.praiseNum.toString(),item.praise_id.toString(),item.id.toString(),helper.getLayoutPosition());
            }
        });

    }


    // Each row gets its own view type so its nested reply list is never reused by another row
    @Override
    public int getItemViewType(int position) {
        // Special types from the base class pass through unchanged; a data row at position 2
        // returns EMPTY_VIEW + 3, so no two positions share a type.
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }
}
