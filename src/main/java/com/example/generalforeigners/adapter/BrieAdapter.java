/*
 * Read-only list that puts each IntroListDTO's introduceDetail into the titleEdit view of
 * sbriefitems.
 */
package com.example.generalforeigners.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.generalforeigners.R;
import com.example.generalforeigners.bean.PersonaDataBean;

import java.util.List;

public class BrieAdapter extends BaseQuickAdapter<PersonaDataBean.IntroListDTO, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data.
     */
    public BrieAdapter(List<PersonaDataBean.IntroListDTO> data) {
        super(R.layout.sbriefitems,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PersonaDataBean.IntroListDTO introListDTO) {
        baseViewHolder.setText(R.id.titleEdit,introListDTO.introduceDetail);
    }
}
