/*
 * Binds a list of class-hour rows. Each row shows a 1-based number, a title, and a play or pause
 * icon chosen by the row's isPlay flag. Tapping the icon sends the row's classPhotoPath and
 * current position to the listener registered through setClassHourCall. The adapter never flips
 * isPlay itself, so the callback's handler must update the data and refresh the list before the
 * icon changes.
 */
package com.example.generalforeigners.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.HourByBran;
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity;

import java.util.List;

public class ClassHourAdapter extends BaseQuickAdapter<HourByBran.ClassHourListDTO, BaseViewHolder> {




    public ClassHourCall classHourCall;
   private KnowledgeDetailsActivity activity;

    /**
     * Listener fired from the icon tap; position is the holder's layout position at the moment of
     * the tap.
     */
    public interface ClassHourCall{
       void playData(String url,int position);
    }

    public ClassHourAdapter(@Nullable List<HourByBran.ClassHourListDTO> data, KnowledgeDetailsActivity activity) {
        super(R.layout.courseitem_class, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HourByBran.ClassHourListDTO item) {
        // Layout positions start at 0, so the row at position 2 is labelled "3".
        helper.setText(R.id.number,""+(helper.getLayoutPosition()+1));
        helper.setText(R.id.title,item.className);
        ImageView imageView=helper.getView(R.id.editItem);
        if (item.isPlay){
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_suspend));
        }else {
            imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_play));
        }
        imageView.setOnClickListener(v -> {
            // With no listener set, the tap does nothing.
            if (classHourCall!=null){
                classHourCall.playData(item.classPhotoPath,helper.getLayoutPosition());
            }
        });
    }

    public void setClassHourCall(ClassHourCall classHourCall) {
        this.classHourCall = classHourCall;
    }
}
