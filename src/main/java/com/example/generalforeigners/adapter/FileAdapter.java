/*
 * Lists document entries from CouremBean in the fileitem layout. Each row shows a circle-cropped,
 * bordered avatar, the uploader name, the course name as the file name, and the created time. The
 * time is converted with DateUtils.dateToStamp and formatted with stampToDates, which is a
 * different formatter from the stampToDate used by the feed adapters.
 */
package com.example.generalforeigners.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.CouremBean;
import com.example.generalforeigners.utile.DateUtils;
import com.example.generalforeigners.utile.GlideCircleWithBorder;
import com.example.generalforeigners.utile.RoundedCornersTransform;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<CouremBean , BaseViewHolder> {


    public FileAdapter(List<CouremBean> data) {
        super(R.layout.fileitem , data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouremBean item) {
        Glide.with(mContext)
                .load(item.avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                .transform(new GlideCircleWithBorder(mContext ,0, Color.parseColor("#F6F8FD"))))
                .into((ImageView) helper.getView(R.id.head));
        // created is parsed to a timestamp, then formatted with stampToDates; the row shows that
        // output rather than the received string.
        helper.setText(R.id.time , DateUtils.stampToDates(DateUtils.dateToStamp(item.created)));
        helper.setText(R.id.name , item.name);
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext , 18f);
        transformation.setNeedCorner(true , true , true , true);
        // courseName fills the file-name view; the bean has no separate file-name field in use
        // here.
        helper.setText(R.id.fileName , item.courseName);
    }


}
